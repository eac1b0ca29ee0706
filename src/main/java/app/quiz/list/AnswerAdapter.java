/*
 * Shows bookmarked question-and-answer pairs in a RecyclerView, one row per Bm_List_Result, with
 * both texts rendered as HTML. Each bind attaches two listeners. A row click does nothing. A
 * bookmark-button click opens a confirmation dialog, and its Yes handler hands this adapter's
 * listener, userId, type and the item's id to bookmarkManager.
 */
package app.quiz.list;

import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alsavia.dayavision.Model.Bm_List_Result;
import com.alsavia.dayavision.R;

import java.util.ArrayList;

public class AnswerAdapter extends RecyclerView.Adapter {

    public ArrayList<Bm_List_Result > items ;
    public Context context ;
    public int userId ;
    public int type ;
    /**
     * One manager per adapter; the removal handlers reach it through their owner reference.
     */
    public BookmarkManager bookmarkManager = new BookmarkManager() ;
    public BookmarkManager.BookmarkListener listener ;
    /**
     * items must be non-null. type and listener are read only when a removal is confirmed.
     */
    public AnswerAdapter( ArrayList <Bm_List_Result> items, Context context , int userId , int type , BookmarkManager.BookmarkListener listener ) {
        this.items = items;
        this.context = context;
        this.userId = userId ;
        this.type = type ;
        this.listener=  listener ;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself; passing
        // parent still lets the row's layout params be resolved.
        View view = LayoutInflater.from(parent.getContext()).inflate( R.layout.question_ans_4_item, parent, false);
        return new AnswerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        AnswerViewHolder viewHolder = (AnswerViewHolder) holder;

        Bm_List_Result result = items.get( position );

        int id = items.get(position).getId() ;

        // The icon is set on every bind, so a recycled holder shows it whatever its previous row
        // was.
        viewHolder.bookmarkButton.setImageResource(R.drawable.bookmark_24);
        // The two-argument fromHtml with FROM_HTML_MODE_COMPACT exists only from API 24 (N); older
        // devices use the one-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            viewHolder.question.setText(Html.fromHtml( result.getQuestion() , Html.FROM_HTML_MODE_COMPACT ));
        } else {
            viewHolder.question.setText(Html.fromHtml( result.getQuestion() ));

        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            viewHolder.answer.setText(Html.fromHtml( result.getAnswer() , Html.FROM_HTML_MODE_COMPACT ));
        } else {
            viewHolder.answer.setText(Html.fromHtml( result.getAnswer() ));
        }

        viewHolder.itemView.setOnClickListener( new AnswerItemClickListener( this , result ));
        // The item's id, not its position, is captured, so the removal still targets the same
        // record if rows shift before the dialog is confirmed.
        viewHolder.bookmarkButton.setOnClickListener( new RemoveAnswerDialogListener( this , id ));

    }




    @Override
    public int getItemCount() {
        return items.size();
    }

    public class AnswerViewHolder extends RecyclerView.ViewHolder {


        public TextView question ;
        public TextView answer ;
        public ImageButton bookmarkButton ;


        public  AnswerViewHolder(@NonNull View itemView) {
            super(itemView);

            question  = (TextView) itemView.findViewById(R.id.text1);
            answer = (TextView) itemView.findViewById(R.id.text2);
            bookmarkButton = (ImageButton) itemView.findViewById(R.id.bookmark);
        }
    }
}
