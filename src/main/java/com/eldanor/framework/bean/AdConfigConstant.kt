/*
 * Groups string constants for ad types, ad codes and placement positions. As const vals, they are
 * inlined wherever they are referenced.
 */
package com.eldanor.framework.bean

object AdConfigConstant {

    /**
     * Ad type names in mixed case, except AD_TYPE_KUAISHOU, which is all upper case.
     */
    const val AD_TYPE_REWARD_VIDEO = "RewardVideoAd"
    const val AD_TYPE_SPLASH = "SplashAd"
    const val AD_TYPE_BANNER = "BannerAd"
    const val AD_TYPE_KUAISHOU = "KUAISHOU"
    const val AD_TYPE_DRAW_VIDEO = "DrawVideoAd"
    const val AD_TYPE_INTERSTITIAL = "InterstitialAd"
    const val AD_TYPE_NATIVE_EXPRESS = "NativeExpressAd"

    /**
     * Short ad codes and placement position keys, interleaved rather than grouped by kind.
     */
    const val POS_BANNER_SEARCH = "banner_search"
    const val AD_REWARD_VIDEO = "rv1"
    const val AD_SPLASH = "s1"
    const val POS_SPLASH = "splash_pos_1"
    const val AD_BANNER = "b1"
    const val POS_BANNER_MY_CENTER = "banner_my_center"
    const val AD_KUAISHOU = "df1"
    const val POS_ACTIVE_CENTER = "kuaishou_activity_center"
    const val AD_DRAW_VIDEO = "dv1"
    const val AD_INTERSTITIAL = "i1"
    const val POS_INVITE_FRIEND = "interstitial_invite_friends_page"
    const val AD_NATIVE_EXPRESS = ""

}
