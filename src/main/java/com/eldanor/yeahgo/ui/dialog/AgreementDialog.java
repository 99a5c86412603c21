/*
 * Builds a centred, untitled dialog from the agreement layout as soon as the object is
 * constructed, sized to 85% of the display width, and keeps handles to its title, content and two
 * buttons. Callers fill it through the setters and then call show. Each setter does nothing if its
 * view was not found in the inflated layout. The context must be an Activity because the width is
 * measured from its display. Button actions come only from the listeners passed to setCancel and
 * setOk, since the class's own onClick is empty.
 */
package com.eldanor.yeahgo.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.Html;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.eldanor.lib_util.WindowUtil;
import com.eldanor.yeahgo.R;

public class AgreementDialog implements View.OnClickListener {
    private Dialog dialog;
    private final Context context;
    private TextView tvTitle, tvContent;
    private Button btCancel, btOk;

    public AgreementDialog(Context context) {
        this.context = context;
        onCreateDialog();
    }

    /**
     * Calling this again replaces both the dialog and the view handles with fresh ones.
     */
    public Dialog onCreateDialog() {
        dialog = new Dialog(context, R.style.commonDialogStyle);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Inflated without a parent, so the layout's own root params are dropped and the window
        // attributes below set the size instead.
        View view = View.inflate(context, R.layout.dialog_agreement, null);
        dialog.setContentView(view);
        // Only outside touches are blocked; the back key can still cancel the dialog.
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.CENTER;
        // The width is 85% of the display width, so a 1080 px wide display gives (int) 918.0 = 918
        // px. The cast throws ClassCastException if the context is not an Activity.
        layoutParams.width = (int) (WindowUtil.Companion.getDisplay((Activity) context).getWidth() * 0.85F);
        window.setAttributes(layoutParams);
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        initViews(view);
        return dialog;
    }

    private void initViews(View view) {
        // The title id comes from the com.eldanor.web R class, while the other three ids come from
        // this app's R.
        tvTitle = view.findViewById(com.eldanor.web.R.id.tv_title);
        tvContent = view.findViewById(R.id.tv_content);
        btCancel = view.findViewById(R.id.bt_cancel);
        btOk = view.findViewById(R.id.bt_ok);
    }

    public void setTitle(String title) {
        if (tvTitle != null) {
            tvTitle.setText(title);
        }
    }

    public void setContent(String content) {
        if (tvContent != null) {
            tvContent.setText(content);
        }
    }

    public void setContent(Spannable content) {
        if (tvContent != null) {
            tvContent.setText(content);
            // LinkMovementMethod makes ClickableSpans in the text respond to taps; the plain
            // String overload does not set it.
            tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    public void setContentH5(String content) {
        if (tvContent != null) {
            // Html.fromHtml turns basic markup into styled text, but no movement method is set
            // here, so links in it are not made tappable.
            tvContent.setText(Html.fromHtml(content));
        }
    }

    public void setCancel(String text, View.OnClickListener listener) {
        if (btCancel != null) {
            btCancel.setText(text);
            btCancel.setOnClickListener(listener);
        }
    }

    public void setOk(String text, View.OnClickListener listener) {
        if (btOk != null) {
            btOk.setText(text);
            btOk.setOnClickListener(listener);
        }
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public void onClick(View view) {

    }

    public void show() {
        if (dialog != null) {
            dialog.show();
        }
    }

    /**
     * Returns false before a dialog exists and after it has been dismissed.
     */
    public boolean isShow() {
        if (dialog != null) {
            return dialog.isShowing();
        }
        return false;
    }
}
