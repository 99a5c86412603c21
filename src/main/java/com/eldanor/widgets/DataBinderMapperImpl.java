/*
 * Resolves the data-binding class for each of 39 layouts in this package and answers reverse
 * lookups for the data binding library. A view is matched to its binding in two steps. First a
 * static table turns the layout resource id into a small local index from 1 to 39. Then the
 * getDataBinder switch checks the root view's tag against the expected "layout/<name>_0" string
 * and constructs the matching binding. getLayoutId maps a tag string back to its resource id,
 * convertBrIdToString names the two variable ids, and collectDependencies returns the mappers of
 * five other packages to be consulted alongside this one.
 */
package com.eldanor.widgets;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eldanor.widgets.databinding.DialogBottomWheelBindingImpl;
import com.eldanor.widgets.databinding.DialogFreshUpdateBindingImpl;
import com.eldanor.widgets.databinding.DialogHostingServiceBindingImpl;
import com.eldanor.widgets.databinding.DialogMyGuideBindingImpl;
import com.eldanor.widgets.databinding.DialogNewUserCouponBindingImpl;
import com.eldanor.widgets.databinding.DialogOpenNotificationBindingImpl;
import com.eldanor.widgets.databinding.DialogScanPayBindingImpl;
import com.eldanor.widgets.databinding.DialogShareInviteBindingImpl;
import com.eldanor.widgets.databinding.DialogSubCategoryBindingImpl;
import com.eldanor.widgets.databinding.DialogSystemActivityBindingImpl;
import com.eldanor.widgets.databinding.DialogUpdateCartCountBindingImpl;
import com.eldanor.widgets.databinding.ItemAddressCityBindingImpl;
import com.eldanor.widgets.databinding.ItemAutoScrollRightBindingImpl;
import com.eldanor.widgets.databinding.ItemCategoryCartBindingImpl;
import com.eldanor.widgets.databinding.ItemCommonBannerBindingImpl;
import com.eldanor.widgets.databinding.ItemDialogBottomBindingImpl;
import com.eldanor.widgets.databinding.ItemEnvironmentBindingImpl;
import com.eldanor.widgets.databinding.ItemFreshCartBindingImpl;
import com.eldanor.widgets.databinding.ItemIndexBindingImpl;
import com.eldanor.widgets.databinding.ItemInviteFriendBindingImpl;
import com.eldanor.widgets.databinding.ItemMemberDynamic1BindingImpl;
import com.eldanor.widgets.databinding.ItemMultiActionBindingImpl;
import com.eldanor.widgets.databinding.ItemProDetailPopBindingImpl;
import com.eldanor.widgets.databinding.ItemProDetailPopChildBindingImpl;
import com.eldanor.widgets.databinding.PopupMultiActionBindingImpl;
import com.eldanor.widgets.databinding.PopupProDetailBindingImpl;
import com.eldanor.widgets.databinding.PopupSelectAddressBindingImpl;
import com.eldanor.widgets.databinding.PopupSelectAddressTabBindingImpl;
import com.eldanor.widgets.databinding.ShareHealthCardBindingImpl;
import com.eldanor.widgets.databinding.ShareListItemBindingImpl;
import com.eldanor.widgets.databinding.SharePopupBindingImpl;
import com.eldanor.widgets.databinding.ShoppingCartBottomFuncBindingImpl;
import com.eldanor.widgets.databinding.ShoppingCartPopupBindingImpl;
import com.eldanor.widgets.databinding.ViewCountDownBindingImpl;
import com.eldanor.widgets.databinding.ViewFreshCartFooterBindingImpl;
import com.eldanor.widgets.databinding.ViewFreshTotalBindingImpl;
import com.eldanor.widgets.databinding.ViewShoppingCartBottomListBindingImpl;
import com.eldanor.widgets.databinding.ViewShoppingCartBottomStatisticsBindingImpl;
import com.eldanor.widgets.databinding.YgRatingBarBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Answers only for this package's own layouts: any other layout id gives null from getDataBinder,
 * and any other tag gives 0 from getLayoutId. Instances hold no state; every table is static and
 * filled once at class initialisation, then only read, so every instance sees the same data.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local indexes run 1 to 39 without gaps and leave 0 unused, because SparseIntArray.get
     * returns 0 for a missing key; 0 therefore means the layout id is not one of this package's
     * layouts. Each value here must have a put in the static block below and a case in the
     * getDataBinder switch.
     */
    private static final int LAYOUT_DIALOGBOTTOMWHEEL = 1;
    private static final int LAYOUT_DIALOGFRESHUPDATE = 2;
    private static final int LAYOUT_DIALOGHOSTINGSERVICE = 3;
    private static final int LAYOUT_DIALOGMYGUIDE = 4;
    private static final int LAYOUT_DIALOGNEWUSERCOUPON = 5;
    private static final int LAYOUT_DIALOGOPENNOTIFICATION = 6;
    private static final int LAYOUT_DIALOGSCANPAY = 7;
    private static final int LAYOUT_DIALOGSHAREINVITE = 8;
    private static final int LAYOUT_DIALOGSUBCATEGORY = 9;
    private static final int LAYOUT_DIALOGSYSTEMACTIVITY = 10;
    private static final int LAYOUT_DIALOGUPDATECARTCOUNT = 11;
    private static final int LAYOUT_ITEMADDRESSCITY = 12;
    private static final int LAYOUT_ITEMAUTOSCROLLRIGHT = 13;
    private static final int LAYOUT_ITEMCATEGORYCART = 14;
    private static final int LAYOUT_ITEMCOMMONBANNER = 15;
    private static final int LAYOUT_ITEMDIALOGBOTTOM = 16;
    private static final int LAYOUT_ITEMENVIRONMENT = 17;
    private static final int LAYOUT_ITEMFRESHCART = 18;
    private static final int LAYOUT_ITEMINDEX = 19;
    private static final int LAYOUT_ITEMINVITEFRIEND = 20;
    private static final int LAYOUT_ITEMMEMBERDYNAMIC1 = 21;
    private static final int LAYOUT_ITEMMULTIACTION = 22;
    private static final int LAYOUT_ITEMPRODETAILPOP = 23;
    private static final int LAYOUT_ITEMPRODETAILPOPCHILD = 24;
    private static final int LAYOUT_POPUPMULTIACTION = 25;
    private static final int LAYOUT_POPUPPRODETAIL = 26;
    private static final int LAYOUT_POPUPSELECTADDRESS = 27;
    private static final int LAYOUT_POPUPSELECTADDRESSTAB = 28;
    private static final int LAYOUT_SHAREHEALTHCARD = 29;
    private static final int LAYOUT_SHARELISTITEM = 30;
    private static final int LAYOUT_SHAREPOPUP = 31;
    private static final int LAYOUT_SHOPPINGCARTBOTTOMFUNC = 32;
    private static final int LAYOUT_SHOPPINGCARTPOPUP = 33;
    private static final int LAYOUT_VIEWCOUNTDOWN = 34;
    private static final int LAYOUT_VIEWFRESHCARTFOOTER = 35;
    private static final int LAYOUT_VIEWFRESHTOTAL = 36;
    private static final int LAYOUT_VIEWSHOPPINGCARTBOTTOMLIST = 37;
    private static final int LAYOUT_VIEWSHOPPINGCARTBOTTOMSTATISTICS = 38;
    private static final int LAYOUT_YGRATINGBAR = 39;

    /**
     * Keyed by the R.layout resource id, valued by the local index above; the initial capacity of
     * 39 equals the number of puts, one per constant.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(39);

    static {
        // Adding a layout means changing three places in step: a constant, a put here, a switch
        // case in getDataBinder, and a tag entry in InnerLayoutIdLookup. For example,
        // R.layout.dialog_bottom_wheel is stored with value 1, which later selects the
        // LAYOUT_DIALOGBOTTOMWHEEL case.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.eldanor.widgets.R.layout.dialog_bottom_wheel, LAYOUT_DIALOGBOTTOMWHEEL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.eldanor.widgets.R.layout.dialog_fresh_update, LAYOUT_DIALOGFRESHUPDATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.eldanor.widgets.R.layout.dialog_hosting_service, LAYOUT_DIALOGHOSTINGSERVICE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.eldanor.widgets.R.layout.dialog_my_guide, LAYOUT_DIALOGMYGUIDE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.eldanor.widgets.R.layout.dialog_new_user_coupon, LAYOUT_DIALOGNEWUSERCOUPON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.eldanor.widgets.R.layout.dialog_open_notification, LAYOUT_DIALOGOPENNOTIFICATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.eldanor.widgets.R.layout.dialog_scan_pay, LAYOUT_DIALOGSCANPAY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.eldanor.widgets.R.layout.dialog_share_invite, LAYOUT_DIALOGSHAREINVITE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.eldanor.widgets.R.layout.dialog_sub_category, LAYOUT_DIALOGSUBCATEGORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.eldanor.widgets.R.layout.dialog_system_activity, LAYOUT_DIALOGSYSTEMACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.eldanor.widgets.R.layout.dialog_update_cart_count, LAYOUT_DIALOGUPDATECARTCOUNT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.eldanor.widgets.R.layout.item_address_city, LAYOUT_ITEMADDRESSCITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.eldanor.widgets.R.layout.item_auto_scroll_right, LAYOUT_ITEMAUTOSCROLLRIGHT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.eldanor.widgets.R.layout.item_category_cart, LAYOUT_ITEMCATEGORYCART);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.eldanor.widgets.R.layout.item_common_banner, LAYOUT_ITEMCOMMONBANNER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.eldanor.widgets.R.layout.item_dialog_bottom, LAYOUT_ITEMDIALOGBOTTOM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.eldanor.widgets.R.layout.item_environment, LAYOUT_ITEMENVIRONMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.eldanor.widgets.R.layout.item_fresh_cart, LAYOUT_ITEMFRESHCART);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.eldanor.widgets.R.layout.item_index, LAYOUT_ITEMINDEX);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.eldanor.widgets.R.layout.item_invite_friend, LAYOUT_ITEMINVITEFRIEND);
        // The layout name already ends in "_1", so its tag below becomes
        // "layout/item_member_dynamic_1_0" once the "_0" suffix is added.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.eldanor.widgets.R.layout.item_member_dynamic_1, LAYOUT_ITEMMEMBERDYNAMIC1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.eldanor.widgets.R.layout.item_multi_action, LAYOUT_ITEMMULTIACTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.eldanor.widgets.R.layout.item_pro_detail_pop, LAYOUT_ITEMPRODETAILPOP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.eldanor.widgets.R.layout.item_pro_detail_pop_child, LAYOUT_ITEMPRODETAILPOPCHILD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.eldanor.widgets.R.layout.popup_multi_action, LAYOUT_POPUPMULTIACTION);
        // The layout name ends in an underscore, so adding "_0" gives a tag with a double
        // underscore, "layout/popup_pro_detail__0"; the case in getDataBinder and the entry in
        // InnerLayoutIdLookup both use that exact spelling.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.eldanor.widgets.R.layout.popup_pro_detail_, LAYOUT_POPUPPRODETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.eldanor.widgets.R.layout.popup_select_address, LAYOUT_POPUPSELECTADDRESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.eldanor.widgets.R.layout.popup_select_address_tab, LAYOUT_POPUPSELECTADDRESSTAB);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.eldanor.widgets.R.layout.share_health_card, LAYOUT_SHAREHEALTHCARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.eldanor.widgets.R.layout.share_list_item, LAYOUT_SHARELISTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.eldanor.widgets.R.layout.share_popup, LAYOUT_SHAREPOPUP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.eldanor.widgets.R.layout.shopping_cart_bottom_func, LAYOUT_SHOPPINGCARTBOTTOMFUNC);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.eldanor.widgets.R.layout.shopping_cart_popup, LAYOUT_SHOPPINGCARTPOPUP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.eldanor.widgets.R.layout.view_count_down, LAYOUT_VIEWCOUNTDOWN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.eldanor.widgets.R.layout.view_fresh_cart_footer, LAYOUT_VIEWFRESHCARTFOOTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.eldanor.widgets.R.layout.view_fresh_total, LAYOUT_VIEWFRESHTOTAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.eldanor.widgets.R.layout.view_shopping_cart_bottom_list, LAYOUT_VIEWSHOPPINGCARTBOTTOMLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.eldanor.widgets.R.layout.view_shopping_cart_bottom_statistics, LAYOUT_VIEWSHOPPINGCARTBOTTOMSTATISTICS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.eldanor.widgets.R.layout.yg_rating_bar, LAYOUT_YGRATINGBAR);
    }

    /**
     * Single-root lookup. A layout id from outside this package skips the whole block and returns
     * null. A known id with a null root tag throws RuntimeException. A known id with the wrong tag
     * throws IllegalArgumentException. Otherwise a new binding is built for the given view, with
     * the component passed straight through to its constructor.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // For an id not put in the table, get returns 0. Example: a layout from another package
        // yields 0, the if below is false, and the method returns null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Only values 1 to 39 are ever stored, so this test separates known layouts from unknown
        // ones. No known layout produces a negative value.
        if(localizedLayoutId > 0) {
            // The root view's tag is the only thing checked to confirm that the view came from the
            // expected layout file, so it is read once and compared in every case below.
            final Object tag = view.getTag();
            if(tag == null) {
                // A missing tag on a view from one of these layouts is treated as a hard error
                // rather than a null result, unlike an unknown layout id.
                throw new RuntimeException("view must have a tag");
            }
            // All 39 local indexes have a case, and each case either returns or throws. No case
            // falls through, and for a known layout id control never reaches the return after the
            // switch.
            switch(localizedLayoutId) {
                case  LAYOUT_DIALOGBOTTOMWHEEL: {
                    // The constant string is the receiver of equals, so a tag that is not a
                    // String, or not the expected text, simply compares false instead of throwing
                    // a cast error. Example: a tag of "layout/dialog_bottom_wheel_1" fails here
                    // and reaches the throw below.
                    if ("layout/dialog_bottom_wheel_0".equals(tag)) {
                        // A fresh binding object is built on every call; nothing is cached in this
                        // mapper, so two calls for the same view give two different bindings.
                        return new DialogBottomWheelBindingImpl(component, view);
                    }
                    // The message repeats the received tag, so a mismatch between a layout and the
                    // view it was inflated into shows the actual tag in the stack trace.
                    throw new IllegalArgumentException("The tag for dialog_bottom_wheel is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGFRESHUPDATE: {
                    if ("layout/dialog_fresh_update_0".equals(tag)) {
                        return new DialogFreshUpdateBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_fresh_update is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGHOSTINGSERVICE: {
                    if ("layout/dialog_hosting_service_0".equals(tag)) {
                        return new DialogHostingServiceBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_hosting_service is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGMYGUIDE: {
                    if ("layout/dialog_my_guide_0".equals(tag)) {
                        return new DialogMyGuideBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_my_guide is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGNEWUSERCOUPON: {
                    if ("layout/dialog_new_user_coupon_0".equals(tag)) {
                        return new DialogNewUserCouponBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_new_user_coupon is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGOPENNOTIFICATION: {
                    if ("layout/dialog_open_notification_0".equals(tag)) {
                        return new DialogOpenNotificationBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_open_notification is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGSCANPAY: {
                    if ("layout/dialog_scan_pay_0".equals(tag)) {
                        return new DialogScanPayBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_scan_pay is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGSHAREINVITE: {
                    if ("layout/dialog_share_invite_0".equals(tag)) {
                        return new DialogShareInviteBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_share_invite is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGSUBCATEGORY: {
                    if ("layout/dialog_sub_category_0".equals(tag)) {
                        return new DialogSubCategoryBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_sub_category is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGSYSTEMACTIVITY: {
                    if ("layout/dialog_system_activity_0".equals(tag)) {
                        return new DialogSystemActivityBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_system_activity is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGUPDATECARTCOUNT: {
                    if ("layout/dialog_update_cart_count_0".equals(tag)) {
                        return new DialogUpdateCartCountBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_update_cart_count is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMADDRESSCITY: {
                    if ("layout/item_address_city_0".equals(tag)) {
                        return new ItemAddressCityBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_address_city is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMAUTOSCROLLRIGHT: {
                    if ("layout/item_auto_scroll_right_0".equals(tag)) {
                        return new ItemAutoScrollRightBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_auto_scroll_right is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMCATEGORYCART: {
                    if ("layout/item_category_cart_0".equals(tag)) {
                        return new ItemCategoryCartBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_category_cart is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMCOMMONBANNER: {
                    if ("layout/item_common_banner_0".equals(tag)) {
                        return new ItemCommonBannerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_common_banner is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMDIALOGBOTTOM: {
                    if ("layout/item_dialog_bottom_0".equals(tag)) {
                        return new ItemDialogBottomBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_dialog_bottom is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMENVIRONMENT: {
                    if ("layout/item_environment_0".equals(tag)) {
                        return new ItemEnvironmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_environment is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMFRESHCART: {
                    if ("layout/item_fresh_cart_0".equals(tag)) {
                        return new ItemFreshCartBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_fresh_cart is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMINDEX: {
                    if ("layout/item_index_0".equals(tag)) {
                        return new ItemIndexBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_index is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMINVITEFRIEND: {
                    if ("layout/item_invite_friend_0".equals(tag)) {
                        return new ItemInviteFriendBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_invite_friend is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMMEMBERDYNAMIC1: {
                    // Only the "_0" variant of this layout is accepted; any other suffix ends in
                    // the IllegalArgumentException below.
                    if ("layout/item_member_dynamic_1_0".equals(tag)) {
                        return new ItemMemberDynamic1BindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_member_dynamic_1 is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMMULTIACTION: {
                    if ("layout/item_multi_action_0".equals(tag)) {
                        return new ItemMultiActionBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_multi_action is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMPRODETAILPOP: {
                    if ("layout/item_pro_detail_pop_0".equals(tag)) {
                        return new ItemProDetailPopBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_pro_detail_pop is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMPRODETAILPOPCHILD: {
                    if ("layout/item_pro_detail_pop_child_0".equals(tag)) {
                        return new ItemProDetailPopChildBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_pro_detail_pop_child is invalid. Received: " + tag);
                }
                case  LAYOUT_POPUPMULTIACTION: {
                    if ("layout/popup_multi_action_0".equals(tag)) {
                        return new PopupMultiActionBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for popup_multi_action is invalid. Received: " + tag);
                }
                case  LAYOUT_POPUPPRODETAIL: {
                    // The expected string keeps the double underscore from the layout name
                    // "popup_pro_detail_", and it must stay identical to the key at the matching
                    // InnerLayoutIdLookup entry.
                    if ("layout/popup_pro_detail__0".equals(tag)) {
                        return new PopupProDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for popup_pro_detail_ is invalid. Received: " + tag);
                }
                case  LAYOUT_POPUPSELECTADDRESS: {
                    if ("layout/popup_select_address_0".equals(tag)) {
                        return new PopupSelectAddressBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for popup_select_address is invalid. Received: " + tag);
                }
                case  LAYOUT_POPUPSELECTADDRESSTAB: {
                    if ("layout/popup_select_address_tab_0".equals(tag)) {
                        return new PopupSelectAddressTabBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for popup_select_address_tab is invalid. Received: " + tag);
                }
                case  LAYOUT_SHAREHEALTHCARD: {
                    if ("layout/share_health_card_0".equals(tag)) {
                        return new ShareHealthCardBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for share_health_card is invalid. Received: " + tag);
                }
                case  LAYOUT_SHARELISTITEM: {
                    if ("layout/share_list_item_0".equals(tag)) {
                        return new ShareListItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for share_list_item is invalid. Received: " + tag);
                }
                case  LAYOUT_SHAREPOPUP: {
                    if ("layout/share_popup_0".equals(tag)) {
                        return new SharePopupBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for share_popup is invalid. Received: " + tag);
                }
                case  LAYOUT_SHOPPINGCARTBOTTOMFUNC: {
                    if ("layout/shopping_cart_bottom_func_0".equals(tag)) {
                        return new ShoppingCartBottomFuncBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for shopping_cart_bottom_func is invalid. Received: " + tag);
                }
                case  LAYOUT_SHOPPINGCARTPOPUP: {
                    if ("layout/shopping_cart_popup_0".equals(tag)) {
                        return new ShoppingCartPopupBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for shopping_cart_popup is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWCOUNTDOWN: {
                    if ("layout/view_count_down_0".equals(tag)) {
                        return new ViewCountDownBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_count_down is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWFRESHCARTFOOTER: {
                    if ("layout/view_fresh_cart_footer_0".equals(tag)) {
                        return new ViewFreshCartFooterBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_fresh_cart_footer is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWFRESHTOTAL: {
                    if ("layout/view_fresh_total_0".equals(tag)) {
                        return new ViewFreshTotalBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_fresh_total is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWSHOPPINGCARTBOTTOMLIST: {
                    if ("layout/view_shopping_cart_bottom_list_0".equals(tag)) {
                        return new ViewShoppingCartBottomListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_shopping_cart_bottom_list is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWSHOPPINGCARTBOTTOMSTATISTICS: {
                    if ("layout/view_shopping_cart_bottom_statistics_0".equals(tag)) {
                        return new ViewShoppingCartBottomStatisticsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_shopping_cart_bottom_statistics is invalid. Received: " + tag);
                }
                // This is the last case and uses local index 39, the highest value stored in
                // INTERNAL_LAYOUT_ID_LOOKUP.
                case  LAYOUT_YGRATINGBAR: {
                    if ("layout/yg_rating_bar_0".equals(tag)) {
                        return new YgRatingBarBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for yg_rating_bar is invalid. Received: " + tag);
                }
            }
        }
        // Reached only when the lookup gave 0, meaning the layout id does not belong to this
        // package.
        return null;
    }

    /**
     * Multi-root lookup. A null or empty array returns null before any table access. For a known
     * layout id the first view must carry a tag, otherwise RuntimeException is thrown. The switch
     * has no cases, so for any layout id, known or not, the method ends by returning null.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // This guard must come before views[0] is read below; without it an empty array would
        // throw ArrayIndexOutOfBoundsException.
        if(views == null || views.length == 0) {
            return null;
        }
        // The same table as the single-view overload, with the same meaning for 0.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first root view's tag is checked; the other views in the array are not
            // inspected.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // No layout of this package has a case here, so control always continues to the final
            // return.
            switch(localizedLayoutId) {
            }
        }
        // Returned both for unknown layout ids and for known ones that passed the tag check.
        return null;
    }

    /**
     * Reverse of the tag check in getDataBinder. A null or unknown tag gives 0, and a known tag
     * gives its R.layout id. Example: "layout/share_popup_0" gives R.layout.share_popup, while
     * "layout/share_popup_1" gives 0.
     */
    @Override
    public int getLayoutId(String tag) {
        // Returns 0 early for a null tag, so a null key is never looked up in the map.
        if (tag == null) {
            return 0;
        }
        // HashMap.get returns null for an unknown key. The null test below is needed because
        // unboxing a null Integer into the int return value would throw NullPointerException.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Names a variable id from InnerBrLookup: 0 gives "_all", 1 gives "item", and any other id
     * gives null, because SparseArray.get returns null for a missing key.
     */
    @Override
    public String convertBrIdToString(int localId) {
        // The first call that reaches InnerBrLookup initialises that nested class and fills its
        // table; later calls only read it.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * Returns a new list of five new mapper instances on each call, in the order added. Nothing is
     * kept between calls, so callers that need the same instances must hold on to the returned
     * list themselves.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The initial capacity of 5 equals the number of add calls below, so the list never grows
        // while it is filled.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
        // The mapper for the androidx base adapters package comes first; the other four belong to
        // the packages named in the following lines.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.chad.library.DataBinderMapperImpl());
        result.add(new com.eldanor.framework.DataBinderMapperImpl());
        result.add(new com.eldanor.libres.DataBinderMapperImpl());
        result.add(new com.eldanor.router.DataBinderMapperImpl());
        return result;
    }

    /**
     * Holds the variable-id names in a nested class, so the table is built only when
     * convertBrIdToString first touches sKeys, not when the outer class loads.
     */
    private static class InnerBrLookup {
        /**
         * Sized for exactly the two entries put below.
         */
        static final SparseArray<String> sKeys = new SparseArray<String>(2);

        static {
            // Id 0 is "_all" and id 1 is "item". These are the only ids this mapper can name.
            sKeys.put(0, "_all");
            sKeys.put(1, "item");
        }
    }

    /**
     * Inverse of the tag strings checked in getDataBinder: each key is a "layout/<name>_0" tag and
     * each value is the R.layout id that the same tag is matched against there. As a nested class,
     * it is filled only on the first getLayoutId call that gets past the null check.
     */
    private static class InnerLayoutIdLookup {
        /**
         * One entry per layout, 39 in all, matching the number of local indexes in
         * INTERNAL_LAYOUT_ID_LOOKUP.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(39);

        static {
            // A key here must be spelled exactly like the string in the matching getDataBinder
            // case. Otherwise getLayoutId and getDataBinder would disagree about the same view.
            sKeys.put("layout/dialog_bottom_wheel_0", com.eldanor.widgets.R.layout.dialog_bottom_wheel);
            sKeys.put("layout/dialog_fresh_update_0", com.eldanor.widgets.R.layout.dialog_fresh_update);
            sKeys.put("layout/dialog_hosting_service_0", com.eldanor.widgets.R.layout.dialog_hosting_service);
            sKeys.put("layout/dialog_my_guide_0", com.eldanor.widgets.R.layout.dialog_my_guide);
            sKeys.put("layout/dialog_new_user_coupon_0", com.eldanor.widgets.R.layout.dialog_new_user_coupon);
            sKeys.put("layout/dialog_open_notification_0", com.eldanor.widgets.R.layout.dialog_open_notification);
            sKeys.put("layout/dialog_scan_pay_0", com.eldanor.widgets.R.layout.dialog_scan_pay);
            sKeys.put("layout/dialog_share_invite_0", com.eldanor.widgets.R.layout.dialog_share_invite);
            sKeys.put("layout/dialog_sub_category_0", com.eldanor.widgets.R.layout.dialog_sub_category);
            sKeys.put("layout/dialog_system_activity_0", com.eldanor.widgets.R.layout.dialog_system_activity);
            sKeys.put("layout/dialog_update_cart_count_0", com.eldanor.widgets.R.layout.dialog_update_cart_count);
            sKeys.put("layout/item_address_city_0", com.eldanor.widgets.R.layout.item_address_city);
            sKeys.put("layout/item_auto_scroll_right_0", com.eldanor.widgets.R.layout.item_auto_scroll_right);
            sKeys.put("layout/item_category_cart_0", com.eldanor.widgets.R.layout.item_category_cart);
            sKeys.put("layout/item_common_banner_0", com.eldanor.widgets.R.layout.item_common_banner);
            sKeys.put("layout/item_dialog_bottom_0", com.eldanor.widgets.R.layout.item_dialog_bottom);
            sKeys.put("layout/item_environment_0", com.eldanor.widgets.R.layout.item_environment);
            sKeys.put("layout/item_fresh_cart_0", com.eldanor.widgets.R.layout.item_fresh_cart);
            sKeys.put("layout/item_index_0", com.eldanor.widgets.R.layout.item_index);
            sKeys.put("layout/item_invite_friend_0", com.eldanor.widgets.R.layout.item_invite_friend);
            sKeys.put("layout/item_member_dynamic_1_0", com.eldanor.widgets.R.layout.item_member_dynamic_1);
            sKeys.put("layout/item_multi_action_0", com.eldanor.widgets.R.layout.item_multi_action);
            sKeys.put("layout/item_pro_detail_pop_0", com.eldanor.widgets.R.layout.item_pro_detail_pop);
            sKeys.put("layout/item_pro_detail_pop_child_0", com.eldanor.widgets.R.layout.item_pro_detail_pop_child);
            sKeys.put("layout/popup_multi_action_0", com.eldanor.widgets.R.layout.popup_multi_action);
            // The key keeps the double underscore that comes from appending "_0" to the name
            // "popup_pro_detail_".
            sKeys.put("layout/popup_pro_detail__0", com.eldanor.widgets.R.layout.popup_pro_detail_);
            sKeys.put("layout/popup_select_address_0", com.eldanor.widgets.R.layout.popup_select_address);
            sKeys.put("layout/popup_select_address_tab_0", com.eldanor.widgets.R.layout.popup_select_address_tab);
            sKeys.put("layout/share_health_card_0", com.eldanor.widgets.R.layout.share_health_card);
            sKeys.put("layout/share_list_item_0", com.eldanor.widgets.R.layout.share_list_item);
            sKeys.put("layout/share_popup_0", com.eldanor.widgets.R.layout.share_popup);
            sKeys.put("layout/shopping_cart_bottom_func_0", com.eldanor.widgets.R.layout.shopping_cart_bottom_func);
            sKeys.put("layout/shopping_cart_popup_0", com.eldanor.widgets.R.layout.shopping_cart_popup);
            sKeys.put("layout/view_count_down_0", com.eldanor.widgets.R.layout.view_count_down);
            sKeys.put("layout/view_fresh_cart_footer_0", com.eldanor.widgets.R.layout.view_fresh_cart_footer);
            sKeys.put("layout/view_fresh_total_0", com.eldanor.widgets.R.layout.view_fresh_total);
            sKeys.put("layout/view_shopping_cart_bottom_list_0", com.eldanor.widgets.R.layout.view_shopping_cart_bottom_list);
            sKeys.put("layout/view_shopping_cart_bottom_statistics_0", com.eldanor.widgets.R.layout.view_shopping_cart_bottom_statistics);
            // This is the final entry, pairing with local index 39 and the last switch case in
            // getDataBinder.
            sKeys.put("layout/yg_rating_bar_0", com.eldanor.widgets.R.layout.yg_rating_bar);
        }
    }
}
