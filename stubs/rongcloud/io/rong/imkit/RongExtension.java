/* Stand-in for the RongCloud IM SDK (io.rong.*), not served by any registry: only the members the app calls. */
package io.rong.imkit;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;
import androidx.fragment.app.Fragment;
import io.rong.imkit.mention.IMentionedInputListener;
import io.rong.imkit.mention.RongMentionManager;
import io.rong.imkit.plugin.IPluginModule;
import io.rong.imkit.plugin.IPluginRequestPermissionResultCallback;
import io.rong.imlib.model.Conversation;
import java.util.ArrayList;
import java.util.List;

/** The chat's input bar: a text field, a send button and the "+" panel of plugins (each its icon and title, four a row). */
public class RongExtension extends LinearLayout {
    private static final int PLUGINS_PER_ROW = 4;
    private Fragment fragment;
    private Conversation.ConversationType conversationType;
    private String targetId;
    private boolean fireStatus;
    private IPluginModule pendingPlugin;
    private final EditText input;
    private final Button send;
    private final Button more;
    private final LinearLayout pluginPanel;
    private final List<IPluginModule> plugins = new ArrayList<>();

    public RongExtension(Context context) { this(context, null); }

    public RongExtension(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LinearLayout bar = new LinearLayout(context);
        input = new EditText(context);
        send = new Button(context);
        send.setText("发送");
        more = new Button(context);
        more.setText("+");
        bar.addView(input, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        bar.addView(send);
        bar.addView(more);
        addView(bar);
        pluginPanel = new LinearLayout(context);
        pluginPanel.setOrientation(VERTICAL);
        pluginPanel.setVisibility(GONE);
        addView(pluginPanel);
        more.setOnClickListener(v -> pluginPanel.setVisibility(pluginPanel.getVisibility() == VISIBLE ? GONE : VISIBLE));
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            /** An "@" typed in a group chat hands the chat to the app's mention listener. */
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                IMentionedInputListener listener = RongMentionManager.getInstance().getMentionedInputListener();
                if (count == 1 && s.charAt(start) == '@' && conversationType == Conversation.ConversationType.GROUP && listener != null) {
                    RongMentionManager.getInstance().onMentionStarted(input);
                    listener.onMentionedInput(conversationType, targetId);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {}
        });
    }

    public void bind(Fragment fragment, Conversation.ConversationType type, String targetId) {
        this.fragment = fragment;
        this.conversationType = type;
        this.targetId = targetId;
        plugins.clear();
        pluginPanel.removeAllViews();
        for (IExtensionModule module : RongExtensionManager.getInstance().getExtensionModules()) {
            List<IPluginModule> list = module.getPluginModules(type);
            if (list != null) plugins.addAll(list);
        }
        LinearLayout row = null;
        for (IPluginModule plugin : plugins) {
            if (row == null || row.getChildCount() == PLUGINS_PER_ROW) {
                row = new LinearLayout(getContext());
                row.setWeightSum(PLUGINS_PER_ROW);
                pluginPanel.addView(row);
            }
            Button b = new Button(getContext());
            b.setText(plugin.obtainTitle(getContext()));
            b.setCompoundDrawablesWithIntrinsicBounds(null, plugin.obtainDrawable(getContext()), null, null);
            b.setOnClickListener(v -> plugin.onClick(fragment, this));
            row.addView(b, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
    }

    public EditText getInputEditText() { return input; }

    public Button getSendButton() { return send; }

    public List<IPluginModule> getPluginModules() { return plugins; }

    public Conversation.ConversationType getConversationType() { return conversationType; }

    public String getTargetId() { return targetId; }

    public boolean isFireStatus() { return fireStatus; }

    public void startActivityForPluginResult(Intent intent, int requestCode, IPluginModule plugin) {
        pendingPlugin = plugin;
        fragment.startActivityForResult(intent, requestCode);
    }

    /** Hands an activity result to the plugin that asked for it. */
    public void onActivityPluginResult(int requestCode, int resultCode, Intent data) {
        if (pendingPlugin != null) pendingPlugin.onActivityResult(requestCode, resultCode, data);
        pendingPlugin = null;
    }

    public void requestPermissionForPluginResult(String[] permissions, int requestCode, IPluginModule plugin) {
        pendingPlugin = plugin;
        fragment.requestPermissions(permissions, requestCode);
    }

    /** Hands a permission result to the plugin that asked for it. */
    public boolean onRequestPermissionResult(int requestCode, String[] permissions, int[] grantResults) {
        IPluginModule plugin = pendingPlugin;
        pendingPlugin = null;
        return plugin instanceof IPluginRequestPermissionResultCallback
                && ((IPluginRequestPermissionResultCallback) plugin).onRequestPermissionResult(fragment, this, requestCode, permissions, grantResults);
    }

    public void showRequestPermissionFailedAlter(String content) {
        Toast.makeText(getContext(), content, Toast.LENGTH_LONG).show();
    }

    public void collapseExtension() { pluginPanel.setVisibility(GONE); }

    public boolean isPluginPanelShown() { return pluginPanel.getVisibility() == VISIBLE; }
}
