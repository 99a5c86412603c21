/*
 * Animation-finish callback that flags the given view's animation as finished by setting
 * mIsFinishAnimation to true.
 */
package com.eldanor.widget.views

import com.eldanor.lib_util.AnimationUtil

internal class AddCartSecondFinish(val view: FreshBottomStatisticsView) : AnimationUtil.OnAnimationFinish {
    override fun onAnimationFinish() {
        view.mIsFinishAnimation = true
    }
}
