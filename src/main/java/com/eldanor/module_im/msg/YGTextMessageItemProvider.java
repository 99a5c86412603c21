/*
 * Handles long presses on plain text messages with a custom options dialog; binding is left to the
 * parent provider. The menu has five entries, or six with recall when the current user sent the
 * message. It also gets six for a received group message in ConversationActivity when group info
 * and the user info inside it are loaded and the role is 1 or 2. The click listener picks the
 * action from the menu length and the clicked index, so the arrays and the switch cases must stay
 * aligned. Dismissing the dialog clears the long-click state held by the library's manager.
 */
package com.eldanor.module_im.msg;

import static com.eldanor.module_im.msg.RecallPushContentKt.getPushContent;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.eldanor.framework.utils.YGToast;
import com.eldanor.module_im.ui.ConversationActivity;
import com.eldanor.module_im.ui.contacts.ContactsEnum;
import com.eldanor.router.YGRouterManager;

import io.rong.imkit.RongIM;
import io.rong.imkit.RongMessageItemLongClickActionManager;
import io.rong.imkit.manager.AudioPlayManager;
import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.utilities.OptionsPopupDialog;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

@ProviderTag(messageContent = TextMessage.class, showReadState = true)
public class YGTextMessageItemProvider extends YGEXTTextMessageItemProvider {

    @Override
    public void bindView(View v, int position, TextMessage content, UIMessage message) {
        // Only delegates, so the row looks the same as the parent provider draws it.
        super.bindView(v, position, content, message);
    }

    /**
     * A type of 5 gives the menu without recall, 6 inserts "撤回消息" at index 2, and any other value
     * returns null, which would leave the dialog without titles.
     */
    public String[] getTitleList(int type) {
        String[] titles = null;
        if (type == 5) {
            titles = new String[]{
                    "复制", "删除消息", "转发消息", "引用", "多选"
            };
        } else if (type == 6) {
            titles = new String[]{
                    "复制", "删除消息", "撤回消息", "转发消息", "引用", "多选"
            };
        }
        return titles;
    }

    @Override
    public void onItemLongClick(final View view, int position, final TextMessage content, final UIMessage message) {
        final Context context = view.getContext();

        // Logs at error level on every long press, tagged with a fixed dash string.
        Log.e("---------", "TextMessage");

        // 自己发送的消息或群主/管理员可撤回，菜单多出"撤回消息"一项
        String[] titles = getTitleList(5);
        // Sent messages always get the recall entry, whatever the conversation type.
        if (message.getMessageDirection() == Message.MessageDirection.SEND) {
            titles = getTitleList(6);
        } else {
            // Each step of the group-role chain is checked in turn. If the context, the
            // conversation type, the group info or its user info does not qualify, the five-item
            // menu stays.
            if (context instanceof ConversationActivity) {
                if (message.getConversationType() == Conversation.ConversationType.GROUP) {
                    if (((ConversationActivity) context).getGroupInfo() != null) {
                        if (((ConversationActivity) context).getGroupInfo().getUserInfo() != null) {
                            if ((((ConversationActivity) context).getGroupInfo().getUserInfo().getRole() == 1 || ((ConversationActivity) context).getGroupInfo().getUserInfo().getRole() == 2)) {
                                titles = getTitleList(6);
                            }
                        }
                    }
                }
            }
        }

        // Final so the anonymous listener can capture the menu that was shown.
        final String[] myTitles = titles;

        final OptionsPopupDialog dialog = OptionsPopupDialog.newInstance(view.getContext(), myTitles);

        dialog.setOptionsPopupDialogListener(new OptionsPopupDialog.OnOptionsItemClickedListener() {
            @Override
            public void onOptionsItemClicked(int which) {

                // The length tells the menus apart. For example, index 3 means quote in the
                // five-item menu but forward in the six-item one.
                if (myTitles.length == 5) {
                    switch (which) {
                        case 0:
                            // Copies the message's plain text content.
                            copyContent(context, content.getContent());
                            break;
                        case 1:
                            // Stops audio before deleting; the null callback ignores the result.
                            AudioPlayManager.getInstance().stopPlay();
                            RongIM.getInstance().deleteMessages(new int[]{message.getMessageId()}, null);
                            break;
                        case 2:
                            Bundle bundle = new Bundle();
                            // Forwarding passes the TextMessage as a Parcelable along with the
                            // forward type to the contacts-list route.
                            bundle.putSerializable("type", ContactsEnum.FORWARD_IM_MESSAGE_FRIEND);
                            bundle.putParcelable("messageContent", content);
                            YGRouterManager.Companion.getInstance().navigateUrl("/im/contactsList", bundle);
                            break;
                        case 3:
                            // Shows the fragment's reference bar and keeps the quoted content it
                            // returns; outside ConversationActivity this entry does nothing.
                            if (context instanceof ConversationActivity) {

                                ((ConversationActivity) context).getConversationFragment().referenceView.setVisibility(View.VISIBLE);
                                ((ConversationActivity) context).getConversationFragment().referenceMessage = ((ConversationActivity) context).getConversationFragment().referenceView.setMessageContent(message);
                            }
                            break;
                        case 4:
                            // Enters the fragment's multi-select mode with this message; outside
                            // ConversationActivity this entry does nothing.
                            if (context instanceof ConversationActivity) {
                                ((ConversationActivity) context).getConversationFragment().setMoreActionState(message);
                            }
                            break;
                    }
                }else {
                    switch (which) {
                        case 0:
                            copyContent(context, content.getContent());
                            break;
                        case 1:
                            AudioPlayManager.getInstance().stopPlay();
                            RongIM.getInstance().deleteMessages(new int[]{message.getMessageId()}, null);
                            break;
                        case 2:
                            // Playback is stopped only if a URI is playing before the recall.
                            if (AudioPlayManager.getInstance().getPlayingUri() != null)
                                AudioPlayManager.getInstance().stopPlay();
                            // Recall carries the push text that getPushContent builds for this
                            // message.
                            RongIM.getInstance().recallMessage(message.getMessage(), getPushContent(view.getContext(), message));
                            break;
                        case 3:
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("type", ContactsEnum.FORWARD_IM_MESSAGE_FRIEND);
                            bundle.putParcelable("messageContent", content);
                            YGRouterManager.Companion.getInstance().navigateUrl("/im/contactsList", bundle);
                            break;
                        case 4:
                            if (context instanceof ConversationActivity) {

                                ((ConversationActivity) context).getConversationFragment().referenceView.setVisibility(View.VISIBLE);
                                ((ConversationActivity) context).getConversationFragment().referenceMessage = ((ConversationActivity) context).getConversationFragment().referenceView.setMessageContent(message);
                            }
                            break;
                        case 5:
                            if (context instanceof ConversationActivity) {
                                ((ConversationActivity) context).getConversationFragment().setMoreActionState(message);
                            }
                            break;
                    }
                }

            }
        });

        // Clears the manager's dialog and message references on any dismissal, whether or not an
        // option was chosen.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                RongMessageItemLongClickActionManager.getInstance().setLongClickDialog(null);
                RongMessageItemLongClickActionManager.getInstance().setLongClickMessage(null);
            }
        });
        dialog.show();
    }

    /**
     * Failures to reach the clipboard are caught and reported with a failure toast instead of
     * being thrown; on success the text is stored under the label "Label".
     */
    public void copyContent(Context mContext, String content) {
        try {
            ClipboardManager clipboard = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("Label", content);
            clipboard.setPrimaryClip(clip);
            YGToast.showToast(mContext, "复制成功");
        } catch (Exception e) {
            e.printStackTrace();
            YGToast.showToast(mContext, "复制失败");
        }
    }
}
