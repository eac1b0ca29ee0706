package com.learning.app.home.subjects;

/**
 * Receives the private subject list (type 16). It reports to the view as SubjectsCallback does.
 */
public class SubjectsPagedCallback extends SubjectsCallback {

    public SubjectsPagedCallback(SubjectsPresenter presenter, SubjectsPresenter.SubjectsView view) {
        super(presenter, view);
    }
}
