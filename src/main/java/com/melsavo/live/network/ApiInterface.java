package com.melsavo.live.network;

import com.melsavo.live.bean.HNGoodsBean;
import com.melsavo.live.bean.HNGoodsListBean;
import com.melsavo.live.bean.HNLiveConfigBean;
import com.melsavo.live.bean.HNLiveInfoBean;
import com.melsavo.live.bean.HNLiveListBean;
import com.melsavo.live.bean.HNLiveUserBean;
import com.melsavo.live.bean.HNLiveUserListBean;
import com.melsavo.live.bean.HNLiveUserOptBean;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Url;

/**
 * 项目名称：HNLive<br>
 * 模块名称：网络请求接口<br>
 */
public interface ApiInterface {

    // 获取直播服务配置
    @POST("server/live/config")
    Call<HNBaseResponse<HNLiveConfigBean>> getLiveConfig(@Body RequestBody body);
    // 创建直播
    @POST("server/live/create")
    Call<HNBaseResponse<HNLiveInfoBean>>  createLive(@Body RequestBody body);
    // 开始直播
    @POST("server/live/start")
    Call<HNBaseResponse<HNLiveInfoBean>>  startLive(@Body RequestBody body);
    // 停止直播
    @POST("server/live/stop")
    Call<HNBaseResponse<HNLiveInfoBean>>  stopLive(@Body RequestBody body);
    // 保持直播心跳
    @POST("server/live/health")
    Call<HNBaseResponse<Boolean>>  loopLiveHeart(@Body RequestBody body);
    // 上传图片
    @Multipart
    @POST
    Call<HNBaseResponse<String>> uploadFile(@Url String url, @Part(value = "description") RequestBody description,
                                            @Part MultipartBody.Part file);
    // 获取当前用户信息
    @POST("server/user/info")
    Call<HNBaseResponse<HNLiveUserBean>> getCurrentUser(@Body RequestBody body);
    // 更新直播信息
    @POST("server/live/update")
    Call<HNBaseResponse<String>> updateLive(@Body RequestBody body);
    // 获取当前正在进行的直播
    @POST("server/live/current")
    Call<HNBaseResponse<HNLiveInfoBean>> getCurrentLive(@Body RequestBody body);
    // 设置聊天室禁言
    @POST("server/user/chatroom/gag")
    Call<HNBaseResponse<Boolean>> setGag(@Body RequestBody body);
    // 取消聊天室禁言
    @POST("server/user/chatroom/gag/rollback")
    Call<HNBaseResponse<Boolean>> setGagRollback(@Body RequestBody body);
    // 设置用户聊天室黑名单
    @POST("server/user/chatroom/block")
    Call<HNBaseResponse<Boolean>> setBlock(@Body RequestBody body);
    // 解除聊天室黑名单
    @POST("server/user/chatroom/block/rollback")
    Call<HNBaseResponse<Boolean>> setBlockRollback(@Body RequestBody body);
    // 进入直播间，成功返回成功
    @POST("client/live/join")
    Call<HNBaseResponse<Boolean>> joinLive(@Body RequestBody body);
    // 离开直播间，成功返回成功
    @POST("client/live/leave")
    Call<HNBaseResponse<Boolean>> leaveLive(@Body RequestBody body);
    // 直播举报
    @POST("client/live/report")
    Call<HNBaseResponse<Boolean>> reportLive(@Body RequestBody body);
    // 直播列表
    @POST("client/live/list")
    Call<HNBaseResponse<HNLiveListBean>> getLiveList(@Body RequestBody body);
    // 直播间用户列表
    @POST("client/live/users")
    Call<HNBaseResponse<HNLiveUserListBean>> getLiveUserList(@Body RequestBody body);
    // 选择用户列表
    @POST("client/live/users/baseinfo")
    Call<HNBaseResponse<List<HNLiveUserBean>>> getUserList(@Body RequestBody body);
    // 获取商品列表
    @POST("client/item/list")
    Call<HNBaseResponse<HNGoodsListBean>> getGoodsList(@Body RequestBody body);
    // 获取商品列表-后台
    @POST("server/item/list")
    Call<HNBaseResponse<HNGoodsListBean>> getGoodsSelectionList(@Body RequestBody body);
    // 获取选品列表和直播中的列表商品数量
    @POST("client/item/count")
    Call<HNBaseResponse<Integer>> getGoodsCount(@Body RequestBody body);
    // 获取带货商品
    @POST("client/item/demonstrate")
    Call<HNBaseResponse<HNGoodsBean>> getExplainGoods(@Body RequestBody body);
    // 移除带货商品
    @POST("server/item/demonstrate/cancel")
    Call<HNBaseResponse<Object>> cancelExplainGoods(@Body RequestBody body);
    // 设置带货商品
    @POST("server/item/demonstrate/set")
    Call<HNBaseResponse<Object>> setExplainGoods(@Body RequestBody body);
    // 添加或修改产品信息（新增没有传入id）
    @POST("server/item/saveOrUpdate")
    Call<HNBaseResponse<Object>> updateGoods(@Body RequestBody body);
    // 删除商品
    @POST("server/item/delete")
    Call<HNBaseResponse<Object>> deleteGoods(@Body RequestBody body);
    // 商品排序
    @POST("server/item/sort")
    Call<HNBaseResponse<Object>> sortGoods(@Body RequestBody body);
    // 直播间信息
    @POST("client/live/room/user")
    Call<HNBaseResponse<HNLiveUserOptBean>> getRoomMyInfo(@Body RequestBody body);
    // 验证直播密码
    @POST("client/live/password/check")
    Call<HNBaseResponse<Object>> checkLivePass(@Body RequestBody body);
    // 根据直播间id获取直播详情
    @POST("open/live/info")
    Call<HNBaseResponse<HNLiveInfoBean>> getLiveInfoById(@Body RequestBody body);

}
