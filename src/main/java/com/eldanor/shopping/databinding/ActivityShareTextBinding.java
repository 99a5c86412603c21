/*
 * Declares typed handles for twenty-three views of the share-text layout: three buttons, four
 * container layouts, four image views and twelve text views. Callers obtain an instance through
 * the static inflate and bind methods, which pass R.layout.activity_share_text to ViewDataBinding.
 * The concrete subclass then supplies each located view through the protected constructor. The
 * overloads without a component use DataBindingUtil's default component and delegate to the
 * deprecated ones that take it explicitly.
 */
package com.eldanor.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eldanor.shopping.R;

@SuppressWarnings("unchecked")
public abstract class ActivityShareTextBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCopy;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final Button btnShare;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final RelativeLayout imgLayout;

  @NonNull
  public final ImageView ivGoodsImg;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivQr;

  @NonNull
  public final ImageView ivQrCode;

  /**
   * A named inner LinearLayout, distinct from the layout's own root view.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvChangeText;

  @NonNull
  public final TextView tvClickCopy;

  @NonNull
  public final TextView tvDsj;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPrice1;

  @NonNull
  public final TextView tvTextContent;

  @NonNull
  public final TextView tvTextT;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvZw;

  /**
   * Parameters run alphabetically by field name, so a subclass must pass its mapped views in this
   * order. A mismatch would either swap handles or fail a cast, for example if an ImageView slot
   * were passed where a TextView is expected. _localFieldCount is forwarded to the base class to
   * size its tracking of observed fields.
   */
  protected ActivityShareTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCopy, Button btnSave, Button btnShare, ConstraintLayout contentLayout,
      RelativeLayout imgLayout, ImageView ivGoodsImg, ImageView ivLogo, ImageView ivQr,
      ImageView ivQrCode, LinearLayout llRoot, RelativeLayout titleLayout, TextView tv1,
      TextView tvChangeText, TextView tvClickCopy, TextView tvDsj, TextView tvName,
      TextView tvNickname, TextView tvPrice, TextView tvPrice1, TextView tvTextContent,
      TextView tvTextT, TextView tvType, TextView tvZw) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCopy = btnCopy;
    this.btnSave = btnSave;
    this.btnShare = btnShare;
    this.contentLayout = contentLayout;
    this.imgLayout = imgLayout;
    this.ivGoodsImg = ivGoodsImg;
    this.ivLogo = ivLogo;
    this.ivQr = ivQr;
    this.ivQrCode = ivQrCode;
    this.llRoot = llRoot;
    this.titleLayout = titleLayout;
    this.tv1 = tv1;
    this.tvChangeText = tvChangeText;
    this.tvClickCopy = tvClickCopy;
    this.tvDsj = tvDsj;
    this.tvName = tvName;
    this.tvNickname = tvNickname;
    this.tvPrice = tvPrice;
    this.tvPrice1 = tvPrice1;
    this.tvTextContent = tvTextContent;
    this.tvTextT = tvTextT;
    this.tvType = tvType;
    this.tvZw = tvZw;
  }

  @NonNull
  public static ActivityShareTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a null root, the layout is not attached and parent layout params are not applied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShareTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_share_text and returns the binding made for it, cast to
    // this type.
    return ViewDataBinding.<ActivityShareTextBinding>inflateInternal(inflater, R.layout.activity_share_text, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShareTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component, then delegates to the deprecated overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShareTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument inflate with no parent and no attachment; the caller adds the
    // returned root itself.
    return ViewDataBinding.<ActivityShareTextBinding>inflateInternal(inflater, R.layout.activity_share_text, null, false, component);
  }

  public static ActivityShareTextBinding bind(@NonNull View view) {
    // Uses the default component, then delegates to the deprecated overload.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShareTextBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for an already inflated view; the cast assumes the view came from
    // activity_share_text.
    return (ActivityShareTextBinding)bind(component, view, R.layout.activity_share_text);
  }
}
