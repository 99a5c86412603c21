/*
 * Shows the current user's nickname and avatar and turns taps into navigation to Flutter pages
 * through the router. The user info is loaded on lazy load and reloaded whenever the event bus
 * posts an EventMessage with code 10000012. The four order taps open one list page, each with its
 * own tab index. The two other page taps also send the saved store number. Before it navigates,
 * each route calls isLoginGotoLogin and stops when that returns false.
 */
package com.eldanor.health.ui.main.fragment.me

import android.os.Bundle
import android.view.View
import android.widget.TextView

import com.google.gson.Gson
import com.eldanor.framework.base.BaseFragment
import com.eldanor.framework.event.EventMessage
import com.eldanor.framework.utils.SPUtils
import com.eldanor.health.R
import com.eldanor.health.databinding.FragmentHealthMeBinding
import com.eldanor.lib_util.YGUtils
import com.eldanor.lib_util.model.MemberShopNearBy
import com.eldanor.router.YGRouterManager
import com.eldanor.router.service.user.YGUserService
import com.eldanor.widget.utils.GlideUtils
import com.jeremyliao.liveeventbus.LiveEventBus

class HealthMeFragment : BaseFragment<HealthMeViewModel, FragmentHealthMeBinding>() {

    override fun layoutId(): Int {
        return R.layout.fragment_health_me
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // All nine views share this fragment as their click listener and are told apart by id in
        // onClick.
        requireView().findViewById<View>(R.id.tv_all).setOnClickListener(this)
        requireView().findViewById<View>(R.id.tv_djx).setOnClickListener(this)
        requireView().findViewById<View>(R.id.tv_ywc).setOnClickListener(this)
        requireView().findViewById<View>(R.id.tv_yqx).setOnClickListener(this)
        requireView().findViewById<View>(R.id.tv_da).setOnClickListener(this)
        requireView().findViewById<View>(R.id.tv_cz).setOnClickListener(this)
        requireView().findViewById<View>(R.id.iv_back).setOnClickListener(this)
        requireView().findViewById<View>(R.id.iv_img).setOnClickListener(this)
        requireView().findViewById<View>(R.id.tv_name).setOnClickListener(this)
        //LiveBus
        onLiveBus()
    }

    /**
     * Lazy loading delegates to loadData, so both paths refresh the same user info.
     */
    override fun lazyLoadData() {
        loadData()
    }

    override fun loadData() {
        setUserInfo()
    }

    private fun setUserInfo() {
        // If there is no user, the name and avatar keep what the layout shows.
        val user = YGUserService.getUser(mActivity)
        user?.let {
            requireView().findViewById<TextView>(R.id.tv_name).text = it.nickName
            GlideUtils.loadRoundImageRadius(
                mActivity,
                it.icon,
                requireView().findViewById(R.id.iv_img),
                8,
                200,
                200,
                R.mipmap.ic_default_round
            )
        }
    }

    /**
     * 事件监听
     */
    private fun onLiveBus() {
        // Observing with the fragment as lifecycle owner ties the subscription to the fragment's
        // lifecycle.
        LiveEventBus.get(EventMessage::class.java).observe(this) { eventMessage ->
            when (eventMessage.code) {
                // Only this code triggers a refresh; every other code is ignored.
                10000012 -> {
                    //更新用户信息
                    setUserInfo()
                }
            }
        }
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        // Set only by the avatar and nickname taps, which trigger just the login check and no
        // navigation.
        var isGoLogin = false
        when (v?.id) {
            R.id.iv_back -> {
                // Back closes the whole host activity, not only this fragment.
                mActivity.finish()
            }
            //全部订单
            R.id.tv_all -> {
                // The list index maps to tabs: 0 all, 1 pending, 2 completed, 3 cancelled.
                openListUI(0)
            }
            //待就诊
            R.id.tv_djx -> {
                openListUI(1)
            }

            //已完成
            R.id.tv_ywc -> {
                openListUI(2)
            }
            //已取消
            R.id.tv_yqx -> {
                openListUI(3)
            }
            R.id.tv_cz -> {
                openFlutter("/mine/health/trade_home/page")
            }
            //体检电子档
            R.id.tv_da -> {
                openFlutter("/mine/health_record/page")
            }
            //头像
            R.id.iv_img -> {
                isGoLogin = true
            }
            //昵称
            R.id.tv_name -> {
                isGoLogin = true
            }

        }
        //是否登录
        if (isGoLogin) {
            // The return value is unused here; the call is made only for its login check.
            YGUserService.isLoginGotoLogin(mActivity)
        }
    }

    private fun openFlutter(entryPoint: String) {
        // Stops before reading the store or navigating when the login check returns false.
        if (!YGUserService.isLoginGotoLogin(mActivity)) {
            return
        }
        var storeId = ""
        // The "store" preference holds MemberShopNearBy as JSON; the default empty string means no
        // saved store, and storeId then stays empty.
        val storeNear = SPUtils.getParam(requireContext(), "store", "") as String
        if (YGUtils.isNotEmpty(storeNear)) {
            val memberShopNearBy = Gson().fromJson(storeNear, MemberShopNearBy::class.java)
            // The store number is sent as text, converted with toString.
            storeId = memberShopNearBy?.storeNo.toString()
        }
        val bundle = Bundle()
        bundle.putString("entryPoint", entryPoint)
        bundle.putString("storeNo", storeId)
        YGRouterManager.getInstance(mActivity)
            .navigateUrl("/YGFlutter/YGFlutterActivity", bundle)
    }

    /**
     * Opens the same Flutter list page for every order tab; unlike openFlutter it sends the tab
     * index and no store number.
     */
    private fun openListUI(index: Int = 0) {
        if (!YGUserService.isLoginGotoLogin(mActivity)) {
            return
        }
        val bundle = Bundle()
        bundle.putString("entryPoint", "/mine/health/reservation/list/page")
        bundle.putInt("index", index)
        YGRouterManager.getInstance(mActivity)
            .navigateUrl("/YGFlutter/YGFlutterActivity", bundle)
    }
}
