/*
 * Binds live-room entries into list rows, each with a control overlay and a video container, and
 * lets a caller move one player or image view into the row at a given position. convert fills the
 * overlay from the entry and records the row's holder in holderMap under its layout position. Each
 * public positional method looks the row up in that map, so a position finds nothing until a row
 * there has been bound. The add methods detach the view from its current parent before adding it,
 * so one view can travel from row to row.
 */
package com.melsavo.live.uikit.player.pre;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melsavo.live.R;
import com.melsavo.live.bean.HNLiveInfoBean;
import com.melsavo.live.bean.HNLiveUserBean;
import com.melsavo.live.uikit.player.QNLiveVideo;
import com.qiniu.qmedia.ui.QSurfacePlayerView;

import java.util.HashMap;
import java.util.Map;

public class HNListPlayerPreAdapter extends BaseQuickAdapter<HNLiveInfoBean, BaseViewHolder> {

    /**
     * Filled on every bind, and a rebound holder's older entry is dropped, so a key returns the
     * holder most recently bound at that layout position.
     */
    private Map<Integer, BaseViewHolder> holderMap = new HashMap<>();
    private BaseViewHolder mCurrentViewHolder = null;
    private QSurfacePlayerView mVideoView = null;

    public HNListPlayerPreAdapter() {
        super(R.layout.live_item_player_list_pre);
    }

    @Override
    protected void convert(BaseViewHolder helper, HNLiveInfoBean item) {
        // Without this removal a recycled holder would also stay under its old position, and a
        // lookup there would change a row that now shows another entry.
        holderMap.values().remove(helper);
        holderMap.put(helper.getLayoutPosition(), helper);
        //设置item布局数据
        HNListPlayerPreControlView controlContainer = helper.getView(R.id.control_container);
        // The map is updated before this early return, so a row without an overlay can still be
        // found by position.
        if (item == null || controlContainer == null) {
            return;
        }
        //封面图片
        String coverImageFromUrl = item.getCoverUrl();

        //主播信息
        HNLiveUserBean anchorInfo = item.getAnchorInfo();
        if (anchorInfo != null) {
            String anchorName = anchorInfo.getNick();
            // A nick of "abc" shows as "@abc"; a missing anchor clears the name instead of leaving
            // the previous entry's text.
            controlContainer.setUserName("@" + anchorName);
        } else {
            controlContainer.setUserName("");
        }

        //直播标题
        String liveTitle = item.getTitle();
        controlContainer.setTitle(liveTitle);

        // The cover URL is passed on unchecked; the overlay falls back to its default image when
        // the URL is empty.
        controlContainer.setThumbImage(coverImageFromUrl);
    }

    /**
     * 获取viewHolder,添加视图:视频/ima通过此方法添加
     *
     * @param position 位置
     * @return 该位置已绑定的viewHolder
     */
    public BaseViewHolder getViewHolder(int position) {

        // Returns null for a position that no row has been bound to yet.
        return holderMap.get(position);
    }

    /**
     * 添加视频容器
     *
     * @param position 位置
     * @param video    主动传去播放器
     */
    public void addVideoView(int position, QSurfacePlayerView video) {
        BaseViewHolder helper = getViewHolder(position);
        if (helper != null) {
            FrameLayout videoContainer = helper.getViewOrNull(R.id.video_container); //容器要重新获取(recyclerview复用)
            if (videoContainer != null) {
                // A running animation on the container is stopped and its listener removed before
                // the player is added, so the listener cannot fire afterwards and act on the newly
                // attached player.
                Animation animation = videoContainer.getAnimation();
                if (animation != null) {
                    animation.setAnimationListener(null);
                    videoContainer.clearAnimation();
                    videoContainer.setAnimation(null);
                }
            }
            if (video != null) {
                // Android throws if a view that already has a parent is added again, so the view
                // is first taken out of its previous row or layout.
                if (video.getParent() != null) {
                    ((ViewGroup) video.getParent()).removeView(video);
                }
                if (videoContainer != null) {
                    videoContainer.addView(video);
                }
            }
        }
    }

    /**
     * Finds the row among the views the layout manager has currently laid out, without using
     * holderMap; it returns null when the position is off screen or the manager is not a
     * LinearLayoutManager (the cast failure is caught).
     */
    private BaseViewHolder getViewHolderByLayoutManager(int position) {
        BaseViewHolder viewHolder = null;
        try {
            LinearLayoutManager layoutManager = (LinearLayoutManager) getRecyclerView().getLayoutManager();
            if (layoutManager != null) {
                View item = layoutManager.findViewByPosition(position);
                if (item != null) {
                    RecyclerView.ViewHolder holder = getRecyclerView().getChildViewHolder(item);
                    if (holder instanceof BaseViewHolder) {
                        viewHolder = (BaseViewHolder) holder;
                    }
                }
            }

        } catch (Exception e){
            e.printStackTrace();
        }
        return viewHolder;
    }

    public void addImageView(int position, ImageView imageView) {
        BaseViewHolder helper = getViewHolder(position);
        if (helper != null) {
            FrameLayout videoContainer = helper.getViewOrNull(R.id.video_container); //容器要重新获取(recyclerview复用)
            if (imageView != null) {
                if (imageView.getParent() != null) {
                    ((ViewGroup) imageView.getParent()).removeView(imageView);
                }
                if (videoContainer != null) {
                    videoContainer.addView(imageView);
                }

            }
        }
    }

    public void addVideoLayout(int position) {
        // Uses the shared player from the QNLiveVideo singleton instead of a caller-supplied view;
        // it is fetched before the item check.
        QSurfacePlayerView video = QNLiveVideo.getInstance().getVideoView();
        HNLiveInfoBean item = getItemOrNull(position);
        // A position beyond the list has no item, so nothing is attached.
        if (item == null) {
            return;
        }
        BaseViewHolder helper = getViewHolder(position);
        if (helper != null) {
            FrameLayout videoContainer = helper.getViewOrNull(R.id.video_container); //容器要重新获取(recyclerview复用)
            if (video != null) {
                if (video.getParent() != null) {
                    ((ViewGroup) video.getParent()).removeView(video);
                }
                if (videoContainer != null) {
                    videoContainer.addView(video);
                }
            }
        }

    }

    /**
     * 设置缩略图container可见性
     *
     * @param thumbVisibility 可见性
     */
    public void setThumbVisibility(int position, int thumbVisibility) {
        // Does nothing when no row has been bound at the position.
        BaseViewHolder helper = getViewHolder(position);
        if (helper != null) {
            HNListPlayerPreControlView controlContainer = helper.getView(R.id.control_container);
            if (controlContainer != null) {
                controlContainer.setThumbLayoutVisibility(thumbVisibility);
            }
        }
    }

    public void setThumbStatusResource(int position, int statusResId) {
        BaseViewHolder helper = getViewHolder(position);
        if (helper != null) {
            HNListPlayerPreControlView controlContainer = helper.getView(R.id.control_container);
            if (controlContainer != null) {
                // The thumbnail layer is made visible first so that the status icon shows even if
                // an earlier call hid the layer; passing 0 hides only the icon and leaves the
                // layer visible.
                controlContainer.setThumbLayoutVisibility(View.VISIBLE);
                controlContainer.setThumbStatusResource(statusResId);
            }
        }
    }

}
