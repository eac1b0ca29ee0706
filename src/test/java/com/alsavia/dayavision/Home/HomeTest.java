/*
 * Exercises Home for a user marked paid before each test: the greeting, banners, news, current
 * affairs, notification badge, side drawer, exam popup, back handling, type-extra routing, error
 * routing and timer teardown. loaded() builds Home and waits until progressCircle is GONE; the
 * tests treat that as the point where the screen has its data. Tests that expect a redirect build
 * Home without that wait. storeUser writes the user and institute ids into the
 * user_and_institute_id preferences before Home starts. animate() steps the clock and draws the
 * window, because the drawer moves only as time passes and frames are drawn.
 */
package com.alsavia.dayavision.Home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.ui.screens.home.UpdateDialog;

import com.alsavia.dayavision.ConnectionFail;
import com.alsavia.dayavision.Help.Help;
import com.alsavia.dayavision.Home.News.NewsDetail;
import com.alsavia.dayavision.Home.SideMenu.Bookmarks.Bookmarks;
import com.alsavia.dayavision.Home.SideMenu.RankList.ExamList;
import com.alsavia.dayavision.Home.TodayExam.TodayExam;
import com.alsavia.dayavision.PageNotFound;
import com.alsavia.dayavision.R;
import com.alsavia.dayavision.StubTestBase;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.TimerTask;
import java.util.function.BooleanSupplier;

import app.network.RetrofitClient;
import stubs.HomeRoutes;

public class HomeTest extends StubTestBase {

    @Before
    public void paid() {
        stub.markPaid(USER_ID);
    }

    static Home loaded(Intent intent) {
        Home home = Robolectric.buildActivity(Home.class, intent).setup().get();
        waitFor(() -> home.progressCircle.getVisibility() == View.GONE);
        return home;
    }

    /** Runs the clock and draws the screen (which moves the drawer) until the condition holds. */
    static void animate(Activity activity, BooleanSupplier condition) {
        // A 1x1 bitmap gives draw() a canvas to render into; the pixels are never read, only the
        // effects of drawing matter.
        Canvas canvas = new Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888));
        // At most 100 steps of 20 ms, two seconds of looper time, then the assertion fails if the
        // condition still does not hold.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            activity.getWindow().getDecorView().draw(canvas);
        }
        assertTrue(condition.getAsBoolean());
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static void storeUser(int userId, int instituteId) {
        // commit() writes synchronously, so the ids are stored before the next activity is built.
        RuntimeEnvironment.getApplication().getSharedPreferences("user_and_institute_id", 0).edit()
                .putInt("user_id", userId).putInt("institute_id", instituteId).commit();
    }

    @Test
    public void paidUserSeesTheirHomeAndStoredKeys() {
        // User 2 at institute 2 must see one banner page, two news items, course_id 2 and the
        // y_key for institute 2. Only this user gets an UpdateDialog, which must be showing.
        storeUser(2, 2);
        stub.markPaid(2);
        Home home = loaded(new Intent());
        assertEquals("Hello Ravi Nair !", text(home, R.id.userNameTop));
        assertEquals("Second Academy", text(home, R.id.appName));
        assertEquals(1, home.pagerAdapter.getCount());
        assertEquals(2, home.newsAdapter.getItemCount());
        assertEquals("Ravi Nair", text(home, R.id.side_user_name));
        assertEquals("9000000002", text(home, R.id.side_phone));
        assertEquals(2, home.getSharedPreferences("laksya_course_id", 0).getInt("course_id", 0));
        assertEquals("key-institute-2", home.getSharedPreferences("user_and_institute_id", 0).getString("y_key", null));
        assertTrue(ShadowDialog.getLatestDialog() instanceof UpdateDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void institutesOwnNewsReplacesTheGeneralNews() {
        // The default user's institute has news of its own, so its single item replaces the
        // general list. The three media paths are the stub's MEDIA root plus a folder each, and no
        // dialog appears.
        Home home = loaded(new Intent());
        assertEquals(3, home.pagerAdapter.getCount());
        assertEquals(1, home.newsAdapter.getItemCount());
        assertEquals("Mock test on Sunday", home.newsAdapter.items.get(0).getTitle());
        assertEquals(HomeRoutes.MEDIA + "banner/", home.pagerAdapter.bannerPath);
        assertEquals(HomeRoutes.MEDIA + "news/", home.newsAdapter.newsPath);
        assertEquals(HomeRoutes.MEDIA + "currentaffairs/", home.currentAffairAdapter.currentAffairPath);
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void badgeShowsStoredCountAndTaskBroadcastRefreshesIt() {
        Context context = RuntimeEnvironment.getApplication();
        // The count is stored before Home is built, so the badge must show 5 straight after
        // loading.
        context.getSharedPreferences("notif", 0).edit().putInt("count", 5).commit();
        Home home = loaded(new Intent());
        assertEquals(View.VISIBLE, home.notifCount.getVisibility());
        assertEquals("5", home.notifCount.getText().toString());

        context.getSharedPreferences("notif", 0).edit().putInt("count", 0).commit();
        // The count goes to 0 and a local "task" broadcast is sent; Home must read the count again
        // and hide the badge.
        LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("task"));
        waitFor(() -> home.notifCount.getVisibility() == View.GONE);
    }

    @Test
    public void typeExtraOpensItsScreenWithTheExtras() {
        // Type 2 must send Home straight to NewsDetail with the title and id unchanged; the launch
        // is queued by the end of setup, so there is no wait.
        Intent intent = new Intent().putExtra("type", 2).putExtra("title", "Exam dates").putExtra("id", 7);
        Home home = Robolectric.buildActivity(Home.class, intent).setup().get();
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(NewsDetail.class.getName(), started.getComponent().getClassName());
        assertEquals("Exam dates", started.getStringExtra("title"));
        assertEquals(7, started.getIntExtra("id", 0));
    }

    @Test
    public void backClosesTheExamPopupThenAsksToExit() {
        Home home = loaded(new Intent());
        // onClickOmr opens the exam popup. The first back only closes it and shows no dialog; the
        // second asks to exit and leaves the activity running.
        home.onClickOmr(null);
        home.onBackPressed();
        assertEquals(View.GONE, home.examPopup.getVisibility());
        assertNull(ShadowDialog.getLatestDialog());

        home.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Do you want to close Exam Prep ?", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        assertFalse(home.isFinishing());
    }

    @Test
    public void examPopupStartOpensTodaysExams() {
        Home home = loaded(new Intent());
        home.onClickOmr(null);
        home.popupStart.performClick();
        assertEquals(View.GONE, home.examPopup.getVisibility());
        assertEquals(TodayExam.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void drawerProfileAndHelp() {
        Home home = loaded(new Intent());
        home.findViewById(R.id.menu).performClick();
        // isDrawerOpen becomes true only once the slide has finished, so opening and closing both
        // go through animate.
        animate(home, () -> home.drawerLayout.isDrawerOpen(Gravity.START));
        home.findViewById(R.id.side_close).performClick();
        animate(home, () -> !home.drawerLayout.isDrawerVisible(Gravity.START));

        // Each launch is read right after its click, so every Intent is matched to its own menu
        // item; DALMERIX bookmarks carry type 3 and quiz bookmarks type 1.
        home.findViewById(R.id.side_ranklist).performClick();
        assertEquals(ExamList.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        home.findViewById(R.id.side_bookmarks_dalmerix).performClick();
        Intent bookmarks = shadowOf(home).getNextStartedActivity();
        assertEquals(Bookmarks.class.getName(), bookmarks.getComponent().getClassName());
        assertEquals(3, bookmarks.getIntExtra("type", 0));
        home.findViewById(R.id.side_bookmarks_quiz).performClick();
        assertEquals(1, shadowOf(home).getNextStartedActivity().getIntExtra("type", 0));
        home.findViewById(R.id.side_help).performClick();
        Intent help = shadowOf(home).getNextStartedActivity();
        assertEquals(Help.class.getName(), help.getComponent().getClassName());
        // Help is built from the Intent Home sent and must load its help page in the WebView.
        Help helpScreen = Robolectric.buildActivity(Help.class, help).setup().get();
        assertEquals("https://portal.example/help", shadowOf(helpScreen.webView).getLastLoadedUrl());

        // Profile is built from Home's launch and must show the default user's name, phone, email
        // and address.
        home.onClickProfile(null);
        Profile profile = Robolectric.buildActivity(Profile.class, shadowOf(home).getNextStartedActivity()).setup().get();
        assertEquals("Asha Varma", text(profile, R.id.user_name));
        assertEquals("9000000001", text(profile, R.id.phone));
        assertEquals("asha@example.com", text(profile, R.id.email));
        assertEquals("12 Lake Road", text(profile, R.id.address));
    }

    @Test
    public void unknownUserOpensPageNotFound() {
        // User 9 is stored and marked paid, but Home must still redirect to PageNotFound for it.
        storeUser(9, 1);
        stub.markPaid(9);
        Home home = Robolectric.buildActivity(Home.class).setup().get();
        assertEquals(PageNotFound.class.getName(), waitForStarted(home).getComponent().getClassName());
    }

    @Test
    public void stubDownOpensConnectionFailAndComingBackRetries() {
        stubDown();
        Home home = Robolectric.buildActivity(Home.class).setup().get();
        // Home opens ConnectionFail for a result, so the wait watches the for-result queue; the
        // request code must be 14.
        waitFor(() -> shadowOf(home).peekNextStartedActivityForResult() != null);
        org.robolectric.shadows.ShadowActivity.IntentForResult failed = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(ConnectionFail.class.getName(), failed.intent.getComponent().getClassName());
        assertEquals(14, failed.requestCode);

        ConnectionFail fail = Robolectric.buildActivity(ConnectionFail.class, failed.intent).setup().get();
        // Retry must finish ConnectionFail. The test then sets RetrofitClient's base URL to the
        // stub's and clears RetrofitClient.retrofit before handing Home the cancelled result. Home
        // must then load again and greet the default user.
        fail.findViewById(R.id.retry).performClick();
        assertTrue(fail.isFinishing());
        RetrofitClient.baseUrl = stub.baseUrl();
        RetrofitClient.retrofit = null;
        shadowOf(home).receiveResult(failed.intent, Activity.RESULT_CANCELED, null);
        waitFor(() -> home.progressCircle.getVisibility() == View.GONE);
        assertEquals("Hello Asha Varma !", text(home, R.id.userNameTop));
    }

    @Test
    public void closingHomeStopsTheSlideTimer() {
        ActivityController<Home> controller = Robolectric.buildActivity(Home.class).setup();
        controller.pause().stop().destroy();
        // java.util.Timer.schedule throws IllegalStateException once the timer is cancelled, so
        // this proves that destroying Home cancelled slideTimer.
        assertThrows(IllegalStateException.class, () -> controller.get().slideTimer.schedule(new TimerTask() {
            @Override
            public void run() {
            }
        }, 0));
    }
}
