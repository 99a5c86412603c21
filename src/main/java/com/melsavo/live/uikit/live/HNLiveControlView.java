/*
 * Anchor-side overlay for a live room: it inflates its layout, sends button taps to dialogs, joins
 * the room's chat through HNLiveIMUtil, and sends and shows chat messages. Viewer moderation first
 * goes through an HTTP request via OkHttpManager, and the result is then broadcast to the room as
 * an IM message whose ext holds JSON. Nearly every action depends on mLiveInfoBean, so setData
 * must run before loadData and before the buttons are useful. Incoming IM messages arrive through
 * onReceivedMessage, and results go back to the host through HNLiveControlListener. gagMap,
 * businessList and totalMemberCount are shared between the dialog callbacks and the network
 * callbacks.
 */
package com.melsavo.live.uikit.live;

import android.content.Context;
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
import com.melsavo.live.bean.HNGoodsBean;
import com.melsavo.live.bean.HNLiveConfigBean;
import com.melsavo.live.bean.HNLiveInfoBean;
import com.melsavo.live.bean.HNLiveMessageType;
import com.melsavo.live.bean.HNLiveUserBean;
import com.melsavo.live.bean.HNLiveUserRole;
import com.melsavo.live.bean.HNResourceBean;
import com.melsavo.live.event.HNEventBusUtil;
import com.melsavo.live.event.HNEventMessage;
import com.melsavo.live.im.HNLiveIMUtil;
import com.melsavo.live.im.IChatRoomCallback;
import com.melsavo.live.im.IRoomInfoCallback;
import com.melsavo.live.im.ISendMessageCallback;
import com.melsavo.live.network.OkHttpCallback;
import com.melsavo.live.network.OkHttpManager;
import com.melsavo.live.uikit.goods.AnchorGoodsCallListener;
import com.melsavo.live.uikit.goods.AnchorGoodsListDialog;
import com.melsavo.live.uikit.goods.ExplainGoodsCardView;
import com.melsavo.live.uikit.player.HNChatListAdapter;
import com.melsavo.live.uikit.player.OnlineUserHeadView;
import com.melsavo.live.util.HNImageUtil;
import com.melsavo.live.util.HNJsonUtil;
import com.melsavo.live.util.HNLogUtil;
import com.melsavo.live.util.HNToastUtil;
import com.melsavo.live.widget.CountDownTextView;
import com.melsavo.live.widget.RoomChatRecyclerView;
import com.melsavo.live.widget.dialog.AuthorBeautifyDialog;
import com.melsavo.live.widget.dialog.AuthorManagerRecordDialog;
import com.melsavo.live.widget.dialog.AuthorMoreActionDialog;
import com.melsavo.live.widget.dialog.AuthorToUserActionDialog;
import com.melsavo.live.widget.dialog.AuthorToUserListDialog;
import com.melsavo.live.widget.dialog.DialogOnItemClickListener;
import com.melsavo.live.widget.dialog.HNCommonDialog;
import com.melsavo.live.widget.dialog.LiveShareDialog;
import com.melsavo.live.widget.dialog.RoomInputDialog;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.ChatRoomInfo;
import io.rong.imlib.model.ChatRoomMemberInfo;
import io.rong.imlib.model.Message;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * desc:主播控制层
 */
public class HNLiveControlView extends FrameLayout implements View.OnClickListener {

    private ImageView mIvUserHead;
    private TextView mTvUserName;
    private TextView mTvCurrentNumber;
    private ImageView mIvClose;
    private RelativeLayout mHeaderLayout;
    private RoomChatRecyclerView mChatRecyclerView;
    private TextView mIvInput;
    private LinearLayout mLlInput;
    private ImageView mIvShare;
    private ImageView mIvBeautify;
    private ImageView mIvMore;
    private ViewGroup mBottomLayout;
    private CountDownTextView mCountDownTextView;
    private TextView mTvLiveTime;
    /**
     * Host callbacks for starting the stream, finishing, ban, beautify and camera switch. Every
     * call site checks this for null, so the view works without a listener, but those actions then
     * do nothing.
     */
    private HNLiveControlListener mOnControlListener;
    /**
     * Holds the chat entries shown in mChatRecyclerView; addMessage appends to it and
     * getCommentCount reads it back.
     */
    HNChatListAdapter chatListAdapter;
    private Context mContext;
    /**
     * Counts the rejoin attempts made by reConnect. Nothing in this class resets it, so the retry
     * budget is shared by every join failure over the view's lifetime.
     */
    private int joinCount = 0;
    /**
     * Caps the rejoin attempts in reConnect, and is also the size limit that requestUserList
     * checks before it overwrites totalMemberCount.
     */
    private static final int maxJoinCount = 3;

    private OnlineUserHeadView mUserHeadViewLayout;
    private HNLiveInfoBean mLiveInfoBean;
    /**
     * Muted user ids set from this view. Only the presence of a key matters, and the stored value
     * is an empty string. showUserActionDilaog uses it to choose between offering gag and unGag.
     */
    private Map<String, Object> gagMap = new HashMap<>();
    /**
     * Scratch list of user ids shared by the moderation actions and by getChatRoomInfo. Each user
     * clears and refills it, which is why gag and unGag receive a copy rather than the list
     * itself.
     */
    private ArrayList<String> businessList = new ArrayList<>();
    /**
     * Set from the room info minus one, possibly overwritten by requestUserList, and shown by
     * updateCurrentNumber.
     */
    private int totalMemberCount;//聊天室的观众总人数
    /**
     * Rebuilt on every getCommentCount call. Keying by user id makes repeated messages from one
     * user count once.
     */
    private TreeMap<String, Object> commentMemberMap = new TreeMap<>();
    /**
     * Created on first use and reused across taps; the HTTP success callbacks dismiss it.
     */
    AuthorToUserActionDialog mAuthorToUserActionDialog;

    private ImageView mIvCart;
    /**
     * Built on the first cart tap with the live id current at that moment, then reused on every
     * later tap.
     */
    AnchorGoodsListDialog goodsListDialog;
    private ExplainGoodsCardView mGoodsCardView;

    public HNLiveControlView(Context context) {
        this(context, null);
    }

    public HNLiveControlView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The layout is inflated into this FrameLayout before initViews, because every lookup there
     * searches the inflated children.
     */
    public HNLiveControlView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
        inflate(context, R.layout.live_control_layout, this);
        initViews(this);

    }

    /**
     * Binds the views, routes the six tappable controls to onClick and sets up the chat list. It
     * also starts the countdown, so the countdown begins as soon as the view is constructed.
     */
    private void initViews(View view) {
        mIvUserHead = view.findViewById(R.id.iv_user_head);
        mTvUserName = view.findViewById(R.id.tv_user_name);
        mTvCurrentNumber = view.findViewById(R.id.tv_user_count);
        mIvClose = view.findViewById(R.id.iv_close);
        mHeaderLayout = view.findViewById(R.id.header_layout);
        mChatRecyclerView = view.findViewById(R.id.chat_recycler_view);
        mIvInput = view.findViewById(R.id.iv_input);
        mLlInput = view.findViewById(R.id.ll_input);
        mIvShare = view.findViewById(R.id.iv_share);
        mIvBeautify = view.findViewById(R.id.iv_beautify);
        mIvMore = view.findViewById(R.id.iv_more);
        mBottomLayout = view.findViewById(R.id.bottom_layout);
        mCountDownTextView = view.findViewById(R.id.count_down_text);
        mTvLiveTime = view.findViewById(R.id.tv_live_time);

        mUserHeadViewLayout = findViewById(R.id.user_head_layout);
        mIvCart = findViewById(R.id.iv_cart);
        mGoodsCardView = findViewById(R.id.goods_card);

        mIvClose.setOnClickListener(this);
        mLlInput.setOnClickListener(this);
        mIvShare.setOnClickListener(this);
        mIvBeautify.setOnClickListener(this);
        mIvMore.setOnClickListener(this);
        mIvCart.setOnClickListener(this);
        // A vertical LinearLayoutManager lists messages in order, which lets addMessage scroll to
        // the last index to show the newest one.
        chatListAdapter = new HNChatListAdapter();
        mChatRecyclerView.setAdapter(chatListAdapter);
        mChatRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // Tapping a chat entry opens the moderation menu for that sender's id.
        chatListAdapter.setChatItemCallbackListener(new HNChatListAdapter.ChatItemCallbackListener() {
            @Override
            public void onClickUser(HNChatMessageBean bean) {
                showUserActionDilaog(bean.getUserId());
            }
        });

        //启动倒计时
        mCountDownTextView.start();
        // When the countdown ends, the host is asked to start the stream; with no listener set
        // yet, the end passes silently.
        mCountDownTextView.setListener(new CountDownTextView.OnTimeEndListener() {
            @Override
            public void onTimeEnd() {
                if (mOnControlListener != null) {
                    mOnControlListener.onStartStream();
                }
            }
        });
    }


    /**
     * Stores the live info that most other methods need and fills the header. A null bean is
     * stored as is, the header update is skipped, and later actions return early until real data
     * arrives.
     */
    public void setData(HNLiveInfoBean liveInfoBean) {
        mLiveInfoBean = liveInfoBean;
        if (liveInfoBean != null && liveInfoBean.getAnchorInfo() != null) {
            String avatar = liveInfoBean.getAnchorInfo().getAvatar();
            HNImageUtil.load(getContext(), mIvUserHead, avatar);
            if (mTvUserName != null) {
                // The name label shows the live title, not the anchor's nick.
                mTvUserName.setText(liveInfoBean.getTitle());
            }
        }

        // Cart visibility follows the global config: a selling authority of 1 shows the cart and
        // any other value hides it. Without a config bean, the layout's own visibility stays as it
        // is.
        HNLiveConfigBean localBean = HNLiveConfig.getInstance().getConfigBean();
        if (localBean != null) {
            if (localBean.getSellingAuthority() == 1) {
                mIvCart.setVisibility(VISIBLE);
            } else {
                mIvCart.setVisibility(GONE);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Compares view ids against the six controls registered in initViews; any other id is
        // ignored.
        int viewId = v.getId();
        if (viewId == R.id.iv_close) {
            onCloseLive();

        } else if (viewId == R.id.ll_input) {
            onShowInputDialog();

        } else if (viewId == R.id.iv_share) {
            onShare();

        } else if (viewId == R.id.iv_beautify) {
            onBeautify();

        } else if (viewId == R.id.iv_more) {
            onMore();

        } else if (viewId == R.id.iv_cart) {
            showGoodsDialog();
        }
    }


    /**
     * Opens the moderation menu for one viewer. It returns when there is no live info or when the
     * id is the anchor's own. The menu offers gag or unGag based on gagMap, plus kickLive.
     */
    private void showUserActionDilaog(String userId) {
        if (mLiveInfoBean == null) {
            return;
        }

        //不能操作主播对自己设置
        try {
            // If the anchor info or its user id is null, the exception is caught and the menu
            // still opens for the given id.
            if (mLiveInfoBean.getAnchorInfo().getUserId().equals(userId)) {
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (mAuthorToUserActionDialog == null) {
            mAuthorToUserActionDialog = new AuthorToUserActionDialog(getContext());
        }


        // The dialog is shown first and its items are filled in afterwards, while it is already
        // visible.
        mAuthorToUserActionDialog.show();

        List<HNResourceBean> values = new ArrayList<>();
        // Example: after u1 is gagged from here, gagMap holds u1 and the menu offers unGag. Once
        // unGag succeeds, u1 is removed and the next menu offers gag again.
        if (gagMap.get(userId) == null) {
            values.add(new HNResourceBean("禁言", "gag"));
        } else {
            values.add(new HNResourceBean("取消禁言", "unGag"));
        }

        values.add(new HNResourceBean("踢出直播间", "kickLive"));
        mAuthorToUserActionDialog.setData(values);
        mAuthorToUserActionDialog.setOnItemClickListener(new DialogOnItemClickListener() {
            @Override
            public void onItemClick(int position, String typeKey) {
                if (typeKey.equals("setManager")) {
                } else if (typeKey.equals("gag")) {//禁言
                    // Each branch refills businessList with only this id. A copy goes to the HTTP
                    // call because businessList can be cleared again, by another tap or by
                    // getChatRoomInfo, before the reply arrives.
                    businessList.clear();
                    businessList.add(userId);
                    requestLiveGag(new ArrayList<>(businessList));

                } else if (typeKey.equals("unGag")) {//取消禁言
                    businessList.clear();
                    businessList.add(userId);
                    requestLiveUnGag(new ArrayList<>(businessList));

                } else if (typeKey.equals("kickLive")) {//踢出直播间
                    businessList.clear();
                    businessList.add(userId);
                    Map<String, Object> paramsMap = new HashMap<>();
                    paramsMap.put("userIds", businessList);
                    // Kicking makes no HTTP call here. It only broadcasts a TYPE_9 IM message
                    // whose ext looks like {"userIds":["u1"]}, and then the menu closes at once.
                    sendMessage(HNLiveMessageType.TYPE_9.getType(), "", HNJsonUtil.toJson(paramsMap));
                    mAuthorToUserActionDialog.dismiss();
                } else if (typeKey.equals("addBlacklist")) {//加入黑名单
                    businessList.clear();
                    businessList.add(userId);
                    // The blacklist path passes businessList itself; requestLiveBlock also sends a
                    // TYPE_7 IM message.
                    requestLiveBlock(businessList);

                }
            }
        });
    }

    /**
     * Asks for confirmation before ending. Only the confirm button reaches the host, which
     * receives onFinishLive with a null argument; the cancel listener body is empty.
     */
    private void onCloseLive() {
        if (mContext == null) {
            return;
        }
        //一大批观众正在赶来，确定要关闭直播?
        HNCommonDialog dialog = new HNCommonDialog(mContext);
        // The title and button listeners are applied after show(), to a dialog that is already on
        // screen.
        dialog.show();
        dialog.setTitle("一大批观众正在赶来，确定要关闭直播？");
        dialog.setCancelClickListener("取消", new OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        dialog.setPostClickListener("我要关闭", new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnControlListener != null) {
                    mOnControlListener.onFinishLive(null);
                }
            }
        });

    }

    /**
     * 输入文字
     */
    private void onShowInputDialog() {
        if (mContext == null) {
            return;
        }

        // A new dialog is built on each tap. Sent text goes out as a TYPE_0 message with an empty
        // ext, and it only reaches the chat list through the success callback in sendMessage.
        RoomInputDialog inputDialog = new RoomInputDialog(mContext);
        inputDialog.setOnInputListener(new RoomInputDialog.OnInputListener() {
            @Override
            public void onSend(String value) {
                //添加到聊天消息中
                sendMessage(HNLiveMessageType.TYPE_0.getType(), value, "");
            }
        });
        inputDialog.show();


    }

    /**
     * 分享
     */
    private void onShare() {
        if (mContext == null) {
            return;
        }
        // The share choices only post event-bus messages with codes 5 and 6, carrying
        // mLiveInfoBean as it is at tap time. This handler does not dismiss the dialog.
        LiveShareDialog shareDialog = new LiveShareDialog(mContext);
        shareDialog.show();
        shareDialog.setOnItemClickListener(new DialogOnItemClickListener() {
            @Override
            public void onItemClick(int position, String typeKey) {
                //分享 微信
                if (typeKey.equals("shareWX")) {
                    HNEventBusUtil.post(new HNEventMessage(5, mLiveInfoBean));
                    //分享以工
                } else if (typeKey.equals("shareYG")) {
                    HNEventBusUtil.post(new HNEventMessage(6, mLiveInfoBean));

                }

            }
        });

    }

    /**
     * 美颜
     */
    private void onBeautify() {
        if (mContext == null) {
            return;
        }
        // Both options hand off to the host listener, and the dialog closes after any item,
        // including keys it does not match.
        AuthorBeautifyDialog beautifyDialog = new AuthorBeautifyDialog(mContext);
        beautifyDialog.show();
        beautifyDialog.setOnItemClickListener(new DialogOnItemClickListener() {
            @Override
            public void onItemClick(int position, String typeKey) {
                if (typeKey.equals("beauty")) {
                    //美颜
                    if (mOnControlListener != null) {
                        mOnControlListener.onBeautify();
                    }
                } else if (typeKey.equals("camera")) {
                    //切换摄像头
                    if (mOnControlListener != null) {
                        mOnControlListener.onSwitchCamera();
                    }
                }
                beautifyDialog.dismiss();
            }
        });
    }


    /**
     * 更多
     */
    private void onMore() {
        // Needs live info because the menu is filled from it. liveManager opens the record dialog,
        // audience opens the viewer list, liveSetting does nothing, and the menu closes after any
        // choice.
        if (mLiveInfoBean == null || mContext == null) {
            HNLogUtil.e("onMore is null");
            return;
        }

        AuthorMoreActionDialog moreActionDialog = new AuthorMoreActionDialog(mContext);
        moreActionDialog.setData(mLiveInfoBean);
        moreActionDialog.show();
        moreActionDialog.setOnItemClickListener(new DialogOnItemClickListener() {
            @Override
            public void onItemClick(int position, String typeKey) {
                //直播管理
                if (typeKey.equals("liveManager")) {
                    showLiveManagerDialog();

                } else if (typeKey.equals("liveSetting")) {
                    // 直播设置

                } else if (typeKey.equals("audience")) {
                    //观众查看
                    showLookUserDialog();
                }
                moreActionDialog.dismiss();
            }
        });
    }

    /**
     * 展示管理
     */
    private void showLiveManagerDialog() {
        if (mLiveInfoBean == null || mContext == null) {
            HNLogUtil.e("showLiveManagerDialog is null");
            return;
        }
        // Opens the moderation record dialog. When it reports that an unGag or unblock succeeded,
        // the ids are broadcast as TYPE_6 or TYPE_8 so viewers in the room learn of the change.
        AuthorManagerRecordDialog authorManagerRecordDialog = new AuthorManagerRecordDialog(mContext);
        authorManagerRecordDialog.setData(mLiveInfoBean);
        authorManagerRecordDialog.show();
        authorManagerRecordDialog.setOnAnchorOptCallback(new AuthorManagerRecordDialog.OnAnchorOptCallback() {
            @Override
            public void onSetUnGagSuccess(List<String> ids) {
                // Only the first id leaves gagMap, which matches the single-id lists built in this
                // view. With null or empty ids nothing is removed, but the IM message is still
                // sent.
                if (ids != null && ids.size() > 0) {
                    gagMap.remove(ids.get(0));
                }
                Map<String, Object> paramsMap = new HashMap<>();
                paramsMap.put("userIds", ids);
                sendMessage(HNLiveMessageType.TYPE_6.getType(), "", HNJsonUtil.toJson(paramsMap));

            }

            @Override
            public void onSetUnBlockSuccess(List<String> ids) {
                Map<String, Object> paramsMap = new HashMap<>();
                paramsMap.put("userIds", ids);
                sendMessage(HNLiveMessageType.TYPE_8.getType(), "", HNJsonUtil.toJson(paramsMap));
            }
        });

    }

    /**
     * 展示观众弹窗
     */
    private void showLookUserDialog() {
        if (mLiveInfoBean == null || mContext == null) {
            HNLogUtil.e("showLookUserDialog is null");
            return;
        }

        // The viewer list loads by live id. Picking a user closes it and reuses
        // showUserActionDilaog, with the picked entry's typeKey passed on as the user id.
        AuthorToUserListDialog userListDialog = new AuthorToUserListDialog(mContext);
        userListDialog.setLiveId(mLiveInfoBean.getLiveId());
        userListDialog.show();
        userListDialog.setOnItemClickListener(new DialogOnItemClickListener() {
            @Override
            public void onItemClick(int position, String typeKey) {
                //选择用户点击事件
                userListDialog.dismiss();
                showUserActionDilaog(typeKey);
            }
        });
    }


    /**
     * Replaces any previous listener; passing null turns the host callbacks off.
     */
    public void setOnControlListener(HNLiveControlListener onControlListener) {
        mOnControlListener = onControlListener;
    }

    /**
     * 更新时间
     */
    public void updateLiveTime(String liveTime) {
        // The host passes preformatted text; this view does no time formatting.
        if (mTvLiveTime != null) {
            mTvLiveTime.setText(liveTime);
        }
    }

    //获取评论人数
    public int getCommentCount() {
        // Counts distinct non-anchor senders among the current chat entries. Example: messages
        // from the anchor, u1, u2 and u1 leave {u1, u2} in the map and return 2. The result is 0
        // when the adapter has no list or when reading any entry throws, such as a null user id,
        // which a TreeMap with natural ordering rejects.
        int commentCount = 0;
        List<HNChatMessageBean> values = chatListAdapter.getData();
        if (values != null) {
            try {
                commentMemberMap.clear();
                for (int i = 0; i < values.size(); i++) {
                    if (values.get(i).getUserRole() != HNLiveUserRole.AUTHOR.getRole()) {
                        commentMemberMap.put(values.get(i).getUserId(), values.get(i));
                    }
                }
                commentCount = commentMemberMap.size();
            } catch (Exception e) {
                e.printStackTrace();

            }
        }
        return commentCount;
    }


    //打开直播间聊天系统
    public void loadData() {
        // IM entry point for the host. It must follow setData, since joinChatRoomIM returns at
        // once without live info.
        joinChatRoomIM();
    }

    /**
     * 加入聊天室
     */
    private void joinChatRoomIM() {

        // Joins the room named by chatId. On success it fetches room info to fill the counter and
        // head row; on failure it schedules a delayed retry. sendMessage also calls this after a
        // failed send.
        if (mLiveInfoBean == null) {
            HNLogUtil.e("joinChatRoom is null");
            return;
        }
        HNLiveIMUtil.joinChatRoom(mLiveInfoBean.getChatId(), new IChatRoomCallback() {
            @Override
            public void onSuccess() {
                //获取聊天室信息（用户列表）
                getChatRoomInfo();
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {

                reConnect();
            }
        });

    }

    private void reConnect() {
        // The check comes before the increment and joinCount starts at 0, so at most four retries
        // are scheduled. Their delays are 1, 2, 3 and 4 seconds (joinCount 1 to 4 times 1000 ms).
        // After that, failures are not retried.
        if (joinCount <= maxJoinCount) {
            joinCount++;
            //每隔1、2、3、4秒进行重连
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    joinChatRoomIM();
                }
            }, joinCount * 1000);
        }
    }

    /**
     * 禁言
     */
    private void requestLiveGag(List<String> businessList) {
        // Mutes the listed users on the server. On success it closes the action menu, records the
        // first id in gagMap and broadcasts TYPE_5 with the ids. The failure callback is empty, so
        // on failure neither gagMap nor the room is touched.
        if (mLiveInfoBean == null) {
            HNLogUtil.e("requestLiveGag is null");
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("liveId", mLiveInfoBean.getLiveId()); //直播间 ID
        params.put("chatId", mLiveInfoBean.getChatId());
        // This is the caller's copy, so a later clear of businessList changes neither this request
        // nor the success broadcast.
        params.put("userIds", businessList); //用户 ID 列表，数组

        OkHttpManager.request(
                OkHttpManager.getService().setGag(OkHttpManager.getBody(params)),
                new OkHttpCallback<Boolean>() {
                    @Override
                    public void onSuccess(Boolean data) {
                        if (mAuthorToUserActionDialog != null) {
                            mAuthorToUserActionDialog.dismiss();
                        }
                        HNToastUtil.show(getContext(), "设置禁言成功");

                        if (businessList != null && businessList.size() > 0) {
                            gagMap.put(businessList.get(0), "");
                        }
                        //发送IM
                        Map<String, Object> paramsMap = new HashMap<>();
                        paramsMap.put("userIds", businessList);
                        sendMessage(HNLiveMessageType.TYPE_5.getType(), "", HNJsonUtil.toJson(paramsMap));
                    }

                    @Override
                    public void onFailure(int ret, String msg) {
                    }
                }
        );

    }

    /**
     * 取消禁言
     */
    private void requestLiveUnGag(List<String> businessList) {
        // Unmutes through the rollback endpoint via requestByLoading. On success it closes the
        // menu, removes the first id from gagMap and broadcasts TYPE_6.
        if (mLiveInfoBean == null) {
            HNLogUtil.e("requestLiveUnGag 空");
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("liveId", mLiveInfoBean.getLiveId()); //直播间 ID
        params.put("chatId", mLiveInfoBean.getChatId());
        params.put("userIds", businessList); //用户 ID 列表，数组

        OkHttpManager.requestByLoading(
                OkHttpManager.getService().setGagRollback(OkHttpManager.getBody(params)),
                new OkHttpCallback<Boolean>() {
                    @Override
                    public void onSuccess(Boolean data) {
                        if (mAuthorToUserActionDialog != null) {
                            mAuthorToUserActionDialog.dismiss();
                        }

                        HNToastUtil.show(getContext(), "取消禁言成功");

                        if (businessList != null && businessList.size() > 0) {
                            gagMap.remove(businessList.get(0));
                        }

                        //发送IM
                        Map<String, Object> paramsMap = new HashMap<>();
                        paramsMap.put("userIds", businessList);
                        sendMessage(HNLiveMessageType.TYPE_6.getType(), "", HNJsonUtil.toJson(paramsMap));

                    }

                    @Override
                    public void onFailure(int ret, String msg) {
                    }
                }
        );
    }


    /**
     * 拉黑用户
     */
    private void requestLiveBlock(List<String> businessList) {
        // Sends the block request, then broadcasts TYPE_7 right after issuing it without waiting
        // for the reply, so the IM message goes out whatever the server answers. Success only
        // closes the menu and shows a toast.
        if (mLiveInfoBean == null) {
            HNLogUtil.e("requestLiveBlock is null");
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("liveId", mLiveInfoBean.getLiveId()); //直播间 ID
        params.put("chatId", mLiveInfoBean.getChatId());
        params.put("userIds", businessList); //用户 ID 列表，数组

        OkHttpManager.requestByLoading(
                OkHttpManager.getService().setBlock(OkHttpManager.getBody(params)),
                new OkHttpCallback<Boolean>() {
                    @Override
                    public void onSuccess(Boolean data) {
                        if (mAuthorToUserActionDialog != null) {
                            mAuthorToUserActionDialog.dismiss();
                        }

                        HNToastUtil.show(getContext(), "设置拉黑成功");

                    }

                    @Override
                    public void onFailure(int ret, String msg) {
                    }
                }
        );


        //发送IM
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("userIds", businessList);
        sendMessage(HNLiveMessageType.TYPE_7.getType(), "", HNJsonUtil.toJson(paramsMap));

    }


    /**
     * 显示最新人数
     */
    private void updateCurrentNumber() {
        //按照服务器进行更新
        if (totalMemberCount >= 0 && mTvCurrentNumber != null) {
            // Reached only for a non-negative count; a negative value leaves the label's previous
            // text.
            mTvCurrentNumber.setText(totalMemberCount + "");
        }

    }

    /**
     * 发送直播间消息
     */
    private void sendMessage(int type, String value, String ext) {
        if (mLiveInfoBean == null) {
            HNLogUtil.e("sendMessage is null");
            return;
        }
        // Every outgoing message, chat or command, is written as the anchor with role AUTHOR in
        // the room's chatId. value carries chat text, and ext carries a JSON payload for command
        // types. Without anchor info nothing is sent.
        HNLiveUserBean userBean = mLiveInfoBean.getAnchorInfo();
        HNChatMessageBean messageBean = null;
        if (userBean != null) {
            //添加到聊天消息中
            messageBean = new HNChatMessageBean();
            messageBean.setUserId(userBean.getUserId());
            messageBean.setUserName(userBean.getNick());
            messageBean.setAvatar(userBean.getAvatar());
            messageBean.setRoomId(mLiveInfoBean.getChatId());
            messageBean.setUserRole(HNLiveUserRole.AUTHOR.getRole());
            messageBean.setMessage(value);
            messageBean.setType(type);
            messageBean.setExt(ext);
        }
        if (messageBean == null) {
            HNLogUtil.e("====sendMessage为空，不能发送");
            return;
        }
        // A successful send goes through addMessage like a received message, which is the only way
        // the anchor's own text enters the list. An error rejoins the room, and the message is not
        // queued for resending.
        HNLiveIMUtil.sendLiveMessage(mLiveInfoBean.getChatId(), messageBean, new ISendMessageCallback() {
            @Override
            public void onSuccess(Message message) {
                //自己发消息
                addMessage(message);
            }

            @Override
            public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                //发送异常
                joinChatRoomIM();
            }
        });
    }


    /**
     * 接收消息
     */
    private void addMessage(Message message) {

        // Messages are dropped when there is no live info or when they target a different room
        // than chatId.
        if (mLiveInfoBean == null || message == null) {
            HNLogUtil.e("addMessage is null");
            return;
        }

        if (message == null
                || !message.getTargetId().equals(mLiveInfoBean.getChatId())) {
            return;
        }
        // Any exception here, such as content that is not an HNChatMessageBean, is caught and
        // logged, so one bad message does not affect later ones.
        try {
            HNChatMessageBean messageBean = (HNChatMessageBean) message.getContent();
            int messageType = messageBean.getType();
            // Types 1 and 2 trigger a room info refresh, which updates the counter and the head
            // row.
            if (messageType == 1) {
                getChatRoomInfo();
            } else if (messageType == 2) {
                getChatRoomInfo();
            }

            // Only types 0 and 1 are appended to the chat list; other types are acted on only by
            // the checks above and below.
            boolean isSendChat = false;
            //发送聊天信息
            if (messageType == 0) {
                isSendChat = true;
            } else if (messageType == 1) {
                isSendChat = true;
            }
            //如果是非法状态，直接执行退出直播
            if (messageType == 717) {
                // Type 717 passes the message text to the host's onBanLive.
                showEndLiveDialogByBack(messageBean);
            }


            //进行列表展示
            if (messageBean != null && isSendChat) {
                // Appends the entry and scrolls to the new last index; for example, with 5 entries
                // after the add it scrolls to position 4.
                chatListAdapter.addData(messageBean);
                mChatRecyclerView.scrollToPosition(chatListAdapter.getData().size() - 1);
            }
        } catch (Exception e) {
            e.printStackTrace();
            HNLogUtil.e("====LiveAnchor addMessage()方法异常");
        }

    }


    //显示结束dialog
    private void showEndLiveDialogByBack(HNChatMessageBean messageBean) {
        // Without a host listener this does nothing, and only the message text is passed on.
        if (mOnControlListener != null) {
            mOnControlListener.onBanLive(messageBean.getMessage());
        }

    }

    /**
     * Host entry for incoming IM messages. The argument must be a Message: any other type fails
     * the cast here, before the try in addMessage. A null argument is ignored.
     */
    public void onReceivedMessage(Object object) {
        //当收到用户发来的消息时，将消息加入到列表中
        addMessage((Message) object);
    }


    /**
     * 获取IM用户列表
     */
    public void getChatRoomInfo() {
        // Public so the host can refresh on demand; also called after a join succeeds and on
        // message types 1 and 2.
        if (mLiveInfoBean == null) {
            HNLogUtil.e("getChatRoomInfo is null");
            return;
        }
        HNLiveIMUtil.getChatRoomInfo(mLiveInfoBean.getChatId(), new IRoomInfoCallback() {
            @Override
            public void onSuccess(ChatRoomInfo info) {
                if (info != null) {
                    //聊天室的总人数
                    totalMemberCount = info.getTotalMemberCount();
                    HNLogUtil.i("===聊天室的总人数(Anchor)：" + totalMemberCount);
                    // The total is treated as including the anchor, who is subtracted once: a
                    // total of 4 shows 3, and 0 stays 0.
                    if (totalMemberCount > 0) {
                        totalMemberCount = totalMemberCount - 1;
                    }

                    updateCurrentNumber();
                    // While viewers remain, every member id except the anchor's goes into
                    // businessList and their profiles are requested; otherwise the head row is
                    // hidden.
                    if (totalMemberCount > 0) {
                        List<ChatRoomMemberInfo> memberInfoList = info.getMemberInfo();
                        businessList.clear();
                        if (memberInfoList != null) {
                            for (ChatRoomMemberInfo memberInfo : memberInfoList) {
                                if (mLiveInfoBean != null && memberInfo.getUserId().equals(mLiveInfoBean.getAnchorId())) {
                                    continue;
                                }
                                businessList.add(memberInfo.getUserId());
                            }
                        }
                        requestUserList(businessList);

                    } else {
                        //直接隐藏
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
     * 设置用户进入
     */
    private void requestUserList(List<String> ids) {

        // With no ids the counter is forced to 0 and the head row hidden, even if room info
        // reported a larger total.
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
            HNLogUtil.e("requestUserList is null");
            return;
        }

        Map<String, Object> params = new HashMap<>();
        params.put("ids", ids); //查询的用户id
        params.put("liveId", mLiveInfoBean.getLiveId()); //直播间ID
        // Fetches profiles for the ids and gives them to the head row; a failure leaves the
        // counter from room info.
        OkHttpManager.request(
                OkHttpManager.getService().getUserList(OkHttpManager.getBody(params)),
                new OkHttpCallback<List<HNLiveUserBean>>() {
                    @Override
                    public void onSuccess(List<HNLiveUserBean> values) {
                        if (mUserHeadViewLayout != null) {
                            mUserHeadViewLayout.setUsers(values);
                        }

                        if (values != null) {
                            int size = values.size();
                            // The list size replaces the count only when it is at most
                            // maxJoinCount (3). Example: 2 profiles set the count to 2, while 5
                            // profiles keep the room-info count.
                            if (size <= maxJoinCount) {
                                totalMemberCount = size;
                            }
                        }
                        updateCurrentNumber();
                    }

                    @Override
                    public void onFailure(int ret, String msg) {
                    }
                });

    }


    private void showGoodsDialog() {
        // The goods dialog needs a live id. The dialog and its callbacks are built once and kept
        // for later taps.
        if (mLiveInfoBean == null) {
            return;
        }
        if (goodsListDialog == null) {
            goodsListDialog = new AnchorGoodsListDialog(getContext(), mLiveInfoBean.getLiveId());
            // Each goods action is broadcast to the room as its own message type with goods JSON
            // in ext: TYPE_10 carries a list, and the others carry a single goods object.
            goodsListDialog.setAnchorGoodsCallListener(new AnchorGoodsCallListener() {
                @Override
                public void setExplainGoods(HNGoodsBean goods) {//讲解
                    sendMessage(HNLiveMessageType.TYPE_12.getType(), "", HNJsonUtil.toJson(goods));

                    // Explaining also shows the goods card locally through setType(1) and setData;
                    // cancelling hides the card again.
                    if (mGoodsCardView != null) {
                        mGoodsCardView.setType(1);
                        mGoodsCardView.setData(goods);
                    }

                }

                @Override
                public void cancelExplainGoods(HNGoodsBean goods) {
                    sendMessage(HNLiveMessageType.TYPE_13.getType(), "", HNJsonUtil.toJson(goods));
                    if (mGoodsCardView != null) {
                        mGoodsCardView.setGone();
                    }

                }

                @Override
                public void sortGoods(HNGoodsBean goods) {
                    sendMessage(HNLiveMessageType.TYPE_14.getType(), "", HNJsonUtil.toJson(goods));
                }

                @Override
                public void addGoodsList(List<HNGoodsBean> list) {
                    sendMessage(HNLiveMessageType.TYPE_10.getType(), "", HNJsonUtil.toJson(list));

                }

                @Override
                public void deleteGoods(HNGoodsBean goods) {
                    sendMessage(HNLiveMessageType.TYPE_11.getType(), "", HNJsonUtil.toJson(goods));
                }
            });
        }

        goodsListDialog.show();

    }
}
