package com.eldanor.framework.utils

/**
 * 判断是服务星人、商家、志愿者
 */
object MyIdentityUtil {
    /**
     * 是不是服务星人
     */
    fun isServerOwner(identity: Int) = identity and 2 == 2

    /**
     * 是不是商家
     */
    fun isShopOwner(identity: Int) = identity and 4 == 4

    /**
     * 是不是志愿者
     */
    fun isVolunteer(identity: Int) = identity and 1 == 1

    /**
     * 是不是白名单用户
     */
    fun isWhitelist(identity: Int) = identity and 16 == 16

}
