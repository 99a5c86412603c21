package com.melsavo.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.melsavo.live.bean.HNGoodsListBean;
import com.melsavo.live.bean.HNLiveInfoBean;
import com.melsavo.live.bean.HNLiveListBean;
import com.melsavo.live.network.ApiRespCodeEnum;
import com.melsavo.live.network.HNBaseResponse;
import com.melsavo.live.network.OkHttpCallback;
import com.melsavo.live.network.OkHttpManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import com.eldanor.testing.TestBackend;

import retrofit2.Call;
import shopserver.ShopServer;

/** The live platform through the module's own network layer (OkHttpManager, ApiInterface) on stubs/server. */
@RunWith(RobolectricTestRunner.class)
public class LiveServerTest {
    private ShopServer server;

    @Before
    public void setUp() throws Exception {
        server = TestBackend.INSTANCE.start(org.robolectric.RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        TestBackend.INSTANCE.stop();
    }

    /** What a request answered: data on success, else the failure code and message. */
    private static class Result<T> {
        T data;
        Integer code;
        String msg;
        boolean done;
    }

    private static <T> Result<T> request(Call<HNBaseResponse<T>> call) throws InterruptedException {
        final Result<T> result = new Result<>();
        OkHttpManager.request(call, new OkHttpCallback<T>() {
            @Override
            public void onSuccess(T data) {
                result.data = data;
                result.done = true;
            }

            @Override
            public void onFailure(int code, String errMsg) {
                result.code = code;
                result.msg = errMsg;
                result.done = true;
            }
        });
        for (int i = 0; i < 500 && !result.done; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("answered", result.done);
        return result;
    }

    private static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new HashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    @Test
    public void anchorsLiveIsListedWhileLivingAndCarriesItsGoods() throws Exception {
        HNLiveInfoBean created = request(OkHttpManager.getService().createLive(OkHttpManager.getBody(
                map("title", "今晚上新", "coverUrl", "")))).data;
        assertEquals(0, request(OkHttpManager.getService().getLiveList(OkHttpManager.getBody(map("next", "")))).data
                .getRecords().stream().filter(l -> l.getLiveId().equals(created.getLiveId())).count());

        request(OkHttpManager.getService().startLive(OkHttpManager.getBody(map("liveId", created.getLiveId()))));
        HNLiveListBean living = request(OkHttpManager.getService().getLiveList(OkHttpManager.getBody(map("next", "")))).data;
        assertTrue(living.getRecords().stream().anyMatch(l -> l.getLiveId().equals(created.getLiveId())));

        Map<String, Object> item = map("itemId", "G2", "title", "赣南脐橙", "currentPrice", "25.00");
        request(OkHttpManager.getService().updateGoods(OkHttpManager.getBody(
                map("liveId", created.getLiveId(), "items", Arrays.asList(item, item)))));
        HNGoodsListBean goods = request(OkHttpManager.getService().getGoodsList(OkHttpManager.getBody(
                map("liveId", created.getLiveId())))).data;
        assertEquals(Collections.singletonList("G2"), Arrays.asList(goods.getRecords().get(0).getItemId()));
        assertEquals(1, goods.getRecords().size());

        request(OkHttpManager.getService().stopLive(OkHttpManager.getBody(map("liveId", created.getLiveId()))));
        assertTrue(request(OkHttpManager.getService().getLiveList(OkHttpManager.getBody(map("next", "")))).data
                .getRecords().stream().noneMatch(l -> l.getLiveId().equals(created.getLiveId())));
    }

    @Test
    public void businessFailuresReachTheCallerWithTheServersCodeAndTransportFailuresAsNetError() throws Exception {
        request(OkHttpManager.getService().stopLive(OkHttpManager.getBody(map("liveId", "L1"))));
        Result<HNLiveInfoBean> ended = request(OkHttpManager.getService().getLiveInfoById(OkHttpManager.getBody(map("liveId", "L1"))));
        assertEquals(Integer.valueOf(ApiRespCodeEnum.LIVE_END.getCode()), ended.code);
        assertEquals("直播已结束", ended.msg);

        TestBackend.INSTANCE.stop();
        Result<HNLiveInfoBean> down = request(OkHttpManager.getService().getLiveInfoById(OkHttpManager.getBody(map("liveId", "L1"))));
        assertEquals(Integer.valueOf(ApiRespCodeEnum.NET_ERROR.getCode()), down.code);
    }

    @Test
    public void anHttpErrorAnswerReachesTheCallerAsNetError() throws Exception {
        // a path the server does not serve: it answers 404
        Result<String> notServed = request(OkHttpManager.getService().updateLive(OkHttpManager.getBody(map("liveId", "L1"))));
        assertEquals(Integer.valueOf(ApiRespCodeEnum.NET_ERROR.getCode()), notServed.code);
    }

    @Test
    public void uploadFileSendsThePictureToTheAddressItIsGiven() throws Exception {
        final String[] received = new String[1];
        server.route("live/upload", call -> {
            received[0] = new String(call.bytes, java.nio.charset.StandardCharsets.UTF_8);
            return server.base + "pictures/cover.jpg";
        });
        java.io.File cover = java.io.File.createTempFile("cover", ".jpg");
        java.nio.file.Files.write(cover.toPath(), "jpeg".getBytes(java.nio.charset.StandardCharsets.UTF_8));

        OkHttpManager.uploadFile(server.base + "live/upload", cover.getPath());
        for (int i = 0; i < 500 && received[0] == null; i++) Thread.sleep(10);
        assertTrue("uploaded", received[0] != null);
        assertTrue(received[0].contains("filename=\"" + cover.getName() + "\""));
        assertTrue(received[0].contains("jpeg"));
    }

    @Test
    public void environmentSetForTheLiveSdkPicksThatEnvironmentsPages() {
        try {
            HNLiveConfig.setEnvironment("UAT");
            assertEquals("https://mobile-uat.app.example/web/pdf?url=", com.melsavo.live.network.ApiConfig.PDF_URL);
        } finally {
            HNLiveConfig.setEnvironment("PRO");
        }
    }
}
