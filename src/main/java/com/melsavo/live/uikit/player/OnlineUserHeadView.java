/*
 * Shows up to three user avatars in a row, from a layout with three image slots. The view starts
 * hidden. setUsers reveals it and fills one slot for each of the first three entries, loading each
 * avatar through HNImageUtil. A null or empty list hides the view again.
 */
package com.melsavo.live.uikit.player;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.melsavo.live.R;
import com.melsavo.live.bean.HNLiveUserBean;
import com.melsavo.live.util.HNImageUtil;

import java.util.List;

/**
 * 房间内的用户头像列表 最多显示3个
 */
public class OnlineUserHeadView extends FrameLayout {

    /**
     * Slots for the first, second and third users, looked up once in init.
     */
    private ImageView ivHead1;
    private ImageView ivHead2;
    private ImageView ivHead3;

    public OnlineUserHeadView(Context context) {
        this(context, null);
    }

    public OnlineUserHeadView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OnlineUserHeadView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.live_online_user_head, this);
        // Runs after inflation, so the three ids exist when init looks them up.
        init();
    }

    private void init() {
        ivHead1 = findViewById(R.id.iv_user_head1);
        ivHead2 = findViewById(R.id.iv_user_head2);
        ivHead3 = findViewById(R.id.iv_user_head3);
        // Stays hidden until setUsers gets a non-empty list.
        setGone();
    }

    /**
     * 加载头像列表
     */
    public void setUsers(List<HNLiveUserBean> list) {
        // If the layout lacks any of the three ids, the whole view stays hidden instead of working
        // with a null slot.
        if (ivHead1 == null || ivHead2 == null || ivHead3 == null) {
            setGone();
            return;
        }

        if (list == null || list.size() == 0) {
            setGone();
            return;
        }

        setVisibility(VISIBLE);
        int size = list.size();
        // Entries past the third are ignored. With five users, only indices 0 to 2 load and all
        // three slots show. With two users, the third slot is set to GONE, so an avatar from an
        // earlier call does not stay on screen.
        if (size == 1) {
            ivHead1.setVisibility(VISIBLE);
            ivHead2.setVisibility(GONE);
            ivHead3.setVisibility(GONE);
            HNImageUtil.load(getContext(), ivHead1, list.get(0).getAvatar(),
                    100, 100);
        } else if (size == 2) {
            ivHead1.setVisibility(VISIBLE);
            ivHead2.setVisibility(VISIBLE);
            ivHead3.setVisibility(GONE);
            HNImageUtil.load(getContext(), ivHead1, list.get(0).getAvatar(),
                    100, 100);
            HNImageUtil.load(getContext(), ivHead2, list.get(1).getAvatar(),
                    100, 100);
        } else if (size >= 3) {
            ivHead1.setVisibility(VISIBLE);
            ivHead2.setVisibility(VISIBLE);
            ivHead3.setVisibility(VISIBLE);
            HNImageUtil.load(getContext(), ivHead1, list.get(0).getAvatar(),
                    100, 100);
            HNImageUtil.load(getContext(), ivHead2, list.get(1).getAvatar(),
                    100, 100);
            HNImageUtil.load(getContext(), ivHead3, list.get(2).getAvatar(),
                    100, 100);
        }
    }

    /**
     * Hides the whole row; init and setUsers also call it for empty or incomplete input.
     */
    public void setGone() {
        setVisibility(GONE);
    }
}
