package com.eldanor.shopping.ui.activity.productDetails

import com.eldanor.shopping.bean.GoodsCommentBean

// The total comment count is carried on the first bean of the list.
fun ProductDetailsViewModel.commentListHandler(count: String): (MutableList<GoodsCommentBean>) -> Unit {
    return { beans ->
        if (beans.size > 0) {
            beans[0].allCount = count
        }
        commentList.value = beans
    }
}
