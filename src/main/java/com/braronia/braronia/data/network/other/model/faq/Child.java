package com.braronia.braronia.data.network.other.model.faq;

/**
 * The answer row shown under an FAQ question.
 */
public class Child {

    private String answers;

    public Child(String answers) {
        this.answers = answers;
    }

    public String getAnswers() {
        return answers;
    }
}
