/*
 * Exposes the views of the fragment_search_result layout as public final fields and builds
 * bindings for that layout, either by inflating it or by wrapping a view tree that already holds
 * it. The overloads without a component argument fetch DataBindingUtil.getDefaultComponent() and
 * delegate to the deprecated overloads that take one. Those pass R.layout.fragment_search_result
 * to ViewDataBinding.inflateInternal or to the static bind helper. The class is abstract;
 * FragmentSearchResultBindingImpl calls the protected constructor with the views it locates in the
 * inflated tree.
 */
package com.eldanor.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.eldanor.home.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentSearchResultBinding extends ViewDataBinding {
  /**
   * Set once by the constructor; in FragmentSearchResultBindingImpl it comes from bindings slot 5,
   * the view with R.id.comprehensive_tv.
   */
  @NonNull
  public final TextView comprehensiveTv;

  @NonNull
  public final RecyclerView emptyRecyclerView;

  @NonNull
  public final LinearLayout filterLayout;

  @NonNull
  public final NestedScrollView noSearchResultLayout;

  @NonNull
  public final ImageView priceImg;

  @NonNull
  public final LinearLayout priceLayout;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView resultRv;

  @NonNull
  public final ImageView saleImg;

  @NonNull
  public final LinearLayout saleLayout;

  @NonNull
  public final TextView saleTv;

  @NonNull
  public final LinearLayout searchResultLayout;

  /**
   * Parameters run in alphabetical order of the field names and are assigned in that order. Three
   * are TextViews, four are LinearLayouts, and two each are ImageViews and RecyclerViews, so a
   * caller that swaps two of the same type still compiles but wires the wrong views.
   * _localFieldCount goes to the base class as the number of observed fields; the Impl passes 0.
   */
  protected FragmentSearchResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView comprehensiveTv, RecyclerView emptyRecyclerView, LinearLayout filterLayout,
      NestedScrollView noSearchResultLayout, ImageView priceImg, LinearLayout priceLayout,
      TextView priceTv, SmartRefreshLayout refreshLayout, RecyclerView resultRv, ImageView saleImg,
      LinearLayout saleLayout, TextView saleTv, LinearLayout searchResultLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.comprehensiveTv = comprehensiveTv;
    this.emptyRecyclerView = emptyRecyclerView;
    this.filterLayout = filterLayout;
    this.noSearchResultLayout = noSearchResultLayout;
    this.priceImg = priceImg;
    this.priceLayout = priceLayout;
    this.priceTv = priceTv;
    this.refreshLayout = refreshLayout;
    this.resultRv = resultRv;
    this.saleImg = saleImg;
    this.saleLayout = saleLayout;
    this.saleTv = saleTv;
    this.searchResultLayout = searchResultLayout;
  }

  /**
   * Inflates the layout under root; when attachToRoot is false, root only supplies layout
   * parameters and the new view is not added to it, as with LayoutInflater.inflate.
   */
  @NonNull
  public static FragmentSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id through DataBindingUtil and returns the resulting
    // binding typed as this class.
    return ViewDataBinding.<FragmentSearchResultBinding>inflateInternal(inflater, R.layout.fragment_search_result, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root view has no parent and no
    // layout parameters from a container, so the caller places it in a hierarchy itself.
    return ViewDataBinding.<FragmentSearchResultBinding>inflateInternal(inflater, R.layout.fragment_search_result, null, false, component);
  }

  /**
   * Wraps an existing view tree of this layout instead of inflating a new one, using the default
   * component.
   */
  public static FragmentSearchResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind(Object, View, int) returns the base type; the cast relies on
    // the layout id selecting this binding's class.
    return (FragmentSearchResultBinding)bind(component, view, R.layout.fragment_search_result);
  }
}
