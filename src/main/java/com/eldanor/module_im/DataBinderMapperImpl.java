/*
 * Maps this module's layout resources to their data binding classes and back, so a binding object
 * can be built from an inflated view. A static table turns each R.layout id into a local number
 * from 1 to 67. getDataBinder reads the root view's tag and picks one of two helper methods by
 * blocks of 50 numbers; the helper builds the binding whose expected tag string matches, or
 * throws. getLayoutId goes the other way, from a tag string to an R.layout id through a nested
 * string map, and convertBrIdToString names three binding variable ids. All tables are filled in
 * static initializers and are only read afterwards, so the class keeps no per-instance state.
 */
package com.eldanor.module_im;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eldanor.module_im.databinding.ActivityAddGroupUserBindingImpl;
import com.eldanor.module_im.databinding.ActivityAddressBookBindingImpl;
import com.eldanor.module_im.databinding.ActivityApplyAddFriendBindingImpl;
import com.eldanor.module_im.databinding.ActivityChatGroupInfoBindingImpl;
import com.eldanor.module_im.databinding.ActivityChatNewFriendBindingImpl;
import com.eldanor.module_im.databinding.ActivityChatUserInfoBindingImpl;
import com.eldanor.module_im.databinding.ActivityChatUserSetRemarkBindingImpl;
import com.eldanor.module_im.databinding.ActivityChooseGoodsBindingImpl;
import com.eldanor.module_im.databinding.ActivityContactsListBindingImpl;
import com.eldanor.module_im.databinding.ActivityGroupAddUserBindingImpl;
import com.eldanor.module_im.databinding.ActivityGroupManagerBindingImpl;
import com.eldanor.module_im.databinding.ActivityGroupNoticeBindingImpl;
import com.eldanor.module_im.databinding.ActivityGroupUpdateNameBindingImpl;
import com.eldanor.module_im.databinding.ActivityGroupUserListBindingImpl;
import com.eldanor.module_im.databinding.ActivityInviteConfirmBindingImpl;
import com.eldanor.module_im.databinding.ActivityMapBindingImpl;
import com.eldanor.module_im.databinding.ActivityMaterialGoodsBindingImpl;
import com.eldanor.module_im.databinding.ActivityMaterialInfoBindingImpl;
import com.eldanor.module_im.databinding.ActivityMyGroupListBindingImpl;
import com.eldanor.module_im.databinding.ActivityNearByUserBindingImpl;
import com.eldanor.module_im.databinding.ActivityNewGroupBindingImpl;
import com.eldanor.module_im.databinding.ActivityScanJoinGroupBindingImpl;
import com.eldanor.module_im.databinding.ActivitySearchContactsBindingImpl;
import com.eldanor.module_im.databinding.ActivitySearchMoreContactsBindingImpl;
import com.eldanor.module_im.databinding.ActivitySelectLocationImBindingImpl;
import com.eldanor.module_im.databinding.ActivityStartChatBindingImpl;
import com.eldanor.module_im.databinding.ActivityUserQrCodeBindingImpl;
import com.eldanor.module_im.databinding.ActivityVideoBindingImpl;
import com.eldanor.module_im.databinding.ActivityYgactiveBindingImpl;
import com.eldanor.module_im.databinding.AddgroupImChatMseSearchItemBindingImpl;
import com.eldanor.module_im.databinding.AddgroupSelectOrderItemBindingImpl;
import com.eldanor.module_im.databinding.AddgroupUserListItemBindingImpl;
import com.eldanor.module_im.databinding.ChatGroupInfoUserListBindingImpl;
import com.eldanor.module_im.databinding.EmojiLayoutItemBindingImpl;
import com.eldanor.module_im.databinding.FragmentAddressBookPhoneBindingImpl;
import com.eldanor.module_im.databinding.FragmentAddressBookYeahGoBindingImpl;
import com.eldanor.module_im.databinding.FragmentConversationListBindingImpl;
import com.eldanor.module_im.databinding.FragmentHaveBoughtBindingImpl;
import com.eldanor.module_im.databinding.FragmentMaterialInfoBindingImpl;
import com.eldanor.module_im.databinding.FragmentStoreGoodsBindingImpl;
import com.eldanor.module_im.databinding.FragmentYgActiveBindingImpl;
import com.eldanor.module_im.databinding.GroupUserListItemBindingImpl;
import com.eldanor.module_im.databinding.IncludeGroupInfoBindingImpl;
import com.eldanor.module_im.databinding.ItemAddressBookBindingImpl;
import com.eldanor.module_im.databinding.ItemMaterialGoodsBindingImpl;
import com.eldanor.module_im.databinding.ItemMsgBindingImpl;
import com.eldanor.module_im.databinding.ItemNewFriendBindingImpl;
import com.eldanor.module_im.databinding.ItemPhoneFriendBindingImpl;
import com.eldanor.module_im.databinding.ItemSearchFriendBindingImpl;
import com.eldanor.module_im.databinding.ItemSearchMessageBindingImpl;
import com.eldanor.module_im.databinding.ItemSelectGoodsList1BindingImpl;
import com.eldanor.module_im.databinding.ItemSelectGoodsListBindingImpl;
import com.eldanor.module_im.databinding.ItemStartChatBindingImpl;
import com.eldanor.module_im.databinding.ItemTabTitleBindingImpl;
import com.eldanor.module_im.databinding.ItemUserLikeImBindingImpl;
import com.eldanor.module_im.databinding.MyFollowListItemBindingImpl;
import com.eldanor.module_im.databinding.OrderMsgProviderBindingImpl;
import com.eldanor.module_im.databinding.PopupStartChatBindingImpl;
import com.eldanor.module_im.databinding.ShareMaterialDialogBindingImpl;
import com.eldanor.module_im.databinding.TextMsgBindingImpl;
import com.eldanor.module_im.databinding.TextMsgLayoutBindingImpl;
import com.eldanor.module_im.databinding.ViewContactsHeaderBindingImpl;
import com.eldanor.module_im.databinding.ViewLabelBarBindingImpl;
import com.eldanor.module_im.databinding.ViewLabelHeaderBindingImpl;
import com.eldanor.module_im.databinding.ViewSearchContactsHeaderBindingImpl;
import com.eldanor.module_im.databinding.YgConversationItemBindingImpl;
import com.eldanor.module_im.databinding.YgConversationListItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Subclasses the androidx DataBinderMapper. It declares no instance fields and every method reads
 * only the static tables, so any number of instances behave the same and none need setup before
 * use.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run from 1 to 67 in steps of one, in the same order as the imports and
   * the lookup puts. 0 is left unused because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder treats any value not above 0 as an unknown layout. A new layout needs four
   * things: a number here, a put in the static block, a case in the internal method for its block,
   * and a tag entry in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ACTIVITYADDGROUPUSER = 1;

  private static final int LAYOUT_ACTIVITYADDRESSBOOK = 2;

  private static final int LAYOUT_ACTIVITYAPPLYADDFRIEND = 3;

  private static final int LAYOUT_ACTIVITYCHATGROUPINFO = 4;

  private static final int LAYOUT_ACTIVITYCHATNEWFRIEND = 5;

  private static final int LAYOUT_ACTIVITYCHATUSERINFO = 6;

  private static final int LAYOUT_ACTIVITYCHATUSERSETREMARK = 7;

  private static final int LAYOUT_ACTIVITYCHOOSEGOODS = 8;

  private static final int LAYOUT_ACTIVITYCONTACTSLIST = 9;

  private static final int LAYOUT_ACTIVITYGROUPADDUSER = 10;

  private static final int LAYOUT_ACTIVITYGROUPMANAGER = 11;

  private static final int LAYOUT_ACTIVITYGROUPNOTICE = 12;

  private static final int LAYOUT_ACTIVITYGROUPUPDATENAME = 13;

  private static final int LAYOUT_ACTIVITYGROUPUSERLIST = 14;

  private static final int LAYOUT_ACTIVITYINVITECONFIRM = 15;

  private static final int LAYOUT_ACTIVITYMAP = 16;

  private static final int LAYOUT_ACTIVITYMATERIALGOODS = 17;

  private static final int LAYOUT_ACTIVITYMATERIALINFO = 18;

  private static final int LAYOUT_ACTIVITYMYGROUPLIST = 19;

  private static final int LAYOUT_ACTIVITYNEARBYUSER = 20;

  private static final int LAYOUT_ACTIVITYNEWGROUP = 21;

  private static final int LAYOUT_ACTIVITYSCANJOINGROUP = 22;

  private static final int LAYOUT_ACTIVITYSEARCHCONTACTS = 23;

  private static final int LAYOUT_ACTIVITYSEARCHMORECONTACTS = 24;

  private static final int LAYOUT_ACTIVITYSELECTLOCATIONIM = 25;

  private static final int LAYOUT_ACTIVITYSTARTCHAT = 26;

  private static final int LAYOUT_ACTIVITYUSERQRCODE = 27;

  private static final int LAYOUT_ACTIVITYVIDEO = 28;

  private static final int LAYOUT_ACTIVITYYGACTIVE = 29;

  private static final int LAYOUT_ADDGROUPIMCHATMSESEARCHITEM = 30;

  private static final int LAYOUT_ADDGROUPSELECTORDERITEM = 31;

  private static final int LAYOUT_ADDGROUPUSERLISTITEM = 32;

  private static final int LAYOUT_CHATGROUPINFOUSERLIST = 33;

  private static final int LAYOUT_EMOJILAYOUTITEM = 34;

  private static final int LAYOUT_FRAGMENTADDRESSBOOKPHONE = 35;

  private static final int LAYOUT_FRAGMENTADDRESSBOOKYEAHGO = 36;

  private static final int LAYOUT_FRAGMENTCONVERSATIONLIST = 37;

  private static final int LAYOUT_FRAGMENTHAVEBOUGHT = 38;

  private static final int LAYOUT_FRAGMENTMATERIALINFO = 39;

  private static final int LAYOUT_FRAGMENTSTOREGOODS = 40;

  private static final int LAYOUT_FRAGMENTYGACTIVE = 41;

  private static final int LAYOUT_GROUPUSERLISTITEM = 42;

  private static final int LAYOUT_INCLUDEGROUPINFO = 43;

  private static final int LAYOUT_ITEMADDRESSBOOK = 44;

  private static final int LAYOUT_ITEMMATERIALGOODS = 45;

  private static final int LAYOUT_ITEMMSG = 46;

  private static final int LAYOUT_ITEMNEWFRIEND = 47;

  private static final int LAYOUT_ITEMPHONEFRIEND = 48;

  private static final int LAYOUT_ITEMSEARCHFRIEND = 49;

  /**
   * 50 is the last number of the first block: (50 - 1) / 50 = 0, so this layout is sent to
   * internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ITEMSEARCHMESSAGE = 50;

  /**
   * 51 opens the second block: (51 - 1) / 50 = 1, so this number and every later one are handled
   * by internalGetViewDataBinding1.
   */
  private static final int LAYOUT_ITEMSELECTGOODSLIST = 51;

  /**
   * The trailing 1 is part of the layout name item_select_goods_list_1, not a block or version
   * counter. The tag string for this layout is therefore layout/item_select_goods_list_1_0.
   */
  private static final int LAYOUT_ITEMSELECTGOODSLIST1 = 52;

  private static final int LAYOUT_ITEMSTARTCHAT = 53;

  private static final int LAYOUT_ITEMTABTITLE = 54;

  private static final int LAYOUT_ITEMUSERLIKEIM = 55;

  private static final int LAYOUT_MYFOLLOWLISTITEM = 56;

  private static final int LAYOUT_ORDERMSGPROVIDER = 57;

  private static final int LAYOUT_POPUPSTARTCHAT = 58;

  private static final int LAYOUT_SHAREMATERIALDIALOG = 59;

  private static final int LAYOUT_TEXTMSG = 60;

  private static final int LAYOUT_TEXTMSGLAYOUT = 61;

  private static final int LAYOUT_VIEWCONTACTSHEADER = 62;

  private static final int LAYOUT_VIEWLABELBAR = 63;

  private static final int LAYOUT_VIEWLABELHEADER = 64;

  private static final int LAYOUT_VIEWSEARCHCONTACTSHEADER = 65;

  private static final int LAYOUT_YGCONVERSATIONITEM = 66;

  /**
   * 67 is the highest number and equals both the SparseIntArray capacity below and the HashMap
   * capacity in InnerLayoutIdLookup. In getDataBinder, (67 - 1) / 50 = 1, so it lands in the
   * second helper.
   */
  private static final int LAYOUT_YGCONVERSATIONLISTITEM = 67;

  /**
   * Maps an R.layout resource id to its local number. The capacity of 67 fits the 67 puts in the
   * static block. The keys are resource ids, not local numbers, so any layout id not put here
   * misses and yields 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(67);

  static {
    // Filled once when the class is initialized, before any method can read it. Each put pairs one
    // layout with a distinct local number, and every number from 1 to 67 is used once.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.eldanor.module_im.R.layout.activity_add_group_user, LAYOUT_ACTIVITYADDGROUPUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.eldanor.module_im.R.layout.activity_address_book, LAYOUT_ACTIVITYADDRESSBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.eldanor.module_im.R.layout.activity_apply_add_friend, LAYOUT_ACTIVITYAPPLYADDFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.eldanor.module_im.R.layout.activity_chat_group_info, LAYOUT_ACTIVITYCHATGROUPINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.eldanor.module_im.R.layout.activity_chat_new_friend, LAYOUT_ACTIVITYCHATNEWFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.eldanor.module_im.R.layout.activity_chat_user_info, LAYOUT_ACTIVITYCHATUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.eldanor.module_im.R.layout.activity_chat_user_set_remark, LAYOUT_ACTIVITYCHATUSERSETREMARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.eldanor.module_im.R.layout.activity_choose_goods, LAYOUT_ACTIVITYCHOOSEGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.eldanor.module_im.R.layout.activity_contacts_list, LAYOUT_ACTIVITYCONTACTSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.eldanor.module_im.R.layout.activity_group_add_user, LAYOUT_ACTIVITYGROUPADDUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.eldanor.module_im.R.layout.activity_group_manager, LAYOUT_ACTIVITYGROUPMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.eldanor.module_im.R.layout.activity_group_notice, LAYOUT_ACTIVITYGROUPNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.eldanor.module_im.R.layout.activity_group_update_name, LAYOUT_ACTIVITYGROUPUPDATENAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.eldanor.module_im.R.layout.activity_group_user_list, LAYOUT_ACTIVITYGROUPUSERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.eldanor.module_im.R.layout.activity_invite_confirm, LAYOUT_ACTIVITYINVITECONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.eldanor.module_im.R.layout.activity_map, LAYOUT_ACTIVITYMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.eldanor.module_im.R.layout.activity_material_goods, LAYOUT_ACTIVITYMATERIALGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.eldanor.module_im.R.layout.activity_material_info, LAYOUT_ACTIVITYMATERIALINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.eldanor.module_im.R.layout.activity_my_group_list, LAYOUT_ACTIVITYMYGROUPLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.eldanor.module_im.R.layout.activity_near_by_user, LAYOUT_ACTIVITYNEARBYUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.eldanor.module_im.R.layout.activity_new_group, LAYOUT_ACTIVITYNEWGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.eldanor.module_im.R.layout.activity_scan_join_group, LAYOUT_ACTIVITYSCANJOINGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.eldanor.module_im.R.layout.activity_search_contacts, LAYOUT_ACTIVITYSEARCHCONTACTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.eldanor.module_im.R.layout.activity_search_more_contacts, LAYOUT_ACTIVITYSEARCHMORECONTACTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.eldanor.module_im.R.layout.activity_select_location_im, LAYOUT_ACTIVITYSELECTLOCATIONIM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.eldanor.module_im.R.layout.activity_start_chat, LAYOUT_ACTIVITYSTARTCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.eldanor.module_im.R.layout.activity_user_qr_code, LAYOUT_ACTIVITYUSERQRCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.eldanor.module_im.R.layout.activity_video, LAYOUT_ACTIVITYVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.eldanor.module_im.R.layout.activity_ygactive, LAYOUT_ACTIVITYYGACTIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.eldanor.module_im.R.layout.addgroup_im_chat_mse_search_item, LAYOUT_ADDGROUPIMCHATMSESEARCHITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.eldanor.module_im.R.layout.addgroup_select_order_item, LAYOUT_ADDGROUPSELECTORDERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.eldanor.module_im.R.layout.addgroup_user_list_item, LAYOUT_ADDGROUPUSERLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.eldanor.module_im.R.layout.chat_group_info_user_list, LAYOUT_CHATGROUPINFOUSERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.eldanor.module_im.R.layout.emoji_layout_item, LAYOUT_EMOJILAYOUTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.eldanor.module_im.R.layout.fragment_address_book_phone, LAYOUT_FRAGMENTADDRESSBOOKPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.eldanor.module_im.R.layout.fragment_address_book_yeah_go, LAYOUT_FRAGMENTADDRESSBOOKYEAHGO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.eldanor.module_im.R.layout.fragment_conversation_list, LAYOUT_FRAGMENTCONVERSATIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.eldanor.module_im.R.layout.fragment_have_bought, LAYOUT_FRAGMENTHAVEBOUGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.eldanor.module_im.R.layout.fragment_material_info, LAYOUT_FRAGMENTMATERIALINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.eldanor.module_im.R.layout.fragment_store_goods, LAYOUT_FRAGMENTSTOREGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.eldanor.module_im.R.layout.fragment_yg_active, LAYOUT_FRAGMENTYGACTIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.eldanor.module_im.R.layout.group_user_list_item, LAYOUT_GROUPUSERLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.eldanor.module_im.R.layout.include_group_info, LAYOUT_INCLUDEGROUPINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.eldanor.module_im.R.layout.item_address_book, LAYOUT_ITEMADDRESSBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.eldanor.module_im.R.layout.item_material_goods, LAYOUT_ITEMMATERIALGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.eldanor.module_im.R.layout.item_msg, LAYOUT_ITEMMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.eldanor.module_im.R.layout.item_new_friend, LAYOUT_ITEMNEWFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.eldanor.module_im.R.layout.item_phone_friend, LAYOUT_ITEMPHONEFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.eldanor.module_im.R.layout.item_search_friend, LAYOUT_ITEMSEARCHFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.eldanor.module_im.R.layout.item_search_message, LAYOUT_ITEMSEARCHMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.eldanor.module_im.R.layout.item_select_goods_list, LAYOUT_ITEMSELECTGOODSLIST);
    // The resource is item_select_goods_list_1, a different layout from item_select_goods_list on
    // the line above, with its own number 52.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.eldanor.module_im.R.layout.item_select_goods_list_1, LAYOUT_ITEMSELECTGOODSLIST1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.eldanor.module_im.R.layout.item_start_chat, LAYOUT_ITEMSTARTCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.eldanor.module_im.R.layout.item_tab_title, LAYOUT_ITEMTABTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.eldanor.module_im.R.layout.item_user_like_im, LAYOUT_ITEMUSERLIKEIM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.eldanor.module_im.R.layout.my_follow_list_item, LAYOUT_MYFOLLOWLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.eldanor.module_im.R.layout.order_msg_provider, LAYOUT_ORDERMSGPROVIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.eldanor.module_im.R.layout.popup_start_chat, LAYOUT_POPUPSTARTCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.eldanor.module_im.R.layout.share_material_dialog, LAYOUT_SHAREMATERIALDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.eldanor.module_im.R.layout.text_msg, LAYOUT_TEXTMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.eldanor.module_im.R.layout.text_msg_layout, LAYOUT_TEXTMSGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.eldanor.module_im.R.layout.view_contacts_header, LAYOUT_VIEWCONTACTSHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.eldanor.module_im.R.layout.view_label_bar, LAYOUT_VIEWLABELBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.eldanor.module_im.R.layout.view_label_header, LAYOUT_VIEWLABELHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.eldanor.module_im.R.layout.view_search_contacts_header, LAYOUT_VIEWSEARCHCONTACTSHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.eldanor.module_im.R.layout.yg_conversation_item, LAYOUT_YGCONVERSATIONITEM);
    // Last put; the table now holds 67 entries with numbers 1 to 67 and none skipped.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.eldanor.module_im.R.layout.yg_conversation_list_item, LAYOUT_YGCONVERSATIONLISTITEM);
  }

  /**
   * Builds the binding for a layout with a single root view. It turns layoutId into a local
   * number, requires the root view to carry a tag, and hands both to the internal method for that
   * number's block. That method returns the binding, or throws IllegalArgumentException if the tag
   * text does not belong to the layout. Returns null when layoutId is not one of the 67 layouts in
   * the table.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layoutId absent from the table yields 0. That skips the whole block below and returns null
    // without ever reading the view's tag, so an unknown layout with a null tag does not throw.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The null check runs before dispatch. A view with no tag therefore fails here with a
      // RuntimeException, not with the IllegalArgumentException the helpers throw for a wrong tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // layouts are split into blocks of 50 per internal method
      int methodIndex = (localizedLayoutId - 1) / 50;
      // With numbers 1 to 67 the index is only 0 or 1. Number 1 gives 0 / 50 = 0, 50 gives 49 / 50
      // = 0, 51 gives 50 / 50 = 1, and 67 gives 66 / 50 = 1. Without the minus one, 50 would land
      // in block 1, whose switch has no case for it, and null would come back.
      switch(methodIndex) {
        case 0: {
          // Numbers 1 to 50.
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          // Numbers 51 to 67.
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for layout ids not in the table, or if a helper returns null. The caller gets null
    // rather than an exception.
    return null;
  }

  /**
   * Variant for layouts given as several root views. It looks up the number and checks the first
   * view's tag just like the single-view version. Its switch has no cases, so every call that
   * passes those checks returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is touched, since indexing an empty array
    // would throw ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other views in the array are not inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No case labels, so each known layout falls through to the null return below.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Maps a view tag string such as layout/item_msg_0 to the R.layout id of item_msg through
   * InnerLayoutIdLookup. A null tag and a tag that is not in the map both give 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap.get(null) would also just miss for this map, so the result would be the same. The
    // guard returns early without touching the nested class.
    if (tag == null) {
      return 0;
    }
    // The Integer is null for an unknown tag. Unboxing it directly would throw
    // NullPointerException, so the ternary turns that case into 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable id into its name via InnerBrLookup. Ids 0, 1 and 2 give _all,
   * emojiText and item. SparseArray.get returns null for any other id, and that null is passed
   * straight back.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the mappers of the other packages, in a fixed order. Each call builds new mapper
   * instances and a new list, so a caller can keep or change the result without affecting later
   * calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 8 matches the eight adds below, so the list does not need to grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    // The first entry comes from the data binding library's base adapters package. The other seven
    // are mappers from the application's other packages and from the com.chad.library package.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.eldanor.framework.DataBinderMapperImpl());
    result.add(new com.eldanor.libres.DataBinderMapperImpl());
    result.add(new com.eldanor.push.DataBinderMapperImpl());
    result.add(new com.eldanor.router.DataBinderMapperImpl());
    result.add(new com.eldanor.widgets.DataBinderMapperImpl());
    result.add(new com.quavenia.ui.DataBinderMapperImpl());
    return result;
  }

  /**
   * Handles local numbers 1 to 50. Each case compares the tag with the one string its layout may
   * carry, layout/<name>_0, and on a match builds that layout's binding. Any other tag throws
   * IllegalArgumentException naming the layout and the received tag. Calling equals on the literal
   * would tolerate a null tag, though getDataBinder has already rejected one.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // The switch keys are local numbers, not resource ids, so passing an R.layout id here would
    // miss every case and return null.
    switch(localizedLayoutId) {
        // Example: a view inflated from activity_add_group_user arrives as number 1 and must carry
        // exactly layout/activity_add_group_user_0. A tag of layout/activity_add_group_user_1, or
        // any other text, reaches the throw below.
        case  LAYOUT_ACTIVITYADDGROUPUSER: {
          if ("layout/activity_add_group_user_0".equals(tag)) {
            // The binding receives the component and the root view as passed in. This class keeps
            // no reference to either, or to the binding it returns.
            return new ActivityAddGroupUserBindingImpl(component, view);
          }
          // The message appends the received tag by string concatenation, which calls toString on
          // it, so a tag that is not a String also shows up in the text.
          throw new IllegalArgumentException("The tag for activity_add_group_user is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDRESSBOOK: {
          if ("layout/activity_address_book_0".equals(tag)) {
            return new ActivityAddressBookBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_address_book is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAPPLYADDFRIEND: {
          if ("layout/activity_apply_add_friend_0".equals(tag)) {
            return new ActivityApplyAddFriendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_apply_add_friend is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHATGROUPINFO: {
          if ("layout/activity_chat_group_info_0".equals(tag)) {
            return new ActivityChatGroupInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chat_group_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHATNEWFRIEND: {
          if ("layout/activity_chat_new_friend_0".equals(tag)) {
            return new ActivityChatNewFriendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chat_new_friend is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHATUSERINFO: {
          if ("layout/activity_chat_user_info_0".equals(tag)) {
            return new ActivityChatUserInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chat_user_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHATUSERSETREMARK: {
          if ("layout/activity_chat_user_set_remark_0".equals(tag)) {
            return new ActivityChatUserSetRemarkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chat_user_set_remark is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHOOSEGOODS: {
          if ("layout/activity_choose_goods_0".equals(tag)) {
            return new ActivityChooseGoodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_choose_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONTACTSLIST: {
          if ("layout/activity_contacts_list_0".equals(tag)) {
            return new ActivityContactsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_contacts_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGROUPADDUSER: {
          if ("layout/activity_group_add_user_0".equals(tag)) {
            return new ActivityGroupAddUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_group_add_user is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGROUPMANAGER: {
          if ("layout/activity_group_manager_0".equals(tag)) {
            return new ActivityGroupManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_group_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGROUPNOTICE: {
          if ("layout/activity_group_notice_0".equals(tag)) {
            return new ActivityGroupNoticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_group_notice is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGROUPUPDATENAME: {
          if ("layout/activity_group_update_name_0".equals(tag)) {
            return new ActivityGroupUpdateNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_group_update_name is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGROUPUSERLIST: {
          if ("layout/activity_group_user_list_0".equals(tag)) {
            return new ActivityGroupUserListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_group_user_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINVITECONFIRM: {
          if ("layout/activity_invite_confirm_0".equals(tag)) {
            return new ActivityInviteConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_invite_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAP: {
          if ("layout/activity_map_0".equals(tag)) {
            return new ActivityMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_map is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMATERIALGOODS: {
          if ("layout/activity_material_goods_0".equals(tag)) {
            return new ActivityMaterialGoodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_material_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMATERIALINFO: {
          if ("layout/activity_material_info_0".equals(tag)) {
            return new ActivityMaterialInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_material_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYGROUPLIST: {
          if ("layout/activity_my_group_list_0".equals(tag)) {
            return new ActivityMyGroupListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_group_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEARBYUSER: {
          if ("layout/activity_near_by_user_0".equals(tag)) {
            return new ActivityNearByUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_near_by_user is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWGROUP: {
          if ("layout/activity_new_group_0".equals(tag)) {
            return new ActivityNewGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_group is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCANJOINGROUP: {
          if ("layout/activity_scan_join_group_0".equals(tag)) {
            return new ActivityScanJoinGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_scan_join_group is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHCONTACTS: {
          if ("layout/activity_search_contacts_0".equals(tag)) {
            return new ActivitySearchContactsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_contacts is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHMORECONTACTS: {
          if ("layout/activity_search_more_contacts_0".equals(tag)) {
            return new ActivitySearchMoreContactsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_more_contacts is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTLOCATIONIM: {
          if ("layout/activity_select_location_im_0".equals(tag)) {
            return new ActivitySelectLocationImBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_location_im is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTARTCHAT: {
          if ("layout/activity_start_chat_0".equals(tag)) {
            return new ActivityStartChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_start_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERQRCODE: {
          if ("layout/activity_user_qr_code_0".equals(tag)) {
            return new ActivityUserQrCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_qr_code is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEO: {
          if ("layout/activity_video_0".equals(tag)) {
            return new ActivityVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYYGACTIVE: {
          if ("layout/activity_ygactive_0".equals(tag)) {
            return new ActivityYgactiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ygactive is invalid. Received: " + tag);
        }
        case  LAYOUT_ADDGROUPIMCHATMSESEARCHITEM: {
          if ("layout/addgroup_im_chat_mse_search_item_0".equals(tag)) {
            return new AddgroupImChatMseSearchItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for addgroup_im_chat_mse_search_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ADDGROUPSELECTORDERITEM: {
          if ("layout/addgroup_select_order_item_0".equals(tag)) {
            return new AddgroupSelectOrderItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for addgroup_select_order_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ADDGROUPUSERLISTITEM: {
          if ("layout/addgroup_user_list_item_0".equals(tag)) {
            return new AddgroupUserListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for addgroup_user_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATGROUPINFOUSERLIST: {
          if ("layout/chat_group_info_user_list_0".equals(tag)) {
            return new ChatGroupInfoUserListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_group_info_user_list is invalid. Received: " + tag);
        }
        case  LAYOUT_EMOJILAYOUTITEM: {
          if ("layout/emoji_layout_item_0".equals(tag)) {
            return new EmojiLayoutItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for emoji_layout_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDRESSBOOKPHONE: {
          if ("layout/fragment_address_book_phone_0".equals(tag)) {
            return new FragmentAddressBookPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_address_book_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDRESSBOOKYEAHGO: {
          if ("layout/fragment_address_book_yeah_go_0".equals(tag)) {
            return new FragmentAddressBookYeahGoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_address_book_yeah_go is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONVERSATIONLIST: {
          if ("layout/fragment_conversation_list_0".equals(tag)) {
            return new FragmentConversationListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_conversation_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHAVEBOUGHT: {
          if ("layout/fragment_have_bought_0".equals(tag)) {
            return new FragmentHaveBoughtBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_have_bought is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMATERIALINFO: {
          if ("layout/fragment_material_info_0".equals(tag)) {
            return new FragmentMaterialInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_material_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTOREGOODS: {
          if ("layout/fragment_store_goods_0".equals(tag)) {
            return new FragmentStoreGoodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_store_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTYGACTIVE: {
          if ("layout/fragment_yg_active_0".equals(tag)) {
            return new FragmentYgActiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_yg_active is invalid. Received: " + tag);
        }
        case  LAYOUT_GROUPUSERLISTITEM: {
          if ("layout/group_user_list_item_0".equals(tag)) {
            return new GroupUserListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for group_user_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEGROUPINFO: {
          if ("layout/include_group_info_0".equals(tag)) {
            return new IncludeGroupInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_group_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMADDRESSBOOK: {
          if ("layout/item_address_book_0".equals(tag)) {
            return new ItemAddressBookBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_address_book is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMATERIALGOODS: {
          if ("layout/item_material_goods_0".equals(tag)) {
            return new ItemMaterialGoodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_material_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMSG: {
          if ("layout/item_msg_0".equals(tag)) {
            return new ItemMsgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_msg is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNEWFRIEND: {
          if ("layout/item_new_friend_0".equals(tag)) {
            return new ItemNewFriendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_new_friend is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPHONEFRIEND: {
          if ("layout/item_phone_friend_0".equals(tag)) {
            return new ItemPhoneFriendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_phone_friend is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHFRIEND: {
          if ("layout/item_search_friend_0".equals(tag)) {
            return new ItemSearchFriendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_friend is invalid. Received: " + tag);
        }
        // Number 50, the last case in this block. item_select_goods_list, number 51, is handled by
        // the other method.
        case  LAYOUT_ITEMSEARCHMESSAGE: {
          if ("layout/item_search_message_0".equals(tag)) {
            return new ItemSearchMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_message is invalid. Received: " + tag);
        }
    }
    // Reached only with a number outside 1 to 50. getDataBinder never passes one here, because its
    // division sends 51 to 67 to internalGetViewDataBinding1.
    return null;
  }

  /**
   * Handles local numbers 51 to 67, the 17 layouts left after the first block of 50. Each case
   * follows the same match-or-throw pattern as the first method.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
        case  LAYOUT_ITEMSELECTGOODSLIST: {
          if ("layout/item_select_goods_list_0".equals(tag)) {
            return new ItemSelectGoodsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_select_goods_list is invalid. Received: " + tag);
        }
        // The accepted tag is the layout name item_select_goods_list_1 plus the _0 suffix. It
        // therefore differs from the tag of item_select_goods_list in the case above, and each
        // view matches only its own case.
        case  LAYOUT_ITEMSELECTGOODSLIST1: {
          if ("layout/item_select_goods_list_1_0".equals(tag)) {
            return new ItemSelectGoodsList1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_select_goods_list_1 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTARTCHAT: {
          if ("layout/item_start_chat_0".equals(tag)) {
            return new ItemStartChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_start_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTABTITLE: {
          if ("layout/item_tab_title_0".equals(tag)) {
            return new ItemTabTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tab_title is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUSERLIKEIM: {
          if ("layout/item_user_like_im_0".equals(tag)) {
            return new ItemUserLikeImBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_user_like_im is invalid. Received: " + tag);
        }
        case  LAYOUT_MYFOLLOWLISTITEM: {
          if ("layout/my_follow_list_item_0".equals(tag)) {
            return new MyFollowListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for my_follow_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERMSGPROVIDER: {
          if ("layout/order_msg_provider_0".equals(tag)) {
            return new OrderMsgProviderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_msg_provider is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPSTARTCHAT: {
          if ("layout/popup_start_chat_0".equals(tag)) {
            return new PopupStartChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_start_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_SHAREMATERIALDIALOG: {
          if ("layout/share_material_dialog_0".equals(tag)) {
            return new ShareMaterialDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for share_material_dialog is invalid. Received: " + tag);
        }
        // The literal is compared whole, so layout/text_msg_0 never matches
        // layout/text_msg_layout_0 in the next case, even though one layout name is a prefix of
        // the other.
        case  LAYOUT_TEXTMSG: {
          if ("layout/text_msg_0".equals(tag)) {
            return new TextMsgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for text_msg is invalid. Received: " + tag);
        }
        case  LAYOUT_TEXTMSGLAYOUT: {
          if ("layout/text_msg_layout_0".equals(tag)) {
            return new TextMsgLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for text_msg_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCONTACTSHEADER: {
          if ("layout/view_contacts_header_0".equals(tag)) {
            return new ViewContactsHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_contacts_header is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWLABELBAR: {
          if ("layout/view_label_bar_0".equals(tag)) {
            return new ViewLabelBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_label_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWLABELHEADER: {
          if ("layout/view_label_header_0".equals(tag)) {
            return new ViewLabelHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_label_header is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSEARCHCONTACTSHEADER: {
          if ("layout/view_search_contacts_header_0".equals(tag)) {
            return new ViewSearchContactsHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_search_contacts_header is invalid. Received: " + tag);
        }
        case  LAYOUT_YGCONVERSATIONITEM: {
          if ("layout/yg_conversation_item_0".equals(tag)) {
            return new YgConversationItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for yg_conversation_item is invalid. Received: " + tag);
        }
        // Number 67, the highest. A layout numbered 68 would also need its case in this method,
        // since (68 - 1) / 50 = 1. Number 101 would be the first to need a third method and a
        // third case in getDataBinder.
        case  LAYOUT_YGCONVERSATIONLISTITEM: {
          if ("layout/yg_conversation_list_item_0".equals(tag)) {
            return new YgConversationListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for yg_conversation_list_item is invalid. Received: " + tag);
        }
    }
    // Reached only with a number outside 51 to 67, which getDataBinder does not send here.
    return null;
  }

  /**
   * Holds the names of the binding variable ids and is read only by convertBrIdToString. As a
   * nested class, its static block runs on first use, not when the outer class is loaded.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 3 matches the three puts below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      // convertBrIdToString returns exactly these three names, for ids 0 to 2. Any other id has no
      // entry and yields null.
      sKeys.put(0, "_all");
      sKeys.put(1, "emojiText");
      sKeys.put(2, "item");
    }
  }

  /**
   * The inverse of the tag checks in the internal methods. Each key is the exact tag string one
   * case accepts, and each value is the R.layout id that INTERNAL_LAYOUT_ID_LOOKUP turns into that
   * case's number. A layout id returned by getLayoutId for a tag can therefore be passed to
   * getDataBinder with a view carrying that same tag. The map is loaded on the first getLayoutId
   * call that passes its null check.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Sized for the 67 entries put below, one per local layout number.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(67);

    static {
      // Keys follow the form layout/<layout name>_0. A string that differs in any character,
      // including the suffix, is not found, and getLayoutId returns 0.
      sKeys.put("layout/activity_add_group_user_0", com.eldanor.module_im.R.layout.activity_add_group_user);
      sKeys.put("layout/activity_address_book_0", com.eldanor.module_im.R.layout.activity_address_book);
      sKeys.put("layout/activity_apply_add_friend_0", com.eldanor.module_im.R.layout.activity_apply_add_friend);
      sKeys.put("layout/activity_chat_group_info_0", com.eldanor.module_im.R.layout.activity_chat_group_info);
      sKeys.put("layout/activity_chat_new_friend_0", com.eldanor.module_im.R.layout.activity_chat_new_friend);
      sKeys.put("layout/activity_chat_user_info_0", com.eldanor.module_im.R.layout.activity_chat_user_info);
      sKeys.put("layout/activity_chat_user_set_remark_0", com.eldanor.module_im.R.layout.activity_chat_user_set_remark);
      sKeys.put("layout/activity_choose_goods_0", com.eldanor.module_im.R.layout.activity_choose_goods);
      sKeys.put("layout/activity_contacts_list_0", com.eldanor.module_im.R.layout.activity_contacts_list);
      sKeys.put("layout/activity_group_add_user_0", com.eldanor.module_im.R.layout.activity_group_add_user);
      sKeys.put("layout/activity_group_manager_0", com.eldanor.module_im.R.layout.activity_group_manager);
      sKeys.put("layout/activity_group_notice_0", com.eldanor.module_im.R.layout.activity_group_notice);
      sKeys.put("layout/activity_group_update_name_0", com.eldanor.module_im.R.layout.activity_group_update_name);
      sKeys.put("layout/activity_group_user_list_0", com.eldanor.module_im.R.layout.activity_group_user_list);
      sKeys.put("layout/activity_invite_confirm_0", com.eldanor.module_im.R.layout.activity_invite_confirm);
      sKeys.put("layout/activity_map_0", com.eldanor.module_im.R.layout.activity_map);
      sKeys.put("layout/activity_material_goods_0", com.eldanor.module_im.R.layout.activity_material_goods);
      sKeys.put("layout/activity_material_info_0", com.eldanor.module_im.R.layout.activity_material_info);
      sKeys.put("layout/activity_my_group_list_0", com.eldanor.module_im.R.layout.activity_my_group_list);
      sKeys.put("layout/activity_near_by_user_0", com.eldanor.module_im.R.layout.activity_near_by_user);
      sKeys.put("layout/activity_new_group_0", com.eldanor.module_im.R.layout.activity_new_group);
      sKeys.put("layout/activity_scan_join_group_0", com.eldanor.module_im.R.layout.activity_scan_join_group);
      sKeys.put("layout/activity_search_contacts_0", com.eldanor.module_im.R.layout.activity_search_contacts);
      sKeys.put("layout/activity_search_more_contacts_0", com.eldanor.module_im.R.layout.activity_search_more_contacts);
      sKeys.put("layout/activity_select_location_im_0", com.eldanor.module_im.R.layout.activity_select_location_im);
      sKeys.put("layout/activity_start_chat_0", com.eldanor.module_im.R.layout.activity_start_chat);
      sKeys.put("layout/activity_user_qr_code_0", com.eldanor.module_im.R.layout.activity_user_qr_code);
      sKeys.put("layout/activity_video_0", com.eldanor.module_im.R.layout.activity_video);
      sKeys.put("layout/activity_ygactive_0", com.eldanor.module_im.R.layout.activity_ygactive);
      sKeys.put("layout/addgroup_im_chat_mse_search_item_0", com.eldanor.module_im.R.layout.addgroup_im_chat_mse_search_item);
      sKeys.put("layout/addgroup_select_order_item_0", com.eldanor.module_im.R.layout.addgroup_select_order_item);
      sKeys.put("layout/addgroup_user_list_item_0", com.eldanor.module_im.R.layout.addgroup_user_list_item);
      sKeys.put("layout/chat_group_info_user_list_0", com.eldanor.module_im.R.layout.chat_group_info_user_list);
      sKeys.put("layout/emoji_layout_item_0", com.eldanor.module_im.R.layout.emoji_layout_item);
      sKeys.put("layout/fragment_address_book_phone_0", com.eldanor.module_im.R.layout.fragment_address_book_phone);
      sKeys.put("layout/fragment_address_book_yeah_go_0", com.eldanor.module_im.R.layout.fragment_address_book_yeah_go);
      sKeys.put("layout/fragment_conversation_list_0", com.eldanor.module_im.R.layout.fragment_conversation_list);
      sKeys.put("layout/fragment_have_bought_0", com.eldanor.module_im.R.layout.fragment_have_bought);
      sKeys.put("layout/fragment_material_info_0", com.eldanor.module_im.R.layout.fragment_material_info);
      sKeys.put("layout/fragment_store_goods_0", com.eldanor.module_im.R.layout.fragment_store_goods);
      sKeys.put("layout/fragment_yg_active_0", com.eldanor.module_im.R.layout.fragment_yg_active);
      sKeys.put("layout/group_user_list_item_0", com.eldanor.module_im.R.layout.group_user_list_item);
      sKeys.put("layout/include_group_info_0", com.eldanor.module_im.R.layout.include_group_info);
      sKeys.put("layout/item_address_book_0", com.eldanor.module_im.R.layout.item_address_book);
      sKeys.put("layout/item_material_goods_0", com.eldanor.module_im.R.layout.item_material_goods);
      sKeys.put("layout/item_msg_0", com.eldanor.module_im.R.layout.item_msg);
      sKeys.put("layout/item_new_friend_0", com.eldanor.module_im.R.layout.item_new_friend);
      sKeys.put("layout/item_phone_friend_0", com.eldanor.module_im.R.layout.item_phone_friend);
      sKeys.put("layout/item_search_friend_0", com.eldanor.module_im.R.layout.item_search_friend);
      sKeys.put("layout/item_search_message_0", com.eldanor.module_im.R.layout.item_search_message);
      sKeys.put("layout/item_select_goods_list_0", com.eldanor.module_im.R.layout.item_select_goods_list);
      // The _1 belongs to the layout name, so this key ends in _1_0 and stays distinct from
      // layout/item_select_goods_list_0 on the line above.
      sKeys.put("layout/item_select_goods_list_1_0", com.eldanor.module_im.R.layout.item_select_goods_list_1);
      sKeys.put("layout/item_start_chat_0", com.eldanor.module_im.R.layout.item_start_chat);
      sKeys.put("layout/item_tab_title_0", com.eldanor.module_im.R.layout.item_tab_title);
      sKeys.put("layout/item_user_like_im_0", com.eldanor.module_im.R.layout.item_user_like_im);
      sKeys.put("layout/my_follow_list_item_0", com.eldanor.module_im.R.layout.my_follow_list_item);
      sKeys.put("layout/order_msg_provider_0", com.eldanor.module_im.R.layout.order_msg_provider);
      sKeys.put("layout/popup_start_chat_0", com.eldanor.module_im.R.layout.popup_start_chat);
      sKeys.put("layout/share_material_dialog_0", com.eldanor.module_im.R.layout.share_material_dialog);
      sKeys.put("layout/text_msg_0", com.eldanor.module_im.R.layout.text_msg);
      sKeys.put("layout/text_msg_layout_0", com.eldanor.module_im.R.layout.text_msg_layout);
      sKeys.put("layout/view_contacts_header_0", com.eldanor.module_im.R.layout.view_contacts_header);
      sKeys.put("layout/view_label_bar_0", com.eldanor.module_im.R.layout.view_label_bar);
      sKeys.put("layout/view_label_header_0", com.eldanor.module_im.R.layout.view_label_header);
      sKeys.put("layout/view_search_contacts_header_0", com.eldanor.module_im.R.layout.view_search_contacts_header);
      sKeys.put("layout/yg_conversation_item_0", com.eldanor.module_im.R.layout.yg_conversation_item);
      // Last of the 67 entries, which follow the outer class's local numbers in the same order,
      // one key per layout.
      sKeys.put("layout/yg_conversation_list_item_0", com.eldanor.module_im.R.layout.yg_conversation_list_item);
    }
  }
}
