/* Stand-in for the RongCloud IM SDK (io.rong.*), not served by any registry: only the members the app calls. */
package io.rong.imlib;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import io.rong.imlib.model.ChatRoomInfo;
import io.rong.imlib.model.ChatRoomMemberInfo;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The IM client. It connects with a token issued by the app's backend ("rc:" + the user's id), keeps
 * every user's conversations and messages in this process, and delivers a message to the other side:
 * a private message to the target user's conversation with the sender, a group message to every other
 * member of the group as the app's backend keeps it, a chat-room message to who joined. The connected
 * user's listener hears what reaches him.
 */
public class RongIMClient {
    public static abstract class ResultCallback<T> {
        public abstract void onSuccess(T t);

        public abstract void onError(ErrorCode errorCode);
    }

    public static abstract class OperationCallback {
        public abstract void onSuccess();

        public abstract void onError(ErrorCode errorCode);
    }

    public static abstract class ConnectCallback {
        public abstract void onSuccess(String userId);

        public abstract void onError(ConnectionErrorCode errorCode);

        public abstract void onDatabaseOpened(DatabaseOpenStatus code);
    }

    public static abstract class SendImageMessageCallback {
        public abstract void onAttached(Message message);

        public abstract void onError(Message message, ErrorCode errorCode);

        public abstract void onSuccess(Message message);

        public abstract void onProgress(Message message, int progress);
    }

    public interface OnReceiveMessageListener {
        boolean onReceived(Message message, int left);
    }

    public static abstract class OnReceiveMessageWrapperListener implements OnReceiveMessageListener {
        public abstract boolean onReceived(Message message, int left, boolean hasPackage, boolean offline);

        @Override
        public boolean onReceived(Message message, int left) { return onReceived(message, left, false, false); }
    }

    public interface ConnectionStatusListener {
        enum ConnectionStatus {
            NETWORK_UNAVAILABLE(-1), CONNECTED(0), CONNECTING(1), UNCONNECTED(2), KICKED_OFFLINE_BY_OTHER_CLIENT(3),
            TOKEN_INCORRECT(4), CONN_USER_BLOCKED(6), SIGN_OUT(12), SUSPEND(13), TIMEOUT(14);

            private final int value;

            ConnectionStatus(int value) { this.value = value; }

            public int getValue() { return value; }

            public String getMessage() { return name(); }
        }

        void onChanged(ConnectionStatus status);
    }

    public enum ErrorCode {
        UNKNOWN(-1, "unknown"), NOT_IN_GROUP(22406, "not in group"), FORBIDDEN_IN_GROUP(22408, "forbidden in group"),
        NOT_IN_CHATROOM(23406, "not in chat room"), FORBIDDEN_IN_CHATROOM(23408, "forbidden in chat room"),
        KICKED_FROM_CHATROOM(23409, "kicked from chat room"), RC_CHATROOM_NOT_EXIST(23410, "chat room not exist"),
        IPC_DISCONNECT(-2, "disconnected"), PARAMETER_ERROR(33003, "parameter error"), RC_MSG_RESP_TIMEOUT(30003, "timeout");

        private final int value;
        private final String message;

        ErrorCode(int value, String message) {
            this.value = value;
            this.message = message;
        }

        public int getValue() { return value; }

        public String getMessage() { return message; }
    }

    public enum ConnectionErrorCode {
        RC_CONN_TOKEN_INCORRECT(31004), RC_CONN_TOKEN_EXPIRE(31020), RC_CONNECTION_EXIST(34001), UNKNOWN(-1);

        private final int value;

        ConnectionErrorCode(int value) { this.value = value; }

        public int getValue() { return value; }
    }

    public enum DatabaseOpenStatus { DATABASE_OPEN_SUCCESS, DATABASE_OPEN_ERROR }

    /** One user's side of a conversation. */
    static final class Chat {
        final Conversation conversation;
        final List<Message> messages = new ArrayList<>();

        Chat(Conversation conversation) { this.conversation = conversation; }
    }

    private static final RongIMClient INSTANCE = new RongIMClient();
    /** userId -> (type:targetId -> chat): what each user's client holds. */
    private static final Map<String, LinkedHashMap<String, Chat>> STORE = new HashMap<>();
    private static final Map<String, Set<String>> CHAT_ROOMS = new HashMap<>();
    private static final Set<Class<? extends MessageContent>> TYPES = new HashSet<>();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    /** groupId -> its members' ids: the service learns them from the app's backend (the backend stand-in sets this). */
    private static java.util.function.Function<String, List<String>> groupMembers = id -> new ArrayList<>();
    private static OnReceiveMessageListener receiveListener;
    private static ConnectionStatusListener statusListener;
    private static int nextMessageId = 1;
    private static Context context;
    private static String appKey;

    private String currentUserId;
    private ConnectionStatusListener.ConnectionStatus status = ConnectionStatusListener.ConnectionStatus.UNCONNECTED;

    public static RongIMClient getInstance() { return INSTANCE; }

    public static void init(Context ctx, String key) {
        context = ctx.getApplicationContext();
        appKey = key;
    }

    public static boolean isInitialized() { return context != null; }

    public static void registerMessageType(Class<? extends MessageContent> type) { TYPES.add(type); }

    public static void setGroupMembers(java.util.function.Function<String, List<String>> members) { groupMembers = members; }

    public static void setOnReceiveMessageListener(OnReceiveMessageListener listener) { receiveListener = listener; }

    public static void setConnectionStatusListener(ConnectionStatusListener listener) { statusListener = listener; }

    /** Connects as the user the token names; a token not issued in the backend's form is refused. */
    public static void connect(String token, ConnectCallback callback) {
        INSTANCE.setStatus(ConnectionStatusListener.ConnectionStatus.CONNECTING);
        MAIN.post(() -> {
            if (token == null || !token.startsWith("rc:") || token.length() == 3) {
                INSTANCE.setStatus(ConnectionStatusListener.ConnectionStatus.TOKEN_INCORRECT);
                if (callback != null) callback.onError(ConnectionErrorCode.RC_CONN_TOKEN_INCORRECT);
                return;
            }
            INSTANCE.currentUserId = token.substring(3);
            if (callback != null) callback.onDatabaseOpened(DatabaseOpenStatus.DATABASE_OPEN_SUCCESS);
            INSTANCE.setStatus(ConnectionStatusListener.ConnectionStatus.CONNECTED);
            if (callback != null) callback.onSuccess(INSTANCE.currentUserId);
        });
    }

    private void setStatus(ConnectionStatusListener.ConnectionStatus s) {
        status = s;
        if (statusListener != null) statusListener.onChanged(s);
    }

    public void disconnect() { setStatus(ConnectionStatusListener.ConnectionStatus.UNCONNECTED); }

    public void logout() {
        currentUserId = null;
        setStatus(ConnectionStatusListener.ConnectionStatus.SIGN_OUT);
    }

    public ConnectionStatusListener.ConnectionStatus getCurrentConnectionStatus() { return status; }

    public String getCurrentUserId() { return currentUserId; }

    public int getVideoLimitTime() { return 120; }

    private static String key(Conversation.ConversationType type, String targetId) { return type.getValue() + ":" + targetId; }

    private static Chat chat(String userId, Conversation.ConversationType type, String targetId, boolean create) {
        LinkedHashMap<String, Chat> chats = STORE.get(userId);
        if (chats == null) {
            if (!create) return null;
            chats = new LinkedHashMap<>();
            STORE.put(userId, chats);
        }
        Chat chat = chats.get(key(type, targetId));
        if (chat == null && create) {
            chat = new Chat(Conversation.obtain(type, targetId, ""));
            chats.put(key(type, targetId), chat);
        }
        return chat;
    }

    private static boolean counted(MessageContent content) {
        MessageTag tag = content == null ? null : content.getClass().getAnnotation(MessageTag.class);
        return tag == null || (tag.flag() & MessageTag.ISCOUNTED) != 0;
    }

    /** Whether the message's registered tag keeps it (a tag of flag 0, a status message, only reaches the listener). */
    private static boolean persisted(MessageContent content) {
        MessageTag tag = content == null ? null : content.getClass().getAnnotation(MessageTag.class);
        return tag == null || (tag.flag() & MessageTag.ISPERSISTED) != 0;
    }

    private static void store(String userId, Message m) {
        if (!persisted(m.getContent())) return;
        Chat c = chat(userId, m.getConversationType(), m.getTargetId(), true);
        c.messages.add(m);
        c.conversation.setLatest(m);
        if (m.getMessageDirection() == Message.MessageDirection.RECEIVE && !m.getReceivedStatus().isRead() && counted(m.getContent())) {
            c.conversation.setUnreadMessageCount(c.conversation.getUnreadMessageCount() + 1);
        }
    }

    /** Stores the message on the sender's side and hands a copy to each receiving user (a kind the kit does not keep is stored on neither side). */
    private Message post(Message m, String[] onlyTo) {
        long now = System.currentTimeMillis();
        m.setSenderUserId(currentUserId);
        m.setMessageId(nextMessageId++);
        m.setUId(appKey + "-" + m.getMessageId());
        m.setSentTime(now);
        m.setReceivedTime(now);
        MessageTag tag = m.getContent() == null ? null : m.getContent().getClass().getAnnotation(MessageTag.class);
        if (tag != null) m.setObjectName(tag.value());
        m.setMessageDirection(Message.MessageDirection.SEND);
        m.setSentStatus(Message.SentStatus.SENT);
        store(currentUserId, m);
        List<String> receivers = new ArrayList<>();
        if (m.getConversationType() == Conversation.ConversationType.PRIVATE) {
            receivers.add(m.getTargetId());
        } else if (m.getConversationType() == Conversation.ConversationType.CHATROOM) {
            Set<String> members = CHAT_ROOMS.get(m.getTargetId());
            if (members != null) receivers.addAll(members);
        } else if (m.getConversationType() == Conversation.ConversationType.GROUP) {
            receivers.addAll(groupMembers.apply(m.getTargetId()));
        } else {
            for (Map.Entry<String, LinkedHashMap<String, Chat>> e : STORE.entrySet()) {
                if (e.getValue().containsKey(key(m.getConversationType(), m.getTargetId()))) receivers.add(e.getKey());
            }
        }
        if (onlyTo != null) {
            List<String> listed = new ArrayList<>();
            Collections.addAll(listed, onlyTo);
            receivers.retainAll(listed);
        }
        for (String receiver : receivers) {
            if (receiver.equals(currentUserId)) continue;
            Message in = m.copy();
            in.setMessageId(nextMessageId++);
            in.setMessageDirection(Message.MessageDirection.RECEIVE);
            in.setSentStatus(Message.SentStatus.RECEIVED);
            if (m.getConversationType() == Conversation.ConversationType.PRIVATE) in.setTargetId(currentUserId);
            store(receiver, in);
        }
        return m;
    }

    /** Sends a message as the connected user; without a connection the callback gets an error. */
    public void sendMessage(Message message, String pushContent, String pushData, IRongCallback.ISendMessageCallback callback) {
        send(message, null, callback);
    }

    public void sendDirectionalMessage(Conversation.ConversationType type, String targetId, MessageContent content,
                                       String[] userIds, String pushContent, String pushData,
                                       IRongCallback.ISendMessageCallback callback) {
        send(Message.obtain(targetId, type, content), userIds, callback);
    }

    public void sendMediaMessage(Message message, String pushContent, String pushData, IRongCallback.ISendMediaMessageCallback callback) {
        send(message, null, callback);
    }

    private void send(Message message, String[] onlyTo, IRongCallback.ISendMessageCallback callback) {
        if (callback != null) callback.onAttached(message);
        if (status != ConnectionStatusListener.ConnectionStatus.CONNECTED || currentUserId == null) {
            message.setSentStatus(Message.SentStatus.FAILED);
            if (callback != null) callback.onError(message, ErrorCode.IPC_DISCONNECT);
            return;
        }
        if (message.getConversationType() == Conversation.ConversationType.CHATROOM) {
            Set<String> members = CHAT_ROOMS.get(message.getTargetId());
            if (members == null || !members.contains(currentUserId)) {
                if (callback != null) callback.onError(message, ErrorCode.NOT_IN_CHATROOM);
                return;
            }
        }
        post(message, onlyTo);
        if (callback != null) callback.onSuccess(message);
    }

    /** A message that arrives for the connected user: stored (if its kind is kept), then handed to the receive listener. */
    public Message insertIncomingMessage(Conversation.ConversationType type, String targetId, String senderId,
                                         Message.ReceivedStatus receivedStatus, MessageContent content) {
        Message m = Message.obtain(targetId, type, content);
        m.setSenderUserId(senderId);
        m.setMessageId(nextMessageId++);
        m.setMessageDirection(Message.MessageDirection.RECEIVE);
        m.setReceivedStatus(receivedStatus);
        m.setSentTime(System.currentTimeMillis());
        m.setReceivedTime(m.getSentTime());
        if (currentUserId != null) store(currentUserId, m);
        if (receiveListener != null) receiveListener.onReceived(m, 0);
        return m;
    }

    public List<Conversation> conversations() {
        List<Conversation> list = new ArrayList<>();
        LinkedHashMap<String, Chat> chats = currentUserId == null ? null : STORE.get(currentUserId);
        if (chats != null) for (Chat c : chats.values()) list.add(c.conversation.copy());
        Collections.sort(list, (a, b) -> Long.compare(b.getSentTime(), a.getSentTime()));
        return list;
    }

    public List<Message> messages(Conversation.ConversationType type, String targetId) {
        Chat c = currentUserId == null ? null : chat(currentUserId, type, targetId, false);
        return c == null ? new ArrayList<>() : new ArrayList<>(c.messages);
    }

    public Conversation conversation(Conversation.ConversationType type, String targetId) {
        Chat c = currentUserId == null ? null : chat(currentUserId, type, targetId, true);
        return c == null ? null : c.conversation;
    }

    /** Marks a conversation read: its unread count goes to zero. */
    public void clearUnread(Conversation.ConversationType type, String targetId) {
        Chat c = currentUserId == null ? null : chat(currentUserId, type, targetId, false);
        if (c == null) return;
        c.conversation.setUnreadMessageCount(0);
        for (Message m : c.messages) m.getReceivedStatus().setRead();
    }

    public boolean deleteMessages(int[] ids) {
        LinkedHashMap<String, Chat> chats = currentUserId == null ? null : STORE.get(currentUserId);
        if (chats == null) return false;
        Set<Integer> set = new HashSet<>();
        for (int id : ids) set.add(id);
        for (Chat c : chats.values()) {
            c.messages.removeIf(m -> set.contains(m.getMessageId()));
        }
        return true;
    }

    public boolean clear(Conversation.ConversationType type, String targetId) {
        Chat c = currentUserId == null ? null : chat(currentUserId, type, targetId, false);
        if (c != null) {
            c.messages.clear();
            c.conversation.setUnreadMessageCount(0);
        }
        return c != null;
    }

    public boolean remove(Conversation.ConversationType type, String targetId) {
        LinkedHashMap<String, Chat> chats = currentUserId == null ? null : STORE.get(currentUserId);
        return chats != null && chats.remove(key(type, targetId)) != null;
    }

    public void cleanRemoteHistoryMessages(Conversation.ConversationType type, String targetId, long before, OperationCallback callback) {
        Chat c = currentUserId == null ? null : chat(currentUserId, type, targetId, false);
        if (c != null) c.messages.removeIf(m -> m.getSentTime() <= before);
        if (callback != null) callback.onSuccess();
    }

    /** Messages of one conversation that contain the keyword, newest first, sent before beginTime (0 = now). */
    public void searchMessages(Conversation.ConversationType type, String targetId, String keyword, int count, long beginTime,
                               ResultCallback<List<Message>> callback) {
        List<Message> found = new ArrayList<>();
        List<Message> all = messages(type, targetId);
        for (int i = all.size() - 1; i >= 0 && found.size() < count; i--) {
            Message m = all.get(i);
            if (beginTime > 0 && m.getSentTime() >= beginTime) continue;
            byte[] bytes = m.getContent() == null ? null : m.getContent().encode();
            String text = bytes == null ? "" : new String(bytes);
            if (keyword == null || keyword.isEmpty() || text.contains(keyword)) found.add(m);
        }
        callback.onSuccess(found);
    }

    public void getConversationNotificationStatus(Conversation.ConversationType type, String targetId,
                                                  ResultCallback<Conversation.ConversationNotificationStatus> callback) {
        Conversation c = conversation(type, targetId);
        if (c == null) callback.onError(ErrorCode.IPC_DISCONNECT);
        else callback.onSuccess(c.getNotificationStatus());
    }

    public void setConversationNotificationStatus(Conversation.ConversationType type, String targetId,
                                                  Conversation.ConversationNotificationStatus s,
                                                  ResultCallback<Conversation.ConversationNotificationStatus> callback) {
        Conversation c = conversation(type, targetId);
        if (c == null) {
            if (callback != null) callback.onError(ErrorCode.IPC_DISCONNECT);
            return;
        }
        c.setNotificationStatus(s);
        if (callback != null) callback.onSuccess(s);
    }

    private String quietStart;
    private int quietMinutes;

    public void setNotificationQuietHours(String startTime, int spanMinutes, OperationCallback callback) {
        quietStart = startTime;
        quietMinutes = spanMinutes;
        callback.onSuccess();
    }

    public void joinChatRoom(String roomId, int messageCount, OperationCallback callback) {
        if (currentUserId == null) {
            callback.onError(ErrorCode.IPC_DISCONNECT);
            return;
        }
        Set<String> members = CHAT_ROOMS.get(roomId);
        if (members == null) {
            members = new HashSet<>();
            CHAT_ROOMS.put(roomId, members);
        }
        members.add(currentUserId);
        callback.onSuccess();
    }

    public void quitChatRoom(String roomId, OperationCallback callback) {
        Set<String> members = CHAT_ROOMS.get(roomId);
        if (members == null || !members.remove(currentUserId)) callback.onError(ErrorCode.NOT_IN_CHATROOM);
        else callback.onSuccess();
    }

    public void getChatRoomInfo(String roomId, int count, ChatRoomInfo.ChatRoomMemberOrder order, ResultCallback<ChatRoomInfo> callback) {
        Set<String> members = CHAT_ROOMS.get(roomId);
        if (members == null) {
            callback.onError(ErrorCode.RC_CHATROOM_NOT_EXIST);
            return;
        }
        List<ChatRoomMemberInfo> list = new ArrayList<>();
        for (String id : members) if (list.size() < count) list.add(new ChatRoomMemberInfo(id));
        callback.onSuccess(new ChatRoomInfo(list, members.size()));
    }
}
