/*
 * Turns an inflated layout's root view into its typed ViewDataBinding object for the 55 layouts of
 * this module, and answers the reverse and helper lookups the data binding runtime asks for. A
 * layout resource id is first translated into a dense local number by INTERNAL_LAYOUT_ID_LOOKUP.
 * getDataBinder then switches on that number and checks the root view's tag before building the
 * matching BindingImpl class. getLayoutId goes the other way, from a tag string to a resource id,
 * and convertBrIdToString names the three binding variable ids. collectDependencies lists the
 * mappers of other libraries, which answer for layouts this class does not know.
 */
package com.eldanor.health;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eldanor.health.databinding.ActivityBuyHealthCardListBindingImpl;
import com.eldanor.health.databinding.ActivityConfirmSubscribeBindingImpl;
import com.eldanor.health.databinding.ActivityHealthBindingImpl;
import com.eldanor.health.databinding.ActivityHealthGoodsBindingImpl;
import com.eldanor.health.databinding.ActivityHealthGoodsSearchBindingImpl;
import com.eldanor.health.databinding.ActivityHealthManagerBindingImpl;
import com.eldanor.health.databinding.ActivityHealthStartTipsBindingImpl;
import com.eldanor.health.databinding.ActivityHealthSubscribeDetailBindingImpl;
import com.eldanor.health.databinding.ActivityMyHealthCardDetailBindingImpl;
import com.eldanor.health.databinding.ActivityMyHealthCardListBindingImpl;
import com.eldanor.health.databinding.ActivityOperationDeviceBindingImpl;
import com.eldanor.health.databinding.ActivityStoreInfoBindingImpl;
import com.eldanor.health.databinding.ActivitySubscribeResultBindingImpl;
import com.eldanor.health.databinding.BannerImageBindingImpl;
import com.eldanor.health.databinding.BannerVideoBindingImpl;
import com.eldanor.health.databinding.DialogChangeHealthCardBindingImpl;
import com.eldanor.health.databinding.DialogConfirmCardInfoBindingImpl;
import com.eldanor.health.databinding.DialogGiveHealthCardBindingImpl;
import com.eldanor.health.databinding.DialogHealthCouponRecordsBindingImpl;
import com.eldanor.health.databinding.DialogHealthRuleBindingImpl;
import com.eldanor.health.databinding.DialogInputAccountBindingImpl;
import com.eldanor.health.databinding.DialogSelectSubTimeBindingImpl;
import com.eldanor.health.databinding.FragmentHealthGiftBindingImpl;
import com.eldanor.health.databinding.FragmentHealthListBindingImpl;
import com.eldanor.health.databinding.FragmentHealthMeBindingImpl;
import com.eldanor.health.databinding.FragmentHealthTabBindingImpl;
import com.eldanor.health.databinding.FragmentLoveGiftBindingImpl;
import com.eldanor.health.databinding.FragmentSubscribeBindingImpl;
import com.eldanor.health.databinding.HealthGoodsCouponLayoutBindingImpl;
import com.eldanor.health.databinding.ItemCardTypeBindingImpl;
import com.eldanor.health.databinding.ItemChangeHealthCardBindingImpl;
import com.eldanor.health.databinding.ItemHealthCardBindingImpl;
import com.eldanor.health.databinding.ItemHealthCardInfoBindingImpl;
import com.eldanor.health.databinding.ItemHealthCouponListBindingImpl;
import com.eldanor.health.databinding.ItemHealthGoodsListBindingImpl;
import com.eldanor.health.databinding.ItemHealthManagerListBindingImpl;
import com.eldanor.health.databinding.ItemHealthSearchBindingImpl;
import com.eldanor.health.databinding.ItemHealthStoreImgBindingImpl;
import com.eldanor.health.databinding.ItemMyHealthCardBindingImpl;
import com.eldanor.health.databinding.ItemMyHealthCardListBindingImpl;
import com.eldanor.health.databinding.ItemOperationListBindingImpl;
import com.eldanor.health.databinding.ItemSelectSubTimeBindingImpl;
import com.eldanor.health.databinding.ItemSubCommentBindingImpl;
import com.eldanor.health.databinding.ItemSubDetailBannerBindingImpl;
import com.eldanor.health.databinding.ItemSubDetailCommentBindingImpl;
import com.eldanor.health.databinding.ItemSubDetailImageBindingImpl;
import com.eldanor.health.databinding.ItemSubDetailTBindingImpl;
import com.eldanor.health.databinding.ItemSubDetailTitleSubscribeBindingImpl;
import com.eldanor.health.databinding.ItemSubscribeDeviceBindingImpl;
import com.eldanor.health.databinding.ItemSubscribeTimeBindingImpl;
import com.eldanor.health.databinding.PopupCardTypeBindingImpl;
import com.eldanor.health.databinding.PopupMyHealthCardBindingImpl;
import com.eldanor.health.databinding.SubDetailLikeItemBindingImpl;
import com.eldanor.health.databinding.ToolbarBindingImpl;
import com.eldanor.health.databinding.ViewBottomLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Serves as this module's entry in the data binding mapper chain. All lookup tables are static and
 * filled once during class initialization, so every instance shares them and they are only read
 * after that. Adding a layout means keeping four places in step: a LAYOUT_ constant, its
 * INTERNAL_LAYOUT_ID_LOOKUP entry, a switch case in the single-view getDataBinder, and a tag entry
 * in InnerLayoutIdLookup.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local ids run densely from 1 to 55 in alphabetical order of layout name. They must stay
   * above zero because SparseIntArray.get returns 0 for a missing key, and getDataBinder reads 0
   * as "not one of ours". Reusing a number would make two layouts share one switch case.
   */
  private static final int LAYOUT_ACTIVITYBUYHEALTHCARDLIST = 1;

  private static final int LAYOUT_ACTIVITYCONFIRMSUBSCRIBE = 2;

  private static final int LAYOUT_ACTIVITYHEALTH = 3;

  private static final int LAYOUT_ACTIVITYHEALTHGOODS = 4;

  private static final int LAYOUT_ACTIVITYHEALTHGOODSSEARCH = 5;

  private static final int LAYOUT_ACTIVITYHEALTHMANAGER = 6;

  private static final int LAYOUT_ACTIVITYHEALTHSTARTTIPS = 7;

  private static final int LAYOUT_ACTIVITYHEALTHSUBSCRIBEDETAIL = 8;

  private static final int LAYOUT_ACTIVITYMYHEALTHCARDDETAIL = 9;

  private static final int LAYOUT_ACTIVITYMYHEALTHCARDLIST = 10;

  private static final int LAYOUT_ACTIVITYOPERATIONDEVICE = 11;

  private static final int LAYOUT_ACTIVITYSTOREINFO = 12;

  private static final int LAYOUT_ACTIVITYSUBSCRIBERESULT = 13;

  /**
   * The banner layouts sit between the activity and dialog groups only because of alphabetical
   * order; the numbering carries no meaning beyond being unique and positive.
   */
  private static final int LAYOUT_BANNERIMAGE = 14;

  private static final int LAYOUT_BANNERVIDEO = 15;

  private static final int LAYOUT_DIALOGCHANGEHEALTHCARD = 16;

  private static final int LAYOUT_DIALOGCONFIRMCARDINFO = 17;

  private static final int LAYOUT_DIALOGGIVEHEALTHCARD = 18;

  private static final int LAYOUT_DIALOGHEALTHCOUPONRECORDS = 19;

  private static final int LAYOUT_DIALOGHEALTHRULE = 20;

  private static final int LAYOUT_DIALOGINPUTACCOUNT = 21;

  private static final int LAYOUT_DIALOGSELECTSUBTIME = 22;

  private static final int LAYOUT_FRAGMENTHEALTHGIFT = 23;

  private static final int LAYOUT_FRAGMENTHEALTHLIST = 24;

  private static final int LAYOUT_FRAGMENTHEALTHME = 25;

  private static final int LAYOUT_FRAGMENTHEALTHTAB = 26;

  private static final int LAYOUT_FRAGMENTLOVEGIFT = 27;

  private static final int LAYOUT_FRAGMENTSUBSCRIBE = 28;

  private static final int LAYOUT_HEALTHGOODSCOUPONLAYOUT = 29;

  /**
   * From here to 50 the numbers cover item_ layouts, which a list or adapter would bind one row at
   * a time.
   */
  private static final int LAYOUT_ITEMCARDTYPE = 30;

  private static final int LAYOUT_ITEMCHANGEHEALTHCARD = 31;

  private static final int LAYOUT_ITEMHEALTHCARD = 32;

  private static final int LAYOUT_ITEMHEALTHCARDINFO = 33;

  private static final int LAYOUT_ITEMHEALTHCOUPONLIST = 34;

  private static final int LAYOUT_ITEMHEALTHGOODSLIST = 35;

  private static final int LAYOUT_ITEMHEALTHMANAGERLIST = 36;

  private static final int LAYOUT_ITEMHEALTHSEARCH = 37;

  private static final int LAYOUT_ITEMHEALTHSTOREIMG = 38;

  private static final int LAYOUT_ITEMMYHEALTHCARD = 39;

  private static final int LAYOUT_ITEMMYHEALTHCARDLIST = 40;

  private static final int LAYOUT_ITEMOPERATIONLIST = 41;

  private static final int LAYOUT_ITEMSELECTSUBTIME = 42;

  private static final int LAYOUT_ITEMSUBCOMMENT = 43;

  private static final int LAYOUT_ITEMSUBDETAILBANNER = 44;

  private static final int LAYOUT_ITEMSUBDETAILCOMMENT = 45;

  private static final int LAYOUT_ITEMSUBDETAILIMAGE = 46;

  private static final int LAYOUT_ITEMSUBDETAILT = 47;

  private static final int LAYOUT_ITEMSUBDETAILTITLESUBSCRIBE = 48;

  private static final int LAYOUT_ITEMSUBSCRIBEDEVICE = 49;

  private static final int LAYOUT_ITEMSUBSCRIBETIME = 50;

  private static final int LAYOUT_POPUPCARDTYPE = 51;

  private static final int LAYOUT_POPUPMYHEALTHCARD = 52;

  private static final int LAYOUT_SUBDETAILLIKEITEM = 53;

  private static final int LAYOUT_TOOLBAR = 54;

  /**
   * 55 is the highest local id and equals the number of layouts this module maps, matching the
   * initial capacity of both lookup tables.
   */
  private static final int LAYOUT_VIEWBOTTOMLAYOUT = 55;

  /**
   * Resource ids are large, scattered integers, so they cannot drive a compact switch. This table
   * maps each R.layout value to its small local id. The initial capacity of 55 holds every entry
   * without growing.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(55);

  static {
    // The static block runs once, when the class is first loaded, and must finish before any
    // getDataBinder call can find a layout. Each put links one R.layout resource id to its local
    // constant.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_buy_health_card_list, LAYOUT_ACTIVITYBUYHEALTHCARDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_confirm_subscribe, LAYOUT_ACTIVITYCONFIRMSUBSCRIBE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_health, LAYOUT_ACTIVITYHEALTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_health_goods, LAYOUT_ACTIVITYHEALTHGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_health_goods_search, LAYOUT_ACTIVITYHEALTHGOODSSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_health_manager, LAYOUT_ACTIVITYHEALTHMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_health_start_tips, LAYOUT_ACTIVITYHEALTHSTARTTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_health_subscribe_detail, LAYOUT_ACTIVITYHEALTHSUBSCRIBEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_health_card_detail, LAYOUT_ACTIVITYMYHEALTHCARDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_health_card_list, LAYOUT_ACTIVITYMYHEALTHCARDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_operation_device, LAYOUT_ACTIVITYOPERATIONDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_store_info, LAYOUT_ACTIVITYSTOREINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_subscribe_result, LAYOUT_ACTIVITYSUBSCRIBERESULT);
    // Each key is a resource id from this module's R class, so the table can only hold layouts
    // whose ids are known at build time of this module.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.banner_image, LAYOUT_BANNERIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.banner_video, LAYOUT_BANNERVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_change_health_card, LAYOUT_DIALOGCHANGEHEALTHCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_confirm_card_info, LAYOUT_DIALOGCONFIRMCARDINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_give_health_card, LAYOUT_DIALOGGIVEHEALTHCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_health_coupon_records, LAYOUT_DIALOGHEALTHCOUPONRECORDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_health_rule, LAYOUT_DIALOGHEALTHRULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_input_account, LAYOUT_DIALOGINPUTACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_sub_time, LAYOUT_DIALOGSELECTSUBTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_health_gift, LAYOUT_FRAGMENTHEALTHGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_health_list, LAYOUT_FRAGMENTHEALTHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_health_me, LAYOUT_FRAGMENTHEALTHME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_health_tab, LAYOUT_FRAGMENTHEALTHTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_love_gift, LAYOUT_FRAGMENTLOVEGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_subscribe, LAYOUT_FRAGMENTSUBSCRIBE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.health_goods_coupon_layout, LAYOUT_HEALTHGOODSCOUPONLAYOUT);
    // A layout missing from this table makes getDataBinder return null for it, even when a
    // matching switch case and BindingImpl class exist.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_card_type, LAYOUT_ITEMCARDTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_change_health_card, LAYOUT_ITEMCHANGEHEALTHCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_health_card, LAYOUT_ITEMHEALTHCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_health_card_info, LAYOUT_ITEMHEALTHCARDINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_health_coupon_list, LAYOUT_ITEMHEALTHCOUPONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_health_goods_list, LAYOUT_ITEMHEALTHGOODSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_health_manager_list, LAYOUT_ITEMHEALTHMANAGERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_health_search, LAYOUT_ITEMHEALTHSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_health_store_img, LAYOUT_ITEMHEALTHSTOREIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_health_card, LAYOUT_ITEMMYHEALTHCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_health_card_list, LAYOUT_ITEMMYHEALTHCARDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_operation_list, LAYOUT_ITEMOPERATIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_sub_time, LAYOUT_ITEMSELECTSUBTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sub_comment, LAYOUT_ITEMSUBCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sub_detail_banner, LAYOUT_ITEMSUBDETAILBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sub_detail_comment, LAYOUT_ITEMSUBDETAILCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sub_detail_image, LAYOUT_ITEMSUBDETAILIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sub_detail_t, LAYOUT_ITEMSUBDETAILT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sub_detail_title_subscribe, LAYOUT_ITEMSUBDETAILTITLESUBSCRIBE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_subscribe_device, LAYOUT_ITEMSUBSCRIBEDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_subscribe_time, LAYOUT_ITEMSUBSCRIBETIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_card_type, LAYOUT_POPUPCARDTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_my_health_card, LAYOUT_POPUPMYHEALTHCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sub_detail_like_item, LAYOUT_SUBDETAILLIKEITEM);
    // The toolbar entry follows the same rule as the others: its tag must be exactly
    // "layout/toolbar_0" for a binding to be built.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar, LAYOUT_TOOLBAR);
    // This is the last of the 55 entries. A new layout needs its own put here as well as a case
    // below and a tag entry in InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_bottom_layout, LAYOUT_VIEWBOTTOMLAYOUT);
  }

  /**
   * Builds the binding for a layout whose root is one View. It returns null when layoutId is not
   * in this module's table, so another mapper can be tried. It throws when the id is known but the
   * root view carries no tag or the wrong one.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId gives 0 here, the SparseIntArray default. That skips the whole block and
    // reaches the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view's tag is the string key written into the layout; it is what tells this
      // method which layout file the view really came from.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout id with an untagged root means the view was not inflated from a binding
        // layout. That is treated as a hard failure rather than a null result.
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with one expected string before constructing a binding. A view
      // from another layout, passed with this layoutId, therefore fails loudly instead of being
      // bound to fields it lacks.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBUYHEALTHCARDLIST: {
          // Only the tag ending in "_0" is accepted for this layout. A root tagged with any other
          // suffix falls through to the exception, even though the layout name matches.
          if ("layout/activity_buy_health_card_list_0".equals(tag)) {
            // The BindingImpl constructor receives the caller's DataBindingComponent and the root
            // view unchanged. That class, not this mapper, finds the child views and sets up the
            // binding.
            return new ActivityBuyHealthCardListBindingImpl(component, view);
          }
          // The message includes the received tag, so a mismatch such as
          // "layout/activity_health_0" arriving for this id shows at once which layout the view
          // really came from.
          throw new IllegalArgumentException("The tag for activity_buy_health_card_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONFIRMSUBSCRIBE: {
          if ("layout/activity_confirm_subscribe_0".equals(tag)) {
            return new ActivityConfirmSubscribeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_confirm_subscribe is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHEALTH: {
          if ("layout/activity_health_0".equals(tag)) {
            return new ActivityHealthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_health is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHEALTHGOODS: {
          if ("layout/activity_health_goods_0".equals(tag)) {
            return new ActivityHealthGoodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_health_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHEALTHGOODSSEARCH: {
          if ("layout/activity_health_goods_search_0".equals(tag)) {
            return new ActivityHealthGoodsSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_health_goods_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHEALTHMANAGER: {
          if ("layout/activity_health_manager_0".equals(tag)) {
            return new ActivityHealthManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_health_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHEALTHSTARTTIPS: {
          if ("layout/activity_health_start_tips_0".equals(tag)) {
            return new ActivityHealthStartTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_health_start_tips is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHEALTHSUBSCRIBEDETAIL: {
          if ("layout/activity_health_subscribe_detail_0".equals(tag)) {
            return new ActivityHealthSubscribeDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_health_subscribe_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYHEALTHCARDDETAIL: {
          if ("layout/activity_my_health_card_detail_0".equals(tag)) {
            return new ActivityMyHealthCardDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_health_card_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYHEALTHCARDLIST: {
          if ("layout/activity_my_health_card_list_0".equals(tag)) {
            return new ActivityMyHealthCardListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_health_card_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOPERATIONDEVICE: {
          if ("layout/activity_operation_device_0".equals(tag)) {
            return new ActivityOperationDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_operation_device is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTOREINFO: {
          if ("layout/activity_store_info_0".equals(tag)) {
            return new ActivityStoreInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_store_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUBSCRIBERESULT: {
          if ("layout/activity_subscribe_result_0".equals(tag)) {
            return new ActivitySubscribeResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_subscribe_result is invalid. Received: " + tag);
        }
        // The banner layouts follow the same pattern. The tag "layout/banner_image_0" is the only
        // one that produces a BannerImageBindingImpl.
        case  LAYOUT_BANNERIMAGE: {
          if ("layout/banner_image_0".equals(tag)) {
            return new BannerImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for banner_image is invalid. Received: " + tag);
        }
        case  LAYOUT_BANNERVIDEO: {
          if ("layout/banner_video_0".equals(tag)) {
            return new BannerVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for banner_video is invalid. Received: " + tag);
        }
        // Each dialog layout is handled like an activity layout. The mapper does not tell roots
        // apart by the kind of host they end up in, only by layout id and tag.
        case  LAYOUT_DIALOGCHANGEHEALTHCARD: {
          if ("layout/dialog_change_health_card_0".equals(tag)) {
            return new DialogChangeHealthCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_change_health_card is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCONFIRMCARDINFO: {
          if ("layout/dialog_confirm_card_info_0".equals(tag)) {
            return new DialogConfirmCardInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_confirm_card_info is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGGIVEHEALTHCARD: {
          if ("layout/dialog_give_health_card_0".equals(tag)) {
            return new DialogGiveHealthCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_give_health_card is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGHEALTHCOUPONRECORDS: {
          if ("layout/dialog_health_coupon_records_0".equals(tag)) {
            return new DialogHealthCouponRecordsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_health_coupon_records is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGHEALTHRULE: {
          if ("layout/dialog_health_rule_0".equals(tag)) {
            return new DialogHealthRuleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_health_rule is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGINPUTACCOUNT: {
          if ("layout/dialog_input_account_0".equals(tag)) {
            return new DialogInputAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_input_account is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSELECTSUBTIME: {
          if ("layout/dialog_select_sub_time_0".equals(tag)) {
            return new DialogSelectSubTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_select_sub_time is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHEALTHGIFT: {
          if ("layout/fragment_health_gift_0".equals(tag)) {
            return new FragmentHealthGiftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_health_gift is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHEALTHLIST: {
          if ("layout/fragment_health_list_0".equals(tag)) {
            return new FragmentHealthListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_health_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHEALTHME: {
          if ("layout/fragment_health_me_0".equals(tag)) {
            return new FragmentHealthMeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_health_me is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHEALTHTAB: {
          if ("layout/fragment_health_tab_0".equals(tag)) {
            return new FragmentHealthTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_health_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOVEGIFT: {
          if ("layout/fragment_love_gift_0".equals(tag)) {
            return new FragmentLoveGiftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_love_gift is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSUBSCRIBE: {
          if ("layout/fragment_subscribe_0".equals(tag)) {
            return new FragmentSubscribeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_subscribe is invalid. Received: " + tag);
        }
        case  LAYOUT_HEALTHGOODSCOUPONLAYOUT: {
          if ("layout/health_goods_coupon_layout_0".equals(tag)) {
            return new HealthGoodsCouponLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for health_goods_coupon_layout is invalid. Received: " + tag);
        }
        // For item layouts this method is called once per inflated row, so the tag check and the
        // object construction repeat for every row view.
        case  LAYOUT_ITEMCARDTYPE: {
          if ("layout/item_card_type_0".equals(tag)) {
            return new ItemCardTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_card_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHANGEHEALTHCARD: {
          if ("layout/item_change_health_card_0".equals(tag)) {
            return new ItemChangeHealthCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_change_health_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHEALTHCARD: {
          if ("layout/item_health_card_0".equals(tag)) {
            return new ItemHealthCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_health_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHEALTHCARDINFO: {
          if ("layout/item_health_card_info_0".equals(tag)) {
            return new ItemHealthCardInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_health_card_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHEALTHCOUPONLIST: {
          if ("layout/item_health_coupon_list_0".equals(tag)) {
            return new ItemHealthCouponListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_health_coupon_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHEALTHGOODSLIST: {
          if ("layout/item_health_goods_list_0".equals(tag)) {
            return new ItemHealthGoodsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_health_goods_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHEALTHMANAGERLIST: {
          if ("layout/item_health_manager_list_0".equals(tag)) {
            return new ItemHealthManagerListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_health_manager_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHEALTHSEARCH: {
          if ("layout/item_health_search_0".equals(tag)) {
            return new ItemHealthSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_health_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHEALTHSTOREIMG: {
          if ("layout/item_health_store_img_0".equals(tag)) {
            return new ItemHealthStoreImgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_health_store_img is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYHEALTHCARD: {
          if ("layout/item_my_health_card_0".equals(tag)) {
            return new ItemMyHealthCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_health_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYHEALTHCARDLIST: {
          if ("layout/item_my_health_card_list_0".equals(tag)) {
            return new ItemMyHealthCardListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_health_card_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOPERATIONLIST: {
          if ("layout/item_operation_list_0".equals(tag)) {
            return new ItemOperationListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_operation_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELECTSUBTIME: {
          if ("layout/item_select_sub_time_0".equals(tag)) {
            return new ItemSelectSubTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_select_sub_time is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSUBCOMMENT: {
          if ("layout/item_sub_comment_0".equals(tag)) {
            return new ItemSubCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sub_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSUBDETAILBANNER: {
          if ("layout/item_sub_detail_banner_0".equals(tag)) {
            return new ItemSubDetailBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sub_detail_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSUBDETAILCOMMENT: {
          if ("layout/item_sub_detail_comment_0".equals(tag)) {
            return new ItemSubDetailCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sub_detail_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSUBDETAILIMAGE: {
          if ("layout/item_sub_detail_image_0".equals(tag)) {
            return new ItemSubDetailImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sub_detail_image is invalid. Received: " + tag);
        }
        // The tag string contains the layout name exactly as written, so "item_sub_detail_t" must
        // match the resource name character for character.
        case  LAYOUT_ITEMSUBDETAILT: {
          if ("layout/item_sub_detail_t_0".equals(tag)) {
            return new ItemSubDetailTBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sub_detail_t is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSUBDETAILTITLESUBSCRIBE: {
          if ("layout/item_sub_detail_title_subscribe_0".equals(tag)) {
            return new ItemSubDetailTitleSubscribeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sub_detail_title_subscribe is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSUBSCRIBEDEVICE: {
          if ("layout/item_subscribe_device_0".equals(tag)) {
            return new ItemSubscribeDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_subscribe_device is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSUBSCRIBETIME: {
          if ("layout/item_subscribe_time_0".equals(tag)) {
            return new ItemSubscribeTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_subscribe_time is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPCARDTYPE: {
          if ("layout/popup_card_type_0".equals(tag)) {
            return new PopupCardTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_card_type is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPMYHEALTHCARD: {
          if ("layout/popup_my_health_card_0".equals(tag)) {
            return new PopupMyHealthCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_my_health_card is invalid. Received: " + tag);
        }
        case  LAYOUT_SUBDETAILLIKEITEM: {
          if ("layout/sub_detail_like_item_0".equals(tag)) {
            return new SubDetailLikeItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sub_detail_like_item is invalid. Received: " + tag);
        }
        // A toolbar view passed here with R.layout.toolbar gets its own ToolbarBindingImpl. The
        // tag must be exactly "layout/toolbar_0".
        case  LAYOUT_TOOLBAR: {
          if ("layout/toolbar_0".equals(tag)) {
            return new ToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar is invalid. Received: " + tag);
        }
        // This is the last case. Any local id outside 1 to 55 cannot arise here, because the table
        // only stores those values.
        case  LAYOUT_VIEWBOTTOMLAYOUT: {
          if ("layout/view_bottom_layout_0".equals(tag)) {
            return new ViewBottomLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_bottom_layout is invalid. Received: " + tag);
        }
      }
    }
    // This is reached only when layoutId is not mapped by this module. Every known id either
    // returns a binding or throws inside the switch.
    return null;
  }

  /**
   * This overload handles a layout whose root is a set of views rather than one. It reads only the
   * first view's tag and has no cases. A known layout id with a tagged first view therefore still
   * returns null, and an untagged first view throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never read out of
    // range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected. Tags on the other views in the array play no part in the
      // result.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch lists no local ids, so control always leaves it and reaches return null.
      switch(localizedLayoutId) {
      }
    }
    // Both unknown ids and known ids with a tagged first view end here with null.
    return null;
  }

  /**
   * Maps a root tag string back to its R.layout resource id, the reverse of the check in
   * getDataBinder. For example, "layout/toolbar_0" yields R.layout.toolbar. A null or unrecognized
   * tag yields 0, which the caller can read as "not in this module".
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      // A null tag is answered with 0 before touching the map. HashMap would accept a null key,
      // but no entry is stored under null.
      return 0;
    }
    // Reading InnerLayoutIdLookup.sKeys here is the first use of that nested class. That triggers
    // its static block, so the map is built only when a tag lookup is first needed.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // HashMap.get returns null for a missing key, and unboxing null would throw. The ternary turns
    // that case into 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Gives the variable name for a binding variable id. Ids 0, 1 and 2 map to "_all", "item" and
   * "viewModel". Any other id returns null, because SparseArray.get yields null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of the other libraries this module's layouts may rely on, so the runtime can
   * also ask them for layouts this class returns null for. A new instance of each is created on
   * every call. The list capacity of 7 matches the seven adds.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    // The base adapters mapper is listed first. The others follow in package-name order, which
    // affects only the order they appear in the list.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.eldanor.framework.DataBinderMapperImpl());
    result.add(new com.eldanor.libres.DataBinderMapperImpl());
    result.add(new com.eldanor.push.DataBinderMapperImpl());
    result.add(new com.eldanor.router.DataBinderMapperImpl());
    result.add(new com.eldanor.widgets.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the variable-name table in a nested class so that it is built only when
   * convertBrIdToString first reads sKeys, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 3 matches the three names stored below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      // Id 0 is "_all". The remaining ids, 1 and 2, are the variable names "item" and "viewModel"
      // that this module's layouts declare.
      sKeys.put(0, "_all");
      sKeys.put(1, "item");
      sKeys.put(2, "viewModel");
    }
  }

  /**
   * Holds the tag-to-resource-id map in its own nested class so it is built only on the first
   * getLayoutId call. Each key must equal, character for character, the tag string the matching
   * switch case in getDataBinder compares against. Otherwise the two directions of lookup disagree
   * about the same layout.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The map has one entry per layout, 55 in all, the same set as INTERNAL_LAYOUT_ID_LOOKUP but
     * keyed by tag instead of resource id.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(55);

    static {
      // Each key is "layout/" plus the layout name plus "_0", and its value is that layout's
      // R.layout id. getLayoutId returns that value directly.
      sKeys.put("layout/activity_buy_health_card_list_0", R.layout.activity_buy_health_card_list);
      sKeys.put("layout/activity_confirm_subscribe_0", R.layout.activity_confirm_subscribe);
      sKeys.put("layout/activity_health_0", R.layout.activity_health);
      sKeys.put("layout/activity_health_goods_0", R.layout.activity_health_goods);
      sKeys.put("layout/activity_health_goods_search_0", R.layout.activity_health_goods_search);
      sKeys.put("layout/activity_health_manager_0", R.layout.activity_health_manager);
      sKeys.put("layout/activity_health_start_tips_0", R.layout.activity_health_start_tips);
      sKeys.put("layout/activity_health_subscribe_detail_0", R.layout.activity_health_subscribe_detail);
      sKeys.put("layout/activity_my_health_card_detail_0", R.layout.activity_my_health_card_detail);
      sKeys.put("layout/activity_my_health_card_list_0", R.layout.activity_my_health_card_list);
      sKeys.put("layout/activity_operation_device_0", R.layout.activity_operation_device);
      sKeys.put("layout/activity_store_info_0", R.layout.activity_store_info);
      sKeys.put("layout/activity_subscribe_result_0", R.layout.activity_subscribe_result);
      // This banner entry and the case for LAYOUT_BANNERIMAGE both use the string
      // "layout/banner_image_0", which is what keeps getLayoutId and getDataBinder consistent for
      // it.
      sKeys.put("layout/banner_image_0", R.layout.banner_image);
      sKeys.put("layout/banner_video_0", R.layout.banner_video);
      sKeys.put("layout/dialog_change_health_card_0", R.layout.dialog_change_health_card);
      sKeys.put("layout/dialog_confirm_card_info_0", R.layout.dialog_confirm_card_info);
      sKeys.put("layout/dialog_give_health_card_0", R.layout.dialog_give_health_card);
      sKeys.put("layout/dialog_health_coupon_records_0", R.layout.dialog_health_coupon_records);
      sKeys.put("layout/dialog_health_rule_0", R.layout.dialog_health_rule);
      sKeys.put("layout/dialog_input_account_0", R.layout.dialog_input_account);
      sKeys.put("layout/dialog_select_sub_time_0", R.layout.dialog_select_sub_time);
      sKeys.put("layout/fragment_health_gift_0", R.layout.fragment_health_gift);
      sKeys.put("layout/fragment_health_list_0", R.layout.fragment_health_list);
      sKeys.put("layout/fragment_health_me_0", R.layout.fragment_health_me);
      sKeys.put("layout/fragment_health_tab_0", R.layout.fragment_health_tab);
      sKeys.put("layout/fragment_love_gift_0", R.layout.fragment_love_gift);
      sKeys.put("layout/fragment_subscribe_0", R.layout.fragment_subscribe);
      // The entries follow the same alphabetical order as the constants, which makes it easy to
      // check the tables against each other line by line.
      sKeys.put("layout/health_goods_coupon_layout_0", R.layout.health_goods_coupon_layout);
      sKeys.put("layout/item_card_type_0", R.layout.item_card_type);
      sKeys.put("layout/item_change_health_card_0", R.layout.item_change_health_card);
      sKeys.put("layout/item_health_card_0", R.layout.item_health_card);
      sKeys.put("layout/item_health_card_info_0", R.layout.item_health_card_info);
      sKeys.put("layout/item_health_coupon_list_0", R.layout.item_health_coupon_list);
      sKeys.put("layout/item_health_goods_list_0", R.layout.item_health_goods_list);
      sKeys.put("layout/item_health_manager_list_0", R.layout.item_health_manager_list);
      sKeys.put("layout/item_health_search_0", R.layout.item_health_search);
      sKeys.put("layout/item_health_store_img_0", R.layout.item_health_store_img);
      sKeys.put("layout/item_my_health_card_0", R.layout.item_my_health_card);
      sKeys.put("layout/item_my_health_card_list_0", R.layout.item_my_health_card_list);
      sKeys.put("layout/item_operation_list_0", R.layout.item_operation_list);
      sKeys.put("layout/item_select_sub_time_0", R.layout.item_select_sub_time);
      sKeys.put("layout/item_sub_comment_0", R.layout.item_sub_comment);
      sKeys.put("layout/item_sub_detail_banner_0", R.layout.item_sub_detail_banner);
      sKeys.put("layout/item_sub_detail_comment_0", R.layout.item_sub_detail_comment);
      sKeys.put("layout/item_sub_detail_image_0", R.layout.item_sub_detail_image);
      sKeys.put("layout/item_sub_detail_t_0", R.layout.item_sub_detail_t);
      sKeys.put("layout/item_sub_detail_title_subscribe_0", R.layout.item_sub_detail_title_subscribe);
      sKeys.put("layout/item_subscribe_device_0", R.layout.item_subscribe_device);
      sKeys.put("layout/item_subscribe_time_0", R.layout.item_subscribe_time);
      sKeys.put("layout/popup_card_type_0", R.layout.popup_card_type);
      sKeys.put("layout/popup_my_health_card_0", R.layout.popup_my_health_card);
      sKeys.put("layout/sub_detail_like_item_0", R.layout.sub_detail_like_item);
      // A view tagged "layout/toolbar_0" resolves here to R.layout.toolbar. Passing that id back
      // to getDataBinder with the same view yields a ToolbarBindingImpl.
      sKeys.put("layout/toolbar_0", R.layout.toolbar);
      // This is the last of the 55 entries. A layout added elsewhere but not here would still bind
      // through getDataBinder, but getLayoutId would return 0 for its tag.
      sKeys.put("layout/view_bottom_layout_0", R.layout.view_bottom_layout);
    }
  }
}
