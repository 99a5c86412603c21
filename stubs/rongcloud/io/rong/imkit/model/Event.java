/* Stand-in for the RongCloud IM SDK (io.rong.*), not served by any registry: only the members the app calls. */
package io.rong.imkit.model;

/** Events the kit posts on its bus. */
public class Event {
    public static class ConnectEvent {
        private final boolean connectStatus;

        public ConnectEvent(boolean connectStatus) { this.connectStatus = connectStatus; }

        public boolean getConnectStatus() { return connectStatus; }
    }
}
