/*
 * Shows a list of life circles, marks the one whose id the caller passed as circle_id, and returns
 * the tapped circle's id and name as the activity result. Each lifeCircleData emission replaces
 * circleList and gives every record a group key and title, chosen by whether a search keyword is
 * set, then hands the list to the adapter. The sticky item decoration reads circleList by position
 * to draw group headers. The search header reloads the first page with the typed keyword.
 */
package com.eldanor.community.ui.activity.selectedLifeCircle

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.eldanor.community.R
import com.eldanor.community.adapter.SelectCircleListAdapter
import com.eldanor.community.bean.LifeCircleBean
import com.eldanor.community.view.SearchHeadView
import com.eldanor.framework.base.BaseActivity
import com.eldanor.widget.views.YGEmptyView
import com.eldanor.community.databinding.ActivitySelectedLifeCircleBinding
import com.eldanor.community.decoration.BGAStickyItemDecoration
import com.eldanor.framework.utils.StringUtils
import kotlinx.android.synthetic.main.activity_selected_life_circle.*

@Route(path = "/community/selectedLifeCircle")
class SelectedLifeCircleActivity: BaseActivity<SelectedLifeCircleViewModel, ActivitySelectedLifeCircleBinding>() {

    // Empty when the caller passed no circle_id, in which case no row is marked.
    private var circleId = ""
    private var searchKeyword = ""

    private val mAdapter: SelectCircleListAdapter by lazy {
        SelectCircleListAdapter()
    }

    private var circleList = ArrayList<LifeCircleBean>()

    override fun layoutId() = R.layout.activity_selected_life_circle

    override fun initView(savedInstanceState: Bundle?) {
        recyclerView.layoutManager = LinearLayoutManager(mActivity)
        // Sticky group headers built from each item's pinyin and title
        recyclerView?.addItemDecoration(BGAStickyItemDecoration(mActivity, object: BGAStickyItemDecoration.GroupCallback{
            override fun getGroupName(position: Int): String {
                // An index outside circleList falls back to an empty group name instead of
                // throwing.
                return try {
                    circleList[position].pyTitle
                } catch (e: Exception) {
                    ""
                }
            }

            override fun getGroupId(position: Int): Long {
                return try {
                    // The group id comes from the key string: for "b" the hash is 98, upper-cased
                    // to 66, and for "c" it is 99, giving 67, so the hot group and the search
                    // group get different headers.
                    Character.toUpperCase(circleList[position].pinyin.hashCode()).toLong()
                } catch (e: Exception) {
                    0L
                }
            }
        }))
        recyclerView.adapter = mAdapter
        // Both gestures are off, so the list is only the single page of 20 that each request asks
        // for.
        refresh.setEnableRefresh(false)
        refresh.setEnableLoadMore(false)
        val emptyView = YGEmptyView(this)
        mAdapter.setEmptyView(emptyView)
        searchHead.setHint("搜索更多圈子")
        searchHead.setOnSearchBackListener(object : SearchHeadView.OnSearchBackListener {
            override fun onSearch(content: String) {
                searchKeyword = content
                viewModel.getCircleList(1, 20, 0, searchKeyword)
            }

            override fun onCancel() {
                finish()
            }
        })
    }

    override fun initData() {
        try {
            // The !! throws when the extra is missing, and the catch turns that into an empty id.
            circleId = intent.getStringExtra("circle_id")!!
        } catch (e: Exception) {
            circleId = ""
        }

        viewModel.getCircleList(1, 20, 0, "")

        viewModel.lifeCircleData.observe(this, Observer {
            // Cleared first so that each response, including an empty or null one, replaces the
            // shown list rather than adding to it.
            circleList.clear()
            it?.records?.let {
                // An empty keyword, as on the first load or after a cleared search, puts every
                // record in the "b" group; otherwise every record goes to the "c" group.
                if (StringUtils.isEmpty(searchKeyword)) {
                    for (i in 0 until it.size) {
                        it[i].pinyin = "b"
                        it[i].pyTitle = "热门圈子"
                        if (!StringUtils.isEmpty(circleId) && it[i].id == circleId) {
                            it[i].isSelector = true
                        }
                    }
                } else {
                    for (i in 0 until it.size) {
                        it[i].pinyin = "c"
                        it[i].pyTitle = "搜索圈子"
                        if (!StringUtils.isEmpty(circleId) && it[i].id == circleId) {
                            it[i].isSelector = true
                        }
                    }
                }
                circleList.addAll(it)
            }
            mAdapter.setList(circleList)
        })

        mAdapter.setOnItemClickListener { adapter, view, position ->
            val intent = Intent()
            // The position indexes circleList, which holds the same records the observer passed to
            // the adapter.
            intent.putExtra("circle_id", circleList[position].id)
            intent.putExtra("circle_name", circleList[position].name)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

}
