/*
 * Maps this module's layout resources to their binding classes and back. A view's layout resource
 * id is first turned into a small local number through INTERNAL_LAYOUT_ID_LOOKUP. The single-view
 * getDataBinder then switches on that number and checks the view's tag against the exact tag
 * string for that layout before constructing the matching binding. getLayoutId runs the other way,
 * from a tag string to the resource id, through InnerLayoutIdLookup. convertBrIdToString turns a
 * bindable-property id into its name through InnerBrLookup, and collectDependencies returns fresh
 * mapper instances for eight other packages.
 */
package com.eldanor.community;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eldanor.community.databinding.ActivityAccountBindingImpl;
import com.eldanor.community.databinding.CommunityDetail1BindingImpl;
import com.eldanor.community.databinding.ItemMyFocusBindingImpl;
import com.eldanor.community.databinding.ViewMountGoodsLinkBindingImpl;
import com.eldanor.community.databinding.ActivityFavourListBindingImpl;
import com.eldanor.community.databinding.CommunityDetailBindingImpl;
import com.eldanor.community.databinding.ItemPhotoWallBindingImpl;
import com.eldanor.community.databinding.ActivityFocusListBindingImpl;
import com.eldanor.community.databinding.ForwardActivityBindingImpl;
import com.eldanor.community.databinding.ItemPositionTagBindingImpl;
import com.eldanor.community.databinding.ActivityForwardDynamicBindingImpl;
import com.eldanor.community.databinding.HeadDynamicDetailBindingImpl;
import com.eldanor.community.databinding.ItemReleaseImageBindingImpl;
import com.eldanor.community.databinding.ItemCommentListAllBindingImpl;
import com.eldanor.community.databinding.ItemSelectCircleListBindingImpl;
import com.eldanor.community.databinding.ActivityLifeCircleDynamicBindingImpl;
import com.eldanor.community.databinding.ActivityLifeCircleListBindingImpl;
import com.eldanor.community.databinding.ItemCommentListBindingImpl;
import com.eldanor.community.databinding.ItemSelectGoodsHeadBindingImpl;
import com.eldanor.community.databinding.ActivityMyFansBindingImpl;
import com.eldanor.community.databinding.ItemCommentListBottomBindingImpl;
import com.eldanor.community.databinding.ItemSelectGoodsListBindingImpl;
import com.eldanor.community.databinding.ActivityMyFocusBindingImpl;
import com.eldanor.community.databinding.ItemCommentListRxBindingImpl;
import com.eldanor.community.databinding.ItemSelectPositionListBindingImpl;
import com.eldanor.community.databinding.ActivityNearDynamicBindingImpl;
import com.eldanor.community.databinding.ItemCommentMoreBindingImpl;
import com.eldanor.community.databinding.PopupCommentMoreBindingImpl;
import com.eldanor.community.databinding.ActivityReleaseDynamicBindingImpl;
import com.eldanor.community.databinding.ItemCommunityDynamicMultiPicBindingImpl;
import com.eldanor.community.databinding.ViewCommunityDynamicFooterBindingImpl;
import com.eldanor.community.databinding.ActivitySelectedGoodsBindingImpl;
import com.eldanor.community.databinding.ItemCommunityLifeCircleBindingImpl;
import com.eldanor.community.databinding.ViewCommunityDynamicHeaderBindingImpl;
import com.eldanor.community.databinding.ActivitySelectedLifeCircleBindingImpl;
import com.eldanor.community.databinding.ItemFavourListBindingImpl;
import com.eldanor.community.databinding.ViewHeaderAccountDynamicBindingImpl;
import com.eldanor.community.databinding.ActivitySelectedPositionBindingImpl;
import com.eldanor.community.databinding.ItemFocusListBindingImpl;
import com.eldanor.community.databinding.ViewHeaderLifeCircleDynamicBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The class holds no instance fields, so every instance behaves alike and all lookups read the
 * static tables below. The forty layouts must be listed in step across the local numbers, the
 * static block, the switch and InnerLayoutIdLookup.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run from 1 to 40 with no gaps, and none is 0. SparseIntArray.get returns
   * 0 for an id it does not hold, and getDataBinder reads 0 as a layout it does not handle. A new
   * layout needs a new number here, a put in the static block, a switch case and a tag entry in
   * InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ACTIVITYACCOUNT = 1;

  private static final int LAYOUT_ACTIVITYFAVOURLIST = 2;

  private static final int LAYOUT_ACTIVITYFOCUSLIST = 3;

  private static final int LAYOUT_ACTIVITYFORWARDDYNAMIC = 4;

  private static final int LAYOUT_ACTIVITYLIFECIRCLEDYNAMIC = 5;

  private static final int LAYOUT_ACTIVITYLIFECIRCLELIST = 6;

  private static final int LAYOUT_ACTIVITYMYFANS = 7;

  private static final int LAYOUT_ACTIVITYMYFOCUS = 8;

  private static final int LAYOUT_ACTIVITYNEARDYNAMIC = 9;

  private static final int LAYOUT_ACTIVITYRELEASEDYNAMIC = 10;

  private static final int LAYOUT_ACTIVITYSELECTEDGOODS = 11;

  private static final int LAYOUT_ACTIVITYSELECTEDLIFECIRCLE = 12;

  private static final int LAYOUT_ACTIVITYSELECTEDPOSITION = 13;

  private static final int LAYOUT_COMMUNITYDETAIL = 14;

  private static final int LAYOUT_COMMUNITYDETAIL1 = 15;

  private static final int LAYOUT_FORWARDACTIVITY = 16;

  private static final int LAYOUT_HEADDYNAMICDETAIL = 17;

  private static final int LAYOUT_ITEMCOMMENTLIST = 18;

  private static final int LAYOUT_ITEMCOMMENTLISTALL = 19;

  private static final int LAYOUT_ITEMCOMMENTLISTBOTTOM = 20;

  private static final int LAYOUT_ITEMCOMMENTLISTRX = 21;

  private static final int LAYOUT_ITEMCOMMENTMORE = 22;

  private static final int LAYOUT_ITEMCOMMUNITYDYNAMICMULTIPIC = 23;

  private static final int LAYOUT_ITEMCOMMUNITYLIFECIRCLE = 24;

  private static final int LAYOUT_ITEMFAVOURLIST = 25;

  private static final int LAYOUT_ITEMFOCUSLIST = 26;

  private static final int LAYOUT_ITEMMYFOCUS = 27;

  private static final int LAYOUT_ITEMPHOTOWALL = 28;

  private static final int LAYOUT_ITEMPOSITIONTAG = 29;

  private static final int LAYOUT_ITEMRELEASEIMAGE = 30;

  private static final int LAYOUT_ITEMSELECTCIRCLELIST = 31;

  private static final int LAYOUT_ITEMSELECTGOODSHEAD = 32;

  private static final int LAYOUT_ITEMSELECTGOODSLIST = 33;

  private static final int LAYOUT_ITEMSELECTPOSITIONLIST = 34;

  private static final int LAYOUT_POPUPCOMMENTMORE = 35;

  private static final int LAYOUT_VIEWCOMMUNITYDYNAMICFOOTER = 36;

  private static final int LAYOUT_VIEWCOMMUNITYDYNAMICHEADER = 37;

  private static final int LAYOUT_VIEWHEADERACCOUNTDYNAMIC = 38;

  private static final int LAYOUT_VIEWHEADERLIFECIRCLEDYNAMIC = 39;

  /**
   * This is the highest local number. It matches the initial capacity given to
   * INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup, but those capacities are only sizing hints
   * and grow if more entries are added.
   */
  private static final int LAYOUT_VIEWMOUNTGOODSLINK = 40;

  /**
   * Keyed by R.layout resource id, with the local number above as the value. Both getDataBinder
   * overloads read it, and its contents decide which case of the switch a resource id reaches.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(40);

  static {
    // Runs once when the class is initialized, so the map is full before any getDataBinder call
    // reads it. Each resource id is put once; a repeated key would replace the earlier value
    // rather than add a second entry.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account, LAYOUT_ACTIVITYACCOUNT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_favour_list, LAYOUT_ACTIVITYFAVOURLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_focus_list, LAYOUT_ACTIVITYFOCUSLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forward_dynamic, LAYOUT_ACTIVITYFORWARDDYNAMIC);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_life_circle_dynamic, LAYOUT_ACTIVITYLIFECIRCLEDYNAMIC);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_life_circle_list, LAYOUT_ACTIVITYLIFECIRCLELIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_fans, LAYOUT_ACTIVITYMYFANS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_focus, LAYOUT_ACTIVITYMYFOCUS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_near_dynamic, LAYOUT_ACTIVITYNEARDYNAMIC);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_release_dynamic, LAYOUT_ACTIVITYRELEASEDYNAMIC);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_selected_goods, LAYOUT_ACTIVITYSELECTEDGOODS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_selected_life_circle, LAYOUT_ACTIVITYSELECTEDLIFECIRCLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_selected_position, LAYOUT_ACTIVITYSELECTEDPOSITION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.community_detail, LAYOUT_COMMUNITYDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.community_detail_1, LAYOUT_COMMUNITYDETAIL1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.forward_activity, LAYOUT_FORWARDACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.head_dynamic_detail, LAYOUT_HEADDYNAMICDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_comment_list, LAYOUT_ITEMCOMMENTLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_comment_list_all, LAYOUT_ITEMCOMMENTLISTALL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_comment_list_bottom, LAYOUT_ITEMCOMMENTLISTBOTTOM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_comment_list_rx, LAYOUT_ITEMCOMMENTLISTRX);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_comment_more, LAYOUT_ITEMCOMMENTMORE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_community_dynamic_multi_pic, LAYOUT_ITEMCOMMUNITYDYNAMICMULTIPIC);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_community_life_circle, LAYOUT_ITEMCOMMUNITYLIFECIRCLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_favour_list, LAYOUT_ITEMFAVOURLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_focus_list, LAYOUT_ITEMFOCUSLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_focus, LAYOUT_ITEMMYFOCUS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_photo_wall, LAYOUT_ITEMPHOTOWALL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_position_tag, LAYOUT_ITEMPOSITIONTAG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_release_image, LAYOUT_ITEMRELEASEIMAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_circle_list, LAYOUT_ITEMSELECTCIRCLELIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_goods_head, LAYOUT_ITEMSELECTGOODSHEAD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_goods_list, LAYOUT_ITEMSELECTGOODSLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_position_list, LAYOUT_ITEMSELECTPOSITIONLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_comment_more, LAYOUT_POPUPCOMMENTMORE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_community_dynamic_footer, LAYOUT_VIEWCOMMUNITYDYNAMICFOOTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_community_dynamic_header, LAYOUT_VIEWCOMMUNITYDYNAMICHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_header_account_dynamic, LAYOUT_VIEWHEADERACCOUNTDYNAMIC);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_header_life_circle_dynamic, LAYOUT_VIEWHEADERLIFECIRCLEDYNAMIC);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_mount_goods_link, LAYOUT_VIEWMOUNTGOODSLINK);
  }

  /**
   * Builds the binding for a single root view. For example, layoutId R.layout.item_photo_wall
   * looks up to 28, the view's tag must equal "layout/item_photo_wall_0", and an
   * ItemPhotoWallBindingImpl wrapping that view is returned. A layoutId absent from the table
   * yields null. A known layout with a null tag throws RuntimeException, and a known layout with
   * any other tag throws IllegalArgumentException naming the layout and the tag received.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get gives 0 for a missing key, and no local number uses 0, so unknown ids
    // skip the block and reach the null at the end.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be one of the forty here. Views passed
      // with other layout ids are therefore returned null without their tag being touched.
      final Object tag = view.getTag();
      // A missing tag on a known layout is a hard error rather than a miss, unlike an unknown
      // layout id, which quietly yields null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case has the same shape: compare the tag to one exact string, construct on a match,
      // and throw otherwise. All forty local numbers have a case and the table holds only those
      // numbers, so once the lookup succeeds the switch returns or throws and never falls out.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYACCOUNT: {
          // The string literal is the receiver of equals. A tag that is not a String, or a String
          // with different text, fails the test and reaches the throw below, where the tag's
          // toString appears in the message.
          if ("layout/activity_account_0".equals(tag)) {
            return new ActivityAccountBindingImpl(component, view);
          }
          // The message names the expected layout and echoes the tag received, which shows whether
          // a view tagged for another layout was passed with this layout's id.
          throw new IllegalArgumentException("The tag for activity_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFAVOURLIST: {
          if ("layout/activity_favour_list_0".equals(tag)) {
            return new ActivityFavourListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_favour_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFOCUSLIST: {
          if ("layout/activity_focus_list_0".equals(tag)) {
            return new ActivityFocusListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_focus_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORWARDDYNAMIC: {
          if ("layout/activity_forward_dynamic_0".equals(tag)) {
            return new ActivityForwardDynamicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_forward_dynamic is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLIFECIRCLEDYNAMIC: {
          if ("layout/activity_life_circle_dynamic_0".equals(tag)) {
            return new ActivityLifeCircleDynamicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_life_circle_dynamic is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLIFECIRCLELIST: {
          if ("layout/activity_life_circle_list_0".equals(tag)) {
            return new ActivityLifeCircleListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_life_circle_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYFANS: {
          if ("layout/activity_my_fans_0".equals(tag)) {
            return new ActivityMyFansBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_fans is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYFOCUS: {
          if ("layout/activity_my_focus_0".equals(tag)) {
            return new ActivityMyFocusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_focus is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEARDYNAMIC: {
          if ("layout/activity_near_dynamic_0".equals(tag)) {
            return new ActivityNearDynamicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_near_dynamic is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRELEASEDYNAMIC: {
          if ("layout/activity_release_dynamic_0".equals(tag)) {
            return new ActivityReleaseDynamicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_release_dynamic is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTEDGOODS: {
          if ("layout/activity_selected_goods_0".equals(tag)) {
            return new ActivitySelectedGoodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_selected_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTEDLIFECIRCLE: {
          if ("layout/activity_selected_life_circle_0".equals(tag)) {
            return new ActivitySelectedLifeCircleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_selected_life_circle is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTEDPOSITION: {
          if ("layout/activity_selected_position_0".equals(tag)) {
            return new ActivitySelectedPositionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_selected_position is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMUNITYDETAIL: {
          if ("layout/community_detail_0".equals(tag)) {
            return new CommunityDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for community_detail is invalid. Received: " + tag);
        }
        // community_detail and community_detail_1 are separate layouts with separate tags, and
        // matching is exact. A view tagged "layout/community_detail_0" passed with
        // R.layout.community_detail_1 lands here and throws rather than binding.
        case  LAYOUT_COMMUNITYDETAIL1: {
          if ("layout/community_detail_1_0".equals(tag)) {
            return new CommunityDetail1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for community_detail_1 is invalid. Received: " + tag);
        }
        case  LAYOUT_FORWARDACTIVITY: {
          if ("layout/forward_activity_0".equals(tag)) {
            return new ForwardActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for forward_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_HEADDYNAMICDETAIL: {
          if ("layout/head_dynamic_detail_0".equals(tag)) {
            return new HeadDynamicDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for head_dynamic_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMMENTLIST: {
          if ("layout/item_comment_list_0".equals(tag)) {
            return new ItemCommentListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_comment_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMMENTLISTALL: {
          if ("layout/item_comment_list_all_0".equals(tag)) {
            return new ItemCommentListAllBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_comment_list_all is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMMENTLISTBOTTOM: {
          if ("layout/item_comment_list_bottom_0".equals(tag)) {
            return new ItemCommentListBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_comment_list_bottom is invalid. Received: " + tag);
        }
        // The four item_comment_list layouts differ only in suffix and take local numbers 18 to
        // 21, each with its own binding class. The resource id passed in, not the tag alone,
        // decides which of these cases runs.
        case  LAYOUT_ITEMCOMMENTLISTRX: {
          if ("layout/item_comment_list_rx_0".equals(tag)) {
            return new ItemCommentListRxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_comment_list_rx is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMMENTMORE: {
          if ("layout/item_comment_more_0".equals(tag)) {
            return new ItemCommentMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_comment_more is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMMUNITYDYNAMICMULTIPIC: {
          if ("layout/item_community_dynamic_multi_pic_0".equals(tag)) {
            return new ItemCommunityDynamicMultiPicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_community_dynamic_multi_pic is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMMUNITYLIFECIRCLE: {
          if ("layout/item_community_life_circle_0".equals(tag)) {
            return new ItemCommunityLifeCircleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_community_life_circle is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFAVOURLIST: {
          if ("layout/item_favour_list_0".equals(tag)) {
            return new ItemFavourListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_favour_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFOCUSLIST: {
          if ("layout/item_focus_list_0".equals(tag)) {
            return new ItemFocusListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_focus_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYFOCUS: {
          if ("layout/item_my_focus_0".equals(tag)) {
            return new ItemMyFocusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_focus is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPHOTOWALL: {
          if ("layout/item_photo_wall_0".equals(tag)) {
            return new ItemPhotoWallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_photo_wall is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPOSITIONTAG: {
          if ("layout/item_position_tag_0".equals(tag)) {
            return new ItemPositionTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_position_tag is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRELEASEIMAGE: {
          if ("layout/item_release_image_0".equals(tag)) {
            return new ItemReleaseImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_release_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELECTCIRCLELIST: {
          if ("layout/item_select_circle_list_0".equals(tag)) {
            return new ItemSelectCircleListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_select_circle_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELECTGOODSHEAD: {
          if ("layout/item_select_goods_head_0".equals(tag)) {
            return new ItemSelectGoodsHeadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_select_goods_head is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELECTGOODSLIST: {
          if ("layout/item_select_goods_list_0".equals(tag)) {
            return new ItemSelectGoodsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_select_goods_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELECTPOSITIONLIST: {
          if ("layout/item_select_position_list_0".equals(tag)) {
            return new ItemSelectPositionListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_select_position_list is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPCOMMENTMORE: {
          if ("layout/popup_comment_more_0".equals(tag)) {
            return new PopupCommentMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_comment_more is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCOMMUNITYDYNAMICFOOTER: {
          if ("layout/view_community_dynamic_footer_0".equals(tag)) {
            return new ViewCommunityDynamicFooterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_community_dynamic_footer is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCOMMUNITYDYNAMICHEADER: {
          if ("layout/view_community_dynamic_header_0".equals(tag)) {
            return new ViewCommunityDynamicHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_community_dynamic_header is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHEADERACCOUNTDYNAMIC: {
          if ("layout/view_header_account_dynamic_0".equals(tag)) {
            return new ViewHeaderAccountDynamicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_header_account_dynamic is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHEADERLIFECIRCLEDYNAMIC: {
          if ("layout/view_header_life_circle_dynamic_0".equals(tag)) {
            return new ViewHeaderLifeCircleDynamicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_header_life_circle_dynamic is invalid. Received: " + tag);
        }
        // Last case, local number 40. The order of cases has no effect on dispatch, so a new
        // layout can be added anywhere in the switch as long as its number is unique.
        case  LAYOUT_VIEWMOUNTGOODSLINK: {
          if ("layout/view_mount_goods_link_0".equals(tag)) {
            return new ViewMountGoodsLinkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_mount_goods_link is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP, which tells the caller
    // this mapper does not handle that layout.
    return null;
  }

  /**
   * Overload for a layout inflated into several root views. It returns null for a null or empty
   * array and for every layout id, known or not. Its only other outcome is a RuntimeException when
   * the id is one of this module's layouts and the first view has no tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked first so that views[0] below cannot index an empty array or dereference a null
    // array.
    if(views == null || views.length == 0) {
      return null;
    }
    // This is the same lookup as the single-view overload, so 0 again means the layout is not
    // handled here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the rest of the array is not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // The result is null whether or not the lookup matched, because no binding is constructed in
    // this overload.
    return null;
  }

  /**
   * Reverses the tag check in getDataBinder, turning a tag string into the R.layout id whose
   * binding expects it. For example, "layout/item_release_image_0" returns
   * R.layout.item_release_image. A null tag, or one not in the table such as
   * "layout/item_release_image_1", returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // The guard returns 0 for null before any lookup, the same value as an unknown tag, so callers
    // cannot tell the two apart.
    if (tag == null) {
      return 0;
    }
    // Matching is by exact string. "layout/community_detail_1_0" and "layout/community_detail_0"
    // resolve to different layouts even though one name starts with the other.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so a missing key is turned into 0
    // before the return.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a bindable-property id into its name through InnerBrLookup. Ids 0 to 3 give "_all",
   * "emojiText", "item" and "viewModel". Any other id, including a negative one, gives null
   * because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Each call builds a new list holding a new mapper instance for each of eight packages. The
   * list's initial capacity of 8 holds exactly those entries without growing.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    // The androidx base-adapters mapper is added first and the remaining seven follow. The list
    // keeps this insertion order for whoever reads it.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.eldanor.amap.DataBinderMapperImpl());
    result.add(new com.eldanor.framework.DataBinderMapperImpl());
    result.add(new com.eldanor.libres.DataBinderMapperImpl());
    result.add(new com.eldanor.module_im.DataBinderMapperImpl());
    result.add(new com.eldanor.router.DataBinderMapperImpl());
    result.add(new com.eldanor.widgets.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the names for the bindable-property ids this module knows, keyed by id.
   * convertBrIdToString reports whatever name is stored here, so the id-to-name pairs below define
   * its results.
   */
  public static class InnerBrLookup {
    /**
     * A capacity of 4 matches the four entries put below, and SparseArray keeps its keys sorted
     * for lookup.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      // Id 0 is paired with "_all" rather than a property name. The other three entries take ids 1
      // to 3 in alphabetical order of their names.
      sKeys.put(0, "_all");
      sKeys.put(1, "emojiText");
      sKeys.put(2, "item");
      sKeys.put(3, "viewModel");
    }
  }

  /**
   * Tag-to-resource table read by getLayoutId. Its keys are the same forty strings the switch in
   * getDataBinder compares tags against, each of the form "layout/<layout name>_0". A tag must
   * therefore be changed both here and in the matching case.
   */
  public static class InnerLayoutIdLookup {
    /**
     * A plain HashMap filled once by the static block. With an initial capacity of 40 the table
     * rounds up to 64 buckets with a resize threshold of 48 at the default load factor, so all
     * forty entries fit without resizing.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(40);

    static {
      // Keys are written in the same order as the local numbers, but HashMap lookup does not
      // depend on insertion order, so new entries can go anywhere in the block.
      sKeys.put("layout/activity_account_0", R.layout.activity_account);
      sKeys.put("layout/activity_favour_list_0", R.layout.activity_favour_list);
      sKeys.put("layout/activity_focus_list_0", R.layout.activity_focus_list);
      sKeys.put("layout/activity_forward_dynamic_0", R.layout.activity_forward_dynamic);
      sKeys.put("layout/activity_life_circle_dynamic_0", R.layout.activity_life_circle_dynamic);
      sKeys.put("layout/activity_life_circle_list_0", R.layout.activity_life_circle_list);
      sKeys.put("layout/activity_my_fans_0", R.layout.activity_my_fans);
      sKeys.put("layout/activity_my_focus_0", R.layout.activity_my_focus);
      sKeys.put("layout/activity_near_dynamic_0", R.layout.activity_near_dynamic);
      sKeys.put("layout/activity_release_dynamic_0", R.layout.activity_release_dynamic);
      sKeys.put("layout/activity_selected_goods_0", R.layout.activity_selected_goods);
      sKeys.put("layout/activity_selected_life_circle_0", R.layout.activity_selected_life_circle);
      sKeys.put("layout/activity_selected_position_0", R.layout.activity_selected_position);
      sKeys.put("layout/community_detail_0", R.layout.community_detail);
      sKeys.put("layout/community_detail_1_0", R.layout.community_detail_1);
      sKeys.put("layout/forward_activity_0", R.layout.forward_activity);
      sKeys.put("layout/head_dynamic_detail_0", R.layout.head_dynamic_detail);
      sKeys.put("layout/item_comment_list_0", R.layout.item_comment_list);
      sKeys.put("layout/item_comment_list_all_0", R.layout.item_comment_list_all);
      sKeys.put("layout/item_comment_list_bottom_0", R.layout.item_comment_list_bottom);
      sKeys.put("layout/item_comment_list_rx_0", R.layout.item_comment_list_rx);
      sKeys.put("layout/item_comment_more_0", R.layout.item_comment_more);
      sKeys.put("layout/item_community_dynamic_multi_pic_0", R.layout.item_community_dynamic_multi_pic);
      sKeys.put("layout/item_community_life_circle_0", R.layout.item_community_life_circle);
      sKeys.put("layout/item_favour_list_0", R.layout.item_favour_list);
      sKeys.put("layout/item_focus_list_0", R.layout.item_focus_list);
      sKeys.put("layout/item_my_focus_0", R.layout.item_my_focus);
      sKeys.put("layout/item_photo_wall_0", R.layout.item_photo_wall);
      sKeys.put("layout/item_position_tag_0", R.layout.item_position_tag);
      sKeys.put("layout/item_release_image_0", R.layout.item_release_image);
      sKeys.put("layout/item_select_circle_list_0", R.layout.item_select_circle_list);
      sKeys.put("layout/item_select_goods_head_0", R.layout.item_select_goods_head);
      sKeys.put("layout/item_select_goods_list_0", R.layout.item_select_goods_list);
      sKeys.put("layout/item_select_position_list_0", R.layout.item_select_position_list);
      sKeys.put("layout/popup_comment_more_0", R.layout.popup_comment_more);
      sKeys.put("layout/view_community_dynamic_footer_0", R.layout.view_community_dynamic_footer);
      sKeys.put("layout/view_community_dynamic_header_0", R.layout.view_community_dynamic_header);
      sKeys.put("layout/view_header_account_dynamic_0", R.layout.view_header_account_dynamic);
      sKeys.put("layout/view_header_life_circle_dynamic_0", R.layout.view_header_life_circle_dynamic);
      // Last entry. After this block sKeys holds 40 keys, one for each case in getDataBinder and
      // each key in INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/view_mount_goods_link_0", R.layout.view_mount_goods_link);
    }
  }
}
