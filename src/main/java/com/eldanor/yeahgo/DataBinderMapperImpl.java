/*
 * Maps Android layout resource ids and root-view tags to binding classes for the androidx data
 * binding runtime. getDataBinder first turns an R.layout id into a small local id through
 * INTERNAL_LAYOUT_ID_LOOKUP and checks that the view has a tag. It then picks one of two switch
 * methods by which fifty-id bucket the local id falls in, and that method builds the binding only
 * if the tag string matches exactly. getLayoutId runs the other way, from a tag string back to a
 * resource id, and convertBrIdToString turns bindable-property ids into names. The local id
 * constants, the resource-id table, the switch cases and the tag table must all list the same
 * layouts, and each static table is filled once when its class initializes and is only read after
 * that.
 */
package com.eldanor.yeahgo;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eldanor.yeahgo.databinding.ActivityInviteCodeBindingImpl;
import com.eldanor.yeahgo.databinding.ActivityMainBindingImpl;
import com.eldanor.yeahgo.databinding.ActivitySchemaBindingImpl;
import com.eldanor.yeahgo.databinding.DialogConsumerRewardBindingImpl;
import com.eldanor.yeahgo.databinding.FragmentCommunityBindingImpl;
import com.eldanor.yeahgo.databinding.FragmentCommunityFocusBindingImpl;
import com.eldanor.yeahgo.databinding.FragmentCommunityHotBindingImpl;
import com.eldanor.yeahgo.databinding.FragmentFeedsListBindingImpl;
import com.eldanor.yeahgo.databinding.FragmentImBindingImpl;
import com.eldanor.yeahgo.databinding.FragmentLogisticsBindingImpl;
import com.eldanor.yeahgo.databinding.FragmentMineBindingImpl;
import com.eldanor.yeahgo.databinding.FragmentMainBindingImpl;
import com.eldanor.yeahgo.databinding.FragmentMsgBindingImpl;
import com.eldanor.yeahgo.databinding.FragmentMyBindingImpl;
import com.eldanor.yeahgo.databinding.FragmentMyContentBindingImpl;
import com.eldanor.yeahgo.databinding.FragmentShoppingBindingImpl;
import com.eldanor.yeahgo.databinding.FragmentSpikeBindingImpl;
import com.eldanor.yeahgo.databinding.FragmentSpikeChildBindingImpl;
import com.eldanor.yeahgo.databinding.HomeSubCategoryBindingImpl;
import com.eldanor.yeahgo.databinding.ItemAPennyFreshBindingImpl;
import com.eldanor.yeahgo.databinding.ItemCommunityInexpensiveChildBindingImpl;
import com.eldanor.yeahgo.databinding.ItemHomeBannerBindingImpl;
import com.eldanor.yeahgo.databinding.ItemHomeCategroyBindingImpl;
import com.eldanor.yeahgo.databinding.ItemHomeCategroyChildBindingImpl;
import com.eldanor.yeahgo.databinding.ItemHomeCouponBindingImpl;
import com.eldanor.yeahgo.databinding.ItemHomeCouponChildBindingImpl;
import com.eldanor.yeahgo.databinding.ItemHomeDataHotChildBindingImpl;
import com.eldanor.yeahgo.databinding.ItemHomeFreshBindingImpl;
import com.eldanor.yeahgo.databinding.ItemHomeFreshChildBindingImpl;
import com.eldanor.yeahgo.databinding.ItemHomeHotTitleChildBindingImpl;
import com.eldanor.yeahgo.databinding.ItemHomeInexpensiveBindingImpl;
import com.eldanor.yeahgo.databinding.ItemHomeNewYearBindingImpl;
import com.eldanor.yeahgo.databinding.ItemHomeNoticeBindingImpl;
import com.eldanor.yeahgo.databinding.ItemHomePriceParityBindingImpl;
import com.eldanor.yeahgo.databinding.ItemHomePriceParityChildBindingImpl;
import com.eldanor.yeahgo.databinding.ItemHomeQuickEntryBindingImpl;
import com.eldanor.yeahgo.databinding.ItemHomeQuickEntryChildBindingImpl;
import com.eldanor.yeahgo.databinding.ItemHomeSpikeBindingImpl;
import com.eldanor.yeahgo.databinding.ItemHomeSpikeChildBindingImpl;
import com.eldanor.yeahgo.databinding.ItemHomeSpikeNewBindingImpl;
import com.eldanor.yeahgo.databinding.ItemHomeSpikeNewChildBindingImpl;
import com.eldanor.yeahgo.databinding.ItemHomeSubCategoryBindingImpl;
import com.eldanor.yeahgo.databinding.ItemHomeVipBindingImpl;
import com.eldanor.yeahgo.databinding.FragmentHomeNewBindingImpl;
import com.eldanor.yeahgo.databinding.FragmentHomeIndexBindingImpl;
import com.eldanor.yeahgo.databinding.ItemDataHomeInexpensiveBindingImpl;
import com.eldanor.yeahgo.databinding.ItemHomeDataCouponBindingImpl;
import com.eldanor.yeahgo.databinding.ItemHomeDataCategoryBindingImpl;
import com.eldanor.yeahgo.databinding.ItemHomeDataBannerBindingImpl;
import com.eldanor.yeahgo.databinding.ItemHomeDataNoticeBindingImpl;
import com.eldanor.yeahgo.databinding.ItemHomeDataSpikeBindingImpl;
import com.eldanor.yeahgo.databinding.ItemHomeDataVipBindingImpl;
import com.eldanor.yeahgo.databinding.ItemHomeDataHotBindingImpl;
import com.eldanor.yeahgo.databinding.ItemHomeDataPriceParityBindingImpl;
import com.eldanor.yeahgo.databinding.ItemHomeDataIntensiveHeaderBindingImpl;
import com.eldanor.yeahgo.databinding.ItemDataHomeGoodsBindingImpl;
import com.eldanor.yeahgo.databinding.ItemHotLifeCircleBindingImpl;
import com.eldanor.yeahgo.databinding.ItemLogisticsStepBindingImpl;
import com.eldanor.yeahgo.databinding.ItemMyEnterBindingImpl;
import com.eldanor.yeahgo.databinding.ItemOrderStatusBindingImpl;
import com.eldanor.yeahgo.databinding.ItemScrollLogisticsBindingImpl;
import com.eldanor.yeahgo.databinding.ItemScrollSpikeBindingImpl;
import com.eldanor.yeahgo.databinding.ItemShopHomeBindingImpl;
import com.eldanor.yeahgo.databinding.ItemSpecialGoodsBindingImpl;
import com.eldanor.yeahgo.databinding.ItemSpikeListBindingImpl;
import com.eldanor.yeahgo.databinding.MainFeedsTabsBindingImpl;
import com.eldanor.yeahgo.databinding.PopNewUserGuide2BindingImpl;
import com.eldanor.yeahgo.databinding.PopNewUserGuide3BindingImpl;
import com.eldanor.yeahgo.databinding.PopNewUserGuide4BindingImpl;
import com.eldanor.yeahgo.databinding.PopNewUserGuide5BindingImpl;
import com.eldanor.yeahgo.databinding.PopNewUserGuideBindingImpl;
import com.eldanor.yeahgo.databinding.PopShopHomeBindingImpl;
import com.eldanor.yeahgo.databinding.SplashActivityBindingImpl;
import com.eldanor.yeahgo.databinding.ViewCommunityHeaderBindingImpl;
import com.eldanor.yeahgo.databinding.ViewHeaderShoppingBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each override answers only for this package's own layouts and returns null or 0 for anything
 * else, so the runtime's merged mapper can move on to the mappers returned by collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1, not 0, because SparseIntArray.get returns 0 for a key it does not hold,
   * and getDataBinder treats only values above 0 as known layouts; a constant equal to 0 would
   * make its layout look unknown and always bind to null.
   */
  private static final int LAYOUT_ACTIVITYINVITECODE = 1;

  /**
   * From 1 to 61 the local ids follow the alphabetical order of the layout names; fragment_mine
   * and the home page layouts come after that, at 62 to 75, outside that order.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 2;

  private static final int LAYOUT_ACTIVITYSCHEMA = 3;

  private static final int LAYOUT_DIALOGCONSUMERREWARD = 4;

  private static final int LAYOUT_FRAGMENTCOMMUNITY = 5;

  private static final int LAYOUT_FRAGMENTCOMMUNITYFOCUS = 6;

  private static final int LAYOUT_FRAGMENTCOMMUNITYHOT = 7;

  private static final int LAYOUT_FRAGMENTFEEDSLIST = 8;

  private static final int LAYOUT_FRAGMENTIM = 9;

  private static final int LAYOUT_FRAGMENTLOGISTICS = 10;

  private static final int LAYOUT_FRAGMENTMAIN = 11;

  private static final int LAYOUT_FRAGMENTMSG = 12;

  private static final int LAYOUT_FRAGMENTMY = 13;

  private static final int LAYOUT_FRAGMENTMYCONTENT = 14;

  private static final int LAYOUT_FRAGMENTSHOPPING = 15;

  private static final int LAYOUT_FRAGMENTSPIKE = 16;

  private static final int LAYOUT_FRAGMENTSPIKECHILD = 17;

  private static final int LAYOUT_HOMESUBCATEGORY = 18;

  private static final int LAYOUT_ITEMAPENNYFRESH = 19;

  private static final int LAYOUT_ITEMCOMMUNITYINEXPENSIVECHILD = 20;

  private static final int LAYOUT_ITEMHOMEBANNER = 21;

  private static final int LAYOUT_ITEMHOMECATEGROY = 22;

  private static final int LAYOUT_ITEMHOMECATEGROYCHILD = 23;

  private static final int LAYOUT_ITEMHOMECOUPON = 24;

  private static final int LAYOUT_ITEMHOMECOUPONCHILD = 25;

  private static final int LAYOUT_ITEMHOMEDATAHOTCHILD = 26;

  private static final int LAYOUT_ITEMHOMEFRESH = 27;

  private static final int LAYOUT_ITEMHOMEFRESHCHILD = 28;

  private static final int LAYOUT_ITEMHOMEHOTTITLECHILD = 29;

  private static final int LAYOUT_ITEMHOMEINEXPENSIVE = 30;

  private static final int LAYOUT_ITEMHOMENEWYEAR = 31;

  private static final int LAYOUT_ITEMHOMENOTICE = 32;

  private static final int LAYOUT_ITEMHOMEPRICEPARITY = 33;

  private static final int LAYOUT_ITEMHOMEPRICEPARITYCHILD = 34;

  private static final int LAYOUT_ITEMHOMEQUICKENTRY = 35;

  private static final int LAYOUT_ITEMHOMEQUICKENTRYCHILD = 36;

  private static final int LAYOUT_ITEMHOMESPIKE = 37;

  private static final int LAYOUT_ITEMHOMESPIKECHILD = 38;

  private static final int LAYOUT_ITEMHOMESPIKENEW = 39;

  private static final int LAYOUT_ITEMHOMESPIKENEWCHILD = 40;

  private static final int LAYOUT_ITEMHOMESUBCATEGORY = 41;

  private static final int LAYOUT_ITEMHOMEVIP = 42;

  private static final int LAYOUT_ITEMHOTLIFECIRCLE = 43;

  private static final int LAYOUT_ITEMLOGISTICSSTEP = 44;

  private static final int LAYOUT_ITEMMYENTER = 45;

  private static final int LAYOUT_ITEMORDERSTATUS = 46;

  private static final int LAYOUT_ITEMSCROLLLOGISTICS = 47;

  private static final int LAYOUT_ITEMSCROLLSPIKE = 48;

  private static final int LAYOUT_ITEMSHOPHOME = 49;

  /**
   * Fifty is the last id the first bucket takes: (50 - 1) / 50 is 0, so this layout's case must
   * stay in internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ITEMSPECIALGOODS = 50;

  /**
   * (51 - 1) / 50 is 1, so this id and every later one up to 100 is served by
   * internalGetViewDataBinding1; moving a constant across the line between 50 and 51 means moving
   * its case to the other switch method as well.
   */
  private static final int LAYOUT_ITEMSPIKELIST = 51;

  private static final int LAYOUT_MAINFEEDSTABS = 52;

  private static final int LAYOUT_POPNEWUSERGUIDE = 53;

  private static final int LAYOUT_POPNEWUSERGUIDE2 = 54;

  private static final int LAYOUT_POPNEWUSERGUIDE3 = 55;

  private static final int LAYOUT_POPNEWUSERGUIDE4 = 56;

  private static final int LAYOUT_POPNEWUSERGUIDE5 = 57;

  private static final int LAYOUT_POPSHOPHOME = 58;

  private static final int LAYOUT_SPLASHACTIVITY = 59;

  private static final int LAYOUT_VIEWCOMMUNITYHEADER = 60;

  private static final int LAYOUT_VIEWHEADERSHOPPING = 61;

  /**
   * Its number, not its name or its place in the import list, decides the bucket: 62 gives (62 -
   * 1) / 50 = 1, so its case lives in the second switch method, apart from fragment_my and
   * fragment_my_content at 13 and 14.
   */
  private static final int LAYOUT_FRAGMENTMINE = 62;

  /** The home tab's page and its floors (63 to 75, the second bucket). */
  private static final int LAYOUT_FRAGMENTHOMENEW = 63;
  /**
   * Values must stay distinct; a repeated value would send two layouts into one case, where the
   * second layout's tag would fail that case's string check and throw.
   */
  private static final int LAYOUT_FRAGMENTHOMEINDEX = 64;
  private static final int LAYOUT_ITEMDATAHOMEINEXPENSIVE = 65;
  private static final int LAYOUT_ITEMHOMEDATACOUPON = 66;
  private static final int LAYOUT_ITEMHOMEDATACATEGORY = 67;
  private static final int LAYOUT_ITEMHOMEDATABANNER = 68;
  private static final int LAYOUT_ITEMHOMEDATANOTICE = 69;
  private static final int LAYOUT_ITEMHOMEDATASPIKE = 70;
  private static final int LAYOUT_ITEMHOMEDATAVIP = 71;
  private static final int LAYOUT_ITEMHOMEDATAHOT = 72;
  private static final int LAYOUT_ITEMHOMEDATAPRICEPARITY = 73;
  private static final int LAYOUT_ITEMHOMEDATAINTENSIVEHEADER = 74;
  /**
   * Highest local id: (75 - 1) / 50 is still 1, so ids can go up to 100 before getDataBinder needs
   * a third bucket and a third switch method.
   */
  private static final int LAYOUT_ITEMDATAHOMEGOODS = 75;

  /**
   * Keys are R.layout values, which are large and scattered, so this table folds them into the
   * compact 1 to 75 range that the switch methods branch on.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(74);

  static {
    // Each put pairs one layout resource with its constant; a layout left out of this block is
    // never bound by getDataBinder even if it has a case, since the lookup yields 0 and the method
    // returns null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invite_code, LAYOUT_ACTIVITYINVITECODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_schema, LAYOUT_ACTIVITYSCHEMA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_consumer_reward, LAYOUT_DIALOGCONSUMERREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_community, LAYOUT_FRAGMENTCOMMUNITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_community_focus, LAYOUT_FRAGMENTCOMMUNITYFOCUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_community_hot, LAYOUT_FRAGMENTCOMMUNITYHOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_feeds_list, LAYOUT_FRAGMENTFEEDSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_im, LAYOUT_FRAGMENTIM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_logistics, LAYOUT_FRAGMENTLOGISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main, LAYOUT_FRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_msg, LAYOUT_FRAGMENTMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my, LAYOUT_FRAGMENTMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_content, LAYOUT_FRAGMENTMYCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shopping, LAYOUT_FRAGMENTSHOPPING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_spike, LAYOUT_FRAGMENTSPIKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_spike_child, LAYOUT_FRAGMENTSPIKECHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_sub_category, LAYOUT_HOMESUBCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_a_penny_fresh, LAYOUT_ITEMAPENNYFRESH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_community_inexpensive_child, LAYOUT_ITEMCOMMUNITYINEXPENSIVECHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_banner, LAYOUT_ITEMHOMEBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_categroy, LAYOUT_ITEMHOMECATEGROY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_categroy_child, LAYOUT_ITEMHOMECATEGROYCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_coupon, LAYOUT_ITEMHOMECOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_coupon_child, LAYOUT_ITEMHOMECOUPONCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_data_hot_child, LAYOUT_ITEMHOMEDATAHOTCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_fresh, LAYOUT_ITEMHOMEFRESH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_fresh_child, LAYOUT_ITEMHOMEFRESHCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_hot_title_child, LAYOUT_ITEMHOMEHOTTITLECHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_inexpensive, LAYOUT_ITEMHOMEINEXPENSIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_new_year, LAYOUT_ITEMHOMENEWYEAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_notice, LAYOUT_ITEMHOMENOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_price_parity, LAYOUT_ITEMHOMEPRICEPARITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_price_parity_child, LAYOUT_ITEMHOMEPRICEPARITYCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_quick_entry, LAYOUT_ITEMHOMEQUICKENTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_quick_entry_child, LAYOUT_ITEMHOMEQUICKENTRYCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_spike, LAYOUT_ITEMHOMESPIKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_spike_child, LAYOUT_ITEMHOMESPIKECHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_spike_new, LAYOUT_ITEMHOMESPIKENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_spike_new_child, LAYOUT_ITEMHOMESPIKENEWCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_sub_category, LAYOUT_ITEMHOMESUBCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_vip, LAYOUT_ITEMHOMEVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hot_life_circle, LAYOUT_ITEMHOTLIFECIRCLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_logistics_step, LAYOUT_ITEMLOGISTICSSTEP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_enter, LAYOUT_ITEMMYENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_status, LAYOUT_ITEMORDERSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_scroll_logistics, LAYOUT_ITEMSCROLLLOGISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_scroll_spike, LAYOUT_ITEMSCROLLSPIKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shop_home, LAYOUT_ITEMSHOPHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_special_goods, LAYOUT_ITEMSPECIALGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_spike_list, LAYOUT_ITEMSPIKELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_feeds_tabs, LAYOUT_MAINFEEDSTABS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_new_user_guide, LAYOUT_POPNEWUSERGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_new_user_guide_2, LAYOUT_POPNEWUSERGUIDE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_new_user_guide_3, LAYOUT_POPNEWUSERGUIDE3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_new_user_guide_4, LAYOUT_POPNEWUSERGUIDE4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_new_user_guide_5, LAYOUT_POPNEWUSERGUIDE5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_shop_home, LAYOUT_POPSHOPHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.splash_activity, LAYOUT_SPLASHACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_community_header, LAYOUT_VIEWCOMMUNITYHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_header_shopping, LAYOUT_VIEWHEADERSHOPPING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    // The order of these puts has no effect, because SparseIntArray keeps its keys sorted; the
    // home page entries simply follow the order of their constants.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_new, LAYOUT_FRAGMENTHOMENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_index, LAYOUT_FRAGMENTHOMEINDEX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_data_home_inexpensive, LAYOUT_ITEMDATAHOMEINEXPENSIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_data_coupon, LAYOUT_ITEMHOMEDATACOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_data_category, LAYOUT_ITEMHOMEDATACATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_data_banner, LAYOUT_ITEMHOMEDATABANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_data_notice, LAYOUT_ITEMHOMEDATANOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_data_spike, LAYOUT_ITEMHOMEDATASPIKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_data_vip, LAYOUT_ITEMHOMEDATAVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_data_hot, LAYOUT_ITEMHOMEDATAHOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_data_price_parity, LAYOUT_ITEMHOMEDATAPRICEPARITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_data_intensive_header, LAYOUT_ITEMHOMEDATAINTENSIVEHEADER);
    // Last entry; a new layout needs a put here, a constant, a case in the right switch method and
    // a tag entry in InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_data_home_goods, LAYOUT_ITEMDATAHOMEGOODS);
  }

  /**
   * Builds the binding for local ids 1 to 50. Each case compares the tag with the one string
   * expected on that layout's root, layout/ plus the resource name plus _0, then constructs that
   * layout's binding class on the given view and passes the component through. Any other tag,
   * including one that belongs to a different layout, throws IllegalArgumentException naming the
   * layout and the tag received.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Every case block ends in return or throw, so control never falls through to the next case
      // even without break statements.
      case  LAYOUT_ACTIVITYINVITECODE: {
        // equals is called on the literal, so a tag that is not a String just fails the match and
        // reaches the throw below instead of causing a ClassCastException; a null tag never gets
        // this far because getDataBinder throws first.
        if ("layout/activity_invite_code_0".equals(tag)) {
          return new ActivityInviteCodeBindingImpl(component, view);
        }
        // The message names the layout the caller asked for and shows the tag actually found,
        // which tells which layout the view really came from when the two disagree.
        throw new IllegalArgumentException("The tag for activity_invite_code is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAIN: {
        // For example, a view tagged layout/activity_main_0 and passed with R.layout.activity_main
        // gets local id 2, bucket (2 - 1) / 50 = 0, reaches this case and yields an
        // ActivityMainBindingImpl.
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSCHEMA: {
        if ("layout/activity_schema_0".equals(tag)) {
          return new ActivitySchemaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_schema is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCONSUMERREWARD: {
        if ("layout/dialog_consumer_reward_0".equals(tag)) {
          return new DialogConsumerRewardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_consumer_reward is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOMMUNITY: {
        if ("layout/fragment_community_0".equals(tag)) {
          return new FragmentCommunityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_community is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOMMUNITYFOCUS: {
        if ("layout/fragment_community_focus_0".equals(tag)) {
          return new FragmentCommunityFocusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_community_focus is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOMMUNITYHOT: {
        if ("layout/fragment_community_hot_0".equals(tag)) {
          return new FragmentCommunityHotBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_community_hot is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFEEDSLIST: {
        if ("layout/fragment_feeds_list_0".equals(tag)) {
          return new FragmentFeedsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_feeds_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTIM: {
        if ("layout/fragment_im_0".equals(tag)) {
          return new FragmentImBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_im is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOGISTICS: {
        if ("layout/fragment_logistics_0".equals(tag)) {
          return new FragmentLogisticsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_logistics is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMAIN: {
        if ("layout/fragment_main_0".equals(tag)) {
          return new FragmentMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMSG: {
        if ("layout/fragment_msg_0".equals(tag)) {
          return new FragmentMsgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_msg is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMY: {
        if ("layout/fragment_my_0".equals(tag)) {
          return new FragmentMyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYCONTENT: {
        if ("layout/fragment_my_content_0".equals(tag)) {
          return new FragmentMyContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_content is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSHOPPING: {
        if ("layout/fragment_shopping_0".equals(tag)) {
          return new FragmentShoppingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shopping is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSPIKE: {
        if ("layout/fragment_spike_0".equals(tag)) {
          return new FragmentSpikeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_spike is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSPIKECHILD: {
        if ("layout/fragment_spike_child_0".equals(tag)) {
          return new FragmentSpikeChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_spike_child is invalid. Received: " + tag);
      }
      // home_sub_category here and item_home_sub_category at 41 are separate layouts with separate
      // tags and binding classes; a view from one passed with the other's id throws.
      case  LAYOUT_HOMESUBCATEGORY: {
        if ("layout/home_sub_category_0".equals(tag)) {
          return new HomeSubCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_sub_category is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMAPENNYFRESH: {
        if ("layout/item_a_penny_fresh_0".equals(tag)) {
          return new ItemAPennyFreshBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_a_penny_fresh is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMMUNITYINEXPENSIVECHILD: {
        if ("layout/item_community_inexpensive_child_0".equals(tag)) {
          return new ItemCommunityInexpensiveChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_community_inexpensive_child is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEBANNER: {
        if ("layout/item_home_banner_0".equals(tag)) {
          return new ItemHomeBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMECATEGROY: {
        if ("layout/item_home_categroy_0".equals(tag)) {
          return new ItemHomeCategroyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_categroy is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMECATEGROYCHILD: {
        if ("layout/item_home_categroy_child_0".equals(tag)) {
          return new ItemHomeCategroyChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_categroy_child is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMECOUPON: {
        if ("layout/item_home_coupon_0".equals(tag)) {
          return new ItemHomeCouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_coupon is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMECOUPONCHILD: {
        if ("layout/item_home_coupon_child_0".equals(tag)) {
          return new ItemHomeCouponChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_coupon_child is invalid. Received: " + tag);
      }
      // Although its name pairs it with item_home_data_hot, this layout has local id 26 and is
      // served here, while item_home_data_hot at 72 is served by internalGetViewDataBinding1.
      case  LAYOUT_ITEMHOMEDATAHOTCHILD: {
        if ("layout/item_home_data_hot_child_0".equals(tag)) {
          return new ItemHomeDataHotChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_data_hot_child is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEFRESH: {
        if ("layout/item_home_fresh_0".equals(tag)) {
          return new ItemHomeFreshBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_fresh is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEFRESHCHILD: {
        if ("layout/item_home_fresh_child_0".equals(tag)) {
          return new ItemHomeFreshChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_fresh_child is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEHOTTITLECHILD: {
        if ("layout/item_home_hot_title_child_0".equals(tag)) {
          return new ItemHomeHotTitleChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_hot_title_child is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEINEXPENSIVE: {
        if ("layout/item_home_inexpensive_0".equals(tag)) {
          return new ItemHomeInexpensiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_inexpensive is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMENEWYEAR: {
        if ("layout/item_home_new_year_0".equals(tag)) {
          return new ItemHomeNewYearBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_new_year is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMENOTICE: {
        if ("layout/item_home_notice_0".equals(tag)) {
          return new ItemHomeNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_notice is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEPRICEPARITY: {
        if ("layout/item_home_price_parity_0".equals(tag)) {
          return new ItemHomePriceParityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_price_parity is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEPRICEPARITYCHILD: {
        if ("layout/item_home_price_parity_child_0".equals(tag)) {
          return new ItemHomePriceParityChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_price_parity_child is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEQUICKENTRY: {
        if ("layout/item_home_quick_entry_0".equals(tag)) {
          return new ItemHomeQuickEntryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_quick_entry is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEQUICKENTRYCHILD: {
        if ("layout/item_home_quick_entry_child_0".equals(tag)) {
          return new ItemHomeQuickEntryChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_quick_entry_child is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMESPIKE: {
        if ("layout/item_home_spike_0".equals(tag)) {
          return new ItemHomeSpikeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_spike is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMESPIKECHILD: {
        if ("layout/item_home_spike_child_0".equals(tag)) {
          return new ItemHomeSpikeChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_spike_child is invalid. Received: " + tag);
      }
      // item_home_spike at 37 and item_home_spike_new at 39 each check only their own tag, so the
      // two binding classes are never swapped for each other.
      case  LAYOUT_ITEMHOMESPIKENEW: {
        if ("layout/item_home_spike_new_0".equals(tag)) {
          return new ItemHomeSpikeNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_spike_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMESPIKENEWCHILD: {
        if ("layout/item_home_spike_new_child_0".equals(tag)) {
          return new ItemHomeSpikeNewChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_spike_new_child is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMESUBCATEGORY: {
        if ("layout/item_home_sub_category_0".equals(tag)) {
          return new ItemHomeSubCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_sub_category is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEVIP: {
        if ("layout/item_home_vip_0".equals(tag)) {
          return new ItemHomeVipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_vip is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOTLIFECIRCLE: {
        if ("layout/item_hot_life_circle_0".equals(tag)) {
          return new ItemHotLifeCircleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_hot_life_circle is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLOGISTICSSTEP: {
        if ("layout/item_logistics_step_0".equals(tag)) {
          return new ItemLogisticsStepBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_logistics_step is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYENTER: {
        if ("layout/item_my_enter_0".equals(tag)) {
          return new ItemMyEnterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_enter is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMORDERSTATUS: {
        if ("layout/item_order_status_0".equals(tag)) {
          return new ItemOrderStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_status is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSCROLLLOGISTICS: {
        if ("layout/item_scroll_logistics_0".equals(tag)) {
          return new ItemScrollLogisticsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_scroll_logistics is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSCROLLSPIKE: {
        if ("layout/item_scroll_spike_0".equals(tag)) {
          return new ItemScrollSpikeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_scroll_spike is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSHOPHOME: {
        if ("layout/item_shop_home_0".equals(tag)) {
          return new ItemShopHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shop_home is invalid. Received: " + tag);
      }
      // Id 50 is the highest id this method can receive, since getDataBinder sends 51 and above to
      // the second bucket.
      case  LAYOUT_ITEMSPECIALGOODS: {
        if ("layout/item_special_goods_0".equals(tag)) {
          return new ItemSpecialGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_special_goods is invalid. Received: " + tag);
      }
    }
    // Every id from 1 to 50 has a case above and getDataBinder sends only that range here, so this
    // null is reached only if an id in that range is given no case.
    return null;
  }

  /**
   * Same pattern for local ids 51 to 100; its cases cover 51 to 75, including the home page
   * layouts that start at 63.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Id 51 is the first id of this bucket: (51 - 1) / 50 = 1.
      case  LAYOUT_ITEMSPIKELIST: {
        if ("layout/item_spike_list_0".equals(tag)) {
          return new ItemSpikeListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_spike_list is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINFEEDSTABS: {
        if ("layout/main_feeds_tabs_0".equals(tag)) {
          return new MainFeedsTabsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_feeds_tabs is invalid. Received: " + tag);
      }
      // The first new-user guide has no number in its name, while the later ones end in _2 to _5;
      // their tags add _0 after that number, giving for example layout/pop_new_user_guide_3_0 for
      // id 55.
      case  LAYOUT_POPNEWUSERGUIDE: {
        if ("layout/pop_new_user_guide_0".equals(tag)) {
          return new PopNewUserGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_new_user_guide is invalid. Received: " + tag);
      }
      case  LAYOUT_POPNEWUSERGUIDE2: {
        if ("layout/pop_new_user_guide_2_0".equals(tag)) {
          return new PopNewUserGuide2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_new_user_guide_2 is invalid. Received: " + tag);
      }
      case  LAYOUT_POPNEWUSERGUIDE3: {
        if ("layout/pop_new_user_guide_3_0".equals(tag)) {
          return new PopNewUserGuide3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_new_user_guide_3 is invalid. Received: " + tag);
      }
      case  LAYOUT_POPNEWUSERGUIDE4: {
        if ("layout/pop_new_user_guide_4_0".equals(tag)) {
          return new PopNewUserGuide4BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_new_user_guide_4 is invalid. Received: " + tag);
      }
      case  LAYOUT_POPNEWUSERGUIDE5: {
        if ("layout/pop_new_user_guide_5_0".equals(tag)) {
          return new PopNewUserGuide5BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_new_user_guide_5 is invalid. Received: " + tag);
      }
      case  LAYOUT_POPSHOPHOME: {
        if ("layout/pop_shop_home_0".equals(tag)) {
          return new PopShopHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_shop_home is invalid. Received: " + tag);
      }
      case  LAYOUT_SPLASHACTIVITY: {
        if ("layout/splash_activity_0".equals(tag)) {
          return new SplashActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for splash_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCOMMUNITYHEADER: {
        if ("layout/view_community_header_0".equals(tag)) {
          return new ViewCommunityHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_community_header is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHEADERSHOPPING: {
        if ("layout/view_header_shopping_0".equals(tag)) {
          return new ViewHeaderShoppingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_header_shopping is invalid. Received: " + tag);
      }
      // Id 62 lands here by arithmetic alone, (62 - 1) / 50 = 1, next to layouts it shares nothing
      // else with.
      case  LAYOUT_FRAGMENTMINE: {
        if ("layout/fragment_mine_0".equals(tag)) {
          return new FragmentMineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
      }
      // First of the home page layouts; from here to item_data_home_goods every case follows the
      // same exact tag check, and a home root with no tag at all is rejected earlier, in
      // getDataBinder, rather than here.
      case  LAYOUT_FRAGMENTHOMENEW: {
        if ("layout/fragment_home_new_0".equals(tag)) {
          return new FragmentHomeNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_new is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMEINDEX: {
        if ("layout/fragment_home_index_0".equals(tag)) {
          return new FragmentHomeIndexBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_index is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDATAHOMEINEXPENSIVE: {
        if ("layout/item_data_home_inexpensive_0".equals(tag)) {
          return new ItemDataHomeInexpensiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_data_home_inexpensive is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEDATACOUPON: {
        if ("layout/item_home_data_coupon_0".equals(tag)) {
          return new ItemHomeDataCouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_data_coupon is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEDATACATEGORY: {
        if ("layout/item_home_data_category_0".equals(tag)) {
          return new ItemHomeDataCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_data_category is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEDATABANNER: {
        if ("layout/item_home_data_banner_0".equals(tag)) {
          return new ItemHomeDataBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_data_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEDATANOTICE: {
        if ("layout/item_home_data_notice_0".equals(tag)) {
          return new ItemHomeDataNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_data_notice is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEDATASPIKE: {
        if ("layout/item_home_data_spike_0".equals(tag)) {
          return new ItemHomeDataSpikeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_data_spike is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEDATAVIP: {
        if ("layout/item_home_data_vip_0".equals(tag)) {
          return new ItemHomeDataVipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_data_vip is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEDATAHOT: {
        if ("layout/item_home_data_hot_0".equals(tag)) {
          return new ItemHomeDataHotBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_data_hot is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEDATAPRICEPARITY: {
        if ("layout/item_home_data_price_parity_0".equals(tag)) {
          return new ItemHomeDataPriceParityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_data_price_parity is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEDATAINTENSIVEHEADER: {
        if ("layout/item_home_data_intensive_header_0".equals(tag)) {
          return new ItemHomeDataIntensiveHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_data_intensive_header is invalid. Received: " + tag);
      }
      // Id 75, the last case; ids 76 to 100 fall in this method's range but have no case yet.
      case  LAYOUT_ITEMDATAHOMEGOODS: {
        if ("layout/item_data_home_goods_0".equals(tag)) {
          return new ItemDataHomeGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_data_home_goods is invalid. Received: " + tag);
      }
    }
    // An id from 76 to 100, or any other id without a case here, ends in null.
    return null;
  }

  /**
   * Binds a layout with a single root view. The resource id is first mapped to a local id; an id
   * this mapper does not know gives 0, and the method returns null without reading the tag, so
   * another mapper can handle the layout. For a known id the root must carry a tag or a
   * RuntimeException is thrown, and the bucket (local id - 1) / 50 then picks the switch method:
   * local id 64, for example, gives 63 / 50 = 1 and goes to internalGetViewDataBinding1.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // layoutId is an R.layout value; a layout from another package is absent from this table and
    // yields 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read once and handed on to the switch methods, which compare it by value.
      final Object tag = view.getTag();
      if(tag == null) {
        // Thrown only for a layout this mapper knows, for instance when a view created in code
        // with no tag is passed with one of these layout ids.
        throw new RuntimeException("view must have a tag");
      }
      // Integer division picks the method: ids 1 to 50 give 0 and 51 to 100 give 1; anything above
      // 100 would give 2 or more, match no case and fall through to return null.
      switch((localizedLayoutId - 1) / 50) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for unknown ids and for buckets with no case; null tells the caller this mapper has
    // no binding for the layout.
    return null;
  }

  /**
   * Overload for layouts bound to several root views. A null or empty array gives null; for a
   * known layout the first view must carry a tag or a RuntimeException is thrown. Even when it has
   * one, no layout here has a multi-root path, so every call ends in either null or that
   * exception.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Same resource-to-local mapping as the single-view path; an unknown id skips the tag check
    // and goes straight to null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is checked; the remaining views are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root tag string to its R.layout id through InnerLayoutIdLookup; a null
   * tag or one the table does not hold gives 0, meaning not found here. For instance
   * layout/item_home_vip_0 gives R.layout.item_home_vip.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returns before touching the map, so a null tag never reaches HashMap.get and never triggers
    // loading of InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    // The first access loads InnerLayoutIdLookup and runs its static block, so the string table is
    // built on the first call rather than when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxes only when non-null; unboxing a missing entry directly would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a bindable-property id from 0 to 5 into its name through InnerBrLookup; SparseArray.get
   * returns null for any other id, and that null is passed back unchanged. For example, 5 gives
   * viewModel and 0 gives _all.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call initializes InnerBrLookup and fills its six entries.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of the modules and libraries this package builds against, fifteen in all,
   * each created fresh on every call; the runtime can consult them for layouts and property ids
   * this class does not hold. Each call also builds a new list, in the order of the adds below.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity only presizes the list, which holds the fifteen mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(16);
    // The data binding library's own base-adapters mapper is added first.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.eldanor.amap.DataBinderMapperImpl());
    result.add(new com.eldanor.flutter_native.DataBinderMapperImpl());
    result.add(new com.eldanor.framework.DataBinderMapperImpl());
    result.add(new com.eldanor.health.DataBinderMapperImpl());
    result.add(new com.eldanor.home.DataBinderMapperImpl());
    result.add(new com.eldanor.libres.DataBinderMapperImpl());
    result.add(new com.eldanor.login.DataBinderMapperImpl());
    result.add(new com.eldanor.module_im.DataBinderMapperImpl());
    // not in the build yet, added back when it is: result.add(new com.eldanor.push.DataBinderMapperImpl());
    result.add(new com.eldanor.router.DataBinderMapperImpl());
    result.add(new com.eldanor.shopping.DataBinderMapperImpl());
    result.add(new com.eldanor.web.DataBinderMapperImpl());
    result.add(new com.eldanor.widgets.DataBinderMapperImpl());
    result.add(new com.quavenia.ui.DataBinderMapperImpl());
    // A new mutable list per call, so a caller that changes it does not affect what later calls
    // return.
    return result;
  }

  /**
   * Nested static holder for property-id names; as a separate class it is initialized on first use
   * by convertBrIdToString, not when the outer class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      // Id 0 is _all, which the data binding runtime uses to mean every property at once; ids 1 to
      // 5 follow in alphabetical order of their names.
      sKeys.put(0, "_all");
      sKeys.put(1, "emojiText");
      sKeys.put(2, "home");
      sKeys.put(3, "item");
      sKeys.put(4, "user");
      sKeys.put(5, "viewModel");
    }
  }

  /**
   * Tag string to resource id, the reverse of what the switch methods check; each key must be
   * exactly the literal used in the matching case, or getLayoutId and getDataBinder will disagree
   * about the same layout.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Initialized on first use by getLayoutId, like InnerBrLookup; the capacity argument only
     * sizes the map's initial storage.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(61);

    static {
      // Each key is layout/ plus the resource name plus _0, matching the literal in that layout's
      // case; for example, layout/activity_invite_code_0 belongs to local id 1.
      sKeys.put("layout/activity_invite_code_0", R.layout.activity_invite_code);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_schema_0", R.layout.activity_schema);
      sKeys.put("layout/dialog_consumer_reward_0", R.layout.dialog_consumer_reward);
      sKeys.put("layout/fragment_community_0", R.layout.fragment_community);
      sKeys.put("layout/fragment_community_focus_0", R.layout.fragment_community_focus);
      sKeys.put("layout/fragment_community_hot_0", R.layout.fragment_community_hot);
      sKeys.put("layout/fragment_feeds_list_0", R.layout.fragment_feeds_list);
      sKeys.put("layout/fragment_im_0", R.layout.fragment_im);
      sKeys.put("layout/fragment_logistics_0", R.layout.fragment_logistics);
      sKeys.put("layout/fragment_main_0", R.layout.fragment_main);
      sKeys.put("layout/fragment_msg_0", R.layout.fragment_msg);
      sKeys.put("layout/fragment_my_0", R.layout.fragment_my);
      sKeys.put("layout/fragment_my_content_0", R.layout.fragment_my_content);
      sKeys.put("layout/fragment_shopping_0", R.layout.fragment_shopping);
      sKeys.put("layout/fragment_spike_0", R.layout.fragment_spike);
      sKeys.put("layout/fragment_spike_child_0", R.layout.fragment_spike_child);
      sKeys.put("layout/home_sub_category_0", R.layout.home_sub_category);
      sKeys.put("layout/item_a_penny_fresh_0", R.layout.item_a_penny_fresh);
      sKeys.put("layout/item_community_inexpensive_child_0", R.layout.item_community_inexpensive_child);
      sKeys.put("layout/item_home_banner_0", R.layout.item_home_banner);
      sKeys.put("layout/item_home_categroy_0", R.layout.item_home_categroy);
      sKeys.put("layout/item_home_categroy_child_0", R.layout.item_home_categroy_child);
      sKeys.put("layout/item_home_coupon_0", R.layout.item_home_coupon);
      sKeys.put("layout/item_home_coupon_child_0", R.layout.item_home_coupon_child);
      sKeys.put("layout/item_home_data_hot_child_0", R.layout.item_home_data_hot_child);
      sKeys.put("layout/item_home_fresh_0", R.layout.item_home_fresh);
      sKeys.put("layout/item_home_fresh_child_0", R.layout.item_home_fresh_child);
      sKeys.put("layout/item_home_hot_title_child_0", R.layout.item_home_hot_title_child);
      sKeys.put("layout/item_home_inexpensive_0", R.layout.item_home_inexpensive);
      sKeys.put("layout/item_home_new_year_0", R.layout.item_home_new_year);
      sKeys.put("layout/item_home_notice_0", R.layout.item_home_notice);
      sKeys.put("layout/item_home_price_parity_0", R.layout.item_home_price_parity);
      sKeys.put("layout/item_home_price_parity_child_0", R.layout.item_home_price_parity_child);
      sKeys.put("layout/item_home_quick_entry_0", R.layout.item_home_quick_entry);
      sKeys.put("layout/item_home_quick_entry_child_0", R.layout.item_home_quick_entry_child);
      sKeys.put("layout/item_home_spike_0", R.layout.item_home_spike);
      sKeys.put("layout/item_home_spike_child_0", R.layout.item_home_spike_child);
      sKeys.put("layout/item_home_spike_new_0", R.layout.item_home_spike_new);
      sKeys.put("layout/item_home_spike_new_child_0", R.layout.item_home_spike_new_child);
      sKeys.put("layout/item_home_sub_category_0", R.layout.item_home_sub_category);
      sKeys.put("layout/item_home_vip_0", R.layout.item_home_vip);
      sKeys.put("layout/item_hot_life_circle_0", R.layout.item_hot_life_circle);
      sKeys.put("layout/item_logistics_step_0", R.layout.item_logistics_step);
      sKeys.put("layout/item_my_enter_0", R.layout.item_my_enter);
      sKeys.put("layout/item_order_status_0", R.layout.item_order_status);
      sKeys.put("layout/item_scroll_logistics_0", R.layout.item_scroll_logistics);
      sKeys.put("layout/item_scroll_spike_0", R.layout.item_scroll_spike);
      sKeys.put("layout/item_shop_home_0", R.layout.item_shop_home);
      sKeys.put("layout/item_special_goods_0", R.layout.item_special_goods);
      sKeys.put("layout/item_spike_list_0", R.layout.item_spike_list);
      sKeys.put("layout/main_feeds_tabs_0", R.layout.main_feeds_tabs);
      sKeys.put("layout/pop_new_user_guide_0", R.layout.pop_new_user_guide);
      sKeys.put("layout/pop_new_user_guide_2_0", R.layout.pop_new_user_guide_2);
      sKeys.put("layout/pop_new_user_guide_3_0", R.layout.pop_new_user_guide_3);
      sKeys.put("layout/pop_new_user_guide_4_0", R.layout.pop_new_user_guide_4);
      sKeys.put("layout/pop_new_user_guide_5_0", R.layout.pop_new_user_guide_5);
      sKeys.put("layout/pop_shop_home_0", R.layout.pop_shop_home);
      sKeys.put("layout/splash_activity_0", R.layout.splash_activity);
      sKeys.put("layout/view_community_header_0", R.layout.view_community_header);
      sKeys.put("layout/view_header_shopping_0", R.layout.view_header_shopping);
      sKeys.put("layout/fragment_mine_0", R.layout.fragment_mine);
      // The home page tags come last, matching their place after fragment_mine in
      // INTERNAL_LAYOUT_ID_LOOKUP; HashMap keeps no order, so the order here only matters to a
      // reader.
      sKeys.put("layout/fragment_home_new_0", R.layout.fragment_home_new);
      sKeys.put("layout/fragment_home_index_0", R.layout.fragment_home_index);
      sKeys.put("layout/item_data_home_inexpensive_0", R.layout.item_data_home_inexpensive);
      sKeys.put("layout/item_home_data_coupon_0", R.layout.item_home_data_coupon);
      sKeys.put("layout/item_home_data_category_0", R.layout.item_home_data_category);
      sKeys.put("layout/item_home_data_banner_0", R.layout.item_home_data_banner);
      sKeys.put("layout/item_home_data_notice_0", R.layout.item_home_data_notice);
      sKeys.put("layout/item_home_data_spike_0", R.layout.item_home_data_spike);
      sKeys.put("layout/item_home_data_vip_0", R.layout.item_home_data_vip);
      sKeys.put("layout/item_home_data_hot_0", R.layout.item_home_data_hot);
      sKeys.put("layout/item_home_data_price_parity_0", R.layout.item_home_data_price_parity);
      sKeys.put("layout/item_home_data_intensive_header_0", R.layout.item_home_data_intensive_header);
      // Last entry, for local id 75; a layout added to the switch methods needs a line here too,
      // or getLayoutId returns 0 for its tag.
      sKeys.put("layout/item_data_home_goods_0", R.layout.item_data_home_goods);
    }
  }
}
