/*
 * Lets a user write a post with up to nine picked images per pick, a circle, an optional place and
 * optional goods, then uploads the images and submits the post through ReleaseDynamicViewModel.
 * Picker screens for circle, place and goods are opened by onClick with request codes 12, 13 and
 * 14, and onActivityResult stores what they return in the view model and in the skuSpuId and skuId
 * fields. Pressing send checks the input, copies the images into a queue and uploads them one at a
 * time, collecting their URLs in order. Once the queue is empty, submitDynamic builds the request
 * from the view model's values. The releaseState observer then reports the outcome and closes the
 * screen on success.
 */
package com.eldanor.community.ui.activity.releaseDynamic

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.facade.annotation.Route
import com.amap.api.services.core.PoiItem
import com.eldanor.community.R
import com.eldanor.community.bean.DynamicSourceData
import com.eldanor.community.bean.Location
import com.eldanor.community.bean.ReqReleaseDynamic
import com.eldanor.framework.base.BaseActivity
import com.eldanor.framework.bean.User
import com.eldanor.framework.utils.YGToast
import com.eldanor.lib_util.oss.OssResult
import com.eldanor.lib_util.oss.OssUploadUtil
import com.eldanor.router.YGRouterManager
import com.eldanor.router.service.user.YGUserService
import com.eldanor.widget.bean.HotGoodsListBeanChild
import com.eldanor.widget.ui.ImageShowActivity
import com.eldanor.widget.views.dialog.BottomDialog
import com.lzy.imagepicker.ImagePicker
import com.lzy.imagepicker.bean.ImageItem
import com.lzy.imagepicker.view.CropImageView

import com.eldanor.community.adapter.ImageGridAdapter
import com.eldanor.community.databinding.ActivityReleaseDynamicBinding
import com.eldanor.framework.utils.NetWorkUtil
import com.eldanor.framework.utils.StringUtils
import com.eldanor.lib_util.NumberUtil
import com.eldanor.lib_util.utils.ImageLoader
import com.eldanor.widget.utils.SpaceItemDecoration

@Route(path = "/community/postDynamic")
class ReleaseDynamicActivity : BaseActivity<ReleaseDynamicViewModel, ActivityReleaseDynamicBinding>(),
    View.OnClickListener {
    /**
     * Public and starting at 0; submitDynamic sets it to 1 when goods are chosen and resets a
     * leftover 1 to 0 when they are not, so any other value set before sending is sent unchanged.
     */
    var dynamicType = 0
    private val SELECT_IMAGE_REQ_CODE = 100
    private val PREVIEW_IMAGE_REQ_CODE = 101
    /**
     * Images picked or returned from preview, in display order; results from the picker are
     * appended, and bt_send copies this list into temImageurls before uploading.
     */
    private var imageItems: ArrayList<ImageItem> = arrayListOf()
    private var maxImgCount = 9
    /**
     * URLs returned by the upload, in the same order as the queued images; cleared at the start of
     * each send and passed to ReqReleaseDynamic by submitDynamic.
     */
    private var Imageurls = arrayListOf<String>()
    /**
     * Upload queue: the head item is the one being uploaded, and each successful upload removes it
     * before the next one starts.
     */
    private var temImageurls = arrayListOf<ImageItem>()
    /**
     * Empty when no goods are chosen; submitDynamic uses emptiness here to decide dynamicType, and
     * the goods picker receives it as "id".
     */
    private var skuSpuId: String = ""
    private var skuId: String = ""
    override fun layoutId(): Int {
        return R.layout.activity_release_dynamic
    }

    override fun initData() {
        mBinding?.let {
            viewModel
        }
        // The loading dialog is dismissed on every state. 1 and 2 show a success toast, and 2 also
        // opens the current user's account page. Any positive state, including values above 2,
        // closes the screen. Null, zero or negative values leave the screen open with a failure
        // toast so the user can retry.
        viewModel.releaseState.observe(this, Observer {
            dismissLoadDialog()
            if (it != null && it > 0) {
                if (it == 1) {
                    YGToast.showToast(
                        mActivity,
                        "发布成功",
                        0
                    )
                } else if (it == 2) {
                    YGToast.showToast(
                        mActivity,
                        "发布成功,等待审核...",
                        0
                    )
                    // The user is read twice; the first read only guards the navigation, so
                    // nothing is opened when no user is returned.
                    if (YGUserService.getUser(mActivity) != null) {
                        var bundle= Bundle()
                        var userEntiy: User? = YGUserService.getUser(mActivity)
                        bundle.putString("userId",userEntiy?.id)
                        YGRouterManager.getInstance(mActivity).navigateUrl("/community/account",bundle)
                    }

                }

                finish()
            } else {
                YGToast.showToast(
                    mActivity,
                    "发布失败,请重试...",
                    0
                )

            }
        })
    }

    override fun initView(savedInstanceState: Bundle?) {
        setToolBar("发布动态", true)
        // Spacing and a horizontal layout make the image grid a single scrolling row.
        findViewById<RecyclerView>(R.id.gridView).addItemDecoration(
            SpaceItemDecoration(
                StringUtils.dp2px(mActivity, 12f),
                StringUtils.dp2px(mActivity, 4f),
                0
            )
        )
        findViewById<RecyclerView>(R.id.gridView).layoutManager =
            LinearLayoutManager(mActivity, RecyclerView.HORIZONTAL, false)
        findViewById<RecyclerView>(R.id.gridView).adapter = adapter
        // The add cell offers a photo or gallery choice; the dialog is built once and reused, and
        // its item listener is set again on each show.
        adapter.setOnItemListener(object : ImageGridAdapter.ItemListener {
            override fun onAddClick() {
                if (bottomDialog == null)
                    bottomDialog =
                        BottomDialog(this@ReleaseDynamicActivity, arrayOf("拍照", "从相册选择").toList(), false)
                bottomDialog?.show()
                bottomDialog?.setOnIndexItemClickListener(IndexItemClickListener(this@ReleaseDynamicActivity))
            }

            override fun onItemClick(item: ImageItem) {//放大查看 图片
                // Opens the viewer with a one-item list holding only the tapped image, starting at
                // index 0.
                ImageShowActivity.startActivity(
                    this@ReleaseDynamicActivity.mActivity,
                    ArrayList(listOf(item.path)),
                    0
                )
            }
        })

        findViewById<LinearLayout>(R.id.ll_selectCircle).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.ll_selectGoods).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.ll_selectPosition).setOnClickListener(this)
        findViewById<Button>(R.id.bt_send).setOnClickListener(this)
        findViewById<ConstraintLayout>(R.id.cl_goods).setOnClickListener(this)
        // ContentTextWatcher is given the activity, so it can react to edits in the post text.
        findViewById<EditText>(R.id.et_content).addTextChangedListener(ContentTextWatcher(this))
        initImagePicker()
    }

    /**
     * Configures the shared ImagePicker singleton, so these settings hold for every pick started
     * from this screen until changed elsewhere.
     */
    private fun initImagePicker() {

        val imagePicker = ImagePicker.getInstance()
        imagePicker.imageLoader = GlideImageLoader() //设置图片加载器
        imagePicker.isMultiMode = true
        imagePicker.isShowCamera = false //显示拍照按钮
        imagePicker.isCrop = true //允许裁剪（单选才有效）
        // Limits a single pick to maxImgCount (9); the picked images are appended to those already
        // in imageItems.
        imagePicker.selectLimit = maxImgCount //选中数量限制
        imagePicker.style = CropImageView.Style.RECTANGLE //裁剪框的形状
        imagePicker.outPutX = 800 //保存文件的宽度。单位像素
        imagePicker.outPutY = 800 //保存文件的高度。单位像素
        imagePicker.focusWidth = 1000 //裁剪框的宽度。单位像素
        imagePicker.focusHeight = 1000 //裁剪框的高度。单位像素

        // The goods selector and its divider are switched on here, so they show once initView has
        // run.
        findViewById<LinearLayout>(R.id.ll_selectGoods).visibility = View.VISIBLE
        findViewById<View>(R.id.line_selectGoods).visibility = View.VISIBLE

    }

    var bottomDialog: BottomDialog? = null


    /**
     * Built on first use in initView, with the imageItems list the result handlers append to
     * before they call notifyDataSetChanged.
     */
    private val adapter: ImageGridAdapter by lazy {
        ImageGridAdapter(
            this,
            imageItems
        )

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Branches on the request code only: the picker results are applied for any result code as
        // long as data is not null.
        when (requestCode) {
            // Result of the circle picker opened with code 12; the id and name are stored in the
            // view model, and the name in tv_circle is what bt_send checks before sending.
            12 -> {
                if (data != null) {
                    viewModel.circleId.value = data.getStringExtra("circle_id")
                    viewModel.titleText.value = data.getStringExtra("circle_name")
                    findViewById<TextView>(R.id.tv_circle).text = viewModel.titleText.value
                    findViewById<TextView>(R.id.tv_circleHint).visibility = View.GONE
                }

            }
            // Result of the place picker (code 13); a null PoiItem clears both the stored location
            // and the address text, so submitDynamic sends empty place fields.
            13 -> {
                if (data != null) {
                    var dataBean = data.getParcelableExtra<PoiItem>("dataBean")
                    viewModel.location.value = dataBean
                    if (dataBean != null) findViewById<TextView>(R.id.tv_address).text =
                        dataBean?.title
                    else findViewById<TextView>(R.id.tv_address).text = ""

                }
            }
            // Result of the goods picker (code 14); a returned item fills the goods card and ids,
            // while a null item clears them, making submitDynamic send dynamicType 0 instead of 1.
            14 -> {
                if (data != null) {
                    var dataBean = data.getParcelableExtra<HotGoodsListBeanChild>("dataBean")
                    if (dataBean != null) {
                        findViewById<ConstraintLayout>(R.id.cl_goods).visibility = View.VISIBLE
                        // This DynamicSourceData is what the goods card click reads for its
                        // actionUrl and what submitDynamic sends with the post.
                        viewModel.dynamicSource.value = DynamicSourceData(
                            dataBean.image,
                            dataBean.title,
                            dataBean.subtitle,
                            dataBean.salePrice.toString(),
                            "", null, dataBean.actionUrl
                        )
                        findViewById<TextView>(R.id.tv_goodsName).text = dataBean.title
                        findViewById<TextView>(R.id.tv_goodsPrice).text =
                            NumberUtil.toPrice(
                                dataBean.salePrice,
                                true
                            )
                        ImageLoader.loadImage(
                            mActivity,
                            dataBean.image,
                            findViewById<ImageView>(R.id.iv_goodsImage), 5
                        )
                        findViewById<TextView>(R.id.tv_selectGoodsName).text = "重新选择"
                        skuSpuId = dataBean.spuId
                        skuId = dataBean.skuId
                    } else {
                        viewModel.dynamicSource.value = null
                        findViewById<ConstraintLayout>(R.id.cl_goods).visibility = View.GONE
                        findViewById<TextView>(R.id.tv_selectGoodsName).text = ""
                        skuSpuId = ""
                        skuId = ""
                    }

                }

            }
        }

        // This check is separate from the request-code branch above; images are appended only when
        // both the result code and the matching request code agree.
        if (resultCode == 1004) {
            //添加图片返回
            if (data != null && requestCode == SELECT_IMAGE_REQ_CODE) {
                 var src = data.getSerializableExtra("extra_result_items") as ArrayList<ImageItem>
                imageItems.addAll(src)
                adapter.notifyDataSetChanged()


                // Scrolls to the last adapter position so the newly added images are in view.
                findViewById<RecyclerView>(R.id.gridView).scrollToPosition(adapter.getItemCount()-1);
            }

        } else if (resultCode == 1005) {//预览图片返回
            if (data != null && requestCode == PREVIEW_IMAGE_REQ_CODE) {
                val src =
                    data.getSerializableExtra("extra_image_items") as ArrayList<ImageItem>
                imageItems.addAll(src)
                adapter.notifyDataSetChanged()

                   findViewById<RecyclerView>(R.id.gridView).scrollToPosition(adapter.getItemCount()-1);
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ll_selectCircle -> {
                var bundle = Bundle()
                // Passes the current circle id, which is null until a circle has been chosen.
                bundle.putString("circle_id", viewModel.circleId.value)
                //跳转到选择圈子

                YGRouterManager(mActivity).navigateUrl(
                    "/community/selectedLifeCircle",
                    12,
                    bundle
                )
            }
            R.id.ll_selectPosition -> {


               //跳转到选择地址

                var bundle = Bundle()
                // Passes the current PoiItem, which may be null if no place has been chosen.
                bundle.putParcelable("dataBean", viewModel.location.value)

                YGRouterManager(mActivity).navigateUrl(
                    "/community/selectedPosition",
                    13,
                    bundle
                )
            }
            R.id.ll_selectGoods -> {
                //跳转到选择商品
                var bundle = Bundle()
                bundle.putString("id", skuSpuId)
                YGRouterManager(mActivity).navigateUrl(
                    "/community/selectedGoods",
                    14,
                    bundle
                )
            }

            // The checks run in order and each one stops the send: at least one image or some
            // text, a circle name shown, a network connection, and non-empty text of at least 10
            // trimmed characters.
            R.id.bt_send -> {
                //上传图片，发送动态
                //复制   url集合部分
                temImageurls.clear()
                temImageurls.addAll(imageItems)
                Imageurls.clear()
                // Empty text is allowed only with images; with no images and blank text the toast
                // shows the field's hint.
                if (imageItems.size <= 0
                ) {
                    if (StringUtils.isEmpty(
                            findViewById<EditText>(R.id.et_content).text.toString().trim()
                        )

                    ) {
                        YGToast.showToast(
                            mActivity,
                            findViewById<EditText>(R.id.et_content).hint,
                            0
                        )
                        return
                    }
                }
                if (StringUtils.isEmpty(findViewById<TextView>(R.id.tv_circle).text.toString())) {
                    YGToast.showToast(mActivity, "请选择圈子", 0)
                    return
                }
                if (!NetWorkUtil.isNetworkAvailable(mActivity)) {
                    YGToast.showToast(mActivity, "检测到当前没有网络", 0)
                    return
                }
                // Text is checked only when present: with images and blank text this passes, while
                // "hello" (5 characters) fails.
                if (!StringUtils.isEmpty(findViewById<EditText>(R.id.et_content).text.toString().trim()
                    ) && findViewById<EditText>(R.id.et_content).text.toString()
                        .trim().length < 10
                ) {
                    YGToast.showToast(
                        mActivity,
                        "动态内容，需要10个字以上哦！",
                        0
                    )
                    return
                }

                // The loading dialog is dismissed by the releaseState observer, or by a failed upload.
                showLoadDialog()


                // Uploads run one after another. With three images: upload 0 succeeds, is removed,
                // leaving 2, so the next is uploaded; then 1 is left; after the third success the
                // queue is empty and submitDynamic runs. The same callback object is reused for
                // each upload.
                if (temImageurls.size > 0) {
                    var path = temImageurls[0]
                    //进行OSS上传
                    OssUploadUtil.ossUpload(
                        path.path,
                        "yeahgo-community",
                        object : OssResult {
                            override fun onSuccess(url: String) {

                                // Appending before removing the head keeps URLs in the order of
                                // imageItems.
                                Imageurls.add(url)


                                //如果还有 下一张图片
                                if (temImageurls.size > 0) {
                                    temImageurls.removeAt(0)
                                    if (temImageurls.size > 0) {
                                        var path = temImageurls[0]

                                        OssUploadUtil.ossUpload(
                                            path.path,
                                            "yeahgo-community",
                                            this
                                        )
                                    } else {


                                        submitDynamic()
                                    }

                                } else {

                                    submitDynamic()
                                }


                            }

                            override fun onProgress(currentSize: Long, totalSize: Long) {}

                            // A failure stops the chain: URLs already collected stay in Imageurls
                            // until the next send clears them, and the dialog is dismissed so the
                            // user can retry.
                            override fun onFailed(errorCode: Int, errorMessage: String) {
                                dismissLoadDialog()
                                YGToast.showToast(
                                    this@ReleaseDynamicActivity.mActivity,
                                    "OSS鉴权失败...",
                                    0
                                )
                            }

                        })
                } else {
                    // With no images the post goes straight to submission with an empty URL list.
                    submitDynamic()

                }

            }
            // Opens the goods link only when a goods source is stored and its actionUrl is not
            // empty.
            R.id.cl_goods -> {
                //跳转到选择商品  详情

                if (viewModel.dynamicSource.value != null && !StringUtils.isEmpty(
                        viewModel.dynamicSource.value!!.actionUrl
                    )
                )
                    YGRouterManager.getInstance(mActivity).navigateUrl(viewModel.dynamicSource.value!!.actionUrl)
            }
        }
    }

    /**
     * Called after all uploads finish or when there are none. It reads the chosen place, goods and
     * circle and passes one request to the view model, whose releaseState answer reaches the
     * observer set up in initData.
     */
    fun submitDynamic() {
        var detail = ""
        var province = ""
        var city = ""
        var district = ""
        var title = ""
        var longitude = 0.0
        var latitude = 0.0
        // Without a place, the strings stay empty and the coordinates stay 0.0.
        if (viewModel.location.value != null) {
            province = viewModel.location.value!!.provinceName
            city = viewModel.location.value!!.cityName
            district = viewModel.location.value!!.adName
            title = viewModel.location.value!!.title
            // Joins province, city, district and snippet with no separators; for example "A", "B",
            // "C" and "D" give "ABCD".
            detail =
                viewModel.location.value!!.provinceName + viewModel.location.value!!.cityName + viewModel.location.value!!.adName + viewModel.location.value!!.snippet
            longitude = viewModel.location.value!!.latLonPoint.longitude
            latitude = viewModel.location.value!!.latLonPoint.latitude
        }

        // Selecting goods sets the type to 1. Otherwise a goods type goes back to 0 and any other
        // value is kept.
        if (!StringUtils.isEmpty(skuSpuId)) dynamicType=1
        else if (dynamicType == 1) dynamicType = 0
        // circleId is read with !!; request 12 sets it together with the tv_circle text that
        // bt_send checks.
        var dynamic =
            ReqReleaseDynamic(
                findViewById<EditText>(R.id.et_content).text.toString(),
                viewModel.circleId.value!!,
                Imageurls,
                viewModel.dynamicSource.value,
                skuId,
                dynamicType,
                province,
                city,
                district,
                title,
                detail,
                Location(
                    latitude,

                    longitude

                )
            )
        viewModel.releaseDynamic(dynamic)
    }
}
