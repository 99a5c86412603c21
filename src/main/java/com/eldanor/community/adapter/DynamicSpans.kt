package com.eldanor.community.adapter

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.eldanor.community.R
import com.eldanor.community.bean.DynamicChildBean
import com.eldanor.router.service.user.YGUserService

/** The shortened text of a long dynamic: a tap opens the dynamic's detail (action 4). */
class ContentSpan(private val adapter: CommunityDynamicAdapter, private val item: DynamicChildBean, private val position: Int) : ClickableSpan() {
    override fun onClick(widget: View) {
        adapter.onDynamicClickListener?.onDynamicAction(item, position, 4)
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.color = Color.parseColor("#333333")
        ds.isUnderlineText = false
    }
}

/** The "全文" after a shortened dynamic: opens the detail, where the whole text shows (action 4). */
class ExpandSpan(private val adapter: CommunityDynamicAdapter, private val item: DynamicChildBean, private val position: Int) : ClickableSpan() {
    override fun onClick(widget: View) {
        adapter.onDynamicClickListener?.onDynamicAction(item, position, 4)
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.color = Color.parseColor("#FE9A2B")
        ds.isUnderlineText = false
    }
}

/** The "more" button of a dynamic: the author may delete it (action 3). */
class ActionClickListener(private val adapter: CommunityDynamicAdapter, private val item: DynamicChildBean, private val holder: BaseDataBindingHolder<*>) : View.OnClickListener {
    override fun onClick(v: View) {
        if (YGUserService.getUser(v.context)?.id == item.userId) {
            adapter.onDynamicClickListener?.onDynamicAction(item, holder.adapterPosition - adapter.headerCount, 3)
        }
    }
}

/** Puts the single picture of a dynamic into its row once Glide has loaded it. */
class ImageLoadListener(private val adapter: CommunityDynamicAdapter, private val holder: BaseDataBindingHolder<*>) : CustomTarget<Bitmap>() {
    private val image: ImageView get() = holder.itemView.findViewById(R.id.single_img)

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        image.setImageBitmap(resource)
    }

    override fun onLoadCleared(placeholder: Drawable?) {
        image.setImageDrawable(placeholder)
    }
}
