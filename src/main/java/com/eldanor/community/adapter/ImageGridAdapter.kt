package com.eldanor.community.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.eldanor.community.R
import com.lzy.imagepicker.bean.ImageItem

/** The images picked for a new dynamic, in a row that ends with an add cell while fewer than nine are picked. */
class ImageGridAdapter(private val context: Context, private val items: List<ImageItem>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface ItemListener {
        fun onAddClick()
        fun onItemClick(item: ImageItem)
    }

    private var listener: ItemListener? = null

    fun setOnItemListener(listener: ItemListener) {
        this.listener = listener
    }

    override fun getItemCount() = if (items.size < 9) items.size + 1 else items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_release_image, parent, false)) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items.getOrNull(position)
        holder.itemView.findViewById<View>(R.id.tv_add).visibility = if (item == null) View.VISIBLE else View.GONE
        val image = holder.itemView.findViewById<ImageView>(R.id.iv_image)
        if (item == null) image.setImageDrawable(null) else Glide.with(context).load(item.path).into(image)
        holder.itemView.setOnClickListener { if (item == null) listener?.onAddClick() else listener?.onItemClick(item) }
    }
}
