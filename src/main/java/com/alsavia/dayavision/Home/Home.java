/*
 * Runs the main screen. onCreate binds views and empty adapters, starts a timer that advances the
 * banner pager every 8 seconds, asks HomePresenter to load data for the user and institute IDs
 * kept in shared preferences, and forwards a notification's "type" extra to a matching screen.
 * Results arrive through the HomeView callbacks. onHomeDataLoaded fills adapters, header and side
 * menu and stores the course ID and key, or sends an unpaid user to Payment_Error.
 * onConnectionFailed opens ConnectionFail under result code 14, whose return triggers a reload.
 * The badge count lives in the "notif" preferences and is reread when Notifications returns under
 * request code 114.
 */
package com.alsavia.dayavision.Home;

import android.content.BroadcastReceiver;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import app.ui.screens.home.BannerPagerAdapter;
import app.ui.screens.home.HomeClickListener;
import app.ui.screens.home.HomePresenter;
import app.ui.screens.home.PageChangeListener;
import app.ui.screens.home.PopupCloseClickListener;
import app.ui.screens.home.PopupStartClickListener;
import app.ui.screens.home.RefreshReceiver;
import app.ui.screens.home.SlideRunnable;
import app.ui.screens.home.SlideTimerTask;
import app.ui.screens.home.UpdateDialog;
import app.ui.screens.home.currentaffairs.CurrentAffairAdapter;
import app.news.NewsAdapter;

import com.google.android.material.tabs.TabLayout;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.alsavia.dayavision.ComingSoon;
import com.alsavia.dayavision.ConnectionFail;
import com.alsavia.dayavision.Home.Capsule.Capsule;
import com.alsavia.dayavision.Home.Capsule.Capsule_4;
import com.alsavia.dayavision.Home.CurrentAffairs.CurrentAffairs;
import com.alsavia.dayavision.Home.LiveClass.ClassNew;
import com.alsavia.dayavision.Home.News.NewsDetail;
import com.alsavia.dayavision.Home.Notifications.Notifications;
import com.alsavia.dayavision.Home.BelsaTra.BelsaTra;
import com.alsavia.dayavision.Home.QuestionAnswer.QuestionAnswer;
import com.alsavia.dayavision.Home.DALMERIX.DALMERIX;
import com.alsavia.dayavision.Home.Search.Search;
import com.alsavia.dayavision.Home.SideMenu.Performance.PerformanceFirst;
import com.alsavia.dayavision.Home.SideMenu.SideMenu;
import com.alsavia.dayavision.Home.StudyMaterial.StudyMaterials;
import com.alsavia.dayavision.Home.Subjects.Subjects_4;
import com.alsavia.dayavision.Home.Subjects.Subjects;
import com.alsavia.dayavision.Home.TodayExam.TodayExam;
import com.alsavia.dayavision.Model.HomeBanner;
import com.alsavia.dayavision.Model.HomeCurrentAffairResult;
import com.alsavia.dayavision.Model.HomeNews;
import com.alsavia.dayavision.Model.HomeResponse;
import com.alsavia.dayavision.Model.HomeUser;
import com.alsavia.dayavision.PageNotFound;
import com.alsavia.dayavision.Payment_Error;
import com.alsavia.dayavision.R;
import com.alsavia.dayavision.VideoCategory;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

public class Home extends AppCompatActivity implements HomePresenter.HomeView {
    public CircularProgressBar progressCircle;
    public CurrentAffairAdapter currentAffairAdapter;
    public BannerPagerAdapter pagerAdapter;
    public HomePresenter homePresenter;
    public NewsAdapter newsAdapter;
    public TextView appName, notifCount, sideUserName, userNameTop, sidePhone;
    public LinearLayout fetchDataLayout, sideMyInstitute, homeLayout;
    public DrawerLayout drawerLayout;
    public ImageButton popupClose;
    /**
     * Shown by onClickOmr; while it is visible, back only hides it instead of offering to exit.
     */
    public LinearLayout examPopup = null;
    public LinearLayout popupStart;
    public CircleImageView sideProfileImage, bottomProfileImage;
    public Timer slideTimer;
    /**
     * Static, so one value is shared by every Home instance and outlives the activity; it starts
     * at 1 and becomes the banner list size after a successful load.
     */
    public static int bannerCount = 1;
    /**
     * appVersion is compared with 3 to decide on the update dialog, and an instituteIdNumber of -1
     * hides sideMyInstitute.
     */
    public int slideIndex = 0, appVersion = 0, userId, instituteId, courseId, instituteIdNumber;
    /**
     * These stay null until onHomeDataLoaded sets them, so adapters built in onCreate start with
     * null paths and receive the real ones later by field assignment.
     */
    public String phone, userName, bannerPath, currentAffairPath, newsPath, profileImage, email, address, instituteNumber;
    /**
     * Becomes true only when a load reports payment status 1; while it is false, a return from
     * ConnectionFail reloads the home data.
     */
    public boolean paymentActive = false;
    /**
     * Marks starts of Notifications, so their result can trigger a badge recount; ConnectionFail
     * uses the separate code 14.
     */
    public int requestCode = 114;

    /**
     * Built with this activity as its argument and registered for the local "task" action only
     * while the screen is resumed.
     */
    public BroadcastReceiver refreshReceiver = new RefreshReceiver(this);

    public void registerRefreshReceiver() {
        LocalBroadcastManager.getInstance(this).registerReceiver(refreshReceiver, new IntentFilter("task"));
    }

    public void unregisterRefreshReceiver() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(refreshReceiver);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Unregistering here, paired with registering in onResume, keeps the receiver registered
        // at most once and only while the screen is in the foreground.
        unregisterRefreshReceiver();
    }

    @Override
    public void onResume() {
        super.onResume();
        registerRefreshReceiver();
    }

    @Override
    public void onDestroy() {
        // The slide timer's thread ends with the screen, so it no longer posts slides to it.
        slideTimer.cancel();
        super.onDestroy();
    }

    /**
     * Static entry point that lets code holding a Home reference refresh the badge.
     */
    public static void refreshNotifCount(Home home) {
        home.updateNotifCount();
    }

    /**
     * Reads "count" from the private "notif" preferences: a stored 3 shows the badge with text
     * "3", while 0, a negative value or a missing key hides it.
     */
    public final void updateNotifCount() {
        SharedPreferences preferences = getSharedPreferences("notif", MODE_PRIVATE);
        int count = preferences.getInt("count", 0);
        if (count > 0) {
            notifCount.setVisibility(View.VISIBLE);
            notifCount.setText(String.valueOf(count));
        } else {
            notifCount.setVisibility(View.GONE);
        }
    }

    //EXIT FROM APP
    @Override
    public void onBackPressed() {
        if (examPopup.getVisibility() == View.VISIBLE) {
            examPopup.setVisibility(View.GONE);
        } else {
            new AlertDialog.Builder(this)
                    .setTitle("Exit")
                    .setMessage("Do you want to close " + getResources().getString(R.string.app_name) + " ?")
                    .setPositiveButton("Yes", this::exitApp)
                    .setNegativeButton("No", null)
                    .show();
        }
    }


    private void exitApp(DialogInterface dialogInterface, int i) {
        // finishAffinity closes this activity and those below it in the task with the same
        // affinity, and System.exit(0) then ends the whole process.
        finishAffinity();
        System.exit(0);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_home);

        // The circle stays visible until a load with payment active, a banner list and a user ID
        // hides it.
        progressCircle = (CircularProgressBar) findViewById(R.id.circularProgressBar);
        progressCircle.setVisibility(View.VISIBLE);
        fetchDataLayout = (LinearLayout) findViewById(R.id.fetchDataLyt);
        drawerLayout = (DrawerLayout) findViewById(R.id.DrawerLayout);
        notifCount = (TextView) findViewById(R.id.notifCount);
        // Needs notifCount bound just above, so it cannot move before that lookup.
        updateNotifCount();
        // currentAffairPath is still null here; onHomeDataLoaded writes the real path into the
        // adapter field later, and newsPath below works the same way.
        currentAffairAdapter = new CurrentAffairAdapter(new ArrayList<>(), this, currentAffairPath);
        this.homePresenter = new HomePresenter();
        newsAdapter = new NewsAdapter(new ArrayList<>(), this, newsPath);
        examPopup = findViewById(R.id.layoutPopUpExam);
        sideMyInstitute = (LinearLayout) findViewById(R.id.side_myinsti);
        sidePhone = (TextView) findViewById(R.id.side_phone);
        sideUserName = (TextView) findViewById(R.id.side_user_name);
        sideProfileImage = (CircleImageView) findViewById(R.id.side_profileimg);
        bottomProfileImage = (CircleImageView) findViewById(R.id.prof_img_bottom);
        appName = (TextView) findViewById(R.id.appName);
        popupClose = (ImageButton) findViewById(R.id.popup_close);
        popupStart = (LinearLayout) findViewById(R.id.popup_start);
        homeLayout = (LinearLayout) findViewById(R.id.home);
        userNameTop = (TextView) findViewById(R.id.userNameTop);

        homeLayout.setOnClickListener(new HomeClickListener(this));

        // Missing IDs read as 0; the same preferences file later receives the "y_key" from each
        // paid load.
        SharedPreferences sharedPreferences = getSharedPreferences("user_and_institute_id", 0);
        userId = sharedPreferences.getInt("user_id", 0);
        instituteId = sharedPreferences.getInt("institute_id", 0);
        // FLAG_SECURE blocks screenshots and the recent-apps preview of this
        // screen.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        // setStatusBarColor exists only from API 21, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.setStatusBarColor(ContextCompat.getColor(getApplicationContext(), R.color.status_bar));
        }
        RecyclerView newsRecyclerView = (RecyclerView) findViewById(R.id.newsRV);
        newsRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        newsRecyclerView.setAdapter(this.newsAdapter);

        pagerAdapter = new BannerPagerAdapter(Home.this, new ArrayList<>(), this.bannerPath);
        final ViewPager pager = findViewById(R.id.pager);
        pager.setAdapter(pagerAdapter);
        final TabLayout tabLayout = findViewById(R.id.tab_layout);
        // The second argument makes the tabs follow adapter changes, so the dot count matches the
        // banners after notifyDataSetChanged.
        tabLayout.setupWithViewPager(pager, true);
        int delay = 0; // delay for 0 sec.
        int period = 8000; // repeat every 8 sec.
        // Created on the main thread, this Handler posts to the UI thread. The Timer runs its task
        // on its own background thread, so the task receives the handler along with the slide
        // runnable.
        final Handler handler = new Handler();
        final Runnable r = new SlideRunnable(this, pager);

        pager.addOnPageChangeListener(new PageChangeListener(this));

        // With delay 0 and period 8000, the first tick runs at once and later ones about every 8
        // seconds; onDestroy cancels this timer.
        slideTimer = new Timer();
        slideTimer.schedule(new SlideTimerTask(this, handler, r), delay, period);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));

        ImageButton imageButton = (ImageButton) findViewById(R.id.menu);
        imageButton.setOnClickListener(v -> {
            drawerLayout.openDrawer(Gravity.START);
        });

        ImageButton close = (ImageButton) findViewById(R.id.side_close);
        close.setOnClickListener(view -> {
            drawerLayout.closeDrawers();
        });

        // Loading starts only after every view and adapter exists, since the results are written
        // into them.
        this.homePresenter.loadHome(this, userId, instituteId);
        // userName, phone, email, address and profileImage are set only by onHomeDataLoaded, so
        // SideMenu gets whatever that callback has stored by this point, or null if it has not
        // run.
        new SideMenu(this, userName, this.phone, this.email, this.address, this.profileImage);

        SwipeRefreshLayout pullToRefresh = findViewById(R.id.pullToRefresh);

        // Refresh restarts this activity with the same intent and no transition animation. The
        // "type" extra is dropped first, so the notification's screen does not open again.
        pullToRefresh.setOnRefreshListener(() -> {
            getIntent().removeExtra("type");
            startActivity(getIntent());
            finish();
            overridePendingTransition(0, 0);
            pullToRefresh.setRefreshing(false);
        });

        // Only route 4, Notifications, is started for a result, so returning from it refreshes the
        // badge through requestCode.
        boolean startForResult;

        // The routing works as follows: 1 opens TodayExam, 2 NewsDetail, 4 Notifications, 5
        // Capsule_4, 6 and 7 Subjects_4, and 8 Class. Any other value opens nothing.
        if (getIntent().hasExtra("type")) {
            Intent intent = null;
            switch (getIntent().getIntExtra("type", 0)) {
                case 1:
                    intent = new Intent(this, TodayExam.class);
                    startForResult = false;
                    break;
                case 2:
                    intent = new Intent(this, NewsDetail.class);
                    startForResult = false;
                    break;
                case 4:
                    intent = new Intent(this, Notifications.class);
                    startForResult = true;
                    break;
                case 5:
                    intent = new Intent(this, Capsule_4.class);
                    startForResult = false;
                    break;
                case 6:
                    intent = new Intent(this, Subjects_4.class);
                    intent.putExtra("is_study", false);
                    startForResult = false;
                    break;
                case 7:
                    intent = new Intent(this, Subjects_4.class);
                    intent.putExtra("is_study", true);
                    startForResult = false;
                    break;
                case 8:
                    intent = new Intent(this, com.alsavia.dayavision.Home.Class.Class.class);
                    startForResult = false;
                    break;
                default:
                    startForResult = false;
                    break;
            }

            // All detail extras are copied whatever the target is. Absent strings pass on as null,
            // "id" passes on as 0, and an absent "is_study" keeps the value that routes 6 and 7 set.
            if (intent != null) {
                intent.putExtra("title", getIntent().getStringExtra("title"));
                intent.putExtra("description", getIntent().getStringExtra("description"));
                intent.putExtra("image", getIntent().getStringExtra("image"));
                intent.putExtra("author", getIntent().getStringExtra("author"));
                intent.putExtra("id", getIntent().getIntExtra("id", 0));
                intent.putExtra("heading", getIntent().getStringExtra("heading"));
                intent.putExtra("is_study", getIntent().getBooleanExtra("is_study", intent.getBooleanExtra("is_study", false)));
                intent.putExtra("file_name", getIntent().getStringExtra("file_name"));
                if (startForResult) {
                    startActivityForResult(intent, requestCode);
                } else {
                    startActivity(intent);
                }
            }
        }
    }

    /**
     * The click handlers below mostly start one screen; several tag it with a numeric "type"
     * extra: 1 for DALMERIX, 5 Subjects, 2 Capsule, 4 VideoCategory, 6 BelsaTra and 3
     * QuestionAnswer.
     */
    public void onClickDalmerix(View view) {
        Intent intent = new Intent(this, DALMERIX.class);
        intent.putExtra("type", 1);
        startActivity(intent);
    }

    public void onClickPerformance(View view) {
        startActivity(new Intent(this, PerformanceFirst.class));
    }

    public void onClickClass(View view) {
        startActivity(new Intent(this, com.alsavia.dayavision.Home.Class.Class.class));
    }

    public void onClickLive(View view) {
        startActivity(new Intent(this, ClassNew.class));
    }

    public void onClickMaterial(View view) {
        startActivity(new Intent(this, StudyMaterials.class));
    }

    public void onClickSubjects(View view) {
        Intent intent = new Intent(this, Subjects.class);
        intent.putExtra("type", 5);
        startActivity(intent);
    }

    public void onClickCapsules(View view) {
        Intent intent = new Intent(this, Capsule.class);
        intent.putExtra("type", 2);
        startActivity(intent);
    }

    public void onClickVideos(View view) {
        Intent intent = new Intent(this, VideoCategory.class);
        intent.putExtra("type", 4);
        startActivity(intent);
    }

    public void onClickPageNotFound(View view) {
        startActivity(new Intent(this, PageNotFound.class));
    }

    /**
     * instituteNumber is set only by a paid load, so before that the tap does nothing. ACTION_DIAL
     * opens the dialer with the number filled in, without placing the call.
     */
    public void onClickCallInstitute(View view) {
        if (instituteNumber != null) {
            startActivity(new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", instituteNumber, null)));
        }
    }

    public void onClickPq(View view) {
        Intent intent = new Intent(this, BelsaTra.class);
        intent.putExtra("type", 6);
        startActivity(intent);
    }

    public void onClickQnA(View view) {
        Intent intent = new Intent(this, QuestionAnswer.class);
        intent.putExtra("type", 3);
        startActivity(intent);
    }

    /**
     * Model questions and model exams both open StudyMaterials and differ only in which boolean
     * extra they set.
     */
    public void onClickModelExams(View view) {
        startActivity(new Intent(this, StudyMaterials.class).putExtra("isModelQuestions", true));
    }

    public void onClickExam(View view) {
        startActivity(new Intent(this, StudyMaterials.class).putExtra("isModelExam", true));
    }

    /**
     * onHomeDataLoaded attaches the popup's start and close listeners only when payment is active.
     */
    public void onClickOmr(View view) {
        examPopup.setVisibility(View.VISIBLE);
    }

    public void onClickComingSoon(View view) {
        startActivity(new Intent(this, ComingSoon.class));
    }

    public void onClickStudyMaterials(View view) {
        startActivity(new Intent(this, StudyMaterials.class));
    }

    public void onClickCA(View view) {
        startActivity(new Intent(this, CurrentAffairs.class));
    }

    public void onClickSearch(View view) {
        startActivity(new Intent(this, Search.class));
    }

    /**
     * Started for requestCode so that onActivityResult recounts the badge once the user returns.
     */
    public void onClickNotifications(View view) {
        startActivityForResult(new Intent(this, Notifications.class), requestCode);
    }

    /**
     * Passes the profile fields as last loaded; before a paid load they are null.
     */
    public void onClickProfile(View view) {
        Intent intent = new Intent(this, Profile.class);
        intent.putExtra("user_name", this.userName);
        intent.putExtra("phone", this.phone);
        intent.putExtra("email", this.email);
        intent.putExtra("prof_image", this.profileImage);
        intent.putExtra("address", this.address);
        Log.e("TAG", "onClickProfile: phone: " + this.phone);
        startActivity(intent);
    }

    // Fills the screen with the loaded home data
    @Override
    public void onHomeDataLoaded(List<HomeCurrentAffairResult> ca_list, List<HomeBanner> banner_list, List<HomeNews> news_list, HomeUser homeUser, HomeResponse homeResponse) {

        // Status 1 shows the content; any other value finishes Home and opens Payment_Error with
        // the app name.
        if (homeResponse.getPayment_status() == 1) {
            paymentActive = true;
            fetchDataLayout.setVisibility(View.GONE);
            drawerLayout.setVisibility(View.VISIBLE);
            // Here instituteId comes from preferences; -1 selects the fixed "Learning Hub" title,
            // which app details further down may still replace.
            if (instituteId == -1) {
                appName.setText("Learning Hub");
            } else {
                appName.setText(getResources().getString(R.string.app_name));
            }

            // If the banner list is null or the user has no ID, PageNotFound opens. The popup
            // listeners, course ID, key, version and number below are still handled, and the
            // progress circle stays visible.
            if (banner_list != null && homeUser.getId() != null) {
                bannerPath = homeResponse.getBanner_path();
                currentAffairPath = homeResponse.getCurrentaffair_path();
                newsPath = homeResponse.getNews_path();
                // The adapters were built with null paths, so the paths are copied into their
                // fields before the data arrives.
                pagerAdapter.bannerPath = bannerPath;
                currentAffairAdapter.currentAffairPath = currentAffairPath;
                newsAdapter.newsPath = newsPath;
                // These casts require the lists to be ArrayList instances at runtime.
                this.currentAffairAdapter.setItems((ArrayList) ca_list);
                pagerAdapter.banners = (ArrayList) banner_list;
                pagerAdapter.notifyDataSetChanged();
                // Four banners, for example, set bannerCount to 4.
                bannerCount = banner_list.size();
                newsAdapter.items = (ArrayList) news_list;
                newsAdapter.notifyDataSetChanged();

                userName = homeUser.getUser_name();
                userNameTop.setText("Hello " + userName + " !");
                phone = homeUser.getPhone();
                email = homeUser.getEmail();
                // Integer.parseInt throws NumberFormatException if the institute ID string is null
                // or not a number.
                instituteIdNumber = Integer.parseInt(homeUser.getInstitute_id());
                address = homeUser.getAddress();
                profileImage = homeUser.getProf_image();
                // The image URL is the fixed upload base plus the file name, and the same picture
                // goes to the drawer avatar and the bottom avatar.
                Picasso.get().load("https://portal.example/academy/uploads/student_reg/" + profileImage).into(sideProfileImage, null);
                Picasso.get().load("https://portal.example/academy/uploads/student_reg/" + profileImage).into(bottomProfileImage, null);

                // The name is replaced only when app details exist and carry an icon; the name
                // itself is not checked.
                if (homeResponse.getApp_details() != null && homeResponse.getApp_details().getApp_icon() != null) {
                    appName.setText(homeResponse.getApp_details().getApp_name());
                }

                // A non-empty news list inside the response replaces the news_list set above; an
                // empty one leaves it in place.
                if (!homeResponse.getHomeNews().isEmpty()) {
                    newsAdapter.items = (ArrayList) homeResponse.getHomeNews();
                    newsAdapter.notifyDataSetChanged();
                }

                sideUserName.setText(userName);
                sidePhone.setText(phone);
                if (instituteIdNumber == -1) {
                    sideMyInstitute.setVisibility(View.GONE);
                }
                progressCircle.setVisibility(View.GONE);
            } else {
                startActivity(new Intent(Home.this, PageNotFound.class));
            }

            //POPUP START
            popupStart.setOnClickListener(new PopupStartClickListener(this));

            //POPUP CANCEL
            popupClose.setOnClickListener(new PopupCloseClickListener(this));

            //COURSE ID STORE
            if (homeResponse.getCourseDetails() != null) {
                // commit writes the course ID synchronously, while the key below uses apply, which
                // writes in the background.
                courseId = homeResponse.getCourseDetails().getCourse_id();
                SharedPreferences sharedPreferencescourse = getSharedPreferences("laksya_course_id", 0);
                SharedPreferences.Editor editorCourse = sharedPreferencescourse.edit();
                editorCourse.putInt("course_id", courseId);
                editorCourse.commit();
            }

            //YKEY STORE
            SharedPreferences sharedPreferencesyKey = getSharedPreferences("user_and_institute_id", 0);
            SharedPreferences.Editor editorkey = sharedPreferencesyKey.edit();
            editorkey.putString("y_key", homeResponse.getyKey());
            editorkey.apply();

            appVersion = homeResponse.getVersion();
            instituteNumber = homeResponse.getNumber();

            // A version above 3 shows UpdateDialog: 4 shows it, 3 does not.
            if (appVersion > 3) {
                new UpdateDialog(Home.this).show();
            }
        } else {
            // Home finishes before Payment_Error starts, so back from that screen does not return
            // here.
            finish();
            Intent intent = new Intent(Home.this, Payment_Error.class);
            intent.putExtra("name", getResources().getString(R.string.app_name));
            startActivity(intent);
        }
    }

    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        // Code 14 comes from ConnectionFail and reloads only while payment is inactive. With
        // payment active, 14 also fails the second test because it differs from 114, so nothing
        // happens.
        if (!paymentActive && i == 14) {
            this.homePresenter.loadHome(this, userId, instituteId);
        } else if (i == requestCode) {
            updateNotifCount();
        }
        // Runs after every result, so returning from any screen started for a result shows the
        // update dialog again while the version is above 3.
        if (appVersion > 3) {
            new UpdateDialog(Home.this).show();
        }
    }

    @Override
    public void onConnectionFailed(String str) {
        // Code 14 ties this screen to the reload in onActivityResult.
        startActivityForResult(new Intent(this, ConnectionFail.class), 14);
    }
}
