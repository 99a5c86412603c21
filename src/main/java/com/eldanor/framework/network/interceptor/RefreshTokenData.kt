package com.eldanor.framework.network.interceptor

/**
 * The token pair of a refresh answer: the same shape as [Data].
 */
typealias RefreshTokenData = Data
