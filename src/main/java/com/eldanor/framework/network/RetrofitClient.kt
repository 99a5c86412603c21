package com.eldanor.framework.network

const val DEFAULT_TIMEOUT = 20L
/**
 * 1024 * 1024 * 30 = 31,457,280. The L suffix makes the whole product Long.
 */
const val MAX_CACHE_SIZE = 1024 * 1024 * 30L
