/*
 * Shows one search result in a dialog: its heading, its description and a label derived from its
 * type, with a close button that dismisses it. The result comes in through the constructor and is
 * read in onCreate, which runs when the dialog is first shown.
 */
package app.search;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.ImageButton;
import android.widget.TextView;

import com.alsavia.dayavision.Model.Search_Result;
import com.alsavia.dayavision.R;

public class QuestionDialog extends Dialog {
    public Search_Result result;

    public QuestionDialog(Context context, Search_Result result) {
        super(context);
        this.result = result;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before the findViewById calls below, which search this layout and would find
        // nothing without it.
        setContentView(R.layout.question_ans_dialog);

        ImageButton close = findViewById(R.id.close);
        close.setOnClickListener(new DialogDismissListener(this));

        TextView heading = findViewById(R.id.text1);
        TextView description = findViewById(R.id.text2);
        TextView type = findViewById(R.id.textType);
        heading.setText(this.result.getHeading());
        description.setText(this.result.getDescription());
        // Type 4 gives "Previous Questions" and 6 gives "DALMERIX". Any other type, including 7,
        // gives "Questions & Answers".
        type.setText(this.result.getType() == 4 ? "Previous Questions" : (this.result.getType() == 6 ? "DALMERIX" : "Questions & Answers"));
    }
}
