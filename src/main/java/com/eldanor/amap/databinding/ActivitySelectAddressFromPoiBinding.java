/*
 * Gives typed access to ten views of the activity_select_address_from_poi layout, including a
 * SmartRefreshLayout and a RecyclerView, and holds its one bindable variable, a
 * SelectAddressFromPOIViewModel2. Callers get an instance through the inflate or bind overloads,
 * which add the default DataBindingComponent when none is given and then pass the layout id to
 * ViewDataBinding. A subclass supplies the views through the constructor and implements
 * setViewModel, where the model is stored and a rebind is scheduled; getViewModel only reads the
 * stored field.
 */
package com.eldanor.amap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.eldanor.amap.R;
import com.eldanor.amap.ui.activity.selectCityFromPOI.SelectAddressFromPOIViewModel2;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivitySelectAddressFromPoiBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelSearchTv;

  @NonNull
  public final TextView cityTv;

  @NonNull
  public final ImageView clearSearchContentImg;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final LinearLayout locationFailLayout;

  @NonNull
  public final RecyclerView locationRv;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final ImageView searchIv;

  @NonNull
  public final TextView startLocation;

  /**
   * Written by setViewModel in the subclass and null until then, so getViewModel returns null
   * before a model is set.
   */
  @Bindable
  protected SelectAddressFromPOIViewModel2 mViewModel;

  /**
   * Each view is matched by parameter position, not by its slot in the subclass's view array, so
   * the order of this list and of the subclass call must stay in step.
   */
  protected ActivitySelectAddressFromPoiBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cancelSearchTv, TextView cityTv,
      ImageView clearSearchContentImg, LinearLayout emptyLayout, LinearLayout locationFailLayout,
      RecyclerView locationRv, SmartRefreshLayout refreshLayout, EditText searchEdit,
      ImageView searchIv, TextView startLocation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelSearchTv = cancelSearchTv;
    this.cityTv = cityTv;
    this.clearSearchContentImg = clearSearchContentImg;
    this.emptyLayout = emptyLayout;
    this.locationFailLayout = locationFailLayout;
    this.locationRv = locationRv;
    this.refreshLayout = refreshLayout;
    this.searchEdit = searchEdit;
    this.searchIv = searchIv;
    this.startLocation = startLocation;
  }

  /**
   * The subclass stores the model, marks it dirty and requests a rebind; null is allowed and
   * leaves the search field unbound from any keyword.
   */
  public abstract void setViewModel(@Nullable SelectAddressFromPOIViewModel2 viewModel);

  @Nullable
  public SelectAddressFromPOIViewModel2 getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the tree is added to root; with false, root only provides layout
   * parameters.
   */
  @NonNull
  public static ActivitySelectAddressFromPoiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectAddressFromPoiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectAddressFromPoiBinding>inflateInternal(inflater, R.layout.activity_select_address_from_poi, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not applied against a container.
   */
  @NonNull
  public static ActivitySelectAddressFromPoiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectAddressFromPoiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectAddressFromPoiBinding>inflateInternal(inflater, R.layout.activity_select_address_from_poi, null, false, component);
  }

  /**
   * The view must be the root of an activity_select_address_from_poi layout, and the view model
   * still has to be set afterwards.
   */
  public static ActivitySelectAddressFromPoiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectAddressFromPoiBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivitySelectAddressFromPoiBinding)bind(component, view, R.layout.activity_select_address_from_poi);
  }
}
