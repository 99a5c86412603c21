/*
 * Runs the viewer-side overlay of one live room in a list player: header, chat list, goods card,
 * like button, bottom actions and an end-of-live panel. Entry begins with setData and then
 * loadData. The join API call leads to the IM chat-room join, which leads to fetching the user's
 * own room state, which then posts the entry message and loads the explained goods. Incoming IM
 * messages arrive through onReceivedMessage and go to addMessage, which updates chat, mute state,
 * member counts and goods from the message type. Dialogs and other pages are reached by posting
 * HNEventMessage codes on the event bus. Leaving sends a leave message first, then quits the IM
 * room and calls the leave API.
 */
package com.melsavo.live.uikit.player;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.melsavo.live.HNLiveConfig;
import com.melsavo.live.R;
import com.melsavo.live.bean.HNChatMessageBean;
import com.melsavo.live.bean.HNChatMessageExtBean;
import com.melsavo.live.bean.HNGoodsBean;
import com.melsavo.live.bean.HNLiveConfigBean;
import com.melsavo.live.bean.HNLiveInfoBean;
import com.melsavo.live.bean.HNLiveMessageType;
import com.melsavo.live.bean.HNLiveUserBean;
import com.melsavo.live.bean.HNLiveUserListBean;
import com.melsavo.live.bean.HNLiveUserOptBean;
import com.melsavo.live.bean.HNLiveUserRole;
import com.melsavo.live.event.HNEventBusUtil;
import com.melsavo.live.event.HNEventMessage;
import com.melsavo.live.im.HNLiveIMUtil;
import com.melsavo.live.im.IChatRoomCallback;
import com.melsavo.live.im.IRoomInfoCallback;
import com.melsavo.live.im.ISendMessageCallback;
import com.melsavo.live.network.ApiRespCodeEnum;
import com.melsavo.live.network.OkHttpCallback;
import com.melsavo.live.network.OkHttpManager;
import com.melsavo.live.uikit.goods.ExplainGoodsCardView;
import com.melsavo.live.uikit.goods.GoodsListDialog;
import com.melsavo.live.uikit.goods.GoodsOnItemClickListener;
import com.melsavo.live.util.HNCommonUtil;
import com.melsavo.live.util.HNImageUtil;
import com.melsavo.live.util.HNJsonUtil;
import com.melsavo.live.util.HNLogUtil;
import com.melsavo.live.util.HNToastUtil;
import com.melsavo.live.widget.HNPlayerControlViewPager;
import com.melsavo.live.widget.RoomChatRecyclerView;
import com.melsavo.live.widget.dialog.DialogOnItemClickListener;
import com.melsavo.live.widget.dialog.LiveMoreLiveDialog;
import com.melsavo.live.widget.dialog.LiveQualitySheetDialog;
import com.melsavo.live.widget.dialog.LiveShareDialog;
import com.melsavo.live.widget.dialog.RoomInputDialog;
import com.melsavo.live.widget.dialog.RoomMoreActionDialog;
import com.melsavo.live.widget.like.LikeView;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.ChatRoomInfo;
import io.rong.imlib.model.ChatRoomMemberInfo;
import io.rong.imlib.model.Message;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 列表-直播播放器控制器
 */
public class HNListPlayerControlView extends FrameLayout implements View.OnClickListener {
    private static final int MAX_JOIN_COUNT = 3;
    /**
     * Default notice added to the chat as a local line on entry; a non-empty live tip from the
     * HNLiveConfig config bean replaces it.
     */
    private static final String TIP = "本平台提倡绿色健康直播，严禁在平台内外出现诱导未成年人送礼打赏、诈骗、赌博、非法转移财产、低俗色情、吸烟酗酒、人身伤害等不当行为，若有违反平台有权对您采取包括冻结或封禁账号等措施，同时向相关部门依法追究您的法律责任。如因此给平台造成损失，有权向您全额追偿。";
    private Context mContext;
    private HNLiveInfoBean mLiveInfoBean;
    private ImageView mIvUserHead;
    private TextView mTvUserName;
    private ImageView mIvClose;
    private RelativeLayout mHeaderLayout;
    private RoomChatRecyclerView mChatRecyclerView;
    private LinearLayout mLlInput;
    private TextView tvInput;
    private ImageView ivEmoji;
    private ImageView mIvShare;
    private ViewGroup mBottomLayout;
    private ImageView mIvCart;
    private ImageView mIvMore;
    private ImageView mIvLike;
    private ImageView mIvClearWindow;
    private TextView mTvMoreLive;
    private TextView mTvCurrentNumber;
    private HNPlayerControlViewPager mControlViewPager;
    private List<HNChatMessageBean> list;
    private HNChatListAdapter chatListAdapter;
    /**
     * Counts retries scheduled by reConnect; it is only ever incremented, so the retry ladder runs
     * once for the life of this view.
     */
    private int joinCount = 0;
    private ViewGroup mLiveEndLayout;
    /**
     * Null until getMyStateInRoom succeeds. sendMessage will not send anything while it is null,
     * and its optStatus (1 means muted) gates the input dialog and is changed by mute and unmute
     * messages.
     */
    private HNLiveUserOptBean mUserOptBean;
    /**
     * Viewer count shown in tv_user_count, set from the chat-room total and then possibly lowered
     * to the size of the fetched user list; negative values are never displayed.
     */
    private int totalMemberCount;
    private OnlineUserHeadView mUserHeadViewLayout;
    /**
     * Reused buffer of member ids, with the anchor skipped; it is cleared and refilled on each
     * room-info refresh before being sent to requestUserList.
     */
    private ArrayList<String> businessList = new ArrayList<>();
    private int liveStatus = 0;
    /**
     * Created on the first like tap and reused after that, so clearLikeViewAnima can stop any
     * running animation.
     */
    private LikeView mLikeView;
    private OnControlCallbackListener mOnControlCallbackListener;
    private RoomInputDialog inputDialog;
    private ExplainGoodsCardView mGoodsCardView;
    /**
     * Kept after the first open so that goods messages can refresh the list while the dialog
     * exists.
     */
    private GoodsListDialog goodsListDialog;

    public HNListPlayerControlView(Context context) {
        this(context, null);
    }

    public HNListPlayerControlView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The layout must be inflated before initViews, because every view field is looked up by id
     * inside that layout.
     */
    public HNListPlayerControlView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        inflate(context, R.layout.live_control_player_layout, this);
        initViews();
    }

    private void initViews() {
        mIvUserHead = findViewById(R.id.iv_user_head);
        mTvUserName = findViewById(R.id.tv_user_name);
        mIvClose = findViewById(R.id.iv_close);
        mHeaderLayout = findViewById(R.id.header_layout);
        mChatRecyclerView = findViewById(R.id.chat_recycler_view);
        mLlInput = findViewById(R.id.ll_input);
        tvInput = findViewById(R.id.tv_input);
        ivEmoji = findViewById(R.id.iv_emoji);
        mGoodsCardView = findViewById(R.id.goods_card);
        mIvShare = findViewById(R.id.iv_share);
        mBottomLayout = findViewById(R.id.bottom_layout);
        mIvCart = findViewById(R.id.iv_cart);
        mIvMore = findViewById(R.id.iv_more);
        mIvLike = findViewById(R.id.iv_like);
        mTvMoreLive = findViewById(R.id.tv_more_live);
        mTvCurrentNumber = findViewById(R.id.tv_user_count);
        mIvClearWindow = findViewById(R.id.iv_clear_window);
        mControlViewPager = findViewById(R.id.control_view_pager);
        mLiveEndLayout = findViewById(R.id.live_end_layout);
        mUserHeadViewLayout = findViewById(R.id.user_head_layout);

        // The status-bar spacer is sized to the system status bar height so that the header sits
        // below the bar; the params are changed in place before the first layout pass.
        View mViewStatus = findViewById(R.id.status_bar);
        ViewGroup.LayoutParams layoutParams = mViewStatus.getLayoutParams();
        layoutParams.height = HNCommonUtil.getStatusBarHeight(getContext());

        // Tapping a user in the chat is routed to showUserActionDilaog.
        chatListAdapter = new HNChatListAdapter();
        mChatRecyclerView.setAdapter(chatListAdapter);
        mChatRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        chatListAdapter.setChatItemCallbackListener(new HNChatListAdapter.ChatItemCallbackListener() {
            @Override
            public void onClickUser(HNChatMessageBean messageBean) {
                showUserActionDilaog(messageBean);
            }
        });
        mIvClose.setOnClickListener(this);
        mLlInput.setOnClickListener(this);
        mIvShare.setOnClickListener(this);
        mIvCart.setOnClickListener(this);
        mIvMore.setOnClickListener(this);
        mTvMoreLive.setOnClickListener(this);
        mIvClearWindow.setOnClickListener(this);
        mIvLike.setOnClickListener(this);
        // Page 0 shows the clear-window button and clears any like animation; on other pages the
        // button is hidden.
        mControlViewPager.setOnPageSelectedListener(new HNPlayerControlViewPager.OnPageSelectedListener() {
            @Override
            public void onPageSelected(int position) {
                mIvClearWindow.setVisibility(position == 0 ? VISIBLE : GONE);
                if (position == 0) {
                    clearLikeViewAnima();
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // A tap on the explained-goods card opens the same detail flow as a tap on an item in the
        // goods list dialog.
        mGoodsCardView.setItemClickListener(new GoodsOnItemClickListener<HNGoodsBean>() {
            @Override
            public void onItemClick(HNGoodsBean bean) {
                gotoGoodsDetailPage(bean);
            }
        });
    }

    /**
     * Builds the detail URL by appending an ext parameter to the goods link. The ext value is the
     * JSON of anchorId, itemId and liveId, URL-encoded as UTF-8, and the result is posted through
     * showSmallVideo with open type 1. Nothing happens if either the goods bean or the live info
     * is missing.
     */
    private void gotoGoodsDetailPage(HNGoodsBean goodsBean) {
        if (goodsBean == null || mLiveInfoBean == null) {
            return;
        }
        String link = goodsBean.getLink();
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("anchorId", mLiveInfoBean.getAnchorId());
        paramMap.put("itemId", goodsBean.getItemId());
        paramMap.put("liveId", mLiveInfoBean.getLiveId());
        String param = HNJsonUtil.toJson(paramMap);
        String chatParam = "";
        try {
            // If encoding throws, chatParam stays empty, so the URL ends in "&ext=" with no value.
            chatParam = URLEncoder.encode(param, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The link is assumed to carry a query string already, since "&" is appended rather than
        // "?"; for example, "…?id=1" becomes "…?id=1&ext=%7B…%7D".
        chatParam = link + "&ext=" + chatParam;
        HNLogUtil.i("=====点击商品：" + chatParam);
        showSmallVideo(1, chatParam);
    }

    @Override
    public void onClick(View view) {
        // All clickable views share this one handler and are told apart by their view id.
        int id = view.getId();
        if (id == R.id.iv_close) {
            // Close only finishes the host when the context is an Activity; with any other context
            // the tap does nothing.
            if (getContext() instanceof Activity) {
                ((Activity) getContext()).finish();
            }
        } else if (id == R.id.ll_input) {
            showInputDialog();
        } else if (id == R.id.iv_share) {
            showShareDialog();
        } else if (id == R.id.iv_cart) {
            showGoodsDialog();
        } else if (id == R.id.iv_more) {
            showMoreActionDialog();
        } else if (id == R.id.tv_more_live) {
            showMoreLiveDialog();
        } else if (id == R.id.iv_clear_window) {
            // Switches the control pager to page 1, which in turn hides this button through the
            // page listener.
            mControlViewPager.setCurrentItem(1);
        } else if (id == R.id.iv_like) {
            if (mLikeView == null) {
                mLikeView = new LikeView();
            }
            mLikeView.start(getContext(), view);
        }
    }

    /**
     * Expects a View visibility constant such as VISIBLE or GONE, and ignores the call before the
     * view is bound.
     */
    public void setMoreLiveVisible(int visible) {
        if (mTvMoreLive != null) {
            mTvMoreLive.setVisibility(visible);
        }
    }

    /**
     * Posts the room the user picks as event code 9. The listener is attached after show(), so it
     * only covers picks made once the dialog is on screen.
     */
    private void showMoreLiveDialog() {
        LiveMoreLiveDialog moreLiveDialog = new LiveMoreLiveDialog(getContext());
        moreLiveDialog.show();
        moreLiveDialog.setOnCallbackListener(new LiveMoreLiveDialog.OnCallbackListener() {
            @Override
            public void onItem(HNLiveInfoBean liveInfoBean) {
                HNEventMessage message = new HNEventMessage(9, liveInfoBean);
                HNEventBusUtil.post(message);
            }
        });
    }

    /**
     * Blocks input in two cases: when the user's room state says they are muted (optStatus 1), and
     * when the global config turns comments "off". Text sent from the dialog goes out as a TYPE_0
     * chat message.
     */
    private void showInputDialog() {
        if (mUserOptBean != null) {
            if (mUserOptBean.getOptStatus() == 1) {
                HNToastUtil.show(mContext, "您被禁言了");
                return;
            }
        }
        HNLiveConfigBean configBean = HNLiveConfig.getInstance().getConfigBean();
        if (configBean != null) {
            if (configBean.getLiveCommentSwitch().equals("off")) {
                HNToastUtil.show(mContext, "设置了不能评论");
                return;
            }
        }
        inputDialog = new RoomInputDialog(mContext);
        inputDialog.show();
        inputDialog.setOnInputListener(new RoomInputDialog.OnInputListener() {
            @Override
            public void onSend(String message) {
                sendMessage(HNLiveMessageType.TYPE_0.getType(), message);
            }
        });
    }

    private void showShareDialog() {
        LiveShareDialog shareDialog = new LiveShareDialog(mContext);
        shareDialog.show();
        shareDialog.setOnItemClickListener(new DialogOnItemClickListener() {
            @Override
            public void onItemClick(int position, String tag) {
                // Only the two known tags post events, as codes 5 and 6, each carrying the current
                // live info; other tags are ignored.
                if (tag.equals("shareWX")) {//微信
                    HNEventMessage message = new HNEventMessage(5, mLiveInfoBean);
                    HNEventBusUtil.post(message);
                } else if (tag.equals("shareYG")) {
                    HNEventMessage message = new HNEventMessage(6, mLiveInfoBean);
                    HNEventBusUtil.post(message);
                }
            }
        });
    }

    private void showMoreActionDialog() {
        RoomMoreActionDialog moreActionDialog = new RoomMoreActionDialog(mContext);
        moreActionDialog.show();
        moreActionDialog.setOnItemClickListener(new DialogOnItemClickListener() {
            @Override
            public void onItemClick(int position, String tag) {

                // Each action is dispatched by the dialog's string tag, and the dialog is
                // dismissed afterwards whatever the tag was.
                if (tag.equals("clearScreen")) {//清屏
                    mControlViewPager.setCurrentItem(0);
                } else if (tag.equals("report")) {//举报
                    showReportDialog();
                } else if (tag.equals("small")) {//小窗
                    showSmallVideo(0, "");
                } else if (tag.equals("clarity")) {//清晰度
                    showQualityDialog();
                }
                moreActionDialog.dismiss();
            }
        });
    }

    /**
     * Event code 13 carries the URL and the open type. The small-window action uses type 0 with an
     * empty link, and the goods detail flow uses type 1 with the built URL.
     */
    private void showSmallVideo(int openType, String linkUrl) {
        HNEventMessage message = new HNEventMessage(13, linkUrl, openType);
        HNEventBusUtil.post(message);
    }

    private void showReportDialog() {
        // Event code 15 carries an empty string plus the current live info.
        HNEventMessage message = new HNEventMessage(15, "", mLiveInfoBean);
        HNEventBusUtil.post(message);
    }

    private void showQualityDialog() {
        // The dialog is preset to the player's current quality, and a pick is applied straight to
        // the shared QNLiveVideo instance.
        int currentQuality = QNLiveVideo.getInstance().getCurrentQuality();
        LiveQualitySheetDialog qualitySheetDialog = new LiveQualitySheetDialog(getContext());
        qualitySheetDialog.setCurrentQuality(currentQuality);
        qualitySheetDialog.show();
        qualitySheetDialog.setOnItemCallbackListener(new LiveQualitySheetDialog.OnItemCallbackListener() {
            @Override
            public void onItemClick(int quality) {
                QNLiveVideo.getInstance().switchQuality(quality);
            }
        });
    }

    /**
     * 设置直播信息
     */
    public void setData(HNLiveInfoBean liveInfoBean) {
        // The live title, not a user name, goes into the name text view, and the anchor avatar
        // goes into the head image. Both are set only when anchor info is present, while cart
        // visibility is always re-evaluated.
        this.mLiveInfoBean = liveInfoBean;
        if (mLiveInfoBean != null && mLiveInfoBean.getAnchorInfo() != null) {
            String liveTitle = mLiveInfoBean.getTitle();
            mTvUserName.setText(liveTitle);
            HNImageUtil.load(getContext(), mIvUserHead, mLiveInfoBean.getAnchorInfo().getAvatar());
        }
        setGoodsCartVisible();
    }

    /**
     * The cart shows only when the live's item count is above zero, for example 0 hides it and 3
     * shows it.
     */
    private void setGoodsCartVisible() {
        if (mLiveInfoBean != null && mIvCart != null) {
            int visible = mLiveInfoBean.getItemsCount();
            mIvCart.setVisibility(visible > 0 ? VISIBLE : GONE);
        }
    }

    private void updateCurrentNumber() {
        // A negative count is skipped, which leaves the last shown value in place.
        if (totalMemberCount < 0) {
            return;
        }
        if (mTvCurrentNumber != null) {
            mTvCurrentNumber.setText("" + totalMemberCount);
        }
    }

    /**
     * Must be called after setData, because requestAddLiveRoom returns early when no live info is
     * set.
     */
    public void loadData() {
        requestAddLiveRoom();
    }

    /**
     * 加入聊天室
     */
    private void joinChatRoomIM() {
        // Joins the IM chat room with the live's chat id. On success it continues to
        // getMyStateInRoom. On failure it reports mute or kick errors and schedules a delayed
        // retry through reConnect.
        if (mLiveInfoBean == null) {
            HNLogUtil.e("====joinChatRoomIM is null ");
            return;
        }
        HNLiveIMUtil.joinChatRoom(mLiveInfoBean.getChatId(), new IChatRoomCallback() {
            @Override
            public void onSuccess() {
                getMyStateInRoom();
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                handlerIMError(errorCode);
                reConnect();
                HNLogUtil.e("====joinChatRoomIM  失败 " + errorCode);
            }
        });
    }

    /**
     * Only two IM errors affect the UI: a mute shows a toast, and a kick shows a toast and posts
     * event code 8. Every other code is ignored here.
     */
    private void handlerIMError(RongIMClient.ErrorCode code) {
        if (getContext() == null) {
            return;
        }
        if (code == RongIMClient.ErrorCode.FORBIDDEN_IN_CHATROOM) {
            HNToastUtil.show(getContext(), "您被禁言了");
        } else if (code == RongIMClient.ErrorCode.KICKED_FROM_CHATROOM) {
            HNToastUtil.show(getContext(), "您被踢出了直播间");
            //退出直播页
            HNEventMessage message = new HNEventMessage(8, mLiveInfoBean);
            HNEventBusUtil.post(message);
        }
    }

    /**
     * The notice is added locally only and is never sent over IM; empty user fields and the USER
     * role mark it as a system-style line of type 0.
     */
    private void addTipMessage() {
        String tip = TIP;
        HNLiveConfigBean configBean = HNLiveConfig.getInstance().getConfigBean();
        if (configBean != null && !TextUtils.isEmpty(configBean.getLiveTip())) {
            tip = configBean.getLiveTip();
        }
        if (mLiveInfoBean != null && chatListAdapter != null) {
            HNChatMessageBean sayBean = new HNChatMessageBean();
            sayBean.setUserId("");
            sayBean.setUserName("");
            sayBean.setAvatar("");
            sayBean.setRoomId(mLiveInfoBean.getChatId());
            sayBean.setUserRole(HNLiveUserRole.USER.getRole());
            sayBean.setMessage(tip);
            sayBean.setType(0);
            chatListAdapter.addData(sayBean);
        }
    }

    /**
     * 发送消息
     */
    private void sendMessage(int type, String message) {
        // Builds a chat bean from the user's own room info and sends it over IM to the live's chat
        // room. A successful normal message is echoed into the local chat through addMessage with
        // type 0. A leave message goes on to quit() whether the send succeeds or fails, so a
        // failed send never keeps the user in the room.
        if (mLiveInfoBean == null) {
            HNLogUtil.e("====sendMessage is null ");
            return;
        }
        HNChatMessageBean sendBean = null;
        // Without the room state from getMyStateInRoom() the message is dropped and the room is
        // joined again instead, except that a leave quits the room directly. Nothing is queued for later.
        if (mUserOptBean == null) {
            if (type == HNLiveMessageType.TYPE_2.getType()) {
                quit();
                return;
            }
            joinChatRoomIM();
            return;
        }
        // If the room state has no user info, sendBean stays null and the send is abandoned below.
        if (mUserOptBean != null && mUserOptBean.getUserInfo() != null) {
            sendBean = new HNChatMessageBean();
            HNLiveUserBean userInfo = mUserOptBean.getUserInfo();
            sendBean.setUserId(userInfo.getUserId());
            sendBean.setUserName(userInfo.getNick());
            sendBean.setAvatar(userInfo.getAvatar());
            sendBean.setRoomId(mLiveInfoBean.getChatId());
            sendBean.setUserRole(HNLiveUserRole.USER.getRole());
            sendBean.setMessage(message);
            sendBean.setType(type);
        }
        if (sendBean == null) {
            HNLogUtil.e("====sendMessage为空，不能发送");
            return;
        }
        HNLiveIMUtil.sendLiveMessage(mLiveInfoBean.getChatId(), sendBean, new ISendMessageCallback() {
            @Override
            public void onSuccess(Message msg) {
                // Successful non-leave messages are added locally, because the sender's own
                // message is not otherwise shown by this code.
                if (type == 2) {
                    quit();
                } else {
                    addMessage(msg, 0);
                }
            }

            @Override
            public void onError(Message msg, RongIMClient.ErrorCode errorCode) {
                handlerIMError(errorCode);
                if (type == 2) {
                    quit();
                }
            }
        });
    }

    /**
     * 添加一条消息
     */
    private void addMessage(Message message, int type) {
        // Handles both echoed own messages (type 0) and received ones (type 1); type 1 only adds a
        // log line. Messages for any other chat room are dropped. The message type then decides
        // the effects: chat display, member count refresh, live end, mute or kick, or goods
        // updates. Any exception, including a content that is not an HNChatMessageBean, is caught
        // and logged.
        if (mLiveInfoBean == null) {
            HNLogUtil.e("====addMessage is null ");
            return;
        }
        if (message == null || !message.getTargetId().equals(mLiveInfoBean.getChatId())) {
            return;
        }
        try {
            HNChatMessageBean bean = (HNChatMessageBean) message.getContent();
            if (type == 1) {
                HNLogUtil.e("====接收到新消息：" + bean.toString());
            }
            int messageType = bean.getType();
            int messageRole = bean.getUserRole();
            boolean isShow = false;//是否写入消息体
            // Only TYPE_0 and TYPE_1 messages are written into the chat list; every other type
            // only triggers side effects.
            if (messageType == HNLiveMessageType.TYPE_0.getType() || messageType == HNLiveMessageType.TYPE_1.getType()) {
                isShow = true;
            }
            //进入或离开直播间
            if (messageType == HNLiveMessageType.TYPE_1.getType() || messageType == HNLiveMessageType.TYPE_2.getType()) {
                getChatRoomInfo();
            }

            // A leave sent by the AUTHOR role, or a TYPE_717 message, ends the live here and
            // returns before any later handling.
            if ((messageType == HNLiveMessageType.TYPE_2.getType() && messageRole == HNLiveUserRole.AUTHOR.getRole()) || (messageType == HNLiveMessageType.TYPE_717.getType())) {
                showLiveEndLayout();
                return;
            }
            //禁言、踢人
            if (messageType == HNLiveMessageType.TYPE_5.getType() || messageType == HNLiveMessageType.TYPE_6.getType()
                    || messageType == HNLiveMessageType.TYPE_7.getType() || messageType == HNLiveMessageType.TYPE_8.getType()
                    || messageType == HNLiveMessageType.TYPE_9.getType()) {
                // The ext JSON lists the affected user ids. The message applies to this viewer
                // only if the viewer's own id is among them; a malformed ext is caught and means
                // no match.
                boolean isData = false;
                try {
                    String ext = bean.getExt();
                    HNChatMessageExtBean extBean = HNJsonUtil.fromJson(ext, HNChatMessageExtBean.class);
                    if (extBean != null) {
                        List<String> userIds = extBean.getUserIds();
                        if (userIds != null && mUserOptBean != null) {
                            for (String userId : userIds) {
                                if (userId.equals(mUserOptBean.getUserId())) {
                                    isData = true;
                                    break;
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (isData) {
                    if (mUserOptBean != null) {
                        // TYPE_5 mutes this viewer, TYPE_6 unmutes, and TYPE_9 is handled like an
                        // IM kick. TYPE_7 and TYPE_8 match the same filter but change nothing.
                        if (messageType == HNLiveMessageType.TYPE_5.getType()) {
                            mUserOptBean.setOptStatus(1);
                        } else if (messageType == HNLiveMessageType.TYPE_6.getType()) {
                            mUserOptBean.setOptStatus(0);
                        } else if (messageType == HNLiveMessageType.TYPE_9.getType()) {
                            handlerIMError(RongIMClient.ErrorCode.KICKED_FROM_CHATROOM);
                        }
                    }
                }
            }

            //商品相关消息
            if (messageType == HNLiveMessageType.TYPE_10.getType()
                    || messageType == HNLiveMessageType.TYPE_11.getType()
                    || messageType == HNLiveMessageType.TYPE_12.getType()
                    || messageType == HNLiveMessageType.TYPE_13.getType()
                    || messageType == HNLiveMessageType.TYPE_14.getType()) {

                // Any goods message refreshes the open goods list, then each subtype adjusts the
                // cart or the explained-goods card.
                if (goodsListDialog != null) {
                    goodsListDialog.refresh();
                }
                //添加商品
                if (messageType == HNLiveMessageType.TYPE_10.getType()) {
                    // An added item forces the cart visible if it is currently hidden.
                    checkCartVisible();
                } else if (messageType == HNLiveMessageType.TYPE_11.getType()) { //移除商品
                    // The removed goods from ext are compared with the card's current goods inside
                    // ExplainGoodsCardView.
                    HNGoodsBean deleteBean = HNJsonUtil.fromJson(bean.getExt(), HNGoodsBean.class);
                    if (mGoodsCardView != null) {
                        mGoodsCardView.compareGoodsByDelete(deleteBean);
                    }
                } else if (messageType == HNLiveMessageType.TYPE_12.getType()) {//开始讲解
                    if (mGoodsCardView != null) {
                        mGoodsCardView.setGone();
                    }
                    // The card is hidden first. It is filled from the message's ext when that
                    // parses to goods, and otherwise the explained goods are fetched from the
                    // server.
                    HNGoodsBean goodsBean = HNJsonUtil.fromJson(bean.getExt(), HNGoodsBean.class);
                    if (goodsBean != null) {
                        if (mGoodsCardView != null) {
                            mGoodsCardView.setData(goodsBean);
                        } else {
                            requestExplainGoods();
                        }
                    } else {
                        requestExplainGoods();
                    }
                } else if (messageType == HNLiveMessageType.TYPE_13.getType()) {//结束讲解
                    if (mGoodsCardView != null) {
                        mGoodsCardView.setGone();
                    }
                }
            }

            if (bean != null && isShow) {
                chatListAdapter.addData(bean);
                // Scrolls to the new last row, so a list that had 4 rows and now has 5 scrolls to
                // index 4.
                mChatRecyclerView.scrollToPosition(chatListAdapter.getData().size() - 1);
            }
        } catch (Exception e) {
            e.printStackTrace();
            HNLogUtil.e("====addMessage()方法异常");
        }
    }

    private void updateInputState() {
        if (mUserOptBean != null) {
            int optStatus = mUserOptBean.getOptStatus();
        }
    }

    /**
     * 接收消息
     */
    public void onReceivedMessage(Message message) {
        // Entry point for IM messages forwarded by the host; type 1 marks them as received rather
        // than echoed.
        addMessage(message, 1);
    }

    /**
     * 直播用户列表
     */
    public void requestLiveUserList() {
        if (mLiveInfoBean == null) {
            HNLogUtil.e("====requestLiveUserList is null ");
            return;
        }
        Map<String, Object> param = new HashMap<>();
        param.put("liveId", mLiveInfoBean.getLiveId());
        OkHttpManager.request(OkHttpManager.getService().getLiveUserList(OkHttpManager.getBody(param)),
                new OkHttpCallback<HNLiveUserListBean>() {
                    @Override
                    public void onSuccess(HNLiveUserListBean liveUserListBean) {
                    }

                    @Override
                    public void onFailure(int code, String message) {
                    }
                });
    }

    /**
     * 加入直播间
     */
    public void requestAddLiveRoom() {
        // First step of entering: it reports the join to the server by live id. On success it
        // marks the live as joined, starts the IM join and notifies the listener. On COMMON_ERROR
        // or LIVE_END it notifies onLived and shows the end panel; other failures are only logged.
        if (mLiveInfoBean == null) {
            HNLogUtil.e("====requestAddLiveRoom is null ");
            return;
        }
        Map<String, Object> param = new HashMap<>();
        param.put("liveId", mLiveInfoBean.getLiveId());
        OkHttpManager.request(OkHttpManager.getService().joinLive(OkHttpManager.getBody(param)),
                new OkHttpCallback<Boolean>() {
                    @Override
                    public void onSuccess(Boolean data) {
                        HNLogUtil.i("====requestAddLiveRoom api Success " + data);
                        //加入聊天室
                        mLiveInfoBean.isJoined = true;
                        joinChatRoomIM();
                        if (mOnControlCallbackListener != null) {
                            mOnControlCallbackListener.onJoined();
                        }
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        HNLogUtil.e("====requestAddLiveRoom api Fialure " + code + "  " + message);
                        if (code == ApiRespCodeEnum.COMMON_ERROR.getCode() || code == ApiRespCodeEnum.LIVE_END.getCode()) {
                            if (mOnControlCallbackListener != null) {
                                mOnControlCallbackListener.onLived();
                            }
                            showLiveEndLayout();
                        }
                    }
                });
    }

    /**
     * Shows the end panel, runs the leave sequence, stops the shared player, posts event code 10
     * with the live id, and hides the goods card. The whole call does nothing if the end layout is
     * absent. It can be reached from a failed join, from an author-leave or TYPE_717 message, and
     * from outside callers.
     */
    public void showLiveEndLayout() {
        if (mLiveEndLayout != null) {
            mLiveEndLayout.setVisibility(VISIBLE);
            requestQuitChatRoom();
            QNLiveVideo.getInstance().stop();
            if (mLiveInfoBean != null) {
                HNEventMessage message = new HNEventMessage(10, mLiveInfoBean.getLiveId());
                HNEventBusUtil.post(message);
            }
            if (mGoodsCardView != null) {
                mGoodsCardView.setGone();
            }
        }
    }

    /**
     * 退出聊天室
     */
    public void requestQuitChatRoom() {
        // Leaves only when the join API has succeeded for this live; otherwise nothing is sent. It
        // also stops the goods card timer.
        if (mLiveInfoBean == null) {
            HNLogUtil.e("====requestQuitChatRoom is null ");
            return;
        }
        if (!mLiveInfoBean.isJoined) {
            return;
        }
        quitChatRoom();
        if (mGoodsCardView != null) {
            mGoodsCardView.destroyTimer();
        }
    }

    private void quitChatRoom() {
        if (mLiveInfoBean == null) {
            HNLogUtil.e("====quitChatRoom is null ");
            return;
        }
        // Leaving is a send of type 2. The IM quit and the leave API call follow in quit() once
        // that send succeeds or fails.
        sendMessage(HNLiveMessageType.TYPE_2.getType(), HNLiveMessageType.TYPE_2.getContent());
    }

    /**
     * Quits the IM chat room and, only after that succeeds, calls the leave API by live id. If the
     * IM quit fails, the leave API is never called, and neither leave-API result is used.
     */
    private void quit() {
        if (mLiveInfoBean == null) {
            return;
        }
        HNLiveIMUtil.quitChatRoom(mLiveInfoBean.getChatId(), new IChatRoomCallback() {
            @Override
            public void onSuccess() {
                Map<String, Object> param = new HashMap<>();
                param.put("liveId", mLiveInfoBean.getLiveId());
                OkHttpManager.request(OkHttpManager.getService().leaveLive(OkHttpManager.getBody(param)),
                        new OkHttpCallback<Boolean>() {
                            @Override
                            public void onSuccess(Boolean data) {
                            }

                            @Override
                            public void onFailure(int code, String message) {

                            }
                        });
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
            }
        });
    }

    /**
     * 获取聊天室信息
     */
    public void getChatRoomInfo() {
        // Reads the chat room's member total and member list from IM, updates the viewer count,
        // and passes the non-anchor member ids to requestUserList; errors are ignored.
        if (mLiveInfoBean == null) {
            HNLogUtil.e("====getChatRoomInfo is null ");
            return;
        }
        HNLiveIMUtil.getChatRoomInfo(mLiveInfoBean.getChatId(), new IRoomInfoCallback() {
            @Override
            public void onSuccess(ChatRoomInfo chatRoomInfo) {
                if (chatRoomInfo != null) {
                    totalMemberCount = chatRoomInfo.getTotalMemberCount();
                    HNLogUtil.i("===聊天室的总人数：" + totalMemberCount);
                    if (totalMemberCount > 0) {
                        // The reported total is lowered by one when it is positive, so 5 becomes 4
                        // and 1 becomes 0.
                        totalMemberCount = totalMemberCount - 1;
                    }
                    updateCurrentNumber();
                    // A total of zero after that step hides the avatar row and skips the user-list
                    // request.
                    if (totalMemberCount > 0) {
                        List<ChatRoomMemberInfo> memberInfoList = chatRoomInfo.getMemberInfo();
                        businessList.clear();
                        if (memberInfoList != null) {
                            for (int i = 0; i < memberInfoList.size(); i++) {
                                ChatRoomMemberInfo m = memberInfoList.get(i);
                                // Members whose id equals the anchor id are left out of the id
                                // list.
                                if (mLiveInfoBean != null && m.getUserId().equals(mLiveInfoBean.getAnchorId())) {
                                    continue;
                                }
                                businessList.add(m.getUserId());
                            }
                        }
                        requestUserList(businessList);
                    } else {
                        if (mUserHeadViewLayout != null) {
                            mUserHeadViewLayout.setGone();
                        }
                    }
                }
            }

            @Override
            public void onError(int errorCode) {

            }
        });
    }


    /**
     * 用户列表
     */
    private void requestUserList(List<String> ids) {
        // An empty or null id list sets the count to 0, hides the avatars and shows 0. Otherwise
        // the users are fetched by id for this live and shown in the avatar row.
        if (ids == null || ids.isEmpty()) {
            HNLogUtil.e("requestUserList is ids=null");
            totalMemberCount = 0;
            if (mUserHeadViewLayout != null) {
                mUserHeadViewLayout.setGone();
            }
            updateCurrentNumber();
            return;
        }
        if (mLiveInfoBean == null) {
            HNLogUtil.e("====requestUserList mLiveInfoBean=null ");
            return;
        }
        Map<String, Object> param = new HashMap<>();
        param.put("ids", ids);
        param.put("liveId", mLiveInfoBean.getLiveId());
        OkHttpManager.request(OkHttpManager.getService().getUserList(OkHttpManager.getBody(param)),
                new OkHttpCallback<List<HNLiveUserBean>>() {
                    @Override
                    public void onSuccess(List<HNLiveUserBean> list) {
                        if (mUserHeadViewLayout != null) {
                            mUserHeadViewLayout.setUsers(list);
                        }
                        if (list != null) {
                            int size = list.size();
                            // The count is replaced by the list size only when they differ and the
                            // list has at most 3 users. For example, count 4 with 2 users becomes
                            // 2, while count 10 with 5 users stays 10.
                            if (totalMemberCount != size) {
                                if (size <= 3) {
                                    totalMemberCount = size;
                                }
                            }
                        }
                        updateCurrentNumber();
                    }

                    @Override
                    public void onFailure(int code, String message) {

                    }
                });
    }

    /**
     * 房间内当前用户状态
     */
    private void getMyStateInRoom() {
        // Fetches the user's own state in this room and stores it in mUserOptBean. A null result
        // or a failure schedules a rejoin through reConnect. The explained goods are requested
        // after any successful response, even a null one.
        if (mLiveInfoBean == null) {
            HNLogUtil.e("====getMyStateInRoom is null ");
            return;
        }
        Map<String, Object> param = new HashMap<>();
        param.put("liveId", mLiveInfoBean.getLiveId());
        OkHttpManager.request(OkHttpManager.getService().getRoomMyInfo(OkHttpManager.getBody(param)),
                new OkHttpCallback<HNLiveUserOptBean>() {
                    @Override
                    public void onSuccess(HNLiveUserOptBean data) {
                        mUserOptBean = data;
                        if (data != null) {
                            int optStatus = data.getOptStatus();//0正常 1禁言
                            int status = data.getStatus();
                            // Only when optStatus is 0 (not muted) and status is 1 does the viewer
                            // get the local notice and announce entry with a TYPE_1 message.
                            if (optStatus == 0 && status == 1) {
                                addTipMessage();
                                sendMessage(HNLiveMessageType.TYPE_1.getType(), HNLiveMessageType.TYPE_1.getContent());
                            }
                        } else {
                            reConnect();
                            HNLogUtil.e("====getMyStateInRoom onSuccess userOptBean is null");
                        }
                        requestExplainGoods();
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        reConnect();
                        HNLogUtil.e("====getMyStateInRoom onFailure " + code + "  " + message);
                    }
                });
    }

    /**
     * Schedules a rejoin while joinCount is at most 3, with delays that grow by one second per
     * attempt. The result is at most four retries in total, after 1, 2, 3 and 4 seconds.
     */
    private void reConnect() {
        if (joinCount <= 3) {
            joinCount += 1;
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    joinChatRoomIM();
                }
            }, joinCount * 1000);
        }
    }

    /**
     * 清除点赞
     */
    public void clearLikeViewAnima() {
        // Called when page 0 is selected, and safe to call before any like has been tapped.
        if (mLikeView != null) {
            mLikeView.clear();
        }
    }

    public void setOnControlCallbackListener(OnControlCallbackListener listener) {
        this.mOnControlCallbackListener = listener;
    }

    public HNLiveInfoBean getLiveINfoBean() {
        return mLiveInfoBean;
    }

    /**
     * 查看商品
     */
    private void showGoodsDialog() {
        // Needs live info to create the dialog, which is built once with the current live id and
        // reused on later opens.
        if (mLiveInfoBean == null) {
            return;
        }
        if (goodsListDialog == null) {
            goodsListDialog = new GoodsListDialog(getContext(), mLiveInfoBean.getLiveId());
            goodsListDialog.setOnItemClickListener(new GoodsOnItemClickListener<HNGoodsBean>() {
                @Override
                public void onItemClick(HNGoodsBean bean) {
                    gotoGoodsDetailPage(bean);
                }
            });
            goodsListDialog.setGoodsCountCallbackListener(new GoodsListDialog.GoodsCountCallbackListener() {
                @Override
                public void setCount(int count) {
                    HNLogUtil.i("====列表数量：" + count);
                }
            });
        }
        goodsListDialog.show();
    }

    /**
     * 有讲解的商品
     */
    public void requestExplainGoods() {
        // Fetches the goods being explained for this live. A non-null result fills the card and
        // makes sure the cart icon is visible; failures are ignored.
        if (mLiveInfoBean == null) {
            HNLogUtil.e("====requestExplainGoods = null ");
            return;
        }
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("liveId", mLiveInfoBean.getLiveId());
        OkHttpManager.request(OkHttpManager.getService().getExplainGoods(OkHttpManager.getBody(paramMap)), new OkHttpCallback<HNGoodsBean>() {
            @Override
            public void onSuccess(HNGoodsBean bean) {
                if (bean != null) {
                    if (mGoodsCardView != null) {
                        mGoodsCardView.setData(bean);
                    }
                    checkCartVisible();
                }
            }

            @Override
            public void onFailure(int code, String message) {

            }
        });
    }

    /**
     * 检查购物车是否显示
     */
    private void checkCartVisible() {
        // A hidden cart is forced visible by setting the item count to 1, while a visible cart
        // keeps its existing count.
        if (mIvCart != null && mLiveInfoBean != null && mIvCart.getVisibility() == GONE) {
            mLiveInfoBean.setItemsCount(1);
        }
        setGoodsCartVisible();
    }


    private void showUserActionDilaog(HNChatMessageBean messageBean) {

    }


    /**
     * onJoined fires once the join API succeeds, right after the IM join is started. onLived fires
     * when the join API fails with COMMON_ERROR or LIVE_END, just before the end panel is shown.
     */
    public interface OnControlCallbackListener {
        void onJoined();

        void onLived();
    }
}
