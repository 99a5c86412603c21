/*
 * Runs the screen shown before a live broadcast, where the host picks a title, cover image,
 * visibility scope and optional goods, then accepts the agreement and goes live through a chain of
 * network calls. On view creation the views are wired first, then the live config is fetched to
 * show or hide the agreement and goods entries, any unfinished live is checked for when
 * permissions are already granted, and defaults come from the login data. Pressing start runs
 * startLive, then requestCreateLive, optionally requestAddLiveGoods, then requestStartLive and
 * openLivingPage, which hands the result to the host's OnLiveStreamingCallback. The cover path and
 * the friend-list request go out as event-bus messages with codes 3 and 11, and the replies come
 * back through onEvent as codes 4 and 12. The fields mImageUrl, mAuthType, mPassword, friendList
 * and mSelectedGoodsList hold the host's choices until requestCreateLive reads them into the
 * request body.
 */
package com.melsavo.live.uikit.live;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.melsavo.live.HNLiveConfig;
import com.melsavo.live.R;
import com.melsavo.live.bean.HNGoodsBean;
import com.melsavo.live.bean.HNLiveConfigBean;
import com.melsavo.live.bean.HNLiveInfoBean;
import com.melsavo.live.bean.HNLiveLoginBean;
import com.melsavo.live.event.HNEventBusUtil;
import com.melsavo.live.event.HNEventMessage;
import com.melsavo.live.network.OkHttpCallback;
import com.melsavo.live.network.OkHttpManager;
import com.melsavo.live.uikit.base.HNBaseFragment;
import com.melsavo.live.uikit.goods.AnchorAddGoodsDialog;
import com.melsavo.live.uikit.goods.GoodsOnItemClickListener;
import com.melsavo.live.uikit.web.HNWebViewActivity;
import com.melsavo.live.util.HNClickableSpan;
import com.melsavo.live.util.HNCommonUtil;
import com.melsavo.live.util.HNImageUtil;
import com.melsavo.live.util.HNJsonUtil;
import com.melsavo.live.util.HNLogUtil;
import com.melsavo.live.util.HNNetworkUtil;
import com.melsavo.live.util.HNSPUtil;
import com.melsavo.live.util.HNSoftInputUtil;
import com.melsavo.live.util.HNToastUtil;
import com.melsavo.live.util.ImagePickerLoader;
import com.melsavo.live.util.PermissionChecker;
import com.melsavo.live.widget.dialog.AuthorAuthSettingDialog;
import com.melsavo.live.widget.dialog.HNCommonDialog;
import com.melsavo.live.widget.dialog.SelectPhotoDialog;
import com.wen.imagepicker.ImagePicker;
import com.wen.imagepicker.bean.ImageItem;
import com.wen.imagepicker.ui.ImageGridActivity;
import com.wen.imagepicker.view.CropImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 直播准备
 */
public class HNLivePreFragment extends HNBaseFragment {


    /**
     * Request codes that let onActivityResult tell a camera capture from a gallery pick, so the
     * two values must differ.
     */
    private static final int IMAGE_CAMERA = 1020;
    private static final int IMAGE_PICKER = 1021;

    private Button mBtnStart;
    private ImageView mIvFinish;
    private ImageView mIvCover;
    private CheckBox mCbAgreement;
    private TextView mTvAuthScope, mTvChangeCamera, mTvAgreement, mTvBeautify, mTvAuth, mTvGoods;
    private EditText mEditText;
    private LinearLayout mLlAuthScope;
    private ViewGroup mAgreementLayout;
    private OnLiveStreamingCallback mOnLiveStreamingCallback;
    private AnchorAddGoodsDialog addGoodsDialog;

    /**
     * Title text, captured in startLive only after it has been trimmed and found non-empty.
     */
    private String mContent;
    /**
     * Starts as the avatar URL from the login data and is replaced when a code 4 event arrives, so
     * the cover sent is whichever URL was held last.
     */
    private String mImageUrl;
    /**
     * Local path of the picked or captured image, shown as a preview and posted for upload.
     */
    private String mImagePath;
    /**
     * Set only by the password choice in setScope; requestCreateLive sends it only when mAuthType
     * is 1.
     */
    private String mPassword;

    /**
     * Null until requestLiveConfig succeeds; while it is null, the consent dialog in startLive
     * gets a null title.
     */
    private HNLiveConfigBean mConfigBean;
    /**
     * Filled from a code 12 event and sent as ext.ygFriendIds only under friends scope.
     */
    private ArrayList<String> friendList;
    PermissionChecker mPermissionChecker;
    /**
     * Only setScope sets 0 or 1; the value 2 is set in onEvent, and only when a non-empty friend
     * list arrives.
     */
    private int mAuthType = 0;//0 所有人可见 1 凭密码进入 2 约购好友可见
    /**
     * Stays null until the goods dialog reports a selection; a non-empty list sends the create
     * flow through requestAddLiveGoods before the start call.
     */
    private List<HNGoodsBean> mSelectedGoodsList = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.live_fragment_live_pre, container, false);
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views must be bound before requestLiveConfig, because setConfig returns early while
        // mAgreementLayout is null.
        initViews(view);
        requestLiveConfig();
        mPermissionChecker = new PermissionChecker(mActivity);
        // The unfinished-live check runs only when permissions are already granted at this point.
        if (mPermissionChecker.checkPermission()) {
            checkCurrentLiving();
        }
        initData();
    }

    private void initViews(View view) {
        mIvFinish = view.findViewById(R.id.iv_finish);
        mIvCover = view.findViewById(R.id.iv_cover);
        mTvAuthScope = view.findViewById(R.id.tv_auth_scope);
        mLlAuthScope = view.findViewById(R.id.ll_auth_scope);
        mTvChangeCamera = view.findViewById(R.id.tv_change_camera);
        mTvBeautify = view.findViewById(R.id.tv_beautify);
        mTvAuth = view.findViewById(R.id.tv_auth);
        mCbAgreement = view.findViewById(R.id.cb_agreement);
        mTvAgreement = view.findViewById(R.id.tv_agreement);
        mBtnStart = view.findViewById(R.id.btn_start);
        mEditText = view.findViewById(R.id.et_title);
        mAgreementLayout = view.findViewById(R.id.agreement_layout);
        mTvGoods = view.findViewById(R.id.tv_goods);

        mIvFinish.setOnClickListener(this);
        mIvCover.setOnClickListener(this);
        mLlAuthScope.setOnClickListener(this);
        mTvChangeCamera.setOnClickListener(this);
        mTvBeautify.setOnClickListener(this);
        mTvAuth.setOnClickListener(this);
        mBtnStart.setOnClickListener(this);
        mTvGoods.setOnClickListener(this);
    }

    /**
     * Uses the in-memory login bean first and falls back to JSON stored under "spLiveUserBean". On
     * success the avatar becomes the default cover and the title becomes the nickname followed by
     * "正在直播". Any exception, such as bad stored JSON, is swallowed, and the defaults are then left
     * unset.
     */
    private void initData() {
        try {
            HNLiveLoginBean bean = HNLiveConfig.getInstance().getLoginBean();
            if (bean == null) {
                String userBeanJson = (String) HNSPUtil.get(mActivity, "spLiveUserBean", "");
                bean = HNJsonUtil.fromJson(userBeanJson, HNLiveLoginBean.class);
            }
            if (bean != null) {
                mImageUrl = bean.getAvatar();
                HNImageUtil.loadNormal(mActivity, mIvCover, mImageUrl);
                mEditText.setText(bean.getNickname() + "正在直播");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Sets up the shared ImagePicker singleton with the camera enabled and rectangular cropping:
     * an 800x800 px crop frame saved as a 1000x1000 px file, with a selection limit of 9.
     */
    private void initImagePicker() {
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new ImagePickerLoader());
        imagePicker.setShowCamera(true);
        //剪裁配置
        imagePicker.setCrop(true);
        imagePicker.setSaveRectangle(true);                   //是否按矩形区域保存
        imagePicker.setSelectLimit(9);                     //选中数量限制
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);  //裁剪框的形状
        imagePicker.setFocusWidth(800);                       //裁剪框的宽度。单位像素
        imagePicker.setFocusHeight(800);                      //裁剪框的高度。单位像素
        imagePicker.setOutPutX(1000);                         //保存文件的宽度。单位像素
        imagePicker.setOutPutY(1000);                         //保存文件的高度。单位像素
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.iv_finish) {
            if (getActivity() != null) {
                getActivity().finish();
            }
        } else if (id == R.id.iv_cover) {
            selectImage();
        } else if (id == R.id.ll_auth_scope || id == R.id.tv_auth) {
            setScope();
        } else if (id == R.id.tv_change_camera) {
            if (mOnLiveStreamingCallback != null) {
                mOnLiveStreamingCallback.onSwitchCamera();
            }
        } else if (id == R.id.tv_beautify) {
            if (mOnLiveStreamingCallback != null) {
                mOnLiveStreamingCallback.onBeauty();
            }
        } else if (id == R.id.btn_start) {
            startLive();
        } else if (id == R.id.tv_goods) {
            addDialog();
        }
    }

    /**
     * One dialog instance is created lazily and reused. Its listener is set again on each show,
     * and each selection replaces mSelectedGoodsList as a whole rather than adding to it.
     */
    private void addDialog() {
        if (addGoodsDialog == null) {
            addGoodsDialog = new AnchorAddGoodsDialog(mActivity);
        }
        addGoodsDialog.show();
        addGoodsDialog.setItemClickListener(new GoodsOnItemClickListener<List<HNGoodsBean>>() {
            @Override
            public void onItemClick(List<HNGoodsBean> result) {
                mSelectedGoodsList = result;
            }
        });
    }

    private void showGoodsDialog() {
    }


    /**
     * Creates a new dialog each time, preset to the current mAuthType. Choosing public sets 0, and
     * choosing password sets 1, stores the password and hides the keyboard. Choosing friends only
     * posts event code 11; the scope changes to 2 later, when onEvent receives a code 12 reply
     * with a non-empty list.
     */
    private void setScope() {
        AuthorAuthSettingDialog dialog = new AuthorAuthSettingDialog(mActivity);
        dialog.show();
        dialog.setAuthType(mAuthType);
        dialog.setOnAuthSettingListener(new AuthorAuthSettingDialog.OnAuthSettingListener() {
            @Override
            public void onPublic() {
                mAuthType = 0;
                mTvAuthScope.setText("所有人可见");
            }

            @Override
            public void onPassword(String password) {
                mAuthType = 1;
                mPassword = password;
                mTvAuthScope.setText("凭密码进入");
                HNSoftInputUtil.hideSoftInputView(mActivity);
            }

            @Override
            public void onFriendList(List<String> checkedList) {
                HNEventBusUtil.post(new HNEventMessage(11));
            }
        });
    }


    /**
     * Checks run in this order: permissions, a non-empty trimmed title, then network, and each
     * failure stops with a toast. The live is created at once if the agreement layout is not
     * VISIBLE or its box is already checked; otherwise a consent dialog appears first.
     */
    private void startLive() {
        if (!isCheckPermission()) return;
        mContent = mEditText.getText().toString().trim();
        if (HNCommonUtil.isEmpty(mContent)) {
            HNToastUtil.show(mActivity, "请输入直播标题");
            return;
        }
        if (!HNNetworkUtil.isNetworkAvailable(mActivity)) {
            HNToastUtil.show(mActivity, "网络异常");
            return;
        }
        boolean checked = mCbAgreement.isChecked();
        if (mAgreementLayout.getVisibility() != View.VISIBLE || checked) {
            requestCreateLive();
            return;
        }

        // The consent text uses formatAgreement type 1, so the first entry gets the "您需要同意并遵守"
        // prefix. Accepting ticks the box and creates the live, and cancelling does nothing.
        HNCommonDialog dialog = new HNCommonDialog(mActivity);
        dialog.show();
        SpannableStringBuilder content = null;
        if (mConfigBean != null) {
            content = formatAgreement(mConfigBean.getLiveAgreementUri(), 1);
        }
        dialog.setTitle(content);
        dialog.setCancelClickListener("取消", new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        dialog.setPostClickListener("同意并继续", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mCbAgreement.setChecked(true);
                requestCreateLive();
            }
        });

    }

    /**
     * The camera option starts capture from the activity with IMAGE_CAMERA. The gallery option
     * switches the picker to single mode and starts the grid from this fragment with IMAGE_PICKER.
     */
    private void selectImage() {
        SelectPhotoDialog dialog = new SelectPhotoDialog(mActivity);
        dialog.setmOnPhotoListener(new SelectPhotoDialog.OnPhotoListener() {
            @Override
            public void onCamera() {
                ImagePicker.getInstance().takePicture(mActivity, IMAGE_CAMERA);
            }

            @Override
            public void onPhoto() {
                ImagePicker.getInstance().setMultiMode(false);
                Intent intent = new Intent(mActivity, ImageGridActivity.class);
                startActivityForResult(intent, IMAGE_PICKER);
            }
        });
        dialog.show();
    }


    /**
     * 初始化协议
     *
     * @param list 协议链接集合
     */
    private void setAgreementList(List<HNLiveConfigBean.LiveAgreementUri> list) {
        // Type 0 keeps the names as they are. LinkMovementMethod is needed so the clickable spans
        // respond to taps.
        SpannableStringBuilder builder = formatAgreement(list, 0);
        if (builder != null) {
            mTvAgreement.setText(builder);
            mTvAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    /**
     * Appends one HNClickableSpan per entry, covering the text from the first "《" up to and
     * including the first "》". For example, "阅读《直播协议》" has start 2 and end 8. With type 1, the
     * first entry's text before "《" is replaced, giving "您需要同意并遵守《直播协议》" with start recomputed as
     * 8. A name without "《" gives start -1, and the type 1 substring then throws; the exception is
     * caught and the whole result becomes null, as it is for a null or empty list. Tapping a span
     * opens its URL in HNWebViewActivity.
     */
    private SpannableStringBuilder formatAgreement(List<HNLiveConfigBean.LiveAgreementUri> list, int type) {
        if (list != null && list.size() > 0) {
            try {
                SpannableStringBuilder builder = new SpannableStringBuilder();
                for (int i = 0; i < list.size(); i++) {
                    HNLiveConfigBean.LiveAgreementUri item = list.get(i);
                    String name = item.getName();
                    int start = name.indexOf("《");
                    if (type == 1 && i == 0) {
                        name = "您需要同意并遵守" + name.substring(start, name.length());
                        start = name.indexOf("《");
                    }
                    int end = name.indexOf("》") + 1;
                    HNClickableSpan mClickableSpan = new HNClickableSpan(name, start, end, ContextCompat.getColor(mActivity, R.color.live_color_2b7), false, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            HNWebViewActivity.start(mActivity, item.getUrl(), "");
                        }
                    });
                    builder.append(mClickableSpan);
                }
                return builder;
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
        return null;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Gallery results are read from "extra_result_items", and only the first item is used.
        // Camera results ignore resultCode and rely only on whether the capture file exists. Both
        // show a rounded preview with a 4 px radius and post the path.
        if (requestCode == IMAGE_PICKER) {
            if (data != null) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                if (images != null && images.size() > 0) {
                    mImagePath = images.get(0).path;
                    HNImageUtil.loadRound(mActivity, mIvCover, mImagePath, 4.0F);
                    uploadImage();
                }
            } else {
                HNLogUtil.e("没有图片数据");
            }
        } else if (requestCode == IMAGE_CAMERA) {
            File file = ImagePicker.getInstance().getTakeImageFile();
            //已经保存照片
            if (file.exists()) {
                mImagePath = file.getPath();
                HNImageUtil.loadRound(mActivity, mIvCover, mImagePath, 4.0F);
                uploadImage();
            }
        }
    }

    /**
     * Posts code 3 with the local path. mImageUrl changes only when the code 4 reply arrives, so a
     * live created before that reply is sent with the previous URL.
     */
    private void uploadImage() {
        HNEventBusUtil.post(new HNEventMessage(3, mImagePath));
    }


    @Override
    public void onEvent(HNEventMessage message) {
        super.onEvent(message);
        int code = message.getCode();
        if (code == 4) {
            mImageUrl = message.getMsg();
            HNLogUtil.i("===图片上传成功：" + mImageUrl);
        } else if (code == 12) {
            friendList = (ArrayList<String>) message.getObj();
            if (friendList != null && friendList.size() > 0) {
                mAuthType = 2;
                mTvAuthScope.setText("约购好友可见");
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The checker handles the result, and the re-check is only logged; neither
        // checkCurrentLiving nor startLive is resumed from here.
        mPermissionChecker.onRequestPermissionsResult(requestCode, permissions, grantResults);
        boolean granted = mPermissionChecker.onlyCheckPermission(mPermissionChecker.permissionList);
        HNLogUtil.i("=====b: " + granted + requestCode);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    private void requestLiveConfig() {
        // Failure is ignored, so mConfigBean stays null and the agreement and goods views keep
        // their layout defaults.
        OkHttpManager.requestByLoading(OkHttpManager.getService().getLiveConfig(OkHttpManager.getBody(null)), new OkHttpCallback<HNLiveConfigBean>() {
            @Override
            public void onSuccess(HNLiveConfigBean result) {
                mConfigBean = result;
                setConfig();
            }

            @Override
            public void onFailure(int code, String exception) {

            }
        });
    }


    /**
     * Stores the config globally. When the switch equals "on", the agreement links are filled in
     * and shown; otherwise the layout is made INVISIBLE, which also makes startLive skip the
     * consent dialog. The goods entry is shown only when sellingAuthority is 1 and is GONE
     * otherwise.
     */
    private void setConfig() {
        if (mConfigBean == null || mAgreementLayout == null) {
            return;
        }
        HNLiveConfig.getInstance().setConfigBean(mConfigBean);
        if (mConfigBean.getLiveAgreementSwitch().equals("on")) {
            setAgreementList(mConfigBean.getLiveAgreementUri());
            mAgreementLayout.setVisibility(View.VISIBLE);
        } else {
            mAgreementLayout.setVisibility(View.INVISIBLE);
        }

        if (mConfigBean.getSellingAuthority() == 1) {
            mTvGoods.setVisibility(View.VISIBLE);
        } else {
            mTvGoods.setVisibility(View.GONE);
        }
    }

    /**
     * If the host intent carries a "liveInfo" bean with a push URL, the live page opens after 3000
     * ms and the server is not asked. A missing extra, a null push URL, a null mIvFinish or a
     * failed cast all fall through to the server query, and a non-null result there offers to
     * resume.
     */
    private void checkCurrentLiving() {
        if (getActivity() != null) {
            try {
                HNLiveInfoBean bean = (HNLiveInfoBean) getActivity().getIntent().getSerializableExtra("liveInfo");
                if (bean != null && bean.getPushUrl() != null) {
                    if (mIvFinish != null) {
                        mIvFinish.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                openLivingPage(bean);
                            }
                        }, 3000L);
                        return;
                    }
                }
            } catch (Exception e) {
                // 异常，则说明参数不对，则正常请求当前直播
            }

        }
        OkHttpManager.requestByLoading(OkHttpManager.getService().getCurrentLive(OkHttpManager.getBody(null)), new OkHttpCallback<HNLiveInfoBean>() {
            @Override
            public void onSuccess(HNLiveInfoBean result) {
                if (result != null) {
                    showLastLiveDialog(result);
                }
            }

            @Override
            public void onFailure(int code, String exception) {

            }
        });
    }

    /**
     * Only the confirm button resumes the live; cancel leaves the host on the setup screen.
     */
    private void showLastLiveDialog(HNLiveInfoBean bean) {
        HNCommonDialog dialog = new HNCommonDialog(mActivity);
        dialog.show();
        String title = "您当前有未结束的直播，是否进入直播间？";
        dialog.setTitle(title);
        dialog.setCancelClickListener("取消", new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        dialog.setPostClickListener("进入直播间", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openLivingPage(bean);
            }
        });
    }


    private void requestCreateLive() {
        // Title and coverUrl are always sent, and coverUrl may be null when no avatar or upload
        // URL is known.
        Map<String, Object> map = new HashMap<>();
        map.put("title", mContent);
        map.put("coverUrl", mImageUrl);
        // The password is sent only for password scope. ext.ygFriendIds is sent only for friends
        // scope while a friend list is held.
        if (mAuthType == 1) {// 密码
            map.put("password", mPassword);
        }
        if (mAuthType == 2 && friendList != null && friendList.size() > 0) {
            Map<String, Object> ext = new HashMap<>();
            ext.put("ygFriendIds", friendList);
            map.put("ext", ext);
        }
        // A null result ends the chain. Otherwise goods are attached first when any are selected,
        // and the start call follows only after that succeeds.
        OkHttpManager.requestByLoading(OkHttpManager.getService().createLive(OkHttpManager.getBody(map)), new OkHttpCallback<HNLiveInfoBean>() {
            @Override
            public void onSuccess(HNLiveInfoBean result) {
                if (result != null) {
                    if (mSelectedGoodsList != null && mSelectedGoodsList.size() > 0) {
                        requestAddLiveGoods(result);
                    } else {
                        requestStartLive(result);
                    }
                }
            }

            @Override
            public void onFailure(int code, String exception) {
                HNLogUtil.e("CreateLive onFailure: " + code + "   " + exception);
            }
        });
    }

    /**
     * Uses request instead of requestByLoading. The live page gets the bean returned by the start
     * call, not the one from creation, and a failure is silently dropped.
     */
    private void requestStartLive(HNLiveInfoBean bean) {
        if (bean == null) {
            HNLogUtil.e("====requestStartLive is Null ");
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("liveId", bean.getLiveId());

        OkHttpManager.request(OkHttpManager.getService().startLive(OkHttpManager.getBody(map)), new OkHttpCallback<HNLiveInfoBean>() {
            @Override
            public void onSuccess(HNLiveInfoBean result) {
                openLivingPage(result);
            }

            @Override
            public void onFailure(int code, String exception) {

            }
        });
    }

    /**
     * Sends the whole selected list as items for the new liveId. Only success moves on to
     * requestStartLive, so a failure leaves the created live unstarted.
     */
    private void requestAddLiveGoods(HNLiveInfoBean bean) {
        Map<String, Object> map = new HashMap<>();
        map.put("liveId", bean.getLiveId());
        map.put("items", mSelectedGoodsList);
        OkHttpManager.request(OkHttpManager.getService().updateGoods(OkHttpManager.getBody(map)), new OkHttpCallback<Object>() {
            @Override
            public void onSuccess(Object result) {
                requestStartLive(bean);
            }

            @Override
            public void onFailure(int code, String exception) {

            }
        });
    }


    /**
     * Permissions are checked again here because the delayed and dialog paths can run later.
     * Nothing happens without a host callback.
     */
    private void openLivingPage(HNLiveInfoBean bean) {
        if (mOnLiveStreamingCallback != null && isCheckPermission()) {
            mOnLiveStreamingCallback.onOpenLivingPage(bean);
        }
    }

    /**
     * Returns true while no checker exists yet, which is before onViewCreated. Otherwise a missing
     * permission shows a toast and returns false.
     */
    private boolean isCheckPermission() {
        if (mPermissionChecker != null) {
            boolean isHasPermission = mPermissionChecker.onlyCheckPermission(mPermissionChecker.permissionList);
            if (!isHasPermission) {
                HNToastUtil.show(mActivity, "您需要同意拍照、录音、文件读写等权限才能正常使用功能哦");
                return false;
            }
        }
        return true;
    }

    /**
     * 直播准备页的回调接口：开启直播界面、切换摄像头、美颜
     */
    public interface OnLiveStreamingCallback {
        void onOpenLivingPage(HNLiveInfoBean bean);

        void onSwitchCamera();

        void onBeauty();
    }


    /**
     * Must be set by the host, or the switch-camera, beauty and open-live actions have no effect.
     */
    public void setOnLiveStreamingCallback(OnLiveStreamingCallback onLiveStreamingCallback) {
        mOnLiveStreamingCallback = onLiveStreamingCallback;
    }

}
