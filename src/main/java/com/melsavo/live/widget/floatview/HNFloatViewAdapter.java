/*
 * Supplies the floating window's view. Binding moves the shared small video player from its
 * current parent into the float container. If that player is not already playing, it is restarted
 * muted using the stream URL stored in its tag, so whoever prepares the small player must set that
 * tag. The close button asks the float window manager to close the float.
 */
package com.melsavo.live.widget.floatview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.melsavo.live.R;
import com.melsavo.live.uikit.player.QNLiveVideo;
import com.melsavo.live.util.HNLogUtil;
import com.qiniu.qmedia.component.player.QPlayerState;
import com.qiniu.qmedia.ui.QTexturePlayerView;

public class HNFloatViewAdapter implements HNFloatView.FloatViewAdapter {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup) {
        // With a non-null root and no attach flag, inflate attaches the layout to viewGroup and
        // returns viewGroup itself, not the layout's root view.
        return inflater.inflate(R.layout.live_layout_float, viewGroup);
    }

    @Override
    public void onBindView(View itemView) {

        FrameLayout fl_container = itemView.findViewById(R.id.video_container_float);

        // 先把小窗播放器从原父布局中移除，再放入悬浮窗
        final QTexturePlayerView smallVideoView = QNLiveVideo.getInstance().getSmallVideoView();
        if (smallVideoView != null) {
            // A view may have only one parent, so addView would throw IllegalStateException
            // without this detach; removeAllViews also drops any other children of the old parent.
            if (smallVideoView.getParent() != null) {
                ((ViewGroup)smallVideoView.getParent()).removeAllViews();
            }
            fl_container.addView(smallVideoView);
        }
        if (smallVideoView != null) {
            // A missing tag yields a null URL, which is passed straight to play.
            final String streamUrl = (String) smallVideoView.getTag();
            QPlayerState state = smallVideoView.getPlayerControlHandler().getCurrentPlayerState();

            HNLogUtil.i("===HNFloatViewAdapter: state:  "+state);
            // Mute is applied only on this restart path, so a player that is already playing keeps
            // its current mute setting.
            if (state != QPlayerState.PLAYING) {
                QNLiveVideo.getInstance().play(smallVideoView, streamUrl);
                smallVideoView.getPlayerControlHandler().setMute(true);
            }
        }
        itemView.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HNFloatWindowManager.Companion.getInstance(itemView.getContext()).closeFloat();
            }
        });
    }
}
