/*
 * Holds a nullable list of image strings, null by default and settable only within the class.
 */
package com.eldanor.shopping.bean

class ShopDetailImageBean {
    var images: List<String>? = null
        private set
}
