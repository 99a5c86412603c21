package com.eldanor.yeahgo.ui.fragment.community

import android.net.Uri
import android.os.Bundle
import android.view.View
import com.eldanor.framework.base.BaseFragment
import com.eldanor.framework.base.BaseViewModel
import com.eldanor.framework.utils.StatusBarUtil
import com.eldanor.yeahgo.R
import com.eldanor.yeahgo.databinding.FragmentImBinding
import io.rong.imkit.fragment.ConversationListFragment
import io.rong.imlib.model.Conversation

class IMFragment : BaseFragment<BaseViewModel, FragmentImBinding>() {
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        val startBar = requireView().findViewById<View>(R.id.statusBar)
        val params = startBar.layoutParams
        // The height is changed on the spacer's existing LayoutParams object rather than on a new
        // one.
        params.height = StatusBarUtil.getStatusBarHeight(mActivity)
    }

    override fun layoutId() = R.layout.fragment_im

    override fun lazyLoadData() {
        val fragment = ConversationListFragment()
        val uri = Uri.parse("rong://" + context?.applicationInfo?.packageName).buildUpon()
            .appendPath("conversationlist")
            .appendQueryParameter(
                Conversation.ConversationType.PRIVATE.getName(),
                "false"
            ) //设置私聊会话非聚合显示
            .appendQueryParameter(Conversation.ConversationType.GROUP.getName(), "false")//设置群组会话非聚合显示
            .appendQueryParameter(
                Conversation.ConversationType.PUBLIC_SERVICE.getName(),
                "false"
            )//设置公共服务号会话非聚合显示
            .appendQueryParameter(
                Conversation.ConversationType.APP_PUBLIC_SERVICE.getName(),
                "false"
            )//设置订阅号会话非聚合显示
            .appendQueryParameter(
                Conversation.ConversationType.CUSTOMER_SERVICE.getName(),
                "false"
            )//设置客服会话非聚合显示
            .build()
        // The URI is assigned before the transaction adds the fragment.
        fragment.uri = uri

        val transaction = childFragmentManager.beginTransaction()
        // replace removes any fragment already in the container, so a repeated lazyLoadData swaps
        // the list instead of stacking a second one.
        transaction.replace(R.id.container,fragment)
        // commit is asynchronous, so the child fragment is attached when the manager runs its
        // pending transactions.
        transaction.commit()
    }

}
