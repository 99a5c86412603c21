/*
 * Provides a reusable search screen that subclasses extend by overriding autoSearch, startSearch
 * and clear. initData binds the layout's views, turns off pull-to-refresh and load-more, and
 * attaches the adapter backed by mMessageList. Each edit stores the text in searchKey, toggles the
 * delete icon and the tv_cancel label, calls clear when the field becomes empty, and then passes
 * the trimmed text to autoSearch. The keyboard search action and tv_cancel with text present both
 * call startSearch, which sets mPage back to 1.
 */
package com.eldanor.module_im.ui.search

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.eldanor.framework.base.BaseRefreshMoreActivity
import com.eldanor.framework.base.BaseViewModel
import com.eldanor.framework.utils.StatusBarUtil
import com.eldanor.module_im.R
import com.eldanor.module_im.adapter.IMChatMsgSearchAdapter

import io.rong.imlib.model.Message

open class BaseSearchActivity<WM : BaseViewModel, DB : ViewDataBinding> :
    BaseRefreshMoreActivity<WM, DB>() {

    /**
     * Created lazily on first access, which happens in initData when it is attached to the
     * RecyclerView.
     */
    protected val adapter: IMChatMsgSearchAdapter by lazy {
        IMChatMsgSearchAdapter()
    }


    override fun layoutId(): Int {
        return R.layout.activity_search_contacts
    }

    /**
     * Holds the untrimmed text from the latest edit; only autoSearch receives a trimmed copy.
     */
    protected var searchKey = ""

    /**
     * Given to the adapter in initData as its data set.
     */
    protected var mMessageList = ArrayList<Message>()

    override fun initView(savedInstanceState: Bundle?) {
        findViewById<ImageView>(R.id.iv_delete).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_cancel).setOnClickListener(this)

    }

    override fun initData() {
        setToolBar("IM基础搜索", false)
        StatusBarUtil.setColorNoTranslucent(mActivity, ContextCompat.getColor(mActivity, R.color.color_ed))
        StatusBarUtil.setLightMode(mActivity)
        bindRefreshLayout(findViewById(R.id.refresh))

        // With both pull gestures off, results reach the list only through typed or submitted
        // searches.
        mRefresh.setEnableRefresh(false)
        mRefresh.setEnableLoadMore(false)

        findViewById<RecyclerView>(R.id.stranger_rv).layoutManager = LinearLayoutManager(this)

        findViewById<RecyclerView>(R.id.stranger_rv).adapter = adapter
        adapter.setNewInstance(mMessageList)

        findViewById<EditText>(R.id.et_search).requestFocus()

        initSearch()
    }


    /**
     * Hook run after every text change, including an empty key once the field is cleared; the base
     * body does nothing.
     */
    open fun autoSearch(searchKey: String) {

    }

    /**
     * 监听键盘回车按钮事件
     */
    private fun initSearch() {
        // Returning true consumes the search action; other actions return false so the default
        // editor handling still runs.
        findViewById<EditText>(R.id.et_search).setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                startSearch()
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }

        findViewById<EditText>(R.id.et_search).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // When the text becomes empty, clear runs before autoSearch is called with an empty
            // key.
            override fun afterTextChanged(s: Editable) {
                searchKey = s.toString()
                if (s.isNotEmpty()) {
                    findViewById<ImageView>(R.id.iv_delete).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.tv_cancel).text = "搜索"
                } else {
                    findViewById<ImageView>(R.id.iv_delete).visibility = View.GONE
                    findViewById<TextView>(R.id.tv_empty).visibility = View.GONE
                    findViewById<TextView>(R.id.tv_cancel).text = "取消"
                    clear()
                }
                // For input "  ab ", searchKey keeps the spaces and autoSearch receives "ab".
                autoSearch(searchKey.trim())
            }
        })
    }

    open fun startSearch() {
        // Overrides that call super begin from the first page.
        mPage = 1

    }

    open fun clear() {}

    override fun onLoadMore() {
    }

    /**
     * tv_cancel acts as submit while the field has text and closes the screen when it is empty;
     * iv_delete empties the field, which goes through afterTextChanged's empty branch.
     */
    override fun onClick(v: View?) {
        when (v?.id) {

            R.id.iv_delete -> {
                findViewById<EditText>(R.id.et_search).setText("")
            }

            R.id.tv_cancel -> {
                val text = findViewById<EditText>(R.id.et_search).text
                if (text.isNotEmpty()) {
                    startSearch()
                } else {
                    this.finish()
                }

            }
        }
    }


}
