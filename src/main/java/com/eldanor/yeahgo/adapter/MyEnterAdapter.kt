package com.eldanor.yeahgo.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.eldanor.yeahgo.R
import com.eldanor.yeahgo.bean.MyEnterBean

import kotlinx.android.synthetic.main.item_me_enter.view.*

class MyEnterAdapter : BaseQuickAdapter<MyEnterBean, BaseDataBindingHolder<*>>(R.layout.item_me_enter) {

    override fun convert(holder: BaseDataBindingHolder<*>, item: MyEnterBean) {
        // item.icon is used as a drawable resource id for setImageResource.
        holder.itemView.icon_img.setImageResource(item.icon)
        holder.itemView.title_tv.text = item.title
    }
}
