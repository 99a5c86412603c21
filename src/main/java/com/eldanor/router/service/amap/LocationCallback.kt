/*
 * Receives location results as a nullable coordinate bean or an error message.
 */
package com.eldanor.router.service.amap

import com.eldanor.framework.bean.YGLatLonBean

interface LocationCallback {

    fun onSuccess(location: YGLatLonBean?)

    fun onError(msg: String)

}
