/*
 * Implements the user service that other modules fetch through the ARouter path, and backs it with
 * SPUtils key-value storage. Tokens and ids are plain string keys. The member and user objects are
 * kept as JSON strings and parsed with Gson each time they are read. The setters write the same
 * keys the getters read, so a token stored by one call is what isLogin and getAccessToken see on
 * the next.
 */
package com.eldanor.login.service

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.gson.Gson
import com.eldanor.framework.bean.User
import com.eldanor.framework.utils.SPUtils
import com.eldanor.lib_util.BeanUtil
import com.eldanor.router.config.ServicePath
import com.eldanor.router.models.MemberInfo
import com.eldanor.router.service.user.IUserService

@Route(path = ServicePath.User.USER_SERVICE_PATH)
class UserServiceImpl : IUserService {
    override fun init(context: Context?) {
    }

    /**
     * Returns true only when the stored value is a String with at least one character. A missing
     * key yields the empty default, so it reports false.
     */
    override fun isLogin(context: Context): Boolean {
        val accessToken = SPUtils.getParam(context, "accessToken", "")
        if (accessToken is String){
            return accessToken.isNotEmpty()
        }
        return false
    }

    /**
     * Expects the stored value to be a String; the empty default is returned when nothing has been
     * saved.
     */
    override fun getAccessToken(context: Context): String {
        return  SPUtils.getParam(context,"accessToken","") as String
    }

    override fun getRefreshToken(context: Context): String {
        return  SPUtils.getParam(context,"refreshToken","") as String
    }

    override fun getMemberInfo(context: Context): MemberInfo? {
        // With nothing saved, the empty default goes to Gson, which yields null, so callers must
        // handle a null MemberInfo.
        val memberInfoString = SPUtils.getParam(context,"memberInfo","") as String
        val gson = Gson();
        return gson.fromJson(memberInfoString, MemberInfo::class.java);
    }


    override fun getWxUId(context: Context): String {
        return SPUtils.getParam(context, "wxUId", "") as String
    }

    override fun getUserId(context: Context): String {
        return SPUtils.getParam(context, "userId", "") as String
    }

    /**
     * Reads the same user_info key as getUser but hands the parsed User to BeanUtil.convertToMap.
     * It returns null without parsing when the key is empty.
     */
    override fun getUserInfo(context: Context): Map<Any, Any>? {
        val userStr = SPUtils.getParam(context, "user_info", "") as String
        return  if (userStr.isNotEmpty()) {
            BeanUtil.convertToMap(
                Gson().fromJson(userStr, User::class.java))
        } else null
    }

    override fun getUser(context: Context): User? {
        val userInfoString = SPUtils.getParam(context, "user_info", "") as String
        if (userInfoString.isNotEmpty()){
            val gson=Gson()
            return gson.fromJson(userInfoString, User::class.java)
        }
        return null
    }

    /**
     * Writes the key that isLogin and getAccessToken read back, so a stored empty token makes
     * isLogin report false.
     */
    override fun setAccessToken(context: Context, accessToken: String?) {
        SPUtils.setParam(context,"accessToken",accessToken)
    }

    override fun setRefreshToken(context: Context, refreshToken: String?) {
        SPUtils.setParam(context,"refreshToken",refreshToken)
    }


}
