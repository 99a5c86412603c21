/* Stand-in for the RongCloud IM SDK (io.rong.*), not served by any registry: only the members the app calls. */
package io.rong.imkit;

import io.rong.imkit.utilities.OptionsPopupDialog;
import io.rong.imlib.model.Message;

/** Remembers the long-click menu that is open and the message it is for. */
public class RongMessageItemLongClickActionManager {
    private static final RongMessageItemLongClickActionManager INSTANCE = new RongMessageItemLongClickActionManager();
    private OptionsPopupDialog dialog;
    private Message message;

    public static RongMessageItemLongClickActionManager getInstance() { return INSTANCE; }

    public void setLongClickDialog(OptionsPopupDialog dialog) { this.dialog = dialog; }

    public OptionsPopupDialog getLongClickDialog() { return dialog; }

    public void setLongClickMessage(Message message) { this.message = message; }

    public Message getLongClickMessage() { return message; }
}
