/*
 * Search screen that hosts a SupplierGoodsListFragment in search mode and passes it the supplierId
 * and next extras from the launching Intent. A search runs on the keyboard search action, on the
 * search button, or when the field becomes empty; each sends the trimmed text to the fragment's
 * search method. Emptying the field therefore clears the results instead of listing every product.
 * The delete icon is visible only while the field holds text.
 */
package com.eldanor.shopping.ui.activity.storeDetail

import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import com.eldanor.framework.base.BaseRefreshMoreActivity
import com.eldanor.framework.utils.StatusBarUtil
import com.eldanor.shopping.R
import com.eldanor.shopping.databinding.ActivitySupplierSearchGoodsBinding

@Route(path = "/shopping/supplierSearchGoods")
class SupplierSearchGoodsActivity :
    BaseRefreshMoreActivity<StoreDetailViewModel, ActivitySupplierSearchGoodsBinding>() {
    private lateinit var mFragment: SupplierGoodsListFragment
    /**
     * Paging is driven by the hosted fragment's own onLoadMore, so this hook does nothing.
     */
    override fun onLoadMore() {}
    override fun layoutId(): Int {
        return R.layout.activity_supplier_search_goods
    }

    override fun initView(savedInstanceState: Bundle?) {
        setToolBar("搜索", false)
        StatusBarUtil.setStatusBar(this)
        val statusBarHeight = StatusBarUtil.getStatusBarHeight(this)
        findViewById<View>(R.id.status_bar).layoutParams.height = statusBarHeight
        findViewById<EditText>(R.id.et_search).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Whether the field is emptied by typing or by the delete button, the empty text
                // is passed to the fragment, which clears its list.
                if (s.isNullOrEmpty()) {
                    findViewById<ImageView>(R.id.iv_delete).visibility = View.INVISIBLE
                    search()
                } else {
                    findViewById<ImageView>(R.id.iv_delete).visibility = View.VISIBLE
                }
            }
        })
        findViewById<EditText>(R.id.et_search).setOnEditorActionListener { view, i, event ->
            if (i == EditorInfo.IME_ACTION_SEARCH) {
                search()
                true
            } else {
                false
            }
        }
        findViewById<View>(R.id.iv_back).setOnClickListener(this)
        findViewById<View>(R.id.iv_delete).setOnClickListener(this)
        findViewById<View>(R.id.tv_search).setOnClickListener(this)
    }

    override fun initData() {
        val supplierId = intent.getStringExtra("supplierId")
        val next = intent.getStringExtra("next")
        mFragment = SupplierGoodsListFragment.getInstance(supplierId, next)
        // The type is set before the fragment is added, so its lazy first load finds type 1 and no
        // keyword and sends no request.
        mFragment.setType(1)
        supportFragmentManager.beginTransaction()
            .add(R.id.container, mFragment)
            .commit()
    }

    private fun search() {
        // The text is trimmed first, so surrounding spaces are not sent as part of the keyword.
        val keyword = findViewById<EditText>(R.id.et_search).text.toString().trim()
        mFragment.search(keyword)
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        val id = v?.id
        if (id == R.id.iv_back) {
            finish()
        } else if (id == R.id.iv_delete) {
            // Setting empty text fires afterTextChanged, which hides this icon and runs the
            // clearing search.
            findViewById<EditText>(R.id.et_search).setText("")
        } else if (id == R.id.tv_search) {
            search()
        }
    }
}
