/* Stand-in for the JX customer-service SDK (com.quavenia.*), not served by any registry: only the members the app calls; no customer-service server is reached. */
package com.quavenia.im.chat.manager;

public class JXEventNotifier {
    public enum Event { MESSAGE_NEW, MESSAGE_OFFLINE, MESSAGE_STATUS_CHANGED }

    private final Event event;
    private final Object data;

    public JXEventNotifier(Event event, Object data) {
        this.event = event;
        this.data = data;
    }

    public Event getEvent() { return event; }

    public Object getData() { return data; }
}
