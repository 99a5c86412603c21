package com.melsavo.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melsavo.live.bean.HNGoodsBean;
import com.melsavo.live.bean.HNLiveInfoBean;
import com.melsavo.live.network.ApiConfig;
import com.melsavo.live.network.RetrofitUtil;
import com.melsavo.live.uikit.goods.GoodsListDialog;
import com.melsavo.live.uikit.player.HNListPlayerActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import shopserver.ShopServer;

/** The viewer's live room and its goods list, opened as HNLiveConfig.startLiveListPage opens them, on stubs/server. */
@RunWith(RobolectricTestRunner.class)
public class LiveRoomTest {
    private ShopServer server;

    @Before
    public void setUp() throws Exception {
        server = new ShopServer();
        ApiConfig.API_HOST = server.start();
        RetrofitUtil.init();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static void waitFor(String what, BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(what, done.getAsBoolean());
    }

    private static HNListPlayerActivity openRoom(Bundle bundle) {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        HNLiveConfig.getInstance().startLiveListPage(host, bundle);
        Intent intent = shadowOf(host).getNextStartedActivity();
        return Robolectric.buildActivity(HNListPlayerActivity.class, intent).setup().get();
    }

    private static String text(View root, int id) {
        TextView view = root.findViewById(id);
        return view == null ? null : view.getText().toString();
    }

    @Test
    public void roomOpenedByLiveIdShowsThatRoomAndByDataListsTheOtherLivingRoomsAfterIt() throws Exception {
        Bundle byId = new Bundle();
        byId.putString("liveId", "L1");
        HNListPlayerActivity room = openRoom(byId);
        waitFor("room title shown", () -> "当季水果".equals(text(room.getWindow().getDecorView(), R.id.tv_user_name)));

        HNLiveInfoBean l1 = new HNLiveInfoBean();
        l1.setLiveId("L1");
        l1.setTitle("当季水果");
        l1.setStatus(1);
        Bundle byData = new Bundle();
        byData.putSerializable("data", l1);
        HNListPlayerActivity list = openRoom(byData);
        RecyclerView pager = list.findViewById(R.id.recyclerview);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) pager.getAdapter();
        waitFor("the other rooms listed", () -> adapter.getData().size() == 2);
        List<String> ids = new ArrayList<>();
        for (Object live : adapter.getData()) ids.add(((HNLiveInfoBean) live).getLiveId());
        assertEquals(Arrays.asList("L1", "L2"), ids);
    }

    @Test
    public void cartOfTheRoomOpensTheRoomsGoodsFromTheServer() throws Exception {
        Bundle byId = new Bundle();
        byId.putString("liveId", "L1");
        HNListPlayerActivity room = openRoom(byId);
        View decor = room.getWindow().getDecorView();
        waitFor("room shown", () -> decor.findViewById(R.id.iv_cart) != null);
        View cart = decor.findViewById(R.id.iv_cart);
        assertEquals(View.VISIBLE, cart.getVisibility());
        cart.performClick();

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof GoodsListDialog);
        View content = dialog.getWindow().getDecorView();
        waitFor("goods count shown", () -> "全部商品 (1)".equals(text(content, R.id.tv_title)));
        BaseQuickAdapter<?, ?> goods = (BaseQuickAdapter<?, ?>) ((RecyclerView) content.findViewById(R.id.recyclerview)).getAdapter();
        waitFor("goods listed", () -> goods.getData().size() == 1);
        assertEquals("红富士苹果", ((HNGoodsBean) goods.getData().get(0)).getTitle());
    }
}
