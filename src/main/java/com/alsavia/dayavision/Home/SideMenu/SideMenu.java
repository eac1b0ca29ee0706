/*
 * Connects the drawer entries on Home to the screens they open, and fills the drawer header with
 * the user's name and phone. Every click goes through open, which closes the drawer and then
 * starts the target activity from Home. bookmarks attaches the same Bookmarks screen to several
 * entries, each with its own "type" extra.
 */
package com.alsavia.dayavision.Home.SideMenu;

import android.content.Intent;

import com.alsavia.dayavision.Help.Help;
import com.alsavia.dayavision.Home.Home;
import com.alsavia.dayavision.Home.SideMenu.Bookmarks.Bookmarks;
import com.alsavia.dayavision.Home.SideMenu.Performance.PerformanceFirst;
import com.alsavia.dayavision.Home.SideMenu.RankList.ExamList;
import com.alsavia.dayavision.R;
import com.learning.app.home.subjects.NoteBookmarkClickListener;

/**
 * Joins the drawer's entries on Home to their screens and shows the user's name and phone. Each
 * entry closes the drawer before its screen opens. Each bookmarks entry opens the list of one bookmark type.
 */
public class SideMenu {
    /**
     * The activity that every view is looked up in and every screen is started from. Its
     * sideUserName, sidePhone and drawerLayout must already exist when the constructor and open
     * run.
     */
    public final Home home;

    public SideMenu(Home home, String userName, String phone, String email, String address, String profileImage) {
        this.home = home;
        home.sideUserName.setText(userName);
        home.sidePhone.setText(phone);
        home.findViewById(R.id.side_ranklist).setOnClickListener(v -> open(new Intent(home, ExamList.class)));
        home.findViewById(R.id.side_performance).setOnClickListener(v -> open(new Intent(home, PerformanceFirst.class)));
        // One entry a bookmark list, by bookmark type: notes, questions with their answers (1),
        // previous questions (2), DALMERIX notes (3), questions and answers (4).
        bookmarks(R.id.side_bookmarks, NoteBookmarkClickListener.TYPE);
        bookmarks(R.id.side_bookmarks_quiz, 1);
        bookmarks(R.id.side_bookmarks_pq, 2);
        bookmarks(R.id.side_bookmarks_dalmerix, 3);
        bookmarks(R.id.side_bookmarks_qna, 4);
        home.findViewById(R.id.side_help).setOnClickListener(v -> open(new Intent(home, Help.class)));
    }

    /**
     * Each click carries the given type in the "type" extra. For example, the side_bookmarks_pq
     * entry opens Bookmarks with type 2.
     */
    public void bookmarks(int entryId, int type) {
        home.findViewById(entryId).setOnClickListener(v -> open(new Intent(home, Bookmarks.class).putExtra("type", type)));
    }

    /**
     * The drawers are closed before the new screen starts, so Home shows a closed drawer when the
     * user comes back.
     */
    public void open(Intent intent) {
        home.drawerLayout.closeDrawers();
        home.startActivity(intent);
    }
}
