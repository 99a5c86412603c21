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
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eldanor.testing.WaitKt;
import com.google.gson.JsonObject;
import com.melsavo.live.bean.HNGoodsBean;
import com.melsavo.live.bean.HNLiveInfoBean;
import com.melsavo.live.uikit.aliplayer.AliPlayerActivity;
import com.melsavo.live.uikit.aliplayer.AliPlayerDetailActivity;
import com.melsavo.live.uikit.aliplayer.AliPlayerInstance;
import com.melsavo.live.uikit.goods.GoodsListDialog;
import com.melsavo.live.uikit.player.HNListPlayerActivity;
import com.melsavo.live.uikit.player.QNLiveVideo;
import com.melsavo.live.widget.dialog.LiveQualitySheetDialog;
import com.melsavo.live.widget.dialog.LiveReportSheetDialog;
import com.melsavo.live.widget.like.FavorLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import shopserver.ShopServer;
import com.eldanor.testing.TestBackend;

/** The viewer's live room: its goods list, report and clarity, opened as HNLiveConfig.startLiveListPage opens them, on stubs/server. */
@RunWith(RobolectricTestRunner.class)
public class LiveRoomTest {
    private ShopServer server;

    @Before
    public void setUp() throws Exception {
        server = TestBackend.INSTANCE.start(org.robolectric.RuntimeEnvironment.getApplication());
    }

    /** The screens a test opened: closed in tear-down, so their players, timers and requests end with them. */
    private final List<ActivityController<?>> built = new ArrayList<>();

    @After
    public void tearDown() {
        for (int i = built.size() - 1; i >= 0; i--) built.get(i).close();
        TestBackend.INSTANCE.stop();
    }

    private static void waitFor(String what, BooleanSupplier done) {
        try {
            WaitKt.await(() -> done.getAsBoolean() ? Boolean.TRUE : null);
        } catch (AssertionError e) {
            throw new AssertionError(what);
        }
    }

    private HNListPlayerActivity openRoom(Bundle bundle) {
        ActivityController<Activity> host = Robolectric.buildActivity(Activity.class);
        built.add(host);
        HNLiveConfig.getInstance().startLiveListPage(host.setup().get(), bundle);
        Intent intent = shadowOf(host.get()).getNextStartedActivity();
        ActivityController<HNListPlayerActivity> room = Robolectric.buildActivity(HNListPlayerActivity.class, intent);
        built.add(room);
        return room.setup().get();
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
    public void roomOpenedByDataThatTheListNoLongerHoldsListsAllLivingRoomsAfterIt() {
        HNLiveInfoBean l9 = new HNLiveInfoBean();
        l9.setLiveId("L9");
        l9.setTitle("已下架的直播");
        l9.setStatus(1);
        Bundle byData = new Bundle();
        byData.putSerializable("data", l9);
        RecyclerView pager = openRoom(byData).findViewById(R.id.recyclerview);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) pager.getAdapter();
        waitFor("the living rooms listed", () -> adapter.getData().size() == 3);
        List<String> ids = new ArrayList<>();
        for (Object live : adapter.getData()) ids.add(((HNLiveInfoBean) live).getLiveId());
        assertEquals(Arrays.asList("L9", "L1", "L2"), ids);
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

    /** Opens room L1, taps its more button and the action at index of the sheet; returns the dialog that action opens. */
    private Dialog moreAction(int index) {
        Bundle byId = new Bundle();
        byId.putString("liveId", "L1");
        View decor = openRoom(byId).getWindow().getDecorView();
        waitFor("room shown", () -> decor.findViewById(R.id.iv_more) != null);
        decor.findViewById(R.id.iv_more).performClick();
        RecyclerView actions = ShadowDialog.getLatestDialog().findViewById(R.id.dialog_recycler_view);
        waitFor("actions listed", () -> actions.getChildCount() == 4);
        actions.getChildAt(index).performClick();
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void reportFromTheRoomsMoreActionsReachesTheServer() {
        Dialog report = moreAction(1);
        assertTrue(report instanceof LiveReportSheetDialog);
        RecyclerView reasons = report.findViewById(R.id.recyclerview);
        waitFor("reasons listed", () -> reasons.getChildCount() > 0);
        reasons.getChildAt(0).performClick();
        ((EditText) report.findViewById(R.id.et_content)).setText("画面不适");
        report.findViewById(R.id.bt_submit).performClick();
        waitFor("report closed", () -> !report.isShowing());
        JsonObject held = server.list("liveReports").get(0).getAsJsonObject();
        assertEquals("L1", held.get("liveId").getAsString());
        assertEquals("画面不适", held.get("content").getAsString());
    }

    @Test
    public void clarityChosenFromTheRoomsMoreActionsSwitchesThePlayer() {
        Dialog clarity = moreAction(3);
        assertTrue(clarity instanceof LiveQualitySheetDialog);
        RecyclerView rows = clarity.findViewById(R.id.recyclerview);
        waitFor("qualities listed", () -> rows.getChildCount() == 3);
        rows.getChildAt(2).performClick();
        assertEquals(480, QNLiveVideo.getInstance().getCurrentQuality());
    }

    /** The like button's hearts layout over the room, or null when none is shown. */
    private static FavorLayout hearts(ViewGroup content) {
        for (int i = 0; i < content.getChildCount(); i++) {
            if (content.getChildAt(i) instanceof FavorLayout) return (FavorLayout) content.getChildAt(i);
        }
        return null;
    }

    @Test
    public void likeHeartsStopWhenTheRoomIsLeftAndFlyAgainOnTheNextTapAfterComingBack() {
        Bundle byId = new Bundle();
        byId.putString("liveId", "L1");
        HNListPlayerActivity room = openRoom(byId);
        @SuppressWarnings("unchecked")
        ActivityController<HNListPlayerActivity> controller = (ActivityController<HNListPlayerActivity>) built.get(built.size() - 1);
        View decor = room.getWindow().getDecorView();
        waitFor("room shown", () -> decor.findViewById(R.id.iv_like) != null);
        View like = decor.findViewById(R.id.iv_like);
        ViewGroup content = room.findViewById(android.R.id.content);
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        // Frames come only as the test moves the clock, so the hearts can be seen in flight.
        ShadowChoreographer.setPaused(true);
        try {
            like.performClick();
            main.idleFor(Duration.ofMillis(200));
            FavorLayout hearts = hearts(content);
            assertTrue(hearts.getChildCount() > 0);

            // Leaving the room clears the hearts: those in flight go, and the tap's later ones never come.
            controller.pause().stop();
            main.idleFor(Duration.ofMillis(500));
            assertEquals(0, hearts.getChildCount());
            main.idleFor(Duration.ofMillis(3000));
            assertEquals(0, hearts.getChildCount());

            controller.restart().start().resume();
            like.performClick();
            main.idleFor(Duration.ofMillis(200));
            assertTrue(hearts.getChildCount() > 0);
            waitFor("the hearts of the new tap landed and their layout left the room", () -> hearts(content) == null);
        } finally {
            ShadowChoreographer.setPaused(false);
        }
    }

    @Test
    public void confirmDialogMadeUncancelableBeforeItShowsStaysOnBack() {
        ActivityController<Activity> host = Robolectric.buildActivity(Activity.class);
        built.add(host);
        com.melsavo.live.widget.dialog.HNCommonDialog dialog = new com.melsavo.live.widget.dialog.HNCommonDialog(host.setup().get());
        dialog.setCancelable(false);
        dialog.show();
        Dialog shown = ShadowDialog.getLatestDialog();
        shown.onBackPressed();
        assertTrue(shown.isShowing());
        dialog.dismiss();
    }

    @Test
    public void videoDetailSentToTheBackgroundPlaysAgainWhenTheUserComesBack() {
        ActivityController<AliPlayerActivity> list = Robolectric.buildActivity(AliPlayerActivity.class);
        built.add(list);
        list.setup().get().findViewById(R.id.btn_to_detail).performClick();
        ActivityController<AliPlayerDetailActivity> detail =
                Robolectric.buildActivity(AliPlayerDetailActivity.class, shadowOf(list.get()).getNextStartedActivity());
        built.add(detail);
        detail.setup().pause().stop();

        int[] state = {-1};
        AliPlayerInstance.getInstance().getAliListPlayer().setOnStateChangedListener(newState -> state[0] = newState);
        detail.restart().start().resume();
        shadowOf(Looper.getMainLooper()).idle();
        // 3: the player's started state
        assertEquals(3, state[0]);
    }
}
