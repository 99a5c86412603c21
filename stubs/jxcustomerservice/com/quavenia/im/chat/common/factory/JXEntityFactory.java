/* Stand-in for the JX customer-service SDK (com.quavenia.*), not served by any registry: only the members the app calls; no customer-service server is reached. */
package com.quavenia.im.chat.common.factory;

public class JXEntityFactory {
    /** The connection to the customer-service server; none is kept here, so reconnecting does nothing. */
    public static class Session {
        public void reconnect() {}
    }

    private static final JXEntityFactory INSTANCE = new JXEntityFactory();
    private final Session session = new Session();

    public static JXEntityFactory getInstance() { return INSTANCE; }

    public Session getSession() { return session; }
}
