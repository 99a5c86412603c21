/*
 * Key names used to look up entry point data in a map.
 */
package com.example.yeahgo_common_plugin

class PluginConst {
    public object Key {
        const val ROUTER_PATH: String = "routerPath"
        const val ROUTER_PARAMS: String = "routerParams"
    }
}
