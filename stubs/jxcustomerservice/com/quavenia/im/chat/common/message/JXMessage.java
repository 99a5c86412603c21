/* Stand-in for the JX customer-service SDK (com.quavenia.*), not served by any registry: only the members the app calls; no customer-service server is reached. */
package com.quavenia.im.chat.common.message;

public class JXMessage {
    public enum Type { TEXT, IMAGE, VOICE, VIDEO, LOCATION, VCARD, FILE, RICHTEXT, NOTIFICATION, VOICE_CALL, VIDEO_CALL, EVALUATION, CHATSTATE, REVOKE, CUSTOM }

    private final Type type;
    private final long date;

    public JXMessage(Type type, long date) {
        this.type = type;
        this.date = date;
    }

    public Type getType() { return type; }

    public long getDate() { return date; }
}
