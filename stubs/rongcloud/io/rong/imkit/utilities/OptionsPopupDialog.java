/* Stand-in for the RongCloud IM SDK (io.rong.*), not served by any registry: only the members the app calls. */
package io.rong.imkit.utilities;

import android.app.AlertDialog;
import android.content.Context;

/** The long-click menu of a chat row: a list of options. */
public class OptionsPopupDialog {
    public interface OnOptionsItemClickedListener {
        void onOptionsItemClicked(int which);
    }

    private final AlertDialog.Builder builder;
    private final String[] items;
    private OnOptionsItemClickedListener listener;
    private android.content.DialogInterface.OnDismissListener dismissListener;
    private AlertDialog dialog;

    private OptionsPopupDialog(Context context, String[] items) {
        this.builder = new AlertDialog.Builder(context);
        this.items = items;
    }

    public static OptionsPopupDialog newInstance(Context context, String... items) { return new OptionsPopupDialog(context, items); }

    public OptionsPopupDialog setOptionsPopupDialogListener(OnOptionsItemClickedListener listener) {
        this.listener = listener;
        return this;
    }

    public void setOnDismissListener(android.content.DialogInterface.OnDismissListener listener) { dismissListener = listener; }

    public void show() {
        builder.setItems(items, (d, which) -> {
            if (listener != null) listener.onOptionsItemClicked(which);
        });
        dialog = builder.create();
        if (dismissListener != null) dialog.setOnDismissListener(dismissListener);
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null) dialog.dismiss();
    }
}
