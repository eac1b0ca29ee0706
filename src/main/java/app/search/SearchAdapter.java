/*
 * Lists search results of mixed kinds as rows with a fixed icon, a heading and a description. Each
 * bind attaches a SearchItemClickListener carrying the result's type, which decides on tap whether
 * an activity or a QuestionDialog opens. SearchFragment appends fetched pages to results and
 * notifies the adapter, so the list must be mutable.
 */
package app.search;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.util.ActivityHelper;

import com.alsavia.dayavision.Model.Search_Result;
import com.alsavia.dayavision.R;

import java.util.List;

public class SearchAdapter extends RecyclerView.Adapter<SearchAdapter.SearchViewHolder> {


    public List<Search_Result> results;
    /**
     * Used by the click listener both to start activities and to build QuestionDialog.
     * SearchFragment passes its activity.
     */
    public Context context;

    public SearchAdapter(List<Search_Result> results, Context context) {
        this.context = context;
        this.results = results;
    }

    @NonNull
    @Override
    public SearchViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = ActivityHelper.inflate(parent,R.layout.search_item, parent,false);
        return new SearchViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SearchViewHolder holder, int position) {

        Search_Result searchResult = results.get(position);
        // Every row gets the same drawable, whatever its type.
        holder.icon.setImageResource(R.drawable.sub_img1);
        holder.sub_name.setText(searchResult.getHeading());
        holder.description.setText(searchResult.getDescription());

        // Read at bind time and stored in the listener, so a tap acts on the type of the result
        // last bound to this row.
        final int type = searchResult.getType();

        holder.itemView.setOnClickListener(new SearchItemClickListener(this, type, searchResult));
    }

    @Override
    public int getItemCount() {
        return results.size();
    }

    public class SearchViewHolder extends RecyclerView.ViewHolder {

        public TextView sub_name, description;
        public ImageView icon;
        public SearchViewHolder(@NonNull View itemView) {
            super(itemView);
            sub_name = itemView.findViewById(R.id.sub_name);
            icon = itemView.findViewById(R.id.icon);
            description = itemView.findViewById(R.id.description);
        }
    }

}
