/*
 * Exposes four views of the fragment_self_delivery layout as public final fields and creates
 * bindings for it, either by inflating the layout or by wrapping an already inflated tree.
 * Overloads without a component take DataBindingUtil's default component and delegate to the
 * deprecated ones, which pass R.layout.fragment_self_delivery to ViewDataBinding.inflateInternal
 * or bind. FragmentSelfDeliveryBindingImpl fills the fields through the protected constructor.
 */
package com.eldanor.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.eldanor.home.R;
import com.eldanor.widget.views.YGPersistentRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentSelfDeliveryBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView categoryRv;

  /**
   * Declared with the YGPersistentRecyclerView type rather than plain RecyclerView; the Impl takes
   * it from slot 3.
   */
  @NonNull
  public final YGPersistentRecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * A field named root that holds the layout's top LinearLayout, slot 0 in the Impl. The
   * constructor's _root parameter, the view handed to the base class, is kept apart from it by the
   * underscore.
   */
  @NonNull
  public final LinearLayout root;

  /**
   * Parameters are in alphabetical field order and each is stored as given; _localFieldCount is
   * the observed-field count for the base class.
   */
  protected FragmentSelfDeliveryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView categoryRv, YGPersistentRecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, LinearLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryRv = categoryRv;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.root = root;
  }

  /**
   * Delegates with the default component; attachToRoot decides whether the new tree is added to
   * root or root only lends layout parameters.
   */
  @NonNull
  public static FragmentSelfDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelfDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSelfDeliveryBinding>inflateInternal(inflater, R.layout.fragment_self_delivery, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSelfDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelfDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller adds the returned root view to a hierarchy itself.
    return ViewDataBinding.<FragmentSelfDeliveryBinding>inflateInternal(inflater, R.layout.fragment_self_delivery, null, false, component);
  }

  /**
   * Wraps a tree already inflated from this layout, using the default component.
   */
  public static FragmentSelfDeliveryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSelfDeliveryBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base-type result of ViewDataBinding's static bind helper for this layout id.
    return (FragmentSelfDeliveryBinding)bind(component, view, R.layout.fragment_self_delivery);
  }
}
