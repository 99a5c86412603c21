/*
 * Wraps a subclass's data-binding layout in a shared frame that holds a content container and two
 * lazily inflated stubs, one for loading and one for errors, and switches between them when the
 * ViewModel raises UI events. onCreateView inflates the frame and, if the second type argument is
 * a concrete binding class, the subclass layout too. onActivityCreated then adds the binding root,
 * builds the ViewModel from the first type argument, registers the observers, injects routed
 * arguments and calls initView and then createObserver. isShowLoading stops the loading page from
 * appearing once an error or success page has been shown.
 */
package com.eldanor.framework.base

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.alibaba.android.arouter.launcher.ARouter
import com.eldanor.framework.R
import com.eldanor.framework.event.EventMessage
import com.eldanor.framework.ui.LoadingDialog
import com.eldanor.framework.utils.NetWorkUtil
import com.eldanor.framework.utils.RomUtils
import com.eldanor.framework.utils.StatusBarUtil
import com.eldanor.framework.utils.YGToast
import com.wang.avi.AVLoadingIndicatorView
import java.lang.reflect.ParameterizedType

/**
 *<p>
 *     desc  ：基类 fragment
 *</p>
 */
abstract class BaseFragment<VM : BaseViewModel, DB : ViewDataBinding> : Fragment(),
    IBaseLoading, View.OnClickListener {

    /**
     * Assigned in onAttach from the host activity; reading it before attach throws because it is
     * lateinit.
     */
    lateinit var mActivity: Activity
        protected set
    protected val TAG = this::class.simpleName.toString()

    /**
     * Stays null when the DB type argument is not a concrete ViewDataBinding subclass; the frame
     * is then shown with an empty content container.
     */
    protected var mBinding: DB? = null
    private var baseView: View? = null
    private var loadingView: View? = null
    private var contentView: View? = null
    private var errorView: View? = null

    private var loadingDialog: LoadingDialog? = null
    lateinit var viewModel: VM
        protected set

    /**
     * 错误页或成功页显示后置为 true，之后不再显示加载页
     */
    private var isShowLoading: Boolean = false

    /**
     * Cleared after the first lazyLoadData call, so that hook runs at most once per fragment
     * instance.
     */
    private var isFirst: Boolean = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The frame supplies mContainer, the vs_loading and vs_error stubs, and the avi indicator
        // that the state methods below look up.
        baseView = inflater.inflate(R.layout.fragment_base, container, false)
        val type = javaClass.genericSuperclass
        if (type is ParameterizedType) {
            // Index 1 is DB. For MyFragment : BaseFragment<MyVM, FragmentMyBinding>, tp is
            // FragmentMyBinding.class and passes the checks. If the argument is a type variable,
            // tp is not a Class, so no binding is made.
            val tp = type.actualTypeArguments[1]
            if (tp is Class<*> && tp != ViewDataBinding::class.java && ViewDataBinding::class.java.isAssignableFrom(
                    tp
                )
            ) {
                // Not attached to the container here; onActivityCreated adds the root to
                // mContainer inside the frame.
                mBinding =
                    DataBindingUtil.inflate<DB>(inflater, layoutId(), container, false)
            }
        }
        return baseView
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {}

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        if (mBinding != null) {
            val mContentContainer = requireView().findViewById<LinearLayout>(R.id.mContainer)
            mContentContainer.addView(mBinding?.root)
        }
        // lazyLoadData fires only when the lifecycle state is STARTED. During onResume the
        // fragment has not yet moved to RESUMED, so the first onResume is normally where it runs.
        onVisible()
        // The lateinit viewModel must be assigned here before the next lines read it.
        createViewModel()
        lifecycle.addObserver(viewModel)
        mBinding?.lifecycleOwner = this //让绑定中的 LiveData 感知生命周期
        registerDefUIChange()
        // Fills the ARouter-annotated fields from the arguments before initView, so initView can
        // read them.
        ARouter.getInstance().inject(this)
        initView(savedInstanceState)
        createObserver()
    }


    override fun onResume() {
        super.onResume()
        onVisible()
    }

    private fun onVisible() {
        if (lifecycle.currentState == Lifecycle.State.STARTED && isFirst) {
            lazyLoadData()
            isFirst = false
        }
    }

    /**
     * ViewModel 基类加载框状态回调监听
     */
    private fun registerDefUIChange() {
        // Bound to viewLifecycleOwner, so these observers are removed when the view is destroyed
        // and are not duplicated when a new view is created.
        viewModel.defUI.showLoading.observe(viewLifecycleOwner, {
            showLoading()
        })
        viewModel.defUI.dismissLoading.observe(viewLifecycleOwner, {
            hideLoading()
        })
        viewModel.defUI.toastEvent.observe(viewLifecycleOwner, {
            YGToast.showToast(BaseApplication.getInstance(), it)
        })
        viewModel.defUI.msgEvent.observe(viewLifecycleOwner, { handleEvent(it) })
        viewModel.defUI.showError.observe(viewLifecycleOwner, {
            showError()
        })
        viewModel.defUI.showSuccess.observe(viewLifecycleOwner, {
            showSuccess()
        })
        //加载框
        viewModel.defUI.showDialog.observe(viewLifecycleOwner, {
            showLoadDialog()
        })
        viewModel.defUI.dismissDialog.observe(viewLifecycleOwner, {
            dismissLoadDialog()
        })
    }

    open fun dismissLoadDialog() {
        loadingDialog?.apply {
            if (isShowing) {
                dismiss()
            }
        }
    }

    open fun showLoadDialog() {
        // The dialog is created on the first request and reused afterwards; onDestroy releases it.
        loadingDialog ?: let {
            loadingDialog = LoadingDialog(mActivity)
        }
        loadingDialog?.apply {
            if (!isShowing) {
                show()
            }
        }
    }

    open fun loadData() {

    }

    override fun onClick(v: View?) {}

    open fun handleEvent(msg: EventMessage) {
    }


    open fun lazyLoadData() {
    }

    abstract fun layoutId(): Int

    open fun initView(savedInstanceState: Bundle?) {}

    open fun createObserver() {}
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (activity?.let {
            mActivity = it
        })
    }

    /**
     * startAnim uses requireView and throws if the fragment has no view, while stopAnim uses view
     * and does nothing in that case, so it can be called from onDestroy.
     */
    private fun startAnim() {
        requireView().findViewById<AVLoadingIndicatorView>(R.id.avi)?.show()
    }

    private fun stopAnim() {
        view?.findViewById<AVLoadingIndicatorView>(R.id.avi)?.hide()
    }

    override fun showLoading() {
        // Once an error or success page has set isShowLoading, later loading requests are ignored.
        if (!isShowLoading) {
            // A ViewStub leaves the hierarchy once inflated, so the inflated view is cached and
            // the stub lookup runs only on the first call.
            loadingView ?: requireView().findViewById<ViewStub>(R.id.vs_loading)?.let {
                loadingView = it.inflate()
            }
            startAnim()
            requireView().findViewById<LinearLayout>(R.id.mContainer).visibility = View.GONE
            loadingView?.visibility = View.VISIBLE
            errorView?.visibility = View.GONE
        }
    }

    override fun hideLoading() {
        loadingView?.visibility = View.GONE
        stopAnim()
    }

    private fun showError() {
        if (isShowLoading) {
            return
        }
        stopAnim()
        if (errorView == null) {
            requireView().findViewById<ViewStub>(R.id.vs_error)?.let {
                errorView = it.inflate()
            }
            // The reload listener is set only when the error page is first inflated. It calls
            // loadData, which does nothing unless overridden, and only when the network is
            // available.
            requireView().findViewById<TextView>(R.id.tv_reload).setOnClickListener {
                //请求网络
                if (NetWorkUtil.isNetworkAvailable(mActivity)) {
                    loadData()
                }
            }
        }
        requireView().findViewById<LinearLayout>(R.id.mContainer).visibility = View.GONE
        loadingView?.visibility = View.GONE
        errorView?.visibility = View.VISIBLE
        // After this, showLoading and any later showError return early; only showSuccess still
        // changes the page.
        isShowLoading = true
    }

    private fun showSuccess() {
        stopAnim()
        // Setting the flag here means a later showLoading will not hide the content again.
        isShowLoading = true
        loadingView?.let { loadingView ->
            loadingView?.visibility = View.GONE
        }
        errorView?.let { errorView ->
            errorView?.visibility = View.GONE
        }
        requireView().findViewById<LinearLayout>(R.id.mContainer).visibility = View.VISIBLE
    }

    /**
     * Returns null when the fragment has no arguments. It returns defaultValue when the key is
     * missing or maps to null, and null when the cast throws ClassCastException.
     */
    protected fun <T> autoWired(key: String, defaultValue: T? = null): T? {
        return arguments?.let { findWired(it, key, defaultValue) }
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T> findWired(bundle: Bundle, key: String, defaultValue: T?): T? {
        return if (null != bundle.get(key)) {
            try {
                bundle.get(key) as T
            } catch (e: ClassCastException) {
                e.printStackTrace()
                null
            }
        } else defaultValue
    }

    private fun createViewModel() {
        val type = javaClass.genericSuperclass
        if (type is ParameterizedType) {
            // Index 0 is VM; if it is not a Class, BaseViewModel is used. NewInstanceFactory needs
            // a public no-argument constructor, and the ViewModel is scoped to this fragment.
            val modelClass =
                (type.actualTypeArguments[0] as? Class<BaseViewModel>) ?: BaseViewModel::class.java
            viewModel = ViewModelProvider(
                this,
                ViewModelProvider.NewInstanceFactory()
            ).get(modelClass) as VM // new出ViewModel 并建立关联
        }
    }


    /**
     * 设置状态栏颜色
     */
    open fun setStatusBar(color: Int) {
        // color is a color resource id, resolved against mActivity before it is passed on.
        StatusBarUtil.setColor(mActivity, ContextCompat.getColor(mActivity, color), 0)
    }

    /**
     * 设置状态栏字体颜色
     */
    open fun setStatusBarIcon(dark: Boolean) {
        // dark = true gives dark icons through setLightMode. When the ROM does not support dark
        // status bar fonts, the bar is made translucent instead.
        if (RomUtils.isSupportStatusBarDarkFont(mActivity)) {
            if (dark) {
                //黑色图标
                StatusBarUtil.setLightMode(mActivity)
            } else
            //白色图标
                StatusBarUtil.setDarkMode(mActivity)

        } else {
            StatusBarUtil.setTranslucent(mActivity, 66)
        }
    }

    /**
     * 状态栏沉浸
     */
    fun setStatusInvadeBar(activity: Activity) {
        StatusBarUtil.setStatusBarTrans(activity)
    }


    open fun getStatusBarHeight(): Int {
        // Returns 0 before onAttach has set mActivity.
        if (this::mActivity.isInitialized) {
            return StatusBarUtil.getStatusBarHeight(mActivity)
        }
        return 0
    }

    /**
     * Turning off change animations stops items from flashing on notifyItemChanged. The cast
     * throws if the itemAnimator is null or is not a SimpleItemAnimator.
     */
    protected fun setRecyclerViewAnimation(recyclerView: RecyclerView) {
        (recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        (recyclerView.itemAnimator as SimpleItemAnimator).changeDuration = 0
    }


    /**
     * The dialog is dismissed and dropped, and the cached stub views are cleared, so nothing keeps
     * the activity or the old views alive.
     */
    override fun onDestroy() {
        loadingDialog?.let {
            if (it != null) {
                loadingDialog?.dismiss()
            }
        }
        loadingDialog = null
        stopAnim()
        errorView = null
        loadingView = null
        super.onDestroy()

    }
}
