/*
 * Lets the user repost an existing dynamic: it loads that dynamic by id, shows it as a preview
 * card, lets the user pick a circle and a position, then sends a release request built from the
 * view model's state. initData requests the detail and registers two observers: one fills the
 * preview, stores a DynamicSourceData snapshot and preselects the original circle, and the other
 * reacts to the send result. onClick starts the picker screens with request codes 12 and 13, and
 * onActivityResult writes their results back into the view model. The send button validates input,
 * builds a ReqReleaseDynamic from the view model, and waits for releaseState to close the loading
 * dialog.
 */
package com.eldanor.community.ui.activity.forwardDynamic

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.facade.annotation.Route
import com.amap.api.services.core.PoiItem
import com.eldanor.community.R
import com.eldanor.community.adapter.PositionTagAdapter
import com.eldanor.community.bean.DynamicSourceData
import com.eldanor.community.bean.Location
import com.eldanor.community.bean.ReqReleaseDynamic
import com.eldanor.community.ui.activity.releaseDynamic.ReleaseDynamicViewModel
import com.eldanor.framework.base.BaseActivity
import com.eldanor.framework.utils.YGToast
import com.eldanor.router.YGRouterManager
import com.eldanor.router.service.user.YGUserService

import com.eldanor.community.databinding.ActivityForwardDynamicBinding
import com.eldanor.community.ui.activity.releaseDynamic.ContentTextWatcher
import com.eldanor.framework.utils.StringUtils
import com.eldanor.lib_util.utils.ImageLoader
import com.eldanor.framework.utils.NetWorkUtil

import kotlinx.android.synthetic.main.activity_forward_dynamic.*

@Route(path = "/community/forwardDynamic")
class ForwardDynamicActivity : BaseActivity<ReleaseDynamicViewModel, ActivityForwardDynamicBinding>() {

    // Id of the dynamic being forwarded. It falls back to "0" when missing and is sent as
    // sourceId.
    private var dynamicId = ""
    private val mAdapter by lazy { PositionTagAdapter() }

    // The empty catch swallows the exception thrown by !! when the extra is absent, so dynamicId
    // stays "" and the check below turns it into "0".
    override fun initData() {
        try {
            dynamicId = intent.getStringExtra("dynamic_id")!!
            intent.getIntExtra("type", 0)
        } catch (ex: Exception) {
        }

        // An empty or missing id still triggers a detail request, using "0".
        if (StringUtils.isEmpty(dynamicId)) {
            dynamicId = "0"
        }

        // LiveData hands a newly registered observer its latest value once the lifecycle is
        // active, so a response set before the observe call below is still delivered.
        viewModel.getDynamicDetail(mapOf("id" to dynamicId))

        viewModel.dynamicDetail.observe(this, Observer {
            // Null emissions are ignored, leaving the preview empty.
            it?.let { dynamicChildBean ->
                val coverImg = if (dynamicChildBean.images != null && dynamicChildBean.images!!.size > 0) {
                    // The first image becomes the cover, both on screen and in the source
                    // snapshot.
                    ImageLoader.loadImage(mActivity, dynamicChildBean.images!![0], findViewById(R.id.iv_goodsImg), 5)
                    dynamicChildBean.images!![0]
                } else {
                    // With no images, the image view's width is forced to 1 and the cover is "".
                    iv_goodsImg.layoutParams.width = 1
                    ""
                }

                findViewById<TextView>(R.id.tv_goodsName).text = dynamicChildBean.content
                findViewById<TextView>(R.id.tv_goodsDesc).text = dynamicChildBean.circleName

                val details = hashMapOf<String, String>()
                details["dynamic_id"] = dynamicChildBean.id

                // Snapshot of the preview, taken from the text views just filled. It holds a
                // details map with only dynamic_id and is later sent as sourceData.
                viewModel.dynamicSource.value = DynamicSourceData(coverImg, tv_goodsName.text.toString(), tv_goodsDesc.text.toString(), "0", "", details, "")

                // Preselects the original dynamic's circle, so sending works without opening the
                // circle picker.
                updateCircle(dynamicChildBean.circleId, dynamicChildBean.circleName)
            }
        })

        // The loading dialog is dismissed on every emission. Any value above 0 finishes the
        // activity. 1 shows a toast, 2 also opens the current user's account page, and values
        // above 2 finish silently. Null or values of 0 and below show a failure toast and keep the
        // screen open.
        viewModel.releaseState.observe(this, Observer {
            dismissLoadDialog()
            if (it != null && it > 0) {
                if (it == 1) {
                    YGToast.showToast(mActivity, "转发成功", Toast.LENGTH_SHORT)
                } else if (it == 2) {
                    YGToast.showToast(mActivity, "转发成功,等待审核...", Toast.LENGTH_SHORT)
                    // Navigation happens only when a user is stored; the user is fetched again for
                    // the id.
                    if (YGUserService.getUser(mActivity) != null) {
                        val bundle = Bundle()
                        bundle.putString("userId", YGUserService.getUser(mActivity)?.id)
                        YGRouterManager.getInstance(mActivity).navigateUrl("/community/account", bundle)
                    }
                }
                finish()
            } else {
                YGToast.showToast(mActivity, "转发失败,请重试...", Toast.LENGTH_SHORT)
            }
        })
    }

    override fun initView(savedInstanceState: Bundle?) {
        setToolBar("转发动态", true)

        // All three listeners route through onClick.
        findViewById<LinearLayout>(R.id.ll_selectCircle).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.ll_selectPosition).setOnClickListener(this)
        findViewById<Button>(R.id.bt_send).setOnClickListener(this)

        val ms = LinearLayoutManager(mActivity)
        // Horizontal list backed by mAdapter, which is created here on first access.
        ms.orientation = RecyclerView.HORIZONTAL

        findViewById<RecyclerView>(R.id.recyclerView).apply {
            layoutManager = ms
            adapter = mAdapter
        }

        findViewById<EditText>(R.id.et_content).let {
            // The watcher receives this activity.
            it.addTextChangedListener(ContentTextWatcher(this))
        }
    }

    override fun layoutId(): Int {
        return R.layout.activity_forward_dynamic
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request codes match the ones onClick uses: 12 is the circle picker and 13 is the
        // position picker. The result code is not checked, and results with no data are ignored.
        when (requestCode) {
            12 -> {
                if (data == null) return
                val circleId = data.getStringExtra("circle_id")
                val circleName = data.getStringExtra("circle_name")
                updateCircle(circleId, circleName)
            }
            13 -> {
                if (data == null) return
                val findData = data.getParcelableExtra<PoiItem>("dataBean")
                viewModel.location.value = findData
                // A null PoiItem clears both the stored location and the address label.
                if (findData != null) {
                    tv_address.setText(findData.title)
                } else {
                    tv_address.setText("")
                }
            }
        }
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            R.id.ll_selectCircle -> {
                val bundle = Bundle()
                bundle.putString("circle_id", viewModel.circleId.value)
                YGRouterManager.getInstance(mActivity).navigateUrl(
                    "/community/selectedLifeCircle",
                    12,
                    bundle
                )
            }
            R.id.bt_send -> {
                // 判断内容是否为空

                val content = et_content.text.toString()
                // Whitespace-only content is rejected, and the field's hint is shown as the
                // message.
                if (StringUtils.isEmpty(content.trim())) {
                    YGToast.showToast(mActivity, et_content.hint, Toast.LENGTH_SHORT)
                    return
                }
                // The circle check reads the label that updateCircle fills.
                if (StringUtils.isEmpty(tv_circle.text.toString())) {
                    YGToast.showToast(mActivity, "请选择圈子", Toast.LENGTH_SHORT)
                    return
                }
                if (!NetWorkUtil.isNetworkAvailable(mActivity)) {
                    YGToast.showToast(mActivity, "检测到当前没有网络", Toast.LENGTH_SHORT)
                    return
                }
                // The dialog is shown only after validation passes and is dismissed by the
                // releaseState observer.
                showLoadDialog()

                val location = viewModel.location.value

                var address = ""
                var longitude = 0.0
                var latitude = 0.0
                var city = ""
                var reginn = ""
                var district = ""
                var streetNumber = ""

                // Without a location, zero coordinates and empty strings are sent.
                if (location != null) {
                    // Example: province "A", city "B", district "C" and snippet "D" give the full
                    // address "ABCD". The province, city and area fields get the matching POI
                    // names, and address gets the POI title.
                    address = location.provinceName + location.cityName + location.adName + location.snippet
                    longitude = location.latLonPoint.longitude
                    latitude = location.latLonPoint.latitude
                    city = location.provinceName
                    reginn = location.cityName
                    district = location.adName
                    streetNumber = location.title
                }


                // The content is sent untrimmed and no images are attached. The circle id comes
                // from the view model, which updateCircle sets.
                val dynamic = ReqReleaseDynamic(
                    content = findViewById<EditText>(R.id.et_content).text.toString(),
                    circleId = viewModel.circleId.value!!,
                    images = null,
                    sourceData = viewModel.dynamicSource.value,
                    sourceId = dynamicId,
                    sourceType = 3,
                    province = city,
                    city = reginn,
                    area = district,
                    address = streetNumber,
                    fullAddress = address,
                    location = Location(latitude, longitude)
                )
                viewModel.releaseDynamic(dynamic)
            }
            R.id.ll_selectPosition -> {
                val bundle = Bundle()
                // The current location is passed along, so the picker receives the previous
                // choice.
                bundle.putParcelable("dataBean", viewModel.location.value)
                YGRouterManager.getInstance(mActivity).navigateUrl(
                    "/community/selectedPosition",
                    13,
                    bundle
                )
            }
        }
    }

    // Called both by the detail observer and by the circle picker result. It stores the id and
    // name in the view model, shows the name in the label and hides the hint.
    fun updateCircle(circleId: String?, circleName: String?) {
        viewModel.circleId.value = circleId
        viewModel.titleText.value = circleName
        findViewById<TextView>(R.id.tv_circle).text = viewModel.titleText.value
        findViewById<TextView>(R.id.tv_circleHint).visibility = View.GONE
    }
}
