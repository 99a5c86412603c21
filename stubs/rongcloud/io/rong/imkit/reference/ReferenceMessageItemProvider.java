/* Stand-in for the RongCloud IM SDK (io.rong.*), not served by any registry: only the members the app calls. */
package io.rong.imkit.reference;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imkit.model.UIMessage;
import io.rong.message.ReferenceMessage;

@ProviderTag(messageContent = ReferenceMessage.class)
public class ReferenceMessageItemProvider extends IContainerItemProvider.MessageProvider<ReferenceMessage> {
    @Override
    public View newView(Context context, ViewGroup group) { return new TextView(context); }

    @Override
    public void bindView(View v, int position, ReferenceMessage content, UIMessage message) { ((TextView) v).setText(content.getEditSendText()); }

    @Override
    public Spannable getContentSummary(ReferenceMessage data) { return new SpannableString(data.getEditSendText()); }

    @Override
    public void onItemClick(View view, int position, ReferenceMessage content, UIMessage message) {}
}
