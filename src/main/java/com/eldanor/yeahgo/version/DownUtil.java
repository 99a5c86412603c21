package com.eldanor.yeahgo.version;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import com.eldanor.widget.utils.YGDownFileUtil;

import java.io.File;

/**
 * Downloads a file (the splash ad image, the update APK) into the app's download folder; the
 * transfer itself is YGDownFileUtil's.
 */
public class DownUtil {
    private final Context context;

    public DownUtil(Context context) {
        this.context = context.getApplicationContext();
    }

    public static String getRootPath(Context context) {
        File dir = context.getExternalFilesDir(null);
        return (dir != null ? dir : context.getFilesDir()).getAbsolutePath();
    }

    public void downFile(String url, File file, OnDownloadListener listener) {
        YGDownFileUtil.INSTANCE.downFile(url, file.getAbsolutePath(), new YGDownFileUtil.OnDownloadListener() {
            @Override
            public void onDownloadSuccess(File downloaded) {
                listener.onDownloadSuccess(downloaded);
            }

            @Override
            public void onDownloading(int progress) {
                listener.onDownloading(progress);
            }

            @Override
            public void onDownloadFailed() {
                listener.onDownloadFailed();
            }
        });
    }

    public void downApk(String url, OnDownloadListener listener) {
        downFile(url, new File(getRootPath(context), "update.apk"), listener);
    }

    public void installApk(Context context, File file) {
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
        Intent intent = new Intent(Intent.ACTION_VIEW).setDataAndType(uri, "application/vnd.android.package-archive")
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public interface OnDownloadListener {
        void onDownloadSuccess(File file);

        void onDownloading(int progress);

        void onDownloadFailed();
    }
}
