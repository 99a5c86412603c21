/*
 * Renders a single-choice list of environment config paths, with each row drawing its check icon
 * from isChecked and its name from the path. Only the UAT row shows an extra checkbox, and its
 * changes are copied into isCheckRsa for the caller to read.
 */
package com.eldanor.widget.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.eldanor.framework.utils.EnvironmentEnum
import com.eldanor.widget.views.dialog.EnvironmentDialog
import com.eldanor.widgets.R
import com.eldanor.widgets.databinding.ItemEnvironmentBinding
import kotlinx.android.synthetic.main.item_environment.view.*

class EnvironmentAdapter :
    BaseQuickAdapter<EnvironmentDialog.EnvironmentConfigPath, BaseDataBindingHolder<ItemEnvironmentBinding>>(R.layout.item_environment) {

    // Holds the last value of the UAT row's checkbox and stays true until that checkbox is
    // toggled.
    var isCheckRsa = true

    override fun convert(holder: BaseDataBindingHolder<ItemEnvironmentBinding>, item: EnvironmentDialog.EnvironmentConfigPath) {
        if (item.isChecked) {
            holder.itemView.selected_img.setImageResource(R.mipmap.ic_check_select)
        } else {
            holder.itemView.selected_img.setImageResource(R.mipmap.ic_check_normal)
        }
        holder.itemView.environment_tv.text = item.path.name
        holder.itemView.setOnClickListener {
            // Sets the tapped row as checked and every other row as unchecked, then rebinds all
            // rows so each icon is redrawn.
            for (i in 0 until data.size) {
                data[i].isChecked = i == holder.adapterPosition
            }
            notifyDataSetChanged()
        }

        val checkBox = holder.itemView.environment_check_rsa
        if (item.path === EnvironmentEnum.UAT) {
            checkBox.visibility = View.VISIBLE
        } else {
            checkBox.visibility = View.GONE
        }

        checkBox.setOnCheckedChangeListener { buttonView, isChecked -> isCheckRsa = isChecked }
    }
}
