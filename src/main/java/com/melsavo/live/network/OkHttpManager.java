/*
 * Sends requests by two paths: Retrofit calls that return HNBaseResponse, through request and
 * requestByLoading, and raw OkHttp JSON posts, through post and postSync, which share one lazily
 * built client. Each path compares the response code with ApiRespCodeEnum.SUCCESS and passes the
 * data to OkHttpCallback.onSuccess, or a code and message to onFailure. NET_ERROR replaces the
 * result when the HTTP call fails or is not successful, and JSON_ERROR when the body cannot be
 * read. requestByLoading opens a shared loading dialog before it enqueues and closes it in both
 * callbacks, so setContext must be called first for the dialog or the failure toast to have a
 * context. post sends its callbacks to the main looper because OkHttp calls back on its own
 * threads, while postSync blocks the caller.
 */
package com.melsavo.live.network;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.reflect.TypeToken;
import com.melsavo.live.util.HNJsonUtil;
import com.melsavo.live.util.HNLogUtil;
import com.melsavo.live.util.HNToastUtil;
import com.melsavo.live.widget.dialog.HNLoadingDialog;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import javax.net.ssl.SSLException;

import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.logging.HttpLoggingInterceptor;

import org.apache.http.conn.ConnectTimeoutException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * OkHttp网络请求封装
 */
public class OkHttpManager {

    /**
     * Held weakly so the Activity passed in can still be collected; once it has been, getContext
     * returns null, showLoadingDialog does nothing and handlerFailure passes null to HNToastUtil.
     */
    private static WeakReference<Context> mContextRef;

    /**
     * One dialog shared by every requestByLoading call; it is replaced when the context changes
     * and cleared by each hideLoadingDialog.
     */
    private static HNLoadingDialog mLoadingDialog;

    /**
     * 设置Context 显示Dialog时使用
     */
    public static void setContext(Context context) {
        mContextRef = new WeakReference<>(context);
    }

    private static Context getContext() {
        if (mContextRef != null) {
            return mContextRef.get();
        }
        return null;
    }

    /**
     * Built once by getOkHttpClient and reused by post and postSync; the Retrofit methods go
     * through RetrofitUtil and never use it.
     */
    private static OkHttpClient okHttpClient;

    /**
     * Bound to the main looper, so a Runnable posted from an OkHttp worker thread runs on the UI
     * thread.
     */
    private static Handler mainHandler;

    /**
     * 显示Loading Dialog
     */
    private static void showLoadingDialog() {
        if (getContext() == null) {
            return;
        }
        // The contexts are compared by reference, and a dialog built for an earlier context is
        // dropped here without being dismissed, so a new one is made for the current screen.
        if (mLoadingDialog != null && mLoadingDialog.getmContext() != getContext()) {
            mLoadingDialog = null;
        }
        if (mLoadingDialog == null) {
            mLoadingDialog = new HNLoadingDialog(getContext());
        }
        // Showing in a finishing or destroyed Activity is skipped, but the dialog stays cached
        // until the next hide or a context change.
        if (!checkActivityFinish()) {
            mLoadingDialog.show();
        }
    }

    /**
     * True only when the cached dialog's context is an Activity that is finishing or destroyed; a
     * null dialog or a non-Activity context gives false.
     */
    private static boolean checkActivityFinish() {
        if (mLoadingDialog != null) {
            Context context = mLoadingDialog.getmContext();
            if (context instanceof Activity) {
                Activity activity = (Activity) context;
                if (activity.isFinishing() || activity.isDestroyed()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 隐藏Loading dialog
     */
    public static void hideLoadingDialog() {
        // Dismissing a dialog whose Activity is already gone is skipped.
        if (checkActivityFinish()) {
            //Activity已结束时不操作
        } else {
            if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
                mLoadingDialog.dismiss();
            }
        }
        // Cleared in every case, so the next showLoadingDialog builds a fresh dialog. With two
        // overlapping requestByLoading calls, the first one to finish closes the shared dialog for
        // both.
        mLoadingDialog = null;
    }

    /**
     * 请求
     */
    public static <T> void request(Call<HNBaseResponse<T>> call, final OkHttpCallback<T> callback) {
        // A null call is only logged and the callback is never invoked, so a caller waiting on it
        // gets no result at all.
        if (call == null) {
            HNLogUtil.e("==call为空");
            return;
        }
        call.enqueue(new Callback<HNBaseResponse<T>>() {
            @Override
            public void onResponse(Call<HNBaseResponse<T>> call, Response<HNBaseResponse<T>> response) {
                // Both an HTTP success status and a parsed body are needed before the business
                // code is checked; a 500, for example, goes to NET_ERROR.
                if (response.isSuccessful() && response.body() != null) {
                    // Any other business code is passed on with the server's own code and message.
                    if (response.body().getCode() == ApiRespCodeEnum.SUCCESS.getCode()) {
                        if (callback != null) {
                            callback.onSuccess(response.body().getData());
                        }
                    } else {
                        //根据业务失败码来
                        HNLogUtil.e("request-> onResponse " + response.body().toString());
                        if (callback != null) {
                            if (response.body() != null) {
                                callback.onFailure(response.body().getCode(), response.body().getMsg());
                            } else {
                                callback.onFailure(ApiRespCodeEnum.JSON_ERROR.getCode(),ApiRespCodeEnum.JSON_ERROR.getMsg());
                            }
                        }
                    }
                } else if (callback != null) {
                    callback.onFailure(ApiRespCodeEnum.NET_ERROR.getCode(),ApiRespCodeEnum.NET_ERROR.getMsg());
                }
            }

            @Override
            public void onFailure(Call<HNBaseResponse<T>> call, Throwable t) {
                // The callback runs before handlerFailure, so the caller sees NET_ERROR for every
                // throwable, including converter errors, while the toast appears only for the
                // connection types that handlerFailure checks.
                HNLogUtil.e("request-> onFailure " + t.getMessage());
                if (callback != null) {
                    callback.onFailure(ApiRespCodeEnum.NET_ERROR.getCode(),ApiRespCodeEnum.NET_ERROR.getMsg());
                }
                handlerFailure(t);
            }
        });
    }

    /**
     * Follows the same flow as request, with the loading dialog open while the call is in flight.
     */
    public static <T> void requestByLoading(Call<HNBaseResponse<T>> call, final OkHttpCallback<T> callback) {
        if (call == null) {
            HNLogUtil.e("==call为空");
            return;
        }
        // Opened before enqueue so it is visible while waiting; it shows nothing unless setContext
        // was given a live context.
        showLoadingDialog();
        call.enqueue(new Callback<HNBaseResponse<T>>() {
            @Override
            public void onResponse(Call<HNBaseResponse<T>> call, Response<HNBaseResponse<T>> response) {
                // Closed before the callback runs, so a callback that starts another
                // requestByLoading keeps its new dialog instead of having it dismissed right
                // after.
                hideLoadingDialog();
                if (response.isSuccessful() && response.body() != null) {
                    if (response.body().getCode() == ApiRespCodeEnum.SUCCESS.getCode()) {
                        if (callback != null) {
                            callback.onSuccess(response.body().getData());
                        }
                    } else {
                        //根据业务失败码来
                        HNLogUtil.e("requestByLoading-> onResponse " + response.body().toString());
                        if (callback != null) {
                            if (response.body() != null) {
                                callback.onFailure(response.body().getCode(), response.body().getMsg());
                            }else {
                                callback.onFailure(ApiRespCodeEnum.JSON_ERROR.getCode(),ApiRespCodeEnum.JSON_ERROR.getMsg());
                            }
                        }
                    }
                } else if (callback != null) {
                    callback.onFailure(ApiRespCodeEnum.NET_ERROR.getCode(),ApiRespCodeEnum.NET_ERROR.getMsg());
                }
            }

            @Override
            public void onFailure(Call<HNBaseResponse<T>> call, Throwable t) {
                hideLoadingDialog();
                HNLogUtil.e("requestByLoading-> onFailure " + t.getMessage());
                if (callback != null) {
                    callback.onFailure(ApiRespCodeEnum.NET_ERROR.getCode(),ApiRespCodeEnum.NET_ERROR.getMsg());
                }
                handlerFailure(t);
            }
        });
    }

    /**
     * A toast is shown only for connect, timeout, unknown host and SSL exceptions
     * (ConnectTimeoutException here is the Apache class); other throwables are only logged and
     * reported through the callback.
     */
    private static void handlerFailure(Throwable t) {
        if (t instanceof ConnectException
                || t instanceof SocketTimeoutException
                || t instanceof ConnectTimeoutException
                || t instanceof UnknownHostException
                || t instanceof SSLException) {
            HNToastUtil.show(getContext(), ApiRespCodeEnum.NET_ERROR.getMsg());
        }
    }


    /**
     * A missing file makes the method return silently. The file goes as the multipart part "file"
     * with type image/jpg whatever its real type, together with a fixed text description part.
     */
    public static void uploadFile(String url, String filePath) {
        File file = new File(filePath);
        if (!file.exists()) {
            return;
        }

        RequestBody requestFile = RequestBody.create(MediaType.parse("image/jpg"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        RequestBody description = RequestBody.create(MediaType.parse("multipart/form-data"), "文件描述");
        getService().uploadFile(url, description, body).enqueue(new Callback<HNBaseResponse<String>>() {
            @Override
            public void onResponse(Call<HNBaseResponse<String>> call, Response<HNBaseResponse<String>> response) {

            }

            @Override
            public void onFailure(Call<HNBaseResponse<String>> call, Throwable t) {

            }
        });
    }


    /**
     * Asks RetrofitUtil for the ApiInterface service on each call.
     */
    public static ApiInterface getService() {
        return RetrofitUtil.getService(ApiInterface.class);
    }

    /**
     * A null map is replaced with an empty one, so HNJsonUtil always gets a map. The media type
     * here includes the charset, unlike the bodies built by post and postSync.
     */
    public static RequestBody getBody(Map<String, Object> params) {
        if (null == params) {
            params = new HashMap<>();
        }
        String body = HNJsonUtil.toJson(params);
        return RequestBody.create(body, MediaType.parse("application/json;charset=utf-8"));

    }

    /**
     * Makes an async raw post: params are sent as JSON, or "{}" when null, the headers are copied,
     * and executeBody parses the response.
     */
    public static <T> void post(String url, Map<String, Object> params, Map<String, String> headMap, Class<T> clazz, OkHttpCallback<T> callback) {
        OkHttpClient okHttpClient = getOkHttpClient();
        String body = "{}";
        if (null != params) {
            body = HNJsonUtil.toJson(params);
        }
        Headers.Builder headersBuilder = new Headers.Builder();
        if (headMap != null) {
            Set<Map.Entry<String, String>> entrySet = headMap.entrySet();
            // Headers are copied only on API 24 and above, where forEach exists; on older versions
            // headMap is ignored and the request goes out without custom headers.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                entrySet.forEach(entry -> {
                    String key1 = entry.getKey();
                    String value = entry.getValue();
                    // Null keys or values are skipped because Headers.Builder.add rejects null.
                    if (key1 != null && value != null) {
                        headersBuilder.add(key1, value);
                    }
                });
            }


        }

        RequestBody requestBody = RequestBody.create(body, MediaType.parse("application/json"));

        // headers() replaces the builder's header set with exactly the headers collected above.
        Request request = new Request.Builder().post(requestBody).url(url).headers(headersBuilder.build()).build();

        okHttpClient.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(okhttp3.Call call, IOException e) {
                HNLogUtil.e("==== post->onFailure " + e.getMessage());
                if (callback != null) {
                    // Sent to the main thread; with a null callback nothing is posted.
                    getMainHandler().post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onFailure(ApiRespCodeEnum.NET_ERROR.getCode(),ApiRespCodeEnum.NET_ERROR.getMsg());
                        }
                    });
                }
            }

            @Override
            public void onResponse(okhttp3.Call call, okhttp3.Response response) {
                // Runs on OkHttp's thread, so the body is read there and only the results are
                // posted to the main thread.
                executeBody(response, clazz, callback);

            }
        });
    }


    /**
     * getMainLooper lets this be created from any thread, even one without its own looper.
     */
    private static Handler getMainHandler() {
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        return mainHandler;
    }

    /**
     * Blocking version of post; on Android it must run off the main thread. It returns null on an
     * exception, a non-success status or a missing body, and otherwise returns the parsed response
     * even when its code is not SUCCESS.
     */
    public static <T> HNBaseResponse<T> postSync(String url, Map<String, Object> params, Map<String, String> headMap, Class<T> clazz) {
        HNBaseResponse<T> tResponse = null;
        OkHttpClient okHttpClient = getOkHttpClient();
        String body = "{}";
        if (null != params) {
            body = HNJsonUtil.toJson(params);
        }
        Headers.Builder headersBuilder = new Headers.Builder();
        if (headMap != null) {
            Set<Map.Entry<String, String>> entrySet = headMap.entrySet();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                entrySet.forEach(entry -> {
                    String key1 = entry.getKey();
                    String value = entry.getValue();
                    if (key1 != null && value != null) {
                        headersBuilder.add(key1, value);
                    }
                });
            }
        }

        RequestBody requestBody = RequestBody.create(body, MediaType.parse("application/json"));

        Request request = new Request.Builder().post(requestBody).url(url).headers(headersBuilder.build()).build();

        try {
            okhttp3.Response response = okHttpClient.newCall(request).execute();
            // The body is read into a string once, since an OkHttp body can be consumed only once.
            if (response.body() != null) {
                String json = response.body().string();

                HNLogUtil.i("OKManager====postSync " + json);
                if (response.isSuccessful() && response.body() != null) {
                    // T is erased here too, so data is parsed generically first. It is then parsed
                    // a second time into clazz from its JSON form and stored back with setData.
                    tResponse = HNJsonUtil.fromJson(json, new TypeToken<HNBaseResponse<T>>() {
                    }.getType());
                    T t = null;
                    // Null data leaves t null, so setData(null) is stored.
                    if (tResponse != null && tResponse.getData() != null) {
                        t = HNJsonUtil.fromJson(HNJsonUtil.toJson(tResponse.getData()), clazz);
                    }
                    if (tResponse != null) {
                        tResponse.setData(t);
                    }
                    return tResponse;
                }
            }

        } catch (Exception e) {
            // IO and parse errors are swallowed after the stack trace is printed, and the method
            // falls through to return null.
            e.printStackTrace();
        }
        return null;

    }

    /**
     * Parses the body on the calling thread and posts every outcome to the main thread. The
     * conversion into clazz runs later inside the posted Runnable, outside this try block.
     */
    private static <T> void executeBody(okhttp3.Response response, Class<T> clazz, OkHttpCallback<T> callback) {
        try {

            if (response.isSuccessful() && response.body() != null) {
                String json = response.body().string();
                HNLogUtil.i("OKManager====executeBody " + json);
                HNBaseResponse<T> baseResponse = HNJsonUtil.fromJson(json, new TypeToken<HNBaseResponse<T>>() {
                }.getType());

                // A null baseResponse, meaning JSON that parsed to nothing, goes to JSON_ERROR; a
                // parsed code other than SUCCESS, say 500 in the body, is passed on with the
                // server's code and message.
                if (baseResponse != null && baseResponse.getCode() == ApiRespCodeEnum.SUCCESS.getCode()) {
                    if (callback != null) {
                        getMainHandler().post(new Runnable() {
                            @Override
                            public void run() {
                                T t = HNJsonUtil.fromJson(HNJsonUtil.toJson(baseResponse.getData()), clazz);
                                callback.onSuccess(t);
                            }
                        });


                    }
                } else {
                    // Unlike the success branch, this posts even with a null callback and checks
                    // it inside the Runnable.
                    getMainHandler().post(new Runnable() {
                        @Override
                        public void run() {
                            if (callback != null) {
                                if (baseResponse != null) {
                                    callback.onFailure(baseResponse.getCode(), baseResponse.getMsg());
                                } else {
                                    callback.onFailure(ApiRespCodeEnum.JSON_ERROR.getCode(), ApiRespCodeEnum.JSON_ERROR.getMsg());
                                }

                            }
                        }
                    });
                }
            } else {
                // A non-2xx status or a missing body gives NET_ERROR.
                getMainHandler().post(new Runnable() {
                    @Override
                    public void run() {
                        if (callback != null) {
                            callback.onFailure(ApiRespCodeEnum.NET_ERROR.getCode(), ApiRespCodeEnum.NET_ERROR.getMsg());
                        }
                    }
                });
            }


        } catch (Exception e) {
            e.printStackTrace();
            // Any exception here gives JSON_ERROR, even an IOException thrown while reading the
            // body.
            getMainHandler().post(new Runnable() {
                @Override
                public void run() {
                    if (callback != null) {
                        callback.onFailure(ApiRespCodeEnum.JSON_ERROR.getCode(), ApiRespCodeEnum.JSON_ERROR.getMsg());
                    }

                }
            });
        }
    }


    /**
     * Built on first use. BODY-level logging writes full request and response bodies for every
     * post and postSync, and since no timeouts are set, OkHttp's defaults apply.
     */
    private static OkHttpClient getOkHttpClient() {
        if (okHttpClient == null) {
            HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
            httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
            okHttpClient = new OkHttpClient.Builder()
                    .addInterceptor(httpLoggingInterceptor).build();
        }
        return okHttpClient;
    }
}
