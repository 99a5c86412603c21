/*
 * Floats like icons over an activity. The first start call loads five drawables, which are then
 * kept and reused. When no overlay exists, it creates a full-screen FavorLayout, adds it to the
 * activity's content view, and sizes and anchors it to the given view. Every start call then
 * launches an animation on that overlay. When the overlay reports its end, it is removed and
 * dropped, so the next start builds a fresh one.
 */
package com.melsavo.live.widget.like;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.res.ResourcesCompat;

import com.melsavo.live.R;
import com.melsavo.live.util.HNLogUtil;

import java.util.ArrayList;
import java.util.List;

public class LikeView {
    private ViewGroup contentView = null;
    private FavorLayout favor;
    private List<Drawable> drawableList;

    public void start(Context context, View anchorImageView) {
        if(context != null && anchorImageView != null) {
            if (drawableList == null) {
                drawableList = new ArrayList<>();
                drawableList.add(ResourcesCompat.getDrawable(context.getResources(), R.mipmap.live_ic_like1, context.getTheme()));
                drawableList.add(ResourcesCompat.getDrawable(context.getResources(), R.mipmap.live_ic_like2, context.getTheme()));
                drawableList.add(ResourcesCompat.getDrawable(context.getResources(), R.mipmap.live_ic_like3, context.getTheme()));
                drawableList.add(ResourcesCompat.getDrawable(context.getResources(), R.mipmap.live_ic_like4, context.getTheme()));
                drawableList.add(ResourcesCompat.getDrawable(context.getResources(), R.mipmap.live_ic_like5, context.getTheme()));
            }

            if (favor == null) {
                // For a non-Activity context, contentView stays null and the overlay is never
                // attached. onEnd then never resets favor, so later starts keep reusing that
                // unattached layout.
                if (context instanceof Activity) {
                    Activity activity = (Activity) context;
                    contentView = (ViewGroup) activity.findViewById(android.R.id.content);

                }
                favor = new FavorLayout(context);


                // This callback captures the field rather than a local. It therefore removes
                // whatever overlay favor holds when onEnd runs.
                favor.faverListener = new FaverListener() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onEnd() {
                        if (contentView != null) {
                            contentView.removeView(favor);
                            favor = null;
                        }
                    }
                };
                if (contentView != null) {
                    contentView.addView(favor, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                }
                // Size, drawables and anchor are set only when the overlay is created; a reused
                // overlay keeps them.
                favor.setFavors(drawableList);
                favor.setFavorWidthHeight(100, 400);
                favor.setAncher(anchorImageView);
            }
            // Runs on every call, whether the overlay was just created or reused.
            favor.start(10, 70);
        }else {
            HNLogUtil.e("====LikeView start is null ");
        }
    }

    /**
     * Only delegates to the overlay. It neither detaches it from the content view nor resets
     * favor.
     */
    public void clear() {
        if (this.favor != null) {
            this.favor.clear();
        }
    }

}
