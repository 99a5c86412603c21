/*
 * Maps Android layout resource ids and view tag strings to the binding classes of this module's
 * data-bound layouts, as a DataBinderMapper subclass. A layout id from R.layout is first turned
 * into a dense local number from 1 to 70 through INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then
 * switches on that number, checks the root view's tag against the one exact string expected for
 * that layout, and builds the matching BindingImpl. getLayoutId goes the other way, from a tag
 * string to an R.layout id, through the InnerLayoutIdLookup map, and convertBrIdToString names the
 * three binding variable ids. All tables are static and filled once in static initialisers, so
 * instances hold no state, and collectDependencies supplies mappers from seven other packages for
 * layouts these tables do not hold.
 */
package com.eldanor.home;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eldanor.home.databinding.ActivityFreshBindingImpl;
import com.eldanor.home.databinding.ActivityHealthyLivingBindingImpl;
import com.eldanor.home.databinding.ActivityHealthyLivingListBindingImpl;
import com.eldanor.home.databinding.ActivityHealthyLivingSearchBindingImpl;
import com.eldanor.home.databinding.ActivityMessageRemindBindingImpl;
import com.eldanor.home.databinding.ActivityProductCategoryBindingImpl;
import com.eldanor.home.databinding.ActivityProductSearchBindingImpl;
import com.eldanor.home.databinding.ActivitySearchV2BindingImpl;
import com.eldanor.home.databinding.ActivitySecondaryCategoryBindingImpl;
import com.eldanor.home.databinding.ActivityStarSelectionBindingImpl;
import com.eldanor.home.databinding.ActivityVipBindingImpl;
import com.eldanor.home.databinding.FragmentExpressDeliveryBindingImpl;
import com.eldanor.home.databinding.FragmentFreshBindingImpl;
import com.eldanor.home.databinding.FragmentIntensive2BindingImpl;
import com.eldanor.home.databinding.FragmentNearByHotSellBindingImpl;
import com.eldanor.home.databinding.FragmentOrdinaryGoodsBindingImpl;
import com.eldanor.home.databinding.FragmentRemindPurchaseBindingImpl;
import com.eldanor.home.databinding.FragmentSearchHotBindingImpl;
import com.eldanor.home.databinding.FragmentSearchResultBindingImpl;
import com.eldanor.home.databinding.FragmentSelfDeliveryBindingImpl;
import com.eldanor.home.databinding.FragmentSpikeWeekBindingImpl;
import com.eldanor.home.databinding.FragmentSpikeWeekChildBindingImpl;
import com.eldanor.home.databinding.HeaderSearchEmptyBindingImpl;
import com.eldanor.home.databinding.HealthLivingFragmentBindingImpl;
import com.eldanor.home.databinding.IncludeItemIntensiveBindingImpl;
import com.eldanor.home.databinding.IntensiveActivity2BindingImpl;
import com.eldanor.home.databinding.IntensiveActivityBindingImpl;
import com.eldanor.home.databinding.ItemCategoryCartBindingImpl;
import com.eldanor.home.databinding.ItemCategoryMainBindingImpl;
import com.eldanor.home.databinding.ItemCategoryPopupBindingImpl;
import com.eldanor.home.databinding.ItemCategorySecondBindingImpl;
import com.eldanor.home.databinding.ItemCategoryThirdBindingImpl;
import com.eldanor.home.databinding.ItemExpressDeliveryGoodsBindingImpl;
import com.eldanor.home.databinding.ItemFreshCategoryBindingImpl;
import com.eldanor.home.databinding.ItemFreshGoodsBindingImpl;
import com.eldanor.home.databinding.ItemFreshGoodsLivingBindingImpl;
import com.eldanor.home.databinding.ItemFreshStoreGoodsBindingImpl;
import com.eldanor.home.databinding.ItemFreshTabTitleBindingImpl;
import com.eldanor.home.databinding.ItemGoodsTypeBindingImpl;
import com.eldanor.home.databinding.ItemHealthLivingFilterBindingImpl;
import com.eldanor.home.databinding.ItemHealthLivingHeadLayoutBindingImpl;
import com.eldanor.home.databinding.ItemHealthLivingSearchGoodsBindingImpl;
import com.eldanor.home.databinding.ItemHealthSearchHistoryBindingImpl;
import com.eldanor.home.databinding.ItemHomeInexpensiveChildNewBindingImpl;
import com.eldanor.home.databinding.ItemHomeSecondChildNewBindingImpl;
import com.eldanor.home.databinding.ItemIntensiveBindingImpl;
import com.eldanor.home.databinding.ItemIntensiveHorBindingImpl;
import com.eldanor.home.databinding.ItemIntensiveNearByBindingImpl;
import com.eldanor.home.databinding.ItemIntensiveRemindBindingImpl;
import com.eldanor.home.databinding.ItemIntensiveVipBindingImpl;
import com.eldanor.home.databinding.ItemSearchHistoryBindingImpl;
import com.eldanor.home.databinding.ItemSearchKeywordBindingImpl;
import com.eldanor.home.databinding.ItemSearchResultBindingImpl;
import com.eldanor.home.databinding.ItemSearchTopBindingImpl;
import com.eldanor.home.databinding.ItemSecondaryCategoryBindingImpl;
import com.eldanor.home.databinding.ItemSpikeGoodsListBindingImpl;
import com.eldanor.home.databinding.ItemSpikeWeekListBindingImpl;
import com.eldanor.home.databinding.ItemUserLikeBindingImpl;
import com.eldanor.home.databinding.ItemUserListMyBindingImpl;
import com.eldanor.home.databinding.PopupCategoryShopBindingImpl;
import com.eldanor.home.databinding.PopupGoodsTypeBindingImpl;
import com.eldanor.home.databinding.PopupHealthLivingFilterBindingImpl;
import com.eldanor.home.databinding.ShoppingCartBottomFuncBindingImpl;
import com.eldanor.home.databinding.ShoppingCartPopupBindingImpl;
import com.eldanor.home.databinding.SpikeActivityBindingImpl;
import com.eldanor.home.databinding.SpikeActivityFooterBindingImpl;
import com.eldanor.home.databinding.SpikeActivityHeadBindingImpl;
import com.eldanor.home.databinding.SpikeWeekActivityBindingImpl;
import com.eldanor.home.databinding.ViewHeaderUserLikeBindingImpl;
import com.eldanor.home.databinding.ViewSearchResultBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance fields: each override reads only static tables, so any number of instances
 * behave the same. Adding a layout takes five edits kept in step: an import, a LAYOUT_ constant
 * with the next unused number, a put into INTERNAL_LAYOUT_ID_LOOKUP, a switch case with its tag
 * literal in the single-view getDataBinder, and the same literal in InnerLayoutIdLookup. If the
 * put or the case is missing, that layout's binding request returns null. If the literal differs,
 * the request throws IllegalArgumentException.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers run from 1 through 70 with no gaps or repeats. They start at 1 because
   * SparseIntArray.get returns 0 for an absent key, and getDataBinder treats 0 as an unknown
   * layout, so a constant equal to 0 would make its layout unreachable. Each number serves both as
   * a lookup value and as a switch label, so two constants with the same value would not compile,
   * as duplicate case labels.
   */
  private static final int LAYOUT_ACTIVITYFRESH = 1;

  private static final int LAYOUT_ACTIVITYHEALTHYLIVING = 2;

  private static final int LAYOUT_ACTIVITYHEALTHYLIVINGLIST = 3;

  private static final int LAYOUT_ACTIVITYHEALTHYLIVINGSEARCH = 4;

  private static final int LAYOUT_ACTIVITYMESSAGEREMIND = 5;

  private static final int LAYOUT_ACTIVITYPRODUCTCATEGORY = 6;

  private static final int LAYOUT_ACTIVITYPRODUCTSEARCH = 7;

  private static final int LAYOUT_ACTIVITYSEARCHV2 = 8;

  private static final int LAYOUT_ACTIVITYSECONDARYCATEGORY = 9;

  private static final int LAYOUT_ACTIVITYSTARSELECTION = 10;

  private static final int LAYOUT_ACTIVITYVIP = 11;

  /**
   * Fragment layouts follow the activity ones. Numbers are assigned in alphabetical order of
   * layout name, which keeps the three tables easy to line up but has no effect on behaviour; only
   * the pairing of each name with its number matters.
   */
  private static final int LAYOUT_FRAGMENTEXPRESSDELIVERY = 12;

  private static final int LAYOUT_FRAGMENTFRESH = 13;

  private static final int LAYOUT_FRAGMENTINTENSIVE2 = 14;

  private static final int LAYOUT_FRAGMENTNEARBYHOTSELL = 15;

  private static final int LAYOUT_FRAGMENTORDINARYGOODS = 16;

  private static final int LAYOUT_FRAGMENTREMINDPURCHASE = 17;

  private static final int LAYOUT_FRAGMENTSEARCHHOT = 18;

  private static final int LAYOUT_FRAGMENTSEARCHRESULT = 19;

  private static final int LAYOUT_FRAGMENTSELFDELIVERY = 20;

  private static final int LAYOUT_FRAGMENTSPIKEWEEK = 21;

  private static final int LAYOUT_FRAGMENTSPIKEWEEKCHILD = 22;

  private static final int LAYOUT_HEADERSEARCHEMPTY = 23;

  private static final int LAYOUT_HEALTHLIVINGFRAGMENT = 24;

  private static final int LAYOUT_INCLUDEITEMINTENSIVE = 25;

  private static final int LAYOUT_INTENSIVEACTIVITY = 26;

  private static final int LAYOUT_INTENSIVEACTIVITY2 = 27;

  /**
   * Item layouts, 28 through 59, are the largest group. Because numbers are positional, inserting
   * a layout in the middle renumbers every later constant. That stays harmless as long as each
   * constant is referenced only by name, as it is throughout this class.
   */
  private static final int LAYOUT_ITEMCATEGORYCART = 28;

  private static final int LAYOUT_ITEMCATEGORYMAIN = 29;

  private static final int LAYOUT_ITEMCATEGORYPOPUP = 30;

  private static final int LAYOUT_ITEMCATEGORYSECOND = 31;

  private static final int LAYOUT_ITEMCATEGORYTHIRD = 32;

  private static final int LAYOUT_ITEMEXPRESSDELIVERYGOODS = 33;

  private static final int LAYOUT_ITEMFRESHCATEGORY = 34;

  private static final int LAYOUT_ITEMFRESHGOODS = 35;

  private static final int LAYOUT_ITEMFRESHGOODSLIVING = 36;

  private static final int LAYOUT_ITEMFRESHSTOREGOODS = 37;

  private static final int LAYOUT_ITEMFRESHTABTITLE = 38;

  private static final int LAYOUT_ITEMGOODSTYPE = 39;

  private static final int LAYOUT_ITEMHEALTHLIVINGFILTER = 40;

  private static final int LAYOUT_ITEMHEALTHLIVINGHEADLAYOUT = 41;

  private static final int LAYOUT_ITEMHEALTHLIVINGSEARCHGOODS = 42;

  private static final int LAYOUT_ITEMHEALTHSEARCHHISTORY = 43;

  private static final int LAYOUT_ITEMHOMEINEXPENSIVECHILDNEW = 44;

  private static final int LAYOUT_ITEMHOMESECONDCHILDNEW = 45;

  private static final int LAYOUT_ITEMINTENSIVE = 46;

  private static final int LAYOUT_ITEMINTENSIVEHOR = 47;

  private static final int LAYOUT_ITEMINTENSIVENEARBY = 48;

  private static final int LAYOUT_ITEMINTENSIVEREMIND = 49;

  private static final int LAYOUT_ITEMINTENSIVEVIP = 50;

  private static final int LAYOUT_ITEMSEARCHHISTORY = 51;

  private static final int LAYOUT_ITEMSEARCHKEYWORD = 52;

  private static final int LAYOUT_ITEMSEARCHRESULT = 53;

  private static final int LAYOUT_ITEMSEARCHTOP = 54;

  private static final int LAYOUT_ITEMSECONDARYCATEGORY = 55;

  private static final int LAYOUT_ITEMSPIKEGOODSLIST = 56;

  private static final int LAYOUT_ITEMSPIKEWEEKLIST = 57;

  private static final int LAYOUT_ITEMUSERLIKE = 58;

  private static final int LAYOUT_ITEMUSERLISTMY = 59;

  private static final int LAYOUT_POPUPCATEGORYSHOP = 60;

  private static final int LAYOUT_POPUPGOODSTYPE = 61;

  private static final int LAYOUT_POPUPHEALTHLIVINGFILTER = 62;

  private static final int LAYOUT_SHOPPINGCARTBOTTOMFUNC = 63;

  private static final int LAYOUT_SHOPPINGCARTPOPUP = 64;

  private static final int LAYOUT_SPIKEACTIVITY = 65;

  private static final int LAYOUT_SPIKEACTIVITYFOOTER = 66;

  private static final int LAYOUT_SPIKEACTIVITYHEAD = 67;

  private static final int LAYOUT_SPIKEWEEKACTIVITY = 68;

  private static final int LAYOUT_VIEWHEADERUSERLIKE = 69;

  /**
   * The last local number, 70, equals the number of registered layouts, and both lookup tables are
   * created with capacity 70 to match.
   */
  private static final int LAYOUT_VIEWSEARCHRESULT = 70;

  /**
   * Keys are R.layout resource ids and values are the local numbers above. SparseIntArray keeps
   * its keys sorted and finds them by binary search, so a lookup among 70 keys needs at most seven
   * comparisons. A key that is absent yields 0 instead of throwing.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(70);

  static {
    // Runs once, when the class is initialised, before any override can read the table. Every put
    // pairs a resource with the constant of the same name, and the switch depends on that pairing.
    // For example, if activity_fresh were pointed at LAYOUT_ACTIVITYVIP, activity_fresh views
    // would reach case 11, fail its tag comparison and throw IllegalArgumentException.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fresh, LAYOUT_ACTIVITYFRESH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_healthy_living, LAYOUT_ACTIVITYHEALTHYLIVING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_healthy_living_list, LAYOUT_ACTIVITYHEALTHYLIVINGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_healthy_living_search, LAYOUT_ACTIVITYHEALTHYLIVINGSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_remind, LAYOUT_ACTIVITYMESSAGEREMIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_product_category, LAYOUT_ACTIVITYPRODUCTCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_product_search, LAYOUT_ACTIVITYPRODUCTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_v2, LAYOUT_ACTIVITYSEARCHV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_secondary_category, LAYOUT_ACTIVITYSECONDARYCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_star_selection, LAYOUT_ACTIVITYSTARSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vip, LAYOUT_ACTIVITYVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_express_delivery, LAYOUT_FRAGMENTEXPRESSDELIVERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fresh, LAYOUT_FRAGMENTFRESH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_intensive_2, LAYOUT_FRAGMENTINTENSIVE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_near_by_hot_sell, LAYOUT_FRAGMENTNEARBYHOTSELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ordinary_goods, LAYOUT_FRAGMENTORDINARYGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_remind_purchase, LAYOUT_FRAGMENTREMINDPURCHASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_hot, LAYOUT_FRAGMENTSEARCHHOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_result, LAYOUT_FRAGMENTSEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_self_delivery, LAYOUT_FRAGMENTSELFDELIVERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_spike_week, LAYOUT_FRAGMENTSPIKEWEEK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_spike_week_child, LAYOUT_FRAGMENTSPIKEWEEKCHILD);
    // header_search_empty and the layouts after it do not start with activity, fragment or item.
    // The mapper treats them exactly like the others, because only the resource id and the exact
    // tag string matter.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_search_empty, LAYOUT_HEADERSEARCHEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.health_living_fragment, LAYOUT_HEALTHLIVINGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_item_intensive, LAYOUT_INCLUDEITEMINTENSIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.intensive_activity, LAYOUT_INTENSIVEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.intensive_activity_2, LAYOUT_INTENSIVEACTIVITY2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_category_cart, LAYOUT_ITEMCATEGORYCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_category_main, LAYOUT_ITEMCATEGORYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_category_popup, LAYOUT_ITEMCATEGORYPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_category_second, LAYOUT_ITEMCATEGORYSECOND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_category_third, LAYOUT_ITEMCATEGORYTHIRD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_express_delivery_goods, LAYOUT_ITEMEXPRESSDELIVERYGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fresh_category, LAYOUT_ITEMFRESHCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fresh_goods, LAYOUT_ITEMFRESHGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fresh_goods_living, LAYOUT_ITEMFRESHGOODSLIVING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fresh_store_goods, LAYOUT_ITEMFRESHSTOREGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fresh_tab_title, LAYOUT_ITEMFRESHTABTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_goods_type, LAYOUT_ITEMGOODSTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_health_living_filter, LAYOUT_ITEMHEALTHLIVINGFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_health_living_head_layout, LAYOUT_ITEMHEALTHLIVINGHEADLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_health_living_search_goods, LAYOUT_ITEMHEALTHLIVINGSEARCHGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_health_search_history, LAYOUT_ITEMHEALTHSEARCHHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_inexpensive_child_new, LAYOUT_ITEMHOMEINEXPENSIVECHILDNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_second_child_new, LAYOUT_ITEMHOMESECONDCHILDNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_intensive, LAYOUT_ITEMINTENSIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_intensive_hor, LAYOUT_ITEMINTENSIVEHOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_intensive_near_by, LAYOUT_ITEMINTENSIVENEARBY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_intensive_remind, LAYOUT_ITEMINTENSIVEREMIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_intensive_vip, LAYOUT_ITEMINTENSIVEVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_history, LAYOUT_ITEMSEARCHHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_keyword, LAYOUT_ITEMSEARCHKEYWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_result, LAYOUT_ITEMSEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_top, LAYOUT_ITEMSEARCHTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_secondary_category, LAYOUT_ITEMSECONDARYCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_spike_goods_list, LAYOUT_ITEMSPIKEGOODSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_spike_week_list, LAYOUT_ITEMSPIKEWEEKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_like, LAYOUT_ITEMUSERLIKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_list_my, LAYOUT_ITEMUSERLISTMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_category_shop, LAYOUT_POPUPCATEGORYSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_goods_type, LAYOUT_POPUPGOODSTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_health_living_filter, LAYOUT_POPUPHEALTHLIVINGFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shopping_cart_bottom_func, LAYOUT_SHOPPINGCARTBOTTOMFUNC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shopping_cart_popup, LAYOUT_SHOPPINGCARTPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.spike_activity, LAYOUT_SPIKEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.spike_activity_footer, LAYOUT_SPIKEACTIVITYFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.spike_activity_head, LAYOUT_SPIKEACTIVITYHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.spike_week_activity, LAYOUT_SPIKEWEEKACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_header_user_like, LAYOUT_VIEWHEADERUSERLIKE);
    // With this put the table holds 70 entries, one for each LAYOUT_ constant from 1 to 70.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_search_result, LAYOUT_VIEWSEARCHRESULT);
  }

  /**
   * Builds the binding for one inflated root view. If the id is not in INTERNAL_LAYOUT_ID_LOOKUP,
   * it returns null without touching the view. A known id with a null tag throws RuntimeException,
   * and a known id with any other tag than its expected string throws IllegalArgumentException.
   * Otherwise it constructs a new BindingImpl around the view. Trace: R.layout.item_search_top
   * maps to 54, case 54 compares the tag with "layout/item_search_top_0", and on a match it
   * returns a new ItemSearchTopBindingImpl.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id from another module, or any int not registered here, comes back as 0 from
    // SparseIntArray.get.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // This is the only unknown-layout test. Since every constant is at least 1, it passes for
    // exactly the 70 registered ids. Returning null at the end, rather than throwing, lets a
    // caller go on to other mappers, such as those listed by collectDependencies.
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known, so roots of unknown layouts may have no tag at
      // all. The comparisons below call equals on the string literal. A tag that is not a String
      // therefore fails to match and ends in IllegalArgumentException, not ClassCastException.
      final Object tag = view.getTag();
      // A known layout id with an untagged root ends here, before the switch, with a plain
      // RuntimeException. Unlike the per-case exceptions, its message does not name the layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each of the 70 registered numbers has a case, and each case either returns or throws. With
      // the current tables, control therefore never leaves the switch normally.
      switch(localizedLayoutId) {
        // Every case has this shape: an exact, case-sensitive String.equals against one literal,
        // then construct or throw. The match is on the whole string, so "layout/activity_fresh_1"
        // or the bare name activity_fresh is rejected here.
        case  LAYOUT_ACTIVITYFRESH: {
          if ("layout/activity_fresh_0".equals(tag)) {
            // The component argument is passed through unchanged; this method neither checks nor
            // keeps it.
            return new ActivityFreshBindingImpl(component, view);
          }
          // The message appends the received tag by string concatenation, so a tag that is not a
          // String appears through its toString(). This shows which layout the view really came
          // from when it disagrees with the id.
          throw new IllegalArgumentException("The tag for activity_fresh is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHEALTHYLIVING: {
          if ("layout/activity_healthy_living_0".equals(tag)) {
            return new ActivityHealthyLivingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_healthy_living is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHEALTHYLIVINGLIST: {
          if ("layout/activity_healthy_living_list_0".equals(tag)) {
            return new ActivityHealthyLivingListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_healthy_living_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHEALTHYLIVINGSEARCH: {
          if ("layout/activity_healthy_living_search_0".equals(tag)) {
            return new ActivityHealthyLivingSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_healthy_living_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMESSAGEREMIND: {
          if ("layout/activity_message_remind_0".equals(tag)) {
            return new ActivityMessageRemindBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_message_remind is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRODUCTCATEGORY: {
          if ("layout/activity_product_category_0".equals(tag)) {
            return new ActivityProductCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_product_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRODUCTSEARCH: {
          if ("layout/activity_product_search_0".equals(tag)) {
            return new ActivityProductSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_product_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHV2: {
          if ("layout/activity_search_v2_0".equals(tag)) {
            return new ActivitySearchV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSECONDARYCATEGORY: {
          if ("layout/activity_secondary_category_0".equals(tag)) {
            return new ActivitySecondaryCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_secondary_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTARSELECTION: {
          if ("layout/activity_star_selection_0".equals(tag)) {
            return new ActivityStarSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_star_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIP: {
          if ("layout/activity_vip_0".equals(tag)) {
            return new ActivityVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEXPRESSDELIVERY: {
          if ("layout/fragment_express_delivery_0".equals(tag)) {
            return new FragmentExpressDeliveryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_express_delivery is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFRESH: {
          if ("layout/fragment_fresh_0".equals(tag)) {
            return new FragmentFreshBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fresh is invalid. Received: " + tag);
        }
        // Names that already end in a digit still get the _0 suffix: fragment_intensive_2 expects
        // "layout/fragment_intensive_2_0". A tag missing either the _2 or the trailing _0 falls to
        // the throw below.
        case  LAYOUT_FRAGMENTINTENSIVE2: {
          if ("layout/fragment_intensive_2_0".equals(tag)) {
            return new FragmentIntensive2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_intensive_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEARBYHOTSELL: {
          if ("layout/fragment_near_by_hot_sell_0".equals(tag)) {
            return new FragmentNearByHotSellBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_near_by_hot_sell is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORDINARYGOODS: {
          if ("layout/fragment_ordinary_goods_0".equals(tag)) {
            return new FragmentOrdinaryGoodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ordinary_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREMINDPURCHASE: {
          if ("layout/fragment_remind_purchase_0".equals(tag)) {
            return new FragmentRemindPurchaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_remind_purchase is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCHHOT: {
          if ("layout/fragment_search_hot_0".equals(tag)) {
            return new FragmentSearchHotBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_hot is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCHRESULT: {
          if ("layout/fragment_search_result_0".equals(tag)) {
            return new FragmentSearchResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_result is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELFDELIVERY: {
          if ("layout/fragment_self_delivery_0".equals(tag)) {
            return new FragmentSelfDeliveryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_self_delivery is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSPIKEWEEK: {
          if ("layout/fragment_spike_week_0".equals(tag)) {
            return new FragmentSpikeWeekBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_spike_week is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSPIKEWEEKCHILD: {
          if ("layout/fragment_spike_week_child_0".equals(tag)) {
            return new FragmentSpikeWeekChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_spike_week_child is invalid. Received: " + tag);
        }
        case  LAYOUT_HEADERSEARCHEMPTY: {
          if ("layout/header_search_empty_0".equals(tag)) {
            return new HeaderSearchEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for header_search_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_HEALTHLIVINGFRAGMENT: {
          if ("layout/health_living_fragment_0".equals(tag)) {
            return new HealthLivingFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for health_living_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEITEMINTENSIVE: {
          if ("layout/include_item_intensive_0".equals(tag)) {
            return new IncludeItemIntensiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_item_intensive is invalid. Received: " + tag);
        }
        // intensive_activity (26) and intensive_activity_2 (27) are separate layouts with separate
        // classes. Because the match is exact, a view tagged for one but passed with the other's
        // id throws instead of binding the wrong class.
        case  LAYOUT_INTENSIVEACTIVITY: {
          if ("layout/intensive_activity_0".equals(tag)) {
            return new IntensiveActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for intensive_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_INTENSIVEACTIVITY2: {
          if ("layout/intensive_activity_2_0".equals(tag)) {
            return new IntensiveActivity2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for intensive_activity_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCATEGORYCART: {
          if ("layout/item_category_cart_0".equals(tag)) {
            return new ItemCategoryCartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_category_cart is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCATEGORYMAIN: {
          if ("layout/item_category_main_0".equals(tag)) {
            return new ItemCategoryMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_category_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCATEGORYPOPUP: {
          if ("layout/item_category_popup_0".equals(tag)) {
            return new ItemCategoryPopupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_category_popup is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCATEGORYSECOND: {
          if ("layout/item_category_second_0".equals(tag)) {
            return new ItemCategorySecondBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_category_second is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCATEGORYTHIRD: {
          if ("layout/item_category_third_0".equals(tag)) {
            return new ItemCategoryThirdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_category_third is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEXPRESSDELIVERYGOODS: {
          if ("layout/item_express_delivery_goods_0".equals(tag)) {
            return new ItemExpressDeliveryGoodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_express_delivery_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFRESHCATEGORY: {
          if ("layout/item_fresh_category_0".equals(tag)) {
            return new ItemFreshCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_fresh_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFRESHGOODS: {
          if ("layout/item_fresh_goods_0".equals(tag)) {
            return new ItemFreshGoodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_fresh_goods is invalid. Received: " + tag);
        }
        // "layout/item_fresh_goods_0" from case 35 does not match
        // "layout/item_fresh_goods_living_0" by prefix or otherwise. equals compares full strings,
        // which is why the longer name needs its own case, 36.
        case  LAYOUT_ITEMFRESHGOODSLIVING: {
          if ("layout/item_fresh_goods_living_0".equals(tag)) {
            return new ItemFreshGoodsLivingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_fresh_goods_living is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFRESHSTOREGOODS: {
          if ("layout/item_fresh_store_goods_0".equals(tag)) {
            return new ItemFreshStoreGoodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_fresh_store_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFRESHTABTITLE: {
          if ("layout/item_fresh_tab_title_0".equals(tag)) {
            return new ItemFreshTabTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_fresh_tab_title is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGOODSTYPE: {
          if ("layout/item_goods_type_0".equals(tag)) {
            return new ItemGoodsTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_goods_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHEALTHLIVINGFILTER: {
          if ("layout/item_health_living_filter_0".equals(tag)) {
            return new ItemHealthLivingFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_health_living_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHEALTHLIVINGHEADLAYOUT: {
          if ("layout/item_health_living_head_layout_0".equals(tag)) {
            return new ItemHealthLivingHeadLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_health_living_head_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHEALTHLIVINGSEARCHGOODS: {
          if ("layout/item_health_living_search_goods_0".equals(tag)) {
            return new ItemHealthLivingSearchGoodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_health_living_search_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHEALTHSEARCHHISTORY: {
          if ("layout/item_health_search_history_0".equals(tag)) {
            return new ItemHealthSearchHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_health_search_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEINEXPENSIVECHILDNEW: {
          if ("layout/item_home_inexpensive_child_new_0".equals(tag)) {
            return new ItemHomeInexpensiveChildNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_inexpensive_child_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMESECONDCHILDNEW: {
          if ("layout/item_home_second_child_new_0".equals(tag)) {
            return new ItemHomeSecondChildNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_second_child_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINTENSIVE: {
          if ("layout/item_intensive_0".equals(tag)) {
            return new ItemIntensiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_intensive is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINTENSIVEHOR: {
          if ("layout/item_intensive_hor_0".equals(tag)) {
            return new ItemIntensiveHorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_intensive_hor is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINTENSIVENEARBY: {
          if ("layout/item_intensive_near_by_0".equals(tag)) {
            return new ItemIntensiveNearByBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_intensive_near_by is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINTENSIVEREMIND: {
          if ("layout/item_intensive_remind_0".equals(tag)) {
            return new ItemIntensiveRemindBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_intensive_remind is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINTENSIVEVIP: {
          if ("layout/item_intensive_vip_0".equals(tag)) {
            return new ItemIntensiveVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_intensive_vip is invalid. Received: " + tag);
        }
        // item_search_history (51) and item_health_search_history (43) differ only by the extra
        // health part in the name. Each literal carries the full name, so neither case accepts the
        // other's views.
        case  LAYOUT_ITEMSEARCHHISTORY: {
          if ("layout/item_search_history_0".equals(tag)) {
            return new ItemSearchHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHKEYWORD: {
          if ("layout/item_search_keyword_0".equals(tag)) {
            return new ItemSearchKeywordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_keyword is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHRESULT: {
          if ("layout/item_search_result_0".equals(tag)) {
            return new ItemSearchResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHTOP: {
          if ("layout/item_search_top_0".equals(tag)) {
            return new ItemSearchTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_top is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSECONDARYCATEGORY: {
          if ("layout/item_secondary_category_0".equals(tag)) {
            return new ItemSecondaryCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_secondary_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSPIKEGOODSLIST: {
          if ("layout/item_spike_goods_list_0".equals(tag)) {
            return new ItemSpikeGoodsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_spike_goods_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSPIKEWEEKLIST: {
          if ("layout/item_spike_week_list_0".equals(tag)) {
            return new ItemSpikeWeekListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_spike_week_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUSERLIKE: {
          if ("layout/item_user_like_0".equals(tag)) {
            return new ItemUserLikeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_user_like is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUSERLISTMY: {
          if ("layout/item_user_list_my_0".equals(tag)) {
            return new ItemUserListMyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_user_list_my is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPCATEGORYSHOP: {
          if ("layout/popup_category_shop_0".equals(tag)) {
            return new PopupCategoryShopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_category_shop is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPGOODSTYPE: {
          if ("layout/popup_goods_type_0".equals(tag)) {
            return new PopupGoodsTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_goods_type is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPHEALTHLIVINGFILTER: {
          if ("layout/popup_health_living_filter_0".equals(tag)) {
            return new PopupHealthLivingFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_health_living_filter is invalid. Received: " + tag);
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
        case  LAYOUT_SPIKEACTIVITY: {
          if ("layout/spike_activity_0".equals(tag)) {
            return new SpikeActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for spike_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_SPIKEACTIVITYFOOTER: {
          if ("layout/spike_activity_footer_0".equals(tag)) {
            return new SpikeActivityFooterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for spike_activity_footer is invalid. Received: " + tag);
        }
        case  LAYOUT_SPIKEACTIVITYHEAD: {
          if ("layout/spike_activity_head_0".equals(tag)) {
            return new SpikeActivityHeadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for spike_activity_head is invalid. Received: " + tag);
        }
        case  LAYOUT_SPIKEWEEKACTIVITY: {
          if ("layout/spike_week_activity_0".equals(tag)) {
            return new SpikeWeekActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for spike_week_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHEADERUSERLIKE: {
          if ("layout/view_header_user_like_0".equals(tag)) {
            return new ViewHeaderUserLikeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_header_user_like is invalid. Received: " + tag);
        }
        // Case 70 is the last case. A layout registered later as 71 needs its own case here.
        // Without one, its id would pass the > 0 test, match no case, and fall through to return
        // null.
        case  LAYOUT_VIEWSEARCHRESULT: {
          if ("layout/view_search_result_0".equals(tag)) {
            return new ViewSearchResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_search_result is invalid. Received: " + tag);
        }
      }
    }
    // With the current tables this is reached only for unregistered ids, and the caller gets null
    // instead of an exception.
    return null;
  }

  /**
   * Overload for a layout inflated as several root views. It returns null for a null or empty
   * array. It throws RuntimeException when the id is registered here but views[0] has no tag.
   * Every other input also gets null, since this overload has no per-layout cases. Only views[0]
   * is examined; later elements are never read.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The null and empty check comes first so that reading views[0] below cannot fail for those
    // inputs.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same id translation as the single-view overload, so an unregistered id skips the
    // tag check entirely.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        // Only the first view's tag decides this throw: a tagged first view followed by untagged
        // views passes, and the method still returns null.
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverses the tag literals used by getDataBinder. For example, "layout/item_user_like_0" gives
   * R.layout.item_user_like, which getDataBinder then maps to local number 58. A null tag returns
   * 0 before the map is touched. An unknown string also gives 0, the same value a SparseIntArray
   * miss produces, so 0 means "no layout" throughout this class.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys runs that nested class's static initialiser. The
    // 70-entry map is therefore built on the first non-null lookup, not when the outer class
    // loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test comes before unboxing, because unboxing a null Integer would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable id into its name: 0 gives "_all", 1 gives "item" and 2 gives
   * "viewModel". Any other id, negative ones included, is absent from the SparseArray, and its
   * null is returned as is.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on each call, holding seven mappers in a fixed order: the androidx
   * baseAdapters mapper first, then the one from com.chad.library, then five from other packages
   * of this program. This class keeps no reference to the list or to the mappers in it. Layouts
   * and variables of those packages are resolved by those mappers, not by the tables here.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 7 matches the seven add calls below; one more dependency would only cost the
    // ArrayList one internal resize.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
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
   * Holder for the variable-name table. As a static nested class it is initialised only when
   * convertBrIdToString first reads sKeys, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 3 matches the three ids, 0 to 2, put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      // The ids are contiguous from 0. A new id must not reuse one of these keys, because
      // SparseArray.put replaces the name already stored under that key.
      sKeys.put(0, "_all");
      sKeys.put(1, "item");
      sKeys.put(2, "viewModel");
    }
  }

  /**
   * Holder for the tag-to-resource map read by getLayoutId. Its keys must equal, character for
   * character, the literals compared in the single-view getDataBinder, and its values must be the
   * ids registered in INTERNAL_LAYOUT_ID_LOOKUP. Otherwise a tag resolved here would lead
   * getDataBinder to null or to a failed tag check.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Capacity 70 is rounded up to 128 buckets. At the default load factor of 0.75 that gives a
     * resize threshold of 96, so all 70 entries fit without rehashing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(70);

    static {
      // Every key has the form "layout/" plus the resource name plus "_0"; for activity_fresh that
      // is "layout/activity_fresh_0". HashMap.put replaces the value for a repeated key, so two
      // layouts sharing one tag would leave only the later mapping.
      sKeys.put("layout/activity_fresh_0", R.layout.activity_fresh);
      sKeys.put("layout/activity_healthy_living_0", R.layout.activity_healthy_living);
      sKeys.put("layout/activity_healthy_living_list_0", R.layout.activity_healthy_living_list);
      sKeys.put("layout/activity_healthy_living_search_0", R.layout.activity_healthy_living_search);
      sKeys.put("layout/activity_message_remind_0", R.layout.activity_message_remind);
      sKeys.put("layout/activity_product_category_0", R.layout.activity_product_category);
      sKeys.put("layout/activity_product_search_0", R.layout.activity_product_search);
      sKeys.put("layout/activity_search_v2_0", R.layout.activity_search_v2);
      sKeys.put("layout/activity_secondary_category_0", R.layout.activity_secondary_category);
      sKeys.put("layout/activity_star_selection_0", R.layout.activity_star_selection);
      sKeys.put("layout/activity_vip_0", R.layout.activity_vip);
      sKeys.put("layout/fragment_express_delivery_0", R.layout.fragment_express_delivery);
      sKeys.put("layout/fragment_fresh_0", R.layout.fragment_fresh);
      sKeys.put("layout/fragment_intensive_2_0", R.layout.fragment_intensive_2);
      sKeys.put("layout/fragment_near_by_hot_sell_0", R.layout.fragment_near_by_hot_sell);
      sKeys.put("layout/fragment_ordinary_goods_0", R.layout.fragment_ordinary_goods);
      sKeys.put("layout/fragment_remind_purchase_0", R.layout.fragment_remind_purchase);
      sKeys.put("layout/fragment_search_hot_0", R.layout.fragment_search_hot);
      sKeys.put("layout/fragment_search_result_0", R.layout.fragment_search_result);
      sKeys.put("layout/fragment_self_delivery_0", R.layout.fragment_self_delivery);
      sKeys.put("layout/fragment_spike_week_0", R.layout.fragment_spike_week);
      sKeys.put("layout/fragment_spike_week_child_0", R.layout.fragment_spike_week_child);
      sKeys.put("layout/header_search_empty_0", R.layout.header_search_empty);
      sKeys.put("layout/health_living_fragment_0", R.layout.health_living_fragment);
      sKeys.put("layout/include_item_intensive_0", R.layout.include_item_intensive);
      sKeys.put("layout/intensive_activity_0", R.layout.intensive_activity);
      sKeys.put("layout/intensive_activity_2_0", R.layout.intensive_activity_2);
      sKeys.put("layout/item_category_cart_0", R.layout.item_category_cart);
      sKeys.put("layout/item_category_main_0", R.layout.item_category_main);
      sKeys.put("layout/item_category_popup_0", R.layout.item_category_popup);
      sKeys.put("layout/item_category_second_0", R.layout.item_category_second);
      sKeys.put("layout/item_category_third_0", R.layout.item_category_third);
      sKeys.put("layout/item_express_delivery_goods_0", R.layout.item_express_delivery_goods);
      sKeys.put("layout/item_fresh_category_0", R.layout.item_fresh_category);
      sKeys.put("layout/item_fresh_goods_0", R.layout.item_fresh_goods);
      sKeys.put("layout/item_fresh_goods_living_0", R.layout.item_fresh_goods_living);
      sKeys.put("layout/item_fresh_store_goods_0", R.layout.item_fresh_store_goods);
      sKeys.put("layout/item_fresh_tab_title_0", R.layout.item_fresh_tab_title);
      sKeys.put("layout/item_goods_type_0", R.layout.item_goods_type);
      sKeys.put("layout/item_health_living_filter_0", R.layout.item_health_living_filter);
      sKeys.put("layout/item_health_living_head_layout_0", R.layout.item_health_living_head_layout);
      sKeys.put("layout/item_health_living_search_goods_0", R.layout.item_health_living_search_goods);
      sKeys.put("layout/item_health_search_history_0", R.layout.item_health_search_history);
      sKeys.put("layout/item_home_inexpensive_child_new_0", R.layout.item_home_inexpensive_child_new);
      sKeys.put("layout/item_home_second_child_new_0", R.layout.item_home_second_child_new);
      sKeys.put("layout/item_intensive_0", R.layout.item_intensive);
      sKeys.put("layout/item_intensive_hor_0", R.layout.item_intensive_hor);
      sKeys.put("layout/item_intensive_near_by_0", R.layout.item_intensive_near_by);
      sKeys.put("layout/item_intensive_remind_0", R.layout.item_intensive_remind);
      sKeys.put("layout/item_intensive_vip_0", R.layout.item_intensive_vip);
      sKeys.put("layout/item_search_history_0", R.layout.item_search_history);
      sKeys.put("layout/item_search_keyword_0", R.layout.item_search_keyword);
      sKeys.put("layout/item_search_result_0", R.layout.item_search_result);
      sKeys.put("layout/item_search_top_0", R.layout.item_search_top);
      sKeys.put("layout/item_secondary_category_0", R.layout.item_secondary_category);
      sKeys.put("layout/item_spike_goods_list_0", R.layout.item_spike_goods_list);
      sKeys.put("layout/item_spike_week_list_0", R.layout.item_spike_week_list);
      sKeys.put("layout/item_user_like_0", R.layout.item_user_like);
      sKeys.put("layout/item_user_list_my_0", R.layout.item_user_list_my);
      sKeys.put("layout/popup_category_shop_0", R.layout.popup_category_shop);
      sKeys.put("layout/popup_goods_type_0", R.layout.popup_goods_type);
      sKeys.put("layout/popup_health_living_filter_0", R.layout.popup_health_living_filter);
      sKeys.put("layout/shopping_cart_bottom_func_0", R.layout.shopping_cart_bottom_func);
      sKeys.put("layout/shopping_cart_popup_0", R.layout.shopping_cart_popup);
      sKeys.put("layout/spike_activity_0", R.layout.spike_activity);
      sKeys.put("layout/spike_activity_footer_0", R.layout.spike_activity_footer);
      sKeys.put("layout/spike_activity_head_0", R.layout.spike_activity_head);
      sKeys.put("layout/spike_week_activity_0", R.layout.spike_week_activity);
      sKeys.put("layout/view_header_user_like_0", R.layout.view_header_user_like);
      // This is the 70th entry, matching the 70 puts into INTERNAL_LAYOUT_ID_LOOKUP, so the two
      // lookup directions cover the same layouts.
      sKeys.put("layout/view_search_result_0", R.layout.view_search_result);
    }
  }
}
