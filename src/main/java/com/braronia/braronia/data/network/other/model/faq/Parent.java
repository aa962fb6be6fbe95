package com.braronia.braronia.data.network.other.model.faq;

import com.braronia.braronia.ui.faq.libmoduleExpandable.Model.ParentListItem;

import java.util.Collections;
import java.util.List;

/**
 * One FAQ entry from the Firestore collection faq: a question, expanded to its answer.
 */
public class Parent implements ParentListItem {

    private String questions;
    private String answers;

    public Parent() {
    }

    public String getQuestions() {
        return questions;
    }

    public String getAnswers() {
        return answers;
    }

    @Override
    public List<?> getChildItemList() {
        return Collections.singletonList(new Child(answers));
    }
}
