/*
 * Shows one goods entry's marketing materials as a vertical list, with refresh and load-more
 * turned off. Each item has a three-column image grid and download and share buttons. A button
 * stores the item in mMaterialBean and the action in mUpdateType, then requestMiniQR asks the view
 * model for a QR code. When miniQRCodeBean emits, a ShareMaterialDialog is shown, and its callback
 * reports the action through updateAppDownShare. When that result arrives, the matching item's
 * local counter is raised and the list is redrawn.
 */
package com.eldanor.module_im.ui.material

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.eldanor.framework.base.BaseRefreshMoreFragment
import com.eldanor.framework.utils.ScreenUtil
import com.eldanor.lib_util.Permission
import com.eldanor.module_im.R
import com.eldanor.module_im.databinding.FragmentMaterialInfoBinding
import com.eldanor.module_im.entity.MaterialBean
import com.eldanor.module_im.entity.MaterialGoodsBean
import com.eldanor.router.service.user.YGUserService
import com.eldanor.lib_util.WindowUtil
import com.eldanor.widget.ui.ImageShowActivity
import com.eldanor.widget.utils.GlideUtils

class MaterialInfoFragment :
    BaseRefreshMoreFragment<MaterialViewModel, FragmentMaterialInfoBinding>() {

    /**
     * Read from the "bean" argument in initView; its material list feeds the adapter and its ps
     * value goes into the QR request.
     */
    private var mGoodsBean: MaterialGoodsBean? = null

    private val mAdapter: MyAdapter by lazy { MyAdapter() }

    /**
     * The item whose button was pressed last; both observers act only while this is set.
     */
    private var mMaterialBean: MaterialBean? = null
    /**
     * 1 means download and 2 means share; it is set by the buttons and overwritten by the dialog
     * callback.
     */
    var mUpdateType: Int = 0

    companion object {
        fun getInstance(bean: MaterialGoodsBean): MaterialInfoFragment {
            return MaterialInfoFragment().apply {
                val bundle = Bundle()
                // Passed through arguments so the fragment manager can restore it when it
                // recreates the fragment.
                bundle.putSerializable("bean", bean)
                arguments = bundle
            }
        }
    }

    override fun layoutId(): Int {
        return R.layout.fragment_material_info
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        bindRecyclerView(
            requireView().findViewById(R.id.smartRefresh),
            requireView().findViewById(R.id.recyclerView),
            LinearLayoutManager(mActivity),
            mAdapter
        )
        mRefresh.setEnableRefresh(false)
        mRefresh.setEnableLoadMore(false)
        // A missing or differently typed argument gives null here instead of throwing.
        mGoodsBean = arguments?.getSerializable("bean") as? MaterialGoodsBean
        mAdapter.setNewInstance(mGoodsBean?.material?.toMutableList())
    }

    override fun createObserver() {
        viewModel.miniQRCodeBean.observe(this) {
            // Does nothing if no item button has been pressed yet.
            mMaterialBean?.apply {
                val dialog = ShareMaterialDialog(mActivity)
                dialog.setData(this, it, mUpdateType)
                dialog.show()
                dialog.setCallbackListener { type ->
                    mUpdateType = if (type == 3) 1 else 2
                    viewModel.updateAppDownShare(this.id, mUpdateType)
                }
            }
        }

        viewModel.updateAppDownShareBean.observe(this) {
            mMaterialBean?.apply {
                // Finds the first loaded item with the same id and raises only the counter named
                // by mUpdateType, so the count shows the change without reloading from the server.
                for (i in 0 until mAdapter.data.size) {
                    if (mAdapter.data[i].id == this.id) {
                        if (mUpdateType == 1) {
                            mAdapter.data[i].downloadNum++
                        } else if (mUpdateType == 2) {
                            mAdapter.data[i].shareNum++
                        }
                        mAdapter.notifyDataSetChanged()
                        // Leaves the observer after the first match, skipping the rest of the
                        // list.
                        return@observe
                    }
                }
            }
        }
    }

    /**
     * Left empty because initView turns refresh and load-more off.
     */
    override fun onRefresh() {
    }

    override fun onLoadMore() {
    }

    inner class MyAdapter : BaseQuickAdapter<MaterialBean, BaseViewHolder>(R.layout.item_material_info) {
        override fun convert(holder: BaseViewHolder, item: MaterialBean) {
            holder.setText(R.id.tv_title, item.content)
            holder.setText(R.id.tv_content,"已下载${item.downloadNum}次，已分享${item.shareNum}次")
            val container = holder.getView<RecyclerView>(R.id.container)

            // A new child adapter and grid manager are made on each bind, so a recycled row never
            // keeps the previous item's images.
            val adapter = ChildImageAdapter()
            container.setLayoutManager(GridLayoutManager(mActivity, 3))
            container.setAdapter(adapter)
            adapter.setNewInstance(item.url.toMutableList())

            val btnDownLoad = holder.getView<View>(R.id.bt_download)
            // Records which item and action the QR request belongs to before it is sent.
            btnDownLoad.setOnClickListener {
                mMaterialBean = item
                mUpdateType = 1
                requestMiniQR()
            }
            val btnShare = holder.getView<View>(R.id.bt_share)
            btnShare.setOnClickListener {
                mMaterialBean = item
                mUpdateType = 2
                requestMiniQR()
            }
        }
    }

    inner class ChildImageAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_material_info_image_2) {
        override fun convert(holder: BaseViewHolder, item: String) {
            val imageView = holder.getView<ImageView>(R.id.iv_img)
            GlideUtils.loadImage(context, item, imageView)
            // Width is the screen width minus 50 dp, shared by three columns; if 50 dp is 150 px
            // on a 1080 px screen, each cell is (1080 - 150) / 3 = 310 px square.
            var width = ((ScreenUtil.getScreenWidth(mActivity) - WindowUtil.dip2px(mActivity,50f)) / 3.0).toInt()
            val params = LinearLayout.LayoutParams(width, width)
            // These 10 dp gaps sit to the right of and below each image.
            params.rightMargin = WindowUtil.dip2px(mActivity,10f)
            params.bottomMargin = WindowUtil.dip2px(mActivity,10f)
            imageView.layoutParams = params
            imageView.setOnClickListener {
                // Opens the viewer with this grid's whole URL list, starting at the tapped image.
                ImageShowActivity.startActivity(
                    mActivity,
                    data as ArrayList<String>,
                    holder.adapterPosition
                )
            }
        }
    }

    /**
     * 下载二维码
     */
    private fun requestMiniQR() {
        // Sends nothing until a download or share button has set mMaterialBean.
        mMaterialBean?.let {
            Permission.storage.let { permissions ->
                if (Permission.checkReadPermission(mActivity,
                        permissions[0], 100) == 0) {
                    val user = YGUserService.getUser(mActivity)
                    // Null when no user is stored, and then passed on as a null store id.
                    val storeId = user?.storeId
                    viewModel.getMiniQRCode(
                        it.mid,
                        it.spuId,
                        mGoodsBean?.ps?:0, storeId
                    )
                }
            }

        }

    }
}
