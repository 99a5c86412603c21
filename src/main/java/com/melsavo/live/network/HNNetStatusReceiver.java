/*
 * Turns each connectivity broadcast into one of three status codes (unavailable, WiFi or mobile)
 * and reports changes to the listener that was set. A report fires only when connectedCount is 1
 * and the status differs from lastNetStatus, and connectedCount is then cleared. lastNetStatus is
 * updated only while a listener is set. Both fields are static, so every receiver instance shares
 * them.
 */
package com.melsavo.live.network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.melsavo.live.util.HNLogUtil;

/**
 * 项目名称：HNLive<br>
 * 模块名称：网络状态广播接收器<br>
 */
public class HNNetStatusReceiver extends BroadcastReceiver {

    private static final String TAG = "HNNetStatusReceiver";
    /* 网络不可用 */
    public static final int NETSTATUS_INAVAILABLE = 0;
    /* 连接WIFI */
    public static final int NETSTATUS_WIFI = 1;
    /* 连接移动网络 */
    public static final int NETSTATUS_MOBILE = 2;
    private static final int netStatus = NETSTATUS_INAVAILABLE;
    private static int lastNetStatus;
    private static int connectedCount;

    private INetStatusListener mINetStatusListener;

    @Override
    public void onReceive(Context context, Intent intent) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        int status;
        if (networkInfo != null && networkInfo.isAvailable()) {
            int type = networkInfo.getType();
            if (type == ConnectivityManager.TYPE_MOBILE) {
                status = NETSTATUS_MOBILE;
                connectedCount = 1;
            } else if (type == ConnectivityManager.TYPE_WIFI) {
                status = NETSTATUS_WIFI;
                connectedCount = 1;
            } else {
                // Any other active network type counts as unavailable and leaves connectedCount
                // unchanged.
                status = NETSTATUS_INAVAILABLE;
            }
        } else {
            status = NETSTATUS_INAVAILABLE;
            connectedCount = 1;
        }

        HNLogUtil.i("===当前网络状态：" + status);
        if (mINetStatusListener != null) {
            // Example: lastNetStatus is WiFi (1) and a mobile broadcast arrives, giving status 2
            // and connectedCount 1. Since 1 != 2, onNetStatus(2) fires and the count drops to 0. A
            // repeat mobile broadcast matches lastNetStatus and is dropped. lastNetStatus starts
            // at 0, so a first broadcast saying no network is not reported.
            if (connectedCount == 1 && lastNetStatus != status) {
                mINetStatusListener.onNetStatus(status);
                connectedCount = 0;
            }
            lastNetStatus = status;
        }
    }

    public void setNetStateListener(INetStatusListener kickListener) {
        this.mINetStatusListener = kickListener;
    }

    public interface INetStatusListener {

        /**
         * 当网络状态改变时调用
         * @param status NETSTATUS_INAVAILABLE：无网络可用
         *               NETSTATUS_WIFI：WIFI
         *               NETSTATUS_MOBILE：4G or 3G or 2G
         */
        void onNetStatus(int status);
    }
}
