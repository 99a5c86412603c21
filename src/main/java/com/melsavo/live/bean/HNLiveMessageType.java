/*
 * Enumerates message type codes for the live room, each pairing an int code with a short Chinese
 * description; several descriptions say that the ext payload carries user ids or goods JSON.
 */
package com.melsavo.live.bean;

public enum HNLiveMessageType {

    TYPE_0(0, "普通消息"),
    TYPE_1(1, "加入直播间"),
    TYPE_2(2, "离开直播间"),
    TYPE_3(3, "全员禁言"),
    TYPE_4(4, "解除全员禁言"),
    TYPE_5(5, "部分禁言"),
    TYPE_6(6, "解除部分禁言(需要解析ext里面的userIds列表)"),
    TYPE_7(7, "拉黑"),
    TYPE_8(8, "解除拉黑(需要解析ext里面的userIds列表)"),
    TYPE_9(9, "主播踢人(需要解析ext里面的userIds列表)"),
    TYPE_10(10, "添加商品[ext：商品model集合 jsonStr]"),
    TYPE_11(11, "删除商品[商品model jsonStr]"),
    TYPE_12(12, "讲解商品[商品model jsonStr]"),
    TYPE_13(13, "取消讲解商品[商品model jsonStr]"),
    TYPE_14(14, "置顶商品[商品model jsonStr]"),

    TYPE_717(717,"直播已被禁播");

    /**
     * For every constant, the code equals the number in its name, for example TYPE_12 is 12 and
     * TYPE_717 is 717.
     */
    private int type;
    private String content;

    HNLiveMessageType(int type, String content) {
        this.type = type;
        this.content = content;
    }

    public int getType() {
        return type;
    }

    public String getContent() {
        return content;
    }
}
