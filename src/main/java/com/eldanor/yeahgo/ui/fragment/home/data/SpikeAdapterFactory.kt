/*
 * Zero-argument factory that returns a fresh HomeSpikeAdapter on each call.
 */
package com.eldanor.yeahgo.ui.fragment.home.data

import com.eldanor.yeahgo.adapter.HomeSpikeAdapter

internal object SpikeAdapterFactory : () -> HomeSpikeAdapter {
    override fun invoke(): HomeSpikeAdapter {
        return HomeSpikeAdapter()
    }
}
