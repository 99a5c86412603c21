/*
 * Draws marketing messages in a conversation list. newView inflates a row and tags it with a
 * ViewHolder. bindView parses the message's JSON into a bean and shows its title, its thumbnail
 * and a count sentence. A tap parses the JSON again and routes to "/im/materialInfo" with the
 * bean's id in a Bundle. A parse failure while binding clears the row; a parse failure on tap is
 * only logged, and nothing opens. The conversation-list summary is a fixed label.
 */
package com.eldanor.module_im.msg;

import android.content.Context;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.eldanor.module_im.R;
import com.eldanor.module_im.entity.YGMaterialBean;
import com.eldanor.router.YGRouterManager;
import com.eldanor.widget.utils.GlideUtils;

import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.IContainerItemProvider;

/**
 * 自定义消息展示
 */
@ProviderTag(messageContent = YGMaterialMsg.class, showProgress = false, showReadState = true)
public class YGMaterialMsgProvider extends IContainerItemProvider.MessageProvider<YGMaterialMsg> {

    @Override
    public void bindView(View v, int position, YGMaterialMsg content, UIMessage message) {
        // A view without the holder tag set in newView is skipped.
        ViewHolder holder = (ViewHolder) v.getTag();
        if (holder != null) {
            try {
                Gson gson = new Gson();
                // Parsed fresh on every bind. A null or unparsable payload throws inside this
                // block, the exception is logged, and the row's contents are cleared.
                YGMaterialBean bean = gson.fromJson(content.getContent(), YGMaterialBean.class);
                holder.tvTitle.setText(bean.getTitle());
                // The thumbnail is requested at 200 by 200 from the bean's thumb URL.
                GlideUtils.Companion.loadImage(v.getContext(), bean.getThumb(), holder.ivThumb, 200, 200);
                // Example: a count of 3 shows "共3款活动商品！".
                int count = bean.getCount();
                holder.tvContent.setText("共" + count + "款活动商品！");
            } catch (Exception e) {
                e.printStackTrace();
                holder.tvTitle.setText("");
                holder.tvContent.setText("");
                holder.ivThumb.setImageDrawable(null);
            }
        }
    }

    @Override
    public Spannable getContentSummary(YGMaterialMsg content) {
        return SpannableString.valueOf("[营销消息]");
    }

    @Override
    public void onItemClick(View v, int position, YGMaterialMsg content, UIMessage message) {

        try {
            Gson gson = new Gson();
            // Parsed again because bindView keeps no parsed bean; an unparsable payload is caught
            // below and the tap does nothing.
            YGMaterialBean bean = gson.fromJson(content.getContent(), YGMaterialBean.class);

            Bundle bundle = new Bundle();
            // The detail page receives only the int id, under the key "id".
            bundle.putInt("id", bean.getId());
            // This router lookup passes the tapped view's context, unlike the no-argument
            // getInstance used elsewhere.
            YGRouterManager.Companion.getInstance(v.getContext()).navigateUrl("/im/materialInfo", bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public View newView(Context context, ViewGroup group) {
        // attachToRoot is false, so the list adds the row; the inflater uses the parent's context.
        View view = LayoutInflater.from(group.getContext()).inflate(R.layout.im_chat_material_msg, group, false);
        ViewHolder holder = new ViewHolder();
        holder.tvTitle = view.findViewById(R.id.tv_title);
        holder.tvContent = view.findViewById(R.id.tv_content);
        holder.ivThumb = view.findViewById(R.id.iv_thumb);
        view.setTag(holder);
        return view;
    }

    /**
     * Holds the children found once in newView so each bind can reuse them.
     */
    static class ViewHolder {
        TextView tvTitle;

        TextView tvContent;

        ImageView ivThumb;
    }
}
