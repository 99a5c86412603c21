package com.melsavo.live.network;

import android.os.Handler;
import android.os.Looper;

import com.eldanor.framework.utils.EnvironmentConfig;
import com.melsavo.live.HNLiveConfig;
import com.melsavo.live.bean.HNLiveLoginBean;

import java.util.HashMap;
import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit on the app's API host (EnvironmentConfig, the "environment_api_host" setting), as the app's other
 * services; every request carries the live login's access token as "token".
 */
public class RetrofitUtil {

    private static Retrofit retrofit;
    private static String retrofitHost;
    private static final Map<Class<?>, Object> services = new HashMap<>();

    /** Rebuilds the client on the app's current API host. */
    public static synchronized void init() {
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(chain -> {
            Request.Builder builder = chain.request().newBuilder();
            HNLiveLoginBean login = HNLiveConfig.getInstance().getLoginBean();
            if (login != null && login.getAccessToken() != null) {
                builder.header("token", login.getAccessToken());
            }
            return chain.proceed(builder.build());
        }).build();
        // callbacks on the main thread, as Retrofit gives them on Android
        retrofitHost = EnvironmentConfig.INSTANCE.getEnvironment().getApiHost();
        retrofit = new Retrofit.Builder().baseUrl(retrofitHost).client(client)
                .callbackExecutor(command -> new Handler(Looper.getMainLooper()).post(command))
                .addConverterFactory(GsonConverterFactory.create()).build();
        services.clear();
    }

    @SuppressWarnings("unchecked")
    public static synchronized <T> T getService(Class<T> clazz) {
        if (retrofit == null || !EnvironmentConfig.INSTANCE.getEnvironment().getApiHost().equals(retrofitHost)) {
            init();
        }
        Object service = services.get(clazz);
        if (service == null) {
            service = retrofit.create(clazz);
            services.put(clazz, service);
        }
        return (T) service;
    }
}
