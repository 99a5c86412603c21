/*
 * Maps layout ids to data-binding objects for the layouts of this package, and maps tag strings
 * and small ids to layout ids and names. A static SparseIntArray turns each incoming layoutId into
 * a local number from 1 to 49. getDataBinder switches on that number, checks the root view's tag
 * against one exact "layout/<name>_0" string, and builds the matching *BindingImpl. getLayoutId
 * goes the other way, from a tag string back to the layout id, through a HashMap held in a nested
 * class. convertBrIdToString reads a three-entry SparseArray in another nested class, and
 * collectDependencies returns eight further mapper instances. All tables are filled in static
 * initializers, and the code shown only reads them afterwards.
 */
package com.eldanor.flutter_native;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eldanor.flutter_native.databinding.ActivityAboutUsBindingImpl;
import com.eldanor.flutter_native.databinding.ActivityAfterSaleDeliverBindingImpl;
import com.eldanor.flutter_native.databinding.ActivityAfterSaleDetailBindingImpl;
import com.eldanor.flutter_native.databinding.ActivityAfterSaleSubmitBindingImpl;
import com.eldanor.flutter_native.databinding.ActivityAfterSaleTypeBindingImpl;
import com.eldanor.flutter_native.databinding.ActivityAppSettingBindingImpl;
import com.eldanor.flutter_native.databinding.ActivityAppSettingNoLoginBindingImpl;
import com.eldanor.flutter_native.databinding.ActivityBindPhone2BindingImpl;
import com.eldanor.flutter_native.databinding.ActivityBindPhoneBindingImpl;
import com.eldanor.flutter_native.databinding.ActivityCancelAccountBindingImpl;
import com.eldanor.flutter_native.databinding.ActivityCancelAccountResultBindingImpl;
import com.eldanor.flutter_native.databinding.ActivityEditNicknameBindingImpl;
import com.eldanor.flutter_native.databinding.ActivityFnMainBindingImpl;
import com.eldanor.flutter_native.databinding.ActivityMessageTipBindingImpl;
import com.eldanor.flutter_native.databinding.ActivityMineAccountTradeLogDetailBindingImpl;
import com.eldanor.flutter_native.databinding.ActivityMineAccountTradeLogListBindingImpl;
import com.eldanor.flutter_native.databinding.ActivityMineAccountUnSettleBindingImpl;
import com.eldanor.flutter_native.databinding.ActivityMineAccountWithdrawResultBindingImpl;
import com.eldanor.flutter_native.databinding.ActivityMineAccountsDepositBindingImpl;
import com.eldanor.flutter_native.databinding.ActivityMineAccountsWithdrawBindingImpl;
import com.eldanor.flutter_native.databinding.ActivityMineAccountsWithdrawConfirmBindingImpl;
import com.eldanor.flutter_native.databinding.ActivityMineAccountsWithdrawSignViewBindingImpl;
import com.eldanor.flutter_native.databinding.ActivityMineAddBankCardBindingImpl;
import com.eldanor.flutter_native.databinding.ActivityMineBankCardListBindingImpl;
import com.eldanor.flutter_native.databinding.ActivityMineBankCardUnbindBindingImpl;
import com.eldanor.flutter_native.databinding.ActivityMineFinanicalAccountHomeBindingImpl;
import com.eldanor.flutter_native.databinding.ActivityMinePaymentManagerBindingImpl;
import com.eldanor.flutter_native.databinding.ActivityMineSmsCodeBindingImpl;
import com.eldanor.flutter_native.databinding.ActivityMineWithdrawApplyOtherBindingImpl;
import com.eldanor.flutter_native.databinding.ActivityMineWithdrawApplyOtherDetailBindingImpl;
import com.eldanor.flutter_native.databinding.ActivityMyInfoBindingImpl;
import com.eldanor.flutter_native.databinding.ActivityOrderDetailBindingImpl;
import com.eldanor.flutter_native.databinding.ActivityOrderListBindingImpl;
import com.eldanor.flutter_native.databinding.ActivityOrderSearchBindingImpl;
import com.eldanor.flutter_native.databinding.ActivityRealAuthBindingImpl;
import com.eldanor.flutter_native.databinding.ActivitySetLoginPwdBindingImpl;
import com.eldanor.flutter_native.databinding.DialogBottomDateWheelBindingImpl;
import com.eldanor.flutter_native.databinding.DialogBottomSignViewBindingImpl;
import com.eldanor.flutter_native.databinding.DialogSmsCodeTipBindingImpl;
import com.eldanor.flutter_native.databinding.FragmentOrderListBindingImpl;
import com.eldanor.flutter_native.databinding.IncludeOrderDetailAddressBindingImpl;
import com.eldanor.flutter_native.databinding.IncludeOrderDetailBottomBindingImpl;
import com.eldanor.flutter_native.databinding.IncludeOrderDetailPriceBindingImpl;
import com.eldanor.flutter_native.databinding.IncludeOrderDetailServiceBindingImpl;
import com.eldanor.flutter_native.databinding.IncludeOrderDetailStoreBindingImpl;
import com.eldanor.flutter_native.databinding.IncludeOrderDetailTimeBindingImpl;
import com.eldanor.flutter_native.databinding.IncludeRecyclerviewBindingImpl;
import com.eldanor.flutter_native.databinding.ItemAfterSalesHistoryBindingImpl;
import com.eldanor.flutter_native.databinding.ItemOrderListBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Four lists must stay in step: the LAYOUT_* constants, the puts into INTERNAL_LAYOUT_ID_LOOKUP,
 * the switch cases in getDataBinder, and the tag strings in InnerLayoutIdLookup. Adding a layout
 * means one new entry in each. If the put is left out, getDataBinder returns null for that layout.
 * If the case is left out but the put kept, an untagged view still throws, and a tagged one falls
 * through the switch and gets null.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1, not 0, because SparseIntArray.get returns 0 for a key it does not
   * hold, and getDataBinder treats 0 as "not in this table". A layout given the number 0 could
   * never reach its case.
   */
  private static final int LAYOUT_ACTIVITYABOUTUS = 1;

  /**
   * The numbers run from 1 to 49 with no gaps, following the layout names in sorted order. The
   * switch cases appear in the same order, but a Java switch does not depend on case order, so
   * this order only helps reading.
   */
  private static final int LAYOUT_ACTIVITYAFTERSALEDELIVER = 2;

  private static final int LAYOUT_ACTIVITYAFTERSALEDETAIL = 3;

  private static final int LAYOUT_ACTIVITYAFTERSALESUBMIT = 4;

  private static final int LAYOUT_ACTIVITYAFTERSALETYPE = 5;

  private static final int LAYOUT_ACTIVITYAPPSETTING = 6;

  private static final int LAYOUT_ACTIVITYAPPSETTINGNOLOGIN = 7;

  private static final int LAYOUT_ACTIVITYBINDPHONE = 8;

  private static final int LAYOUT_ACTIVITYBINDPHONE2 = 9;

  private static final int LAYOUT_ACTIVITYCANCELACCOUNT = 10;

  private static final int LAYOUT_ACTIVITYCANCELACCOUNTRESULT = 11;

  private static final int LAYOUT_ACTIVITYEDITNICKNAME = 12;

  private static final int LAYOUT_ACTIVITYFNMAIN = 13;

  private static final int LAYOUT_ACTIVITYMESSAGETIP = 14;

  private static final int LAYOUT_ACTIVITYMINEACCOUNTTRADELOGDETAIL = 15;

  private static final int LAYOUT_ACTIVITYMINEACCOUNTTRADELOGLIST = 16;

  private static final int LAYOUT_ACTIVITYMINEACCOUNTUNSETTLE = 17;

  private static final int LAYOUT_ACTIVITYMINEACCOUNTWITHDRAWRESULT = 18;

  private static final int LAYOUT_ACTIVITYMINEACCOUNTSDEPOSIT = 19;

  private static final int LAYOUT_ACTIVITYMINEACCOUNTSWITHDRAW = 20;

  private static final int LAYOUT_ACTIVITYMINEACCOUNTSWITHDRAWCONFIRM = 21;

  private static final int LAYOUT_ACTIVITYMINEACCOUNTSWITHDRAWSIGNVIEW = 22;

  private static final int LAYOUT_ACTIVITYMINEADDBANKCARD = 23;

  private static final int LAYOUT_ACTIVITYMINEBANKCARDLIST = 24;

  private static final int LAYOUT_ACTIVITYMINEBANKCARDUNBIND = 25;

  private static final int LAYOUT_ACTIVITYMINEFINANICALACCOUNTHOME = 26;

  private static final int LAYOUT_ACTIVITYMINEPAYMENTMANAGER = 27;

  private static final int LAYOUT_ACTIVITYMINESMSCODE = 28;

  private static final int LAYOUT_ACTIVITYMINEWITHDRAWAPPLYOTHER = 29;

  private static final int LAYOUT_ACTIVITYMINEWITHDRAWAPPLYOTHERDETAIL = 30;

  private static final int LAYOUT_ACTIVITYMYINFO = 31;

  private static final int LAYOUT_ACTIVITYORDERDETAIL = 32;

  private static final int LAYOUT_ACTIVITYORDERLIST = 33;

  private static final int LAYOUT_ACTIVITYORDERSEARCH = 34;

  private static final int LAYOUT_ACTIVITYREALAUTH = 35;

  private static final int LAYOUT_ACTIVITYSETLOGINPWD = 36;

  /**
   * Numbers 37 to 49 cover the dialog, fragment, include and item layouts, and 1 to 36 cover the
   * activity layouts. getDataBinder treats all of them alike, and only the tag string differs.
   */
  private static final int LAYOUT_DIALOGBOTTOMDATEWHEEL = 37;

  private static final int LAYOUT_DIALOGBOTTOMSIGNVIEW = 38;

  private static final int LAYOUT_DIALOGSMSCODETIP = 39;

  private static final int LAYOUT_FRAGMENTORDERLIST = 40;

  private static final int LAYOUT_INCLUDEORDERDETAILADDRESS = 41;

  private static final int LAYOUT_INCLUDEORDERDETAILBOTTOM = 42;

  private static final int LAYOUT_INCLUDEORDERDETAILPRICE = 43;

  private static final int LAYOUT_INCLUDEORDERDETAILSERVICE = 44;

  private static final int LAYOUT_INCLUDEORDERDETAILSTORE = 45;

  private static final int LAYOUT_INCLUDEORDERDETAILTIME = 46;

  private static final int LAYOUT_INCLUDERECYCLERVIEW = 47;

  private static final int LAYOUT_ITEMAFTERSALESHISTORY = 48;

  /**
   * 49 is both the highest local number and the count of layouts, which is why both lookup tables
   * are created with 49 as their initial size.
   */
  private static final int LAYOUT_ITEMORDERLIST = 49;

  /**
   * The keys are the layoutId values that getDataBinder receives, which are the R.layout fields
   * put below, and the values are the local numbers above. Its initial capacity matches its 49
   * entries.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(49);

  static {
    // Runs once when the class is initialised, which completes before any instance exists, so
    // getDataBinder never sees a half-filled table. Each key must be unique, because a second put
    // with the same key would replace the first pairing and orphan one case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_us, LAYOUT_ACTIVITYABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_after_sale_deliver, LAYOUT_ACTIVITYAFTERSALEDELIVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_after_sale_detail, LAYOUT_ACTIVITYAFTERSALEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_after_sale_submit, LAYOUT_ACTIVITYAFTERSALESUBMIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_after_sale_type, LAYOUT_ACTIVITYAFTERSALETYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_app_setting, LAYOUT_ACTIVITYAPPSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_app_setting_no_login, LAYOUT_ACTIVITYAPPSETTINGNOLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_phone, LAYOUT_ACTIVITYBINDPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_phone_2, LAYOUT_ACTIVITYBINDPHONE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cancel_account, LAYOUT_ACTIVITYCANCELACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cancel_account_result, LAYOUT_ACTIVITYCANCELACCOUNTRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_nickname, LAYOUT_ACTIVITYEDITNICKNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fn_main, LAYOUT_ACTIVITYFNMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_tip, LAYOUT_ACTIVITYMESSAGETIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mine_account_trade_log_detail, LAYOUT_ACTIVITYMINEACCOUNTTRADELOGDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mine_account_trade_log_list, LAYOUT_ACTIVITYMINEACCOUNTTRADELOGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mine_account_un_settle, LAYOUT_ACTIVITYMINEACCOUNTUNSETTLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mine_account_withdraw_result, LAYOUT_ACTIVITYMINEACCOUNTWITHDRAWRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mine_accounts_deposit, LAYOUT_ACTIVITYMINEACCOUNTSDEPOSIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mine_accounts_withdraw, LAYOUT_ACTIVITYMINEACCOUNTSWITHDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mine_accounts_withdraw_confirm, LAYOUT_ACTIVITYMINEACCOUNTSWITHDRAWCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mine_accounts_withdraw_sign_view, LAYOUT_ACTIVITYMINEACCOUNTSWITHDRAWSIGNVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mine_add_bank_card, LAYOUT_ACTIVITYMINEADDBANKCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mine_bank_card_list, LAYOUT_ACTIVITYMINEBANKCARDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mine_bank_card_unbind, LAYOUT_ACTIVITYMINEBANKCARDUNBIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mine_finanical_account_home, LAYOUT_ACTIVITYMINEFINANICALACCOUNTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mine_payment_manager, LAYOUT_ACTIVITYMINEPAYMENTMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mine_sms_code, LAYOUT_ACTIVITYMINESMSCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mine_withdraw_apply_other, LAYOUT_ACTIVITYMINEWITHDRAWAPPLYOTHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mine_withdraw_apply_other_detail, LAYOUT_ACTIVITYMINEWITHDRAWAPPLYOTHERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_info, LAYOUT_ACTIVITYMYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_detail, LAYOUT_ACTIVITYORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_list, LAYOUT_ACTIVITYORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_search, LAYOUT_ACTIVITYORDERSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_real_auth, LAYOUT_ACTIVITYREALAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set_login_pwd, LAYOUT_ACTIVITYSETLOGINPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bottom_date_wheel, LAYOUT_DIALOGBOTTOMDATEWHEEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bottom_sign_view, LAYOUT_DIALOGBOTTOMSIGNVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_sms_code_tip, LAYOUT_DIALOGSMSCODETIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_list, LAYOUT_FRAGMENTORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_order_detail_address, LAYOUT_INCLUDEORDERDETAILADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_order_detail_bottom, LAYOUT_INCLUDEORDERDETAILBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_order_detail_price, LAYOUT_INCLUDEORDERDETAILPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_order_detail_service, LAYOUT_INCLUDEORDERDETAILSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_order_detail_store, LAYOUT_INCLUDEORDERDETAILSTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_order_detail_time, LAYOUT_INCLUDEORDERDETAILTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_recyclerview, LAYOUT_INCLUDERECYCLERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_after_sales_history, LAYOUT_ITEMAFTERSALESHISTORY);
    // This last put pairs item_order_list with 49. A getDataBinder call with
    // R.layout.item_order_list therefore reads 49 from the table and lands in the final case of
    // the switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_list, LAYOUT_ITEMORDERLIST);
  }

  /**
   * Builds the binding for a layout whose root is a single view. For example, layoutId
   * R.layout.activity_about_us gives local number 1. The view's tag must then be the String
   * "layout/activity_about_us_0", and a new ActivityAboutUsBindingImpl wrapping component and view
   * is returned. A layoutId missing from the table gives 0, and the method returns null without
   * touching view. For such ids the view is never dereferenced, while for a known id a null view
   * fails at getTag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A missing key yields 0 rather than an exception, so a single get both tests membership and
    // fetches the local number.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to be in this table, so views belonging to
      // layouts outside it are never inspected here.
      final Object tag = view.getTag();
      // A known layout with an untagged root is treated as an error, not a miss: it throws
      // RuntimeException instead of returning null. This check sits before the switch, so it
      // applies to every case alike.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case has the same shape: an exact equals against one tag string, a new binding on a
      // match, and otherwise an IllegalArgumentException that names the layout and prints the
      // received tag. The constant string is the receiver of equals, so a tag of another type,
      // such as an Integer, simply fails the match instead of throwing a ClassCastException.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYABOUTUS: {
          // String.equals is true only for a String with identical characters. A tag such as
          // "layout/activity_about_us_1", or one with a trailing space, is rejected and reaches
          // the throw below.
          if ("layout/activity_about_us_0".equals(tag)) {
            return new ActivityAboutUsBindingImpl(component, view);
          }
          // Reached for a non-null tag that is not the expected string. String concatenation calls
          // toString on the tag, so a tag "foo" yields the message "The tag for activity_about_us
          // is invalid. Received: foo".
          throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
        }
        // Each case block ends in either a return or a throw, so control never falls through into
        // the next case even though there are no break statements.
        case  LAYOUT_ACTIVITYAFTERSALEDELIVER: {
          if ("layout/activity_after_sale_deliver_0".equals(tag)) {
            return new ActivityAfterSaleDeliverBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_after_sale_deliver is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAFTERSALEDETAIL: {
          if ("layout/activity_after_sale_detail_0".equals(tag)) {
            return new ActivityAfterSaleDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_after_sale_detail is invalid. Received: " + tag);
        }
        // The component argument is passed to the binding constructor unchanged; this method never
        // inspects it.
        case  LAYOUT_ACTIVITYAFTERSALESUBMIT: {
          if ("layout/activity_after_sale_submit_0".equals(tag)) {
            return new ActivityAfterSaleSubmitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_after_sale_submit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAFTERSALETYPE: {
          if ("layout/activity_after_sale_type_0".equals(tag)) {
            return new ActivityAfterSaleTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_after_sale_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAPPSETTING: {
          if ("layout/activity_app_setting_0".equals(tag)) {
            return new ActivityAppSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_app_setting is invalid. Received: " + tag);
        }
        // Matching is exact, not by prefix. A view tagged "layout/activity_app_setting_0" that is
        // passed with the no-login layout id lands here and throws, even though case 6 would
        // accept that tag.
        case  LAYOUT_ACTIVITYAPPSETTINGNOLOGIN: {
          if ("layout/activity_app_setting_no_login_0".equals(tag)) {
            return new ActivityAppSettingNoLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_app_setting_no_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBINDPHONE: {
          if ("layout/activity_bind_phone_0".equals(tag)) {
            return new ActivityBindPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bind_phone is invalid. Received: " + tag);
        }
        // Local number 9. The tag comparison keeps this case apart from activity_bind_phone
        // (number 8), whose expected tag lacks the "_2" segment.
        case  LAYOUT_ACTIVITYBINDPHONE2: {
          if ("layout/activity_bind_phone_2_0".equals(tag)) {
            return new ActivityBindPhone2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bind_phone_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCANCELACCOUNT: {
          if ("layout/activity_cancel_account_0".equals(tag)) {
            return new ActivityCancelAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cancel_account is invalid. Received: " + tag);
        }
        // The binding constructor receives the tagged root view itself. Because the tag check
        // comes first, a binding is never built over a view whose tag names a different layout.
        case  LAYOUT_ACTIVITYCANCELACCOUNTRESULT: {
          if ("layout/activity_cancel_account_result_0".equals(tag)) {
            return new ActivityCancelAccountResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cancel_account_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITNICKNAME: {
          if ("layout/activity_edit_nickname_0".equals(tag)) {
            return new ActivityEditNicknameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_nickname is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFNMAIN: {
          if ("layout/activity_fn_main_0".equals(tag)) {
            return new ActivityFnMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fn_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMESSAGETIP: {
          if ("layout/activity_message_tip_0".equals(tag)) {
            return new ActivityMessageTipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_message_tip is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMINEACCOUNTTRADELOGDETAIL: {
          if ("layout/activity_mine_account_trade_log_detail_0".equals(tag)) {
            return new ActivityMineAccountTradeLogDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mine_account_trade_log_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMINEACCOUNTTRADELOGLIST: {
          if ("layout/activity_mine_account_trade_log_list_0".equals(tag)) {
            return new ActivityMineAccountTradeLogListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mine_account_trade_log_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMINEACCOUNTUNSETTLE: {
          if ("layout/activity_mine_account_un_settle_0".equals(tag)) {
            return new ActivityMineAccountUnSettleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mine_account_un_settle is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMINEACCOUNTWITHDRAWRESULT: {
          if ("layout/activity_mine_account_withdraw_result_0".equals(tag)) {
            return new ActivityMineAccountWithdrawResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mine_account_withdraw_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMINEACCOUNTSDEPOSIT: {
          if ("layout/activity_mine_accounts_deposit_0".equals(tag)) {
            return new ActivityMineAccountsDepositBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mine_accounts_deposit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMINEACCOUNTSWITHDRAW: {
          if ("layout/activity_mine_accounts_withdraw_0".equals(tag)) {
            return new ActivityMineAccountsWithdrawBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mine_accounts_withdraw is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMINEACCOUNTSWITHDRAWCONFIRM: {
          if ("layout/activity_mine_accounts_withdraw_confirm_0".equals(tag)) {
            return new ActivityMineAccountsWithdrawConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mine_accounts_withdraw_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMINEACCOUNTSWITHDRAWSIGNVIEW: {
          if ("layout/activity_mine_accounts_withdraw_sign_view_0".equals(tag)) {
            return new ActivityMineAccountsWithdrawSignViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mine_accounts_withdraw_sign_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMINEADDBANKCARD: {
          if ("layout/activity_mine_add_bank_card_0".equals(tag)) {
            return new ActivityMineAddBankCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mine_add_bank_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMINEBANKCARDLIST: {
          if ("layout/activity_mine_bank_card_list_0".equals(tag)) {
            return new ActivityMineBankCardListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mine_bank_card_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMINEBANKCARDUNBIND: {
          if ("layout/activity_mine_bank_card_unbind_0".equals(tag)) {
            return new ActivityMineBankCardUnbindBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mine_bank_card_unbind is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMINEFINANICALACCOUNTHOME: {
          if ("layout/activity_mine_finanical_account_home_0".equals(tag)) {
            return new ActivityMineFinanicalAccountHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mine_finanical_account_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMINEPAYMENTMANAGER: {
          if ("layout/activity_mine_payment_manager_0".equals(tag)) {
            return new ActivityMinePaymentManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mine_payment_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMINESMSCODE: {
          if ("layout/activity_mine_sms_code_0".equals(tag)) {
            return new ActivityMineSmsCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mine_sms_code is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMINEWITHDRAWAPPLYOTHER: {
          if ("layout/activity_mine_withdraw_apply_other_0".equals(tag)) {
            return new ActivityMineWithdrawApplyOtherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mine_withdraw_apply_other is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMINEWITHDRAWAPPLYOTHERDETAIL: {
          if ("layout/activity_mine_withdraw_apply_other_detail_0".equals(tag)) {
            return new ActivityMineWithdrawApplyOtherDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mine_withdraw_apply_other_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYINFO: {
          if ("layout/activity_my_info_0".equals(tag)) {
            return new ActivityMyInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_info is invalid. Received: " + tag);
        }
        // The order detail layout has its own binding. The six include_order_detail_* layouts
        // further down each have their own case, and each needs a view tagged with its own name.
        case  LAYOUT_ACTIVITYORDERDETAIL: {
          if ("layout/activity_order_detail_0".equals(tag)) {
            return new ActivityOrderDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERLIST: {
          if ("layout/activity_order_list_0".equals(tag)) {
            return new ActivityOrderListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERSEARCH: {
          if ("layout/activity_order_search_0".equals(tag)) {
            return new ActivityOrderSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREALAUTH: {
          if ("layout/activity_real_auth_0".equals(tag)) {
            return new ActivityRealAuthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_real_auth is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETLOGINPWD: {
          if ("layout/activity_set_login_pwd_0".equals(tag)) {
            return new ActivitySetLoginPwdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_set_login_pwd is invalid. Received: " + tag);
        }
        // Dialog layouts go through the same single-view path. The method does not distinguish
        // activity, dialog, fragment, include or item layouts beyond their number and tag string.
        case  LAYOUT_DIALOGBOTTOMDATEWHEEL: {
          if ("layout/dialog_bottom_date_wheel_0".equals(tag)) {
            return new DialogBottomDateWheelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bottom_date_wheel is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBOTTOMSIGNVIEW: {
          if ("layout/dialog_bottom_sign_view_0".equals(tag)) {
            return new DialogBottomSignViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bottom_sign_view is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSMSCODETIP: {
          if ("layout/dialog_sms_code_tip_0".equals(tag)) {
            return new DialogSmsCodeTipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_sms_code_tip is invalid. Received: " + tag);
        }
        // fragment_order_list (40) and activity_order_list (33) are separate entries with separate
        // tags and binding classes. Passing one id with the other layout's tag throws rather than
        // building the wrong binding.
        case  LAYOUT_FRAGMENTORDERLIST: {
          if ("layout/fragment_order_list_0".equals(tag)) {
            return new FragmentOrderListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order_list is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEORDERDETAILADDRESS: {
          if ("layout/include_order_detail_address_0".equals(tag)) {
            return new IncludeOrderDetailAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_order_detail_address is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEORDERDETAILBOTTOM: {
          if ("layout/include_order_detail_bottom_0".equals(tag)) {
            return new IncludeOrderDetailBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_order_detail_bottom is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEORDERDETAILPRICE: {
          if ("layout/include_order_detail_price_0".equals(tag)) {
            return new IncludeOrderDetailPriceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_order_detail_price is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEORDERDETAILSERVICE: {
          if ("layout/include_order_detail_service_0".equals(tag)) {
            return new IncludeOrderDetailServiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_order_detail_service is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEORDERDETAILSTORE: {
          if ("layout/include_order_detail_store_0".equals(tag)) {
            return new IncludeOrderDetailStoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_order_detail_store is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEORDERDETAILTIME: {
          if ("layout/include_order_detail_time_0".equals(tag)) {
            return new IncludeOrderDetailTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_order_detail_time is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDERECYCLERVIEW: {
          if ("layout/include_recyclerview_0".equals(tag)) {
            return new IncludeRecyclerviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_recyclerview is invalid. Received: " + tag);
        }
        // Item layouts pass through the same checks as activity layouts. An item view without a
        // tag throws RuntimeException before this case is reached.
        case  LAYOUT_ITEMAFTERSALESHISTORY: {
          if ("layout/item_after_sales_history_0".equals(tag)) {
            return new ItemAfterSalesHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_after_sales_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDERLIST: {
          if ("layout/item_order_list_0".equals(tag)) {
            return new ItemOrderListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_order_list is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP. Each of the 49 ids in the
    // table has a case that either returns a binding or throws.
    return null;
  }

  /**
   * Variant for a layout whose root is given as several views. A null or empty array returns null
   * at once. For an id in the table, the first view must carry a tag or RuntimeException is
   * thrown. Every other path returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is read, and later elements are never touched. For an id in the table,
      // views[0] must be non-null or getTag fails.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: given a tag string, it returns the layout id that
   * string belongs to, or 0 for a null or unknown tag. For example, "layout/item_order_list_0"
   * returns R.layout.item_order_list, the same value whose key in INTERNAL_LAYOUT_ID_LOOKUP leads
   * to local number 49.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returns before InnerLayoutIdLookup is referenced, so a null tag does not trigger
    // initialisation of that nested class.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys initialises the nested class and fills its
    // map. If getLayoutId is never called with a non-null tag, the map is never built.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // HashMap.get returns null for an unknown tag. Testing for null before unboxing into the int
    // return avoids a NullPointerException, and 0 is the same not-found value used for local
    // numbers.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name stored in InnerBrLookup for a small integer id: 0 gives "_all", 1 gives
   * "emojiText" and 2 gives "item". Any other id, including a negative one, returns null, because
   * SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns eight further mappers, one instance each, in the order of the adds below. A new list
   * and new mapper objects are created on every call, so nothing is shared between calls. The
   * ArrayList is sized 8 to hold exactly these entries.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    // The first entry comes from the androidx data binding base adapters package, and the other
    // seven are DataBinderMapperImpl classes from other packages this module references.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.eldanor.framework.DataBinderMapperImpl());
    result.add(new com.eldanor.libres.DataBinderMapperImpl());
    result.add(new com.eldanor.module_im.DataBinderMapperImpl());
    result.add(new com.eldanor.push.DataBinderMapperImpl());
    result.add(new com.eldanor.router.DataBinderMapperImpl());
    result.add(new com.eldanor.widgets.DataBinderMapperImpl());
    return result;
  }

  /**
   * Being a nested class, its table is built only on first access, which happens through
   * convertBrIdToString. The keys 0, 1 and 2 are dense, and the SparseArray is sized 3 for them.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      // Ids outside 0 to 2 have no entry. convertBrIdToString does no range check of its own and
      // simply passes on the null that SparseArray.get returns.
      sKeys.put(0, "_all");
      sKeys.put(1, "emojiText");
      sKeys.put(2, "item");
    }
  }

  /**
   * Holds the tag-to-layout map for getLayoutId. Its keys are the same strings that getDataBinder
   * compares against, so each entry must match its switch case character for character. A typo on
   * one side breaks only one direction of the lookup.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Created with initial capacity 49, the number of entries put below.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(49);

    static {
      // The values name R with its full package. Because this class sits in the same package and
      // imports no other R, they are the same ints used as keys in INTERNAL_LAYOUT_ID_LOOKUP,
      // which keeps the two directions consistent.
      sKeys.put("layout/activity_about_us_0", com.eldanor.flutter_native.R.layout.activity_about_us);
      sKeys.put("layout/activity_after_sale_deliver_0", com.eldanor.flutter_native.R.layout.activity_after_sale_deliver);
      sKeys.put("layout/activity_after_sale_detail_0", com.eldanor.flutter_native.R.layout.activity_after_sale_detail);
      sKeys.put("layout/activity_after_sale_submit_0", com.eldanor.flutter_native.R.layout.activity_after_sale_submit);
      sKeys.put("layout/activity_after_sale_type_0", com.eldanor.flutter_native.R.layout.activity_after_sale_type);
      sKeys.put("layout/activity_app_setting_0", com.eldanor.flutter_native.R.layout.activity_app_setting);
      sKeys.put("layout/activity_app_setting_no_login_0", com.eldanor.flutter_native.R.layout.activity_app_setting_no_login);
      sKeys.put("layout/activity_bind_phone_0", com.eldanor.flutter_native.R.layout.activity_bind_phone);
      sKeys.put("layout/activity_bind_phone_2_0", com.eldanor.flutter_native.R.layout.activity_bind_phone_2);
      sKeys.put("layout/activity_cancel_account_0", com.eldanor.flutter_native.R.layout.activity_cancel_account);
      sKeys.put("layout/activity_cancel_account_result_0", com.eldanor.flutter_native.R.layout.activity_cancel_account_result);
      sKeys.put("layout/activity_edit_nickname_0", com.eldanor.flutter_native.R.layout.activity_edit_nickname);
      sKeys.put("layout/activity_fn_main_0", com.eldanor.flutter_native.R.layout.activity_fn_main);
      sKeys.put("layout/activity_message_tip_0", com.eldanor.flutter_native.R.layout.activity_message_tip);
      sKeys.put("layout/activity_mine_account_trade_log_detail_0", com.eldanor.flutter_native.R.layout.activity_mine_account_trade_log_detail);
      sKeys.put("layout/activity_mine_account_trade_log_list_0", com.eldanor.flutter_native.R.layout.activity_mine_account_trade_log_list);
      sKeys.put("layout/activity_mine_account_un_settle_0", com.eldanor.flutter_native.R.layout.activity_mine_account_un_settle);
      sKeys.put("layout/activity_mine_account_withdraw_result_0", com.eldanor.flutter_native.R.layout.activity_mine_account_withdraw_result);
      sKeys.put("layout/activity_mine_accounts_deposit_0", com.eldanor.flutter_native.R.layout.activity_mine_accounts_deposit);
      sKeys.put("layout/activity_mine_accounts_withdraw_0", com.eldanor.flutter_native.R.layout.activity_mine_accounts_withdraw);
      sKeys.put("layout/activity_mine_accounts_withdraw_confirm_0", com.eldanor.flutter_native.R.layout.activity_mine_accounts_withdraw_confirm);
      sKeys.put("layout/activity_mine_accounts_withdraw_sign_view_0", com.eldanor.flutter_native.R.layout.activity_mine_accounts_withdraw_sign_view);
      sKeys.put("layout/activity_mine_add_bank_card_0", com.eldanor.flutter_native.R.layout.activity_mine_add_bank_card);
      sKeys.put("layout/activity_mine_bank_card_list_0", com.eldanor.flutter_native.R.layout.activity_mine_bank_card_list);
      sKeys.put("layout/activity_mine_bank_card_unbind_0", com.eldanor.flutter_native.R.layout.activity_mine_bank_card_unbind);
      sKeys.put("layout/activity_mine_finanical_account_home_0", com.eldanor.flutter_native.R.layout.activity_mine_finanical_account_home);
      sKeys.put("layout/activity_mine_payment_manager_0", com.eldanor.flutter_native.R.layout.activity_mine_payment_manager);
      sKeys.put("layout/activity_mine_sms_code_0", com.eldanor.flutter_native.R.layout.activity_mine_sms_code);
      sKeys.put("layout/activity_mine_withdraw_apply_other_0", com.eldanor.flutter_native.R.layout.activity_mine_withdraw_apply_other);
      sKeys.put("layout/activity_mine_withdraw_apply_other_detail_0", com.eldanor.flutter_native.R.layout.activity_mine_withdraw_apply_other_detail);
      sKeys.put("layout/activity_my_info_0", com.eldanor.flutter_native.R.layout.activity_my_info);
      sKeys.put("layout/activity_order_detail_0", com.eldanor.flutter_native.R.layout.activity_order_detail);
      sKeys.put("layout/activity_order_list_0", com.eldanor.flutter_native.R.layout.activity_order_list);
      sKeys.put("layout/activity_order_search_0", com.eldanor.flutter_native.R.layout.activity_order_search);
      sKeys.put("layout/activity_real_auth_0", com.eldanor.flutter_native.R.layout.activity_real_auth);
      sKeys.put("layout/activity_set_login_pwd_0", com.eldanor.flutter_native.R.layout.activity_set_login_pwd);
      sKeys.put("layout/dialog_bottom_date_wheel_0", com.eldanor.flutter_native.R.layout.dialog_bottom_date_wheel);
      sKeys.put("layout/dialog_bottom_sign_view_0", com.eldanor.flutter_native.R.layout.dialog_bottom_sign_view);
      sKeys.put("layout/dialog_sms_code_tip_0", com.eldanor.flutter_native.R.layout.dialog_sms_code_tip);
      sKeys.put("layout/fragment_order_list_0", com.eldanor.flutter_native.R.layout.fragment_order_list);
      sKeys.put("layout/include_order_detail_address_0", com.eldanor.flutter_native.R.layout.include_order_detail_address);
      sKeys.put("layout/include_order_detail_bottom_0", com.eldanor.flutter_native.R.layout.include_order_detail_bottom);
      sKeys.put("layout/include_order_detail_price_0", com.eldanor.flutter_native.R.layout.include_order_detail_price);
      sKeys.put("layout/include_order_detail_service_0", com.eldanor.flutter_native.R.layout.include_order_detail_service);
      sKeys.put("layout/include_order_detail_store_0", com.eldanor.flutter_native.R.layout.include_order_detail_store);
      sKeys.put("layout/include_order_detail_time_0", com.eldanor.flutter_native.R.layout.include_order_detail_time);
      sKeys.put("layout/include_recyclerview_0", com.eldanor.flutter_native.R.layout.include_recyclerview);
      sKeys.put("layout/item_after_sales_history_0", com.eldanor.flutter_native.R.layout.item_after_sales_history);
      // The last entry. getLayoutId("layout/item_order_list_0") returns this value, and passing
      // that value to getDataBinder with a view carrying the same tag builds an
      // ItemOrderListBindingImpl.
      sKeys.put("layout/item_order_list_0", com.eldanor.flutter_native.R.layout.item_order_list);
    }
  }
}
