/*
 * Connects a WebView's file inputs to the device camera, video recorder and content picker, and
 * grants web permission requests from one fixed https host. onShowFileChooser stores the page's
 * callback and opens a bottom sheet. A tapped entry first checks the app's permissions, then
 * launches an intent with request code 1 (photo), 2 (picker) or 3 (video). The host activity must
 * forward its results to onActivityResult, which turns them into URIs, passes them to the stored
 * callback and clears it. Cancelling or dismissing the sheet, or a failed launch, answers the
 * pending callback with null.
 */
package com.eldanor.web.ui.activity.fdd;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ClipData;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;

import com.eldanor.lib_util.YGUtils;
import com.eldanor.web.ui.activity.web.BaseWebChromeClient;
import com.eldanor.widget.views.dialog.BottomDialog;
import com.eldanor.widget.views.dialog.Common2Dialog;
import com.tbruyelle.rxpermissions3.RxPermissions;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;

public class FddWebChromeClient extends BaseWebChromeClient {
    private static final String TAG = "H5FaceWebChromeClient";
    /**
     * Set only by the one-argument constructor. With the no-argument constructor this and
     * mRxPermission stay null, so askForPermission requests nothing.
     */
    private FragmentActivity activity;
    /**
     * Pending callback from the openFileChooser path. Like uploadMessageAboveL, it is nulled right
     * after being answered, so each callback gets at most one value.
     */
    private ValueCallback<Uri> uploadMessage = null;
    /**
     * Pending callback from onShowFileChooser, answered by onActivityResult,
     * onActivityResultAboveL or clearMessage.
     */
    private ValueCallback<Uri[]> uploadMessageAboveL = null;
    /**
     * While true, a sheet dismissal counts as a cancel and answers the callback with null. An item
     * tap sets it false, so the dismissal that follows a launch keeps the callback for the
     * activity result.
     */
    private Boolean touchOutSide = true;
    private RxPermissions mRxPermission;
    /**
     * Written by takePhoto before the camera starts. onActivityResult reads it when request code 1
     * comes back without a data URI.
     */
    private String cameraFilePath;
    private static final int PERMISSION_QUEST_FACE_VERIFY = 12; //需要开启权限

    public FddWebChromeClient() {
    }

    public FddWebChromeClient(FragmentActivity activity) {
        this.activity = activity;
        mRxPermission = new RxPermissions(this.activity);
    }

    @Override
    public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
        return super.onJsPrompt(view, url, message, defaultValue, result);
    }


    @Override
    public boolean onJsConfirm(WebView view, String url, String message, final JsResult result) {
        // Every JavaScript confirm is accepted without showing anything. Returning true tells the
        // WebView the dialog was handled.
        result.confirm();
        return true;
    }

    //权限申请
    @Override
    public void onPermissionRequest(PermissionRequest request) {
        // Only SDK levels above LOLLIPOP and the exact https host below get every requested
        // resource granted. Other origins are neither granted nor denied here.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP && request != null) {
            Uri origin = request.getOrigin();
            if (origin != null && "https".equalsIgnoreCase(origin.getScheme())
                    && "miniprogram-kyc.tencentcloudapi.com".equalsIgnoreCase(origin.getHost())) {
                request.grant(request.getResources());
                request.getOrigin();
            }
        }
    }

    @Override
    public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        return super.onConsoleMessage(consoleMessage);
    }


    // file upload callback (hidden method), ignored here
    @SuppressWarnings("unused")
    public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType) {
    }

    // file upload callback (hidden method)
    @Override
    public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
        uploadMsg.onReceiveValue(null);
        uploadMessage = uploadMsg;
    }

    // file upload callback
    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
        Log.d(TAG, "onShowFileChooser-------");
        uploadMessageAboveL = filePathCallback;
        // 0 picks the photo/album menu and 1 picks the video menu. Only the first accept type is
        // read, and "video" is tested before "image". For example, "video/mp4" gives 1, while a
        // missing or empty list keeps 0.
        int type = 0;
        if (fileChooserParams.getAcceptTypes() != null && fileChooserParams.getAcceptTypes().length > 0) {
            String accepts = fileChooserParams.getAcceptTypes()[0];
            if (YGUtils.isNotEmpty(accepts)) {
                if (accepts.contains("video")) {
                    type = 1;
                } else if (accepts.contains("image")) {
                    type = 0;
                }
            }
        }

        showBottomDialog(type);
        // Returning true keeps filePathCallback pending until a result or clearMessage answers it.
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        Uri uri = null;
        // Results that arrive with no pending callback, or with a request code this class did not
        // send for a file pick (such as the settings screen's code 102), are ignored.
        if ((uploadMessage == null && uploadMessageAboveL == null)
                || (requestCode != 1 && requestCode != 2 && requestCode != 3))
            return;
        // Any non-OK result, such as backing out of the camera, answers whichever callback is
        // pending with null.
        if (resultCode != Activity.RESULT_OK) {
            if (uploadMessageAboveL != null) {
                uploadMessageAboveL.onReceiveValue(null);
                uploadMessageAboveL = null;
            }
            if (uploadMessage != null) {
                uploadMessage.onReceiveValue(null);
                uploadMessage = null;
            }
            return;
        } else if (requestCode == 1 || requestCode == 3) {
            if (intent != null) {
                if (intent.getData() != null)
                    uri = intent.getData();
            }
            // A photo result with no data URI falls back to the file takePhoto asked the camera to
            // write. It is wrapped through the same FileProvider authority that was used at
            // launch.
            if (uri == null && requestCode == 1) {
                File file = new File(cameraFilePath);
                uri = FileProvider.getUriForFile(activity, "com.eldanor.yeahgo.provider", file);
            }
            if (uploadMessageAboveL != null) {
                // A single URI is wrapped in a one-element array. A null URI stays null rather
                // than becoming an empty array.
                uploadMessageAboveL.onReceiveValue(uri == null ? null : new Uri[]{uri});
                uploadMessageAboveL = null;
            } else {
                if (uploadMessage != null) {
                    uploadMessage.onReceiveValue(uri);
                    uploadMessage = null;
                }
            }
        } else if (requestCode == 2) {
            // Code 2 is the content picker. The array callback takes the multi-item path, while
            // the single-URI callback gets only the data URI.
            uri = intent != null ? intent.getData() : null;
            if (uploadMessageAboveL != null) {
                onActivityResultAboveL(intent);
            } else if (uploadMessage != null) {
                uploadMessage.onReceiveValue(uri);
                uploadMessage = null;
            }
        }

    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void onActivityResultAboveL(Intent intent) {
        Uri[] results = new Uri[]{};
        if (intent != null) {
            String dataString = intent.getDataString();
            ClipData clipData = intent.getClipData();
            if (clipData != null) {
                results = new Uri[clipData.getItemCount()];
                for (int i = 0; i < clipData.getItemCount(); i++) {
                    ClipData.Item item = clipData.getItemAt(i);
                    results[i] = item.getUri();
                }
            }

            if (dataString != null)
                results = new Uri[]{Uri.parse(dataString)};
        }
        uploadMessageAboveL.onReceiveValue(results);
        uploadMessageAboveL = null;
    }

    /*选择图片视频*/
    private void showBottomDialog(int type) {
        // Positions in the click listener map onto these entries. Type 0 has take-photo at 0 and
        // album at 1, and type 1 has record-video at 0.
        ArrayList<String> list = new ArrayList<>();
        if (type == 0) {
            list.add("拍照");
            list.add("相册");
        } else if (type == 1) {
            list.add("录像");
        }
        BottomDialog dialog = new BottomDialog(activity, list, true);
        dialog.setMarginTop(10);
        dialog.setOnIndexItemClickListener(new BottomDialog.OnIndexItemClickListener() {
            @Override
            public void onIndexItem(int position) {
                // Cleared before any dismissal so onDismiss does not answer the callback. When
                // permissions are missing, the sheet stays open and the permission request runs
                // instead.
                touchOutSide = false;
                if (!isPermission()) {
                    askForPermission();
                    return;
                }
                if (type == 0) {
                    if (position == 0) {
                        takePhoto();
                    } else if (position == 1) {
                        // Argument 0 makes selectPic ask for images.
                        selectPic(0);
                    }
                } else if (type == 1) {
                    if (position == 0) {
                        takeVideo();
                    }
                }
                dialog.dismiss();
            }
        });
        dialog.setMyCancelListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                touchOutSide = true;
                dialog.dismiss();
            }
        });
        dialog.show();
        // Both listeners are attached after show(). A cancel always answers the callback, while a
        // dismissal answers it only while touchOutSide is true.
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                clearMessage();
            }
        });
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                if (touchOutSide)
                    clearMessage();
            }
        });
    }

    /**
     * Answers both pending callbacks with null and nulls them. It does nothing when neither is
     * pending.
     */
    private void clearMessage() {
        if (uploadMessageAboveL != null) {
            uploadMessageAboveL.onReceiveValue(null);
            uploadMessageAboveL = null;
        }

        if (uploadMessage != null) {
            uploadMessage.onReceiveValue(null);
            uploadMessage = null;
        }
    }

    /*拍照获取图片*/
    private void takePhoto() {
        try {
            Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // The millisecond prefix gives each shot its own file in the app-specific external
            // Pictures directory. If getExternalFilesDir returns null, the exception is caught and
            // the page receives null.
            String fileName = System.currentTimeMillis() + "upload.jpg";
            cameraFilePath = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES).toString() + File.separator + fileName;
            File file = new File(cameraFilePath);
            Uri fileUri = FileProvider.getUriForFile(activity, "com.eldanor.yeahgo.provider",
                    file);
            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
            // Request code 1 routes the result to the photo branch of onActivityResult.
            activity.startActivityForResult(takePictureIntent, 1);
        } catch (Exception e) {
            e.printStackTrace();
            clearMessage();
        }

    }

    /*从相册中获取图片*/
    private void selectPic(int type) {
        try {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            // Type 1 asks for video and every other value asks for images.
            if (type == 1)
                intent.setType("video/*");
            else
                intent.setType("image/*");
            // Request code 2 routes the result to the picker branch.
            activity.startActivityForResult(Intent.createChooser(intent, "Image Chooser"), 2);
        } catch (Exception e) {
            e.printStackTrace();
            clearMessage();
        }
    }

    /*录像*/
    private void takeVideo() {
        try {
            Intent takeVideoIntent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
            // Quality 1 requests high quality, and the duration limit is in seconds, so recordings
            // are capped at 10 seconds.
            takeVideoIntent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
            takeVideoIntent.putExtra("android.intent.extras.CAMERA_FACING", 1);
            takeVideoIntent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, 10);
            // Request code 3 shares the photo branch in onActivityResult, but with no file
            // fallback.
            activity.startActivityForResult(takeVideoIntent, 3);
        } catch (Exception e) {
            e.printStackTrace();
            clearMessage();
        }
    }

    @Override
    public void askForPermission() {
        super.askForPermission();
        // requestEachCombined emits one combined result for the whole set. The settings dialog
        // appears only when some permission is denied and the system will no longer show its own
        // prompt.
        if (mRxPermission != null) {
            mRxPermission.requestEachCombined(com.eldanor.lib_util.Permission.INSTANCE.getFdd())
                    .subscribe(new Observer<com.tbruyelle.rxpermissions3.Permission>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(com.tbruyelle.rxpermissions3.Permission permission) {
                            if (!permission.granted) {
                                if (!permission.shouldShowRequestPermissionRationale) {
                                    //点不在浮现
                                    showAlertDialog(1);
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }
    }

    /**
     * True only when the library reports every permission in the same set as granted that
     * askForPermission requests.
     */
    private boolean isPermission() {
        return com.eldanor.lib_util.Permission.INSTANCE.checkPermission(activity, com.eldanor.lib_util.Permission.INSTANCE.getFdd());
    }

    /**
     * Type 0 re-requests the four listed permissions with PERMISSION_QUEST_FACE_VERIFY. Any other
     * type opens this app's details screen with code 102, which onActivityResult ignores. The only
     * caller here passes 1.
     */
    private void showAlertDialog(int type) {

        Common2Dialog dialog = new Common2Dialog(activity);
        dialog.setTitle("温馨提示");
        dialog.setContent("该功能需要对应的权限才能使用哦，权限包含：文件存储、相机、录音等权限。");
        dialog.setLeftButtonListener("取消", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.setRightButtonListener("去设置", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (type == 0) {
                    ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE},
                            PERMISSION_QUEST_FACE_VERIFY);
                } else {
                    Intent intent = new Intent();
                    intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    intent.setData(Uri.parse("package:" + activity.getPackageName()));
                    activity.startActivityForResult(intent, 102);
                }
                dialog.dismiss();
            }
        });
        dialog.show();


    }


}
