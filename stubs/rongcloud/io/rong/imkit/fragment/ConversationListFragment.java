/* Stand-in for the RongCloud IM SDK (io.rong.*), not served by any registry: only the members the app calls. */
package io.rong.imkit.fragment;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import androidx.fragment.app.Fragment;
import io.rong.imkit.RongIM;
import io.rong.imkit.userInfoCache.RongUserInfoManager;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Group;
import io.rong.imlib.model.UserInfo;
import java.util.ArrayList;
import java.util.List;

/** The list of the connected user's conversations: title, last message, unread count; a tap opens the chat. */
public class ConversationListFragment extends Fragment {
    private Uri uri;
    protected ListView listView;
    protected final List<Conversation> conversations = new ArrayList<>();
    private ArrayAdapter<String> adapter;

    public void setUri(Uri uri) { this.uri = uri; }

    public Uri getUri() { return uri; }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        listView = new ListView(inflater.getContext());
        adapter = new ArrayAdapter<>(inflater.getContext(), android.R.layout.simple_list_item_1, new ArrayList<>());
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            Conversation c = conversations.get(position);
            RongIMClient.getInstance().clearUnread(c.getConversationType(), c.getTargetId());
            RongIM.getInstance().startConversation(getContext(), c.getConversationType(), c.getTargetId(), title(c));
        });
        return listView;
    }

    @Override
    public void onResume() {
        super.onResume();
        refresh();
    }

    /** Shown types: those the uri names with a query parameter (all when it names none). */
    private boolean shown(Conversation.ConversationType type) {
        if (uri == null || uri.getQueryParameterNames().isEmpty()) return true;
        return uri.getQueryParameter(type.getName()) != null;
    }

    protected String title(Conversation c) {
        if (c.getConversationType() == Conversation.ConversationType.GROUP) {
            Group g = RongUserInfoManager.getInstance().getGroupInfo(c.getTargetId());
            if (g != null) return g.getName();
        } else {
            UserInfo u = RongUserInfoManager.getInstance().getUserInfo(c.getTargetId());
            if (u != null) return u.getName();
        }
        return c.getConversationTitle() == null || c.getConversationTitle().isEmpty() ? c.getTargetId() : c.getConversationTitle();
    }

    public void refresh() {
        conversations.clear();
        adapter.clear();
        for (Conversation c : RongIMClient.getInstance().conversations()) {
            if (!shown(c.getConversationType())) continue;
            conversations.add(c);
            String summary = "";
            if (c.getLatestMessage() != null) {
                IContainerItemProvider.MessageProvider p = RongIM.getMessageTemplate(c.getLatestMessage().getClass());
                if (p != null) summary = String.valueOf(p.getContentSummary(getContext(), c.getLatestMessage()));
            }
            int unread = c.getUnreadMessageCount();
            adapter.add(title(c) + ": " + summary + (unread > 0 ? " (" + unread + ")" : ""));
        }
    }
}
