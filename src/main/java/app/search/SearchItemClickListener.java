/*
 * Routes a tap on a search result by its type. Type 1 opens Capsule_4, 3 opens Subjects_4 and 5
 * opens Videos2; types 4, 6 and 7 show a QuestionDialog in place, and any other type does nothing.
 * Each activity gets the heading and description, and Subjects_4 and Videos2 also get the result's
 * URL.
 */
package app.search;

import android.content.Intent;
import android.view.View;

import com.alsavia.dayavision.Home.Capsule.Capsule_4;
import com.alsavia.dayavision.Home.Subjects.Subjects_4;
import com.alsavia.dayavision.Home.Videos.Videos2;
import com.alsavia.dayavision.Model.Search_Result;

public class SearchItemClickListener implements View.OnClickListener {
    public final SearchAdapter adapter;
    public final int type;
    public final Search_Result result;

    public SearchItemClickListener(SearchAdapter adapter, int type, Search_Result result) {
        this.adapter = adapter;
        this.type = type;
        this.result = result;
    }

    @Override
    public void onClick(View view) {
        Intent intent;
        // Cases that show a dialog or ignore the tap return early, so only types 1, 3 and 5 reach
        // startActivity, and intent is always assigned by then.
        switch (type) {
            case 1:
                intent = new Intent(adapter.context, Capsule_4.class);
                intent.putExtra("heading", result.getHeading());
                intent.putExtra("description", result.getDescription());
                break;
            case 3:
                intent = new Intent(adapter.context, Subjects_4.class);
                intent.putExtra("heading", result.getHeading());
                intent.putExtra("description", result.getDescription());
                // The URL goes under "file_name" here but under "video_url" for videos.
                intent.putExtra("file_name", result.getUrl());
                break;
            case 4:
                // Types 4, 6 and 7 all show the same dialog, which labels each from the result's
                // own type.
                new QuestionDialog(adapter.context, result).show();
                return;
            case 5:
                intent = new Intent(adapter.context, Videos2.class);
                intent.putExtra("heading", result.getHeading());
                intent.putExtra("description", result.getDescription());
                intent.putExtra("video_url", result.getUrl());
                // Videos2 receives a fixed type extra of 1 on this path.
                intent.putExtra("type", 1);

                break;
            case 6:
                new QuestionDialog(adapter.context, result).show();
                return;
            case 7:
                new QuestionDialog(adapter.context, result).show();
                return;
            default:
                return;
        }
        adapter.context.startActivity(intent);
    }
}
