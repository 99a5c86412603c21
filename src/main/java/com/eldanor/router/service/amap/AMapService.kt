/*
 * ARouter provider contract exposing mutable province, city and district strings and two Double
 * coordinate properties.
 */
package com.eldanor.router.service.amap

import com.alibaba.android.arouter.facade.template.IProvider

interface AMapService : IProvider {

    var province : String

    var city : String

    var district : String

    var longitude : Double

    var location : Double
}
