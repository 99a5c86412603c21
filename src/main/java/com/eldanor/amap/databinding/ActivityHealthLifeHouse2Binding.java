/*
 * Gives typed access to the eight views with ids in the activity_health_life_house_2 layout and
 * offers static ways to get one, either by inflating that layout or by wrapping a root view that
 * is already inflated. The inflate and bind overloads without a component fill in the default
 * DataBindingComponent and pass through to the deprecated overloads, which hand the layout id to
 * ViewDataBinding. A subclass locates the views and passes them to the constructor, which fills
 * the fields once; the layout declares no variables.
 */
package com.eldanor.amap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.eldanor.amap.R;

public abstract class ActivityHealthLifeHouse2Binding extends ViewDataBinding {
  /**
   * Each view field is final and set only in the constructor, so it points at the same view of the
   * one inflated layout for the life of the binding.
   */
  @NonNull
  public final FrameLayout bottomLayout;

  @NonNull
  public final TextView bottomOk;

  @NonNull
  public final ImageView cancelImg;

  @NonNull
  public final TextView cityTv;

  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final LinearLayout searchResultLayout;

  @NonNull
  public final RecyclerView searchResultRecyclerView;

  /**
   * Stores the views the subclass has already located; _localFieldCount tells ViewDataBinding how
   * many observable slots to reserve, and the subclass passes 0 because nothing here is observed.
   */
  protected ActivityHealthLifeHouse2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout bottomLayout, TextView bottomOk, ImageView cancelImg,
      TextView cityTv, EditText searchEdit, LinearLayout searchLayout,
      LinearLayout searchResultLayout, RecyclerView searchResultRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.bottomOk = bottomOk;
    this.cancelImg = cancelImg;
    this.cityTv = cityTv;
    this.searchEdit = searchEdit;
    this.searchLayout = searchLayout;
    this.searchResultLayout = searchResultLayout;
    this.searchResultRecyclerView = searchResultRecyclerView;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root only supplies
   * layout parameters, and it may be null.
   */
  @NonNull
  public static ActivityHealthLifeHouse2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHealthLifeHouse2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The other inflate overloads with a parent end here, so the layout id is fixed in this one
    // place.
    return ViewDataBinding.<ActivityHealthLifeHouse2Binding>inflateInternal(inflater, R.layout.activity_health_life_house_2, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view's own layout_ attributes are not resolved against a
   * container.
   */
  @NonNull
  public static ActivityHealthLifeHouse2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHealthLifeHouse2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHealthLifeHouse2Binding>inflateInternal(inflater, R.layout.activity_health_life_house_2, null, false, component);
  }

  /**
   * The view must be the root of an activity_health_life_house_2 layout inflated without this
   * class.
   */
  public static ActivityHealthLifeHouse2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHealthLifeHouse2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the layout id selecting this binding type for the view.
    return (ActivityHealthLifeHouse2Binding)bind(component, view, R.layout.activity_health_life_house_2);
  }
}
