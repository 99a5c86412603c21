/* Stand-in for the RongCloud IM SDK (io.rong.*), not served by any registry: only the members the app calls. */
package io.rong.callkit;

public enum RongCallAction {
    ACTION_OUTGOING_CALL("ACTION_OUTGOING_CALL"), ACTION_INCOMING_CALL("ACTION_INCOMING_CALL"), ACTION_ADD_MEMBER("ACTION_ADD_MEMBER");

    private final String name;

    RongCallAction(String name) { this.name = name; }

    public String getName() { return name; }
}
