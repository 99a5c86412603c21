/*
 * Calls lazyLoad once per created view, when the view is ready and userVisibleHint is true,
 * whichever of the two happens last.
 */
package com.eldanor.framework.base

import android.os.Bundle
import androidx.databinding.ViewDataBinding

/**
 * 只有Fragment跟着ViewPager的时候才生效
 * 就是保证一定要是在fragment调用了userVisibleHint才生效，
 */
abstract class BaseLazyFragment<VM : BaseViewModel, DB : ViewDataBinding> :
    BaseRefreshMoreFragment<VM, DB>() {


    /**
     * 第一次加载
     */
    private var firstLoad = false

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The flag is armed here; if the fragment is already visible, lazyLoad runs at once,
        // otherwise the next visible hint runs it.
        firstLoad = true
        if (userVisibleHint) {
            lazyLoad()
            firstLoad = false
        }
    }

    abstract fun lazyLoad()

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (firstLoad && isVisibleToUser) {
            lazyLoad()
            firstLoad = false
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Disarms the flag so a hint that arrives while there is no view does not trigger
        // lazyLoad.
        firstLoad = false
    }


}
