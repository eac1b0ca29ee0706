/*
 * Runs a search for the typed query and shows the results in three platform fragments: all
 * results, questions and capsules. Each fragment is built with the same arguments apart from its
 * type. The institute id is read once in onCreate and goes into every fragment's arguments.
 */
package com.alsavia.dayavision.Home.Search;

import android.app.Fragment;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import app.search.CapsuleFragment;
import app.search.QuestionFragment;
import app.search.SearchFragment;

import com.alsavia.dayavision.R;

/**
 * Takes a query and shows its results in three lists: all results (type 0), questions (type 2)
 * and capsules (type 1).
 */
public class Search extends AppCompatActivity {
    public static final int TYPE_ALL = 0, TYPE_CAPSULES = 1, TYPE_QUESTIONS = 2;

    public EditText searchText;
    public int instituteId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        searchText = findViewById(R.id.searchText);
        // An id that was never stored reads as 0.
        instituteId = getSharedPreferences("user_and_institute_id", MODE_PRIVATE).getInt("institute_id", 0);
    }

    /**
     * Each search replaces the three lists with new ones for the typed query.
     */
    public void onClickSearch(View view) {
        // Leading and trailing spaces are trimmed before the query is passed on.
        String query = searchText.getText().toString().trim();
        // All three replacements are one transaction, so the lists change together and earlier
        // results are dropped.
        getFragmentManager().beginTransaction()
                .replace(R.id.allContainer, withArgs(new SearchFragment(), query, TYPE_ALL))
                .replace(R.id.questionContainer, withArgs(new QuestionFragment(), query, TYPE_QUESTIONS))
                .replace(R.id.capsuleContainer, withArgs(new CapsuleFragment(), query, TYPE_CAPSULES))
                .commit();
    }

    /**
     * Arguments go in before the fragment is added, so each fragment can read query, type and
     * institute_id from them.
     */
    public Fragment withArgs(Fragment fragment, String query, int type) {
        Bundle args = new Bundle();
        args.putString("query", query);
        args.putInt("type", type);
        args.putInt("institute_id", instituteId);
        fragment.setArguments(args);
        return fragment;
    }

    public void onClickBack(View view) {
        finish();
    }
}
