/* Stand-in for the JX customer-service SDK (com.quavenia.*), not served by any registry: only the members the app calls; no customer-service server is reached. */
package com.quavenia.im.chat.manager;

import android.content.Context;
import com.quavenia.im.callback.JXEventListner;
import com.quavenia.im.chat.common.entity.JXCustomerConfig;
import java.util.ArrayList;
import java.util.List;

/** The customer-service client: its key, its settings, and the listeners that hear its events. */
public class JXImManager {
    private static final JXImManager INSTANCE = new JXImManager();
    private String appKey = "";
    private boolean debugMode;

    public static JXImManager getInstance() { return INSTANCE; }

    public void init(Context context, String appKey) { this.appKey = appKey; }

    public void setDebugMode(boolean debug) { debugMode = debug; }

    public String getAppKey() { return appKey; }

    public static class Message {
        private static final Message INSTANCE = new Message();
        private final List<JXEventListner> listeners = new ArrayList<>();

        public static Message getInstance() { return INSTANCE; }

        public void registerEventListener(JXEventListner listener) { listeners.add(listener); }

        /** Hands an event to every registered listener. */
        public void notify(JXEventNotifier notifier) {
            for (JXEventListner l : new ArrayList<>(listeners)) l.onEvent(notifier);
        }
    }

    public static class Config {
        private static final Config INSTANCE = new Config();
        private JXCustomerConfig customerConfig;

        public static Config getInstance() { return INSTANCE; }

        public void setCustomerConfig(JXCustomerConfig config) { customerConfig = config; }

        public JXCustomerConfig getCustomerConfig() { return customerConfig; }
    }

    public static class McsUser {
        private static final McsUser INSTANCE = new McsUser();
        private String suborgId;

        public static McsUser getInstance() { return INSTANCE; }

        public String getSuborgId() { return suborgId; }

        public void setSuborgId(String suborgId) { this.suborgId = suborgId; }
    }
}
