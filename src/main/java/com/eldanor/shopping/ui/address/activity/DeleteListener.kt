package com.eldanor.shopping.ui.address.activity

import com.eldanor.widget.views.dialog.ConfirmDialog

/** Deletes the address being edited once the delete is confirmed. */
class DeleteListener(private val activity: EditAddressActivity) : ConfirmDialog.OnConfirmListener {
    override fun onConfirm() {
        activity.editingAddress?.let { activity.viewModel.deleteAddress(it.id) }
    }
}
