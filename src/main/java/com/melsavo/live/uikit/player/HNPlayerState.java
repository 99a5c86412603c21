/*
 * Lists the player states the wrapper reports, each tied to a fixed int code, and converts a code
 * back to its constant. The codes are not contiguous: no constant uses 3 or 5, so setValue returns
 * NONE for them, as it does for any other unknown code.
 */
package com.melsavo.live.uikit.player;

/**
 * 描述：自定义播放器状态
 */
public enum HNPlayerState {
    /*** 未设置播放流时的状态*/
    NONE(0),
    /*** 初始化状态。未被Destroy时，不可继续使用（不可继续设置MediaItem）*/
    INIT(1),
    /*** 直播流加载中、点播流buffer中*/
    PREPARE(2),
    /*** 直播流/点播流播放中*/
    PLAYING(4),
    /*** 直播流/点播流暂停渲染*/
    PAUSED_RENDER(6),
    /*** 点播流播放完成*/
    COMPLETED(7),
    /*** 点播流seek过程中*/
    SEEKING(8),
    /*** 直播流/点播流stop方法执行后的状态*/
    STOPPED(9),
    /*** 直播流/点播流执行stop, release方法后再次调用start方法时发生 */
    ERROR(10),
    /*** 拉流失败后并停止了重试 */
    END(11),
    /*** 上一条播放流还在prepare但是切换到下一条流:抛弃掉上一条流 */
    MEDIA_ITEM_PREPARE(12),
    /*** 播放器release方法被执行*/
    RELEASE(13);

    /**
     * Set once by the constructor from the code given to each constant, and read through getValue.
     */
    private int value = 0;

    // 构造方法
    private HNPlayerState(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }

    /**
     * 利用 int 值来取得Enum，未匹配时返回 NONE
     */
    public static HNPlayerState setValue(int value) {
        // Checks each constant in declaration order and returns the first whose code matches.
        // Every code is unique, so the order does not change the result. Example: 9 gives STOPPED,
        // while 5 falls through to NONE.
        if (value == NONE.getValue()) {
            return NONE;
        }
        if (value == INIT.getValue()) {
            return INIT;
        }
        if (value == PREPARE.getValue()) {
            return PREPARE;
        }
        if (value == PLAYING.getValue()) {
            return PLAYING;
        }
        if (value == PAUSED_RENDER.getValue()) {
            return PAUSED_RENDER;
        }
        if (value == COMPLETED.getValue()) {
            return COMPLETED;
        }
        if (value == SEEKING.getValue()) {
            return SEEKING;
        }
        if (value == STOPPED.getValue()) {
            return STOPPED;
        }
        if (value == ERROR.getValue()) {
            return ERROR;
        }
        if (value == END.getValue()) {
            return END;
        }
        if (value == MEDIA_ITEM_PREPARE.getValue()) {
            return MEDIA_ITEM_PREPARE;
        }
        if (value == RELEASE.getValue()) {
            return RELEASE;
        }
        return NONE;
    }
}
