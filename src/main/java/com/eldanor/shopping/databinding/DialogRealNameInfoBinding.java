/*
 * Holds typed references to the views of the dialog_real_name_info layout and offers static
 * factories that either inflate that layout or wrap a view already inflated from it. Every factory
 * ends in a ViewDataBinding library call keyed by R.layout.dialog_real_name_info. The shortcut
 * overloads supply DataBindingUtil's default component and delegate to the deprecated overloads
 * that take a component. A subclass fills the final fields once through the protected constructor.
 */
package com.eldanor.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eldanor.shopping.R;

public abstract class DialogRealNameInfoBinding extends ViewDataBinding {

    @NonNull

    public final CheckBox checkbox;

    @NonNull

    public final ImageView ivCard1;

    @NonNull

    public final ImageView ivCard2;

    /**
     * This field holds the dialog's LinearLayout; it is unrelated to the ViewGroup root parameter
     * of inflate, which is the parent the layout is inflated into.
     */
    @NonNull

    public final LinearLayout root;

    @NonNull

    public final TextView tvCheck;

    @NonNull

    public final TextView tvEndTime;

    /**
     * Both tvIdCard and tvName are EditText fields, so their text is typed by the user rather than
     * set as a fixed label.
     */
    @NonNull

    public final EditText tvIdCard;

    @NonNull

    public final EditText tvName;

    @NonNull

    public final TextView tvOk;


    protected DialogRealNameInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox checkbox, ImageView ivCard1, ImageView ivCard2, LinearLayout root, TextView tvCheck, TextView tvEndTime, EditText tvIdCard, EditText tvName, TextView tvOk) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkbox = checkbox;
        this.ivCard1 = ivCard1;
        this.ivCard2 = ivCard2;
        this.root = root;
        this.tvCheck = tvCheck;
        this.tvEndTime = tvEndTime;
        this.tvIdCard = tvIdCard;
        this.tvName = tvName;
        this.tvOk = tvOk;
    }

    @NonNull
    public static DialogRealNameInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated tree is added to root; with false, root only
        // supplies layout parameters, and a null root yields a detached view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogRealNameInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal creates whichever binding class is registered for this layout id, so the
        // cast holds as long as that layout maps to this type.
        return (DialogRealNameInfoBinding) ViewDataBinding.<DialogRealNameInfoBinding>inflateInternal(inflater, R.layout.dialog_real_name_info, root, attachToRoot, component);
    }

    @NonNull

    public static DialogRealNameInfoBinding inflate(@NonNull LayoutInflater inflater) {

        // Inflates with no parent and without attaching, by way of the deprecated overload below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());

    }

    @Deprecated
    @NonNull

    public static DialogRealNameInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {

        return (DialogRealNameInfoBinding) ViewDataBinding.<DialogRealNameInfoBinding>inflateInternal(inflater, R.layout.dialog_real_name_info, null, false, component);

    }


    @NonNull

    public static DialogRealNameInfoBinding bind(@NonNull View view) {

        // Wraps a view already inflated from dialog_real_name_info instead of inflating a new one;
        // the result exposes the same fields as the inflate factories.
        return bind(view, DataBindingUtil.getDefaultComponent());

    }

    @Deprecated
    @NonNull

    public static DialogRealNameInfoBinding bind(@NonNull View view, @Nullable Object component) {

        return (DialogRealNameInfoBinding) bind(component, view, R.layout.dialog_real_name_info);

    }

}
