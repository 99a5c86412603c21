/* Stand-in for the RongCloud IM SDK (io.rong.*), not served by any registry: only the members the app calls. */
package io.rong.imkit.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import io.rong.imkit.RongExtension;
import io.rong.imkit.RongIM;
import io.rong.imkit.actions.OnMoreActionStateListener;
import io.rong.imkit.mention.RongMentionManager;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.reference.ReferenceView;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.message.ReferenceMessage;
import io.rong.message.TextMessage;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * One chat: its messages, each shown by the provider registered for its type, and the input bar
 * that sends text and offers the plugins. Type and target come from the activity's rong:// uri.
 */
public class ConversationFragment extends Fragment {
    private Conversation.ConversationType conversationType;
    private String targetId;
    private final List<Message> messages = new ArrayList<>();
    private RongExtension extension;
    private ListView listView;
    private OnMoreActionStateListener moreActionStateListener;
    private final List<Message> checkedMessages = new ArrayList<>();
    /** The quote bar over the input, and the reference it holds for the next send. */
    public ReferenceView referenceView;
    public ReferenceMessage referenceMessage;

    public Conversation.ConversationType getConversationType() { return conversationType; }

    public String getTargetId() { return targetId; }

    public RongExtension getRongExtension() { return extension; }

    /** Opens multi-select with this message ticked. */
    public void setMoreActionState(UIMessage message) {
        checkedMessages.clear();
        checkedMessages.add(message.getMessage());
        if (moreActionStateListener != null) moreActionStateListener.onShownMoreActionLayout();
    }

    /** The messages ticked in multi-select. */
    public List<Message> getCheckedMessages() { return checkedMessages; }

    public void setMoreActionStateListener(OnMoreActionStateListener listener) { moreActionStateListener = listener; }

    public void resetMoreActionState() {
        if (extension != null) extension.collapseExtension();
        if (moreActionStateListener != null) moreActionStateListener.onHiddenMoreActionLayout();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Uri uri = getActivity() == null ? null : getActivity().getIntent().getData();
        if (uri != null) {
            conversationType = Conversation.ConversationType.valueOf(uri.getLastPathSegment().toUpperCase(Locale.US));
            targetId = uri.getQueryParameter("targetId");
        }
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        listView = new ListView(inflater.getContext());
        listView.setAdapter(adapter);
        root.addView(listView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        extension = new RongExtension(inflater.getContext());
        extension.bind(this, conversationType, targetId);
        extension.getSendButton().setOnClickListener(v -> sendText());
        referenceView = new ReferenceView(inflater.getContext());
        root.addView(referenceView);
        root.addView(extension);
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        refresh();
    }

    /** Reloads the conversation from the client and marks it read. */
    public void refresh() {
        messages.clear();
        if (conversationType != null) {
            messages.addAll(RongIMClient.getInstance().messages(conversationType, targetId));
            RongIMClient.getInstance().clearUnread(conversationType, targetId);
        }
        adapter.notifyDataSetChanged();
    }

    private void sendText() {
        String text = extension.getInputEditText().getText().toString();
        if (text.trim().isEmpty()) return;
        // a quote picked from a row's menu goes with the typed text, and the quote bar closes
        MessageContent content = TextMessage.obtain(text);
        if (referenceMessage != null) {
            referenceMessage.setEditSendText(text);
            content = referenceMessage;
            referenceMessage = null;
            referenceView.setVisibility(View.GONE);
        }
        Message message = Message.obtain(targetId, conversationType, content);
        RongIM.getInstance().sendMessage(message, null, null, new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(Message m) {}

            @Override
            public void onSuccess(Message m) {
                extension.getInputEditText().setText("");
                RongMentionManager.getInstance().getMentionedMembers().clear();
                refresh();
            }

            @Override
            public void onError(Message m, RongIMClient.ErrorCode errorCode) {}
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        extension.onActivityPluginResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        extension.onRequestPermissionResult(requestCode, permissions, grantResults);
    }

    private final BaseAdapter adapter = new BaseAdapter() {
        @Override
        public int getCount() { return messages.size(); }

        @Override
        public Object getItem(int position) { return messages.get(position); }

        @Override
        public long getItemId(int position) { return messages.get(position).getMessageId(); }

        @SuppressWarnings("unchecked")
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            Message m = messages.get(position);
            IContainerItemProvider.MessageProvider p = m.getContent() == null ? null : RongIM.getMessageTemplate(m.getContent().getClass());
            // each message's view sits in its row's frame, as the providers lay it out (their side margins)
            FrameLayout row = new FrameLayout(parent.getContext());
            if (p == null) {
                TextView tv = new TextView(parent.getContext());
                tv.setText(m.getObjectName());
                row.addView(tv);
                return row;
            }
            UIMessage ui = new UIMessage(m);
            View v = p.newView(parent.getContext(), row);
            row.addView(v);
            p.bindView(v, position, m.getContent(), ui);
            v.setOnClickListener(view -> p.onItemClick(view, position, m.getContent(), ui));
            v.setOnLongClickListener(view -> {
                p.onItemLongClick(view, position, m.getContent(), ui);
                return true;
            });
            return row;
        }
    };
}
