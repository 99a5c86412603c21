package com.eldanor.framework.network.interceptor

/**
 * Token pair inside RefreshTokenResponse.data, written to the accessToken and refreshToken prefs.
 */
data class Data(
    val accessToken: String,
    val refreshToken: String
){
    override fun toString(): String {
        return "Data(accessToken=$accessToken, refreshToken=$refreshToken)"
    }
}
