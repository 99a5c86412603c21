/* Stand-in for the RongCloud IM SDK (io.rong.*), not served by any registry: only the members the app calls. */
package io.rong.imkit.widget.provider;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.message.InformationNotificationMessage;

@ProviderTag(messageContent = InformationNotificationMessage.class)
public class InfoNotificationMsgItemProvider extends IContainerItemProvider.MessageProvider<InformationNotificationMessage> {
    @Override
    public View newView(Context context, ViewGroup group) {
        TextView tv = new TextView(context);
        tv.setGravity(Gravity.CENTER);
        return tv;
    }

    @Override
    public void bindView(View v, int position, InformationNotificationMessage content, UIMessage message) {
        ((TextView) v).setText(content.getMessage());
    }

    @Override
    public Spannable getContentSummary(InformationNotificationMessage data) { return new SpannableString(data.getMessage()); }

    @Override
    public void onItemClick(View view, int position, InformationNotificationMessage content, UIMessage message) {}
}
