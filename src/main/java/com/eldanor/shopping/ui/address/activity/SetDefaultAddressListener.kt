package com.eldanor.shopping.ui.address.activity

import com.eldanor.lib_util.dialog.PermissionDeniedDialog
import com.eldanor.widget.bean.AddressListBean

/** Saves the address as the default one once that is confirmed, then lists the addresses again. */
class SetDefaultAddressListener(private val activity: MyAddressActivity, private val item: AddressListBean) :
    PermissionDeniedDialog.PermissionDialogListener {
    override fun onConfirm() {
        activity.viewModel.editAddress(
            item.id, item.consignee, item.phone, item.address, item.provinceName, item.cityName,
            item.districtName, true, "", item.roomNo ?: "", item.latitude ?: "", item.longitude ?: ""
        )
    }
}
