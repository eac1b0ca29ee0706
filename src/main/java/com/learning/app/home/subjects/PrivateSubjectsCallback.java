/*
 * Adds no behaviour of its own: it forwards both arguments to SubjectsCallback, which handles
 * every reply.
 */
package com.learning.app.home.subjects;

/**
 * Receives the private subject list (type 16). It reports to the view as SubjectsCallback does.
 */
public class PrivateSubjectsCallback extends SubjectsCallback {

    public PrivateSubjectsCallback(SubjectsPresenter presenter, SubjectsPresenter.SubjectsView view) {
        super(presenter, view);
    }
}
