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
import io.rong.message.ImageMessage;

@ProviderTag(messageContent = ImageMessage.class)
public class ImageMessageItemProvider extends IContainerItemProvider.MessageProvider<ImageMessage> {
    @Override
    public View newView(Context context, ViewGroup group) { return new ImageView(context); }

    @Override
    public void bindView(View v, int position, ImageMessage content, UIMessage message) { ((ImageView) v).setImageURI(content.getThumUri()); }

    @Override
    public Spannable getContentSummary(ImageMessage data) { return new SpannableString("[Image]"); }

    @Override
    public void onItemClick(View view, int position, ImageMessage content, UIMessage message) {}
}
