/*
 * Shows a bottom popup where the user picks product specs and a purchase quantity, then confirms.
 * Construction runs initView, which inflates the layout, sizes the PopupWindow to the screen width
 * and 75% of the screen height, wires the click listeners and starts observing goodsSpecListBean.
 * Callers store the product with setData and then call show, which requests data through getGood
 * when nothing has arrived yet or a refresh is pending. Each emission redraws the spec list,
 * price, image, agreement and tip, and setSkuNumber resets the quantity bounds that calculate
 * later enforces. Confirming checks the agreement, login and cart limits before calling
 * OnSpecCallBack.onGoodsSpecOK.
 */
package com.eldanor.widget.views.popup

import android.app.Activity
import android.content.Context
import android.text.SpannableStringBuilder
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.PopupWindow
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.LinearLayoutManager
import com.eldanor.framework.base.BaseActivity
import com.eldanor.framework.utils.DoubleClickUtil
import com.eldanor.framework.utils.YGToast
import com.eldanor.lib_util.NumberUtil
import com.eldanor.lib_util.WindowUtil
import com.eldanor.lib_util.YGUtils
import com.eldanor.router.YGRouterManager
import com.eldanor.router.service.user.YGUserService
import com.eldanor.widget.adapter.ProDetailPopupAdapter
import com.eldanor.widget.bean.CurSku
import com.eldanor.widget.bean.EntrustInfo
import com.eldanor.widget.bean.FreshCart
import com.eldanor.widget.bean.GoodsSpecListBean
import com.eldanor.widget.bean.SpecValueBean
import com.eldanor.widget.okhttp.CommonViewModel
import com.eldanor.widget.ui.ImageShowActivity
import com.eldanor.widget.utils.GlideUtils
import com.eldanor.widget.utils.YGLinkClickSpannable
import com.eldanor.widgets.R
import com.eldanor.widgets.databinding.PopupProDetailBinding
import kotlin.math.min

/**
 * Inherits CommonViewModel, so the spec request and goodsSpecListBean belong to this object. The
 * init block calls initView during construction, so the context must already be a BaseActivity for
 * the observe cast in initData and an Activity for setAlpha.
 */
class GoodsSpecPopup(mContext: Context) : CommonViewModel(), View.OnClickListener {
    private var mContext: Context? = mContext
    private var binding: PopupProDetailBinding? = null
    private var mPopWindow: PopupWindow? = null

    /**
     * Current purchase quantity; setSkuNumber resets it to mBuyMinNum (raised to 1 if lower), and
     * calculate moves it one batch at a time.
     */
    private var number = 1L
    /**
     * Request parameters passed to getGoodsSpecList; "0" is used when a caller passes nothing or
     * null.
     */
    private var spuId = "0"
    private var orderType = "2"
    private var objectId = "0"
    private var activityId = "0"
    private var skuId = "0"

    /**
     * Spec value ids of the current selection, rebuilt on each spec tap with one entry per spec
     * that has a tapped or checked value; setModelType sends it again to refetch the same
     * selection.
     */
    private val map = mutableListOf<Int>()
    /**
     * Step for the plus and minus buttons, copied from batchNumber and raised to 1 when smaller.
     */
    private var mBatchNumber = 1
    /**
     * Lower bound for the quantity: normally buyMinNum, but setSkuNumber drops it to batchNumber
     * when the cart already holds at least buyMinNum of this sku.
     */
    private var mBuyMinNum: Long = 1

    private val mAdapter: ProDetailPopupAdapter by lazy {
        ProDetailPopupAdapter()
    }

    //商品的详细信息
    private var mCurSku: CurSku? = null

    private var onSpecCallBack: OnSpecCallBack? = null

    interface OnSpecCallBack {
        fun onGoodsSpecOK(
            currentSku: CurSku,
            buyCount: Int
        )//点击确认按钮

        /**
         * Called from the observer only after a spec tap has happened, with the current
         * mModelType.
         */
        fun onSelectSku(currentSku: CurSku, modelType: Int = 0)
    }

    /**
     * Must run before any other member touches binding or mPopWindow; the init block calls it
     * once.
     */
    fun initView() {
        val width = mContext?.resources?.displayMetrics?.widthPixels
        val height = mContext?.resources?.displayMetrics?.heightPixels

        binding = DataBindingUtil.inflate(
            LayoutInflater.from(mContext),
            R.layout.popup_pro_detail_,
            null,
            false
        )
        binding?.popIvClose?.setOnClickListener(this)
        binding?.popIvAdd?.setOnClickListener(this)
        binding?.popIvMinus?.setOnClickListener(this)
        binding?.popTvSure?.setOnClickListener(this)
        // Starts disabled because the quantity starts at its minimum of 1.
        binding?.popIvMinus?.isEnabled = false

        // Kept in popupHeight so the agreement toast in onClick can be offset against it.
        popupHeight = (height!! * 0.75f).toInt()
        mPopWindow = PopupWindow(binding?.root, width!!, popupHeight)
        mPopWindow?.setFocusable(true)
        mPopWindow?.setOutsideTouchable(true)
        mPopWindow?.setAnimationStyle(R.style.BottomPopAnimation)
        // Undoes the dimming from onShow: alpha 1.0 also clears FLAG_DIM_BEHIND in setAlpha.
        mPopWindow?.setOnDismissListener {
            setAlpha(1.0f)
        }
        mPopWindow?.setFocusable(true)
        initRecycler()
        initData()
        // Confirm stays disabled until setSkuNumber receives a sku with enough stock.
        setOkStatus(false)
    }

    fun setCountLayoutVisible(visible: Int) {
        binding?.popClNum?.visibility = visible
    }

    private fun setOkStatus(isClick: Boolean) {
        binding?.popTvSure?.isSelected = isClick
        binding?.popTvSure?.isClickable = isClick
    }

    private var mForceRefresh = false

    /**
     * Makes the next show reload even if data is already present; show clears the flag after
     * starting the load.
     */
    fun setForceRefresh(forceRefresh: Boolean = false) {
        mForceRefresh = forceRefresh
    }

    private fun loadData() {
        getGood()
    }

    private var isClickItem = false

    /**
     * Only stores parameters; no request goes out until show or setModelType. When a spuId is
     * already stored, the flag becomes true for a different spuId and false for the same one, so a
     * matching call cancels an earlier setForceRefresh(true).
     */
    fun setData(
        spuId: String,
        skuId: String = "0",
        orderType: String,
        objectId: String? = "0",
        activityId: String? = "0"
    ) {
        if (YGUtils.isNotEmpty(this.spuId)) {
            mForceRefresh = spuId != this.spuId
        }
        this.spuId = spuId
        this.orderType = orderType
        this.objectId = objectId ?: "0"
        this.activityId = activityId ?: "0"
        this.skuId = skuId
    }

    /**
     * Registers one observer tied to the host activity's lifecycle; every emission redraws the
     * whole popup, including reattaching the item listener.
     */
    private fun initData() {
        val state: LiveData<GoodsSpecListBean> = goodsSpecListBean
        state.observe(mContext as BaseActivity<*, *>, {
            it?.apply {
                mAdapter.setNewInstance(specList?.toMutableList())
                mAdapter.setOnItemListener(object : ProDetailPopupAdapter.OnItemListener {
                    override fun onChildItem(childItem: SpecValueBean) {
                        // Cleared first so the list holds only the new selection.
                        map.clear()

                        //每个规格取当前点击的值，其余规格取第一个选中的值
                        for (specList1 in mAdapter.data) {
                            if (specList1.specId == childItem.specId) {
                                map.add(childItem.specValueId)
                            } else {
                                specList1.specValue?.firstOrNull { specValue -> specValue.isCheck == 1 }
                                    ?.let { specValue -> map.add(specValue.specValueId) }
                            }
                        }
                        // Never reset to false in this class, so once any spec is tapped every
                        // later emission with a sku also calls onSelectSku.
                        isClickItem = true
                        getGood(map)
                    }
                })
                //商品信息
                curSku?.apply {
                    // Latest sku, read later by calculate, updatePrice, show and onClick.
                    mCurSku = this


                    //图标
                    GlideUtils.loadRoundImageRadius(
                        mContext,
                        imageUrl,
                        binding?.popIvImg,
                        10
                    )
                    //商品价格
                    var formatMoney = NumberUtil.formatMoney(salePrice, 24, 16)
                    binding?.productTvPrice?.text = formatMoney
                    if (!YGUtils.isEmpty(skuName)) {
                        binding?.tvSelect?.text = "已选：" + skuName
                    } else {
                        binding?.tvSelect?.text = ""
                    }
                    if (isClickItem) {
                        onSpecCallBack?.onSelectSku(this, mModelType)
                    }
                    // Runs on every emission, so picking another spec resets the quantity to the
                    // new sku's minimum; its updatePrice call replaces the price just set above.
                    setSkuNumber(this)

                    binding?.popIvImg?.setOnClickListener {
                        ImageShowActivity.startActivity(
                            mContext,
                            arrayListOf(imageUrl),
                            0
                        )
                    }
                    setEntrustInfo(entrustInfoNew?.toMutableList())
                    setExtendInfo(extendStr)
                } ?: run {
                    binding?.productTvPrice?.text = ""
                    binding?.productTvPriceOne?.text = ""
                    binding?.productNumber?.visibility = View.GONE //选择数量

                    setOkStatus(false)
                    binding?.popTvSure?.text = "商品已售罄"
                }
            }
        })

    }

    /**
     * Mirrors the agreement layout's visibility; when true, onClick refuses to confirm until the
     * checkbox is ticked.
     */
    private var isShowAgreement: Boolean = false
    private fun setExtendInfo(extendStr: String?) {
        val isNotEmpty = YGUtils.isNotEmpty(extendStr)
        if (isNotEmpty) {
            binding?.tvExtendTip?.text = extendStr
            binding?.tvExtendTip?.visibility = View.VISIBLE
        } else {
            binding?.tvExtendTip?.visibility = View.GONE
        }
    }

    /**
     * Appends one clickable span per entry with a non-empty title, spanning from the first 《 to
     * just past the first 》 and opening agreementUrl through the router. Example: title "read 《A》"
     * gives start 5 and end 8.
     */
    private fun setEntrustInfo(entrustList: MutableList<EntrustInfo>?) {
        if (entrustList!=null&&entrustList.size > 0) {
            binding?.agreementLayout?.visibility = View.VISIBLE
            try {
                val builder = SpannableStringBuilder()
                entrustList.forEach { info ->
                    if (info.agreementTitle != null && YGUtils.isNotEmpty(info.agreementTitle)) {
                        var indexOf = info.agreementTitle.indexOf("《")
                        var indexOfRight =
                            info.agreementTitle.indexOf("》") + 1
                        builder.append(
                            YGLinkClickSpannable(
                                mContext,
                                info.agreementTitle,
                                indexOf,
                                indexOfRight
                            ) {
                                YGRouterManager.getInstance(mContext)
                                    .navigateUrl(info.agreementUrl)
                            }
                        )
                    }
                }
                binding?.tvAgreement?.text = builder
                binding?.tvAgreement?.movementMethod = YGLinkedMovementMethod.getInstance()
            } catch (e: Exception) {
                e.printStackTrace()
            }


            // Replaced on every call; isCheckedAgreement follows the box, and the box state itself
            // is not reset here.
            binding?.cbAgreement?.setOnCheckedChangeListener { buttonView, isChecked ->
                isCheckedAgreement = isChecked
            }

        } else {
            binding?.agreementLayout?.visibility = View.GONE
        }
        // Set after either branch so onClick sees the current state.
        isShowAgreement = binding?.agreementLayout?.visibility == View.VISIBLE

    }

    private var isCheckedAgreement = false
    /**
     * Example: number 2 and minimum 2 disables minus; number 4 enables it.
     */
    private fun setMinStyle(nim: Long) {
        if (number <= nim) {
            binding?.popIvMinus?.setImageResource(R.mipmap.ic_minus_disable)
            binding?.popIvMinus?.isEnabled = false
        } else {
            binding?.popIvMinus?.setImageResource(R.mipmap.ic_minus)
            binding?.popIvMinus?.isEnabled = true
        }
    }

    /**
     * Example: number 6 and max 6 disables plus with the disabled icon.
     */
    private fun setMaxStyle(max: Long) {
        if (number >= max) {
            binding?.popIvAdd?.setImageResource(R.mipmap.ic_add_disable)
            binding?.popIvAdd?.isEnabled = false
        } else {
            binding?.popIvAdd?.setImageResource(R.mipmap.ic_add)
            binding?.popIvAdd?.isEnabled = true
        }
    }

    /**
     * 获取商品相关规格
     */
    private fun getGood(
        map: MutableList<Int>? = null,
        isLoading: Boolean = false
    ) {
        // Sends nothing while spuId is empty; the default arguments used by show send no spec
        // selection and isLoading false.
        if (YGUtils.isNotEmpty(spuId)) {
            var storeId: String? = null
            // storeId is only looked up for orderType "30" with a logged-in user; otherwise null
            // is sent.
            if (mContext != null && orderType == "30") {
                var user = YGUserService.getUser(mContext!!)
                if (user != null) {
                    storeId = user.storeId
                }
            }
            getGoodsSpecList(
                spuId.toString(),
                orderType,
                objectId,
                activityId,
                map,
                skuId.toString(),
                isLoading,
                storeId
            )
        }
    }

    private fun initRecycler() {
        binding?.popRecycler?.layoutManager = LinearLayoutManager(mContext)
        binding?.popRecycler?.adapter = mAdapter
    }

    fun dismiss() {
        if (mPopWindow != null && mPopWindow!!.isShowing) {
            mPopWindow!!.dismiss()
        }
    }

    //anchorView 弹出view 目前主要是为了限制pop 层级在哪个view 之上
    fun show(anchorView: View? = null) {
        // The window opens first; when a reload starts, mCurSku is null so setSkuNumber does
        // nothing until data arrives. Otherwise reopening resets the quantity to the cached sku's
        // minimum.
        onShow(anchorView)
        //判断是否需要重新加载数据
        if (isEmptyValue() || mForceRefresh) {
            mCurSku = null
            mForceRefresh = false
            loadData()
        }
        setSkuNumber(mCurSku)
        //设置产品默认的起订和最大限购
    }

    /**
     * Dims the host window and anchors the popup at the bottom of anchorView, or of the popup's
     * own root when none is given.
     */
    private fun onShow(anchorView: View? = null) {
        this.anchorView = anchorView
        setAlpha(0.5f)
        anchorView?.let {
            mPopWindow?.showAtLocation(anchorView, Gravity.BOTTOM, 0, 0)
        } ?: kotlin.run {
            mPopWindow?.showAtLocation(binding?.root, Gravity.BOTTOM, 0, 0)
        }
    }

    /**
     * True until goodsSpecListBean has received its first value.
     */
    private fun isEmptyValue(): Boolean {

        return goodsSpecListBean.value == null//一开始没有值为null
    }

    //需要改变顶部面板的参数值
    private fun setAlpha(alpha: Float) {
        // Edits the host activity's window attributes: 1.0 removes FLAG_DIM_BEHIND, any other
        // value adds it.
        val activity = mContext as Activity?
        activity?.apply {
            val params = window.attributes
            params.alpha = alpha
            if (alpha == 1.0f) {
                window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            } else {
                window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            }
            window.attributes = params
        }
    }

    private var popupHeight = 0
    private var anchorView: View? = null
    /**
     * Minus and plus go through calculate with types 1 and 2; confirm runs the checks in order:
     * fast-click, agreement, login, cart limit.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.pop_ivClose -> {
                dismiss()
            }
            R.id.pop_ivMinus -> {
                calculate(1)
            }
            R.id.pop_ivAdd -> {
                calculate(2)
            }
            R.id.pop_tvSure -> {
                if (DoubleClickUtil.isFastClick()) return
                // The toast offset is the distance between the screen and popup centres. Example:
                // display height 2000 and popup 1500 give |1000 - 750| = 250.
                if (isShowAgreement && !isCheckedAgreement && mContext != null) {
                    var yOff =
                        Math.abs(
                            WindowUtil.getDisplay(mContext as Activity).height / 2 - popupHeight / 2
                        )
                    YGToast.showToast(
                        mContext,
                        mContext?.getString(R.string.str_look_agreement),
                        intArrayOf(Gravity.NO_GRAVITY, yOff)
                    )
                    return
                }
                //判断是否登录
                mCurSku?.apply {
                    // Stops when isLoginGotoLogin reports false.
                    if (mContext != null && !YGUserService.isLoginGotoLogin(mContext!!)) {
                        return
                    }
                    // Uses the cart list from setCartList and the clipped buyMaxNum written by
                    // setSkuNumber.
                    if (!checkSku(this, number.toInt())) {
                        YGToast.showToast(
                            mContext,
                            mContext?.getString(R.string.str_no_goods_limit)
                        )
                        return
                    }
                    onSpecCallBack?.onGoodsSpecOK(this, number.toInt())
                }
                // Skipped after any early return above, so a failed check leaves the popup open.
                if (mAutoDismiss) {
                    dismiss()
                }
            }
        }
    }

    //按批量增减购买数量
    private fun calculate(type: Int) {
        mCurSku?.apply {
            val maxNum = buyMaxNum
            val minNum = mBuyMinNum
            when (type) {
                1 -> {
                    val minu =
                        number - mBatchNumber
                    if (minu >= mBuyMinNum) {
                        number = minu
                    } else {
                        return
                    }
                }
                else -> {
                    val add = number + mBatchNumber
                    if (add <= maxNum) {
                        number = add
                    } else {
                        return
                    }
                }
            }
            // Icons are refreshed against the same limits so each button turns off at its edge.
            setMinStyle(minNum)
            setMaxStyle(maxNum)
        }


        // Runs even when mCurSku is null, showing the unchanged quantity.
        binding?.popTvNum?.text = "${number}"

        updatePrice()
    }

    fun setOnSpecCallBack(onSpecCallBack: OnSpecCallBack) {
        this.onSpecCallBack = onSpecCallBack
    }


    /**
     * While the popup is showing, its window animation is removed; onResume puts
     * BottomPopAnimation back.
     */
    fun onPause() {
        if (mPopWindow != null) {
            if (mPopWindow?.isShowing == true) {
                mPopWindow?.animationStyle = 0
                mPopWindow?.update()
            }
        }
    }

    fun onResume() {
        if (mPopWindow != null) {
            // Posted on the recycler 200 ms later; if the recycler view is null, the animation is
            // not restored.
            binding?.popRecycler?.postDelayed({
                mPopWindow?.animationStyle = R.style.BottomPopAnimation
                mPopWindow?.update()
            }, 200)
        }
    }

    /**
     * 是否是拼团端
     * modelType 0 为直接购买  1为拼团
     */
    private var mModelType = 0
    /**
     * Maps modelType 1 to orderType "3" and anything else to "2", then refetches with the current
     * selection and isLoading true. The title text is set only for 0 and 1; other values keep the
     * title visible with its previous text.
     */
    fun setModelType(modelType: Int = 0) {
        orderType = if (modelType == 1) "3" else "2"
        getGood(map, true)
        mModelType = modelType
        binding?.productTitle?.visibility = View.VISIBLE
        when (modelType) {
            0 -> {
                binding?.productTitle?.text = "直接购买"
            }
            1 -> {
                binding?.productTitle?.text = "拼团价"
            }
        }

    }

    private var mCurrentCartList: MutableList<FreshCart>? = null

    //更新购物车列表
    fun setCartList(mFreshCartList: MutableList<FreshCart>?) {

        mCurrentCartList = mFreshCartList
    }

    /**
     * The first cart entry with the same skuId decides; the limit is the smaller of buyMaxNum and
     * stockNum. Example: cart 3, limit 5: buying 3 gives 6 > 5 and fails, buying 2 passes. An
     * empty or null cart, or no match, passes.
     */
    private fun checkSku(currentSku: CurSku, buyCount: Int): Boolean {
        if (mCurrentCartList == null || mCurrentCartList?.size == 0) return true

        mCurrentCartList?.forEach {
            if (it.skuId == currentSku.id) {
                val cartCount: Int = it.quantity
                var limitNum = currentSku.buyMaxNum
                if (currentSku.stockNum < currentSku.buyMaxNum) {
                    limitNum = currentSku.stockNum
                }
                if (cartCount >= limitNum) {
                    return false
                } else {
                    if ((cartCount + buyCount) > limitNum) {
                        return false
                    }
                }
                return true
            }
        }
        return true
    }

    //设置当前产品的数量的默认值

    private fun setSkuNumber(curSku: CurSku?) {
        // Does nothing for a null sku, so the quantity and buttons keep their previous state.
        curSku?.apply {
            mBuyMinNum = buyMinNum

            // return@forEach only ends the current entry's lambda; later entries are still
            // checked.
            mCurrentCartList?.forEach {
                if (it.goodsState=="1"&&it.skuId == curSku.id) {  //在列表找到了
                    if (curSku.buyMinNum > 1 && curSku.batchNumber >= 1) {
                        if (it.quantity >= curSku.buyMinNum) {  //按照批量算
                            // Example: buyMinNum 5, batchNumber 2 and a cart entry with state "1"
                            // holding 6 set the minimum to 2.
                            mBuyMinNum = curSku.batchNumber.toLong()
                            return@forEach
                        }
                    }
                }
            }
            number = mBuyMinNum
            mBatchNumber = curSku.batchNumber
            if (mBatchNumber < 1) mBatchNumber = 1

            if (number < 1L) number = 1
            var max = curSku.buyMaxNum
            var finalMax = 99999L
            // The cap is the smallest of buyMaxNum, 99999 and stockNum.
            max = min(a = max, b = finalMax)
            val stockNum = curSku.stockNum
            max = min(max, stockNum)

            // If one more batch would pass the cap, the cap drops to no more than the current amount so "add"
            // starts disabled. Example: buyMaxNum 10, stock 3, batch 2, start 2 gives max 3; 2 + 2
            // > 3, so max becomes 2.
            if (mBatchNumber + number > max) {
                max = min(max, number) // 不够再加一批时，最大数即当前数量
            }
            // The clipped cap is written back onto the sku, so checkSku and later plus presses use
            // it.
            curSku.buyMaxNum = max

            setMinStyle(mBuyMinNum)
            setMaxStyle(max)
            binding?.popTvNum?.text = "${number}"
            // buyMaxNum here is the clipped value from above. Example: stock 3 with minimum 5
            // shows the sold-out label and disables confirm.
            if (stockNum > 0 && buyMaxNum >= mBuyMinNum && stockNum >= mBuyMinNum) {
                setOkStatus(true)
                binding?.popTvSure?.text = "确定"
            } else {
                setOkStatus(false)
                binding?.popTvSure?.text = "商品已售罄"
            }

            updatePrice()
        }
    }

    /**
     * Above 1 it shows salePrice times number, plus a per-unit price and the quantity with its
     * unit when unit is set; at 1 it shows salePrice alone; below 1 the price is blanked.
     */
    private fun updatePrice() {
        mCurSku?.apply {
            if (number > 1) {
                val m1 = salePrice * number
                binding?.productTvPrice?.setText(
                    NumberUtil.formatMoney(
                        m1,
                        24,
                        16,
                        false
                    )
                )
                if (YGUtils.isNotEmpty(unit)) {
                    binding?.productTvPriceOne?.setText(
                        NumberUtil.toPriceCny(
                            salePrice,
                            false
                        ) + "/${unit}"
                    )
                    binding?.productNumber?.setText("${number}${unit}")
                    binding?.productNumber?.visibility = View.VISIBLE
                } else {
                    binding?.productTvPriceOne?.setText("")
                    binding?.productNumber?.visibility = View.GONE
                }
            } else if (number == 1L) {
                val m1: CharSequence = NumberUtil.formatMoney(
                    salePrice,
                    24,
                    16, false
                )
                binding?.productTvPrice?.setText(m1)

                binding?.productTvPriceOne?.setText("")
                binding?.productNumber?.visibility = View.GONE
            } else {
                binding?.productTvPrice?.text = ""
                binding?.productTvPriceOne?.setText("")
                binding?.productNumber?.visibility = View.GONE
            }


        }
    }


    /**
     * When true, a confirm tap that passes or skips the checks closes the popup.
     */
    private var mAutoDismiss = true;
    fun setAutoDismiss(autoDismiss: Boolean = true) {
        mAutoDismiss = autoDismiss
    }

    /**
     * Placed at the end of the class so the property initializers above it have run before
     * initView reads them.
     */
    init {
        initView()
    }

}
