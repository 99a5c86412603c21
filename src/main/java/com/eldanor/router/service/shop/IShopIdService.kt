/*
 * ARouter provider contract with a writable id and a separate read-only shopId.
 */
package com.eldanor.router.service.shop

import com.alibaba.android.arouter.facade.template.IProvider

interface IShopIdService : IProvider {
    var id: Long
    val shopId: Long
}
