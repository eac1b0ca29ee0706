/*
 * Shares one ApiStub per test class, started before the first test and stopped after the last.
 * Before each test the app's RetrofitClient is pointed at it and the signed-in ids are written to
 * shared preferences. This undoes any address or id change an earlier test made. Screens then load
 * asynchronously, and waitFor and waitForStarted pump the main looper until the expected result
 * shows.
 */
package com.alsavia.dayavision;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;



import com.squareup.picasso.PicassoProvider;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;
import java.util.function.IntSupplier;

import app.network.RetrofitClient;
import stubs.ApiStub;

/**
 * Starts the API stand-in for a test class, points the app at it and stores the signed-in user
 * (user 1 of institute 1, course 1) as the sign-in would have.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class StubTestBase {
    /**
     * These ids are what tests look for in requests and stored results.
     */
    public static final int USER_ID = 1, INSTITUTE_ID = 1, COURSE_ID = 1;
    /**
     * Static so that the class-level hooks and static helpers such as TodayExamTest.resultOf can
     * reach it.
     */
    protected static ApiStub stub;

    @BeforeClass
    public static void startStub() throws Exception {
        stub = ApiStub.start();
    }

    @AfterClass
    public static void stopStub() {
        stub.stop();
    }

    @Before
    public void pointAppAtStub() {
        RetrofitClient.baseUrl = stub.baseUrl();
        // The cached Retrofit instance is cleared along with the URL, so the next one is built for
        // the new address.
        RetrofitClient.retrofit = null;
        // Sets up PicassoProvider by hand so that screens loading images through Picasso can use
        // it in this environment.
        Robolectric.setupContentProvider(PicassoProvider.class);
        Context context = RuntimeEnvironment.getApplication();
        context.getSharedPreferences("user_and_institute_id", 0).edit()
                .putInt("user_id", USER_ID).putInt("institute_id", INSTITUTE_ID).commit();
        context.getSharedPreferences("laksya_course_id", 0).edit().putInt("course_id", COURSE_ID).commit();
    }

    /** Points the app at a port where nothing answers, so every call fails. */
    protected void stubDown() {
        RetrofitClient.baseUrl = "http://127.0.0.1:9/api/";
        RetrofitClient.retrofit = null;
    }

    /** Points the app at a path that the stand-in does not serve: every call gets an error status and no body. */
    protected void stubAnswersErrors() {
        RetrofitClient.baseUrl = stub.baseUrl() + "gone/";
        RetrofitClient.retrofit = null;
    }

    /**
     * With the list's first page shown, the page that scroll asks for next fails: ConnectionFail
     * opens and the spinner hides. Back with the stand-in answering, scroll asks for that page again
     * and the list comes to full rows.
     */
    protected void aFailedPageIsAskedForAgain(Activity screen, View spinner, Runnable scroll, IntSupplier rows, int full) {
        // Error replies are used here rather than stubDown, so the failure comes as a bad status
        // and not as a refused connection.
        stubAnswersErrors();
        scroll.run();
        assertEquals(ConnectionFail.class.getName(), waitForStarted(screen).getComponent().getClassName());
        assertEquals(View.INVISIBLE, spinner.getVisibility());
        // pointAppAtStub also rewrites the stored ids; they are unchanged, so only the address and
        // Retrofit are restored.
        pointAppAtStub();
        scroll.run();
        waitFor(() -> rows.getAsInt() == full);
    }

    /** Runs the main looper until the condition holds, for up to 10 seconds. */
    public static void waitFor(BooleanSupplier condition) {
        // The deadline is wall-clock time. Each pass sleeps to let work on other threads progress,
        // and the idle then runs whatever that work posted to the main looper.
        long deadline = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("timed out");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Waits until the activity starts another screen and returns that intent. */
    public static Intent waitForStarted(Activity activity) {
        Intent[] started = new Intent[1];
        // The one-element array keeps the intent the lambda consumed. getNextStartedActivity
        // removes it, so a second call would return a later start or null.
        waitFor(() -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return started[0];
    }
}
