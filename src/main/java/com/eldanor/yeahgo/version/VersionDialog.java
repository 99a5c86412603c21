/*
 * Shows an app-upgrade prompt built from an UpgradeBean and runs the APK download it offers. The
 * constructor builds the dialog and binds its views. initData then compares the installed version
 * with the bean's minimum and target versions to choose forced mode, optional mode, or no prompt
 * at all. Tapping the upgrade button runs update, which starts a DownUtil download. Its callbacks
 * report through notifications with id 102 and, in forced mode, through an in-dialog progress bar
 * posted to a main-looper Handler. The bean's boolean flag, set in initData, is the state that
 * every later step reads to choose between the two modes.
 */
package com.eldanor.yeahgo.version;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.eldanor.framework.utils.DoubleClickUtil;
import com.eldanor.framework.utils.NetWorkUtil;
import com.eldanor.framework.utils.YGToast;
import com.eldanor.lib_util.NotificationUtils;
import com.eldanor.lib_util.WindowUtil;
import com.eldanor.lib_util.YGUtils;
import com.eldanor.push.buriedPoint.EBuriedPoint;
import com.eldanor.push.buriedPoint.YGBuriedPoint;
import com.eldanor.yeahgo.R;
import com.eldanor.yeahgo.bean.UpgradeBean;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * 版本更新弹窗
 */
public class VersionDialog implements View.OnClickListener {
    /**
     * Constant switch that is always true, so every notification branch below runs.
     */
    private final Boolean isOpenNotification = true;
    private Context context;
    private Dialog dialog;
    private TextView tvTitle;
    private TextView tvContent;
    private Button btCancel;
    private Button btOk;
    private TextView tvUser;
    private LinearLayout llVersion;
    private CheckBox checkBox;
    private TextView tvWifi;
    private LinearLayout llProgress;
    private TextView tvProgress;
    private ProgressBar progressBar;
    private DownUtil mDownUtil;
    /**
     * File handed over by a successful forced-mode download; the install tap needs it to still
     * exist on disk.
     */
    private File mDownFile;
    /**
     * getBoolean() true means a forced upgrade: the cancel button is hidden and download progress
     * stays in the dialog.
     */
    private UpgradeBean upgradeBean;
    /**
     * Main-looper handler for posting view updates from download callbacks; dismiss() clears and
     * nulls it, after which those posts are skipped.
     */
    private Handler mHandler;


    /**
     * Leaves every field null, so show, dismiss and the setters do nothing because of their null
     * checks.
     */
    public VersionDialog() {
    }

    public VersionDialog(Context mContext, UpgradeBean data) {
        super();
        context = mContext;
        upgradeBean = data;
        // Nothing is built unless both arguments are non-null; a null context or bean gives an
        // object that does nothing.
        if (context != null && upgradeBean != null) {
            mHandler = new Handler(Looper.getMainLooper());
            onCreateDialog();
            initData();
        }
    }


    //创建
    public Dialog onCreateDialog() {
        // The dialog is made non-cancelable, so back presses and outside taps cannot close it;
        // only the buttons or dismiss() can.
        dialog = new Dialog(context, R.style.commonDialogStyle);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = View.inflate(context, R.layout.dialog_version, null);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);

        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.CENTER;
        // The context must be an Activity because of this cast. The width is 80% of the display,
        // e.g. a 1080-pixel-wide display gives (int)(1080 * 0.8f) = 864.
        lp.width = (int) (WindowUtil.Companion.getDisplay((Activity) context).getWidth() * 0.8f);
        window.setAttributes(lp);
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

        // Views are bound only after inflation, so the fields that initData uses exist once this
        // returns.
        initViews(view);

        return dialog;
    }

    private void initViews(View view) {
        tvTitle = view.findViewById(R.id.tv_title);
        tvContent = view.findViewById(R.id.tv_content);
        btCancel = view.findViewById(R.id.bt_cancel);
        btOk = view.findViewById(R.id.bt_ok);
        llVersion = view.findViewById(R.id.ll_version);
        tvUser = view.findViewById(R.id.tv_user);
        checkBox = view.findViewById(R.id.cb_tip);
        tvWifi = view.findViewById(R.id.tv_wifi);
        llProgress = view.findViewById(R.id.ll_progress);
        tvProgress = view.findViewById(R.id.tv_progress);
        progressBar = view.findViewById(R.id.progressBar);

        // This object handles both buttons until setCancel or setOk replaces the listener.
        btCancel.setOnClickListener(this);
        btOk.setOnClickListener(this);
    }

    private void initData() {
        if (context == null || upgradeBean == null) {
            return;
        }
        String version = YGUtils.getVerName(context);
        // A compareVersion result of exactly -1 against the minimum version turns on forced mode;
        // any other result goes on to the comparison with the target version.
        int compare1 = YGUtils.compareVersion(version, upgradeBean.getMinVersion());
        Log.i("version", "1-- " + compare1 + "   " + version + "   " + upgradeBean.getMinVersion() + "   " + upgradeBean.getVersion());
        if (compare1 == -1) {
            upgradeBean.setBoolean(true);
        } else {
            int compare2 = YGUtils.compareVersion(version, upgradeBean.getVersion());
            Log.i("version", "2-- " + compare2);
            // When the second comparison gives 0 or more, the dialog is closed and never shown.
            if (compare2 >= 0) {
                if (dialog != null) {
                    dialog.dismiss();
                }
                return;
            }
        }

        if (!YGUtils.isEmpty(upgradeBean.getVersion())) {
            // Adds a V prefix only when it is missing: 2.1.0 becomes V2.1.0, while V2.1.0 stays as
            // it is. An empty version keeps the layout's title.
            if (!upgradeBean.getVersion().startsWith("V")) {
                tvTitle.setText("V" + upgradeBean.getVersion());
            } else {
                tvTitle.setText(upgradeBean.getVersion());
            }
        }

        btOk.setText("立即升级(" + upgradeBean.getSize() + ")");
        tvUser.setText(upgradeBean.getUpdate());
        tvContent.setText(upgradeBean.getDesc());

        // Both modes hide the Wi-Fi hint and the checkbox; only forced mode also hides the cancel
        // button.
        if (upgradeBean.getBoolean()) {
            btCancel.setVisibility(View.GONE);
            tvWifi.setVisibility(View.GONE);
            checkBox.setVisibility(View.GONE);
        } else {
            tvWifi.setVisibility(View.GONE);
            checkBox.setVisibility(View.GONE);
        }
        // Reached only when the version checks above did not return early.
        show();
    }


    private void update() {
        // Checked first, so with no network neither mode changes the dialog or starts a download.
        if (!NetWorkUtil.isNetworkAvailable(context)) {
            YGToast.showToast(context, "网络异常，请重试！");
            return;
        }
        // Optional mode closes the dialog, which also drops mHandler. It then relies on the static
        // IS_DOWNLOADING flag to refuse a second download.
        if (!upgradeBean.getBoolean()) {
            dismiss();
            if (VersionConstants.IS_DOWNLOADING) {
                YGToast.showToast(context, "下载中，请稍后...");
                return;
            }
            YGToast.showToast(context, "后台下载中...");
            if (isOpenNotification) {
                NotificationUtils.showStartNotification(context, 102, "0x66", "版本更新通知",
                        R.drawable.app_logo, "版本更新", "正在获取下载数据…", false, false, false);
            }
        } else {
            // Forced mode keeps the dialog open and switches it to the progress view at 0%.
            setProgressBarVisible(true, 0);
        }

        if (mDownUtil != null) {
            mDownUtil = null;
        }
        // A fresh DownUtil is made for each attempt; the install tap later reuses this instance.
        mDownUtil = new DownUtil(context);
        mDownUtil.downApk(upgradeBean.getUrl(), new DownUtil.OnDownloadListener() {
            @Override
            public void onDownloadSuccess(File file) {
                if (!upgradeBean.getBoolean()) {
                    dismiss();
                } else {
                    // Forced mode keeps the file and posts the switch of the upgrade button into
                    // install mode, marked by the install tag that onClick tests.
                    mDownFile = file;
                    if (mHandler != null) {
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                setProgressBarVisible(false, 0);
                                btOk.setTag("install");
                                btOk.setText("立即安装");
                            }
                        });
                    }
                }
                // Every notification here uses id 102, so each call replaces the previous one. In
                // optional mode the tap-to-install notification stays, as the dialog has closed;
                // forced mode installs from the dialog's button.
                if (isOpenNotification) {
                    NotificationUtils.showFinishNotification(context, 102, "0x66",
                            R.drawable.app_logo, "下载完成",
                            "点击安装", file, context.getPackageName() + ".fileprovider");
                    if (upgradeBean.getBoolean()) {
                        NotificationUtils.cancelNotification(context, 102);
                    }
                }
                // Reset so that a later update call may start a new download.
                VersionConstants.IS_DOWNLOADING = false;
            }

            @Override
            public void onDownloading(int progress) {
                // Progress goes to the notification in optional mode and to the dialog in forced
                // mode, e.g. progress 42 shows as 正在下载42% or 升级中42%….
                if (isOpenNotification && !upgradeBean.getBoolean()) {
                    NotificationUtils.showProgressNotification(context, 102,
                            "0x66", R.drawable.app_logo, "版本更新",
                            "正在下载" + progress + "%", progress, 100, false);
                }
                if (upgradeBean.getBoolean() && mHandler != null) {
                    mHandler.post(() -> setProgressBarVisible(true, progress));
                }
                // Set on each progress tick rather than when the download starts, and cleared
                // again by success or failure.
                VersionConstants.IS_DOWNLOADING = true;
            }

            @Override
            public void onDownloadFailed() {
                if (isOpenNotification && !upgradeBean.getBoolean()) {
                    NotificationUtils.cancelNotification(context, 102);
                }
                VersionConstants.IS_DOWNLOADING = false;
                // On failure, forced mode returns to the version view so the upgrade button can be
                // tapped again.
                if (upgradeBean.getBoolean() && mHandler != null) {
                    mHandler.post(() -> setProgressBarVisible(false, 0));
                }
            }
        });
    }

    /**
     * Swaps the version-info and progress rows; INVISIBLE keeps the hidden row's space, so the
     * dialog keeps its size. The progress text is rewritten only when showing.
     */
    private void setProgressBarVisible(boolean isShow, int progress) {
        if (isShow) {
            llVersion.setVisibility(View.INVISIBLE);
            llProgress.setVisibility(View.VISIBLE);
            tvProgress.setText("升级中" + progress + "%…");
            progressBar.setProgress(progress);
        } else {
            llVersion.setVisibility(View.VISIBLE);
            llProgress.setVisibility(View.INVISIBLE);
            progressBar.setProgress(progress);
        }
    }

    public void setTitle(String title) {
        if (tvTitle != null) {
            tvTitle.setText(title);
        }
    }

    public void setContent(String content) {
        if (tvContent != null) {
            tvContent.setText(content);
        }
    }

    /**
     * Renders the content as HTML through Html.fromHtml instead of as plain text.
     */
    public void setContentH5(String content) {
        if (tvContent != null) {
            tvContent.setText(Html.fromHtml(content));
        }
    }

    /**
     * Replacing the listener takes the button away from onClick, so the built-in dismiss handling
     * no longer runs for it.
     */
    public void setCancel(String cancel, View.OnClickListener listener) {
        if (btCancel != null) {
            btCancel.setText(cancel);
            btCancel.setOnClickListener(listener);
        }
    }

    /**
     * As with setCancel, the built-in upgrade and install handling stops for this button.
     */
    public void setOk(String ok, View.OnClickListener listener) {
        if (btOk != null) {
            btOk.setText(ok);
            btOk.setOnClickListener(listener);
        }
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
        if (mHandler != null) {
            // Dropping queued posts and nulling the handler stops download callbacks from touching
            // the views of a closed dialog.
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
    }

    public void show() {
        if (dialog != null) {
            dialog.show();
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.bt_ok) {
            // Taps within 500 ms of the previous one are ignored.
            if (DoubleClickUtil.Companion.isFastClick(500L)) return;
            // Installs only when the button is in install mode and the downloaded file still
            // exists; otherwise the tap starts or retries the download.
            if (view.getTag() != null && "install".equals(view.getTag().toString()) && mDownUtil != null &&
                    mDownFile != null && mDownFile.exists()) {
                mDownUtil.installApk(context, mDownFile);
                return;
            }
            update();

            if (upgradeBean != null) {

                // Records a popup-click analytics event with the download URL; this runs even when
                // update returned early.
                Map<String, Object> params = new HashMap<>();
                params.put("Popup_position", "首页");
                params.put("Popup_name", "版本更新——升级");
                params.put("Popup_url", upgradeBean.getUrl());
                YGBuriedPoint.INSTANCE.setBuriedPointData(EBuriedPoint.POPUP_CLICK, params);

            }


        } else if (view.getId() == R.id.bt_cancel) {
            // Cancel closes the dialog and records the same event type with an empty URL.
            dismiss();

            Map<String, Object> params = new HashMap<>();
            params.put("Popup_position", "首页");
            params.put("Popup_name", "版本更新——取消");
            params.put("Popup_url", "");
            YGBuriedPoint.INSTANCE.setBuriedPointData(EBuriedPoint.POPUP_CLICK, params);
        }
    }
}
