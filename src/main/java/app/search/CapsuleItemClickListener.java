/*
 * Opens Subjects_4 for one search result, passing its heading, description and URL as extras. The
 * URL travels under the key "file_name".
 */
package app.search;

import android.content.Intent;
import android.view.View;

import com.alsavia.dayavision.Home.Subjects.Subjects_4;
import com.alsavia.dayavision.Model.Search_Result;

public class CapsuleItemClickListener implements View.OnClickListener {
    public final CapsuleAdapter adapter;
    public final Search_Result result;

    public CapsuleItemClickListener(CapsuleAdapter adapter, Search_Result result) {
        this.adapter = adapter;
        this.result = result;
    }

    @Override
    public void onClick(View view) {
        // Started from the adapter's context, which CapsuleFragment sets to its activity.
        Intent intent = new Intent(adapter.context, Subjects_4.class);
        intent.putExtra("heading", result.getHeading());
        intent.putExtra("description", result.getDescription());
        intent.putExtra("file_name", result.getUrl());
        adapter.context.startActivity(intent);
    }
}
