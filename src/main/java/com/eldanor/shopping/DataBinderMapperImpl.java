/*
 * Maps this module's layout resources to their binding classes so an inflated view can be given
 * the right ViewDataBinding. getDataBinder turns an R.layout id into a dense local id through
 * INTERNAL_LAYOUT_ID_LOOKUP, reads the root view's tag, and passes both to one of three helper
 * switches picked by the id's block of 50; each case builds its binding only when the tag equals
 * one exact string. A View[] overload serves four layouts, getLayoutId turns a tag back into an
 * R.layout id, and convertBrIdToString names three variable ids. All tables are static, filled by
 * static initializers and only read afterwards.
 */
package com.eldanor.shopping;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eldanor.shopping.databinding.ActivityCartListBindingImpl;
import com.eldanor.shopping.databinding.ActivityCertificationListBindingImpl;
import com.eldanor.shopping.databinding.ActivityGiftDetailBindingImpl;
import com.eldanor.shopping.databinding.ActivityProductDetailUndertakesStoreBindingImpl;
import com.eldanor.shopping.databinding.ActivityProductDetailsBindingImpl;
import com.eldanor.shopping.databinding.ActivityPublicTransferBindingImpl;
import com.eldanor.shopping.databinding.ActivitySbCodeBindingImpl;
import com.eldanor.shopping.databinding.ActivityShareTextBindingImpl;
import com.eldanor.shopping.databinding.ActivitySingleDetailBindingImpl;
import com.eldanor.shopping.databinding.ActivityStoreDetailBindingImpl;
import com.eldanor.shopping.databinding.ActivitySupplierAtitudeBindingImpl;
import com.eldanor.shopping.databinding.ActivitySupplierDetailBindingImpl;
import com.eldanor.shopping.databinding.ActivitySupplierSearchGoodsBindingImpl;
import com.eldanor.shopping.databinding.BannerImageBindingImpl;
import com.eldanor.shopping.databinding.BannerVideoBindingImpl;
import com.eldanor.shopping.databinding.CartItemGoodsBindingImpl;
import com.eldanor.shopping.databinding.CartItemGoodsFailBindingImpl;
import com.eldanor.shopping.databinding.CashierActivityBindingImpl;
import com.eldanor.shopping.databinding.CashierResultActivityBindingImpl;
import com.eldanor.shopping.databinding.CashierResultFragmentBindingImpl;
import com.eldanor.shopping.databinding.CashierResultFragmentContractBindingImpl;
import com.eldanor.shopping.databinding.CashierResultFragmentEndBindingImpl;
import com.eldanor.shopping.databinding.CashierResultFragmentSingleBindingImpl;
import com.eldanor.shopping.databinding.CashierResultFragmentStoreBindingImpl;
import com.eldanor.shopping.databinding.CashierResultLoadingActivityBindingImpl;
import com.eldanor.shopping.databinding.DialogCashierShareBindingImpl;
import com.eldanor.shopping.databinding.DialogCouponBindingImpl;
import com.eldanor.shopping.databinding.DialogCouponItemBindingImpl;
import com.eldanor.shopping.databinding.DialogDeliveryTimeBindingImpl;
import com.eldanor.shopping.databinding.DialogGoodsMedicationInfoBindingImpl;
import com.eldanor.shopping.databinding.DialogGoodsWebviewBindingImpl;
import com.eldanor.shopping.databinding.DialogPayPassBindingImpl;
import com.eldanor.shopping.databinding.DialogProductAreaBindingImpl;
import com.eldanor.shopping.databinding.DialogProductDescBindingImpl;
import com.eldanor.shopping.databinding.DialogRealNameInfoBindingImpl;
import com.eldanor.shopping.databinding.DialogRedPacketBindingImpl;
import com.eldanor.shopping.databinding.DialogRedPacketHealthCardBindingImpl;
import com.eldanor.shopping.databinding.DialogShareGoodsBindingImpl;
import com.eldanor.shopping.databinding.DialogSingleAboutBindingImpl;
import com.eldanor.shopping.databinding.DialogUnfinishSingleGroupBindingImpl;
import com.eldanor.shopping.databinding.FragmentSupplierAtitudeBindingImpl;
import com.eldanor.shopping.databinding.FragmentSupplierAuthCodeBindingImpl;
import com.eldanor.shopping.databinding.FragmentSupplierGoodsListBindingImpl;
import com.eldanor.shopping.databinding.ItemBrokerageListBindingImpl;
import com.eldanor.shopping.databinding.ItemCashierTypeBindingImpl;
import com.eldanor.shopping.databinding.ItemCertificationListBindingImpl;
import com.eldanor.shopping.databinding.ItemConfirmOrderBindingImpl;
import com.eldanor.shopping.databinding.ItemConfirmOrderChildBindingImpl;
import com.eldanor.shopping.databinding.ItemConfirmOrderFooterBindingImpl;
import com.eldanor.shopping.databinding.ItemConfirmOrderFooterFreshBindingImpl;
import com.eldanor.shopping.databinding.ItemConfirmOrderFooterHealthCardBindingImpl;
import com.eldanor.shopping.databinding.ItemConfirmOrderFreshChildBindingImpl;
import com.eldanor.shopping.databinding.ItemConfirmOrderHeadBindingImpl;
import com.eldanor.shopping.databinding.ItemConfirmOrderHeadDeliverySelfBindingImpl;
import com.eldanor.shopping.databinding.ItemConfirmOrderHeadHostingBindingImpl;
import com.eldanor.shopping.databinding.ItemConfirmOrderHeadOutpatientBindingImpl;
import com.eldanor.shopping.databinding.ItemConfirmOrderHeadSelfPlaceBindingImpl;
import com.eldanor.shopping.databinding.ItemConfirmOrderHeadStoreBindingImpl;
import com.eldanor.shopping.databinding.ItemConfirmOrderHeadTimeBindingImpl;
import com.eldanor.shopping.databinding.ItemConfirmOrderStoreBindingImpl;
import com.eldanor.shopping.databinding.ItemConfirmOrderStoreFooterBindingImpl;
import com.eldanor.shopping.databinding.ItemConfirmOrderStoreFooterChildBindingImpl;
import com.eldanor.shopping.databinding.ItemConfirmOrderStoreFreshBindingImpl;
import com.eldanor.shopping.databinding.ItemDeliveryTimeBindingImpl;
import com.eldanor.shopping.databinding.ItemDeliveryTimeLeftBindingImpl;
import com.eldanor.shopping.databinding.ItemGiftDeitalTitleBindingImpl;
import com.eldanor.shopping.databinding.ItemGoodsServiceBindingImpl;
import com.eldanor.shopping.databinding.ItemGroupGoodsBindingImpl;
import com.eldanor.shopping.databinding.ItemHealthImgBindingImpl;
import com.eldanor.shopping.databinding.ItemMemberDynamicBindingImpl;
import com.eldanor.shopping.databinding.ItemOrderDiscountPopBindingImpl;
import com.eldanor.shopping.databinding.ItemProductAreaBindingImpl;
import com.eldanor.shopping.databinding.ItemProductDetailBannerBindingImpl;
import com.eldanor.shopping.databinding.ItemProductDetailBannerEditBindingImpl;
import com.eldanor.shopping.databinding.ItemProductDetailCommentBindingImpl;
import com.eldanor.shopping.databinding.ItemProductDetailCouponBindingImpl;
import com.eldanor.shopping.databinding.ItemProductDetailImageBindingImpl;
import com.eldanor.shopping.databinding.ItemProductDetailQlfImageBindingImpl;
import com.eldanor.shopping.databinding.ItemProductDetailQlfImageRootBindingImpl;
import com.eldanor.shopping.databinding.ItemProductDetailTBindingImpl;
import com.eldanor.shopping.databinding.ItemProductDetailTitle1688BindingImpl;
import com.eldanor.shopping.databinding.ItemProductDetailTitleIntensiveBindingImpl;
import com.eldanor.shopping.databinding.ItemProductDetailTitleIntensivePreviewBindingImpl;
import com.eldanor.shopping.databinding.ItemProductDetailTitleSampleBindingImpl;
import com.eldanor.shopping.databinding.ItemProductDetailTitleSecondBindingImpl;
import com.eldanor.shopping.databinding.ItemProductDetailTitleSingleBindingImpl;
import com.eldanor.shopping.databinding.ItemProductDetailTitleStoreBindingImpl;
import com.eldanor.shopping.databinding.ItemProductDetailWebviewBindingImpl;
import com.eldanor.shopping.databinding.ItemProductHeadIcon1BindingImpl;
import com.eldanor.shopping.databinding.ItemProductHeadIconBindingImpl;
import com.eldanor.shopping.databinding.ItemProductMedicationLayoutBindingImpl;
import com.eldanor.shopping.databinding.ItemProductTitleRemarkBindingImpl;
import com.eldanor.shopping.databinding.ItemProductTitleSupplierBindingImpl;
import com.eldanor.shopping.databinding.ItemProductTitleTipBindingImpl;
import com.eldanor.shopping.databinding.ItemShopCommentBindingImpl;
import com.eldanor.shopping.databinding.ItemShopTitleTypeBindingImpl;
import com.eldanor.shopping.databinding.ItemSingleAboutBindingImpl;
import com.eldanor.shopping.databinding.ItemSingleAboutDialogBindingImpl;
import com.eldanor.shopping.databinding.ItemSingleGroupDialogBindingImpl;
import com.eldanor.shopping.databinding.ItemStoreGoodsBindingImpl;
import com.eldanor.shopping.databinding.ItemSupplierDetailListBindingImpl;
import com.eldanor.shopping.databinding.ItemSupplierImageListBindingImpl;
import com.eldanor.shopping.databinding.OrderConfirmActivityBindingImpl;
import com.eldanor.shopping.databinding.OrderConfirmFragmentBindingImpl;
import com.eldanor.shopping.databinding.OrderConfirmStoreFragmentBindingImpl;
import com.eldanor.shopping.databinding.OrderConfirmStoreFreshBindingImpl;
import com.eldanor.shopping.databinding.PopupCartLayoutBindingImpl;
import com.eldanor.shopping.databinding.PopupOrderDiscountBindingImpl;
import com.eldanor.shopping.databinding.ProductDetailLikeItemBindingImpl;
import com.eldanor.shopping.databinding.ProductDetailNew1BindingImpl;
import com.eldanor.shopping.databinding.ViewShoppingBottom1688BindingImpl;
import com.eldanor.shopping.databinding.ViewShoppingBottomBindingImpl;
import com.eldanor.shopping.databinding.ViewShoppingBottomSingleBindingImpl;
import com.eldanor.shopping.databinding.ViewShoppingBottomStoreBindingImpl;
import com.eldanor.shopping.databinding.ViewSingleJoinBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance fields: every table is static, so any number of instances share the same
 * lookups. The three internalGetViewDataBinding helpers are reached only from the single-view
 * getDataBinder, never from the View[] overload or from outside the class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 115 with no gaps and no repeats. 0 is never used because the lookup
   * table reports a missing key as 0. Each value also fixes which helper must hold its case: ids 1
   * to 50 go in internalGetViewDataBinding0, 51 to 100 in internalGetViewDataBinding1, and 101 to
   * 115 in internalGetViewDataBinding2.
   */
  private static final int LAYOUT_ACTIVITYCARTLIST = 1;

  /**
   * Each constant name is its layout name upper-cased with the underscores dropped, so
   * activity_certification_list becomes ACTIVITYCERTIFICATIONLIST and item_product_head_icon_1
   * becomes ITEMPRODUCTHEADICON1. Two layouts that flatten to the same name would need different
   * constants, since Java allows only one field per name in a class.
   */
  private static final int LAYOUT_ACTIVITYCERTIFICATIONLIST = 2;

  /**
   * Because these constants are private, nothing outside this class sees the local ids.
   * Renumbering them only has to keep three things in step with each other: the values put into
   * INTERNAL_LAYOUT_ID_LOOKUP, the case labels, and the helper each case sits in under the block
   * split.
   */
  private static final int LAYOUT_ACTIVITYGIFTDETAIL = 3;

  /**
   * Ids 1 to 114 follow the sorted order of the layout names:
   * activity_product_detail_undertakes_store takes 4, ahead of activity_product_details at 5,
   * because after the shared prefix activity_product_detail the underscore sorts below the letter
   * s.
   */
  private static final int LAYOUT_ACTIVITYPRODUCTDETAILUNDERTAKESSTORE = 4;

  private static final int LAYOUT_ACTIVITYPRODUCTDETAILS = 5;

  private static final int LAYOUT_ACTIVITYPUBLICTRANSFER = 6;

  private static final int LAYOUT_ACTIVITYSBCODE = 7;

  private static final int LAYOUT_ACTIVITYSHARETEXT = 8;

  private static final int LAYOUT_ACTIVITYSINGLEDETAIL = 9;

  private static final int LAYOUT_ACTIVITYSUPPLIERATITUDE = 10;

  private static final int LAYOUT_ACTIVITYSUPPLIERDETAIL = 11;

  private static final int LAYOUT_ACTIVITYSUPPLIERSEARCHGOODS = 12;

  private static final int LAYOUT_BANNERIMAGE = 13;

  private static final int LAYOUT_BANNERVIDEO = 14;

  private static final int LAYOUT_CARTITEMGOODS = 15;

  private static final int LAYOUT_CARTITEMGOODSFAIL = 16;

  private static final int LAYOUT_CASHIERACTIVITY = 17;

  private static final int LAYOUT_CASHIERRESULTACTIVITY = 18;

  private static final int LAYOUT_CASHIERRESULTFRAGMENT = 19;

  private static final int LAYOUT_CASHIERRESULTFRAGMENTCONTRACT = 20;

  private static final int LAYOUT_CASHIERRESULTFRAGMENTEND = 21;

  private static final int LAYOUT_CASHIERRESULTFRAGMENTSINGLE = 22;

  private static final int LAYOUT_CASHIERRESULTFRAGMENTSTORE = 23;

  private static final int LAYOUT_CASHIERRESULTLOADINGACTIVITY = 24;

  private static final int LAYOUT_DIALOGCASHIERSHARE = 25;

  /**
   * Worked routing for an id inside a block: 26 gives (26 - 1) / 50 = 0 under integer division, so
   * the dialog_coupon case has to live in internalGetViewDataBinding0; placed in another helper it
   * would never be reached.
   */
  private static final int LAYOUT_DIALOGCOUPON = 26;

  private static final int LAYOUT_DIALOGCOUPONITEM = 27;

  private static final int LAYOUT_DIALOGDELIVERYTIME = 28;

  private static final int LAYOUT_DIALOGGOODSMEDICATIONINFO = 29;

  private static final int LAYOUT_DIALOGGOODSWEBVIEW = 30;

  private static final int LAYOUT_DIALOGPAYPASS = 31;

  private static final int LAYOUT_DIALOGPRODUCTAREA = 32;

  private static final int LAYOUT_DIALOGPRODUCTDESC = 33;

  private static final int LAYOUT_DIALOGREALNAMEINFO = 34;

  private static final int LAYOUT_DIALOGREDPACKET = 35;

  private static final int LAYOUT_DIALOGREDPACKETHEALTHCARD = 36;

  private static final int LAYOUT_DIALOGSHAREGOODS = 37;

  private static final int LAYOUT_DIALOGSINGLEABOUT = 38;

  private static final int LAYOUT_DIALOGUNFINISHSINGLEGROUP = 39;

  private static final int LAYOUT_FRAGMENTSUPPLIERATITUDE = 40;

  private static final int LAYOUT_FRAGMENTSUPPLIERAUTHCODE = 41;

  private static final int LAYOUT_FRAGMENTSUPPLIERGOODSLIST = 42;

  private static final int LAYOUT_ITEMBROKERAGELIST = 43;

  private static final int LAYOUT_ITEMCASHIERTYPE = 44;

  private static final int LAYOUT_ITEMCERTIFICATIONLIST = 45;

  /**
   * item_confirm_order and its sixteen related layouts take ids 46 to 62 and straddle a block
   * boundary: 46 to 50 are built in the first helper, 51 to 62 in the second, so one family of
   * layouts is spread across two switches.
   */
  private static final int LAYOUT_ITEMCONFIRMORDER = 46;

  private static final int LAYOUT_ITEMCONFIRMORDERCHILD = 47;

  private static final int LAYOUT_ITEMCONFIRMORDERFOOTER = 48;

  private static final int LAYOUT_ITEMCONFIRMORDERFOOTERFRESH = 49;

  /**
   * Last id of block 0, since (50 - 1) / 50 = 0, which is why the
   * item_confirm_order_footer_health_card case closes internalGetViewDataBinding0. A case placed
   * in a helper that its id does not route to is never matched; the call falls through to that
   * helper's null return.
   */
  private static final int LAYOUT_ITEMCONFIRMORDERFOOTERHEALTHCARD = 50;

  /**
   * First id of block 1, since (51 - 1) / 50 = 1, so item_confirm_order_fresh_child opens
   * internalGetViewDataBinding1 even though by name it sits among the item_confirm_order layouts
   * handled just before it.
   */
  private static final int LAYOUT_ITEMCONFIRMORDERFRESHCHILD = 51;

  private static final int LAYOUT_ITEMCONFIRMORDERHEAD = 52;

  private static final int LAYOUT_ITEMCONFIRMORDERHEADDELIVERYSELF = 53;

  private static final int LAYOUT_ITEMCONFIRMORDERHEADHOSTING = 54;

  private static final int LAYOUT_ITEMCONFIRMORDERHEADOUTPATIENT = 55;

  private static final int LAYOUT_ITEMCONFIRMORDERHEADSELFPLACE = 56;

  private static final int LAYOUT_ITEMCONFIRMORDERHEADSTORE = 57;

  private static final int LAYOUT_ITEMCONFIRMORDERHEADTIME = 58;

  private static final int LAYOUT_ITEMCONFIRMORDERSTORE = 59;

  private static final int LAYOUT_ITEMCONFIRMORDERSTOREFOOTER = 60;

  private static final int LAYOUT_ITEMCONFIRMORDERSTOREFOOTERCHILD = 61;

  private static final int LAYOUT_ITEMCONFIRMORDERSTOREFRESH = 62;

  private static final int LAYOUT_ITEMDELIVERYTIME = 63;

  private static final int LAYOUT_ITEMDELIVERYTIMELEFT = 64;

  private static final int LAYOUT_ITEMGIFTDEITALTITLE = 65;

  private static final int LAYOUT_ITEMGOODSSERVICE = 66;

  private static final int LAYOUT_ITEMGROUPGOODS = 67;

  private static final int LAYOUT_ITEMHEALTHIMG = 68;

  private static final int LAYOUT_ITEMMEMBERDYNAMIC = 69;

  private static final int LAYOUT_ITEMORDERDISCOUNTPOP = 70;

  private static final int LAYOUT_ITEMPRODUCTAREA = 71;

  private static final int LAYOUT_ITEMPRODUCTDETAILBANNER = 72;

  /**
   * One of four layouts whose binding is constructed from a View array. For a single root view, id
   * 73 routes to block 1 because (73 - 1) / 50 = 1; for several root views, it is matched directly
   * by a case in the View[] overload of getDataBinder.
   */
  private static final int LAYOUT_ITEMPRODUCTDETAILBANNEREDIT = 73;

  /**
   * Ids 74 and 75 are handled like 73: single-view calls route to block 1 and wrap the view in an
   * array, multi-view calls match their own cases in the View[] overload.
   */
  private static final int LAYOUT_ITEMPRODUCTDETAILCOMMENT = 74;

  private static final int LAYOUT_ITEMPRODUCTDETAILCOUPON = 75;

  private static final int LAYOUT_ITEMPRODUCTDETAILIMAGE = 76;

  private static final int LAYOUT_ITEMPRODUCTDETAILQLFIMAGE = 77;

  private static final int LAYOUT_ITEMPRODUCTDETAILQLFIMAGEROOT = 78;

  private static final int LAYOUT_ITEMPRODUCTDETAILT = 79;

  private static final int LAYOUT_ITEMPRODUCTDETAILTITLE1688 = 80;

  private static final int LAYOUT_ITEMPRODUCTDETAILTITLEINTENSIVE = 81;

  private static final int LAYOUT_ITEMPRODUCTDETAILTITLEINTENSIVEPREVIEW = 82;

  private static final int LAYOUT_ITEMPRODUCTDETAILTITLESAMPLE = 83;

  private static final int LAYOUT_ITEMPRODUCTDETAILTITLESECOND = 84;

  private static final int LAYOUT_ITEMPRODUCTDETAILTITLESINGLE = 85;

  private static final int LAYOUT_ITEMPRODUCTDETAILTITLESTORE = 86;

  private static final int LAYOUT_ITEMPRODUCTDETAILWEBVIEW = 87;

  /**
   * item_product_head_icon sorts before item_product_head_icon_1, so it takes 88 and the _1 layout
   * takes 89; this is the reverse of the order the two binding classes appear in among the
   * imports, which are sorted by class name instead.
   */
  private static final int LAYOUT_ITEMPRODUCTHEADICON = 88;

  private static final int LAYOUT_ITEMPRODUCTHEADICON1 = 89;

  private static final int LAYOUT_ITEMPRODUCTMEDICATIONLAYOUT = 90;

  private static final int LAYOUT_ITEMPRODUCTTITLEREMARK = 91;

  private static final int LAYOUT_ITEMPRODUCTTITLESUPPLIER = 92;

  private static final int LAYOUT_ITEMPRODUCTTITLETIP = 93;

  private static final int LAYOUT_ITEMSHOPCOMMENT = 94;

  private static final int LAYOUT_ITEMSHOPTITLETYPE = 95;

  private static final int LAYOUT_ITEMSINGLEABOUT = 96;

  private static final int LAYOUT_ITEMSINGLEABOUTDIALOG = 97;

  private static final int LAYOUT_ITEMSINGLEGROUPDIALOG = 98;

  private static final int LAYOUT_ITEMSTOREGOODS = 99;

  /**
   * Last id of block 1: (100 - 1) / 50 = 1. Id 101 already gives 2, so the first two helpers each
   * cover exactly 50 ids and only the last block is partly filled.
   */
  private static final int LAYOUT_ITEMSUPPLIERDETAILLIST = 100;

  /**
   * Opens block 2, since (101 - 1) / 50 = 2; item_supplier_image_list is therefore handled in
   * internalGetViewDataBinding2 while item_supplier_detail_list at 100 stays in the helper before
   * it.
   */
  private static final int LAYOUT_ITEMSUPPLIERIMAGELIST = 101;

  private static final int LAYOUT_ORDERCONFIRMACTIVITY = 102;

  private static final int LAYOUT_ORDERCONFIRMFRAGMENT = 103;

  private static final int LAYOUT_ORDERCONFIRMSTOREFRAGMENT = 104;

  private static final int LAYOUT_ORDERCONFIRMSTOREFRESH = 105;

  private static final int LAYOUT_POPUPCARTLAYOUT = 106;

  private static final int LAYOUT_POPUPORDERDISCOUNT = 107;

  private static final int LAYOUT_PRODUCTDETAILLIKEITEM = 108;

  private static final int LAYOUT_PRODUCTDETAILNEW1 = 109;

  /**
   * The fourth layout built from a View array, and the only one of that kind in block 2. A single
   * root view reaches it through internalGetViewDataBinding2, since (110 - 1) / 50 = 2; several
   * root views reach it through the View[] overload.
   */
  private static final int LAYOUT_VIEWSHOPPINGBOTTOM = 110;

  private static final int LAYOUT_VIEWSHOPPINGBOTTOM1688 = 111;

  private static final int LAYOUT_VIEWSHOPPINGBOTTOMSINGLE = 112;

  private static final int LAYOUT_VIEWSHOPPINGBOTTOMSTORE = 113;

  private static final int LAYOUT_VIEWSINGLEJOIN = 114;

  /**
   * activity_store_detail breaks the sorted order that ids 1 to 114 follow: by name it would fall
   * among the activity_ layouts, yet it holds the highest id, is put into the lookup last and has
   * the last case of the last helper. Moving it to its sorted position would mean renumbering
   * every later id.
   */
  private static final int LAYOUT_ACTIVITYSTOREDETAIL = 115;

  /**
   * Maps each R.layout resource id to its local id. SparseIntArray keeps its keys sorted and finds
   * them by binary search, so the large, scattered resource ids are looked up without hashing or
   * boxing; the constructor argument is only an initial capacity, and the array grows as entries
   * are put. Written only in the static block below and read by both getDataBinder overloads.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(114);

  static {
    // The static block runs when the class is initialized, before any method can read the table.
    // Each key must appear once: a second put with the same R.layout id replaces the earlier local
    // id. Each value must appear once too, or the views of one layout would reach a case expecting
    // the other layout's tag and throw.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cart_list, LAYOUT_ACTIVITYCARTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_certification_list, LAYOUT_ACTIVITYCERTIFICATIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gift_detail, LAYOUT_ACTIVITYGIFTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_product_detail_undertakes_store, LAYOUT_ACTIVITYPRODUCTDETAILUNDERTAKESSTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_product_details, LAYOUT_ACTIVITYPRODUCTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_public_transfer, LAYOUT_ACTIVITYPUBLICTRANSFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sb_code, LAYOUT_ACTIVITYSBCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_share_text, LAYOUT_ACTIVITYSHARETEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_single_detail, LAYOUT_ACTIVITYSINGLEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_supplier_atitude, LAYOUT_ACTIVITYSUPPLIERATITUDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_supplier_detail, LAYOUT_ACTIVITYSUPPLIERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_supplier_search_goods, LAYOUT_ACTIVITYSUPPLIERSEARCHGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.banner_image, LAYOUT_BANNERIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.banner_video, LAYOUT_BANNERVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cart_item_goods, LAYOUT_CARTITEMGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cart_item_goods_fail, LAYOUT_CARTITEMGOODSFAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cashier_activity, LAYOUT_CASHIERACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cashier_result_activity, LAYOUT_CASHIERRESULTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cashier_result_fragment, LAYOUT_CASHIERRESULTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cashier_result_fragment_contract, LAYOUT_CASHIERRESULTFRAGMENTCONTRACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cashier_result_fragment_end, LAYOUT_CASHIERRESULTFRAGMENTEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cashier_result_fragment_single, LAYOUT_CASHIERRESULTFRAGMENTSINGLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cashier_result_fragment_store, LAYOUT_CASHIERRESULTFRAGMENTSTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cashier_result_loading_activity, LAYOUT_CASHIERRESULTLOADINGACTIVITY);
    // Worked lookup: getDataBinder with R.layout.dialog_cashier_share reads 25 here, (25 - 1) / 50
    // = 0 picks internalGetViewDataBinding0, and that case accepts only the tag
    // layout/dialog_cashier_share_0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_cashier_share, LAYOUT_DIALOGCASHIERSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_coupon, LAYOUT_DIALOGCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_coupon_item, LAYOUT_DIALOGCOUPONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_delivery_time, LAYOUT_DIALOGDELIVERYTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_goods_medication_info, LAYOUT_DIALOGGOODSMEDICATIONINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_goods_webview, LAYOUT_DIALOGGOODSWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_pay_pass, LAYOUT_DIALOGPAYPASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_product_area, LAYOUT_DIALOGPRODUCTAREA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_product_desc, LAYOUT_DIALOGPRODUCTDESC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_real_name_info, LAYOUT_DIALOGREALNAMEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_red_packet, LAYOUT_DIALOGREDPACKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_red_packet_health_card, LAYOUT_DIALOGREDPACKETHEALTHCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_share_goods, LAYOUT_DIALOGSHAREGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_single_about, LAYOUT_DIALOGSINGLEABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_unfinish_single_group, LAYOUT_DIALOGUNFINISHSINGLEGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_supplier_atitude, LAYOUT_FRAGMENTSUPPLIERATITUDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_supplier_auth_code, LAYOUT_FRAGMENTSUPPLIERAUTHCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_supplier_goods_list, LAYOUT_FRAGMENTSUPPLIERGOODSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_brokerage_list, LAYOUT_ITEMBROKERAGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cashier_type, LAYOUT_ITEMCASHIERTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_certification_list, LAYOUT_ITEMCERTIFICATIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_confirm_order, LAYOUT_ITEMCONFIRMORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_confirm_order_child, LAYOUT_ITEMCONFIRMORDERCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_confirm_order_footer, LAYOUT_ITEMCONFIRMORDERFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_confirm_order_footer_fresh, LAYOUT_ITEMCONFIRMORDERFOOTERFRESH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_confirm_order_footer_health_card, LAYOUT_ITEMCONFIRMORDERFOOTERHEALTHCARD);
    // The order of puts in this block has no effect on lookups, since SparseIntArray sorts by key;
    // only the value matters. This entry's 51 is what sends item_confirm_order_fresh_child to the
    // second helper rather than the first.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_confirm_order_fresh_child, LAYOUT_ITEMCONFIRMORDERFRESHCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_confirm_order_head, LAYOUT_ITEMCONFIRMORDERHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_confirm_order_head_delivery_self, LAYOUT_ITEMCONFIRMORDERHEADDELIVERYSELF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_confirm_order_head_hosting, LAYOUT_ITEMCONFIRMORDERHEADHOSTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_confirm_order_head_outpatient, LAYOUT_ITEMCONFIRMORDERHEADOUTPATIENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_confirm_order_head_self_place, LAYOUT_ITEMCONFIRMORDERHEADSELFPLACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_confirm_order_head_store, LAYOUT_ITEMCONFIRMORDERHEADSTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_confirm_order_head_time, LAYOUT_ITEMCONFIRMORDERHEADTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_confirm_order_store, LAYOUT_ITEMCONFIRMORDERSTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_confirm_order_store_footer, LAYOUT_ITEMCONFIRMORDERSTOREFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_confirm_order_store_footer_child, LAYOUT_ITEMCONFIRMORDERSTOREFOOTERCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_confirm_order_store_fresh, LAYOUT_ITEMCONFIRMORDERSTOREFRESH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_delivery_time, LAYOUT_ITEMDELIVERYTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_delivery_time_left, LAYOUT_ITEMDELIVERYTIMELEFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gift_deital_title, LAYOUT_ITEMGIFTDEITALTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_goods_service, LAYOUT_ITEMGOODSSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_group_goods, LAYOUT_ITEMGROUPGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_health_img, LAYOUT_ITEMHEALTHIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_member_dynamic, LAYOUT_ITEMMEMBERDYNAMIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_discount_pop, LAYOUT_ITEMORDERDISCOUNTPOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_area, LAYOUT_ITEMPRODUCTAREA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_detail_banner, LAYOUT_ITEMPRODUCTDETAILBANNER);
    // The value 73 stored here is read by both overloads: the single-view one routes it to
    // internalGetViewDataBinding1, and the View[] one matches it directly in its own switch
    // without any block arithmetic.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_detail_banner_edit, LAYOUT_ITEMPRODUCTDETAILBANNEREDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_detail_comment, LAYOUT_ITEMPRODUCTDETAILCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_detail_coupon, LAYOUT_ITEMPRODUCTDETAILCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_detail_image, LAYOUT_ITEMPRODUCTDETAILIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_detail_qlf_image, LAYOUT_ITEMPRODUCTDETAILQLFIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_detail_qlf_image_root, LAYOUT_ITEMPRODUCTDETAILQLFIMAGEROOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_detail_t, LAYOUT_ITEMPRODUCTDETAILT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_detail_title_1688, LAYOUT_ITEMPRODUCTDETAILTITLE1688);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_detail_title_intensive, LAYOUT_ITEMPRODUCTDETAILTITLEINTENSIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_detail_title_intensive_preview, LAYOUT_ITEMPRODUCTDETAILTITLEINTENSIVEPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_detail_title_sample, LAYOUT_ITEMPRODUCTDETAILTITLESAMPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_detail_title_second, LAYOUT_ITEMPRODUCTDETAILTITLESECOND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_detail_title_single, LAYOUT_ITEMPRODUCTDETAILTITLESINGLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_detail_title_store, LAYOUT_ITEMPRODUCTDETAILTITLESTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_detail_webview, LAYOUT_ITEMPRODUCTDETAILWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_head_icon, LAYOUT_ITEMPRODUCTHEADICON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_head_icon_1, LAYOUT_ITEMPRODUCTHEADICON1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_medication_layout, LAYOUT_ITEMPRODUCTMEDICATIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_title_remark, LAYOUT_ITEMPRODUCTTITLEREMARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_title_supplier, LAYOUT_ITEMPRODUCTTITLESUPPLIER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_title_tip, LAYOUT_ITEMPRODUCTTITLETIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shop_comment, LAYOUT_ITEMSHOPCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shop_title_type, LAYOUT_ITEMSHOPTITLETYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_single_about, LAYOUT_ITEMSINGLEABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_single_about_dialog, LAYOUT_ITEMSINGLEABOUTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_single_group_dialog, LAYOUT_ITEMSINGLEGROUPDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_store_goods, LAYOUT_ITEMSTOREGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_supplier_detail_list, LAYOUT_ITEMSUPPLIERDETAILLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_supplier_image_list, LAYOUT_ITEMSUPPLIERIMAGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_confirm_activity, LAYOUT_ORDERCONFIRMACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_confirm_fragment, LAYOUT_ORDERCONFIRMFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_confirm_store_fragment, LAYOUT_ORDERCONFIRMSTOREFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_confirm_store_fresh, LAYOUT_ORDERCONFIRMSTOREFRESH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_cart_layout, LAYOUT_POPUPCARTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_order_discount, LAYOUT_POPUPORDERDISCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_detail_like_item, LAYOUT_PRODUCTDETAILLIKEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_detail_new_1, LAYOUT_PRODUCTDETAILNEW1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_shopping_bottom, LAYOUT_VIEWSHOPPINGBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_shopping_bottom_1688, LAYOUT_VIEWSHOPPINGBOTTOM1688);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_shopping_bottom_single, LAYOUT_VIEWSHOPPINGBOTTOMSINGLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_shopping_bottom_store, LAYOUT_VIEWSHOPPINGBOTTOMSTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_single_join, LAYOUT_VIEWSINGLEJOIN);
    // With this entry, every LAYOUT_ constant from 1 to 115 appears exactly once as a value, which
    // the case labels in the three helpers rely on to give each registered layout exactly one
    // reachable case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_store_detail, LAYOUT_ACTIVITYSTOREDETAIL);
  }

  /**
   * Builds the binding for local ids 1 to 50. Each case compares the view's tag to one expected
   * string; a match constructs that layout's binding from the component and the single root view,
   * while anything else throws IllegalArgumentException naming the layout and the tag received.
   * The caller has already ruled out a null tag, so the comparison only decides between the right
   * string and any other object.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // The labels are the LAYOUT_ constants, so the order of cases inside the switch does not
    // affect dispatch; only which helper holds a case matters.
    switch(localizedLayoutId) {
      case  LAYOUT_ACTIVITYCARTLIST: {
        // equals is called on the literal rather than on the tag, so a tag of another type, such
        // as an Integer, just fails the match: String.equals answers false for any non-String
        // argument, and the call ends in the exception below rather than in a ClassCastException.
        if ("layout/activity_cart_list_0".equals(tag)) {
          // Worked round trip: getLayoutId("layout/activity_cart_list_0") returns
          // R.layout.activity_cart_list, the lookup maps that to 1, (1 - 1) / 50 = 0 lands in this
          // helper, and the same string passes this check.
          return new ActivityCartListBindingImpl(component, view);
        }
        // The message is built by string concatenation, so the received tag appears through its
        // toString. No binding is created, and nothing in this class changes before the throw.
        throw new IllegalArgumentException("The tag for activity_cart_list is invalid. Received: " + tag);
      }
      // Every expected tag in these switches is "layout/" followed by the layout name and "_0",
      // and the same strings are the keys of InnerLayoutIdLookup, so a change to one string has to
      // be made in both places.
      case  LAYOUT_ACTIVITYCERTIFICATIONLIST: {
        if ("layout/activity_certification_list_0".equals(tag)) {
          return new ActivityCertificationListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_certification_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGIFTDETAIL: {
        if ("layout/activity_gift_detail_0".equals(tag)) {
          return new ActivityGiftDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_gift_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRODUCTDETAILUNDERTAKESSTORE: {
        if ("layout/activity_product_detail_undertakes_store_0".equals(tag)) {
          return new ActivityProductDetailUndertakesStoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_product_detail_undertakes_store is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRODUCTDETAILS: {
        if ("layout/activity_product_details_0".equals(tag)) {
          return new ActivityProductDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_product_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPUBLICTRANSFER: {
        if ("layout/activity_public_transfer_0".equals(tag)) {
          return new ActivityPublicTransferBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_public_transfer is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSBCODE: {
        if ("layout/activity_sb_code_0".equals(tag)) {
          return new ActivitySbCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sb_code is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHARETEXT: {
        if ("layout/activity_share_text_0".equals(tag)) {
          return new ActivityShareTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_share_text is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSINGLEDETAIL: {
        if ("layout/activity_single_detail_0".equals(tag)) {
          return new ActivitySingleDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_single_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSUPPLIERATITUDE: {
        if ("layout/activity_supplier_atitude_0".equals(tag)) {
          return new ActivitySupplierAtitudeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_supplier_atitude is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSUPPLIERDETAIL: {
        if ("layout/activity_supplier_detail_0".equals(tag)) {
          return new ActivitySupplierDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_supplier_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSUPPLIERSEARCHGOODS: {
        if ("layout/activity_supplier_search_goods_0".equals(tag)) {
          return new ActivitySupplierSearchGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_supplier_search_goods is invalid. Received: " + tag);
      }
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
      case  LAYOUT_CARTITEMGOODS: {
        if ("layout/cart_item_goods_0".equals(tag)) {
          return new CartItemGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cart_item_goods is invalid. Received: " + tag);
      }
      case  LAYOUT_CARTITEMGOODSFAIL: {
        if ("layout/cart_item_goods_fail_0".equals(tag)) {
          return new CartItemGoodsFailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cart_item_goods_fail is invalid. Received: " + tag);
      }
      case  LAYOUT_CASHIERACTIVITY: {
        if ("layout/cashier_activity_0".equals(tag)) {
          return new CashierActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cashier_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_CASHIERRESULTACTIVITY: {
        if ("layout/cashier_result_activity_0".equals(tag)) {
          return new CashierResultActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cashier_result_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_CASHIERRESULTFRAGMENT: {
        if ("layout/cashier_result_fragment_0".equals(tag)) {
          return new CashierResultFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cashier_result_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_CASHIERRESULTFRAGMENTCONTRACT: {
        if ("layout/cashier_result_fragment_contract_0".equals(tag)) {
          return new CashierResultFragmentContractBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cashier_result_fragment_contract is invalid. Received: " + tag);
      }
      case  LAYOUT_CASHIERRESULTFRAGMENTEND: {
        if ("layout/cashier_result_fragment_end_0".equals(tag)) {
          return new CashierResultFragmentEndBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cashier_result_fragment_end is invalid. Received: " + tag);
      }
      case  LAYOUT_CASHIERRESULTFRAGMENTSINGLE: {
        if ("layout/cashier_result_fragment_single_0".equals(tag)) {
          return new CashierResultFragmentSingleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cashier_result_fragment_single is invalid. Received: " + tag);
      }
      case  LAYOUT_CASHIERRESULTFRAGMENTSTORE: {
        if ("layout/cashier_result_fragment_store_0".equals(tag)) {
          return new CashierResultFragmentStoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cashier_result_fragment_store is invalid. Received: " + tag);
      }
      case  LAYOUT_CASHIERRESULTLOADINGACTIVITY: {
        if ("layout/cashier_result_loading_activity_0".equals(tag)) {
          return new CashierResultLoadingActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cashier_result_loading_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCASHIERSHARE: {
        if ("layout/dialog_cashier_share_0".equals(tag)) {
          return new DialogCashierShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_cashier_share is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCOUPON: {
        if ("layout/dialog_coupon_0".equals(tag)) {
          return new DialogCouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_coupon is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCOUPONITEM: {
        if ("layout/dialog_coupon_item_0".equals(tag)) {
          return new DialogCouponItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_coupon_item is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDELIVERYTIME: {
        if ("layout/dialog_delivery_time_0".equals(tag)) {
          return new DialogDeliveryTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_delivery_time is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGGOODSMEDICATIONINFO: {
        if ("layout/dialog_goods_medication_info_0".equals(tag)) {
          return new DialogGoodsMedicationInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_goods_medication_info is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGGOODSWEBVIEW: {
        if ("layout/dialog_goods_webview_0".equals(tag)) {
          return new DialogGoodsWebviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_goods_webview is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPAYPASS: {
        if ("layout/dialog_pay_pass_0".equals(tag)) {
          return new DialogPayPassBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_pay_pass is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPRODUCTAREA: {
        if ("layout/dialog_product_area_0".equals(tag)) {
          return new DialogProductAreaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_product_area is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPRODUCTDESC: {
        if ("layout/dialog_product_desc_0".equals(tag)) {
          return new DialogProductDescBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_product_desc is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGREALNAMEINFO: {
        if ("layout/dialog_real_name_info_0".equals(tag)) {
          return new DialogRealNameInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_real_name_info is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGREDPACKET: {
        if ("layout/dialog_red_packet_0".equals(tag)) {
          return new DialogRedPacketBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_red_packet is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGREDPACKETHEALTHCARD: {
        if ("layout/dialog_red_packet_health_card_0".equals(tag)) {
          return new DialogRedPacketHealthCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_red_packet_health_card is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSHAREGOODS: {
        if ("layout/dialog_share_goods_0".equals(tag)) {
          return new DialogShareGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_share_goods is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSINGLEABOUT: {
        if ("layout/dialog_single_about_0".equals(tag)) {
          return new DialogSingleAboutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_single_about is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGUNFINISHSINGLEGROUP: {
        if ("layout/dialog_unfinish_single_group_0".equals(tag)) {
          return new DialogUnfinishSingleGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_unfinish_single_group is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSUPPLIERATITUDE: {
        if ("layout/fragment_supplier_atitude_0".equals(tag)) {
          return new FragmentSupplierAtitudeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_supplier_atitude is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSUPPLIERAUTHCODE: {
        if ("layout/fragment_supplier_auth_code_0".equals(tag)) {
          return new FragmentSupplierAuthCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_supplier_auth_code is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSUPPLIERGOODSLIST: {
        if ("layout/fragment_supplier_goods_list_0".equals(tag)) {
          return new FragmentSupplierGoodsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_supplier_goods_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBROKERAGELIST: {
        if ("layout/item_brokerage_list_0".equals(tag)) {
          return new ItemBrokerageListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_brokerage_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCASHIERTYPE: {
        if ("layout/item_cashier_type_0".equals(tag)) {
          return new ItemCashierTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cashier_type is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCERTIFICATIONLIST: {
        if ("layout/item_certification_list_0".equals(tag)) {
          return new ItemCertificationListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_certification_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCONFIRMORDER: {
        if ("layout/item_confirm_order_0".equals(tag)) {
          return new ItemConfirmOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_confirm_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCONFIRMORDERCHILD: {
        if ("layout/item_confirm_order_child_0".equals(tag)) {
          return new ItemConfirmOrderChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_confirm_order_child is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCONFIRMORDERFOOTER: {
        if ("layout/item_confirm_order_footer_0".equals(tag)) {
          return new ItemConfirmOrderFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_confirm_order_footer is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCONFIRMORDERFOOTERFRESH: {
        if ("layout/item_confirm_order_footer_fresh_0".equals(tag)) {
          return new ItemConfirmOrderFooterFreshBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_confirm_order_footer_fresh is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCONFIRMORDERFOOTERHEALTHCARD: {
        if ("layout/item_confirm_order_footer_health_card_0".equals(tag)) {
          return new ItemConfirmOrderFooterHealthCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_confirm_order_footer_health_card is invalid. Received: " + tag);
      }
    }
    // Reached only when the id has no case in this switch. Every id from 1 to 50 has one and
    // getDataBinder sends only those ids here, so this return is hit only if the lookup values and
    // the case labels fall out of step.
    return null;
  }

  /**
   * Builds the binding for local ids 51 to 100 in the same way as internalGetViewDataBinding0.
   * Three of its cases, ids 73 to 75, construct their binding from a View array, the same form the
   * View[] overload passes.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      case  LAYOUT_ITEMCONFIRMORDERFRESHCHILD: {
        if ("layout/item_confirm_order_fresh_child_0".equals(tag)) {
          return new ItemConfirmOrderFreshChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_confirm_order_fresh_child is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCONFIRMORDERHEAD: {
        if ("layout/item_confirm_order_head_0".equals(tag)) {
          return new ItemConfirmOrderHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_confirm_order_head is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCONFIRMORDERHEADDELIVERYSELF: {
        if ("layout/item_confirm_order_head_delivery_self_0".equals(tag)) {
          return new ItemConfirmOrderHeadDeliverySelfBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_confirm_order_head_delivery_self is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCONFIRMORDERHEADHOSTING: {
        if ("layout/item_confirm_order_head_hosting_0".equals(tag)) {
          return new ItemConfirmOrderHeadHostingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_confirm_order_head_hosting is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCONFIRMORDERHEADOUTPATIENT: {
        if ("layout/item_confirm_order_head_outpatient_0".equals(tag)) {
          return new ItemConfirmOrderHeadOutpatientBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_confirm_order_head_outpatient is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCONFIRMORDERHEADSELFPLACE: {
        if ("layout/item_confirm_order_head_self_place_0".equals(tag)) {
          return new ItemConfirmOrderHeadSelfPlaceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_confirm_order_head_self_place is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCONFIRMORDERHEADSTORE: {
        if ("layout/item_confirm_order_head_store_0".equals(tag)) {
          return new ItemConfirmOrderHeadStoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_confirm_order_head_store is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCONFIRMORDERHEADTIME: {
        if ("layout/item_confirm_order_head_time_0".equals(tag)) {
          return new ItemConfirmOrderHeadTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_confirm_order_head_time is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCONFIRMORDERSTORE: {
        if ("layout/item_confirm_order_store_0".equals(tag)) {
          return new ItemConfirmOrderStoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_confirm_order_store is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCONFIRMORDERSTOREFOOTER: {
        if ("layout/item_confirm_order_store_footer_0".equals(tag)) {
          return new ItemConfirmOrderStoreFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_confirm_order_store_footer is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCONFIRMORDERSTOREFOOTERCHILD: {
        if ("layout/item_confirm_order_store_footer_child_0".equals(tag)) {
          return new ItemConfirmOrderStoreFooterChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_confirm_order_store_footer_child is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCONFIRMORDERSTOREFRESH: {
        if ("layout/item_confirm_order_store_fresh_0".equals(tag)) {
          return new ItemConfirmOrderStoreFreshBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_confirm_order_store_fresh is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDELIVERYTIME: {
        if ("layout/item_delivery_time_0".equals(tag)) {
          return new ItemDeliveryTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_delivery_time is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDELIVERYTIMELEFT: {
        if ("layout/item_delivery_time_left_0".equals(tag)) {
          return new ItemDeliveryTimeLeftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_delivery_time_left is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGIFTDEITALTITLE: {
        if ("layout/item_gift_deital_title_0".equals(tag)) {
          return new ItemGiftDeitalTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_gift_deital_title is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGOODSSERVICE: {
        if ("layout/item_goods_service_0".equals(tag)) {
          return new ItemGoodsServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_goods_service is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGROUPGOODS: {
        if ("layout/item_group_goods_0".equals(tag)) {
          return new ItemGroupGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_group_goods is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHEALTHIMG: {
        if ("layout/item_health_img_0".equals(tag)) {
          return new ItemHealthImgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_health_img is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMEMBERDYNAMIC: {
        if ("layout/item_member_dynamic_0".equals(tag)) {
          return new ItemMemberDynamicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_member_dynamic is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMORDERDISCOUNTPOP: {
        if ("layout/item_order_discount_pop_0".equals(tag)) {
          return new ItemOrderDiscountPopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_discount_pop is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPRODUCTAREA: {
        if ("layout/item_product_area_0".equals(tag)) {
          return new ItemProductAreaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_area is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPRODUCTDETAILBANNER: {
        if ("layout/item_product_detail_banner_0".equals(tag)) {
          return new ItemProductDetailBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_detail_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPRODUCTDETAILBANNEREDIT: {
        if ("layout/item_product_detail_banner_edit_0".equals(tag)) {
          // new View[]{view} makes a one-element array, so a single inflated root and a multi-root
          // inflation both reach this binding through a View array; for one root, element 0 is
          // this view.
          return new ItemProductDetailBannerEditBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for item_product_detail_banner_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPRODUCTDETAILCOMMENT: {
        if ("layout/item_product_detail_comment_0".equals(tag)) {
          // Same wrapping as item_product_detail_banner_edit. A multi-root inflation of
          // item_product_detail_comment goes through the View[] overload instead, where the tag is
          // read from the first view only.
          return new ItemProductDetailCommentBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for item_product_detail_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPRODUCTDETAILCOUPON: {
        if ("layout/item_product_detail_coupon_0".equals(tag)) {
          // The last of the three wrapped cases in this helper; every other case here passes the
          // root view directly.
          return new ItemProductDetailCouponBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for item_product_detail_coupon is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPRODUCTDETAILIMAGE: {
        if ("layout/item_product_detail_image_0".equals(tag)) {
          return new ItemProductDetailImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_detail_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPRODUCTDETAILQLFIMAGE: {
        if ("layout/item_product_detail_qlf_image_0".equals(tag)) {
          return new ItemProductDetailQlfImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_detail_qlf_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPRODUCTDETAILQLFIMAGEROOT: {
        if ("layout/item_product_detail_qlf_image_root_0".equals(tag)) {
          return new ItemProductDetailQlfImageRootBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_detail_qlf_image_root is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPRODUCTDETAILT: {
        if ("layout/item_product_detail_t_0".equals(tag)) {
          return new ItemProductDetailTBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_detail_t is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPRODUCTDETAILTITLE1688: {
        if ("layout/item_product_detail_title_1688_0".equals(tag)) {
          return new ItemProductDetailTitle1688BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_detail_title_1688 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPRODUCTDETAILTITLEINTENSIVE: {
        if ("layout/item_product_detail_title_intensive_0".equals(tag)) {
          return new ItemProductDetailTitleIntensiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_detail_title_intensive is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPRODUCTDETAILTITLEINTENSIVEPREVIEW: {
        if ("layout/item_product_detail_title_intensive_preview_0".equals(tag)) {
          return new ItemProductDetailTitleIntensivePreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_detail_title_intensive_preview is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPRODUCTDETAILTITLESAMPLE: {
        if ("layout/item_product_detail_title_sample_0".equals(tag)) {
          return new ItemProductDetailTitleSampleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_detail_title_sample is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPRODUCTDETAILTITLESECOND: {
        if ("layout/item_product_detail_title_second_0".equals(tag)) {
          return new ItemProductDetailTitleSecondBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_detail_title_second is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPRODUCTDETAILTITLESINGLE: {
        if ("layout/item_product_detail_title_single_0".equals(tag)) {
          return new ItemProductDetailTitleSingleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_detail_title_single is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPRODUCTDETAILTITLESTORE: {
        if ("layout/item_product_detail_title_store_0".equals(tag)) {
          return new ItemProductDetailTitleStoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_detail_title_store is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPRODUCTDETAILWEBVIEW: {
        if ("layout/item_product_detail_webview_0".equals(tag)) {
          return new ItemProductDetailWebviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_detail_webview is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPRODUCTHEADICON: {
        if ("layout/item_product_head_icon_0".equals(tag)) {
          return new ItemProductHeadIconBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_head_icon is invalid. Received: " + tag);
      }
      // Tag strings are matched whole: layout/item_product_head_icon_1_0 and
      // layout/item_product_head_icon_0 differ only in the _1, and a view tagged for one that
      // reaches the other's case throws rather than being accepted.
      case  LAYOUT_ITEMPRODUCTHEADICON1: {
        if ("layout/item_product_head_icon_1_0".equals(tag)) {
          return new ItemProductHeadIcon1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_head_icon_1 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPRODUCTMEDICATIONLAYOUT: {
        if ("layout/item_product_medication_layout_0".equals(tag)) {
          return new ItemProductMedicationLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_medication_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPRODUCTTITLEREMARK: {
        if ("layout/item_product_title_remark_0".equals(tag)) {
          return new ItemProductTitleRemarkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_title_remark is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPRODUCTTITLESUPPLIER: {
        if ("layout/item_product_title_supplier_0".equals(tag)) {
          return new ItemProductTitleSupplierBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_title_supplier is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPRODUCTTITLETIP: {
        if ("layout/item_product_title_tip_0".equals(tag)) {
          return new ItemProductTitleTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_title_tip is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSHOPCOMMENT: {
        if ("layout/item_shop_comment_0".equals(tag)) {
          return new ItemShopCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shop_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSHOPTITLETYPE: {
        if ("layout/item_shop_title_type_0".equals(tag)) {
          return new ItemShopTitleTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shop_title_type is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSINGLEABOUT: {
        if ("layout/item_single_about_0".equals(tag)) {
          return new ItemSingleAboutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_single_about is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSINGLEABOUTDIALOG: {
        if ("layout/item_single_about_dialog_0".equals(tag)) {
          return new ItemSingleAboutDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_single_about_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSINGLEGROUPDIALOG: {
        if ("layout/item_single_group_dialog_0".equals(tag)) {
          return new ItemSingleGroupDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_single_group_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSTOREGOODS: {
        if ("layout/item_store_goods_0".equals(tag)) {
          return new ItemStoreGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_store_goods is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSUPPLIERDETAILLIST: {
        if ("layout/item_supplier_detail_list_0".equals(tag)) {
          return new ItemSupplierDetailListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_supplier_detail_list is invalid. Received: " + tag);
      }
    }
    // As in the first helper, this return is reached only when an id routed to block 1 lacks a
    // case; ids 51 to 100 all have one.
    return null;
  }

  /**
   * Builds the binding for local ids 101 to 115, the partly filled last block of 15 layouts.
   */
  private ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      case  LAYOUT_ITEMSUPPLIERIMAGELIST: {
        if ("layout/item_supplier_image_list_0".equals(tag)) {
          return new ItemSupplierImageListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_supplier_image_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ORDERCONFIRMACTIVITY: {
        if ("layout/order_confirm_activity_0".equals(tag)) {
          return new OrderConfirmActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for order_confirm_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_ORDERCONFIRMFRAGMENT: {
        if ("layout/order_confirm_fragment_0".equals(tag)) {
          return new OrderConfirmFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for order_confirm_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_ORDERCONFIRMSTOREFRAGMENT: {
        if ("layout/order_confirm_store_fragment_0".equals(tag)) {
          return new OrderConfirmStoreFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for order_confirm_store_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_ORDERCONFIRMSTOREFRESH: {
        if ("layout/order_confirm_store_fresh_0".equals(tag)) {
          return new OrderConfirmStoreFreshBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for order_confirm_store_fresh is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPCARTLAYOUT: {
        if ("layout/popup_cart_layout_0".equals(tag)) {
          return new PopupCartLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_cart_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPORDERDISCOUNT: {
        if ("layout/popup_order_discount_0".equals(tag)) {
          return new PopupOrderDiscountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_order_discount is invalid. Received: " + tag);
      }
      case  LAYOUT_PRODUCTDETAILLIKEITEM: {
        if ("layout/product_detail_like_item_0".equals(tag)) {
          return new ProductDetailLikeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for product_detail_like_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PRODUCTDETAILNEW1: {
        if ("layout/product_detail_new_1_0".equals(tag)) {
          return new ProductDetailNew1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for product_detail_new_1 is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSHOPPINGBOTTOM: {
        if ("layout/view_shopping_bottom_0".equals(tag)) {
          // view_shopping_bottom is the only case in this helper built from a View array; its
          // neighbours view_shopping_bottom_1688, _single and _store take the root view directly
          // and have no case in the View[] overload.
          return new ViewShoppingBottomBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_shopping_bottom is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSHOPPINGBOTTOM1688: {
        if ("layout/view_shopping_bottom_1688_0".equals(tag)) {
          return new ViewShoppingBottom1688BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_shopping_bottom_1688 is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSHOPPINGBOTTOMSINGLE: {
        if ("layout/view_shopping_bottom_single_0".equals(tag)) {
          return new ViewShoppingBottomSingleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_shopping_bottom_single is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSHOPPINGBOTTOMSTORE: {
        if ("layout/view_shopping_bottom_store_0".equals(tag)) {
          return new ViewShoppingBottomStoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_shopping_bottom_store is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSINGLEJOIN: {
        if ("layout/view_single_join_0".equals(tag)) {
          return new ViewSingleJoinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_single_join is invalid. Received: " + tag);
      }
      // The switch would match this case in any position, but it has to stay in this helper, since
      // (115 - 1) / 50 = 2 sends id 115 here.
      case  LAYOUT_ACTIVITYSTOREDETAIL: {
        if ("layout/activity_store_detail_0".equals(tag)) {
          return new ActivityStoreDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_store_detail is invalid. Received: " + tag);
      }
    }
    // Reached only for an id in block 2 with no case. Every id from 101 to 115 has one, while ids
    // 116 to 150, if ever put into the lookup, would also route here and take this return.
    return null;
  }

  /**
   * Entry point for a single inflated root view. It has three outcomes: null for a layout id this
   * module does not register, a RuntimeException for a registered layout whose root has no tag,
   * and, from the helpers, either the binding or an IllegalArgumentException when the tag differs
   * from the expected string.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // R.layout values are large resource ints. They are turned into the dense local ids 1 to 115
    // so the dispatch below can switch over a compact range and split it into blocks.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // SparseIntArray.get answers 0 for a key it does not hold, and every local id is at least 1. A
    // positive value therefore means the layout is one of the 115 registered in this module.
    // Layout ids from other modules, and 0 itself, skip straight to the null return.
    if(localizedLayoutId > 0) {
      // The tag is read only after the lookup succeeds, so a view from a layout this module does
      // not register is never inspected, and a null tag on such a view does not throw; it still
      // gets the null return. Once the id is registered the view must not be null, since getTag is
      // called on it.
      final Object tag = view.getTag();
      if(tag == null) {
        // Throwing here, rather than returning null, keeps a registered layout whose root lacks a
        // tag from looking the same to the caller as a layout this module does not know.
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are split across helper methods in blocks of 50 ids.
      switch ((localizedLayoutId - 1) / 50) {
        // Ids 1 to 50: (1 - 1) / 50 = 0 and (50 - 1) / 50 = 0.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Ids 51 to 100: (51 - 1) / 50 = 1 and (100 - 1) / 50 = 1.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        // Block 2 holds local ids 101 to 115. An id of 151 or more would give block 3, match no
        // case here, and reach the null return below without any exception.
        case 2: {
          // Id 101, the lowest in this block, gives (101 - 1) / 50 = 2.
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Shared exit for unregistered layouts and for any block number with no case in the switch
    // above; the caller gets null, not an exception.
    return null;
  }

  /**
   * Multi-root variant. Only ids 73, 74, 75 and 110 have cases; every other id, registered or not,
   * returns null, so a layout such as activity_cart_list (id 1) cannot be bound through this
   * overload.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before the lookup and before element 0 is read, so a null or empty array gives null
    // instead of a NullPointerException or an ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same table as the single-view overload, but no block split is applied here; the switch below
    // takes the local id directly.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read and checked; the tags of the remaining views are not
      // looked at in this method, and the first element must not be null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // Same exception type and message as the single-view overload, so both paths report an
        // untagged root in the same way.
        throw new RuntimeException("view must have a tag");
      }
      // The cases cover ids 73 to 75 from block 1 and 110 from block 2, matched by value.
      switch(localizedLayoutId) {
        // Id 73 arrives here without the (id - 1) / 50 routing that the single-view path applies
        // to the same value.
        case  LAYOUT_ITEMPRODUCTDETAILBANNEREDIT: {
          if ("layout/item_product_detail_banner_edit_0".equals(tag)) {
            // The whole array goes to the binding; with views = {a, b}, only the tag of a was
            // tested by the check above.
            return new ItemProductDetailBannerEditBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for item_product_detail_banner_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRODUCTDETAILCOMMENT: {
          if ("layout/item_product_detail_comment_0".equals(tag)) {
            return new ItemProductDetailCommentBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for item_product_detail_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRODUCTDETAILCOUPON: {
          if ("layout/item_product_detail_coupon_0".equals(tag)) {
            return new ItemProductDetailCouponBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for item_product_detail_coupon is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSHOPPINGBOTTOM: {
          if ("layout/view_shopping_bottom_0".equals(tag)) {
            // Matched with the same tag string as in internalGetViewDataBinding2, so a root tagged
            // for view_shopping_bottom binds through either overload.
            return new ViewShoppingBottomBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_shopping_bottom is invalid. Received: " + tag);
        }
      }
    }
    // Reached for a registered id with no multi-root case, such as 1, and for any id the lookup
    // does not hold.
    return null;
  }

  /**
   * Reverse of the tag check: takes a tag string and returns the R.layout resource id, not the
   * local id. A null tag and an unknown tag both give 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap.get(null) would also answer null here, since no null key is ever put; the early
    // return reaches the same 0 without touching the table and without initializing
    // InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    // The first read of sKeys triggers InnerLayoutIdLookup's static initializer, so its 115
    // entries are built when a tag is first resolved, not when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The map yields an Integer, so a miss shows up as null and is tested before unboxing, which
    // would throw on null. Example: "layout/view_single_join_0" gives R.layout.view_single_join,
    // while "layout/view_single_join" without the suffix gives 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name registered for a variable id: 0 gives "_all", 1 gives "item", 2 gives
   * "viewModel". Any other id gives null, the value SparseArray.get returns for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Reading sKeys here is what first initializes InnerBrLookup, so its three entries are built
    // on the first call.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of the modules this one depends on. Each call returns a new ArrayList
   * holding seven new mapper instances, in the order they are added; the capacity 7 matches the
   * seven adds, so the list never grows.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    // The library's own base adapters mapper comes first; the six others follow in the order
    // written.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Each mapper is created fresh on every call; none is cached in a field of this class.
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.eldanor.framework.DataBinderMapperImpl());
    result.add(new com.eldanor.libres.DataBinderMapperImpl());
    result.add(new com.eldanor.push.DataBinderMapperImpl());
    result.add(new com.eldanor.router.DataBinderMapperImpl());
    result.add(new com.eldanor.widgets.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class: as a nested static class it is initialized on first access to sKeys, not
   * together with the outer class, so the name table is not built until convertBrIdToString runs.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 3 matches the three puts below; the keys are small ints, which SparseArray stores
     * without boxing.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      // Ids 1 and 2 below map to "item" and "viewModel". A variable id without a put here makes
      // convertBrIdToString answer null for it.
      sKeys.put(0, "_all");
      sKeys.put(1, "item");
      sKeys.put(2, "viewModel");
    }
  }

  /**
   * Second holder, read only by getLayoutId. Its keys are the exact tag strings the helper
   * switches test and its values are the R.layout ids INTERNAL_LAYOUT_ID_LOOKUP is keyed by, so
   * tag to R.layout to local id leads back to the case that accepts that same tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * String keys rule out the int-keyed sparse arrays used elsewhere, so this table is a HashMap;
     * the constructor argument is only an initial capacity, and the map grows as entries are put.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(114);

    static {
      // com.eldanor.shopping.R is the same class as the unqualified R used by
      // INTERNAL_LAYOUT_ID_LOOKUP, since this file is in that package, so both tables agree on
      // every resource id.
      sKeys.put("layout/activity_cart_list_0", com.eldanor.shopping.R.layout.activity_cart_list);
      sKeys.put("layout/activity_certification_list_0", com.eldanor.shopping.R.layout.activity_certification_list);
      sKeys.put("layout/activity_gift_detail_0", com.eldanor.shopping.R.layout.activity_gift_detail);
      sKeys.put("layout/activity_product_detail_undertakes_store_0", com.eldanor.shopping.R.layout.activity_product_detail_undertakes_store);
      sKeys.put("layout/activity_product_details_0", com.eldanor.shopping.R.layout.activity_product_details);
      sKeys.put("layout/activity_public_transfer_0", com.eldanor.shopping.R.layout.activity_public_transfer);
      sKeys.put("layout/activity_sb_code_0", com.eldanor.shopping.R.layout.activity_sb_code);
      sKeys.put("layout/activity_share_text_0", com.eldanor.shopping.R.layout.activity_share_text);
      sKeys.put("layout/activity_single_detail_0", com.eldanor.shopping.R.layout.activity_single_detail);
      sKeys.put("layout/activity_supplier_atitude_0", com.eldanor.shopping.R.layout.activity_supplier_atitude);
      sKeys.put("layout/activity_supplier_detail_0", com.eldanor.shopping.R.layout.activity_supplier_detail);
      sKeys.put("layout/activity_supplier_search_goods_0", com.eldanor.shopping.R.layout.activity_supplier_search_goods);
      sKeys.put("layout/banner_image_0", com.eldanor.shopping.R.layout.banner_image);
      sKeys.put("layout/banner_video_0", com.eldanor.shopping.R.layout.banner_video);
      sKeys.put("layout/cart_item_goods_0", com.eldanor.shopping.R.layout.cart_item_goods);
      sKeys.put("layout/cart_item_goods_fail_0", com.eldanor.shopping.R.layout.cart_item_goods_fail);
      sKeys.put("layout/cashier_activity_0", com.eldanor.shopping.R.layout.cashier_activity);
      sKeys.put("layout/cashier_result_activity_0", com.eldanor.shopping.R.layout.cashier_result_activity);
      sKeys.put("layout/cashier_result_fragment_0", com.eldanor.shopping.R.layout.cashier_result_fragment);
      sKeys.put("layout/cashier_result_fragment_contract_0", com.eldanor.shopping.R.layout.cashier_result_fragment_contract);
      sKeys.put("layout/cashier_result_fragment_end_0", com.eldanor.shopping.R.layout.cashier_result_fragment_end);
      sKeys.put("layout/cashier_result_fragment_single_0", com.eldanor.shopping.R.layout.cashier_result_fragment_single);
      sKeys.put("layout/cashier_result_fragment_store_0", com.eldanor.shopping.R.layout.cashier_result_fragment_store);
      sKeys.put("layout/cashier_result_loading_activity_0", com.eldanor.shopping.R.layout.cashier_result_loading_activity);
      sKeys.put("layout/dialog_cashier_share_0", com.eldanor.shopping.R.layout.dialog_cashier_share);
      sKeys.put("layout/dialog_coupon_0", com.eldanor.shopping.R.layout.dialog_coupon);
      sKeys.put("layout/dialog_coupon_item_0", com.eldanor.shopping.R.layout.dialog_coupon_item);
      sKeys.put("layout/dialog_delivery_time_0", com.eldanor.shopping.R.layout.dialog_delivery_time);
      sKeys.put("layout/dialog_goods_medication_info_0", com.eldanor.shopping.R.layout.dialog_goods_medication_info);
      sKeys.put("layout/dialog_goods_webview_0", com.eldanor.shopping.R.layout.dialog_goods_webview);
      sKeys.put("layout/dialog_pay_pass_0", com.eldanor.shopping.R.layout.dialog_pay_pass);
      sKeys.put("layout/dialog_product_area_0", com.eldanor.shopping.R.layout.dialog_product_area);
      sKeys.put("layout/dialog_product_desc_0", com.eldanor.shopping.R.layout.dialog_product_desc);
      sKeys.put("layout/dialog_real_name_info_0", com.eldanor.shopping.R.layout.dialog_real_name_info);
      sKeys.put("layout/dialog_red_packet_0", com.eldanor.shopping.R.layout.dialog_red_packet);
      sKeys.put("layout/dialog_red_packet_health_card_0", com.eldanor.shopping.R.layout.dialog_red_packet_health_card);
      sKeys.put("layout/dialog_share_goods_0", com.eldanor.shopping.R.layout.dialog_share_goods);
      sKeys.put("layout/dialog_single_about_0", com.eldanor.shopping.R.layout.dialog_single_about);
      sKeys.put("layout/dialog_unfinish_single_group_0", com.eldanor.shopping.R.layout.dialog_unfinish_single_group);
      sKeys.put("layout/fragment_supplier_atitude_0", com.eldanor.shopping.R.layout.fragment_supplier_atitude);
      sKeys.put("layout/fragment_supplier_auth_code_0", com.eldanor.shopping.R.layout.fragment_supplier_auth_code);
      sKeys.put("layout/fragment_supplier_goods_list_0", com.eldanor.shopping.R.layout.fragment_supplier_goods_list);
      sKeys.put("layout/item_brokerage_list_0", com.eldanor.shopping.R.layout.item_brokerage_list);
      sKeys.put("layout/item_cashier_type_0", com.eldanor.shopping.R.layout.item_cashier_type);
      sKeys.put("layout/item_certification_list_0", com.eldanor.shopping.R.layout.item_certification_list);
      sKeys.put("layout/item_confirm_order_0", com.eldanor.shopping.R.layout.item_confirm_order);
      sKeys.put("layout/item_confirm_order_child_0", com.eldanor.shopping.R.layout.item_confirm_order_child);
      sKeys.put("layout/item_confirm_order_footer_0", com.eldanor.shopping.R.layout.item_confirm_order_footer);
      sKeys.put("layout/item_confirm_order_footer_fresh_0", com.eldanor.shopping.R.layout.item_confirm_order_footer_fresh);
      sKeys.put("layout/item_confirm_order_footer_health_card_0", com.eldanor.shopping.R.layout.item_confirm_order_footer_health_card);
      sKeys.put("layout/item_confirm_order_fresh_child_0", com.eldanor.shopping.R.layout.item_confirm_order_fresh_child);
      sKeys.put("layout/item_confirm_order_head_0", com.eldanor.shopping.R.layout.item_confirm_order_head);
      sKeys.put("layout/item_confirm_order_head_delivery_self_0", com.eldanor.shopping.R.layout.item_confirm_order_head_delivery_self);
      sKeys.put("layout/item_confirm_order_head_hosting_0", com.eldanor.shopping.R.layout.item_confirm_order_head_hosting);
      sKeys.put("layout/item_confirm_order_head_outpatient_0", com.eldanor.shopping.R.layout.item_confirm_order_head_outpatient);
      sKeys.put("layout/item_confirm_order_head_self_place_0", com.eldanor.shopping.R.layout.item_confirm_order_head_self_place);
      sKeys.put("layout/item_confirm_order_head_store_0", com.eldanor.shopping.R.layout.item_confirm_order_head_store);
      sKeys.put("layout/item_confirm_order_head_time_0", com.eldanor.shopping.R.layout.item_confirm_order_head_time);
      sKeys.put("layout/item_confirm_order_store_0", com.eldanor.shopping.R.layout.item_confirm_order_store);
      sKeys.put("layout/item_confirm_order_store_footer_0", com.eldanor.shopping.R.layout.item_confirm_order_store_footer);
      sKeys.put("layout/item_confirm_order_store_footer_child_0", com.eldanor.shopping.R.layout.item_confirm_order_store_footer_child);
      sKeys.put("layout/item_confirm_order_store_fresh_0", com.eldanor.shopping.R.layout.item_confirm_order_store_fresh);
      sKeys.put("layout/item_delivery_time_0", com.eldanor.shopping.R.layout.item_delivery_time);
      sKeys.put("layout/item_delivery_time_left_0", com.eldanor.shopping.R.layout.item_delivery_time_left);
      sKeys.put("layout/item_gift_deital_title_0", com.eldanor.shopping.R.layout.item_gift_deital_title);
      sKeys.put("layout/item_goods_service_0", com.eldanor.shopping.R.layout.item_goods_service);
      sKeys.put("layout/item_group_goods_0", com.eldanor.shopping.R.layout.item_group_goods);
      sKeys.put("layout/item_health_img_0", com.eldanor.shopping.R.layout.item_health_img);
      sKeys.put("layout/item_member_dynamic_0", com.eldanor.shopping.R.layout.item_member_dynamic);
      sKeys.put("layout/item_order_discount_pop_0", com.eldanor.shopping.R.layout.item_order_discount_pop);
      sKeys.put("layout/item_product_area_0", com.eldanor.shopping.R.layout.item_product_area);
      sKeys.put("layout/item_product_detail_banner_0", com.eldanor.shopping.R.layout.item_product_detail_banner);
      // The tags of the multi-root layouts are stored like any other; getLayoutId returns the same
      // R.layout id whichever getDataBinder overload later uses it.
      sKeys.put("layout/item_product_detail_banner_edit_0", com.eldanor.shopping.R.layout.item_product_detail_banner_edit);
      sKeys.put("layout/item_product_detail_comment_0", com.eldanor.shopping.R.layout.item_product_detail_comment);
      sKeys.put("layout/item_product_detail_coupon_0", com.eldanor.shopping.R.layout.item_product_detail_coupon);
      sKeys.put("layout/item_product_detail_image_0", com.eldanor.shopping.R.layout.item_product_detail_image);
      sKeys.put("layout/item_product_detail_qlf_image_0", com.eldanor.shopping.R.layout.item_product_detail_qlf_image);
      sKeys.put("layout/item_product_detail_qlf_image_root_0", com.eldanor.shopping.R.layout.item_product_detail_qlf_image_root);
      sKeys.put("layout/item_product_detail_t_0", com.eldanor.shopping.R.layout.item_product_detail_t);
      sKeys.put("layout/item_product_detail_title_1688_0", com.eldanor.shopping.R.layout.item_product_detail_title_1688);
      sKeys.put("layout/item_product_detail_title_intensive_0", com.eldanor.shopping.R.layout.item_product_detail_title_intensive);
      sKeys.put("layout/item_product_detail_title_intensive_preview_0", com.eldanor.shopping.R.layout.item_product_detail_title_intensive_preview);
      sKeys.put("layout/item_product_detail_title_sample_0", com.eldanor.shopping.R.layout.item_product_detail_title_sample);
      sKeys.put("layout/item_product_detail_title_second_0", com.eldanor.shopping.R.layout.item_product_detail_title_second);
      sKeys.put("layout/item_product_detail_title_single_0", com.eldanor.shopping.R.layout.item_product_detail_title_single);
      sKeys.put("layout/item_product_detail_title_store_0", com.eldanor.shopping.R.layout.item_product_detail_title_store);
      sKeys.put("layout/item_product_detail_webview_0", com.eldanor.shopping.R.layout.item_product_detail_webview);
      sKeys.put("layout/item_product_head_icon_0", com.eldanor.shopping.R.layout.item_product_head_icon);
      sKeys.put("layout/item_product_head_icon_1_0", com.eldanor.shopping.R.layout.item_product_head_icon_1);
      sKeys.put("layout/item_product_medication_layout_0", com.eldanor.shopping.R.layout.item_product_medication_layout);
      sKeys.put("layout/item_product_title_remark_0", com.eldanor.shopping.R.layout.item_product_title_remark);
      sKeys.put("layout/item_product_title_supplier_0", com.eldanor.shopping.R.layout.item_product_title_supplier);
      sKeys.put("layout/item_product_title_tip_0", com.eldanor.shopping.R.layout.item_product_title_tip);
      sKeys.put("layout/item_shop_comment_0", com.eldanor.shopping.R.layout.item_shop_comment);
      sKeys.put("layout/item_shop_title_type_0", com.eldanor.shopping.R.layout.item_shop_title_type);
      sKeys.put("layout/item_single_about_0", com.eldanor.shopping.R.layout.item_single_about);
      sKeys.put("layout/item_single_about_dialog_0", com.eldanor.shopping.R.layout.item_single_about_dialog);
      sKeys.put("layout/item_single_group_dialog_0", com.eldanor.shopping.R.layout.item_single_group_dialog);
      sKeys.put("layout/item_store_goods_0", com.eldanor.shopping.R.layout.item_store_goods);
      sKeys.put("layout/item_supplier_detail_list_0", com.eldanor.shopping.R.layout.item_supplier_detail_list);
      sKeys.put("layout/item_supplier_image_list_0", com.eldanor.shopping.R.layout.item_supplier_image_list);
      sKeys.put("layout/order_confirm_activity_0", com.eldanor.shopping.R.layout.order_confirm_activity);
      sKeys.put("layout/order_confirm_fragment_0", com.eldanor.shopping.R.layout.order_confirm_fragment);
      sKeys.put("layout/order_confirm_store_fragment_0", com.eldanor.shopping.R.layout.order_confirm_store_fragment);
      sKeys.put("layout/order_confirm_store_fresh_0", com.eldanor.shopping.R.layout.order_confirm_store_fresh);
      sKeys.put("layout/popup_cart_layout_0", com.eldanor.shopping.R.layout.popup_cart_layout);
      sKeys.put("layout/popup_order_discount_0", com.eldanor.shopping.R.layout.popup_order_discount);
      sKeys.put("layout/product_detail_like_item_0", com.eldanor.shopping.R.layout.product_detail_like_item);
      sKeys.put("layout/product_detail_new_1_0", com.eldanor.shopping.R.layout.product_detail_new_1);
      sKeys.put("layout/view_shopping_bottom_0", com.eldanor.shopping.R.layout.view_shopping_bottom);
      sKeys.put("layout/view_shopping_bottom_1688_0", com.eldanor.shopping.R.layout.view_shopping_bottom_1688);
      sKeys.put("layout/view_shopping_bottom_single_0", com.eldanor.shopping.R.layout.view_shopping_bottom_single);
      sKeys.put("layout/view_shopping_bottom_store_0", com.eldanor.shopping.R.layout.view_shopping_bottom_store);
      sKeys.put("layout/view_single_join_0", com.eldanor.shopping.R.layout.view_single_join);
      // Last entry, activity_store_detail, matching its place at the end of
      // INTERNAL_LAYOUT_ID_LOOKUP and of internalGetViewDataBinding2; insertion order has no
      // effect on HashMap lookups.
      sKeys.put("layout/activity_store_detail_0", com.eldanor.shopping.R.layout.activity_store_detail);
    }
  }
}
