/*
 * Renders chat messages as single text rows. A message with a sender name gets a colored name
 * prefix, and an author-role sender also gets a leading badge span; a message without a name is
 * shown as plain text. Tapping a row passes its message bean to the registered
 * ChatItemCallbackListener.
 */
package com.melsavo.live.uikit.player;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melsavo.live.R;
import com.melsavo.live.bean.HNChatMessageBean;
import com.melsavo.live.bean.HNLiveUserRole;
import com.melsavo.live.widget.IconTextSpan;

import java.util.ArrayList;
import java.util.List;

/**
 * 互动聊天列表
 */
public class HNChatListAdapter extends BaseQuickAdapter<HNChatMessageBean, BaseViewHolder> {

    private ChatItemCallbackListener mChatItemCallbackListener;

    public HNChatListAdapter() {
        super(R.layout.live_item_room_chat_list);
    }

    @Override
    protected void convert(BaseViewHolder holder, HNChatMessageBean data) {
        if (data == null) {
            return;
        }
        TextView messageTv = holder.getView(R.id.tvContent);

        if (!TextUtils.isEmpty(data.getUserName())) {
            List<IconTextSpan> list = new ArrayList<>();
            String userName = data.getUserName();
            // Type 1 joins name and message with a space, every other type with a full-width
            // colon; the separator is always one character, which end counts.
            String msg = data.getType() == 1 ? userName + " " + data.getMessage() : userName + "：" + data.getMessage();
            StringBuilder message = new StringBuilder();
            int start = 0;
            int end = userName.length() + 1;
            // For the author a space is put in front as the character the badge span covers, so
            // the color span shifts by one. Example: name Ann, message hi gives "Ann：hi" colored
            // over 0 to 4 exclusive, or for the author " Ann：hi" with the badge on 0 to 1 and
            // color on 1 to 5.
            if (data.getUserRole() == HNLiveUserRole.AUTHOR.getRole()) {
                start = 1;
                end = end + 1;
                message.append(" ");
                IconTextSpan imageSpan = new IconTextSpan(getContext(), R.color.live_color_ff0, "主播");
                imageSpan.setTextColor(R.color.white);
                imageSpan.setRightMarginDpValue(5);
                list.add(imageSpan);
            }

            message.append(msg);

            SpannableString ss = new SpannableString(message.toString());
            ForegroundColorSpan span = new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.live_color_72f));
            ss.setSpan(span, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            // Each badge covers the one character at its own index, so badges must be listed in
            // the order their leading spaces were added.
            for (int i = 0; i < list.size(); i++) {
                IconTextSpan imageSpan = list.get(i);
                ss.setSpan(imageSpan, i, i + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            messageTv.setText(ss);
        } else {
            messageTv.setText(data.getMessage());
        }

        // The listener is read at click time, so one set after binding still receives clicks.
        messageTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mChatItemCallbackListener != null) {
                    mChatItemCallbackListener.onClickUser(data);
                }
            }
        });

    }

    public void setChatItemCallbackListener(ChatItemCallbackListener chatItemCallbackListener) {
        mChatItemCallbackListener = chatItemCallbackListener;
    }

    public interface ChatItemCallbackListener {
        void onClickUser(HNChatMessageBean data);
    }
}
