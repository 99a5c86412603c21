/*
 * Renders live-stream messages as rows in a conversation list. newView inflates the row and stores
 * a ViewHolder as the view's tag. bindView reads that tag back, parses the message's JSON content
 * into a bean, and fills the title with the anchor's nick followed by a fixed sentence. The
 * thumbnail is the cover URL or, when that is empty, the anchor's avatar. A tap does not navigate
 * itself; it posts the raw JSON on the event bus. The conversation-list summary is a fixed label.
 */
package com.eldanor.module_im.msg;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.eldanor.framework.event.EventMessage;
import com.eldanor.framework.utils.LiveEventBusUtil;
import com.eldanor.lib_util.YGUtils;
import com.eldanor.module_im.R;
import com.eldanor.module_im.entity.YGLiveMsgBean;
import com.eldanor.widget.utils.GlideUtils;

import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.IContainerItemProvider;

/**
 * 自定义消息展示
 */
@ProviderTag(messageContent = YGLiveMsg.class, showProgress = false, showReadState = true)
public class YGLiveMsgProvider extends IContainerItemProvider.MessageProvider<YGLiveMsg> {

    @Override
    public void bindView(View v, int position, YGLiveMsg content, UIMessage message) {
        // The tag is set only in newView, so a view that did not come from newView has a null
        // holder and is left as it is.
        ViewHolder holder = (ViewHolder) v.getTag();
        if (holder != null) {
            // Unparsable JSON or a missing anchorInfo throws here; it is logged and the row's
            // title and image are cleared.
            try {
                Gson gson = new Gson();
                YGLiveMsgBean bean = gson.fromJson(content.getContent(), YGLiveMsgBean.class);
                holder.tvTitle.setText(bean.getAnchorInfo().getNick() + "正在直播，一起来看吧。");
                String thumb = bean.getCoverUrl();
                // Fallback example: a bean with coverUrl "" shows the anchor's avatar instead; a
                // non-empty cover always wins.
                if (YGUtils.isEmpty(thumb)) {
                    thumb = bean.getAnchorInfo().getAvatar();
                }
                // Both the cover and the avatar are requested at 200 by 200.
                GlideUtils.Companion.loadImage(v.getContext(), thumb, holder.ivThumb, 200, 200);
            } catch (Exception e) {
                e.printStackTrace();
                holder.tvTitle.setText("");
                holder.ivThumb.setImageDrawable(null);
            }
        }
    }

    @Override
    public Spannable getContentSummary(YGLiveMsg content) {
        return SpannableString.valueOf("[直播消息]");
    }

    @Override
    public void onItemClick(View v, int position, YGLiveMsg content, UIMessage message) {

        // The JSON is passed on unparsed, so whatever listens for code 300030 on the bus has to
        // parse it itself.
        int what = 300030;
        String json = content.getContent();
        EventMessage eventMessage = new EventMessage(what, json, 0, 0, null);
        LiveEventBusUtil.Companion.post(eventMessage);
    }

    @Override
    public View newView(Context context, ViewGroup group) {
        // attachToRoot is false, so the list adds the row itself; the inflater comes from the
        // parent's context, not the context argument.
        View view = LayoutInflater.from(group.getContext()).inflate(R.layout.im_chat_live_msg, group, false);
        ViewHolder holder = new ViewHolder();
        holder.tvTitle = view.findViewById(R.id.tv_title);
        holder.tvContent = view.findViewById(R.id.tv_content);
        holder.ivThumb = view.findViewById(R.id.iv_thumb);
        view.setTag(holder);
        return view;
    }

    /**
     * Caches the three child views found once in newView, so each bind can skip repeated
     * findViewById calls.
     */
    static class ViewHolder {
        TextView tvTitle;

        TextView tvContent;

        ImageView ivThumb;
    }
}
