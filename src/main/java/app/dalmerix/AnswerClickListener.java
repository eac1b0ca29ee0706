package app.dalmerix;

/**
 * Opens RelatedAnswers for the answer, as AnswerTextClickListener does.
 */
public class AnswerClickListener extends AnswerTextClickListener {

    public AnswerClickListener(DalmerixAdapter adapter, String answer) {
        super(adapter, answer);
    }
}
