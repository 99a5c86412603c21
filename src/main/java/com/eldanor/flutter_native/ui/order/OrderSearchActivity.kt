/*
 * Hosts one OrderListFragment in search mode, created with status 0 and type 1. When the search
 * button is tapped, it passes the trimmed text from the input box to the fragment's search(); the
 * back button finishes the activity.
 */
package com.eldanor.flutter_native.ui.order

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.eldanor.flutter_native.R
import com.eldanor.flutter_native.databinding.ActivityOrderSearchBinding
import com.eldanor.framework.base.BaseActivity

/**
 * 搜索订单
 */
class OrderSearchActivity : BaseActivity<OrderViewModel, ActivityOrderSearchBinding>() {

    /**
     * Assigned in initData; a search click before that would hit an uninitialised property.
     */
    private lateinit var fragment: OrderListFragment

    override fun layoutId(): Int {
        return R.layout.activity_order_search
    }

    override fun initView(savedInstanceState: Bundle?) {
        findViewById<ImageView>(R.id.iv_back).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_search).setOnClickListener(this)
    }

    override fun initData() {
        // After recreation the FragmentManager has already restored the fragment. Reusing it
        // avoids adding a second one and still assigns the property.
        val restored = supportFragmentManager.findFragmentById(R.id.container) as? OrderListFragment
        if (restored != null) {
            fragment = restored
            return
        }
        fragment = OrderListFragment.getInstance(0, 1)
        supportFragmentManager
            .beginTransaction()
            .add(R.id.container, fragment)
            .commit()
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            R.id.iv_back -> {
                finish()
            }
            R.id.tv_search -> {
                // Trimming makes whitespace-only input count as empty, and empty input clears the
                // list.
                val content = findViewById<EditText>(R.id.et_content).text.toString().trim()
                fragment.search(content)
            }
            else -> {

            }
        }
    }

}
