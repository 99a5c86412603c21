/*
 * A frame overlay for one list row that inflates its own layout into itself and offers setters for
 * the anchor name, the live title, a blurred cover thumbnail, a status icon on the thumbnail and a
 * living icon. Both shorter constructors delegate to the three-argument one, which inflates the
 * layout before initViews looks up the child views, so the references are set before any setter
 * can run. Each setter checks its view reference and does nothing when the layout lacks that id.
 */
package com.melsavo.live.uikit.player.pre;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melsavo.live.R;
import com.melsavo.live.util.HNImageUtil;

public class HNListPlayerPreControlView extends FrameLayout {
    private ViewGroup mThumbLayout;
    private LinearLayout mLlStartLayout;
    private ImageView mIvLivingIcon;
    private TextView mTvUserName;
    private TextView mTvLiveTitle;
    private ImageView mThumbImage;
    private LinearLayout mBottomLayout;
    private ImageView mThumbStatus;

    public HNListPlayerPreControlView(Context context) {
        this(context, null);
    }

    public HNListPlayerPreControlView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HNListPlayerPreControlView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Passing this as the root attaches the inflated children directly to this frame, so
        // findViewById on this view can reach them.
        inflate(context, R.layout.live_control_player_pre_layout, this);
        initViews();
    }

    /**
     * findViewById returns null for any id missing from the layout, which is why every setter
     * below guards its reference.
     */
    private void initViews() {
        mLlStartLayout = findViewById(R.id.ll_start_layout);
        //iv_living_icon
        mIvLivingIcon = findViewById(R.id.iv_living_icon);
        //tv_user_name
        mTvUserName = findViewById(R.id.tv_user_name);
        //tvLiveTitle
        mTvLiveTitle = findViewById(R.id.tv_live_title);

        //bottom_layout
        mBottomLayout = findViewById(R.id.bottom_layout);

        //缩略图
        mThumbLayout = findViewById(R.id.thumb_container);
        mThumbImage = findViewById(R.id.thumb);
        mThumbStatus = findViewById(R.id.thumb_status);

    }

    /**
     * 设置用户名称
     *
     * @param userName 用户名称
     */
    public void setUserName(String userName) {
        if (mTvUserName != null) {
            mTvUserName.setText(userName);
        }
    }

    /**
     * 设置缩略图
     *
     * @param url 图片地址，为空时显示默认背景
     */
    public void setThumbImage(String url) {
        if (mThumbImage == null) {
            return;
        }
        // isEmpty is true for both null and "", so either one shows the bundled background instead
        // of loading an image.
        if (TextUtils.isEmpty(url)) {
            mThumbImage.setImageResource(R.drawable.live_ic_bg);
        } else {
            // Any non-empty URL is passed to HNImageUtil.loadBlur together with this view's
            // context and the target image.
            HNImageUtil.loadBlur(getContext(), mThumbImage, url, 200);
        }
    }


    /**
     * 设置缩略图状态图标，为0时隐藏
     *
     * @param statusResId 图标资源id
     */
    public void setThumbStatusResource(int statusResId) {
        if (mThumbStatus != null) {
            // Zero is Android's no-resource id, so it means no icon. GONE also frees the icon's
            // space in the layout, which INVISIBLE would keep.
            if (statusResId == 0) {
                mThumbStatus.setVisibility(View.GONE);
            } else {
                // The visibility is set on every call so that an icon hidden by an earlier 0 comes
                // back when a real resource id arrives.
                mThumbStatus.setVisibility(View.VISIBLE);
                mThumbStatus.setImageResource(statusResId);
            }
        }
    }

    /**
     * 设置缩略图可见
     *
     * @param visibility 可见性
     */
    public void setThumbLayoutVisibility(int visibility) {
        if (mThumbLayout != null) {
            // Expects one of View.VISIBLE, INVISIBLE or GONE; it covers the whole thumbnail layer,
            // both the image and its status icon.
            mThumbLayout.setVisibility(visibility);
        }
    }

    /**
     * 设置直播标题
     *
     * @param title 直播标题
     */
    public void setTitle(String title) {
        if (mTvLiveTitle != null) {
            mTvLiveTitle.setText(title);
        }
    }


    /**
     * 设置直播状态icon可见性
     *
     * @param visibility 可见性
     */
    public void setLivingIconVisibility(int visibility) {
        if (mIvLivingIcon != null) {
            mIvLivingIcon.setVisibility(visibility);
        }
    }
}
