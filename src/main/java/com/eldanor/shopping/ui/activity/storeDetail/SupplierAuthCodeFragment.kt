/*
 * Shows an image code and collects the code the user types. lazyLoadData requests an image for the
 * current user's id and observes codeBase64Url, decoding each Base64 string into the image and
 * moving focus to the input. Tapping the image requests a new one. When the input view reports
 * completion, its content, or an empty string if null, goes to mOnCodeFinishListener and the
 * keyboard is hidden.
 */
package com.eldanor.shopping.ui.activity.storeDetail

import android.os.Bundle
import android.view.View
import com.eldanor.framework.base.BaseFragment
import com.eldanor.lib_util.KeyBoardUtil
import com.eldanor.router.service.user.YGUserService
import com.eldanor.shopping.R
import com.eldanor.shopping.databinding.FragmentSupplierAuthCodeBinding
import com.eldanor.widget.utils.YGImageUtils
import com.eldanor.widget.views.HZNTVerificationCodeView
import kotlinx.android.synthetic.main.fragment_supplier_auth_code.*

class SupplierAuthCodeFragment  : BaseFragment<StoreDetailViewModel,FragmentSupplierAuthCodeBinding>() {

    interface OnCodeFinishListener{
        fun onFinish(code:String)
    }
    // This stays null until setOnCodeFinishListener is called, and a completed code is not
    // delivered anywhere before then.
    private var mOnCodeFinishListener:OnCodeFinishListener? =null

    override fun layoutId(): Int {
        return R.layout.fragment_supplier_auth_code
    }

    override fun initView(savedInstanceState: Bundle?) {
        auth_code.setOnCodeFinishListener(object :HZNTVerificationCodeView.OnCodeFinishListener{
            override fun onComplete(view: View?, content: String?) {
                mOnCodeFinishListener?.onFinish(content ?: "")
                KeyBoardUtil.hideSoftInput(view)
            }

            override fun onTextChange(view: View?, content: String?) {}

        })
        iv_code.setOnClickListener { requestNetData() }
    }

    /**
     * 懒加载数据
     */
    override fun lazyLoadData() {
        requestNetData()
        // The observer uses the fragment as lifecycle owner. A string that does not decode leaves
        // the previous image in place, but focus still moves to the input.
        viewModel.codeBase64Url.observe(this){
            val bitmap = YGImageUtils.base64ToBitmap(it)
            if (bitmap!=null){
                iv_code.setImageBitmap(bitmap)
            }
            auth_code.focus()
        }
    }

    private fun requestNetData() {
        val user = YGUserService.getUser(mActivity)
        // If no user is returned, a null id is passed to the view model.
        viewModel.getSupplierAuthCode(user?.id)
    }

    fun setOnCodeFinishListener(onCodeFinishListener: OnCodeFinishListener){
        this.mOnCodeFinishListener = onCodeFinishListener
    }
}
