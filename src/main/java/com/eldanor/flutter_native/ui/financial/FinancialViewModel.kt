/*
 * Keeps one MutableLiveData per financial API call and offers one method per call that builds the
 * request body and publishes the response into the matching field. Screens call a method and then
 * observe that field; because the ViewModel keeps the latest value, a screen can also read it
 * directly, as the account home screen does with accountInfoBean and memberAuthInfoBean. Most
 * methods put their arguments into a map, convert it with getBody and pass a request lambda and a
 * success lambda to launchOnlyResult or launchOnlyResultDialog from BaseViewModel. The card bind
 * and unbind, password update and password check calls also pass a failure lambda and report a
 * code/message Pair in which 0 means success. getSync_2 runs its two requests in parallel itself.
 */
package com.eldanor.flutter_native.ui.financial

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.eldanor.flutter_native.bean.FNAreaAllBean
import com.eldanor.flutter_native.bean.FNAreaTreeBean
import com.eldanor.flutter_native.bean.FNBankBean
import com.eldanor.flutter_native.bean.FNBankInfoBean
import com.eldanor.flutter_native.bean.FNBankInfoFindBean
import com.eldanor.flutter_native.bean.FNFinancialAccountBean
import com.eldanor.flutter_native.bean.FNFinancialConfigBean
import com.eldanor.flutter_native.bean.FNMemberInfoMizBean
import com.eldanor.flutter_native.bean.FNSmsCodeBean
import com.eldanor.flutter_native.bean.FNTradeLogBean
import com.eldanor.flutter_native.bean.FNTradeLogDetailBean
import com.eldanor.flutter_native.bean.FNTradeLogFilterBean
import com.eldanor.flutter_native.bean.FNTradeLogSumBean
import com.eldanor.flutter_native.bean.FNUnSettleBean
import com.eldanor.flutter_native.bean.FNWithdrawApplyOtherBean
import com.eldanor.flutter_native.bean.FNWithdrawCalculateBean
import com.eldanor.flutter_native.bean.FNWithdrawCheckAgeBean
import com.eldanor.flutter_native.bean.FNWithdrawPreSettleBillBean
import com.eldanor.flutter_native.okhttp.FNApiService
import com.eldanor.framework.base.BaseViewModel
import com.eldanor.framework.network.BaseResponseListBean
import com.eldanor.framework.network.RetrofitClient
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

class FinancialViewModel : BaseViewModel() {

    /**
     * The Retrofit service is created on first use and then shared by every request in this
     * ViewModel.
     */
    private val service by lazy { RetrofitClient.createService(FNApiService::class.java) }

    private suspend fun queryWithdrawCardResponse() = service.queryWithdrawCard()

    private suspend fun getAllAreaResponse() = service.getAllArea()

    /** 资金账号信息 */
    var accountInfoBean = MutableLiveData<FNFinancialAccountBean>()

    /** 账单统计 */
    var tradeLogSumBean = MutableLiveData<FNTradeLogSumBean>()

    /** 账单statement 枚举 */
    var tradeLogFilterBean = MutableLiveData<FNTradeLogFilterBean>()
    var tradeLogListBean = MutableLiveData<BaseResponseListBean<FNTradeLogBean>>()
    var tradeLogDetailBean = MutableLiveData<FNTradeLogDetailBean>()
    var memberAuthInfoBean = MutableLiveData<FNMemberInfoMizBean>()
    var unSettleListBean = MutableLiveData<BaseResponseListBean<FNUnSettleBean>>()
    var bankListBean = MutableLiveData<List<FNBankBean>>()
    var areaTreeBean = MutableLiveData<List<FNAreaTreeBean>>()
    var areaAllBean = MutableLiveData<List<FNAreaAllBean>>()

    var shopApplyInfoBean = MutableLiveData<Any>()
    /**
     * Holds Pair(code, message): Pair(0, "成功") on success, otherwise the failed result's code and
     * errMsg. unbindBankcardBean and updatePayPasswordBean use the same shape.
     */
    var bindBankCardBean = MutableLiveData<Pair<Int, String>>()
    var financialConfigBean = MutableLiveData<FNFinancialConfigBean>()
    var sendSmsCodeBean = MutableLiveData<FNSmsCodeBean>()
    var checkVerifyCodeBean = MutableLiveData<Any>()
    var queryWithdrawCardBean = MutableLiveData<FNBankInfoBean>()

    var unbindBankcardBean = MutableLiveData<Pair<Int, String>>()
    var updatePayPasswordBean = MutableLiveData<Pair<Int, String>>()

    var findBankcardInfoByKaHaoBean = MutableLiveData<FNBankInfoFindBean>()
    var checkPayPasswordBean =
        MutableLiveData<Pair<Int, String>>() //bean -> Pair(code,message),success return Pair(0,"")
    var applyOtherWithdrawListBean = MutableLiveData<List<FNWithdrawApplyOtherBean>>()
    var withdrawCalculateBean = MutableLiveData<FNWithdrawCalculateBean>()
    var withdrawApplyBean = MutableLiveData<FNWithdrawResultBean>()
    var applyOtherWithdrawBean = MutableLiveData<FNWithdrawResultBean>()

    /** 获取 银行卡信息 - 行政区域 */
    var sync = MutableLiveData<Pair<FNBankInfoBean, List<FNAreaAllBean>>>()
    var withdrawPreSettleBillBean = MutableLiveData<FNWithdrawPreSettleBillBean>()

    var saveSignBean = MutableLiveData<Any>()

    var withdrawCheckAgeBean = MutableLiveData<FNWithdrawCheckAgeBean>()
    var withdrawCheckFaceAuthBean = MutableLiveData<FNWithdrawCheckAgeBean>()

    fun getAccountInfo() {
        launchOnlyResult({ service.getAccountInfo() }, { accountInfoBean.value = it })
    }

    fun getTradeLogSum(
        tradeTypeFilters: List<String>?,
        accountId: String? = null,
        begin: String? = null,
        end: String? = null
    ) {

        // All four keys go into the map even when null; the home screen's call
        // getTradeLogSum(listOf("in", "out")) leaves accountId, begin and end as null entries.
        val map = hashMapOf(
            "tradeTypeFilters" to tradeTypeFilters,
            "accountId" to accountId,
            "begin" to begin,
            "end" to end
        )
        launchOnlyResult({ service.getTradeLogSum(getBody(map)) }, { tradeLogSumBean.value = it })
    }

    /**
     * type defaults to "0", but an explicit null argument is put into the map as null.
     */
    fun getTradeLogFilter(type: String? = "0") {

        val map = hashMapOf(
            "type" to type
        )
        launchOnlyResult(
            { service.getTradeLogFilter(getBody(map)) },
            { tradeLogFilterBean.value = it })
    }


    fun getTradeLogList(
        pageTradeType: String? = "0",
        next: String? = "",
        tradeTypeFilters: List<String>? = null,
        accountId: String?,
        begin: String?,
        end: String?
    ) {

        // pageTradeType only chooses the branch and is not sent. For "deposit", begin and end are
        // replaced by empty strings; any other value, null included, sends them unchanged. next
        // defaults to an empty string.
        val map = HashMap<String, Any?>().apply {
            // deposit 类型的订单 不用传时间
            if (pageTradeType == "deposit") {
                put("next", next)
                put("tradeTypeFilters", tradeTypeFilters)
                put("accountId", accountId)
                put("begin", "")
                put("end", "")
            } else {
                put("next", next)
                put("tradeTypeFilters", tradeTypeFilters)
                put("accountId", accountId)
                put("begin", begin)
                put("end", end)
            }
        }
        launchOnlyResult(
            { service.getTradeLogList(getBody(map)) },
            { tradeLogListBean.value = it })
    }

    fun getTradeLogDetail(id: String?) {

        val map = hashMapOf(
            "id" to id
        )
        launchOnlyResult(
            { service.getTradeLogDetail(getBody(map)) },
            { tradeLogDetailBean.value = it })
    }

    fun getMemberAuthInfo() {
        // This request and getAreaTree send the literal JSON text "{}" rather than a map.
        launchOnlyResult(
            { service.getMemberAuthInfo(getBody("{}")) },
            { memberAuthInfoBean.value = it })
    }

    fun getUnSettleList(next: String?) {

        // The page size is fixed at 20; next is forwarded unchanged as the paging key.
        val map = hashMapOf(
            "next" to next,
            "size" to 20
        )
        launchOnlyResult({ service.getUnSettleList(getBody(map)) }, { unSettleListBean.value = it })
    }

    fun getBankList() {
        launchOnlyResult({ service.getBankList() }, { bankListBean.value = it })
    }

    // 省市区数据
    fun getAreaTree() {
        launchOnlyResult(
            { service.getAreaTree(getBody("{}")) },
            { areaTreeBean.value = it })
    }

    fun getAllArea() {
        launchOnlyResult({ service.getAllArea() }, { areaAllBean.value = it })
    }

    fun getShopApplyInfo() {
        launchOnlyResult(
            { service.getShopApplyInfo() },
            { shopApplyInfoBean.value = it })
    }


    fun bindBankCard(map: HashMap<String, Any>) {

        // Success publishes Pair(0, "成功") whatever the response body holds, and failure publishes
        // the error code and errMsg, so observers should test the first value against 0.
        launchOnlyResultDialog({ service.bindBankCard(getBody(map)) }, {
            bindBankCardBean.value = Pair(0, "成功")
        }, { bindBankCardBean.value = Pair(it.code, it.errMsg) })
    }

    fun getFinancialConfig() {
        launchOnlyResult(
            { service.getFinancialConfig() },
            { financialConfigBean.value = it })
    }

    fun sendSmsCode(mobile: String, type: Int) {

        val map = hashMapOf(
            "phoneNumber" to mobile,
            "sourceType" to type
        )

        launchOnlyResult({ service.sendSmsCode(getBody(map)) }, { sendSmsCodeBean.value = it })
    }


    fun checkVerifyCode(code: String) {

        val map = hashMapOf(
            "verifyCode" to code
        )
        launchOnlyResult(
            { service.checkVerifyCode(getBody(map)) },
            { checkVerifyCodeBean.value = it })
    }

    fun queryWithdrawCard() {

        launchOnlyResult({ service.queryWithdrawCard() }, { queryWithdrawCardBean.value = it })
    }

    fun unbindBankcard(id: String, pwd: String) {

        val map = hashMapOf(
            "id" to id,
            "payPassword" to pwd
        )
        launchOnlyResult({ service.unbindBankcard(getBody(map)) }, {
            unbindBankcardBean.value = Pair(0, "成功")
        }, {
            unbindBankcardBean.value =
                Pair(it.code, it.errMsg)
        })
    }

    /**
     * Either oldPayPassword or verifyCode may be null; both keys are still put into the map, with
     * null values.
     */
    fun updatePayPassword(oldPayPassword: String? = null, pwd: String, verifyCode: String?) {

        val map = hashMapOf(
            "oldPayPassword" to oldPayPassword,
            "payPassword" to pwd,
            "verifyCode" to verifyCode
        )
        launchOnlyResult({ service.updatePayPassword(getBody(map)) }, {
            updatePayPasswordBean.value = Pair(0, "成功")
        }, {
            updatePayPasswordBean.value =
                Pair(it.code, it.errMsg)
        })
    }

    fun findBankcardInfoByKaHao(kahao: String) {

        val map = hashMapOf(
            "kahao" to kahao
        )
        // Unlike the other calls, this map goes to the service as is, without getBody.
        launchOnlyResultDialog(
            { service.findBankcardInfoByKaHao(map) },
            { findBankcardInfoByKaHaoBean.value = it })
    }

    fun checkPayPassword(pwd: String) {

        val map = hashMapOf(
            "payPassword" to pwd
        )
        // Success is Pair(0, "") as the field comment states; failure carries the server code and
        // errMsg.
        launchOnlyResultDialog({ service.checkPayPassword(getBody(map)) }, {
            checkPayPasswordBean.value = Pair(0, "")
        }, { checkPayPasswordBean.value = Pair(it.code, it.errMsg) })
    }

    fun applyOtherWithdrawList() {
        launchOnlyResultDialog(
            { service.applyOtherWithdrawList() },
            { applyOtherWithdrawListBean.value = it })
    }

    fun withdrawCalculate(amount: String, type: String) {

        val map = hashMapOf(
            "amount" to amount,
            "type" to type
        )
        launchOnlyResultDialog(
            { service.withdrawCalculate(getBody(map)) },
            { withdrawCalculateBean.value = it })
    }


    fun withdrawApply(amount: String, type: String, pwd: String) {
        val map = hashMapOf(
            "amount" to amount,
            "type" to type,
            "payPassword" to pwd
        )
        // No failure lambda is passed here, unlike the card and password calls, so only a success
        // reaches withdrawApplyBean.
        launchOnlyResultDialog({ service.withdrawApply(getBody(map)) }, {
            withdrawApplyBean.value = it
        })
    }

    /**
     * The caller builds the whole request map, and it is converted with getBody unchanged.
     */
    fun applyOtherWithdraw(map: Map<String, Any?>) {

        launchOnlyResultDialog(
            { service.applyOtherWithdraw(getBody(map)) },
            { applyOtherWithdrawBean.value = it })
    }


    /**
     * 获取 银行卡信息 - 行政区域
     */
    fun getSync_2() {

        viewModelScope.launch {
            try {
            // Both requests start at once inside coroutineScope, so a failure in one cancels the
            // other and the exception reaches the catch below. sync is set only when both succeed.
            coroutineScope {

            val deferred1 = async {
                service.queryWithdrawCard()
            }

            val deferred = async {
                service.getAllArea()
            }

            // Awaiting deferred1 first does not make the calls run one after the other, since both
            // are already running; the pair holds card info first and the area list second.
            sync.value = Pair(deferred1.await().data, deferred.await().data)
            }
            } catch (e: Exception) {
                // CancellationException is rethrown so that clearing the ViewModel still cancels
                // the coroutine; any other exception is dropped and sync keeps its previous value.
                if (e is CancellationException) throw e
            }
        }
    }

    // 结算单
    fun getWithdrawPreSettleBill(
        collType: Int,
        type: String,
        amount: String,
        `realName`: String? = null,
        `idcardNo`: String? = null,
        `cardNo`: String? = null,
        `cardType`: String? = null,
        `mobile`: String? = null
    ) {

        // Identity fields the caller leaves out are sent as null; collType goes in as an Int,
        // while amount and type stay strings.
        val map = hashMapOf(
            "collType" to collType,
            "type" to type,
            "amount" to amount,
            "realName" to realName,
            "idcardNo" to idcardNo,
            "cardNo" to cardNo,
            "cardType" to cardType,
            "mobile" to mobile
        )
        launchOnlyResultDialog(
            { service.getWithdrawPreSettleBill(getBody(map)) },
            { withdrawPreSettleBillBean.value = it })
    }

    // 保存签名
    fun saveSign(signUrl: String, signTime: String) {

        val map = hashMapOf(
            "signUrl" to signUrl,
            "signTime" to signTime
        )

        launchOnlyResultDialog(
            { service.saveSign(getBody(map)) },
            { saveSignBean.value = it })
    }


    // 年龄校验
    fun withdrawCheckAge(collType: Int, idcardNo: String?) {

        // platformType is always 0, both here and in withdrawCheckFaceAuth.
        val map = hashMapOf(
            "platformType" to 0,
            "collType" to collType,
            "idcardNo" to idcardNo
        )

        launchOnlyResultDialog(
            { service.withdrawCheckAge(getBody(map)) },
            { withdrawCheckAgeBean.value = it })
    }


    // 人脸校验
    fun withdrawCheckFaceAuth(collType: Int, type: String?, realName: String?, idcardNo: String?, mobile: String?) {

        // realName, idcardNo and mobile are nullable and put into the map even when null.
        val map = hashMapOf(
            "platformType" to 0,
            "collType" to collType,
            "type" to type,
            "realName" to realName,
            "idcardNo" to idcardNo,
            "mobile" to mobile
        )

        // The face check reuses the age check's response type but publishes into its own LiveData,
        // so observers of one never receive the other's result.
        launchOnlyResultDialog(
            { service.withdrawCheckFaceAuth(getBody(map)) },
            { withdrawCheckFaceAuthBean.value = it })
    }
}
