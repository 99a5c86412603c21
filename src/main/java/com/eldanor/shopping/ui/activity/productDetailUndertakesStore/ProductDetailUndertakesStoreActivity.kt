/*
 * Shows a product preview page that can also edit the product's images, save it as a draft or
 * publish it. Launch extras pick which of two detail requests runs, and the result fills header
 * views plus an image list in a RecyclerView. Banner and content-image deletions are gathered into
 * one comma-separated id string, which is sent when the product is published. After a successful
 * save or publish, a shared timer closes the page one second later; a publish also reports back
 * through the Flutter service first. Scrolling the image list fades in the title bar and status
 * bar background.
 */
package com.eldanor.shopping.ui.activity.productDetailUndertakesStore

import com.alibaba.android.arouter.facade.annotation.Route
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.eldanor.framework.base.BaseActivity
import com.eldanor.framework.utils.StatusBarUtil
import com.eldanor.framework.utils.YGToast
import com.eldanor.lib_util.LogUtil
import com.eldanor.lib_util.YGUtils
import com.eldanor.router.YGRouterManager
import com.eldanor.router.models.FlutterCallBackEnum
import com.eldanor.router.models.FlutterCallBackModel
import com.eldanor.router.service.flutter.IFlutterService
import com.eldanor.shopping.R
import com.eldanor.shopping.adapter.ProDetailImageAdapter
import com.eldanor.shopping.bean.ImageListBean
import com.eldanor.shopping.bean.ShopDetailBean
import com.eldanor.shopping.bean.ShopDetailBeanV2
import com.eldanor.shopping.databinding.ActivityProductDetailUndertakesStoreBinding
import com.eldanor.shopping.ui.activity.productDetails.view.HeadBannerView
import com.eldanor.shopping.ui.activity.productDetails.view.HeadBannerViewEdit
import com.eldanor.shopping.ui.activity.productDetails.view.HeadTitleViewIntensivePreview
import com.eldanor.widget.views.dialog.CommonDialog
import kotlinx.android.synthetic.main.activity_product_detail_undertakes_store.*
import java.util.Timer
import java.util.TimerTask
import kotlin.math.abs

/**
 * Reached through the ARouter path below; all inputs arrive as string extras read in initNetData.
 */
@Route(path = "/shopping/detail_undertakes_store")
class ProductDetailUndertakesStoreActivity :
    BaseActivity<ProductDetailUndertakesStoreViewModel,
            ActivityProductDetailUndertakesStoreBinding>(), View.OnClickListener {
    /**
     * Built on the first publish tap and reused afterwards; onDestroy dismisses it and clears the
     * reference.
     */
    private var commonDialog: CommonDialog? = null
    /**
     * One timer serves both delayed finishes; onDestroy cancels it so that a pending finish is
     * dropped once the page is gone.
     */
    private val mFinishTimer by lazy { Timer() }
    /**
     * Content image URLs in display order; they run parallel to the bean's contentImageEditList,
     * and delete positions index both lists.
     */
    private val mContentImgList: ArrayList<String> = ArrayList()
    private val mAdapter by lazy { ProDetailImageAdapter() }
    private var mSpuId: String? = null
    private var mSourceType: String? = null//来源 0、全球购 1、社区会员和邻销App商品 3、专属码中的商品
    private var headBannerView: HeadBannerView? = null
    private var headBannerViewEdit: HeadBannerViewEdit? = null
    private var headTitleView: HeadTitleViewIntensivePreview? = null
    private var mSkuId: String? = null         //skuId
    private var mOrderType: String? = null     //下单模式*1：购物车下单 2：立即购买下单 3：待支付重新下单 null：商品列表下单
    private var mObjectId: String? = null      //营销对象id
    private var mActivityId: String? = null    //营销活动id
    /**
     * "1" shows the bottom save and publish bar and lets images be deleted; "0" hides the bar.
     */
    private var mEditable: String? = null
    /**
     * Ids of deleted images, each followed by a comma, for example "12,15,", passed unchanged to
     * publishGoods.
     */
    private val mDeleteImgSB = StringBuffer()

    override fun layoutId() = R.layout.activity_product_detail_undertakes_store

    override fun initView(savedInstanceState: Bundle?) {
        smartRefreshLayout.setEnableLoadMore(false)
        smartRefreshLayout.setEnableRefresh(false)
        product_ivBack.setOnClickListener(this)
        save_draft_box_tv.setOnClickListener(this)
        publish_goods_tv.setOnClickListener(this)
        initImgLayoutManager()
        setOnScrollListener()
    }

    override fun initData() {
        mBinding?.viewModel = viewModel
        setToolBar("商品预览页面", false)
        StatusBarUtil.setStatusBar(this)
        val statusBarHeight = StatusBarUtil.getStatusBarHeight(this)
        statusBar.layoutParams?.height = statusBarHeight
        //保存草稿箱
        viewModel.draftBox.observe(this) {
            YGToast.showToast(this, "保存成功", 0)
            // TimerTask runs on the timer's background thread, so finish is posted back to the UI
            // thread after the one-second delay that leaves the toast visible.
            mFinishTimer.schedule(object : TimerTask() {
                override fun run() {
                    runOnUiThread { finish() }
                }
            }, 1000)
        }
        //发布商品
        viewModel.publishGoods.observe(this) {
            YGToast.showToast(mActivity, "商品发布成功")
            mFinishTimer.schedule(object : TimerTask() {
                override fun run() {
                    runOnUiThread {
                        try {
                            // The cast throws if the service is not an IFlutterService; the catch
                            // means finish still runs when the callback cannot be made.
                            val router = YGRouterManager.getInstance(mActivity)
                                .getService("/service/flutter") as IFlutterService
                            router.callBackToFlutter(
                                mActivity, FlutterCallBackModel(
                                    HashMap(),
                                    0L, "success", FlutterCallBackEnum.ROUTER
                                )
                            )
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        finish()
                    }
                }
            }, 1000)
        }
    }

    override fun loadData() {
        initNetData()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.product_ivBack -> finish()
            R.id.save_draft_box_tv -> { //保存草稿箱
                viewModel.saveDraftBox(mSpuId)
            }
            R.id.publish_goods_tv -> {  //发布商品
                // The listener reads mSpuId and mDeleteImgSB only when OK is pressed, so deletions
                // made after the dialog was first built are still sent.
                if (commonDialog == null) {
                    commonDialog = CommonDialog(mActivity)
                    commonDialog?.setTitle("提示")
                    commonDialog?.setContent("您确定发布该商品吗?")
                    commonDialog?.setSureText("确定")
                    commonDialog?.setOnSureListener(object : CommonDialog.OnSureListener{
                        override fun onOK() {
                            viewModel.publishGoods(mSpuId, mDeleteImgSB.toString())
                        }
                    })
                }
                commonDialog?.show()
            }
        }
    }

    private fun initNetData() {
        try {
            val bundle = intent?.extras
            mSpuId = bundle?.getString("spuId")
            mSourceType = bundle?.getString("sourceType")
            mSkuId = bundle?.getString("skuId")
            mOrderType = bundle?.getString("orderType")
            mObjectId = bundle?.getString("objectId")
            mActivityId = bundle?.getString("activityId")
            mEditable = bundle?.getString("editable")
        } catch (e: Exception) {
            LogUtil.e("====空指针异常")
        }

        // Missing extras get placeholder values here, so the non-null assertions in the request
        // calls and the toInt on mEditable do not throw because an extra is absent.
        if (YGUtils.isEmpty(mEditable)){
            mEditable = "0"
        }
        if (YGUtils.isEmpty(mSpuId)) {
            mSpuId = "0"
        }
        if (YGUtils.isEmpty(mSourceType)) {
            mSourceType = "0"
        }
        if (YGUtils.isEmpty(mOrderType)) {
            mOrderType = "2"
        }
        if (YGUtils.isEmpty(mSkuId)) {
            mSkuId = "0"
        }
        if (YGUtils.isEmpty(mObjectId)) {
            mObjectId = "0"
        }
        if (YGUtils.isEmpty(mActivityId)) {
            mActivityId = "0"
        }
        // Headers must exist before a result arrives, because updateHead and updateHeadByVip fill
        // them through their nullable references.
        addHeader()//添加头部
        // Any source type other than "0" or "1" sends no detail request, so the page shows only
        // empty headers.
        when (mSourceType) {
            "0" -> viewModel.requestDetailV2(
                mSpuId!!, mOrderType!!, mObjectId!!, mActivityId!!, mSkuId!!
            )//全球购商品详情请求
            "1" -> viewModel.requestDetailByVip(
                mSpuId!!, mSkuId, mOrderType, mObjectId, mActivityId
            )//社区会员和邻销App商品详情请求
        }
        // Both observers are registered here even though only one request runs; LiveData hands an
        // observer the latest value when it attaches, so a result that arrives before this line is
        // not lost.
        viewModel.productDetailV2.observe(this) {
            it?.run {
                updateHead(this)
                contentImageEditList?.forEach {
                    mContentImgList.add(it.url)
                }
                mAdapter.setEditStatus(mEditable!!.toInt())
                mAdapter.setNewInstance(mContentImgList)
                // Values other than "0" and "1" leave the bar as the layout defines it.
                when(mEditable){
                    "0" -> bottom_action_layout.visibility = View.GONE
                    "1" -> bottom_action_layout.visibility = View.VISIBLE
                }
            }
        }
        viewModel.productDetailByVip.observe(this) {
            it?.run {
                updateHeadByVip(this)
                mAdapter.setNewInstance(contentImageList?.toMutableList())
                // Unlike the V2 path, this branch only hides the bar and never shows it.
                if (mEditable != "1") bottom_action_layout.visibility = View.GONE
            }
        }
    }

    private fun updateHead(shopDetail: ShopDetailBeanV2) {
        headBannerViewEdit?.run {
            setEditStatus(mEditable!!.toInt())
            // Banner deletions are reported by the view through the listener below; this method
            // records only their ids.
            addData(shopDetail.imageEditList?.toMutableList())
        }
        headTitleView?.addData(shopDetail)
        headBannerViewEdit?.setOnItemListener(object : HeadBannerViewEdit.OnItemListener{
            override fun onDelete(deleteBean: ImageListBean?) {
                deleteBean?.let {
                    mDeleteImgSB.append("${it.id},")
                }
            }
        })
        mAdapter.setOnDeleteListener(object : ProDetailImageAdapter.OnDeleteListener{
            override fun onDelete(position: Int) {
                // Refuses to remove the last remaining content image.
                if (mContentImgList.size == 1){
                    YGToast.showToast(mActivity, "至少保留一张图片哦")
                    return
                }
                // Adapter positions count the header views first; with the banner and title
                // headers, a tap at position 3 removes list index 1.
                mContentImgList.removeAt(position - mAdapter.headerLayoutCount)
                // Read after the URL removal but with the same index, which is valid because the
                // two lists are separate and were aligned before the removal.
                val deleteBean = shopDetail.contentImageEditList!![position - mAdapter.headerLayoutCount]
                // List minus removes the first matching element and returns a new list, which
                // replaces the bean's list.
                shopDetail.contentImageEditList = shopDetail.contentImageEditList!! - deleteBean
                mAdapter.notifyItemRemoved(position)
                mAdapter.notifyDataSetChanged()
                mDeleteImgSB.append("${deleteBean.id},")
            }
        })
    }

    private fun updateHeadByVip(shopDetail: ShopDetailBean) {
        headBannerView?.addData(shopDetail.imageList?.toMutableList<String?>())
        headTitleView?.run {
            setSendTypeVisibility(View.GONE)
            addData(shopDetail)
        }
    }

    /**
     * The elvis checks make inflation happen once per view, and headers go in the order added:
     * banner, then title. Each cast requires that the layout's root is that custom view class.
     */
    private fun addHeader() {
        when (mSourceType) {
            "0" -> headBannerViewEdit ?: LayoutInflater.from(this).inflate(
                R.layout.include_shop_detail_banner_edit, product_recycler, false
            ).run {
                headBannerViewEdit = this as HeadBannerViewEdit
                mAdapter.addHeaderView(headBannerViewEdit!!)
            }
            "1" -> headBannerView ?: LayoutInflater.from(this).inflate(
                R.layout.include_shop_detail_banner, product_recycler, false
            ).run {
                headBannerView = this as HeadBannerView
                mAdapter.addHeaderView(headBannerView!!)
            }
        }
        headTitleView ?: LayoutInflater.from(this).inflate(
            R.layout.include_shop_detail_title_in, product_recycler, false
        ).run {
            headTitleView = this as HeadTitleViewIntensivePreview
            mAdapter.addHeaderView(headTitleView!!)
            headTitleView?.setSendTypeVisibility(View.GONE)

        }
    }

    /**
     * 商品介绍图片详情布局
     */
    private fun initImgLayoutManager() {
        product_recycler.layoutManager = LinearLayoutManager(this)
        product_recycler.adapter = mAdapter
    }

    private fun setOnScrollListener() {
        // The running total is captured by the listener below and lives as long as the listener
        // does.
        var overallYScroll = 0
        product_recycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                overallYScroll += dy
                // Summed dy can drift from the real offset, so reaching the top of the list resets
                // the total to 0 and the bars go fully transparent.
                if (!product_recycler.canScrollVertically(-1)) overallYScroll = 0
                setScroll(overallYScroll)
            }
        })
    }

    /**
     * The alpha rises linearly from 0 to 255 over the first 600 px of scroll and stays opaque
     * beyond that.
     */
    fun setScroll(overallYScroll: Int) {
        if (overallYScroll <= 0) {
            product_rlHead.setBackgroundColor(Color.argb(0, 225, 225, 225))
            statusBar.setBackgroundColor(Color.argb(0, 225, 225, 225))
        } else if (overallYScroll > 0 && overallYScroll <= 600) {
            // For example, a scroll of 300 gives 255 × 0.5 = 127.5, which becomes an alpha of 127.
            val alpha = abs(255 * (overallYScroll.toFloat() / 600)).toInt()
            product_rlHead.setBackgroundColor(Color.argb(alpha, 225, 225, 225))
            statusBar.setBackgroundColor(Color.argb(alpha, 225, 225, 225))
        } else {
            product_rlHead.setBackgroundColor(Color.argb(255, 225, 225, 225))
            statusBar.setBackgroundColor(Color.argb(255, 225, 225, 225))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        mFinishTimer.cancel()
        commonDialog?.run {
            if (isShowing) dismiss()
        }
        commonDialog = null
    }
}
