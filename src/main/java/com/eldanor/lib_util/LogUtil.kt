/*
 * Sends messages to android.util.Log under the single tag TAG. DEBUG is a constant true, so every
 * call logs.
 */
package com.eldanor.lib_util

import android.util.Log

object LogUtil {
    private const val DEBUG = true
    const val TAG = "YGLog===="

    fun d(msg: String?) {
        if (DEBUG) {
            // Appending an empty string turns a null msg into the text "null".
            Log.d(TAG, msg + "")
        }
    }

    fun e(msg: String?) {
        if (DEBUG) {
            Log.e(TAG, msg + "")
        }
    }

    fun i(msg: String?) {
        if (DEBUG) {
            Log.i(TAG, msg + "")
        }
    }

    fun v(msg: String?) {
        if (DEBUG) {
            Log.v(TAG, msg + "")
        }
    }

    fun w(msg: String?) {
        if (DEBUG) {
            Log.w(TAG, msg + "")
        }
    }
}
