/*
 * Routed screen that hosts IntensiveFragment2 in a container and passes activity results on to it.
 */
package com.eldanor.home.ui.activity.intensive

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Intent
import android.os.Bundle
import com.eldanor.framework.base.BaseActivity
import com.eldanor.home.R
import com.eldanor.home.databinding.IntensiveActivity2Binding
import com.eldanor.home.ui.fragment.IntensiveFragment2

@Route(path = "/home/intensive")
class IntensiveActivity2 : BaseActivity<IntensiveViewModel, IntensiveActivity2Binding>() {

	private var mIntensiveFragment2: IntensiveFragment2? = null

	override fun layoutId(): Int = R.layout.intensive_activity_2

	override fun initView(savedInstanceState: Bundle?) {
		setToolBar("",false)
	}

	override fun initData() {
		// After recreation, the fragment manager has already re-added the fragment, so it is
		// reused instead of adding a second copy.
		val restored = supportFragmentManager.findFragmentById(R.id.intensive_container) as? IntensiveFragment2
		if (restored != null) {
			mIntensiveFragment2 = restored
			return
		}
		if (mIntensiveFragment2 == null) {
			mIntensiveFragment2 = IntensiveFragment2()
		}
		mIntensiveFragment2?.let {
			supportFragmentManager.beginTransaction()
				.add(R.id.intensive_container, it)
				.commit()
		}

	}

	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		super.onActivityResult(requestCode, resultCode, data)
		// Forwards results so the hosted fragment receives them.
		mIntensiveFragment2?.onActivityResult(requestCode,resultCode,data)
	}
}
