/*
 * Shows a full-screen popup that lists the user's orders and sends the chosen one as an order
 * message into the current chat. Building the popup inflates the layout and registers the popup
 * itself as the adapter's click listener. It also starts the order request at once, so the list
 * fills in later when the reply arrives. showPopupWindow grows the content panel from 0 to 360dp,
 * and hideBottomLayout shrinks it back and dismisses the popup only when that finishes. Both
 * animations drive llContent's layout params through HeightEvaluator.
 */
package com.eldanor.module_im.view

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.TypeEvaluator
import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.eldanor.framework.base.BaseViewModel
import com.eldanor.lib_util.YGUtils
import com.eldanor.module_im.IMUtils
import com.eldanor.module_im.R
import com.eldanor.module_im.adapter.SelectOrderPopupAdapter
import com.eldanor.module_im.entity.Recordo
import com.eldanor.module_im.ui.ConversationActivity

import io.rong.imlib.model.Conversation.ConversationType

class SelectOrderPopup(private val context: Context,targetId: String,conversationType: ConversationType) : PopupWindow(),
    SelectOrderPopupAdapter.OnClickListener{
    private var popupView //菜单布局View
            : View? = null
    var recyclerView: RecyclerView? = null
    var llContent: LinearLayout? = null
    var orderNo: View? = null
    val adapter: SelectOrderPopupAdapter by lazy { SelectOrderPopupAdapter() }
    var targetId = ""
    var conversationType = ConversationType.PRIVATE
    /**
     * The constructor values are copied into the properties before initPop runs, because initPop
     * reads these properties to build the request filter.
     */
    init {
        this.targetId = targetId
        this.conversationType = conversationType
        initPop()
    }

    private fun initPop() {
        popupView = LayoutInflater.from(context).inflate(R.layout.pop_order, null)
        recyclerView = popupView?.findViewById(R.id.recyclerView)
        llContent = popupView?.findViewById(R.id.ll_content)
        orderNo = popupView?.findViewById(R.id.orderNo)
        // Full-size, focusable and unclipped, the window can cover the whole screen, and touches
        // outside it close it.
        isOutsideTouchable = true
        contentView = popupView
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.MATCH_PARENT
        //设置是否允许点击外部消失
        isFocusable = true
        isClippingEnabled = false
        // The close button plays the collapse animation instead of calling dismiss directly.
        popupView?.findViewById<View>(R.id.close)?.setOnClickListener { hideBottomLayout() }
        recyclerView?.layoutManager = LinearLayoutManager(context)
        recyclerView?.adapter = adapter

        adapter.setOnClickListener(this)

        // Asks for up to 1000 orders. The list is filtered by storeMemberId only for private chats
        // whose targetId is not the fixed literal; other chats get an unfiltered list.
        val map = HashMap<String, Any>()
        map["size"] = 1000
        if (targetId!="yeugo1001"&&conversationType==ConversationType.PRIVATE){
            map["storeMemberId"] = targetId
        }
        val vm = BaseViewModel()
        val body = vm.getBody(map)
        // Only the second lambda handles the reply; the other callbacks do nothing.
        vm.launchOnlyResult(
            { IMUtils.service.orderList(body) },
            {
                try {
                    adapter.setNewInstance(it.records)
                    // The empty-state view is made INVISIBLE, not GONE, when there are records, so
                    // it still holds its space. It is shown when the list is empty or when filling
                    // the list throws.
                    if (it.records.size>0){
                        orderNo?.visibility = View.INVISIBLE
                    }else{
                        orderNo?.visibility = View.VISIBLE

                    }
                }catch (e: Exception){
                    Log.e("SelectOrderPopup", "Failed to show order list", e)
                    orderNo?.visibility = View.VISIBLE
                }

            },
            {  }, { }, false)
    }

    fun hideBottomLayout() {
        //使用ObjectAnimator
        val mAnim = ObjectAnimator.ofObject(
            llContent,
            "layoutParams",
            HeightEvaluator(),
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, YGUtils.dp2px(context, 360f)),
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0)
        )
        val set = AnimatorSet()
        set.play(mAnim)
        set.duration = 300
        //监听动画执行的时间点
        set.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}

            override fun onAnimationRepeat(animation: Animator) {}
            // Dismissing only when the animation ends lets the panel visibly collapse before the
            // window goes away.
            override fun onAnimationEnd(animation: Animator) {
                dismiss()
            }

            override fun onAnimationCancel(animation: Animator) {}
        })

        //启动动画
        set.start()
    }

    fun showPopupWindow(parent: View) {
        // Calls made while the popup is showing are ignored. Otherwise it is anchored below parent
        // and then expanded.
        if (!isShowing) {
            showAsDropDown(parent)
            showBottomLayout()
        }
    }

    // 显示动画
    private fun showBottomLayout() {
        //使用ObjectAnimator
        val mAnim = ObjectAnimator.ofObject(
            llContent,
            "layoutParams",
            HeightEvaluator(),
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0),
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, YGUtils.dp2px(context, 360f))
        )

        //启动动画
        val set = AnimatorSet()
        set.play(mAnim)
        set.duration = 300
        set.start()
    }

    /**
     * Interpolates only the height, in a straight line; widths are ignored. For example, a start
     * of 0, an end of 720px and a fraction of 0.5 give 360px. It writes into llContent's own
     * params and returns that same object, so each setLayoutParams call applies the new height.
     */
    inner class HeightEvaluator : TypeEvaluator<ViewGroup.LayoutParams> {
        override fun evaluate(
            fraction: Float, startValue: ViewGroup.LayoutParams?,
            endValue: ViewGroup.LayoutParams?
        ): ViewGroup.LayoutParams {
            llContent!!.layoutParams.height =
                (startValue!!.height + (endValue!!.height - startValue.height) * fraction).toInt()
            return llContent!!.layoutParams
        }
    }

    /**
     * The popup closes before the message is sent.
     */
    override fun onClick(order: Recordo) {
        dismiss()

        // This requires the popup's context to be a ConversationActivity. The choice uses the
        // activity's conversation type, not this popup's. Customer-service chats use
        // sendJXOrderMsg without a target; every other type sends to the constructor's targetId
        // and conversationType.
        if ((context as ConversationActivity).mConversationType==ConversationType.CUSTOMER_SERVICE){
            IMUtils.sendJXOrderMsg(
                order.skuImageUrl,
                order.goodsName,
                order.subId,
                order.orderSn,
                order.skuName,
                order.skuNum,
                order.skuSalePrice,
                order.status,
                order.sumId,
                order.orderType
            )
        }else{
            IMUtils.sendOrderMsg(
                order.skuImageUrl,
                order.goodsName,
                order.subId,
                order.orderSn,
                order.skuName,
                order.skuNum,
                order.skuSalePrice,
                order.status,
                order.sumId,
                order.orderType,
                targetId,
                conversationType
            )
        }
    }
}
