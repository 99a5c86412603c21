/*
 * Binds a list of live rooms whose rows hold a blurred cover, a container for a shared video
 * surface and a container for a control view. Binding loads only the cover. Per-position methods
 * then move the one QNLiveVideo surface into a row, attach a new HNListPlayerControlView with its
 * room data, and switch between thumbnail, password prompt, control and live-end states. Rows are
 * found through holderMap, checked against their current position, or through the
 * LinearLayoutManager for rows laid out on screen.
 */
package com.melsavo.live.uikit.player;

import android.app.Activity;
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
import com.melsavo.live.util.HNImageUtil;
import com.qiniu.qmedia.ui.QSurfacePlayerView;

import java.util.HashMap;
import java.util.Map;

/**
 * 列表直播适配器
 */

public class HNListPlayerAdapter extends BaseQuickAdapter<HNLiveInfoBean, BaseViewHolder> {

    private OnCallBackListener mOnCallBackListener;
    /**
     * Maps a layout position to the holder last bound there; entries can go stale after recycling,
     * which getViewHolder screens out.
     */
    private Map<Integer, BaseViewHolder> holderMap = new HashMap<>();

    public HNListPlayerAdapter() {
        super(R.layout.live_item_player_list_new);
    }

    @Override
    protected void convert(BaseViewHolder holder, HNLiveInfoBean data) {
        // Overwrites any earlier holder stored for the same position.
        holderMap.put(holder.getLayoutPosition(), holder);

        ImageView thumb = holder.getView(R.id.thumb);

        // The cover is dimmed to half opacity and loaded blurred through HNImageUtil.loadBlur.
        thumb.setAlpha(0.5f);
        HNImageUtil.loadBlur(getContext(), thumb, data.getCoverUrl(), 200);
    }

    /**
     * Hides the thumbnail and shows the control layer; each container changes only if found, and a
     * position with no current holder does nothing.
     */
    public void showControlView(int position) {
        final BaseViewHolder viewHolder = getViewHolder(position);
        if (viewHolder != null) {
            final ViewGroup thumbContainer = viewHolder.getView(R.id.thumb_container);
            final ViewGroup controlContainer = viewHolder.getView(R.id.control_container);
            if (thumbContainer != null) {
                thumbContainer.setVisibility(View.GONE);
            }
            if (controlContainer != null) {
                controlContainer.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Returns the row to its plain thumbnail state, hiding the control layer, status badge and
     * password prompt; all four views must be found or nothing changes.
     */
    public void showThumbView(int position) {
        final BaseViewHolder viewHolder = getViewHolder(position);
        if (viewHolder != null) {
            final ViewGroup thumbContainer = viewHolder.getView(R.id.thumb_container);
            final ViewGroup controlContainer = viewHolder.getView(R.id.control_container);
            final ImageView thumbStatus = viewHolder.getView(R.id.thumb_status);
            View passLayout = viewHolder.getView(R.id.ll_input_pass_layout);
            if (thumbContainer != null && controlContainer != null && thumbStatus != null && passLayout != null) {
                thumbContainer.setVisibility(View.VISIBLE);
                controlContainer.setVisibility(View.GONE);
                thumbStatus.setVisibility(View.GONE);
                passLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Shows the thumbnail with the password status badge and prompt. Tapping the prompt reports
     * the position to OnCallBackListener, and the close icon finishes the host when the adapter's
     * context is an Activity.
     */
    public void showThumbViewByPass(final int position) {
        final BaseViewHolder viewHolder = getViewHolder(position);
        if (viewHolder != null) {
            final ViewGroup thumbContainer = viewHolder.getView(R.id.thumb_container);
            final ViewGroup controlContainer = viewHolder.getView(R.id.control_container);
            final ImageView thumbStatus = viewHolder.getView(R.id.thumb_status);
            final View passLayout = viewHolder.getView(R.id.ll_input_pass_layout);
            if (thumbContainer != null && controlContainer != null && thumbStatus != null && passLayout != null) {
                if (controlContainer != null) {
                    controlContainer.setVisibility(View.GONE);
                }
                if (thumbContainer != null) {
                    thumbContainer.setVisibility(View.VISIBLE);
                    thumbStatus.setImageResource(R.drawable.live_status_pass);
                    thumbStatus.setVisibility(View.VISIBLE);
                    passLayout.setVisibility(View.VISIBLE);
                    passLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (mOnCallBackListener != null) {
                                mOnCallBackListener.onShowPassDialog(position);
                            }
                        }
                    });

                    ImageView ivClose2 = viewHolder.getView(R.id.iv_close_2);
                    ivClose2.setVisibility(View.VISIBLE);
                    ivClose2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (getContext() instanceof Activity) {
                                ((Activity)getContext()).finish();
                            }
                        }
                    });
                }
            }
        }
    }

    /**
     * Returns the holder last bound at this position if it still shows that position, or null.
     */
    public BaseViewHolder getViewHolder(int position) {
        BaseViewHolder holder = holderMap.get(position);
        // Example: a holder bound at 3 and later rebound at 7 is still stored under 3, so
        // getViewHolder(3) returns null because its layout position is now 7.
        return holder != null && holder.getLayoutPosition() == position ? holder : null;
    }

    public HNListPlayerControlView getPlayerControlView(int position) {
        final BaseViewHolder viewHolder = getViewHolder(position);
        if (viewHolder != null) {
            final ViewGroup controlContainer = viewHolder.getView(R.id.control_container);
            if (controlContainer == null) {
                return null;
            }
            // The control view is taken as the container's first child, where initControlView adds
            // it; an empty container gives null.
            if (controlContainer != null && controlContainer.getChildCount() > 0) {
                return (HNListPlayerControlView) controlContainer.getChildAt(0);
            }
        }
        return null;
    }

    /**
     * Does nothing when the row has no control view yet.
     */
    public void requestLeaveLiveLiveRoom(int position) {
        HNListPlayerControlView playerControlView = getPlayerControlView(position);
        if (playerControlView != null) {
            playerControlView.requestQuitChatRoom();
        }
    }

    /**
     * Moves the shared video surface into the row at this position. Returns false when there is no
     * item at the position, the row is not laid out, or either container is missing. The layout
     * manager must be a LinearLayoutManager, as the cast requires.
     */
    public boolean initVideoView(int position) {
        final HNLiveInfoBean bean = getItemOrNull(position);
        if (bean != null) {
            LinearLayoutManager layoutManager = (LinearLayoutManager) getRecyclerView().getLayoutManager();
            if (layoutManager != null) {
                View view = layoutManager.findViewByPosition(position);
                if (view == null) {
                    return false;
                }
                RecyclerView.ViewHolder viewHolder = getRecyclerView().getChildViewHolder(view);
                if (viewHolder instanceof BaseViewHolder) {
                    BaseViewHolder holder = (BaseViewHolder) viewHolder;
                    FrameLayout videoContainer = (FrameLayout) holder.getViewOrNull(R.id.video_container);
                    FrameLayout controlContainer = (FrameLayout) holder.getViewOrNull(R.id.control_container);
                    if (videoContainer == null || controlContainer == null) {
                        return false;
                    }
                    // The listener is removed before the animation is cleared, so no callback from
                    // it runs after the surface moves in.
                    Animation animation = videoContainer.getAnimation();
                    if (animation != null) {
                        animation.setAnimationListener(null);
                        videoContainer.clearAnimation();
                        videoContainer.setAnimation(null);
                    }
                    initVideoView(videoContainer);
                }
                return true;
            }
        }
        return false;
    }


    /**
     * 直接设置视频容器，view 的显示、隐藏
     */
    public void setVideoContainerViewVisibility(int position, int visibility) {
        // Only a row that is currently laid out is changed; a missing item, row or view leaves
        // visibility as it was.
        HNLiveInfoBean bean = getItemOrNull(position);
        if (bean != null) {
            LinearLayoutManager layoutManager = (LinearLayoutManager) getRecyclerView().getLayoutManager();
            if (layoutManager != null) {
                View view = layoutManager.findViewByPosition(position);
                if (view != null) {
                    RecyclerView.ViewHolder viewHolder = getRecyclerView().getChildViewHolder(view);
                    if (viewHolder instanceof BaseViewHolder) {
                        BaseViewHolder holder = (BaseViewHolder) viewHolder;
                        View containerView = holder.getViewOrNull(R.id.video_container_view);
                        if (containerView != null) {
                            containerView.setVisibility(visibility);
                        }
                    }
                }
            }
        }
    }


    public void initControlViewAndData(int position) {
        final HNLiveInfoBean bean = getItemOrNull(position);
        if (bean != null) {
            LinearLayoutManager layoutManager = (LinearLayoutManager) getRecyclerView().getLayoutManager();
            if (layoutManager != null) {
                View view = layoutManager.findViewByPosition(position);
                if (view == null) {
                    return;
                }
                RecyclerView.ViewHolder viewHolder = getRecyclerView().getChildViewHolder(view);
                if (viewHolder instanceof BaseViewHolder) {
                    BaseViewHolder holder = (BaseViewHolder) viewHolder;
                    FrameLayout controlContainer = (FrameLayout) holder.getViewOrNull(R.id.control_container);
                    FrameLayout thumbContainer = holder.getView(R.id.thumb_container);
                    if (controlContainer == null || thumbContainer == null) {
                        return;
                    }
                    // The control layer stays hidden until the control view reports onJoined or
                    // onLived, both of which call setThumbContainerGone.
                    controlContainer.setVisibility(View.GONE);
                    // Replaces any earlier control view with a new one, so child 0 below is the
                    // view just added.
                    initControlView(controlContainer);
                    final HNListPlayerControlView controlView = (HNListPlayerControlView) controlContainer.getChildAt(0);
                    controlView.setData(bean);
                    // The "more live" entry shows only with more than two rooms: 3 items show it,
                    // 2 hide it.
                    controlView.setMoreLiveVisible(getData().size() > 2 ? View.VISIBLE : View.GONE);
                    // Loading is posted to run 200 ms later on the container, after data,
                    // visibility and the callback are set.
                    controlContainer.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (controlView != null) {
                                controlView.loadData();
                            }
                        }
                    }, 200);
                    controlView.setOnControlCallbackListener(new HNListPlayerControlView.OnControlCallbackListener() {
                        @Override
                        public void onJoined() {
                            setThumbContainerGone(position);
                        }

                        @Override
                        public void onLived() {
                            setThumbContainerGone(position);
                            // Besides revealing the control layer, onLived stops the shared
                            // QNLiveVideo player.
                            QNLiveVideo.getInstance().stop();
                        }
                    });
                }
            }
        }
    }

    /**
     * Hides the thumbnail and shows the control layer; unlike showControlView it finds the row
     * through the layout manager rather than holderMap.
     */
    public void setThumbContainerGone(int position) {
        final HNLiveInfoBean bean = getItemOrNull(position);
        if (bean != null) {
            LinearLayoutManager layoutManager = (LinearLayoutManager) getRecyclerView().getLayoutManager();
            if (layoutManager != null) {
                View view = layoutManager.findViewByPosition(position);
                if (view == null) {
                    return;
                }
                RecyclerView.ViewHolder viewHolder = getRecyclerView().getChildViewHolder(view);

                if (viewHolder instanceof BaseViewHolder) {
                    BaseViewHolder holder = (BaseViewHolder) viewHolder;

                    FrameLayout controlContainer = (FrameLayout) holder.getViewOrNull(R.id.control_container);
                    FrameLayout thumbContainer = holder.getView(R.id.thumb_container);

                    if (controlContainer != null && thumbContainer != null) {
                        thumbContainer.setVisibility(View.GONE);
                        controlContainer.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
    }

    private void initVideoView(FrameLayout videoContainer) {
        QSurfacePlayerView videoView = QNLiveVideo.getInstance().getVideoView();
        // A view can have only one parent, so the shared surface is detached from its previous row
        // first; Android throws IllegalStateException when adding a view that still has a parent.
        if (videoView != null && videoView.getParent() != null) {
            ((ViewGroup) videoView.getParent()).removeView(videoView);
        }
        if (videoContainer != null && videoView != null) {
            videoContainer.addView(videoView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    private void initControlView(FrameLayout controlContainer) {
        if (controlContainer != null) {
            // Clearing first leaves exactly one control view, which getPlayerControlView and the
            // other methods read as child 0.
            controlContainer.removeAllViews();
            controlContainer.addView(new HNListPlayerControlView(getContext()), new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    /**
     * 显示直播结束布局
     */
    public void showLiveEndLayout(int position) {
        HNLiveInfoBean bean = getItemOrNull(position);
        if (bean != null) {
            final LinearLayoutManager layoutManager = (LinearLayoutManager) getRecyclerView().getLayoutManager();
            if (layoutManager != null) {
                View view = layoutManager.findViewByPosition(position);
                if (view == null) {
                    return;
                }
                RecyclerView.ViewHolder viewHolder = getRecyclerView().getChildViewHolder(view);
                if (viewHolder instanceof BaseViewHolder) {
                    FrameLayout controlContainer = (FrameLayout) ((BaseViewHolder) viewHolder).getViewOrNull(R.id.control_container);
                    if (controlContainer == null) {
                        return;
                    }
                    // An empty container gets a control view first, so the end layout can be shown
                    // even before initControlViewAndData ran for this row.
                    HNListPlayerControlView controlView = (HNListPlayerControlView) controlContainer.getChildAt(0);
                    if (controlView == null) {
                        initControlView(controlContainer);
                    }
                    final HNListPlayerControlView childAt = (HNListPlayerControlView) controlContainer.getChildAt(0);
                    if (childAt != null) {
                        childAt.showLiveEndLayout();
                    }
                }
            }
        }
    }

    public void setOnCallBackListener(OnCallBackListener listener) {
        mOnCallBackListener = listener;
    }

    public interface OnCallBackListener {
        void onShowPassDialog(int position);
    }
}
