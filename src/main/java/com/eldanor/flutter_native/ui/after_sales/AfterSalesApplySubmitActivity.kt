/*
 * Collects an after-sales request for one order item and submits it through the view model. The
 * request holds the goods state, a reason from the view model's list, a refund amount no higher
 * than the paid amount, up to three proof images uploaded to OSS, a description and a phone
 * number. initData reads the intent extras, asks for detail data and the reason list, and observes
 * LiveData to fill the amount and phone fields. The image row holds uploaded URLs plus an empty
 * string that acts as the add slot. A successful submit result opens the detail page and closes
 * this screen.
 */
package com.eldanor.flutter_native.ui.after_sales

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.eldanor.flutter_native.R
import com.eldanor.flutter_native.bean.FNAfterSalesApplyModel
import com.eldanor.flutter_native.bean.FNAfterSalesApplyReasonModel
import com.eldanor.flutter_native.databinding.ActivityAfterSaleSubmitBinding
import com.eldanor.framework.base.BaseActivity
import com.eldanor.framework.ext.formatDouble
import com.eldanor.framework.ext.showToast
import com.eldanor.lib_util.LogUtil
import com.eldanor.lib_util.NumberUtil
import com.eldanor.lib_util.YGUtils
import com.eldanor.lib_util.oss.OssResult
import com.eldanor.lib_util.oss.OssUploadUtil
import com.eldanor.router.YGRouterManager
import com.eldanor.widget.ui.ImageShowActivity
import com.eldanor.widget.utils.GlideUtils
import com.eldanor.widget.views.dialog.BaseDialog
import com.eldanor.widget.views.dialog.BottomWheelDialog
import com.lzy.imagepicker.ImagePicker
import com.lzy.imagepicker.bean.ImageItem
import kotlinx.android.synthetic.main.activity_after_sale_submit.*

@Route(path = "/mine/after_sales/apply/submit")
class AfterSalesApplySubmitActivity : BaseActivity<AfterSaleViewModel, ActivityAfterSaleSubmitBinding>() {

    override fun layoutId(): Int {
        return R.layout.activity_after_sale_submit
    }

    // Items are image URLs; an empty string is the add slot, which convert draws as the add icon.
    private val mAdapter: MyAdapter by lazy {
        MyAdapter()
    }

    override fun initView(savedInstanceState: Bundle?) {
        setToolBar("售后申请")
        // Images are laid out in one horizontal row.
        recyclerView.layoutManager = LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false)
        recyclerView.adapter = mAdapter

        ll_state.setOnClickListener(this)
        ll_reason.setOnClickListener(this)
        ll_amount.setOnClickListener(this)
        bt_ok.setOnClickListener(this)

        // This watcher only updates the counter; it does not itself cut the text at 200
        // characters.
        et_content.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                val len = s.length
                tv_input_number.text = "$len/200"
            }
        })
        // Seeds the list with the add slot so the first cell opens the picker; uploads are
        // inserted in front of it.
        mAdapter.addData("")
    }

    // Starts as the intent extra and is replaced by each detail result; submitApply does nothing
    // while it is null.
    private var mData: FNAfterSalesApplyModel? = null

    // Set only by the reason dialog; submitApply refuses to send without it.
    private var selectedReasonModel: FNAfterSalesApplyReasonModel? = null

    override fun initData() {
        mData = intent.getSerializableExtra("data") as? FNAfterSalesApplyModel
        val refundType = intent.getIntExtra("refundType", 0)
        val orderType = intent.getStringExtra("orderType")
        val id = intent.getStringExtra("id")

        // Uses the getAfterSalesApplyDetails request when the whole-order flag is 1 or refundType
        // is 3, and getAfterSalesApplyDetail otherwise.
        if (mData?.allAfterSale == 1 || refundType == 3) {
            viewModel.getAfterSalesApplyDetails(id)
        } else {
            viewModel.getAfterSalesApplyDetail(id)
        }

        // With the extra present, the fields and the reason request start at once, without waiting
        // for the detail response.
        if (mData != null) {
            viewModel.requestReasonList(mData, refundType)

            mData?.let {
                tv_amount.text = NumberUtil.toPriceCny(it.payAmount ?: 0)
                et_phone.setText(it.phone ?: "")
            }
        }

        // Copies orderType from the intent onto the fetched model and makes it the current mData.
        // Reasons are requested here only if none are loaded yet, so an extra passed in avoids a
        // second request.
        viewModel.mAfterSalesApplyDetail.observe(this, Observer {
            it?.let {
                it.orderType = orderType
                mData = it
                if (viewModel.mReasonList.value == null) {
                    viewModel.requestReasonList(mData, refundType)
                }
                mData?.let {
                    tv_amount.text = NumberUtil.toPriceCny(it.payAmount ?: 0)
                    et_phone.setText(it.phone ?: "")
                }
            }
        })

        // The result's string form is used as afterSalesId for the detail page; without mData the
        // screen just closes.
        viewModel.mAfterSalesApply.observe(this, Observer {
            it?.let {
                val afterSalesId = it.toString()
                // 有data则跳转到详情页，否则只关闭本页面
                if (mData != null) {
                    val bundle = Bundle()
                    bundle.putString("afterSalesId", afterSalesId)
                    YGRouterManager.getInstance(mActivity)
                        .navigateUrl("/mine/after_sales/detail", bundle)
                    finish()
                } else {
                    finish()
                }
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only results for request code 9999 are read, and only the first picked image is
        // uploaded.
        if (requestCode == 9999) {
            val images = data?.getSerializableExtra("extra_result_items") as ArrayList<ImageItem>?
            if (images != null && images.size > 0) {
                val path = images[0].path
                LogUtil.i("选择的图片是：$path")
                uploadImage(path)
            }
        }
    }

    // The loading dialog is dismissed in both onSuccess and onFailed, so it never stays up after a
    // reported result.
    private fun uploadImage(path: String) {
        showLoadDialog("")
        OssUploadUtil.ossUpload(path, "yeahgo-user", object : OssResult {
            override fun onSuccess(fileUrl: String) {
                // 上传成功
                mAdapter.addData(mAdapter.data.size - 1, fileUrl)
                if (mAdapter.data.size == 4) {
                    mAdapter.removeAt(3)
                }
                dismissLoadDialog()
            }

            override fun onFailed(errorCode: Int, errorMessage: String) {
                this@AfterSalesApplySubmitActivity.showToast("图片上传失败，请重新上传")
                dismissLoadDialog()
            }

            override fun onProgress(currentSize: Long, totalSize: Long) {}
        }, false)
    }

    /**
     * Called when v is clicked
     */
    override fun onClick(v: View?) {
        super.onClick(v)
        // The when compares the clicked view against each view reference.
        when (v) {
            ll_state -> {
                // The picked label goes straight into tv_state; submitApply later matches that
                // exact text to choose status 1 or 2, so the labels here must stay the same as the
                // one it checks.
                val bottomWheelDialog = BottomWheelDialog(mActivity)
                val data = arrayListOf("已收到货", "未收到货")
                bottomWheelDialog.setData(data)
                bottomWheelDialog.setTitle("请选择货物状态")
                bottomWheelDialog.setOnOkClickListener { position ->
                    tv_state.text = data[position]
                }
                bottomWheelDialog.show()
            }
            ll_reason -> {
                val mReasonList = viewModel.mReasonList.value
                // With no reasons loaded, a toast is shown and no dialog opens.
                if (mReasonList == null || mReasonList.size == 0) {
                    this.showToast("退款原因为空")
                    return
                }
                val array = ArrayList<String>()
                mReasonList.forEach {
                    array.add(it.reason)
                }
                val bottomWheelDialog = BottomWheelDialog(mActivity)
                bottomWheelDialog.setData(array)
                bottomWheelDialog.setTitle("退款原因")
                // The position indexes both lists, which works because array was built from
                // mReasonList in the same order.
                bottomWheelDialog.setOnOkClickListener { position ->
                    selectedReasonModel = mReasonList[position]
                    tv_reason.text = array[position]
                }
                bottomWheelDialog.show()
            }
            ll_amount -> {
                showD()
            }
            bt_ok -> {
                // 提交申请
                submitApply()
            }
        }
    }

    // Shows a dialog for the refund amount, checks it against the paid amount and writes it back
    // to tv_amount as a price.
    private fun showD() {
        val builder = BaseDialog.Builder(mActivity)
            .setWidth(0.85f)
            .setLayout(R.layout.dialog_input_amount)
            .setCanceledOnTouchOutside(false)
        val baseDialog = builder.build()
        baseDialog.show()
        val et_content = baseDialog.getViewById(R.id.et_content) as EditText
        et_content.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                val edit = s.toString()
                // Keeps at most two decimals. Example: "12.345" has the dot at index 2 and a
                // length of 6, and 6 - 2 > 3, so it becomes "12.34". Setting the text fires the
                // watcher again, but then 5 - 2 = 3, so it stops.
                if (edit.contains(".")) {
                    val index = edit.indexOf(".")
                    val len = edit.length
                    if (len - index > 3) {
                        val newEdit = edit.substring(0, index + 3)
                        et_content.setText(newEdit)
                        et_content.setSelection(et_content.length())
                    }
                }
            }
        })
        val cancelTextView = baseDialog.getViewById(R.id.dialog_cancel_tv) as Button
        val okTextView = baseDialog.getViewById(R.id.dialog_sure_tv) as Button
        cancelTextView.setOnClickListener {
            baseDialog.dismiss()
        }
        okTextView.setOnClickListener {
            if (YGUtils.isEmpty(et_content.text.toString())) {
                this.showToast("请输入金额")
                return@setOnClickListener
            }
            val textViewAmount = et_content.text.toString()
            val textViewAmountYuan = textViewAmount.formatDouble()
            // Converts to cents. Example: "12.34" gives 1234.0, which is rounded to 1234 and
            // compared with payAmount. A null mData counts as 0, so any positive amount is
            // rejected.
            val textViewAmountLi = Math.round(textViewAmountYuan * 100).toInt()
            val payAmount = mData?.payAmount ?: 0
            if (payAmount < textViewAmountLi) {
                this.showToast("输入金额大于实际支付金额， 请重新输入")
                et_content.setText("")
                return@setOnClickListener
            }
            baseDialog.dismiss()
            // submitApply reads the amount back from this text, so it must stay in this price
            // format.
            tv_amount.text = NumberUtil.toPriceCny(textViewAmountLi)
        }
    }

    // Checks run in this order: goods state, reason, proof images (if the reason needs them), then
    // phone. Each failure shows a toast and returns before any request is sent.
    private fun submitApply() {
        val data = mData ?: return

        val params = mutableMapOf<String, Any?>()
        val receiveStateText = tv_state.text.toString()
        if (YGUtils.isEmpty(receiveStateText)) {
            this.showToast("请选择货物状态")
            return
        }
        // Any state text other than the first label maps to 2.
        val receiveState = if (receiveStateText == "已收到货") 1 else 2

        params["afterSalesType"] = data.afterSalesType // 售后申请类型
        params["receiveStatus"] = receiveState   // 收货状态
        if (selectedReasonModel == null) {
            this.showToast("请选择申请退款原因")
            return
        }
        // 将图片转成字符串添加进参数
        var imageStr = ""
        // Skips the empty add slot and joins the URLs with commas, so ["a","b",""] becomes "a,b".
        mAdapter.data.forEach {
            if (YGUtils.isNotEmpty(it)) {
                imageStr += "$it,"
            }
        }
        if (imageStr.isNotEmpty()) {
            // 去除尾部的","
            imageStr = imageStr.substring(0, imageStr.length - 1)
        }

        selectedReasonModel?.let {
            params["reason"] = it.reason
            // A reason id of 0 is treated as absent, but the reason text is always sent.
            if (it.id != 0) {
                params["refundReasonId"] = it.id
            }
            if (it.needProof) {
                if (YGUtils.isEmpty(imageStr)) {
                    this.showToast("选择此申请原因必须提供图片凭证")
                    return
                }
            }
        }
        params["proofImageUrl"] = imageStr // 凭证图片列表
        params["description"] = et_content.text.toString()
        params["orderItemId"] = data.orderItemId.toString()
        val textViewAmount = tv_amount.text.toString()
        // Drops the first character of the displayed price before parsing, then converts to cents
        // the same way as the amount dialog.
        val textViewAmountYuan = textViewAmount.substring(1)
        val textViewAmountLi = Math.round(textViewAmountYuan.formatDouble() * 100).toInt()
        params["returnAmount"] = textViewAmountLi // 退款金额（分）
        val phone = et_phone.text.toString().trim()
        if (!YGUtils.phoneNumber(phone)) {
            this.showToast("手机号格式不正确")
            return
        }
        params["returnPhone"] = phone // 退款人手机号

        // The id is sent only when the model has one.
        if (data.id != null) {
            params["id"] = data.id.toString()
        }
        // 是否为整单售后
        if (data.allAfterSale == 1) {
            params["subOrderId"] = data.orderItemId.toString()
        }
        // Written after the whole-order branch, so this intent extra, when present, replaces the
        // orderItemId stored there.
        val reason = intent.getStringExtra("subOrderId")
        if (reason != null) {
            params["subOrderId"] = reason
        }
        LogUtil.i("params = $params")
        submitApplyRequest(params)
    }

    // 提交申请
    private fun submitApplyRequest(param: MutableMap<String, Any?>) {
        // The result comes back through the mAfterSalesApply observer set up in initData.
        viewModel.afterSalesApply(mData, param)
    }


    // An empty item shows the add icon with no delete button, and tapping it opens the picker. A
    // URL item loads the image, shows delete, and opens a preview when tapped.
    inner class MyAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_edit_image) {
        override fun convert(holder: BaseViewHolder, item: String) {
            val iv_icon = holder.getView<ImageView>(R.id.iv_icon)
            val iv_delete = holder.getView<ImageView>(R.id.iv_delete)
            if (YGUtils.isEmpty(item)) {
                iv_icon.setImageResource(R.mipmap.ic_mine_after_sales_add)
                iv_delete.visibility = View.GONE
            } else {
                GlideUtils.loadImage(mActivity, item, iv_icon)
                iv_delete.visibility = View.VISIBLE
            }
            iv_icon.setOnClickListener {
                if (YGUtils.isEmpty(item)) {
                    ImagePicker.getInstance().startImageGridActivity(mActivity, false, 1, false)
                } else {
                    ImageShowActivity.startActivity(mActivity, arrayListOf(item))
                }
            }
            iv_delete.setOnClickListener {
                remove(item)
                // Deleting an image restores the add slot when it is missing, so the picker can be
                // reached again.
                if (!data.contains("")) {
                    mAdapter.addData("")
                }
            }
        }
    }
}
