/*
 * Loads one remote image into a new ImageView. A tap on its container stores that view in
 * ImageInstance and opens ImageDetailActivity with no transition. On return, onResume takes the
 * view back: ImageDetailActivity has moved it into its own container, so it is detached from there
 * and added here again, and then the holder is cleared. Because the holder is cleared, later
 * onResume calls find nothing to move until the next tap.
 */
package com.melsavo.live.test.image;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.melsavo.live.R;
import com.melsavo.live.uikit.base.HNBaseActivity;
import com.melsavo.live.util.HNImageUtil;

public class ImagePreActivity extends HNBaseActivity {

    private FrameLayout frameLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.live_test_activity_image_pre);
        frameLayout = findViewById(R.id.image_container);
        ImageView imageView = new ImageView(this);
        HNImageUtil.load(this, imageView, "https://img0.baidu.com/it/u=1604010673,2427861166&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=889");
        frameLayout.addView(imageView);
        frameLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mActivity,ImageDetailActivity.class );
                ImageInstance.setImageViwe(imageView);
                startActivity(intent);
                overridePendingTransition(0, 0);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        ImageView image = ImageInstance.getImageView();
        if (image != null ){
            ViewGroup viewParent = (ViewGroup) image.getParent();
            if( viewParent != null){
                // removeAllViews empties the whole detail container, including its label, not just
                // the image.
                viewParent.removeAllViews();
            }
            frameLayout.addView(image);
            ImageInstance.setImageViwe(null);
        }
    }
}
