/* Stand-in for the RongCloud IM SDK (io.rong.*), not served by any registry: only the members the app calls. */
package io.rong.imkit;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import io.rong.imkit.model.GroupUserInfo;
import io.rong.imkit.userInfoCache.RongUserInfoManager;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.CSCustomServiceInfo;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Discussion;
import io.rong.imlib.model.Group;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;
import java.util.ArrayList;
import java.util.List;

/** The IM kit: the client's calls with callbacks, the message views and the conversation screens. */
public class RongIM {
    public interface ConversationClickListener {
        boolean onUserPortraitClick(Context context, Conversation.ConversationType type, UserInfo user, String targetId);

        boolean onUserPortraitLongClick(Context context, Conversation.ConversationType type, UserInfo user, String targetId);

        boolean onMessageClick(Context context, View view, Message message);

        boolean onMessageLinkClick(Context context, String link, Message message);

        boolean onMessageLongClick(Context context, View view, Message message);
    }

    public interface UserInfoProvider {
        UserInfo getUserInfo(String userId);
    }

    public interface GroupInfoProvider {
        Group getGroupInfo(String groupId);
    }

    private static final RongIM INSTANCE = new RongIM();
    private static final List<IContainerItemProvider.MessageProvider> TEMPLATES = new ArrayList<>();
    private static ConversationClickListener conversationClickListener;
    private UserInfo currentUserInfo;
    private boolean attachUserInfo;

    public static RongIM getInstance() { return INSTANCE; }

    public static void init(Context context, String appKey) {
        RongIMClient.init(context, appKey);
        RongContext.init(context);
    }

    public static void connect(String token, RongIMClient.ConnectCallback callback) { RongIMClient.connect(token, callback); }

    public static void registerMessageType(Class<? extends MessageContent> type) { RongIMClient.registerMessageType(type); }

    /** Adds the view provider for a message type; a later one for the same type takes its place. */
    public static void registerMessageTemplate(IContainerItemProvider.MessageProvider provider) {
        TEMPLATES.add(0, provider);
    }

    /** The provider that shows this content: the last registered one whose tag names its class. */
    public static IContainerItemProvider.MessageProvider getMessageTemplate(Class<? extends MessageContent> type) {
        for (IContainerItemProvider.MessageProvider p : TEMPLATES) {
            io.rong.imkit.model.ProviderTag tag = p.getClass().getAnnotation(io.rong.imkit.model.ProviderTag.class);
            if (tag != null && tag.messageContent().isAssignableFrom(type)) return p;
        }
        return null;
    }

    public static void setConnectionStatusListener(RongIMClient.ConnectionStatusListener listener) {
        RongIMClient.setConnectionStatusListener(listener);
    }

    public static void setConversationClickListener(ConversationClickListener listener) { conversationClickListener = listener; }

    public static ConversationClickListener getConversationClickListener() { return conversationClickListener; }

    public static void setUserInfoProvider(UserInfoProvider provider, boolean cache) {
        RongUserInfoManager.getInstance().setUserInfoProvider(provider);
    }

    public static void setGroupInfoProvider(GroupInfoProvider provider, boolean cache) {
        RongUserInfoManager.getInstance().setGroupInfoProvider(provider);
    }

    public static void setOnReceiveMessageListener(RongIMClient.OnReceiveMessageWrapperListener listener) {
        RongIMClient.setOnReceiveMessageListener(listener);
    }

    private static RongIMClient client() { return RongIMClient.getInstance(); }

    public void disconnect() { client().disconnect(); }

    public void logout() { client().logout(); }

    public void setCurrentUserInfo(UserInfo userInfo) {
        currentUserInfo = userInfo;
        if (userInfo != null) RongUserInfoManager.getInstance().setUserInfo(userInfo);
    }

    public UserInfo getCurrentUserInfo() { return currentUserInfo; }

    public void setMessageAttachedUserInfo(boolean attach) { attachUserInfo = attach; }

    public void getConversationList(RongIMClient.ResultCallback<List<Conversation>> callback) {
        callback.onSuccess(client().conversations());
    }

    /** The conversations of the given types, newest first. */
    public void getConversationList(RongIMClient.ResultCallback<List<Conversation>> callback, Conversation.ConversationType... types) {
        List<Conversation> list = new ArrayList<>();
        List<Conversation.ConversationType> wanted = java.util.Arrays.asList(types);
        for (Conversation c : client().conversations()) if (wanted.contains(c.getConversationType())) list.add(c);
        callback.onSuccess(list);
    }

    public void clearMessages(Conversation.ConversationType type, String targetId, RongIMClient.ResultCallback<Boolean> callback) {
        boolean done = client().clear(type, targetId);
        if (callback != null) callback.onSuccess(done);
    }

    public void deleteMessages(int[] messageIds, RongIMClient.ResultCallback<Boolean> callback) {
        boolean done = client().deleteMessages(messageIds);
        if (callback != null) callback.onSuccess(done);
    }

    public void deleteRemoteMessages(Conversation.ConversationType type, String targetId, Message[] messages,
                                     RongIMClient.OperationCallback callback) {
        int[] ids = new int[messages.length];
        for (int i = 0; i < messages.length; i++) ids[i] = messages[i].getMessageId();
        client().deleteMessages(ids);
        if (callback != null) callback.onSuccess();
    }

    /** Takes a sent message back: it leaves the conversation. */
    public void recallMessage(Message message, String pushContent) {
        client().deleteMessages(new int[]{message.getMessageId()});
    }

    public void removeConversation(Conversation.ConversationType type, String targetId, RongIMClient.ResultCallback<Boolean> callback) {
        boolean done = client().remove(type, targetId);
        if (callback != null) callback.onSuccess(done);
    }

    public void getConversationNotificationStatus(Conversation.ConversationType type, String targetId,
                                                  RongIMClient.ResultCallback<Conversation.ConversationNotificationStatus> callback) {
        client().getConversationNotificationStatus(type, targetId, callback);
    }

    public void setConversationNotificationStatus(Conversation.ConversationType type, String targetId,
                                                  Conversation.ConversationNotificationStatus status,
                                                  RongIMClient.ResultCallback<Conversation.ConversationNotificationStatus> callback) {
        client().setConversationNotificationStatus(type, targetId, status, callback);
    }

    /** Discussions are not kept by this client: the lookup fails. */
    public void getDiscussion(String discussionId, RongIMClient.ResultCallback<Discussion> callback) {
        callback.onError(RongIMClient.ErrorCode.NOT_IN_GROUP);
    }

    public void insertIncomingMessage(Conversation.ConversationType type, String targetId, String senderId,
                                      Message.ReceivedStatus receivedStatus, MessageContent content,
                                      RongIMClient.ResultCallback<Message> callback) {
        Message m = client().insertIncomingMessage(type, targetId, senderId, receivedStatus, content);
        if (callback != null) callback.onSuccess(m);
    }

    public void refreshUserInfoCache(UserInfo userInfo) { RongUserInfoManager.getInstance().setUserInfo(userInfo); }

    public void refreshGroupInfoCache(Group group) { RongUserInfoManager.getInstance().setGroupInfo(group); }

    public void refreshGroupUserInfoCache(GroupUserInfo info) { RongUserInfoManager.getInstance().setGroupUserInfo(info); }

    private void attach(MessageContent content) {
        if (attachUserInfo && currentUserInfo != null && content != null && content.getUserInfo() == null) {
            content.setUserInfo(currentUserInfo);
        }
    }

    public void sendMessage(Message message, String pushContent, String pushData, IRongCallback.ISendMessageCallback callback) {
        attach(message.getContent());
        client().sendMessage(message, pushContent, pushData, callback);
    }

    public void sendMediaMessage(Message message, String pushContent, String pushData, IRongCallback.ISendMediaMessageCallback callback) {
        attach(message.getContent());
        client().sendMediaMessage(message, pushContent, pushData, callback);
    }

    public void sendDirectionalMessage(Conversation.ConversationType type, String targetId, MessageContent content,
                                       String[] userIds, String pushContent, String pushData,
                                       IRongCallback.ISendMessageCallback callback) {
        attach(content);
        client().sendDirectionalMessage(type, targetId, content, userIds, pushContent, pushData, callback);
    }

    public void sendImageMessage(Conversation.ConversationType type, String targetId, MessageContent content,
                                 String pushContent, String pushData, RongIMClient.SendImageMessageCallback callback) {
        attach(content);
        client().sendMessage(Message.obtain(targetId, type, content), pushContent, pushData, new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(Message message) { callback.onAttached(message); }

            @Override
            public void onSuccess(Message message) {
                callback.onProgress(message, 100);
                callback.onSuccess(message);
            }

            @Override
            public void onError(Message message, RongIMClient.ErrorCode errorCode) { callback.onError(message, errorCode); }
        });
    }

    /** Opens the conversation screen the way the kit does: a VIEW intent on rong://<package>/conversation/<type>. */
    public void startConversation(Context context, Conversation.ConversationType type, String targetId, String title) {
        Uri uri = Uri.parse("rong://" + context.getApplicationInfo().packageName).buildUpon()
                .appendPath("conversation").appendPath(type.getName())
                .appendQueryParameter("targetId", targetId).appendQueryParameter("title", title).build();
        Intent intent = new Intent(Intent.ACTION_VIEW, uri).setPackage(context.getPackageName());
        if (!(context instanceof android.app.Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public void startCustomerServiceChat(Context context, String customerServiceId, String title, CSCustomServiceInfo info) {
        startConversation(context, Conversation.ConversationType.CUSTOMER_SERVICE, customerServiceId, title);
    }
}
