/*
 * Holds typed references to the views of the cart list screen layout and provides static factories
 * that produce them. The inflate overloads inflate R.layout.activity_cart_list, either under a
 * parent or standalone. The bind overloads wrap a view tree that has already been inflated. Every
 * path goes through ViewDataBinding and uses the default binding component unless the caller
 * passes one. The concrete subclass fills the nine final view fields once through the protected
 * constructor, so each field refers to the same view for the life of the binding.
 */
package com.eldanor.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.eldanor.shopping.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityCartListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final CheckBox cartCheckAll;

  @NonNull
  public final Button cartPay;

  @NonNull
  public final TextView cartPayAmount;

  @NonNull
  public final TextView cartPayTitle;

  @NonNull
  public final RecyclerView cartRecyclerview;

  @NonNull
  public final SmartRefreshLayout cartRefresh;

  @NonNull
  public final FrameLayout tipLayout;

  @NonNull
  public final TextView tvTip;

  /**
   * _localFieldCount is the number of observable fields the binding watches, and the concrete
   * subclass passes 0. Each view argument is stored unchanged in the final field of the same name.
   */
  protected ActivityCartListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bottomLayout, CheckBox cartCheckAll, Button cartPay,
      TextView cartPayAmount, TextView cartPayTitle, RecyclerView cartRecyclerview,
      SmartRefreshLayout cartRefresh, FrameLayout tipLayout, TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.cartCheckAll = cartCheckAll;
    this.cartPay = cartPay;
    this.cartPayAmount = cartPayAmount;
    this.cartPayTitle = cartPayTitle;
    this.cartRecyclerview = cartRecyclerview;
    this.cartRefresh = cartRefresh;
    this.tipLayout = tipLayout;
    this.tvTip = tvTip;
  }

  @NonNull
  public static ActivityCartListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the inflater uses root only to build layout params and does not add
    // the new view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCartListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCartListBinding>inflateInternal(inflater, R.layout.activity_cart_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCartListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root carries only the layout params declared in the
    // layout, and the caller must attach it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCartListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCartListBinding>inflateInternal(inflater, R.layout.activity_cart_list, null, false, component);
  }

  public static ActivityCartListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCartListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to create for view, and the cast holds only if
    // view is the top of an activity_cart_list tree.
    return (ActivityCartListBinding)bind(component, view, R.layout.activity_cart_list);
  }
}
