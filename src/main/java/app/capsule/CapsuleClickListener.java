/*
 * Opens Capsule_4 for a tapped capsule, passing its heading and description as extras, not an id.
 */
package app.capsule;

import android.content.Intent;
import android.view.View;

import com.alsavia.dayavision.Home.Capsule.Capsule_4;
import com.alsavia.dayavision.Model.Search_Result;

public class CapsuleClickListener implements View.OnClickListener {
    public final CapsuleAdapter adapter;
    /**
     * Captured at bind time, so the extras carry the texts the row showed.
     */
    public final Search_Result capsule;

    public CapsuleClickListener(CapsuleAdapter adapter, Search_Result capsule) {
        this.adapter = adapter;
        this.capsule = capsule;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.context, Capsule_4.class);
        intent.putExtra("heading", capsule.getHeading());
        intent.putExtra("description", capsule.getDescription());
        adapter.context.startActivity(intent);
    }
}
