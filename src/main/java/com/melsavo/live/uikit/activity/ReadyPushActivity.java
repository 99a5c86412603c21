/*
 * Serves as a launcher screen: on creation it inflates its layout, wires every button, then
 * initialises IM and registers the live message types. Most buttons open a player or demo
 * activity; others initialise the live SDK, send a live-config request, or run a login chain. In
 * that chain, loginYeahgo posts phone credentials and, on success, fires loginIM (fetch an IM
 * token, then connect) and loginLive (fetch live credentials, then save them), both sending the
 * returned access token as a "token" header. start() checks runtime permissions and then launches
 * AVStreamingActivity with the publish address, transport and audio flags, and default encoding
 * and camera configs as extras. Permission results are handed back to the same PermissionChecker.
 */
package com.melsavo.live.uikit.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.melsavo.live.HNLiveConfig;
import com.melsavo.live.R;
import com.melsavo.live.bean.HNLiveConfigBean;
import com.melsavo.live.bean.HNLiveLoginBean;
import com.melsavo.live.bean.YeahgoBean;
import com.melsavo.live.im.HNLiveIMUtil;
import com.melsavo.live.network.OkHttpCallback;
import com.melsavo.live.network.OkHttpManager;
import com.melsavo.live.test.abc.ViewPager2ListActivity;
import com.melsavo.live.test.aliplayer.AliListUI.AliListActivity;
import com.melsavo.live.test.image.ImagePreActivity;
import com.melsavo.live.uikit.aliplayer.AliPlayerActivity;
import com.melsavo.live.uikit.aliplayer.AliPlayerFunctionListActivity;
import com.melsavo.live.uikit.base.HNBaseActivity;
import com.melsavo.live.uikit.live.HNLivingNewActivity;
import com.melsavo.live.uikit.player.HNListPlayerActivity;
import com.melsavo.live.uikit.shortvideo.ShortVideoActivity;
import com.melsavo.live.util.CameraConfig;
import com.melsavo.live.util.EncodingConfig;
import com.melsavo.live.util.HNToastUtil;
import com.melsavo.live.util.PermissionChecker;
import com.melsavo.live.util.Util;

import java.util.HashMap;
import java.util.Map;

/**
 * 直播推流入口页（摄像头到推流服务）
 *
 */
public class ReadyPushActivity extends HNBaseActivity {
    /**
     * Built during field initialisation with this activity. It is used by start() to check
     * permissions, and it receives the permission results forwarded by onRequestPermissionsResult.
     */
    private PermissionChecker mPermissionChecker = new PermissionChecker(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.live_activity_ready_push);
        // setContentView must come first: findViewById inside initViews would return null before
        // the layout is inflated, and setting a listener would then throw.
        initViews();
        //初始化IM
        HNLiveIMUtil.initIM(mActivity,"YOUR_IM_APP_KEY");
        //注册消息类型
        HNLiveIMUtil.registerLiveMessageType();
    }
    private void initViews(){
        findViewById(R.id.btn_init).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //初始化直播SDK
                HNLiveConfig.initLiveSdk(getApplicationContext(), "123");
                Util.testApi();
            }
        });
        findViewById(R.id.btn_start).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                start();
            }
        });
        findViewById(R.id.btn_list_player).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mActivity, ShortVideoActivity.class));
            }
        });
        findViewById(R.id.btn_ali_player).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mActivity, AliPlayerActivity.class));
            }
        });
        findViewById(R.id.btn_ali_player_1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mActivity, AliPlayerFunctionListActivity.class));
            }
        });
        findViewById(R.id.btn_player).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mActivity, HNListPlayerActivity.class));
            }
        });
        findViewById(R.id.btn_player_1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mActivity, ListVideoActivity.class));
            }
        });
       findViewById(R.id.btn_http).setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
               // The request is built from the service's getLiveConfig call, with a body made by
               // getBody(null), and OkHttpManager.request runs it with a callback typed to
               // HNLiveConfigBean.
               OkHttpManager.request(OkHttpManager.getService().getLiveConfig(OkHttpManager.getBody(null)), new OkHttpCallback<HNLiveConfigBean>() {
                   @Override
                   public void onSuccess(HNLiveConfigBean hnLiveConfigBean) {

                   }

                   @Override
                   public void onFailure(int code, String msg) {

                   }
               });
           }
       });
       findViewById(R.id.btn_http_login).setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
               // This button and btn_http_login_1 both run the same login chain and differ only in
               // the phone number they send.
               loginYeahgo("15000000004");

           }
       });
       findViewById(R.id.btn_http_login_1).setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
               loginYeahgo("15000000005");
           }
       });
        findViewById(R.id.btn_start1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This button initialises the SDK with its own key just before opening
                // HNLivingNewActivity. Because of that, the screen opens after an init call even
                // if btn_init was never pressed.
                HNLiveConfig.initLiveSdk(getApplicationContext(), "admin123");
                startActivity(new Intent(mActivity, HNLivingNewActivity.class));
            }
        });
        //viewpager2 列表
        findViewById(R.id.btn_view_pager2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mActivity, ViewPager2ListActivity.class));
            }
        });
        //查看大图
        findViewById(R.id.btn_image).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mActivity, ImagePreActivity.class));
            }
        });
        findViewById(R.id.btn_ali_player_2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mActivity,AliListActivity.class));
            }
        });
    }

    /**
     * Posts authCode, phoneNumber and sourceType as parameters with no headers (null). The
     * response is parsed into YeahgoBean, and its accessToken feeds both follow-up requests.
     */
    private void loginYeahgo(String phone){
        Map<String, Object> params = new HashMap<>();
        params.put("authCode", "1234");
        params.put("phoneNumber",phone);
        params.put("sourceType","1");
        //测试接口：登录
        String url = "https://api-dev.example/member/open/login";
        OkHttpManager.post(url, params, null, YeahgoBean.class, new OkHttpCallback<YeahgoBean>() {
            @Override
            public void onSuccess(YeahgoBean user) {
                // A null body skips both follow-up logins.
                if (user!=null){
                    //IM登录
                    loginIM(user.accessToken,user.memberInfo.id);
                    // loginLive is issued right after loginIM has only been posted, not after it
                    // completes. The two requests run independently and may finish in either
                    // order.
                    loginLive(user.accessToken);
                }

            }
            @Override
            public void onFailure(int code, String message) {
            }
        });
    }

    /**
     * Sends an empty parameter map and authenticates only through the token header. On success it
     * shows a toast and stores the returned HNLiveLoginBean through the HNLiveConfig singleton.
     */
    private void loginLive(String token){
        HashMap<String, Object> params = new HashMap<>();

        //设置请求头
        Map<String, String> headers = new HashMap<>();
        headers.put("token", token);
        //测试接口
        String url = "https://api-dev.example/activity/auth/live/accessToken";
        OkHttpManager.post(url, params, headers, HNLiveLoginBean.class, new OkHttpCallback<HNLiveLoginBean>() {
            @Override
            public void onSuccess(HNLiveLoginBean user) {
                HNToastUtil.show(mActivity, "登录成功");
                //保存登录信息
                HNLiveConfig.getInstance().saveUser(user);
            }

            @Override
            public void onFailure(int code, String message) {
            }
        });
    }

    /**
     * Sends the member id as a parameter and the access token as a header. The reply is parsed as
     * YeahgoBean again, but this time its token field, not accessToken, is the value handed to
     * connectIM.
     */
    private void loginIM(String token, String id) {
        //设置请求参数
        Map<String, Object> params = new HashMap<>();
        Map<String, String> headers = new HashMap<>();
        headers.put("token", token);
        params.put("id",id);

        //测试接口
        String url = "https://api-dev.example/member/open/getRyToken";
        OkHttpManager.post(url, params, headers, YeahgoBean.class, new OkHttpCallback<YeahgoBean>() {
            @Override
            public void onSuccess(YeahgoBean user) {
                if (user!=null){
                    // Connecting IM happens only here, after the IM token arrives, so it always
                    // follows the initIM call made in onCreate.
                    HNLiveIMUtil.connectIM(user.token);
                }

            }
            @Override
            public void onFailure(int code, String message) {
            }
        });
    }

    private void start() {
        // Below API 23 permissions are granted at install time, so the check short-circuits to
        // true and the checker is never called.
        boolean ret = Build.VERSION.SDK_INT < Build.VERSION_CODES.M || mPermissionChecker.checkPermission();
        if (!ret) {
            Util.showToast(this, "请开启相机、麦克风等权限");
            return;
        }
        //推流地址
        String publishUrl ="rtmp://pili-publish.qnsdk.com/sdk-live/37abdcc2-4bd9-4062-8062-2d7d5abcf177?e=1692756973&token=YOUR_PUBLISH_TOKEN";
        // All five flags are fixed to false and passed under literal string keys. The receiving
        // activity must read exactly these key strings.
        boolean isTransferModeQuic = false;
        boolean isTransferModelSrt = false;
        boolean isChannelStereo = false;
        boolean enableAudioSourceVoipRecord = false;
        boolean isBluetoothScoIndex = false;
        Intent intent = new Intent(this, AVStreamingActivity.class);
        intent.putExtra("PUBLISH_URL", publishUrl);
        intent.putExtra("TRANSFER_MODE_QUIC", isTransferModeQuic);
        intent.putExtra("TRANSFER_MODE_SRT", isTransferModelSrt);
        intent.putExtra("AUDIO_CHANNEL_STEREO", isChannelStereo);
        intent.putExtra("AUDIO_VOIP_RECORD", enableAudioSourceVoipRecord);
        intent.putExtra("AUDIO_SCO_ON", isBluetoothScoIndex);
        // 只记录不含鉴权参数的地址
        Log.i("=====","====推流地址： "+publishUrl.split("\\?")[0]);
        // Both configs are default-constructed. They can go into the intent only because putExtra
        // accepts Serializable or Parcelable values.
        EncodingConfig encodingConfig = new EncodingConfig();
        CameraConfig cameraConfig = new CameraConfig();
        intent.putExtra("EncodingConfig", encodingConfig);
        intent.putExtra("CameraConfig", cameraConfig);
        startActivity(intent);
    }

    /**
     * Forwarding lets the checker handle the reply to its own permission request.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        mPermissionChecker.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
