/*
 * Fills the fragment_my_content holder by mapping the inflated hierarchy once into a 64-slot view
 * array and casting each slot into the parent's fields. The static table assigns 63 view ids to
 * slots 1 to 63. Slot 0 holds the root FrameLayout, which has no public field and is kept
 * privately. There are no variables or observed fields, so binding work is only bookkeeping:
 * invalidateAll marks a pass as needed and schedules it, executeBindings clears the mark, and
 * hasPendingBindings reports whether it is still set.
 */
package com.eldanor.yeahgo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.eldanor.web.R;

public class FragmentMyContentBindingImpl extends FragmentMyContentBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to its slot in the array that mapBindings fills. Slot 0 stays
        // reserved for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        // bg_img takes slot 1 and reaches the parent as bgImg, its sixth view argument.
        sViewsWithIds.put(R.id.bg_img, 1);
        sViewsWithIds.put(com.eldanor.yeahgo.R.id.user_layout, 2);
        sViewsWithIds.put(com.eldanor.yeahgo.R.id.crown_img, 3);
        sViewsWithIds.put(com.eldanor.flutter_native.R.id.header_layout, 4);
        sViewsWithIds.put(com.eldanor.yeahgo.R.id.header_img, 5);
        sViewsWithIds.put(com.eldanor.yeahgo.R.id.info_layout, 6);
        sViewsWithIds.put(com.eldanor.yeahgo.R.id.nick_name_tv, 7);
        sViewsWithIds.put(com.eldanor.yeahgo.R.id.user_qr_img, 8);
        sViewsWithIds.put(com.eldanor.yeahgo.R.id.update_nickname_img, 9);
        sViewsWithIds.put(com.eldanor.yeahgo.R.id.vip_img, 10);
        sViewsWithIds.put(com.eldanor.yeahgo.R.id.store_level_rb, 11);
        sViewsWithIds.put(com.eldanor.yeahgo.R.id.iv_volunteer, 12);
        sViewsWithIds.put(com.eldanor.yeahgo.R.id.login_tv, 13);
        sViewsWithIds.put(com.eldanor.yeahgo.R.id.point_layout, 14);
        sViewsWithIds.put(com.eldanor.yeahgo.R.id.coupon_count_layout, 15);
        sViewsWithIds.put(com.eldanor.yeahgo.R.id.invite_layout, 16);
        sViewsWithIds.put(com.eldanor.yeahgo.R.id.look_all_tv, 17);
        sViewsWithIds.put(com.eldanor.yeahgo.R.id.obligation_layout, 18);
        sViewsWithIds.put(com.eldanor.yeahgo.R.id.obligation_img, 19);
        sViewsWithIds.put(com.eldanor.yeahgo.R.id.obligation_badge_tv, 20);
        sViewsWithIds.put(com.eldanor.yeahgo.R.id.share_layout, 21);
        sViewsWithIds.put(com.eldanor.yeahgo.R.id.share_img, 22);
        sViewsWithIds.put(com.eldanor.yeahgo.R.id.share_badge_tv, 23);
        sViewsWithIds.put(com.eldanor.yeahgo.R.id.receiving_layout, 24);
        sViewsWithIds.put(com.eldanor.yeahgo.R.id.receiving_img, 25);
        sViewsWithIds.put(com.eldanor.yeahgo.R.id.receiving_badge_tv, 26);
        sViewsWithIds.put(com.eldanor.yeahgo.R.id.finish_layout, 27);
        sViewsWithIds.put(com.eldanor.yeahgo.R.id.finish_img, 28);
        sViewsWithIds.put(com.eldanor.yeahgo.R.id.finish_badge_tv, 29);
        sViewsWithIds.put(com.eldanor.yeahgo.R.id.evaluate_layout, 30);
        sViewsWithIds.put(com.eldanor.yeahgo.R.id.evaluate_img, 31);
        sViewsWithIds.put(com.eldanor.yeahgo.R.id.evaluate_badge_tv, 32);
        sViewsWithIds.put(com.eldanor.yeahgo.R.id.after_sale_layout, 33);
        sViewsWithIds.put(com.eldanor.yeahgo.R.id.after_sale_img, 34);
        sViewsWithIds.put(com.eldanor.yeahgo.R.id.after_sale_badge_tv, 35);
        sViewsWithIds.put(com.eldanor.yeahgo.R.id.order_status_rv, 36);
        sViewsWithIds.put(com.eldanor.yeahgo.R.id.logistics_layout, 37);
        sViewsWithIds.put(com.eldanor.yeahgo.R.id.receiving_rv, 38);
        sViewsWithIds.put(com.eldanor.yeahgo.R.id.mask_view, 39);
        sViewsWithIds.put(com.eldanor.yeahgo.R.id.large_health_layout, 40);
        sViewsWithIds.put(com.eldanor.yeahgo.R.id.large_health_tv_name, 41);
        sViewsWithIds.put(com.eldanor.yeahgo.R.id.large_health_scroll_view, 42);
        sViewsWithIds.put(com.eldanor.yeahgo.R.id.large_health_store_icon_container, 43);
        sViewsWithIds.put(com.eldanor.yeahgo.R.id.study_layout, 44);
        sViewsWithIds.put(com.eldanor.yeahgo.R.id.tv_study_title, 45);
        // Slot 46 is cast to com.youth.banner.Banner for bannerImg. The view with id banner_img
        // must have that type, or the cast throws ClassCastException.
        sViewsWithIds.put(com.eldanor.yeahgo.R.id.banner_img, 46);
        sViewsWithIds.put(com.eldanor.yeahgo.R.id.coupon_layout, 47);
        sViewsWithIds.put(com.eldanor.yeahgo.R.id.invite_friend_layout, 48);
        sViewsWithIds.put(com.eldanor.yeahgo.R.id.ad_container, 49);
        sViewsWithIds.put(com.eldanor.yeahgo.R.id.store_shop_layout, 50);
        sViewsWithIds.put(com.eldanor.yeahgo.R.id.store_name_tv, 51);
        sViewsWithIds.put(com.eldanor.yeahgo.R.id.store_type, 52);
        sViewsWithIds.put(com.eldanor.yeahgo.R.id.manage_store, 53);
        sViewsWithIds.put(com.eldanor.yeahgo.R.id.sales_amount_layout, 54);
        sViewsWithIds.put(com.eldanor.yeahgo.R.id.sales_amount_tv, 55);
        sViewsWithIds.put(com.eldanor.yeahgo.R.id.order_count_layout, 56);
        sViewsWithIds.put(com.eldanor.yeahgo.R.id.order_count_tv, 57);
        sViewsWithIds.put(com.eldanor.yeahgo.R.id.send_goods_count_layout, 58);
        sViewsWithIds.put(com.eldanor.yeahgo.R.id.send_goods_count_tv, 59);
        sViewsWithIds.put(com.eldanor.yeahgo.R.id.obligation_count_layout, 60);
        sViewsWithIds.put(com.eldanor.yeahgo.R.id.obligation_count_tv, 61);
        sViewsWithIds.put(R.id.recyclerView, 62);
        // hot_layout takes 63, the highest slot, which is why the array is sized 64.
        sViewsWithIds.put(com.eldanor.yeahgo.R.id.hot_layout, 63);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentMyContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 64 is slot 0 for the root plus slots 1 to 63 from the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 64, sIncludes, sViewsWithIds));
    }
    private FragmentMyContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's field order, not slot order. For example, the first,
        // adContainer, comes from slot 49, and the last, vipImg, comes from slot 10.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[49]
            , (android.widget.TextView) bindings[35]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.LinearLayout) bindings[33]
            , (com.youth.banner.Banner) bindings[46]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[47]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[32]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.TextView) bindings[29]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[63]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[48]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.HorizontalScrollView) bindings[42]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[13]
            , (android.widget.FrameLayout) bindings[37]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[53]
            , (android.view.View) bindings[39]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[20]
            , (android.widget.LinearLayout) bindings[60]
            , (android.widget.TextView) bindings[61]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[56]
            , (android.widget.TextView) bindings[57]
            , (androidx.recyclerview.widget.RecyclerView) bindings[36]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[26]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.LinearLayout) bindings[24]
            , (com.eldanor.widget.views.YGAutoRollVerticalRecyclerView) bindings[38]
            , (androidx.recyclerview.widget.RecyclerView) bindings[62]
            , (android.widget.LinearLayout) bindings[54]
            , (android.widget.TextView) bindings[55]
            , (android.widget.LinearLayout) bindings[58]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[23]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[51]
            , (android.widget.LinearLayout) bindings[50]
            , (android.widget.TextView) bindings[52]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.TextView) bindings[45]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            );
        // Kept only so the root's tag can be reset on the next line.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's plain tag once mapBindings has read it, leaving setRootTag to record
        // this binding on the root for later bind calls.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The flag field starts at all ones (-1 as a long). This call lowers it to 1 and asks for
        // the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are only touched under the instance lock, so this write cannot interleave with
        // the clear in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than running it now, so several invalidations before
        // the next frame lead to a single pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value counts as pending, including the all-ones value the field holds
            // before the constructor's invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent was given a count of 0 local fields, so no field change ever asks for a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The layout binds no expressions, so a pass only zeroes the flags; after that,
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
