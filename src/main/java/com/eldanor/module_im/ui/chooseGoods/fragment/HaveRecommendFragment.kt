/*
 * Shows goods fetched page by page from the view model, filtered by a keyword taken from the host
 * ChooseGoodsActivity, and hands a tapped item back to that activity as its result. lazyLoadData
 * sends the first request and subscribes to chatGoodsList and roleLimitBean. Each page response
 * either replaces or extends the adapter's list, depending on mPage, and then advances mPage. The
 * role-limit switch from the config decides whether a tap may be sent, given the activity's
 * conversation type and group role. searchGoods and reset restart the listing from page 1 with a
 * new keyword.
 */
package com.eldanor.module_im.ui.chooseGoods.fragment

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.eldanor.framework.base.BaseRefreshMoreFragment
import com.eldanor.framework.utils.YGToast
import com.eldanor.module_im.R
import com.eldanor.module_im.adapter.BoughtGoodsAdapter
import com.eldanor.module_im.databinding.FragmentHaveBoughtBinding
import com.eldanor.module_im.entity.BoughtGoodsBean
import com.eldanor.module_im.ui.chooseGoods.ChooseGoodsActivity
import com.eldanor.module_im.ui.chooseGoods.ChooseGoodsViewModel
import com.eldanor.widget.bean.HotGoodsListBeanChild
import com.eldanor.widget.views.YGEmptyView
import io.rong.imlib.model.Conversation

class HaveRecommendFragment : BaseRefreshMoreFragment<ChooseGoodsViewModel,
        FragmentHaveBoughtBinding>() {
    /**
     * Stays null until initView copies the activity's keyword; it is sent as the goodsName filter
     * on every request.
     */
    private var mKeyword: String? = null
    private val mAdapter by lazy {
        BoughtGoodsAdapter(type = 1)
    }
    /**
     * Holds the switch value from roleLimitBean; until that response arrives it is 0, which makes
     * every item tap return without selecting anything.
     */
    private var mRoleLimit = 0
    override fun layoutId(): Int {
        return R.layout.fragment_have_bought
    }

    override fun initView(savedInstanceState: Bundle?) {
        bindRecyclerView(requireView().findViewById(R.id.refreshLayout),
            requireView().findViewById(R.id.recyclerView),
            LinearLayoutManager(mActivity),
            mAdapter)
        // Both gestures start disabled; the chatGoodsList observer re-enables load-more whenever
        // more pages remain.
        mRefresh.setEnableRefresh(false)
        mRefresh.setEnableLoadMore(false)
        // The host must be a ChooseGoodsActivity, or this cast throws.
        mKeyword = (mActivity as ChooseGoodsActivity).keyword
        val emptyView = YGEmptyView(mActivity)
        emptyView.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.app_bg))
        mAdapter.setEmptyView(emptyView)
    }

    override fun lazyLoadData() {
        loadData()
        viewModel.chatGoodsList.observe(this) {
            mRefresh.finishLoadMore()
            filterKeyword(it.records)
            // mPage still holds the page just received; for example, with totalPage 3, load-more
            // stays on after pages 1 and 2 and turns off after page 3, since 3 > 3 is false.
            mRefresh.setEnableLoadMore(it.totalPage > mPage)
            // Incremented only after filterKeyword, which relies on mPage == 1 to choose between
            // replacing and appending; the next requestApi then asks for the following page.
            mPage++
        }
        viewModel.roleLimitBean.observe(this) {
            mRoleLimit = it.switch
        }
        // Any switch value other than 0, 2 or 3 skips every check, so the item is sent.
        mAdapter.setOnItemClickListener { adapter, view, i ->
            val activity: ChooseGoodsActivity? = activity as ChooseGoodsActivity?
            when (mRoleLimit) {
                //0 关闭
                0 -> {
                    return@setOnItemClickListener
                }
                //2 仅限群聊内群主
                2 -> {
                    // With value 2, a group chat needs groupRole 1, a private chat is refused, and
                    // other conversation types pass.
                    activity?.let {
                        when (activity.conversationType) {

                            //群聊
                            Conversation.ConversationType.GROUP -> {
                                if (activity.groupRole != 1) {
                                    YGToast.showToast(mActivity, "仅限群主发送")
                                    return@setOnItemClickListener
                                }
                            }
                            //单聊
                            Conversation.ConversationType.PRIVATE -> {
                                YGToast.showToast(mActivity, "仅限群聊内发送")
                                return@setOnItemClickListener
                            }
                            else -> {

                            }
                        }
                    }
                }
                //3仅群主
                3 -> {
                    // With value 3, only group chats are checked for groupRole 1; every other
                    // conversation type passes.
                    activity?.let {
                        when (activity.conversationType) {
                            //群聊
                            Conversation.ConversationType.GROUP -> {
                                if (activity.groupRole != 1) {
                                    YGToast.showToast(mActivity, "仅限群主发送")
                                    return@setOnItemClickListener
                                }
                            }
                            else -> {

                            }
                        }

                    }
                }
            }


            // The string concatenations turn nullable fields into text, so a null field becomes
            // the text "null" rather than an empty string.
            val data = adapter.data[i] as BoughtGoodsBean
            val dataBean =
                HotGoodsListBeanChild(actionUrl = "",
                    activityId = data.activityId,
                    id = 0,
                    image = "" + data.goodsImageUrl,
                    marketPrice = data.goodsMarketPrice,
                    objectId = "" + data.objectId,
                    orderType = data.orderType,
                    saleNum = "1",
                    salePrice = data.goodsSaleMinPrice,
                    skuId = "" + data.skuId,
                    spuId = "" + data.spuId,
                    subtitle = "",
                    tagId = 0,
                    title = "" + data.goodsName,
                    saleNumDisplay = "",
                    operateType = data.operateType)

            // The result carries the converted item plus type 1, and finishing the activity hands
            // it to the caller.
            val intent = Intent()
            intent.putExtra("dataBean", dataBean)
            intent.putExtra("type", 1)
            mActivity.setResult(RESULT_OK, intent)
            mActivity.finish()
        }
    }


    override fun onRefresh() {
        super.onRefresh()
        mPage = 1
        requestApi()
        // The refresh indicator is closed right after the request is sent, without waiting for its
        // response.
        mRefresh.finishRefresh()
    }

    override fun onLoadMore() {
        requestApi()
    }

    override fun loadData() {
        requestApi()
        viewModel.getConfigByRoleLimit()
    }

    private fun filterKeyword(records: List<BoughtGoodsBean>?) {

        // On page 1 the list is replaced, even when records is null; on later pages, null records
        // leave the list unchanged.
        if (mPage == 1) {
            mAdapter.setNewInstance(records?.toMutableList())
        } else if (records != null) {
            mAdapter.addData(records)
        }
    }


    private fun requestApi() {
        if (!isAdded) //Fragment必须added后才能使用getContext()，否则返回null
            return
        viewModel.getChatGoodsList(page = mPage, goodsName = mKeyword)
    }

    /**
     * Resetting mPage to 1 makes the coming response replace the current list rather than append
     * to it.
     */
    fun searchGoods(keyword: String) {
        mKeyword = keyword
        mPage = 1
        requestApi()
    }

    fun reset() {
        searchGoods("")
    }
}
