/* Stand-in for the RongCloud IM SDK (io.rong.*), not served by any registry: only the members the app calls. */
package io.rong.imkit.reference;

import android.content.Context;
import android.widget.TextView;
import io.rong.imkit.model.UIMessage;
import io.rong.imlib.model.MessageContent;
import io.rong.message.ReferenceMessage;
import io.rong.message.TextMessage;

/** The bar above the input that shows the message being quoted. */
public class ReferenceView extends TextView {
    public ReferenceView(Context context) {
        super(context);
        setVisibility(GONE);
    }

    /** Shows the quoted message and returns the reference that the next send carries. */
    public ReferenceMessage setMessageContent(UIMessage message) {
        MessageContent content = message.getContent();
        setText(content instanceof TextMessage ? ((TextMessage) content).getContent() : String.valueOf(content));
        return ReferenceMessage.obtainMessage(message.getSenderUserId(), message.getContent());
    }
}
