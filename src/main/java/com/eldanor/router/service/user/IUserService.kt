/*
 * Declares the user service that other modules obtain through the router, covering access and
 * refresh tokens, login state and lookups of the current user, member info and ids, each read with
 * a Context.
 */
package com.eldanor.router.service.user

import android.content.Context
import com.alibaba.android.arouter.facade.template.IProvider
import com.eldanor.framework.bean.User
import com.eldanor.router.models.MemberInfo

/**
 * YGUserService fetches its implementation by the router path "/login/user" and casts the result
 * to this type.
 */
interface IUserService : IProvider {

    fun setAccessToken(context: Context, accessToken: String?)

    fun getAccessToken(context: Context): String?

    fun getRefreshToken(context: Context): String?

    fun setRefreshToken(context: Context, refreshToken: String?)

    fun isLogin(context: Context): Boolean

    fun getUser(context: Context): User?

    fun getUserInfo(context: Context): Map<Any, Any>?

    fun getUserId(context: Context): String

    fun getWxUId(context: Context): String?

    fun getMemberInfo(context: Context): MemberInfo?
}
