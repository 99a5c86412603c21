package com.eldanor.framework.base

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.eldanor.framework.event.EventMessage
import com.eldanor.framework.event.SingleLiveEvent
import com.eldanor.framework.network.BaseResponse
import com.eldanor.framework.network.BaseResponseError
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Base of every screen's view model: runs requests in viewModelScope and reports their state to
 * the screen through [defUI] (BaseActivity/BaseFragment observe it).
 */
open class BaseViewModel : ViewModel(), LifecycleObserver {

    val defUI: UIChange by lazy { UIChange() }

    /**
     * JSON request body: a String is sent as it is, anything else as its Gson form.
     */
    fun getBody(param: Any?): RequestBody {
        val json = if (param is String) param else Gson().toJson(param ?: HashMap<String, Any>())
        return json.toRequestBody("application/json; charset=utf-8".toMediaType())
    }

    @JvmName("toBody")
    fun Any?.getBody(): RequestBody = getBody(this)

    /**
     * Requests [block] on the IO dispatcher and hands the data of a successful envelope to
     * [success]; a failed one, or a thrown exception, goes to [error] as a BaseResponseError.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> launchOnlyResult(
        block: suspend CoroutineScope.() -> BaseResponse<T>,
        success: (T) -> Unit,
        error: (BaseResponseError) -> Unit = IgnoreResponseError,
        complete: () -> Unit = NoopComplete,
        isShowDialog: Boolean = true
    ) {
        if (isShowDialog) defUI.showLoading.call()
        val anyBlock = block as suspend CoroutineScope.() -> BaseResponse<Any?>
        val anySuccess = success as (Any?) -> Unit
        viewModelScope.launch {
            handleException<Any>(
                { res -> OnlyResultResponseHandler(this@BaseViewModel, anySuccess).invoke(this, res as BaseResponse<Any>) },
                { OnlyResultIoWrapper(anyBlock).invoke(this) },
                { OnlyResultErrorHandler(error, this@BaseViewModel, anyBlock, anySuccess, complete, isShowDialog).invoke(this, it) },
                { OnlyResultCompleteHandler(this@BaseViewModel, complete).invoke(this) },
                isShowDialog
            )
        }
    }

    /**
     * As [launchOnlyResult], with the loading dialog in place of the loading page.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> launchOnlyResultDialog(
        block: suspend CoroutineScope.() -> BaseResponse<T>,
        success: (T) -> Unit,
        error: (BaseResponseError) -> Unit = DialogErrorIgnore,
        complete: () -> Unit = DialogNoop,
        isShowDialog: Boolean = true
    ) {
        if (isShowDialog) defUI.showDialog.call()
        val anyBlock = block as suspend CoroutineScope.() -> BaseResponse<Any?>
        val anySuccess = success as (Any?) -> Unit
        viewModelScope.launch {
            handleException<Any>(
                { res -> launchOnlyResultDialogResponse(res as BaseResponse<Any>) { anySuccess(it) } },
                { launchOnlyResultDialogIo(anyBlock) },
                { launchOnlyResultDialogError(it, error, anyBlock, anySuccess, complete, isShowDialog) },
                { launchOnlyResultDialogComplete(isShowDialog, complete) },
                false
            )
        }
    }

    /**
     * UI events of a view model. Each view model has its own.
     */
    inner class UIChange {
        /**
         * 顯示加載中彈窗
         */
        val showDialog: SingleLiveEvent<Void> by lazy {
            SingleLiveEvent<Void>()
        }

        /**
         * 隐藏加載中彈窗
         */
        val dismissDialog: SingleLiveEvent<Void> by lazy {
            SingleLiveEvent<Void>()
        }

        /**
         * 顯示loading彈窗
         */
        val showLoading: SingleLiveEvent<String> by lazy {
            SingleLiveEvent<String>()
        }

        /**
         * 隐藏loading
         */
        val dismissLoading: SingleLiveEvent<Void> by lazy {
            SingleLiveEvent<Void>()
        }

        /**
         * toast
         */
        val toastEvent: SingleLiveEvent<String> by lazy {
            SingleLiveEvent<String>()
        }

        /**
         * 接受到消息
         */
        val msgEvent: SingleLiveEvent<EventMessage> by lazy {
            SingleLiveEvent<EventMessage>()
        }

        /**
         * 請求失敗，顯示錯誤信息
         */
        val showError: SingleLiveEvent<BaseResponseError> by lazy {
            SingleLiveEvent<BaseResponseError>()
        }

        /**
         * 請求成功顯示
         */
        val showSuccess: SingleLiveEvent<Void> by lazy {
            SingleLiveEvent<Void>()
        }
    }
}
