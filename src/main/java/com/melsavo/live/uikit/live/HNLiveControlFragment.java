/*
 * Fragment that hosts the live control view and passes its button events to the host through an
 * HNLiveControlListener. After the view is created it reads the live info from the "data"
 * argument, starts a timer that updates the elapsed time and sends a heartbeat every
 * mHeartInterval seconds, then loads the control view's data. Ending the live, by a user finish or
 * by a ban, runs a fixed sequence: send a type 2 chat message as the anchor, leave the chat room,
 * then ask the server to stop the live. Incoming IM messages arrive through EventBus and are
 * passed on to the control view.
 */
package com.melsavo.live.uikit.live;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melsavo.live.R;
import com.melsavo.live.bean.HNChatMessageBean;
import com.melsavo.live.bean.HNLiveInfoBean;
import com.melsavo.live.bean.HNLiveUserBean;
import com.melsavo.live.bean.HNLiveUserRole;
import com.melsavo.live.im.HNLiveIMUtil;
import com.melsavo.live.im.ISendMessageCallback;
import com.melsavo.live.network.OkHttpCallback;
import com.melsavo.live.network.OkHttpManager;
import com.melsavo.live.uikit.base.HNBaseFragment;
import com.melsavo.live.util.HNTimerHandler;
import com.melsavo.live.widget.dialog.HNCommonDialog;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 直播控制
 */
public class HNLiveControlFragment extends HNBaseFragment {
    private HNLiveControlView mControlView;
    private HNLiveInfoBean mLiveInfoBean;
    // 控制类按钮回调
    private HNLiveControlListener mOnControlListener;
    /**
     * Also acts as a readiness flag: start-stream requests are dropped while it is 0, and it stays
     * 0 until initData reads a positive interval.
     */
    private int mHeartInterval = 0; // 心跳间隔 0不请求

    private HNTimerHandler mTimerHandler;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.live_fragment_live_control, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews(view);
        initData();
    }

    private void initViews(View view) {
        mControlView = view.findViewById(R.id.control_view);
        if (mControlView != null) {
            // Wraps the host listener so that the start guard and the end-of-live sequence run
            // here before the host is told.
            mControlView.setOnControlListener(new HNLiveControlListener() {
                @Override
                public void onStartStream() {
                    // 发起推流需要判断是否初始化完成
                    if (mHeartInterval > 0) {
                        if (mOnControlListener != null) {
                            mOnControlListener.onStartStream();
                        }
                    }
                }

                @Override
                public void onStopStream() {
                    if (mOnControlListener != null) {
                        mOnControlListener.onStopStream();
                    }
                }

                @Override
                public void onSwitchCamera() {
                    if (mOnControlListener != null) {
                        mOnControlListener.onSwitchCamera();
                    }
                }

                @Override
                public void onBeautify() {
                    if (mOnControlListener != null) {
                        mOnControlListener.onBeautify();
                    }
                }

                @Override
                public void onFinishLive(HNLiveInfoBean bean) {
                    // Type 0 marks a user finish, so requestStopLive will tell the host the
                    // result.
                    sendQuitMessage(0);
                    stopTimer();
                }

                @Override
                public void onBanLive(String msg) {
                    if (mOnControlListener != null) {
                        // On a ban the stream is stopped at once. Type 1 keeps requestStopLive
                        // from notifying the host, and the ban dialog finishes the live instead.
                        mOnControlListener.onStopStream();
                    }
                    sendQuitMessage(1);
                    stopTimer();
                    showBanLiveDialog(msg);
                }
            });
        }
    }

    // 封禁弹窗
    private void showBanLiveDialog(String msg) {
        HNCommonDialog dialog = new HNCommonDialog(getContext());
        dialog.show();
        dialog.setTitle(msg);
        // Back and outside taps cannot close the dialog. Only its button closes it, and that
        // button finishes the live with a null bean.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelButtonGone();
        dialog.setPostClickListener("知道了", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnControlListener != null) {
                    mOnControlListener.onFinishLive(null);
                }
            }
        });
    }

    // 初始数据
    private void initData() {
        // With no argument or no bean, the timer never starts and mHeartInterval stays 0, so
        // start-stream requests are never forwarded.
        if (getArguments() == null) return;
        mLiveInfoBean = (HNLiveInfoBean) getArguments().getSerializable("data");
        if (mLiveInfoBean == null) return;
        mHeartInterval = mLiveInfoBean.getHealthInterval();
        mControlView.setData(mLiveInfoBean);

        // 时间刷新
        mTimerHandler = new HNTimerHandler();
        mTimerHandler.setTimerCallback(new HNTimerHandler.ITimerCallback() {
            @Override
            public void onTimer(long second, String formatTime) {
                if (mHeartInterval > 0 && second > 0) {
                    // Example: with an interval of 30, heartbeats go out at seconds 30, 60, 90 and
                    // so on; second 0 is skipped by the check above.
                    if (second % mHeartInterval == 0) { // 心跳包
                        requestLiveHeart();
                    }
                }
                if (mControlView != null) {
                    mControlView.updateLiveTime(formatTime);
                }
            }
        });
        mTimerHandler.start();

        loadData();
    }

    // 加载数据
    private void loadData() {
        if (mControlView != null) {
            mControlView.loadData();
        }
    }

    // 请求心跳，有计时器启用时调用
    private void requestLiveHeart() {
        if (mLiveInfoBean == null || mControlView == null) return;
        Map<String, Object> params = new HashMap<>();
        params.put("liveId", mLiveInfoBean.getLiveId());
        // Reports the control view's current comment count with each heartbeat; both success and
        // failure of the request are ignored.
        params.put("commentCount", mControlView.getCommentCount());
        OkHttpManager.request(OkHttpManager.getService().loopLiveHeart(OkHttpManager.getBody(params)), new OkHttpCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean data) {
            }

            @Override
            public void onFailure(int code, String msg) {
            }
        });
    }

    // 发送退出消息并更新数据
    private void sendQuitMessage(int type) {
        if (mLiveInfoBean == null) return;
        try {
            HNChatMessageBean chatMessageBean = new HNChatMessageBean();
            // A null anchor throws on the next line and is caught below, and the live is still
            // ended.
            HNLiveUserBean userBean = mLiveInfoBean.getAnchorInfo();
            chatMessageBean.setUserName(userBean.getNick());
            chatMessageBean.setUserId(userBean.getUserId());
            chatMessageBean.setAvatar(userBean.getAvatar());
            chatMessageBean.setRoomId(mLiveInfoBean.getChatId());
            chatMessageBean.setUserRole(HNLiveUserRole.AUTHOR.getRole());
            chatMessageBean.setMessage("");
            chatMessageBean.setType(2);
            HNLiveIMUtil.sendLiveMessage(mLiveInfoBean.getChatId(), chatMessageBean, new ISendMessageCallback() {
                @Override
                public void onSuccess(Message message) {
                    // Success and error take the same path, so a failed broadcast never blocks
                    // ending the live.
                    quit();
                    requestStopLive(type);
                }

                @Override
                public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                    quit();
                    requestStopLive(type);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            quit();
            requestStopLive(type);
        }
    }

    private void quit() {
        if (mLiveInfoBean != null) {
            // Leaves the chat room without a completion callback.
            HNLiveIMUtil.quitChatRoom(mLiveInfoBean.getChatId(), null);
        }
    }

    // 结束直播
    private void requestStopLive(int type) {
        if (mLiveInfoBean == null) return;
        Map<String, Object> params = new HashMap<>();
        params.put("liveId", mLiveInfoBean.getLiveId());
        OkHttpManager.request(OkHttpManager.getService().stopLive(OkHttpManager.getBody(params)), new OkHttpCallback<HNLiveInfoBean>() {
            @Override
            public void onSuccess(HNLiveInfoBean data) {
                // Only a user finish (type 0) reports back here; a ban finishes through its
                // dialog.
                if (type == 0) {
                    if (mOnControlListener == null) return;
                    // A successful response with no body leaves the host untouched.
                    if (data != null) {
                        mOnControlListener.onStopStream();
                        mOnControlListener.onFinishLive(data);
                    }
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (type == 0) {
                    if (mOnControlListener == null) return;
                    // On failure the host is still told to stop streaming and finish, with a null
                    // bean.
                    mOnControlListener.onStopStream();
                    mOnControlListener.onFinishLive(null);
                }
            }
        });
    }

    public void setOnControlListener(HNLiveControlListener controlListener) {
        mOnControlListener = controlListener;
    }


    /**
     * 收到新消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventIMMessage(Message message) {
        // Called by EventBus on the main thread; messages are ignored until the view exists.
        if (mControlView != null) {
            mControlView.onReceivedMessage(message);
        }
    }

    public HNLiveInfoBean getLiveBean() {
        return mLiveInfoBean;
    }

    @Override
    public void onDestroy() {
        // Clearing the listener makes any stop-live callback that arrives later return early.
        stopTimer();
        mOnControlListener = null;
        mControlView.setOnControlListener(null);
        super.onDestroy();
    }

    private void stopTimer() {
        if (mTimerHandler != null) {
            mTimerHandler.stopTimer();
        }
    }
}
