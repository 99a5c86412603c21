/*
 * Holds typed references to the views of the fragment_my_content layout: sixty-three public final
 * fields, each set once by the protected constructor. The static factories inflate that layout or
 * wrap an existing view through ViewDataBinding. A concrete subclass such as
 * FragmentMyContentBindingImpl casts each view out of a 64-slot array and passes it here. The
 * constructor takes its views in field-declaration order, so adding or removing a view means
 * changing the parameter list, the assignments and the subclass's argument list together.
 */
package com.eldanor.yeahgo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.eldanor.widget.views.YGAutoRollVerticalRecyclerView;
import com.eldanor.yeahgo.R;
import com.youth.banner.Banner;

public abstract class FragmentMyContentBinding extends ViewDataBinding {
  /**
   * Filled from slot 49 of the mapped array (ad_container). It is still the first constructor
   * argument, because arguments follow field order rather than slot order.
   */
  @NonNull
  public final RelativeLayout adContainer;

  @NonNull
  public final TextView afterSaleBadgeTv;

  @NonNull
  public final ImageView afterSaleImg;

  @NonNull
  public final LinearLayout afterSaleLayout;

  /**
   * Typed as the Banner view from the youth banner library, not as an ImageView. Filled from slot
   * 46 (banner_img).
   */
  @NonNull
  public final Banner bannerImg;

  /**
   * Filled from slot 1, the lowest id slot in the mapped array.
   */
  @NonNull
  public final ImageView bgImg;

  @NonNull
  public final LinearLayout couponCountLayout;

  @NonNull
  public final ConstraintLayout couponLayout;

  @NonNull
  public final ImageView crownImg;

  @NonNull
  public final TextView evaluateBadgeTv;

  @NonNull
  public final ImageView evaluateImg;

  @NonNull
  public final LinearLayout evaluateLayout;

  @NonNull
  public final TextView finishBadgeTv;

  @NonNull
  public final ImageView finishImg;

  @NonNull
  public final LinearLayout finishLayout;

  @NonNull
  public final ImageView headerImg;

  @NonNull
  public final RelativeLayout headerLayout;

  /**
   * Filled from slot 63, the highest slot, which is why the mapped array needs 64 entries.
   */
  @NonNull
  public final LinearLayout hotLayout;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final ConstraintLayout inviteFriendLayout;

  @NonNull
  public final LinearLayout inviteLayout;

  @NonNull
  public final ImageView ivVolunteer;

  @NonNull
  public final LinearLayout largeHealthLayout;

  @NonNull
  public final HorizontalScrollView largeHealthScrollView;

  @NonNull
  public final LinearLayout largeHealthStoreIconContainer;

  @NonNull
  public final TextView largeHealthTvName;

  @NonNull
  public final TextView loginTv;

  /**
   * Declared as a FrameLayout, unlike the LinearLayout rows around it. Filled from slot 37.
   */
  @NonNull
  public final FrameLayout logisticsLayout;

  @NonNull
  public final TextView lookAllTv;

  @NonNull
  public final TextView manageStore;

  /**
   * Held as a plain View, so only View methods are available without a cast. Filled from slot 39.
   */
  @NonNull
  public final View maskView;

  @NonNull
  public final TextView nickNameTv;

  @NonNull
  public final TextView obligationBadgeTv;

  @NonNull
  public final LinearLayout obligationCountLayout;

  @NonNull
  public final TextView obligationCountTv;

  @NonNull
  public final ImageView obligationImg;

  @NonNull
  public final LinearLayout obligationLayout;

  @NonNull
  public final LinearLayout orderCountLayout;

  @NonNull
  public final TextView orderCountTv;

  /**
   * A RecyclerView from slot 36. This holder sets no adapter or layout manager, so the caller has
   * to supply both before any items appear.
   */
  @NonNull
  public final RecyclerView orderStatusRv;

  @NonNull
  public final LinearLayout pointLayout;

  @NonNull
  public final TextView receivingBadgeTv;

  @NonNull
  public final ImageView receivingImg;

  @NonNull
  public final LinearLayout receivingLayout;

  /**
   * Uses the custom YGAutoRollVerticalRecyclerView type from slot 38, so changing the view class
   * in the layout means changing this field type and the subclass's cast as well.
   */
  @NonNull
  public final YGAutoRollVerticalRecyclerView receivingRv;

  /**
   * Filled from slot 62. It shares its name with FragmentMyBinding's recyclerView field, but the
   * two holders keep separate references.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout salesAmountLayout;

  @NonNull
  public final TextView salesAmountTv;

  @NonNull
  public final LinearLayout sendGoodsCountLayout;

  @NonNull
  public final TextView sendGoodsCountTv;

  @NonNull
  public final TextView shareBadgeTv;

  @NonNull
  public final ImageView shareImg;

  @NonNull
  public final LinearLayout shareLayout;

  @NonNull
  public final ImageView storeLevelRb;

  @NonNull
  public final TextView storeNameTv;

  @NonNull
  public final LinearLayout storeShopLayout;

  @NonNull
  public final TextView storeType;

  @NonNull
  public final LinearLayout studyLayout;

  @NonNull
  public final TextView tvStudyTitle;

  @NonNull
  public final ImageView updateNicknameImg;

  @NonNull
  public final LinearLayout userLayout;

  @NonNull
  public final ImageView userQrImg;

  @NonNull
  public final ImageView vipImg;

  /**
   * Only subclasses call this. They pass 63 views already cast and in field-declaration order,
   * plus _localFieldCount, the number of observable fields the base class tracks (the subclass
   * passes 0). The fields are final, so a holder stays tied to the one hierarchy it was built
   * from.
   */
  protected FragmentMyContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout adContainer, TextView afterSaleBadgeTv, ImageView afterSaleImg,
      LinearLayout afterSaleLayout, Banner bannerImg, ImageView bgImg,
      LinearLayout couponCountLayout, ConstraintLayout couponLayout, ImageView crownImg,
      TextView evaluateBadgeTv, ImageView evaluateImg, LinearLayout evaluateLayout,
      TextView finishBadgeTv, ImageView finishImg, LinearLayout finishLayout,
      ImageView headerImg, RelativeLayout headerLayout, LinearLayout hotLayout,
      LinearLayout infoLayout, ConstraintLayout inviteFriendLayout, LinearLayout inviteLayout,
      ImageView ivVolunteer, LinearLayout largeHealthLayout,
      HorizontalScrollView largeHealthScrollView, LinearLayout largeHealthStoreIconContainer,
      TextView largeHealthTvName, TextView loginTv, FrameLayout logisticsLayout,
      TextView lookAllTv, TextView manageStore, View maskView, TextView nickNameTv,
      TextView obligationBadgeTv, LinearLayout obligationCountLayout, TextView obligationCountTv,
      ImageView obligationImg, LinearLayout obligationLayout, LinearLayout orderCountLayout,
      TextView orderCountTv, RecyclerView orderStatusRv, LinearLayout pointLayout,
      TextView receivingBadgeTv, ImageView receivingImg, LinearLayout receivingLayout,
      YGAutoRollVerticalRecyclerView receivingRv, RecyclerView recyclerView,
      LinearLayout salesAmountLayout, TextView salesAmountTv, LinearLayout sendGoodsCountLayout,
      TextView sendGoodsCountTv, TextView shareBadgeTv, ImageView shareImg,
      LinearLayout shareLayout, ImageView storeLevelRb, TextView storeNameTv,
      LinearLayout storeShopLayout, TextView storeType, LinearLayout studyLayout,
      TextView tvStudyTitle, ImageView updateNicknameImg, LinearLayout userLayout,
      ImageView userQrImg, ImageView vipImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.afterSaleBadgeTv = afterSaleBadgeTv;
    this.afterSaleImg = afterSaleImg;
    this.afterSaleLayout = afterSaleLayout;
    this.bannerImg = bannerImg;
    this.bgImg = bgImg;
    this.couponCountLayout = couponCountLayout;
    this.couponLayout = couponLayout;
    this.crownImg = crownImg;
    this.evaluateBadgeTv = evaluateBadgeTv;
    this.evaluateImg = evaluateImg;
    this.evaluateLayout = evaluateLayout;
    this.finishBadgeTv = finishBadgeTv;
    this.finishImg = finishImg;
    this.finishLayout = finishLayout;
    this.headerImg = headerImg;
    this.headerLayout = headerLayout;
    this.hotLayout = hotLayout;
    this.infoLayout = infoLayout;
    this.inviteFriendLayout = inviteFriendLayout;
    this.inviteLayout = inviteLayout;
    this.ivVolunteer = ivVolunteer;
    this.largeHealthLayout = largeHealthLayout;
    this.largeHealthScrollView = largeHealthScrollView;
    this.largeHealthStoreIconContainer = largeHealthStoreIconContainer;
    this.largeHealthTvName = largeHealthTvName;
    this.loginTv = loginTv;
    this.logisticsLayout = logisticsLayout;
    this.lookAllTv = lookAllTv;
    this.manageStore = manageStore;
    this.maskView = maskView;
    this.nickNameTv = nickNameTv;
    this.obligationBadgeTv = obligationBadgeTv;
    this.obligationCountLayout = obligationCountLayout;
    this.obligationCountTv = obligationCountTv;
    this.obligationImg = obligationImg;
    this.obligationLayout = obligationLayout;
    this.orderCountLayout = orderCountLayout;
    this.orderCountTv = orderCountTv;
    this.orderStatusRv = orderStatusRv;
    this.pointLayout = pointLayout;
    this.receivingBadgeTv = receivingBadgeTv;
    this.receivingImg = receivingImg;
    this.receivingLayout = receivingLayout;
    this.receivingRv = receivingRv;
    this.recyclerView = recyclerView;
    this.salesAmountLayout = salesAmountLayout;
    this.salesAmountTv = salesAmountTv;
    this.sendGoodsCountLayout = sendGoodsCountLayout;
    this.sendGoodsCountTv = sendGoodsCountTv;
    this.shareBadgeTv = shareBadgeTv;
    this.shareImg = shareImg;
    this.shareLayout = shareLayout;
    this.storeLevelRb = storeLevelRb;
    this.storeNameTv = storeNameTv;
    this.storeShopLayout = storeShopLayout;
    this.storeType = storeType;
    this.studyLayout = studyLayout;
    this.tvStudyTitle = tvStudyTitle;
    this.updateNicknameImg = updateNicknameImg;
    this.userLayout = userLayout;
    this.userQrImg = userQrImg;
    this.vipImg = vipImg;
  }

  @NonNull
  public static FragmentMyContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component. With attachToRoot false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_my_content and returns the binding through inflateInternal's generic type
    // parameter.
    return ViewDataBinding.<FragmentMyContentBinding>inflateInternal(inflater, R.layout.fragment_my_content, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyContentBinding inflate(@NonNull LayoutInflater inflater) {
    // The shortest form, which inflates with no parent through the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves it to the caller to add the returned root view
    // to a container.
    return ViewDataBinding.<FragmentMyContentBinding>inflateInternal(inflater, R.layout.fragment_my_content, null, false, component);
  }

  public static FragmentMyContentBinding bind(@NonNull View view) {
    // Returns the binding for a view already inflated from fragment_my_content, without inflating
    // again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyContentBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's generic result to this holder type.
    return (FragmentMyContentBinding)bind(component, view, R.layout.fragment_my_content);
  }
}
