package com.eldanor.widgets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eldanor.widgets.R;

public abstract class PopupProDetailBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout agreementLayout;

  @NonNull
  public final android.widget.CheckBox cbAgreement;

  @NonNull
  public final android.widget.LinearLayout popClNum;

  @NonNull
  public final android.widget.ImageView popIvAdd;

  @NonNull
  public final android.widget.ImageView popIvClose;

  @NonNull
  public final android.widget.ImageView popIvImg;

  @NonNull
  public final android.widget.ImageView popIvMinus;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView popRecycler;

  @NonNull
  public final android.widget.TextView popTvNum;

  @NonNull
  public final android.widget.TextView popTvSure;

  @NonNull
  public final android.widget.TextView productNumber;

  @NonNull
  public final android.widget.TextView productTitle;

  @NonNull
  public final android.widget.TextView productTvPrice;

  @NonNull
  public final android.widget.TextView productTvPriceOne;

  @NonNull
  public final android.widget.TextView tvAgreement;

  @NonNull
  public final android.widget.TextView tvExtendTip;

  @NonNull
  public final android.widget.TextView tvSelect;

  protected PopupProDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout agreementLayout,
      android.widget.CheckBox cbAgreement,
      android.widget.LinearLayout popClNum,
      android.widget.ImageView popIvAdd,
      android.widget.ImageView popIvClose,
      android.widget.ImageView popIvImg,
      android.widget.ImageView popIvMinus,
      androidx.recyclerview.widget.RecyclerView popRecycler,
      android.widget.TextView popTvNum,
      android.widget.TextView popTvSure,
      android.widget.TextView productNumber,
      android.widget.TextView productTitle,
      android.widget.TextView productTvPrice,
      android.widget.TextView productTvPriceOne,
      android.widget.TextView tvAgreement,
      android.widget.TextView tvExtendTip,
      android.widget.TextView tvSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreementLayout = agreementLayout;
    this.cbAgreement = cbAgreement;
    this.popClNum = popClNum;
    this.popIvAdd = popIvAdd;
    this.popIvClose = popIvClose;
    this.popIvImg = popIvImg;
    this.popIvMinus = popIvMinus;
    this.popRecycler = popRecycler;
    this.popTvNum = popTvNum;
    this.popTvSure = popTvSure;
    this.productNumber = productNumber;
    this.productTitle = productTitle;
    this.productTvPrice = productTvPrice;
    this.productTvPriceOne = productTvPriceOne;
    this.tvAgreement = tvAgreement;
    this.tvExtendTip = tvExtendTip;
    this.tvSelect = tvSelect;
  }

  @NonNull
  public static PopupProDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupProDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupProDetailBinding>inflateInternal(inflater, R.layout.popup_pro_detail_, root, attachToRoot, component);
  }

  @NonNull
  public static PopupProDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupProDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopupProDetailBinding>inflateInternal(inflater, R.layout.popup_pro_detail_, null, false, component);
  }

  public static PopupProDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupProDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopupProDetailBinding)bind(component, view, R.layout.popup_pro_detail_);
  }
}
