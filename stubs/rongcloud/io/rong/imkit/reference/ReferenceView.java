/* Stand-in for the RongCloud IM SDK (io.rong.*), not served by any registry: only the members the app calls. */
package io.rong.imkit.reference;

import android.content.Context;
import android.widget.TextView;
import io.rong.imkit.model.UIMessage;
import io.rong.message.ReferenceMessage;

/** The bar above the input that shows the message being quoted. */
public class ReferenceView extends TextView {
    public ReferenceView(Context context) {
        super(context);
        setVisibility(GONE);
    }

    /** Shows the quoted message and returns the reference that the next send carries. */
    public ReferenceMessage setMessageContent(UIMessage message) {
        setText(String.valueOf(message.getContent()));
        return ReferenceMessage.obtainMessage(message.getSenderUserId(), message.getContent());
    }
}
