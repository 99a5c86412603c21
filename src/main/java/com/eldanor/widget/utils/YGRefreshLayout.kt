/*
 * Sets app-wide defaults for SmartRefreshLayout. init replaces the static Classics header and
 * footer labels and registers creators that supply a YGRefreshHeaderView header and a compact
 * ClassicsFooter. Call it before any refresh layout is built, because the creators are read when a
 * layout makes its default header and footer.
 */
package com.eldanor.widget.utils

import com.eldanor.widget.views.YGRefreshHeaderView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.scwang.smartrefresh.layout.header.ClassicsHeader

object YGRefreshLayout {

    fun init() {
        ClassicsHeader.REFRESH_HEADER_PULLING = "下拉可以刷新"
        ClassicsHeader.REFRESH_HEADER_REFRESHING = "正在刷新..."
        ClassicsHeader.REFRESH_HEADER_LOADING = "正在加载..."
        ClassicsHeader.REFRESH_HEADER_RELEASE = "释放立即刷新"
        ClassicsHeader.REFRESH_HEADER_FINISH = "刷新完成"
        ClassicsHeader.REFRESH_HEADER_FAILED = "刷新失败"
        ClassicsHeader.REFRESH_HEADER_UPDATE = "上次更新 M-d HH:mm"
        ClassicsFooter.REFRESH_FOOTER_RELEASE = "释放立即加载"
        ClassicsFooter.REFRESH_FOOTER_REFRESHING = "正在刷新..."
        ClassicsFooter.REFRESH_FOOTER_LOADING = "加载中..."
        // The empty finish label and zero finish duration leave no finished message once loading
        // ends.
        ClassicsFooter.REFRESH_FOOTER_FINISH = ""
        ClassicsFooter.REFRESH_FOOTER_FAILED = "加载失败"
        ClassicsFooter.REFRESH_FOOTER_NOTHING = "没有更多了"

        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, layout ->
            initRefreshLayout(layout)
            YGRefreshHeaderView(context)
        }
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, _ ->
            ClassicsFooter(context).apply {
                setTextSizeTitle(12f)
                setDrawableSize(16f)
                setDrawableMarginRight(16f)
                setFinishDuration(0)
            }
        }
    }

    private fun initRefreshLayout(layout: RefreshLayout) {
        layout.setHeaderHeight(80f)
        layout.setFooterHeight(50f)
        // Pulling to 0.8 of the header height, 64 of 80, is enough to trigger a refresh.
        layout.setHeaderTriggerRate(0.8f)
        layout.setFooterTriggerRate(0.8f)
    }
}
