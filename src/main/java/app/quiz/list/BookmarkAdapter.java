/*
 * Lists bookmarked notes as rows with a fixed image, a heading and a description, each taken from
 * a Bm_List_Result. Binding wires three controls per row. The row and the more button get
 * listeners that are given the row position. The bookmark button gets one that is given the item's
 * id. userId, type and bookmarkManager are public so those listeners can reach them through the
 * adapter.
 */
package app.quiz.list;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alsavia.dayavision.Model.Bm_List_Result;
import com.alsavia.dayavision.R;

import java.util.ArrayList;

public class BookmarkAdapter extends RecyclerView.Adapter {
    public ArrayList<Bm_List_Result > items ;
    public Context context ;
    public BookmarkManager bookmarkManager = new BookmarkManager() ;
    public int userId ;
    public int type ;
    public BookmarkAdapter(ArrayList<Bm_List_Result> items, Context context , int userId , int type ) {
        this.items = items;
        this.context = context ;
        this.userId = userId ;
        this.type = type;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // subjects_3_item must contain image1, text1, text2, more and bookmark; a missing one
        // leaves a null field and binding fails with a NullPointerException.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.subjects_3_item, parent, false);
        return new BookmarkViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        BookmarkViewHolder viewHolder = (BookmarkViewHolder) holder;

        viewHolder.image.setImageResource(R.drawable.notes_capsules);
        viewHolder.heading.setText(items.get(position).getHeading());
        viewHolder.description.setText(items.get(position).getDescription());
        // Reset on every bind because holders are reused across rows.
        viewHolder.bookmarkButton.setImageResource(R.drawable.bookmark_24);

        // Logs at error level, with tag TAG, on every bind.
        Log.e("TAG", "onBindViewHolder: heading: " + items.get(position).getHeading() +"  desc: " + items.get(position).getDescription()  );

        int id = items.get(position).getId() ;

        // The position is captured at bind time, so it refers to the row as it was when bound.
        viewHolder.itemView.setOnClickListener(new BookmarkItemClickListener(this, position));

        ImageButton moreButton = viewHolder.moreButton;
        moreButton.setOnClickListener(new BookmarkMoreClickListener(this, position, moreButton));

        // Removal is keyed by the item's id rather than by its position.
        viewHolder.bookmarkButton.setOnClickListener(new BookmarkRemoveClickListener(this, id));

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class BookmarkViewHolder extends RecyclerView.ViewHolder {

        public TextView heading;
        public TextView description;
        public ImageView image ;
        public ImageButton moreButton , bookmarkButton;


        public BookmarkViewHolder(@NonNull View itemView) {
            super(itemView);

            image = (ImageView) itemView.findViewById(R.id.image1);
            heading  = (TextView) itemView.findViewById(R.id.text1);
            description = (TextView) itemView.findViewById(R.id.text2);
            moreButton = (ImageButton) itemView.findViewById(R.id.more);
            bookmarkButton = (ImageButton) itemView.findViewById(R.id.bookmark);
        }
    }
}
