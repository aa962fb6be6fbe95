/*
 * Gives subclasses a form validator that is set up in onCreate. The Saripaar Validator checks each
 * annotated field and reports back to this activity, and a registered adapter lets it read text
 * from TextInputLayout fields. On failure, each error is shown on its own view: inline on an
 * EditText or TextInputLayout, or as a long toast for any other view. When a view passes, any
 * TextInputLayout error is cleared. Subclasses call validator.validate() and must implement
 * onValidationSucceeded, which this class leaves abstract.
 */
package com.braronia.braronia.ui.base;

import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.adapter.ViewDataAdapter;

import java.util.List;

/**
 * An abstract activity class to simply validation implementation
 */

public abstract class BaseValidationActivity extends BaseActivity
        implements Validator.ValidationListener {

    /**
     * Created in onCreate, so it stays null until super.onCreate has run, and subclasses must not
     * validate before that.
     */
    protected Validator validator;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // assign the default validation
        validator = new Validator(this);
        validator.setValidationListener(this);
        validator.registerAdapter(TextInputLayout.class, new TextInputLayoutAdapter());
        // Runs for each view that passes. Clearing the text and disabling the error slot removes a
        // message left from an earlier failed run.
        validator.setViewValidatedAction(view -> {
            if (view instanceof TextInputLayout) {
                TextInputLayout textInputLayout = (TextInputLayout) view;
                textInputLayout.setError("");
                textInputLayout.setErrorEnabled(false);
            }
        });
    }

    @Override public void onValidationFailed(List<ValidationError> errors) {
        // set error per view
        for (ValidationError error : errors) {
            View view = error.getView();
            // The collated message joins every failed rule for this one view into a single string.
            String message = error.getCollatedErrorMessage(this);

            if (view instanceof EditText) {
                EditText inputView = (EditText) view;
                inputView.setError(message);
            } else if (view instanceof TextInputLayout) {
                TextInputLayout inputLayout = (TextInputLayout) view;
                inputLayout.setError(message);
                inputLayout.setErrorEnabled(true);
            } else {
                Toast.makeText(this, message, Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Lets the validator get a String from a TextInputLayout by reading the text of its inner
     * EditText.
     */
    public class TextInputLayoutAdapter
            implements ViewDataAdapter<TextInputLayout, String> {
        @Override public String getData(TextInputLayout textInputLayout) {
            return getText(textInputLayout);
        }

        private String getText(final TextInputLayout textInputLayout) {
            return textInputLayout.getEditText().getText().toString();
        }
    }
}
