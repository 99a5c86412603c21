/*
 * Builds one full-size feed page with three layers: an empty container at the bottom, an
 * AliyunShortView above it, and a white text label on top. bindViewHolder stores the page's URL
 * for ShortVideoView to read through getModel and labels the page with its 1-based position.
 */
package com.melsavo.live.test.abc;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.qiniu.qmedia.ui.QTexturePlayerView;

public class TUIShortVideoItemView extends FrameLayout {
    private FrameLayout playerContainer;
    private QTexturePlayerView playerView;

    private AliyunShortView aliyunShortView;

    private String mModel;
    private TextView textView;

    public TUIShortVideoItemView(Context context) {
        this(context, null);
    }

    public TUIShortVideoItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TUIShortVideoItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        playerContainer = new FrameLayout(getContext());
        LayoutParams playerContainerParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        addView(playerContainer, 0, playerContainerParams);

        // Each item view creates its own AliyunShortView, and with it its own player, which is
        // reused every time the view is rebound.
        aliyunShortView = new AliyunShortView(getContext());
        addView(aliyunShortView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        textView = new TextView(getContext());
        textView.setTextColor(Color.WHITE);
        textView.setTextSize(20);
        addView(textView);
    }


    public FrameLayout getPlayerContainer() {
        return this.playerContainer;
    }

    public QTexturePlayerView getPlayerView() {
        return this.playerView;
    }

    public AliyunShortView getAliyunShortView() {
        return this.aliyunShortView;
    }

    public void bindViewHolder(String model, int pos) {
        this.mModel = model;
        // The label is one-based: position 0 shows "1".
        textView.setText(""+(pos+1));
    }

    public String getModel() {
        return this.mModel;
    }
}
