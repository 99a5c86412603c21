package com.melsavo.live.event;

/**
 * 项目名称：HNLive<br>
 * 模块名称：EventBus事件通知常量<br>
 */
public class HNEventConstant {

    // 连接融云成功
    public static final int EVENT_CONNECT_IM_SUCCESS = 1;
    // 获取到消息
    public static final int EVENT_RECEIVED_MESSAGE = 2;
    // 上传图片
    public static final int EVENT_UPLOAD_IMAGE = 3;
    // 图片上传成功
    public static final int EVENT_UPLOAD_IMAGE_SUCCESS = 4;
    // 分享直播到微信
    public static final int EVENT_SHARE_LIVE_TO_WX = 5;
    // 分享直播到自有平台
    public static final int EVENT_SHARE_LIVE_TO_YG = 6;
    // IM通道在别处登录
    public static final int EVENT_LOGIN_AGAIN = 7;
    // IM通道被踢出聊天室
    public static final int EVENT_KICKED_CHATROOM = 8;
    // 点击直播弹框里的项目
    public static final int EVENT_MORE_LIVE_DIALOG_CLICK = 9;
    // 直播结束
    public static final int EVENT_LIVE_END = 10;
    // 选择的好友列表
    public static final int EVENT_SELECT_FRIEND = 11;
    // 从好友列表界面选择直接分享
    public static final int EVENT_SELECT_FRIEND_BACK = 12;
    // 打开小视频界面
    public static final int EVENT_OPEN_SMALL_VIDEO = 13;
    // 跳转到商品详情页
    public static final int EVENT_GOTO_GOODS_DETAIL = 14;
    // 直播举报
    public static final int EVENT_LIVE_REPORT = 15;
    // 登录成功
    public static final int EVENT_LOGIN_SUCCESS = 16;
    // 网络状态变化
    public static final int EVENT_NET_STATUS = 17;
}
