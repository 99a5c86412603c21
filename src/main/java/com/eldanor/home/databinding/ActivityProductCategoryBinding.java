/*
 * Gives typed access to the views of activity_product_category and carries a @Bindable
 * CategoryViewModel. The views include three RecyclerViews, a SmartRefreshLayout, a YGEmptyView,
 * two shopping cart bottom views, a plain mask View and several LinearLayout groups. The static
 * inflate and bind methods pass the layout id to ViewDataBinding, which builds the concrete
 * binding and returns it cast to this type. setViewModel is abstract, so the concrete class
 * decides how a model is stored in mViewModel and applied to the views, while getViewModel only
 * reads that field back.
 */
package com.eldanor.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.eldanor.home.R;
import com.eldanor.home.ui.activity.category.CategoryViewModel;
import com.eldanor.widget.views.ShoppingCartBottomListView;
import com.eldanor.widget.views.ShoppingCartBottomStatisticsView;
import com.eldanor.widget.views.YGEmptyView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityProductCategoryBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout allCategroyLayout;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final ShoppingCartBottomListView bottomListLayout;

  @NonNull
  public final ShoppingCartBottomStatisticsView bottomStatisticsLayout;

  @NonNull
  public final RelativeLayout contains;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final YGEmptyView emptyView;

  @NonNull
  public final RecyclerView firstCategoryRv;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final LinearLayout navLayout;

  @NonNull
  public final View popupMaskView;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final RecyclerView secondCategoryLayout;

  @NonNull
  public final SmartRefreshLayout smartcategoryRefreshLayout;

  @NonNull
  public final RecyclerView thirdCategoryLayout;

  /**
   * Starts null; it is protected, so only this package or a subclass can assign it, and
   * getViewModel returns whatever it holds.
   */
  @Bindable
  protected CategoryViewModel mViewModel;

  /**
   * Takes fifteen views already located by the subclass and keeps them in final fields;
   * _localFieldCount is handed to ViewDataBinding unchanged, along with the component and the top
   * view.
   */
  protected ActivityProductCategoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout allCategroyLayout, ImageView backImg,
      ShoppingCartBottomListView bottomListLayout,
      ShoppingCartBottomStatisticsView bottomStatisticsLayout, RelativeLayout contains,
      LinearLayout contentLayout, YGEmptyView emptyView, RecyclerView firstCategoryRv,
      LinearLayout headerLayout, LinearLayout navLayout, View popupMaskView,
      LinearLayout searchLayout, RecyclerView secondCategoryLayout,
      SmartRefreshLayout smartcategoryRefreshLayout, RecyclerView thirdCategoryLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allCategroyLayout = allCategroyLayout;
    this.backImg = backImg;
    this.bottomListLayout = bottomListLayout;
    this.bottomStatisticsLayout = bottomStatisticsLayout;
    this.contains = contains;
    this.contentLayout = contentLayout;
    this.emptyView = emptyView;
    this.firstCategoryRv = firstCategoryRv;
    this.headerLayout = headerLayout;
    this.navLayout = navLayout;
    this.popupMaskView = popupMaskView;
    this.searchLayout = searchLayout;
    this.secondCategoryLayout = secondCategoryLayout;
    this.smartcategoryRefreshLayout = smartcategoryRefreshLayout;
    this.thirdCategoryLayout = thirdCategoryLayout;
  }

  public abstract void setViewModel(@Nullable CategoryViewModel viewModel);

  /**
   * Returns mViewModel as it stands, which is null until a model has been assigned.
   */
  @Nullable
  public CategoryViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityProductCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot true adds the layout to root, following
    // LayoutInflater rules.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static ActivityProductCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id picks which binding is built, so it must stay activity_product_category for
    // the generic cast to this type to hold.
    return ViewDataBinding.<ActivityProductCategoryBinding>inflateInternal(inflater, R.layout.activity_product_category, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProductCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument form with the default component, inflating with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static ActivityProductCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated detached, so the caller has to add getRoot() to a window or parent view, and any
    // model is set afterwards through setViewModel.
    return ViewDataBinding.<ActivityProductCategoryBinding>inflateInternal(inflater, R.layout.activity_product_category, null, false, component);
  }

  @NonNull
  public static ActivityProductCategoryBinding bind(@NonNull View view) {
    // Binds a view inflated elsewhere, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  public static ActivityProductCategoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps the given view without inflating; the cast assumes the view came from
    // activity_product_category, and the returned binding starts with no view model until one is
    // set.
    return (ActivityProductCategoryBinding)bind(component, view, R.layout.activity_product_category);
  }
}
