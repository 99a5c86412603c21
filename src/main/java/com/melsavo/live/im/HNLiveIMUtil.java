/*
 * Wraps the RongIMClient library for live chat rooms through static methods that share one
 * isConnectedIM flag. initIM starts the client and puts each received chat room message on the
 * event bus. connectIM logs in with a token and posts an EVENT_CONNECT_IM_SUCCESS event when it
 * succeeds. The other methods join, quit, query and send to a chat room by id, and they rely on
 * the client that initIM set up. Each result is logged, then passed to the caller's callback if
 * one was given.
 */
package com.melsavo.live.im;

import android.content.Context;

import com.melsavo.live.bean.HNChatMessageBean;
import com.melsavo.live.event.HNEventBusUtil;
import com.melsavo.live.event.HNEventConstant;
import com.melsavo.live.event.HNEventMessage;
import com.melsavo.live.util.HNLogUtil;

import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.ChatRoomInfo;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

/**
 * 项目名称：HNLive<br>
 * 模块名称：直播IM工具类<br>
 */
public class HNLiveIMUtil {

    /**
     * Set true only in the connect success callback and false in its error callback. While a
     * connect is still pending it stays false, so a second connectIM call at that point starts
     * another connect.
     */
    public static boolean isConnectedIM;

    /**
     * 初始化IM
     * @param mContext
     * @param appKey
     */
    public static void initIM(Context mContext, String appKey) {
        RongIMClient.init(mContext, appKey);

        RongIMClient.setOnReceiveMessageListener(new RongIMClient.OnReceiveMessageListener() {
            @Override
            public boolean onReceived(Message message, int left) {
                HNLogUtil.i("====接收到消息：" + message.toString());
                // 只转发聊天室消息
                if (message.getConversationType() == Conversation.ConversationType.CHATROOM) {
                    // Messages of every conversation type are logged, but only CHATROOM ones are
                    // posted. The raw Message is posted rather than an HNEventMessage, so
                    // subscribers must accept a Message.
                    HNEventBusUtil.post(message);
                }

                return true;
            }
        });

    }

    /**
     * 注册直播间消息类型！！！
     */
    public static void registerLiveMessageType() {
        // Registers HNChatMessageBean with the library as a message content type, so it can handle
        // the bean that sendLiveMessage sends as content.
        RongIMClient.registerMessageType(HNChatMessageBean.class);
    }

    /**
     * 与融云进行连接
     */
    public static void connectIM(String mToken) {
        // Once a connection has succeeded, later calls return here at once, so they send no second
        // connect request and post no second success event.
        if (isConnectedIM) {
            return;
        }

        RongIMClient.connect(mToken, new RongIMClient.ConnectCallback() {
            /**
             * Token 正确：成功。
             * @param userid 当前 token 对应的唯一标识(即用户 id)。
             */
            @Override
            public void onSuccess(String userid) {
                isConnectedIM = true;
                HNLogUtil.i("====IM连接状态监听(onSuccess)：" + userid);
                // Only success posts an event; an error just clears the flag and is logged.
                HNEventBusUtil.post(new HNEventMessage(HNEventConstant.EVENT_CONNECT_IM_SUCCESS));
            }

            @Override
            public void onError(RongIMClient.ConnectionErrorCode errorCode) {
                isConnectedIM = false;
                HNLogUtil.e("====IM连接状态监听(onError)：" + errorCode);
            }

            @Override
            public void onDatabaseOpened(RongIMClient.DatabaseOpenStatus databaseOpenStatus) {
                //消息数据库打开的回调。
            }
        });
    }

    /**
     * 加入聊天室
     */
    public static void joinChatRoom(String chatId, IChatRoomCallback callback) {

        // -1 is passed through as the library's message count argument. The callback is told of
        // the outcome first, and the log runs after it.
        RongIMClient.getInstance().joinChatRoom(chatId, -1, new RongIMClient.OperationCallback() {
            @Override
            public void onSuccess() {
                if (null != callback) {
                    callback.onSuccess();
                }
                HNLogUtil.i("====加入聊天室(onSuccess)");
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                if (null != callback) {
                    callback.onError(errorCode);
                }
                HNLogUtil.e("====加入聊天室(onError)：" + errorCode);
            }
        });
    }

    /**
     * 退出聊天室
     */
    public static void quitChatRoom(String chatId, IChatRoomCallback callback) {
        // Works like joinChatRoom. With a null callback only the log runs.
        RongIMClient.getInstance().quitChatRoom(chatId, new RongIMClient.OperationCallback() {
            @Override
            public void onSuccess() {
                if (null != callback) {
                    callback.onSuccess();
                }
                HNLogUtil.i("====退出聊天室(onSuccess)");
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                if (null != callback) {
                    callback.onError(errorCode);
                }
                HNLogUtil.e("====退出聊天室(onError)：" + errorCode);
            }
        });
    }

    /**
     * 发送文本消息
     * @param mRoomId
     * @param content
     */
    public static void sendTextMessage(String mRoomId, String content, ISendMessageCallback messageCallback) {
        // The text is wrapped in a TextMessage and addressed to mRoomId as a CHATROOM
        // conversation, so this method sends to chat rooms only.
        TextMessage txt = TextMessage.obtain(content);
        final Message myMessage = Message.obtain(mRoomId, Conversation.ConversationType.CHATROOM, txt);

        // The two null arguments leave push content and push data unset. Unlike sendLiveMessage,
        // this method logs neither outcome.
        RongIMClient.getInstance().sendMessage(myMessage, null, null, new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(Message message) {

            }

            @Override
            public void onSuccess(Message message) {
                if (null != messageCallback) {
                    messageCallback.onSuccess(message);
                }
            }

            @Override
            public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                if (null != messageCallback) {
                    messageCallback.onError(message, errorCode);
                }
            }
        });
    }

    /**
     * 发送商城自定义消息
     * @param mRoomId
     * @param messageBean
     */
    public static void sendLiveMessage(String mRoomId, HNChatMessageBean messageBean, ISendMessageCallback messageCallback) {
        // The bean itself is the message content, addressed the same way as in sendTextMessage.
        Message myMessage = Message.obtain(mRoomId, Conversation.ConversationType.CHATROOM, messageBean);

        RongIMClient.getInstance().sendMessage(myMessage, null, null, new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(Message message) {

            }

            @Override
            public void onSuccess(Message message) {
                HNLogUtil.i("====消息发送成功(onSuccess) " + message.toString());

                if (null != messageCallback) {
                    messageCallback.onSuccess(message);
                }
            }

            @Override
            public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                HNLogUtil.e("====消息发送失败(onError) " + errorCode);

                if (null != messageCallback) {
                    messageCallback.onError(message, errorCode);
                }
            }
        });
    }

    /**
     * 获取当前聊天室信息
     * @param mRoomId
     * @param callback
     */
    public static void getChatRoomInfo(String mRoomId, IRoomInfoCallback callback) {
        // Asks for room info with a member count of 4, ordered by RC_CHAT_ROOM_MEMBER_DESC. On
        // error the enum is reduced to its integer through getValue, because
        // IRoomInfoCallback.onError takes an int.
        RongIMClient.getInstance().getChatRoomInfo(mRoomId, 4, ChatRoomInfo.ChatRoomMemberOrder.RC_CHAT_ROOM_MEMBER_DESC,
                new RongIMClient.ResultCallback<ChatRoomInfo>() {
                    @Override
                    public void onSuccess(ChatRoomInfo chatRoomInfo) {
                        HNLogUtil.i("====获取聊天室信息(onSuccess) 总人数：" + chatRoomInfo.getTotalMemberCount());
                        if (null != callback) {
                            callback.onSuccess(chatRoomInfo);
                        }
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode errorCode) {
                        HNLogUtil.e("====获取聊天室信息(onError) " + errorCode);
                        if (null != callback) {
                            callback.onError(errorCode.getValue());
                        }
                    }
                });
    }

    public static void addChatRoomAdvanceActionListener() {
    }
}
