/*
 * Provides a HashMap that can itself be put into a Parcel. It is written with writeMap and rebuilt
 * into a fresh instance with readMap.
 */
package com.eldanor.framework.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 可解析的字典
 */
class YGParcelableMap<K: Any, V: Any> : HashMap<K, V>, Parcelable {
    constructor() : super()
    constructor(capacity: Int) : super(capacity)
    constructor(map: MutableMap<out K, out V>) : super(map)

    override fun writeToParcel(dest: Parcel?, flags: Int) {
        // The cast lets writeMap accept the typed map, and nothing is written when dest is null.
        dest?.writeMap(this as MutableMap<Any?, Any?>)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<YGParcelableMap<Any,Any>> {
        override fun createFromParcel(parcel: Parcel): YGParcelableMap<Any,Any> {
            val map = YGParcelableMap<Any,Any>()
            // Entries are resolved with the companion object's class loader, and their generic
            // types are left unchecked.
            parcel.readMap(map as MutableMap<Any?, Any?>, javaClass.classLoader)
            return map
        }

        override fun newArray(size: Int): Array<YGParcelableMap<Any,Any>?> {
            return arrayOfNulls(size)
        }
    }
}
