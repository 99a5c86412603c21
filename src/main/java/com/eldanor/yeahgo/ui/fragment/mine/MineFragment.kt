/*
 * Hosts a Flutter fragment as the content of the mine tab. When the base fragment triggers lazy
 * loading, the Flutter side is initialised with the host activity, a Flutter fragment is created,
 * and it is added into the flutter_fragment_container view.
 */
package com.eldanor.yeahgo.ui.fragment.mine

import android.content.Intent
import android.util.Log
import androidx.fragment.app.Fragment
import com.eldanor.yeahgo.databinding.FragmentMineBinding
import com.eldanor.flutter.YGFlutterFragment
import com.eldanor.framework.base.BaseFragment
import com.eldanor.yeahgo.R

class MineFragment : BaseFragment<MineViewModel, FragmentMineBinding>() {
    var flutterFragment: Fragment? = null
    override fun layoutId() = R.layout.fragment_mine
    override fun lazyLoadData() {
        YGFlutterFragment.init(mActivity)
        flutterFragment = YGFlutterFragment.create()
        try {
            if (childFragmentManager != null && flutterFragment != null) {
                // Skipping a fragment that is already added stops a repeat load from adding it
                // twice; any exception in this block is caught and dropped.
                if (flutterFragment?.isAdded != true) {
                    childFragmentManager.beginTransaction().add(
                        R.id.flutter_fragment_container,
                        flutterFragment!!, ""
                    ).commit()
                }
            }
        } catch (ignored: Exception) {
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Log.i("Log====", TAG + "onActivityResult==== " + requestCode + "   " + resultCode)
    }

    override fun onResume() {
        super.onResume()
    }
}
