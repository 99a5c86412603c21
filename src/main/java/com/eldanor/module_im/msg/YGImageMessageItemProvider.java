/*
 * Builds the long-press menu for image messages and carries out the chosen action. onItemLongClick
 * picks a four-entry list (delete, forward, quote, multi-select) or a five-entry list that adds
 * recall at index 1. The choice depends on message direction and, for received group messages, on
 * the group info held by the hosting ConversationActivity. The click listener tells the two lists
 * apart only by their length. Quote and multi-select act on the activity's conversation fragment
 * and do nothing when the view's context is another kind.
 */
package com.eldanor.module_im.msg;

import static com.eldanor.module_im.msg.RecallPushContentKt.getPushContent;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.eldanor.module_im.ui.ConversationActivity;
import com.eldanor.module_im.ui.contacts.ContactsEnum;
import com.eldanor.router.YGRouterManager;

import io.rong.imkit.RongIM;
import io.rong.imkit.RongMessageItemLongClickActionManager;
import io.rong.imkit.manager.AudioPlayManager;
import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.utilities.OptionsPopupDialog;
import io.rong.imkit.widget.provider.ImageMessageItemProvider;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.ImageMessage;

@ProviderTag(
    messageContent = ImageMessage.class,
    showReadState = true
)
public class YGImageMessageItemProvider extends ImageMessageItemProvider {


    /**
     * Maps a menu kind to its labels: 4 gives four entries without recall, 5 gives five with
     * recall at index 1, and any other value returns null; onItemLongClick passes only 4 or 5.
     */
    public String[] getTitleList(int flg) {
        if (flg == 4)
            return new String[]{"删除消息", "转发消息", "引用", "多选",};
        else if (flg == 5)
            return new String[]{"删除消息", "撤回消息", "转发消息", "引用", "多选",};

        else
            return null;

    }

    @Override
    public void onItemLongClick(final View view, int position, ImageMessage content, final UIMessage message) {
        Log.e("---------", "VoiceMessage");

        Context context = view.getContext();
        String[] arrayTitle = null;
        // Messages sent by this user always get the five-entry list, which includes recall;
        // received ones fall to the four-entry list unless the group check below passes.
        if (message.getMessageDirection() == Message.MessageDirection.SEND) {
            arrayTitle = getTitleList(5);
        } else {
            if (context instanceof ConversationActivity) {
                if (message.getConversationType() == Conversation.ConversationType.GROUP) {

                    // A received group message gets the recall list only when the activity has
                    // group info and the role read from its user info is 1 or 2; null group info
                    // gives the four-entry list.
                    if (((ConversationActivity) context).getGroupInfo() != null && (((ConversationActivity) context).getGroupInfo().getUserInfo().getRole() == 1 || ((ConversationActivity) context).getGroupInfo().getUserInfo().getRole() == 2)) {
                        arrayTitle = getTitleList(5);
                    } else {
                        arrayTitle = getTitleList(4);
                    }
                } else {
                    arrayTitle = getTitleList(4);
                }
            } else {
                arrayTitle = getTitleList(4);
            }
        }

        // Copied into a final local because arrayTitle is reassigned above and the anonymous
        // listener can only capture a final or effectively final variable.
        final String[] titles = arrayTitle;
        final OptionsPopupDialog dialog = OptionsPopupDialog.newInstance(view.getContext(), titles);
        dialog.setOptionsPopupDialogListener(new OptionsPopupDialog.OnOptionsItemClickedListener() {
            @Override
            public void onOptionsItemClicked(int which) {
                // List length is the only signal of which menu is showing: with 4 entries index 1
                // is forward, while with 5 entries index 1 is recall and forward moves to 2,
                // shifting quote and multi-select up by one as well.
                if (titles.length == 4) {
                    switch (which) {
                        case 0:
                            // Stops any audio playback, then deletes this one message by id; the
                            // callback is null, so the outcome is not observed here.
                            AudioPlayManager.getInstance().stopPlay();
                            RongIM.getInstance().deleteMessages(new int[]{message.getMessageId()}, null);
                            break;
                        case 1:
                            // Forwarding hands the message content and the forward-to-friend type
                            // to the contacts list route in a bundle.
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("type", ContactsEnum.FORWARD_IM_MESSAGE_FRIEND);
                            bundle.putParcelable("messageContent", content);
                            YGRouterManager.Companion.getInstance().navigateUrl("/im/contactsList", bundle);
                            break;
                        case 2:
                            // Quoting shows the fragment's reference view and stores whatever
                            // setMessageContent returns as the fragment's reference message.
                            if (context instanceof ConversationActivity) {
                                ((ConversationActivity) context).getConversationFragment().referenceView.setVisibility(View.VISIBLE);
                                ((ConversationActivity) context).getConversationFragment().referenceMessage = ((ConversationActivity) context).getConversationFragment().referenceView.setMessageContent(message);
                            }
                            break;
                        case 3:
                            if (context instanceof ConversationActivity) {
                                ((ConversationActivity) context).getConversationFragment().setMoreActionState(message);
                            }
                            break;
                    }
                } else {
                    switch (which) {
                        case 0:
                            AudioPlayManager.getInstance().stopPlay();
                            RongIM.getInstance().deleteMessages(new int[]{message.getMessageId()}, null);
                            break;
                        case 1:
                            // Playback is stopped only when a URI is playing, then the message is
                            // recalled with push text built by getPushContent from the context and
                            // message.
                            if (AudioPlayManager.getInstance().getPlayingUri() != null)
                                AudioPlayManager.getInstance().stopPlay();

                            RongIM.getInstance().recallMessage(message.getMessage(), getPushContent(view.getContext(), message));
                            break;
                        case 2:
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("type", ContactsEnum.FORWARD_IM_MESSAGE_FRIEND);
                            bundle.putParcelable("messageContent", content);
                            YGRouterManager.Companion.getInstance().navigateUrl("/im/contactsList", bundle);
                            break;
                        case 3:
                            if (context instanceof ConversationActivity) {
                                ((ConversationActivity) context).getConversationFragment().referenceView.setVisibility(View.VISIBLE);
                                ((ConversationActivity) context).getConversationFragment().referenceMessage = ((ConversationActivity) context).getConversationFragment().referenceView.setMessageContent(message);
                            }
                            break;
                        case 4:

                            if (context instanceof ConversationActivity) {
                                ((ConversationActivity) context).getConversationFragment().setMoreActionState(message);
                            }
                            break;
                    }
                }

            }
        });
        // When the dialog closes, whether by a choice or by cancel, the shared long-click
        // manager's dialog and message references are cleared.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                RongMessageItemLongClickActionManager.getInstance().setLongClickDialog(null);
                RongMessageItemLongClickActionManager.getInstance().setLongClickMessage(null);
            }
        });
        dialog.show();
    }
}
