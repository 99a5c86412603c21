/*
 * Shows the ImageView that ImagePreActivity stored in ImageInstance, moving that same view object
 * into this page's container instead of loading the image again. The view is first taken out of
 * its old parent, and layout transitions and animations are turned off so it appears at once. A
 * label is placed over it. Neither opening this page nor finishing it plays a window animation.
 */
package com.melsavo.live.test.image;

import android.animation.LayoutTransition;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.melsavo.live.R;
import com.melsavo.live.uikit.base.HNBaseActivity;

public class ImageDetailActivity extends HNBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.live_test_activity_image_pre);
        FrameLayout frameLayout = findViewById(R.id.image_container);
        // Set by ImagePreActivity just before it starts this page. If it is null (e.g. after the
        // process was restarted), there is nothing to show, so the page closes.
        ImageView image = ImageInstance.getImageView();
        if (image == null) {
            finish();
            return;
        }
        //由于ImageView只能同时存在一个ViewParent,所以先从ImagePreActivity中移除后，再添加到ImageDetailActivity中
        ViewGroup viewParent = (ViewGroup) image.getParent();
        if (viewParent != null) {
            // removeViewInLayout detaches the view without asking the old parent to lay itself out
            // again.
            viewParent.removeViewInLayout(image);
        }
        LayoutTransition layoutTransition = new LayoutTransition();
        // A zero-length transition keeps the addView calls below from animating.
        layoutTransition.setDuration(0);
        //禁止子布局动画
        frameLayout.setLayoutTransition(layoutTransition);
        frameLayout.setAnimation(null);
        frameLayout.setLayoutAnimation(null);
        image.setAnimation(null);
        frameLayout.addView(image);
        TextView textView = new TextView(this);
        textView.setText("详情页面");

        frameLayout.addView(textView);

    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, 0);
    }
}
