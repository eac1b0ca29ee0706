/*
 * Shows the pop_up_questions popup on the adapter's context, anchored on the row's more button,
 * and routes the chosen entry to ExamMenuItemListener. The id is read from the bound
 * Bm_List_Result at click time, not at bind time, and is handed to the menu listener.
 */
package app.quiz.list;

import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.widget.PopupMenu;

import com.alsavia.dayavision.Model.Bm_List_Result;
import com.alsavia.dayavision.R;

public class MoreMenuClickListener implements View.OnClickListener {
    public final QuestionAdapter adapter;
    public final Bm_List_Result result ;
    public final ImageButton button ;

    public MoreMenuClickListener(QuestionAdapter adapter, Bm_List_Result result, ImageButton button) {
        this.adapter = adapter;
        this.result = result;
        this.button = button;
    }


    @Override
    public void onClick(View view) {
        int id = result.getId() ;
        PopupMenu popupMenu = new PopupMenu( adapter.context ,  button  );
        popupMenu.inflate( R.menu.pop_up_questions);
        popupMenu.setOnMenuItemClickListener(new ExamMenuItemListener(this, id ));
        popupMenu.show();

    }
}
