/*
 * Shows one comment and its paged replies in a full-height Material bottom sheet, where the user
 * can like, delete or reply. onCreateDialog and onStart size and style the sheet, and onCreateView
 * wires the list and an input field that is not focusable. onViewCreated builds the header from
 * commentRecord, loads the first page of replies and observes the view model's LiveData for pages,
 * reply results, deletions and toasts. commentRecord must be set before the view is created,
 * because the header and every load dereference it with !!. Likes, deletions and successful
 * replies are passed to actionListener, while lastLoadId carries the cursor from each page into
 * the next load-more request.
 */
package com.eldanor.community.ui.activity.detail

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.Point
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.eldanor.common.TimeFormatter
import com.eldanor.community.R
import com.eldanor.community.adapter.ReplyListMultiAdapter
import com.eldanor.community.bean.CommentRecordBean
import com.eldanor.community.bean.ReplyListBean
import com.eldanor.community.dialog.CommentMorePopup
import com.eldanor.community.dialog.ReplyInputDialog
import com.eldanor.framework.helper.ContentHelper
import com.eldanor.framework.utils.DisplayUtils
import com.eldanor.lib_util.utils.ImageLoader
import com.eldanor.widget.views.recyclerview.DefineLoadMoreView
import com.yanzhenjie.recyclerview.SwipeRecyclerView

import kotlinx.android.synthetic.main.comment_layout.et_input

class CommentBottomSheetFragment() : BottomSheetDialogFragment(),
    View.OnClickListener {

    var rootView: View? = null
    var recyclerView: SwipeRecyclerView? = null
    var commentRecord: CommentRecordBean? = null
    var headView : View? = null
    var scrollPosition = 0
    var keyboardHeight = 0
    var selectedReply : ReplyListBean? = null
    /**
     * Created on first access and bound to replyList; it needs context, so it must not be touched
     * before the fragment is attached.
     */
    val adapter by lazy { ReplyListMultiAdapter(context!!, replyList) }
    var viewModel : CommunityDetailViewModel? = null
    var contentBinder : ContentHelper? = null
    var morePopup : CommentMorePopup? = null
    var replyDialog : ReplyInputDialog? = null
    var actionListener: OnCommentActionListener? = null
    var pageIndex = 1
    var parentReplyId = ""
    /**
     * Kept in a field so onDestroyView can detach it from the activity's decor view, which
     * outlives this fragment's view.
     */
    private var globalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    var replyList = mutableListOf<ReplyListBean>()

    /**
     * Callbacks to the host. Within this class the position argument is always passed as 0.
     */
    interface OnCommentActionListener{
        fun onReplied(position: Int, recode: CommentRecordBean)
        fun onDeleted(position: Int, recode: CommentRecordBean)
        fun onFavoured(position: Int, recode: CommentRecordBean)
        fun onReplyChanged(position: Int, recode: ReplyListBean)
    }

    /**
     * Real screen height minus the status bar, a 50dp gap rounded to pixels and the navigation
     * bar. Example: real 2400px, status bar 80px, density 3 (50*3+0.5=150.5, truncated to 150),
     * navigation bar 130px gives 2400-80-150-130=2040.
     */
    fun getContentHeight() : Int{
        val activity: Activity = this.activity!!
        val point = Point()
        activity.windowManager.defaultDisplay.getRealSize(point)
        val statusBarHeight = DisplayUtils.getStatusBarHeight(context!!)
        return point.y - statusBarHeight - (context!!.resources.displayMetrics.density * 50f + 0.5f).toInt() - getNavigationBarHeight(activity)
    }

    /**
     * A navigation bar is assumed when the real display height differs from the usable height, for
     * example 2400 against 2270. Its size is then read from the platform dimen
     * navigation_bar_height; otherwise the result is 0.
     */
    fun getNavigationBarHeight(activity: Activity) : Int{
        var result = 0
        val display = activity.windowManager.defaultDisplay
        val size = Point()
        val realSize = Point()
        display.getSize(size)
        display.getRealSize(realSize)
        val hasNavigationBar = realSize.y != size.y
        if(hasNavigationBar) {
            val resourceId: Int = activity.resources.getIdentifier("navigation_bar_height", "dimen", "android")
            result = activity.resources.getDimensionPixelSize(resourceId)
        }
        return result
    }

    override fun onClick(view: View) {
        when(view.id){
            R.id.et_input -> {
                // Clearing the selected reply makes the dialog target the comment itself, whose id
                // becomes the parent id of the new reply.
                selectedReply = null
                showReplyDialog(commentRecord?.userName!!, commentRecord?.id!!)
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val bottomSheetDialog = BottomSheetDialog(context!!)
        if (bottomSheetDialog.window != null) {
            // The window is null-checked first, so the custom animation style is applied only when
            // a window exists.
            bottomSheetDialog.window?.setWindowAnimations(R.style.BottomSheet)
        }
        return bottomSheetDialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        rootView = inflater.inflate(R.layout.comment_layout, container, false)
        recyclerView = rootView!!.findViewById(R.id.recyclerView)
        recyclerView?.layoutManager = LinearLayoutManager(getContext())
        recyclerView?.adapter = adapter
        val input_et = rootView!!.findViewById<EditText>(R.id.et_input)
        // Not focusable, so a tap reaches onClick and opens the reply dialog instead of raising
        // the keyboard over this field.
        input_et.isFocusable = false
        input_et.setOnClickListener(this)
        // Turning off change animations keeps rebound rows from cross-fading when
        // notifyDataSetChanged runs after deletions or keyboard changes.
        recyclerView!!.run{
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            (itemAnimator as SimpleItemAnimator).changeDuration = 0
        }
        return rootView
    }

    override fun onDestroyView() {
        globalLayoutListener?.let { activity?.window?.decorView?.viewTreeObserver?.removeOnGlobalLayoutListener(it) }
        globalLayoutListener = null
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        val dialog = this.dialog as BottomSheetDialog
        // The sheet container is made transparent so only the inflated layout's own background
        // shows.
        dialog.window!!.findViewById<View>(R.id.design_bottom_sheet).setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val bottomSheet = dialog.delegate.findViewById<FrameLayout>(R.id.design_bottom_sheet)
        if(bottomSheet != null){
            val params = bottomSheet.layoutParams as CoordinatorLayout.LayoutParams
            // Height and peekHeight both use getContentHeight and the state is set to expanded, so
            // the sheet opens at its full size at once.
            params.height = getContentHeight()
            bottomSheet.layoutParams = params
            val behavior : BottomSheetBehavior<View> = BottomSheetBehavior.from(bottomSheet)
            behavior.peekHeight = getContentHeight()
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new view model is created each time the view is created, so the observers below bind
        // to fresh LiveData.
        viewModel = CommunityDetailViewModel()

        // headView is kept in a field across view recreation, so it is inflated and wired only
        // once; later passes just refresh its contents.
        if(headView == null) {
            adapter.removeAllHeaderView()
            headView = LayoutInflater.from(context).inflate(R.layout.include_comment_head, recyclerView, false)
            fillHeadView()
            adapter.addHeaderView(headView!!)
            headView?.findViewById<LinearLayout>(R.id.ll_favour)?.setOnClickListener {
                actionListener?.onFavoured(0, commentRecord!!)
            }
            headView?.findViewById<ImageView>(R.id.iv_more)?.setOnClickListener {
                // The popup is built once with a single item at index 0. Choosing it closes the
                // sheet, reports the deletion to the host and closes the popup.
                if (morePopup == null) {
                    morePopup = CommentMorePopup(context!!)
                    morePopup!!.setItem(0, "删除")
                    morePopup!!.setOnCallListener(object : CommentMorePopup.CallListener {
                        override fun onCall(position: Int) {
                            dismiss()
                            actionListener?.onDeleted(0, commentRecord!!)
                            morePopup?.dismiss()
                        }
                    })
                }
                morePopup!!.toggle(context!!, it)
            }
        }else fillHeadView()

        // Paging is reset before the first request: page counter, list data and cursor, and the
        // first load uses an empty cursor.
        pageIndex = 1
        if(adapter.data != null) adapter.data.clear()
        lastLoadId = ""
        viewModel?.loadReplyList("", commentRecord?.id!!)
        // A null page counts as an empty list with an empty cursor. Each page is appended, its
        // next value becomes the cursor, and loadMoreFinish gets whether the page was empty and
        // whether more exist.
        viewModel?.reply?.observe(viewLifecycleOwner, Observer { page ->
            val list = page?.records ?: mutableListOf()
            lastLoadId = page?.next ?: ""
            adapter.addData(list)
            recyclerView?.loadMoreFinish(list.isEmpty(), page?.hasNext == true)
        })
        viewModel?.replyResult?.observe(viewLifecycleOwner, Observer {
            actionListener?.onReplied(0, commentRecord!!) })
        viewModel?.replyDeleted?.observe(viewLifecycleOwner, Observer { id ->
            adapter.data.removeAll { it.id == id }
            adapter.notifyDataSetChanged()
        })
        et_input.hint = "回复评论"
        // Tapping a reply addresses the dialog to that reply's author and uses the reply's id as
        // the parent id.
        adapter.setOnItemClickListener { _, _, position -> adapter.data[position].let { showReplyDialog(it.userName, it.id) } }
        // Reports a non-empty list with more to come, so load more is active before the first page
        // arrives.
        recyclerView?.loadMoreFinish(false, true)
        recyclerView?.run {
            // Each load-more bumps pageIndex and requests the page after lastLoadId for the same
            // comment.
            val loadMoreListener = SwipeRecyclerView.LoadMoreListener {
                pageIndex++
                viewModel?.loadReplyList(lastLoadId, commentRecord?.id!!)
            }
            val loadMoreView = DefineLoadMoreView(context)
            // A tap on the footer shows its loading state, then runs the same listener, so manual
            // and scroll-triggered loads share one path.
            loadMoreView.setmLoadMoreListener {
                loadMoreView.onLoading()
                loadMoreListener.onLoadMore()
            }
            addFooterView(loadMoreView)
            setLoadMoreView(loadMoreView)
            setLoadMoreListener(loadMoreListener)
        }

        viewModel?.defUI?.toastEvent?.observe(viewLifecycleOwner, Observer<String> {
            Toast.makeText(context, it, Toast.LENGTH_SHORT).show()
        })
        viewModel?.defUI?.msgEvent?.observe(viewLifecycleOwner, Observer {
            Toast.makeText(context, it.msg, Toast.LENGTH_SHORT).show()
        })

        val activity: Activity = this.context as Activity
        val screenHeight = activity.window.decorView.height
        // Compares the decor view's visible frame with its full height. Above 80% visible counts
        // as keyboard hidden; for example 2300 of 2400 (0.96). At 1500 of 2400 (0.625) the
        // keyboard counts as shown, and keyboardHeight becomes 900.
        globalLayoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val r = Rect()
                activity.window.decorView.getWindowVisibleDisplayFrame(r)
                val visibleHeight: Int = r.bottom - r.top
                val decorViewHeight = activity.window.decorView.height
                val visibilityHeight = decorViewHeight - visibleHeight
                // Work is done only when the covered height differs from lastKeyboardHeight.
                if (lastKeyboardHeight != visibilityHeight) {
                    if (visibleHeight.toDouble() / decorViewHeight > 0.8) {
                        // 软键盘隐藏
                        if (adapter.data.size > 1) {
                            if (adapter.data[adapter.data.size - 1].itemType == 1) {
                                adapter.data.removeAt(adapter.data.size - 1)
                                adapter.notifyDataSetChanged()
                            }
                            replyDialog?.dialog?.dismiss()
                        }
                    } else {
                        // 软键盘显示
                        keyboardHeight = visibilityHeight
                    }
                }
            }
        }
        // Registered on the activity's decor view, not on this fragment's view, which is why
        // onDestroyView has to remove it.
        activity.window.decorView.viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)
    }

    /**
     * Copies commentRecord into the header views; isLike and createTime are dereferenced with !!,
     * so the record must be fully set. A liked comment gets the highlighted icon and color_e53,
     * otherwise the normal icon and color_99.
     */
    fun fillHeadView(){
        ImageLoader.loadImage(context, commentRecord?.userHeadUrl, headView?.findViewById(R.id.iv_head))
        headView?.findViewById<TextView>(R.id.tv_name)?.run{ text = commentRecord?.userName }
        headView?.findViewById<TextView>(R.id.tv_content)?.run{ text = commentRecord?.content }
        headView?.findViewById<TextView>(R.id.tv_favour)?.run{ text = commentRecord?.likeNum.toString() }
        if(commentRecord?.isLike!!) {
            headView?.findViewById<ImageView>(R.id.iv_favour)?.setImageResource(R.mipmap.ic_community_favour)
            headView?.findViewById<TextView>(R.id.tv_favour)?.setTextColor(context!!.let { ContextCompat.getColor(it, R.color.color_e53) })
        }else {
            headView?.findViewById<ImageView>(R.id.iv_favour)?.setImageResource(R.mipmap.ic_community_favour_normal)
            headView?.findViewById<TextView>(R.id.tv_favour)?.setTextColor(context!!.let { ContextCompat.getColor(it, R.color.color_99) })
        }
        headView?.findViewById<TextView>(R.id.tv_time)?.run{ text = TimeFormatter.format(commentRecord?.createTime!!) }
        // INVISIBLE hides the divider but keeps its space in the layout.
        headView?.findViewById<View>(R.id.v_line)?.visibility = View.INVISIBLE
    }

    var lastKeyboardHeight = -1
    var lastLoadId = ""
    var replyContent = ""
    /**
     * The dialog is created once and reused, and only its hint changes per target. The send
     * callback is replaced on every call, so it captures the current pid. Sending posts the reply
     * under this comment, keeps the text in replyContent and hides the dialog so it can be shown
     * again.
     */
    fun showReplyDialog(name: String, pid: String){
        if (replyDialog == null) {
            replyDialog = ReplyInputDialog(context)
        }
        replyDialog?.setHintText("回复@" + name)
        replyDialog?.show()
        replyDialog?.sendInterface = ReplyInputDialog.SendInterface {
            viewModel?.addReply(commentRecord?.id!!, it, pid)
            replyContent = it
            replyDialog?.hide()
        }
    }
}
