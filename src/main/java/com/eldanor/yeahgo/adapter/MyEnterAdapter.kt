/*
 * Binds each MyEnterBean into an item_me_enter row. Its iconUrl is loaded into icon_img through
 * ImageLoader with no explicit size, and its name is shown in title_tv; the adapter keeps no state
 * of its own.
 */
package com.eldanor.yeahgo.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.eldanor.lib_util.utils.ImageLoader
import com.eldanor.yeahgo.R
import com.eldanor.yeahgo.bean.MyEnterBean

import kotlinx.android.synthetic.main.item_me_enter.view.*

class MyEnterAdapter : BaseQuickAdapter<MyEnterBean, BaseDataBindingHolder<*>>(R.layout.item_me_enter) {

    override fun convert(holder: BaseDataBindingHolder<*>, item: MyEnterBean) {
        ImageLoader.loadImage(context, item.iconUrl, holder.itemView.icon_img)
        holder.itemView.title_tv.text = item.name
    }
}
