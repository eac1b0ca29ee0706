/*
 * Static helpers shared by screens and adapters. Several methods only forward to another and
 * behave the same: startScreen and openScreen, setupLinearLayout and setLinearLayout,
 * newStringBuilder and buildUrl with newBuilder, responseToString with toJson, logValue with log.
 * Subject icons take three steps: getPicassoRequest sets the name and returns Picasso, a builder
 * from newBuilder holds the base path, and buildImageRequest appends the icon name and loads it.
 * showAnswer replays a stored choice onto a radio group without firing its listener.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alsavia.dayavision.Model.SubjectsResult;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.Arrays;

/**
 * Small shared helpers for the screens and adapters: opening screens, inflating rows, building
 * image requests and logging.
 */
public class ActivityHelper {

    /**
     * Opens cls from the given activity; the activity stays underneath.
     */
    public static void openScreen(Activity activity, Context context, Class<?> cls) {
        // The intent is built from context, which sets the package that cls is resolved in, but
        // activity is the one that starts it.
        activity.startActivity(new Intent(context, cls));
    }

    public static void startScreen(Activity activity, Class<?> cls) {
        activity.startActivity(new Intent(activity, cls));
    }

    public static View inflate(View from, int layout, ViewGroup root, boolean attachToRoot) {
        // The inflater comes from from's context, not from root; passing the parent as both is the
        // usual case.
        return LayoutInflater.from(from.getContext()).inflate(layout, root, attachToRoot);
    }

    public static void setLinearLayout(Context context, int orientation, boolean reverse, RecyclerView recyclerView) {
        // orientation takes the LinearLayoutManager VERTICAL or HORIZONTAL values; reverse lays
        // items out from the end.
        recyclerView.setLayoutManager(new LinearLayoutManager(context, orientation, reverse));
    }

    public static void setupLinearLayout(Context context, int orientation, boolean reverse, RecyclerView recyclerView) {
        setLinearLayout(context, orientation, reverse, recyclerView);
    }

    /**
     * Shows the subject's name in the given view and returns the image loader for its icon.
     */
    public static Picasso getPicassoRequest(SubjectsResult subject, TextView nameView) {
        // The name is set as a side effect; the returned shared instance is what buildImageRequest
        // takes as picasso.
        nameView.setText(subject.getSub_name());
        return Picasso.get();
    }

    /**
     * The subject's icon file is appended to the base path in url.
     */
    public static RequestCreator buildImageRequest(SubjectsResult subject, StringBuilder url, Picasso picasso) {
        // append changes url in place, so reusing one builder for a second subject would leave the
        // first icon name in it. For example, "base/" with "a.png" then "b.png" gives
        // "base/a.pngb.png". A fresh builder from newBuilder is needed for each subject.
        return picasso.load(url.append(subject.getSub_image()).toString());
    }

    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }

    public static StringBuilder newStringBuilder(String start) {
        return newBuilder(start);
    }

    public static StringBuilder buildUrl(String base) {
        return newBuilder(base);
    }

    public static String toJson(Object value) {
        // A new Gson is created on every call.
        return new Gson().toJson(value);
    }

    public static String responseToString(Object response) {
        return toJson(response);
    }

    public static void log(String message, int value, String tag) {
        // Logs at error level, with value appended straight after message: "count" and 5 give
        // "count5".
        Log.e(tag, message + value);
    }

    public static void logValue(String message, int value, String tag) {
        log(message, value, tag);
    }

    /**
     * Shows a bound question's own answer in its option row, as the answer listeners leave it: the
     * chosen option checked in the dark colour, the others grey and locked. With no option chosen
     * all four are black, unchecked and open. The group's listener is removed first, so showing a
     * check records no answer.
     */
    public static void showAnswer(RadioGroup group, String selected, String[] options, RadioButton... buttons) {
        // The listener is not put back here; the caller must set it again after this returns if
        // later taps are to be recorded.
        group.setOnCheckedChangeListener(null);
        group.clearCheck();
        // answered is true only when selected equals one of the options; a null or unknown value
        // leaves every button open.
        boolean answered = Arrays.asList(options).contains(selected);
        // Buttons and options are paired by index, so options needs at least as many entries as
        // buttons passed.
        for (int i = 0; i < buttons.length; i++) {
            boolean chosen = options[i].equals(selected);
            buttons[i].setChecked(chosen);
            // The first colour is used when nothing is answered, the second for the chosen button,
            // and the third for the rest.
            buttons[i].setTextColor(Color.parseColor(!answered ? "#000000" : chosen ? "#00605c" : "#e4e4e4"));
            // With four options and the second one chosen, only the button at index 1 stays
            // clickable.
            buttons[i].setClickable(!answered || chosen);
        }
    }
}
