/*
 * Hosts a search screen whose keyword box switches one container between two fragments: a
 * hot-search fragment while typing and a result fragment after a search. Every text change stores
 * the trimmed keyword, shows the hot fragment and forwards the text to it. The keyboard action or
 * the search button calls search, which hands a non-empty keyword to startSearch. startSearch
 * swaps the edit row for a label holding the keyword and forwards the keyword to the result
 * fragment; tapping that label brings the edit row back. changeFragment finds or creates both
 * fragments, so it runs before either field is used.
 */
package com.eldanor.home.ui.activity.search

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.eldanor.framework.base.BaseActivity
import com.eldanor.framework.utils.StatusBarUtil
import com.eldanor.home.R
import com.eldanor.home.databinding.ActivitySearchV2Binding
import com.eldanor.lib_util.KeyBoardUtil
import com.eldanor.push.buriedPoint.EBuriedPoint
import com.eldanor.push.buriedPoint.YGBuriedPoint

import java.util.HashMap

class SearchActivityV2 : BaseActivity<SearchViewModel, ActivitySearchV2Binding>() {

    /**
     * Trimmed text of the keyword box, written by every edit and by startSearch; search reads it
     * and the keyword label puts it back into the box.
     */
    private var mKeywordStr = ""

    private var fragmentHot: HotSearchFragment? = null
    private var fragmentResult: SearchResultFragment? = null

    override fun layoutId(): Int {
        return R.layout.activity_search_v2
    }

    override fun initView(savedInstanceState: Bundle?) {
        setToolBar("", false)
        StatusBarUtil.setStatusBar(mActivity)
        // Sizes the placeholder view to the status bar height so the content starts below the bar.
        findViewById<View>(R.id.status_bar).layoutParams.height =
            StatusBarUtil.getStatusBarHeight(mActivity)
        findViewById<ImageView>(R.id.search_back_img).setOnClickListener(this)
        findViewById<TextView>(R.id.search_tv).setOnClickListener(this)
        findViewById<ImageView>(R.id.delete_search_img).setOnClickListener(this)
        findViewById<FrameLayout>(R.id.keyword_layout).setOnClickListener(this)
        initEdit()
        changeFragment()
    }

    private fun initEdit() {
        findViewById<EditText>(R.id.keyword_et).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable) {
                mKeywordStr = s.toString().trim()
                // The delete icon follows the untrimmed text, so a box holding only spaces still
                // shows it while mKeywordStr is empty.
                if (s.isNotEmpty()) {
                    findViewById<ImageView>(R.id.delete_search_img).visibility = View.VISIBLE
                } else {
                    findViewById<ImageView>(R.id.delete_search_img).visibility = View.GONE
                }
                // Any edit switches back to the hot fragment, including the setText calls made by
                // the delete icon and the keyword label.
                changeFragment(0)
                fragmentHot?.afterTextChanged(s.toString().trim())
            }
        })
        findViewById<EditText>(R.id.keyword_et).setOnEditorActionListener { _, actionId, _ ->
            if (actionId == 3) {
                search()
                true
            } else {
                false
            }
        }
    }

    private fun changeFragment(type: Int = 0) {
        // Reuses fragments the manager already holds, such as ones it restored, so a second pair
        // is not added to the container.
        if (fragmentHot == null || fragmentResult == null) {
            fragmentHot = supportFragmentManager.fragments.filterIsInstance<HotSearchFragment>().firstOrNull()
            fragmentResult = supportFragmentManager.fragments.filterIsInstance<SearchResultFragment>().firstOrNull()
        }
        if (fragmentHot == null || fragmentResult == null) {
            fragmentHot = HotSearchFragment()
            fragmentResult = SearchResultFragment()
            supportFragmentManager.beginTransaction()
                .add(R.id.fragment, fragmentHot!!)
                .add(R.id.fragment, fragmentResult!!).commit()
        }
        // Type 0 shows the hot fragment and hides the result one; any other value does the
        // reverse. Nothing is committed when the target is already added and visible.
        if (type == 0) {
            if (fragmentHot?.isAdded == true && fragmentHot?.isVisible == true) return
            supportFragmentManager.beginTransaction().show(fragmentHot!!).hide(fragmentResult!!)
                .commit()
        } else {
            if (fragmentResult?.isAdded == true && fragmentResult?.isVisible == true) return
            supportFragmentManager.beginTransaction().show(fragmentResult!!).hide(fragmentHot!!)
                .commit()
        }
    }

    fun startSearch(keyword: String) {
        changeFragment(1)
        mKeywordStr = keyword
        KeyBoardUtil.hideSoftInput(findViewById<EditText>(R.id.keyword_et))
        findViewById<LinearLayout>(R.id.et_layout).visibility = View.GONE
        findViewById<FrameLayout>(R.id.keyword_layout).visibility = View.VISIBLE
        findViewById<TextView>(R.id.keyWord_tv).text = keyword
        // The keyword reaches the result fragment only once it is attached, because its
        // startSearch reads its view through requireView.
        if (fragmentResult?.isAdded == true) {
            fragmentResult?.startSearch(keyword)
        }
    }

    override fun initData() {
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            R.id.search_back_img -> {
                finish()
            }
            R.id.delete_search_img -> {
                // Clearing the box fires afterTextChanged, which empties mKeywordStr, hides this
                // icon and shows the hot fragment.
                findViewById<EditText>(R.id.keyword_et).setText("")
            }
            R.id.keyword_layout -> {
                findViewById<LinearLayout>(R.id.et_layout).visibility = View.VISIBLE
                findViewById<FrameLayout>(R.id.keyword_layout).visibility = View.GONE
                changeFragment()
                // mKeywordStr is never null, so this block always runs. Putting the keyword back
                // fires afterTextChanged, so the hot fragment receives the keyword too. The cursor
                // is moved to the end before the keyboard opens.
                mKeywordStr?.let { keyWord ->
                    findViewById<EditText>(R.id.keyword_et)?.setText(keyWord)
                    findViewById<EditText>(R.id.keyword_et)?.setSelection(keyWord.length)
                    KeyBoardUtil.showSoftInput(this@SearchActivityV2, findViewById(R.id.keyword_et))
                }
            }
            R.id.search_tv -> {
                search()
            }
        }
    }

    private fun search() {
        // A blank or spaces-only keyword does nothing; otherwise the search starts first and then
        // a click event tagged with a page_title entry is recorded.
        if (mKeywordStr != null && mKeywordStr!!.isNotEmpty()) {
            startSearch(mKeywordStr!!)
            val map: MutableMap<String, String> = HashMap()
            map["page_title"] = "首页"
            YGBuriedPoint.setBuriedPointData(EBuriedPoint.SEARCH_BUTTON_CLICK, map)
        }
    }

}
