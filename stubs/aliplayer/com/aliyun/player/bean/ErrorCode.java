// Stand-in for the Aliyun player SDK (com.aliyun.player), which no registry serves: a plain
// player with no decoding that keeps its state and calls the app's listeners in the SDK's order.
package com.aliyun.player.bean;

public enum ErrorCode { ERROR_UNKNOWN }
