/*
 * Gives typed access to the views of activity_message_remind: four Switch widgets, a
 * ConstraintLayout paired with a status TextView, and a title TextView. The static inflate and
 * bind methods pass the layout id to ViewDataBinding, which builds the concrete binding and
 * returns it cast to this type. The top view has no field here and stays reachable through
 * getRoot(). Overloads lacking a component argument use DataBindingUtil.getDefaultComponent().
 */
package com.eldanor.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eldanor.home.R;

public abstract class ActivityMessageRemindBinding extends ViewDataBinding {
  @NonNull
  public final Switch procurementSwitch;

  @NonNull
  public final Switch spikeSwitch;

  @NonNull
  public final ConstraintLayout systemNotificationStatusLayout;

  @NonNull
  public final TextView systemNotificationStatusTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final Switch vibrationSwitch;

  @NonNull
  public final Switch voiceSwitch;

  /**
   * Stores seven views found by the subclass; unlike the other bindings nearby, no top-view field
   * is kept, and _localFieldCount is passed unchanged to ViewDataBinding.
   */
  protected ActivityMessageRemindBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Switch procurementSwitch, Switch spikeSwitch,
      ConstraintLayout systemNotificationStatusLayout, TextView systemNotificationStatusTv,
      TextView titleTv, Switch vibrationSwitch, Switch voiceSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.procurementSwitch = procurementSwitch;
    this.spikeSwitch = spikeSwitch;
    this.systemNotificationStatusLayout = systemNotificationStatusLayout;
    this.systemNotificationStatusTv = systemNotificationStatusTv;
    this.titleTv = titleTv;
    this.vibrationSwitch = vibrationSwitch;
    this.voiceSwitch = voiceSwitch;
  }

  @NonNull
  public static ActivityMessageRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component form of the three-argument inflate; attachToRoot true adds the layout to
    // root, as LayoutInflater defines.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static ActivityMessageRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding is built, so it must stay activity_message_remind for
    // the cast to this type to succeed.
    return ViewDataBinding.<ActivityMessageRemindBinding>inflateInternal(inflater, R.layout.activity_message_remind, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMessageRemindBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the two-argument form with the default component, which inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static ActivityMessageRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller is responsible for placing getRoot() in the view
    // tree.
    return ViewDataBinding.<ActivityMessageRemindBinding>inflateInternal(inflater, R.layout.activity_message_remind, null, false, component);
  }

  @NonNull
  public static ActivityMessageRemindBinding bind(@NonNull View view) {
    // Binds an already inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  public static ActivityMessageRemindBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps the view without inflating; the cast assumes the view came from
    // activity_message_remind.
    return (ActivityMessageRemindBinding)bind(component, view, R.layout.activity_message_remind);
  }
}
