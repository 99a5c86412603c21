/*
 * Holds process-wide state for the live module behind a lazily created singleton: an application
 * Context, the logged-in user, the server config bean and an identity int. Static setup calls
 * prepare the HTTP client, the Qiniu streaming environment and the image picker. initContext or
 * initLiveSdk must run before saveUser, because saveUser writes to shared preferences through the
 * stored static Context. saveUser keeps the user in memory and also persists the tokens, the
 * member id and a JSON copy. updateUserInfo edits that in-memory user and saves it again. The two
 * start methods open the list player or the living screen, with optional extras.
 */
package com.melsavo.live;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.melsavo.live.bean.HNLiveConfigBean;
import com.melsavo.live.bean.HNLiveLoginBean;
import com.melsavo.live.network.ApiConfig;
import com.melsavo.live.network.OkHttpManager;
import com.melsavo.live.uikit.live.HNLivingNewActivity;
import com.melsavo.live.uikit.player.HNListPlayerActivity;
import com.melsavo.live.util.HNJsonUtil;
import com.melsavo.live.util.HNLogUtil;
import com.melsavo.live.util.HNSPUtil;
import com.melsavo.live.util.ImagePickerLoader;
import com.qiniu.pili.droid.streaming.PLAuthenticationResultCallback;
import com.qiniu.pili.droid.streaming.StreamingEnv;
import com.wen.imagepicker.ImagePicker;
import com.wen.imagepicker.view.CropImageView;

import java.util.HashMap;
import java.util.Map;

// living sdk 总控制
public class HNLiveConfig {

    /**
     * Created on the first getInstance call and never reset, so every caller shares one login
     * bean, one config bean and one pass-in map.
     */
    private static HNLiveConfig instance;
    private HNLiveLoginBean mLoginBean;
    private HNLiveConfigBean mConfigBean;
    /**
     * Static flag so that initImagePicker configures the shared ImagePicker singleton only once
     * per process.
     */
    private static boolean isInitImagePicker;

    private Map<String, Boolean> mPassInMap = null; // 判断某个权限用于保存其他操作(true-开启,false-不开启/关闭)
    /**
     * Stays 0 until setMyIdentity is called.
     */
    private int myIdentity = 0;

    /**
     * Falls back to a fresh empty map when the field is null, so callers never receive null;
     * anything written into that fallback map is not kept.
     */
    public Map<String, Boolean> getPassInMap() {
        return mPassInMap == null ? new HashMap<String, Boolean>() : mPassInMap;
    }

    private HNLiveConfig() {
        mPassInMap = new HashMap<String, Boolean>();
    }

    /**
     * Holds only an application context, taken from initContext or initLiveSdk, so this static
     * field does not keep an Activity alive.
     */
    private static Context mContext;

    public static final int API_SIZE = 20;

    public static Context getContext() {
        return mContext;
    }

    public static HNLiveConfig getInstance() {
        if (instance == null) {
            // The second null check inside the lock stops two threads that both saw null from each
            // creating an instance.
            synchronized (HNLiveConfig.class) {
                if (instance == null) {
                    instance = new HNLiveConfig();
                }
            }
        }
        return instance;
    }

    public static void initContext(Context context) {
        // Only the first non-null context is stored, and later calls leave mContext unchanged;
        // OkHttpManager still receives the passed context on every call, even when it is null.
        if (mContext == null && context != null) {
            mContext = context.getApplicationContext();
        }
        OkHttpManager.setContext(context);
    }

    public static void unInitContext() {
        // Clears only the OkHttpManager context; mContext keeps its value.
        OkHttpManager.setContext(null);
    }

    //七牛直播完成初始化
    public static void initLiveSdk(Context context, String immersiveTextAK) {
        if (context != null) {
            // Unlike initContext, this overwrites mContext on every call that passes a non-null
            // context.
            mContext = context.getApplicationContext();
            String AK = immersiveTextAK;
            // The streaming environment needs the context and the key before any Qiniu streaming
            // or authentication call.
            StreamingEnv.init(mContext, AK);
            StreamingEnv.setLogLevel(4);
        }
    }

    public static void updateLiveUserId(String memberId) {
        StreamingEnv.updateUid(memberId);
    }

    public static void checkLiveAuth() {
        StreamingEnv.checkAuthentication(new PLAuthenticationResultCallback() {
            @Override
            public void onAuthorizationResult(int result) {
                // The authentication result is only logged; nothing else in this class acts on it.
                HNLogUtil.i("====鉴权状态:" + result);
            }
        });
    }

    // 保存用户信息
    public void saveUser(HNLiveLoginBean userBean) {
        // The in-memory user is replaced even by null, but preferences are written only for a
        // non-null bean, so a previously stored user survives saveUser(null).
        mLoginBean = userBean;
        if (userBean != null) {
            // Each of these keys is written only when its value is non-null, so a null token or id
            // leaves the earlier stored value in place.
            if (userBean.getAccessToken() != null) {
                HNSPUtil.put(mContext, "spLiveToken", userBean.getAccessToken());
            }
            if (userBean.getMemberId() != null) {
                HNSPUtil.put(mContext, "spLiveUserId", userBean.getMemberId());
            }
            if (userBean.getRefreshToken() != null) {
                HNSPUtil.put(mContext, "spLiveRefreshToken", userBean.getRefreshToken());
            }
            // A serialization failure is printed and skipped; the token and id keys above have
            // already been written by then.
            try {
                String user = HNJsonUtil.toJson(userBean);
                HNSPUtil.put(mContext, "spLiveUserBean", user);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    public void updateUserInfo(String nick, String avatar) {
        try {
            // Does nothing until saveUser has set a user.
            if (mLoginBean == null) {
                return;
            }
            mLoginBean.setNickname(nick);
            mLoginBean.setAvatar(avatar);
            // Saves the bean again so the JSON copy in preferences carries the new nickname and
            // avatar.
            saveUser(mLoginBean);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public HNLiveLoginBean getLoginBean() {
        return mLoginBean;
    }

    // 图片选择初始化
    public static void initImagePicker() {
        if (!HNLiveConfig.isInitImagePicker) {
            ImagePicker imagePicker = ImagePicker.getInstance();
            imagePicker.setImageLoader(new ImagePickerLoader());   //设置图片加载器
            imagePicker.setShowCamera(true);  //显示拍照按钮
            imagePicker.setCrop(true);        //允许裁剪（单选才有效）
            imagePicker.setSaveRectangle(true); //是否按矩形区域保存
            imagePicker.setSelectLimit(9);    //选中数量限制
            imagePicker.setStyle(CropImageView.Style.RECTANGLE);  //裁剪框的形状
            imagePicker.setFocusWidth(800);   //裁剪框的宽度。单位像素（圆形自动取宽高最小值）
            imagePicker.setFocusHeight(800);  //裁剪框的高度。单位像素（圆形自动取宽高最小值）
            imagePicker.setOutPutX(1000);//保存文件的宽度。单位像素
            imagePicker.setOutPutY(1000);//保存文件的高度。单位像素
        }
        // Set after the guarded block, so any later call skips reconfiguring the picker.
        HNLiveConfig.isInitImagePicker = true;
    }

    //设置环境
    public static void setEnvironment(String environment) {
        // Only exact "DEV" or "UAT" select those environments; anything else, for example "uat",
        // "dev" or null, selects PRO.
        ApiConfig.setCurrentEnvironment("DEV".equals(environment) ? ApiConfig.Environment.DEV
                : "UAT".equals(environment) ? ApiConfig.Environment.UAT : ApiConfig.Environment.PRO);
    }

    // 打开直播主页
    public void startLiveListPage(Context context, Bundle bundle) {
        Intent intent = new Intent(context, HNListPlayerActivity.class);
        // Extras are copied only when a bundle is given; otherwise the screen starts with an empty
        // intent.
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        context.startActivity(intent);
    }

    // 进入直播开播或者房间
    public void startAnchorLivePage(Context context, Bundle bundle) {
        Intent intent = new Intent(context, HNLivingNewActivity.class);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        context.startActivity(intent);
    }

    public void setConfigBean(HNLiveConfigBean configBean) {
        mConfigBean = configBean;
    }

    public HNLiveConfigBean getConfigBean() {
        return mConfigBean;
    }


    public int getMyIdentity() {
        return myIdentity;
    }

    public void setMyIdentity(int myIdentity) {
        this.myIdentity = myIdentity;
    }
}
