/*
 * Base screen that places a subclass's layout inside the shared activity_base container, creates
 * its data binding and ViewModel from the class's generic type arguments, and then observes the
 * ViewModel's defUI events. Those events switch the page between a loading stub, an error stub and
 * the bound content, or open and close a LoadingDialog. The class also inflates a toolbar from a
 * ViewStub on demand and styles the status bar. It keeps the font scale pinned to 1 and registers
 * each instance in BaseApplication.activityList from onCreate to onDestroy. When the app comes
 * back after more than 30 seconds in the background, it posts a BURIED_POINT event.
 */
package com.eldanor.framework.base

import android.app.ActivityManager
import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewStub
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import com.alibaba.android.arouter.launcher.ARouter
import com.eldanor.framework.R
import com.eldanor.framework.event.EventCode
import com.eldanor.framework.event.EventMessage
import com.eldanor.framework.ui.BaseToolbar
import com.eldanor.framework.ui.LoadingDialog
import com.eldanor.framework.utils.LiveEventBusUtil
import com.eldanor.framework.utils.NetWorkUtil
import com.eldanor.framework.utils.RomUtils
import com.eldanor.framework.utils.StatusBarUtil
import com.eldanor.framework.utils.YGToast
import com.wang.avi.AVLoadingIndicatorView

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.HashMap

abstract class BaseActivity<VM: BaseViewModel, DB: ViewDataBinding>: AppCompatActivity(), IBaseLoading,
    View.OnClickListener {

    /**
     * Uses the runtime subclass's simple name, not BaseActivity's own.
     */
    protected val TAG: String = this.javaClass.kotlin.simpleName.toString()

    /**
     * Assigned in createViewModel only when the direct superclass is parameterized.
     * registerDefUIChange reads it right after, so a subclass must extend BaseActivity directly
     * with its type arguments.
     */
    lateinit var viewModel: VM
        protected set
    lateinit var mActivity: AppCompatActivity
        protected set

    /**
     * Null when the second type argument is not a concrete ViewDataBinding subclass; the layout is
     * then inflated without binding.
     */
    protected var mBinding: DB? = null
    /**
     * Set from the vsTitleLayout stub on first use and cached, because a ViewStub can be inflated
     * only once.
     */
    protected var mToolbar: BaseToolbar? = null

    abstract fun layoutId(): Int
    abstract fun initData()
    abstract fun initView(savedInstanceState: Bundle?)
    private var mBaseTitle: CharSequence? = ""

    //页面背景显示为true,切换到前景页面Actiyity为false
    private var isActive = false
    /**
     * Wall-clock millis at the onStop that found the process in the background; 0 otherwise.
     */
    private var backTime: Long = 0
    private var showDialogTime = System.currentTimeMillis()
    private var dismissDialogTime = System.currentTimeMillis()

    /**
     * Order matters: the binding and ViewModel must exist before the defUI observers are
     * registered. ARouter injection runs before initView so injected fields are ready there, and
     * initData precedes loadData and onLiveBus.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        BaseApplication.activityList.add(this)
        mActivity = this
        initViewDataBinding()
        registerDefUIChange()
        ARouter.getInstance().inject(this)
        handleStatusBar()
        initView(savedInstanceState)
        initData()
        loadData()
        onLiveBus()
    }

    private var loadingDialog: LoadingDialog? = null

    //显示过成功或错误页后为true，之后不再显示加载中界面
    private var isShowLoading: Boolean = false
    private var loadingView: View? = null
    private var errorView: View? = null

    /**
     * Reads the second generic argument of the superclass. If it is not a Class (for example a
     * type variable), the cast throws and is swallowed, and plain inflation is used. The bare
     * ViewDataBinding type also falls back to plain inflation.
     */
    private fun initViewDataBinding() {
        var dbClass: Class<DB>? = null
        try {
            val type: Type? = javaClass.genericSuperclass
            if (type is ParameterizedType) {
                dbClass = type.actualTypeArguments[1] as Class<DB>
            }
        } catch (e: Exception) {
            //如果不是DataBinding布局，转换异常，会走到这里
        }
        if (dbClass != null
            && ViewDataBinding::class.java != dbClass
            && ViewDataBinding::class.java.isAssignableFrom(dbClass)
        ) {
            bindContentView()
        } else {
            setContentView(R.layout.activity_base)
            // Inflated with the container as parent for layout params but attachToRoot false, then
            // added explicitly.
            val view = LayoutInflater.from(this)
                .inflate(layoutId(), findViewById<FrameLayout>(R.id.mContainer), false)
            findViewById<FrameLayout>(R.id.mContainer).addView(view)
        }
        createViewModel()
    }

    /**
     * First type argument picks the ViewModel class; a non-Class argument falls back to
     * BaseViewModel. NewInstanceFactory needs a public no-arg constructor.
     */
    private fun createViewModel() {
        val type = javaClass.genericSuperclass
        if (type is ParameterizedType) {
            val tp = type.actualTypeArguments[0]
            val vmClass = tp as? Class<VM> ?: BaseViewModel::class.java
            viewModel =
                ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(vmClass) as VM
        }
    }

    private fun bindContentView() {
        setContentView(R.layout.activity_base)
        mBinding =
            DataBindingUtil.inflate<DB>(layoutInflater, layoutId(), findViewById(R.id.mContainer), false)
        // Lets LiveData bound in the layout update only while this activity is active.
        mBinding?.lifecycleOwner = this
        findViewById<FrameLayout>(R.id.mContainer).addView(mBinding?.root)
    }

    /**
     * Each defUI stream maps to one UI action; observers are tied to this activity's lifecycle.
     */
    private fun registerDefUIChange() {
        viewModel.defUI.showLoading.observe(this) { showLoading() }
        viewModel.defUI.dismissLoading.observe(this) { hideLoading() }
        viewModel.defUI.toastEvent.observe(this) { YGToast.showToast(BaseApplication.getInstance(),it)}
        viewModel.defUI.msgEvent.observe(this) { handleEvent(it) }
        viewModel.defUI.showError.observe(this) { showError() }
        viewModel.defUI.showSuccess.observe(this) { showSuccess() }
        viewModel.defUI.showDialog.observe(this) { showLoadDialog() }
        viewModel.defUI.dismissDialog.observe(this) { dismissLoadDialog() }
    }

    open fun dismissLoadDialog() {
        // Recorded even when no dialog was created.
        dismissDialogTime = System.currentTimeMillis()
        if (loadingDialog != null) {
            loadingDialog?.dismiss()
        }
    }

    /**
     * Called from onDestroy before super, so the dialog is dismissed while the window still exists
     * and cached views are released.
     */
    private fun destroyLoadDialog() {
        if (loadingDialog != null) {
            loadingDialog?.dismiss()
        }
        stopAnim()
        loadingDialog = null
        loadingView = null
        errorView = null
    }

    /**
     * The dialog is built once, so msg and background take effect only on the first call; later
     * calls reuse it and only show it if hidden.
     */
    open fun showLoadDialog(msg: String = "", background: Boolean = false) {
        if (!isFinishing && !isDestroyed) {
            showDialogTime = System.currentTimeMillis()
            if (loadingDialog == null) {
                loadingDialog = LoadingDialog(mActivity, msg, background)
            }
            if (loadingDialog?.isShowing == false){
                loadingDialog?.show()
            }
        }
    }

     /**
      * With hasTitleBar false the toolbar is only hidden, and only if it was inflated earlier. The
      * title is kept in mBaseTitle for the analytics event. The back button calls
      * supportFinishAfterTransition, so shared-element exits can run.
      */
     fun setToolBar(
        title: CharSequence?,
        hasTitleBar: Boolean = true,
        hasRightTitle: Boolean = false,
        res: Int = 0,
        isBold: Boolean = false
    ) {
        mBaseTitle = title
        if (hasTitleBar) {
            if (mToolbar == null) {
                mToolbar = findViewById<ViewStub>(R.id.vsTitleLayout).inflate() as BaseToolbar?
            }
            mToolbar?.apply {
                visibility = View.VISIBLE
                setMainTitle(title, isBold)
                setLeftTitleClickListener {
                    supportFinishAfterTransition()
                }
                if (hasRightTitle) {
                    setRightTitleDrawable(res)
                }

            }
        } else {
            mToolbar?.visibility = View.GONE
        }
    }

    /**
     * resId is a color resource, resolved through ContextCompat. Does nothing before the toolbar
     * exists.
     */
    fun setToolBarBg(resId: Int) {
        mToolbar?.apply {
            mToolbar?.setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    resId
                )
            )
        }
    }

    private fun getNavTitle(): String {
        return mBaseTitle?.toString() ?: ""
    }

    /**
     * Empty or null arguments leave the current style. fontSize is parsed as a float, and a
     * NumberFormatException is caught and printed.
     */
    fun setMainTitleStyle(colorString: String?, fontSize: String?) {
        mToolbar?.apply {
            if (colorString?.isNotEmpty() == true) {
                setMainTitleColor(Color.parseColor(colorString))
            }
            if (fontSize?.isNotEmpty() == true) {
                try {
                    setMainTitleSize(fontSize.toFloat())

                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

 /**
     * 设置右侧
     *      描述
     *
     *
     * @param title 标题
     * @param titleColor 字体颜色
     * @param bgRes 背景图
     * @param onClick 事件回调
     */
    fun setRightNavigation(
        title: String?,
        titleColor: String? = "#333333",
        bgRes: Int = 0,
        onClick: View.OnClickListener? = null
    ) {
        // Inflates the toolbar itself, so this can be called without setToolBar.
        if (mToolbar == null) {
            mToolbar = findViewById<ViewStub>(R.id.vsTitleLayout).inflate() as BaseToolbar?
        }
        mToolbar?.apply {
            setRightTitleText(title)
            // titleColor uses Color.parseColor format, such as the default "#333333".
            if (titleColor?.isNotEmpty() == true) {
                setRightTitleColor(Color.parseColor(titleColor))
            }
            // Only positive resource ids are applied; the default 0 skips the background.
            if (bgRes > 0) {
                setRightBgColor(bgRes)
            }
            onClick?.let {
                rightTitle?.setOnClickListener(it)
            }
        }
    }

    fun setRightNavigationImg(rightImg: Int) {
        mToolbar?.apply {
            setRightTitleDrawable(rightImg)
        }
    }

    fun setRightNavigationImgPadding(drawablePadding: Int) {
        mToolbar?.apply {
            setRightNavigationImgPadding(drawablePadding)
        }
    }

    /**
     * Default: white status bar with dark-font mode requested; subclasses override to change both.
     */
    open fun handleStatusBar() {
        setStatusBar(R.color.base_color_white)
        setStatusBarIcon(true)
    }

    open fun setStatusBar(colorRes: Int) {
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, colorRes), 0)
    }

    protected open fun handleEvent(msg:EventMessage) {

    }

    protected open fun loadData() {

    }

    protected open fun onLiveBus() {

    }

    override fun onClick(v: View?) {

    }

    open fun setStatusBarIcon(dark: Boolean) {
        // On ROMs without dark-font support the dark flag is ignored and a translucent bar is set
        // instead.
        if (RomUtils.isSupportStatusBarDarkFont(this)) {
            if (dark) {
                StatusBarUtil.setLightMode(this)
            } else {
                StatusBarUtil.setDarkMode(this)
            }
        } else {
            StatusBarUtil.setTranslucent(this, 66)
        }
    }

    /**
     * Ignored once a success or error page has been shown (isShowLoading true). Hides the error
     * view and bound content while the spinner shows.
     */
    override fun showLoading() {
        if (!isFinishing && !isDestroyed && !isShowLoading) {
            // The stub's id disappears from the hierarchy after inflation, so the result is cached
            // in loadingView.
            if (loadingView == null && findViewById<ViewStub>(R.id.vsLoading) != null) {
                loadingView = findViewById<ViewStub>(R.id.vsLoading).inflate()
            }
            startAnim()
            if (loadingView?.visibility != View.VISIBLE) {
                loadingView?.visibility = View.VISIBLE
            }

            errorView?.visibility = View.GONE
            mBinding?.root?.visibility = View.GONE
        }
    }

    /**
     * Does not restore the content; showSuccess or showError decides what appears next.
     */
    override fun hideLoading() {
        if (loadingView != null) {
            loadingView?.visibility = View.GONE
            stopAnim()
        }
    }

    private fun startAnim() {
        if (findViewById<AVLoadingIndicatorView>(R.id.avi) != null){
            findViewById<AVLoadingIndicatorView>(R.id.avi).show();
        }
    }

    private fun stopAnim() {
        if (findViewById<AVLoadingIndicatorView>(R.id.avi) != null){
            findViewById<AVLoadingIndicatorView>(R.id.avi).hide();
        }
    }

    /**
     * Returns at once once isShowLoading is set, so it acts at most once per activity. The reload
     * listener calls loadData only when NetWorkUtil reports a network.
     */
    private fun showError() {
        if (isShowLoading) {
            return
        }
        stopAnim()
        loadingView?.visibility = View.GONE
        if (errorView == null) {
            if (findViewById<ViewStub>(R.id.vsError) != null) {
                errorView = findViewById<ViewStub>(R.id.vsError).inflate()
            }
            findViewById<TextView>(R.id.tv_reload)?.setOnClickListener {
                if (NetWorkUtil.isNetworkAvailable(mActivity))
                    loadData()
            }
        } else {
            errorView?.visibility = View.VISIBLE
        }
        mBinding?.root?.visibility = View.GONE
        isShowLoading = true
    }

    /**
     * Marks the page settled, so later showLoading calls no longer hide the content.
     */
    private fun showSuccess() {
        isShowLoading = true
        if (loadingView != null) {
            loadingView?.visibility = View.GONE
            stopAnim()
        }
        errorView?.visibility = View.GONE
        mBinding?.root?.visibility = View.VISIBLE
    }

    /**
     * 沉浸式状态栏
     */
    fun setStatusInvadeBar() {
        // Delegates to StatusBarUtil.setStatusBarTrans for this activity.
        StatusBarUtil.setStatusBarTrans(this)
    }

    //去掉闪烁的动画
    protected fun setRecyclerViewAnimation(recyclerView: RecyclerView) {
        (recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        (recyclerView.itemAnimator as SimpleItemAnimator).changeDuration = 0
    }

    /**
     * Touching resources runs the getResources override below, which resets a non-default font
     * scale before super handles the change.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        if (newConfig.fontScale != 1f) {
            resources
        }
        super.onConfigurationChanged(newConfig)
    }

    /**
     * Whenever the system font scale is not 1, replaces the resource configuration with a default
     * one, so text sizes ignore the user's font-size setting.
     */
    override fun getResources(): Resources {
        val res = super.getResources()
        if (res.configuration.fontScale != 1f) {
            val newConfig = Configuration()
            newConfig.setToDefaults()
            res.updateConfiguration(newConfig, res.displayMetrics)
        }
        return res
    }

    /**
     * 右上角
     */
    fun setRightStyle(title: String, textColor: Int = R.color.base_color_white, bgResource: Int) {
        // Does nothing visible before the toolbar is inflated. The right title must sit in a
        // RelativeLayout for the params cast.
        val tvRight = mToolbar?.rightTitle
        tvRight?.text = title
        tvRight?.setTextColor(ContextCompat.getColor(mActivity, textColor))
        tvRight?.setBackgroundResource(bgResource)
        val params = tvRight?.layoutParams as RelativeLayout.LayoutParams
        params.topMargin = dpToPx(8f)
        params.bottomMargin = dpToPx(8f)
        tvRight?.setPadding(dpToPx(12f), dpToPx(4f), dpToPx(12f), dpToPx(4f))
    }

    /**
     * Rounds to nearest: at density 2.0, 8dp gives 8*2+0.5 = 16.5, so 16px; at density 1.5, 12dp
     * gives 18.5, so 18px.
     */
    private fun dpToPx(dpValue:Float):Int {
        return (dpValue * resources.displayMetrics.density + 0.5f).toInt()
    }

    /**
     * Only a stop caused by the whole app leaving the foreground arms the timer; switching to
     * another screen of the app clears it.
     */
    override fun onStop() {
        super.onStop()
        if (isBackground(this)) {
            isActive = true
            backTime = System.currentTimeMillis()
        } else {
            isActive = false
            backTime = 0
        }
    }

    override fun onResume() {
        super.onResume()
        if (isActive) {
            // Example: stopped at t=0 and resumed at t=45000 ms gives 45000 > 30000, so the event
            // posts and the state resets. A resume at 20000 ms posts nothing and leaves the timer
            // armed.
            if (System.currentTimeMillis() - backTime > 30 * 1000) {
                isActive = false
                backTime = 0
                backgroundToForwardBuriedPoint()
            }
        }
    }

    override fun onDestroy() {
        destroyLoadDialog()
        super.onDestroy()
        // Removed after super.onDestroy, so the activity stays listed throughout teardown.
        BaseApplication.activityList.remove(this)
    }

    /**
     * The analytics map marks a return from the background; title is empty when no toolbar title
     * was set.
     */
    private fun backgroundToForwardBuriedPoint() {
        val map: MutableMap<String, Any> = HashMap()
        map["is_first_time"] = false
        map["resume_from_background"] = true
        map["screen_name"] = localClassName
        map["title"] = getNavTitle()
        LiveEventBusUtil.post(EventMessage(EventCode.BURIED_POINT, obj = map))
    }

    /**
     * Finds this package's process and reports background when its importance is anything but
     * IMPORTANCE_FOREGROUND. No matching process, or any exception, yields false.
     */
    private fun isBackground(context: Context): Boolean {
        try {
            val activityManager: ActivityManager =
                context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            val appProcesses: List<ActivityManager.RunningAppProcessInfo> =
                activityManager.getRunningAppProcesses()
            for (appProcess in appProcesses) {
                if (appProcess.processName == context.packageName) {
                    val state = appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                    if (state) {
                        print(String.format("Foreground App:", appProcess.processName));
                    } else {
                        print("Background App:" + appProcess.processName);
                        return true
                    }
                    break
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        return false
    }

    /**
     * Returns 0 before onCreate has set mActivity.
     */
    open fun getStatusBarHeight():Int {
        if (this::mActivity.isInitialized) {
            return StatusBarUtil.getStatusBarHeight(this::mActivity.get()!!)
        }
        return 0
    }

}
