/*
 * Holds the route path strings for the Flutter, user, IM and map services, each in its own nested
 * object as a compile-time constant.
 */
package com.eldanor.router.config

class ServicePath {
    object Flutter {
        //Flutter服务
        const val FLUTTER_SERVICE_PATH: String = "/service/flutter"

    }
    object User {
        //用户服务
        const val USER_SERVICE_PATH: String = "/login/user"

    }

    object IM {
        //IM服务
        const val IM_SERVICE_PATH: String = "/im/service"

    }

    object Map {
        //地图服务
        const val MAP_SERVICE_PATH: String = "/map/service"

    }
}
