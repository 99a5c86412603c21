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
import io.rong.message.CSPullLeaveMessage;

@ProviderTag(messageContent = CSPullLeaveMessage.class)
public class CSPullLeaveMsgItemProvider extends IContainerItemProvider.MessageProvider<CSPullLeaveMessage> {
    @Override
    public View newView(Context context, ViewGroup group) { return new TextView(context); }

    @Override
    public void bindView(View v, int position, CSPullLeaveMessage content, UIMessage message) { ((TextView) v).setText(content.getContent()); }

    @Override
    public Spannable getContentSummary(CSPullLeaveMessage data) { return new SpannableString(data.getContent()); }

    @Override
    public void onItemClick(View view, int position, CSPullLeaveMessage content, UIMessage message) {}
}
