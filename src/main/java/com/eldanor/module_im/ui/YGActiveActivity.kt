package com.eldanor.module_im.ui

import android.app.Activity
import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.eldanor.framework.base.BaseActivity
import com.eldanor.framework.base.BaseFragment
import com.eldanor.module_im.R
import com.eldanor.module_im.databinding.ActivityYgactiveBinding
import com.eldanor.module_im.databinding.FragmentYgActiveBinding
import com.eldanor.module_im.entity.TalkInfoBean
import com.eldanor.module_im.entity.TalkUrlInfoBean
import com.eldanor.module_im.ui.user.IMUserViewModel
import com.eldanor.widget.adapter.MyFragmentPagerAdapter
import com.eldanor.widget.utils.GlideUtils
import com.eldanor.widget.views.YGEmptyView
import java.io.Serializable

@Route(path = "/im/subjectActivity")
class YGActiveActivity : BaseActivity<IMUserViewModel, ActivityYgactiveBinding>() {

    override fun layoutId(): Int {
        return R.layout.activity_ygactive
    }

    private val titles = arrayListOf<String>()
    private val fragments = arrayListOf<Fragment>()
    private var mPageAdapter: MyFragmentPagerAdapter? = null

    override fun initView(savedInstanceState: Bundle?) {
        setToolBar("选择活动")

        mPageAdapter =
            MyFragmentPagerAdapter(supportFragmentManager, fragments, titles)
        mBinding?.tabLayout?.setupWithViewPager(mBinding?.viewpager)
        mBinding?.viewpager?.adapter = mPageAdapter

        viewModel.mTalkInfoBean.observe(this) {
            it?.let {
                fragments.clear()
                titles.clear()
                for (bean in it) {
                    if (bean.showStatus == 1) {
                        titles.add(bean.title)
                        fragments.add(YGActiveFragment(bean))
                    }
                }
                mPageAdapter?.notifyDataSetChanged()
            }
        }
    }

    override fun initData() {
        viewModel.getTalkInfo()
    }

    class YGActiveFragment() :
        BaseFragment<IMUserViewModel, FragmentYgActiveBinding>() {
        constructor(item: TalkInfoBean) : this() {
            arguments = Bundle().apply { putSerializable("item", item) }
        }

        private val item: TalkInfoBean by lazy { requireArguments().getSerializable("item") as TalkInfoBean }

        override fun layoutId(): Int {
            return R.layout.fragment_yg_active
        }

        override fun initView(savedInstanceState: Bundle?) {
            super.initView(savedInstanceState)
            mBinding?.recyclerView?.layoutManager = LinearLayoutManager(mActivity)
            mBinding?.recyclerView?.adapter = mAdapter
            mAdapter.setNewInstance(item.urlInfo?.toMutableList())
            val ygEmptyView = YGEmptyView(mActivity)
            ygEmptyView.setEmptyStyle(YGEmptyView.EmptyStyle.EMPTY_NO_ACTIVITY)
            mAdapter.setEmptyView(ygEmptyView)
            mAdapter.setOnItemClickListener { adapter, view, position ->
                val intent = Intent()
                intent.putExtra("data", adapter.getItemOrNull(position) as Serializable?)
                mActivity?.setResult(Activity.RESULT_OK, intent)
                mActivity?.let { it.finish() }
            }
        }

        private val mAdapter: MyAdapter by lazy {
            MyAdapter()
        }

        class MyAdapter :
            BaseQuickAdapter<TalkUrlInfoBean, BaseViewHolder>(R.layout.item_yg_active) {
            override fun convert(holder: BaseViewHolder, item: TalkUrlInfoBean) {
                val imageView = holder.getView<ImageView>(R.id.iv_img)
                GlideUtils.loadImage(
                    imageView.context, item.image,
                    imageView, 0, 0,
                    R.drawable.ic_default_rectangle
                )
            }
        }
    }
}
