/* Stand-in for the JX customer-service SDK (com.quavenia.*), not served by any registry: only the members the app calls; no customer-service server is reached. */
package com.quavenia.im.chat.common.message;

public class TextMessage extends JXMessage {
    private final String content;

    public TextMessage(String content, long date) {
        super(Type.TEXT, date);
        this.content = content;
    }

    public String getContent() { return content; }
}
