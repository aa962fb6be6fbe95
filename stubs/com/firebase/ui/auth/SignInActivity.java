// Stand-in for FirebaseUI Auth's sign-in screens: email, name and password fields built in code.
// An empty email is refused; a new email creates the account, a known one must give its password.
// On success the user is signed into the FirebaseAuth stand-in and RESULT_OK is returned. Only
// email sign-in is offered: without the email provider in the list the screen closes cancelled.
package com.firebase.ui.auth;

import android.app.Activity;
import android.os.Bundle;
import android.text.InputType;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.firebase.auth.EmailAuthProvider;
import com.google.firebase.auth.FirebaseAuth;

import java.util.ArrayList;

public class SignInActivity extends Activity {

    static final String ACTION = "com.firebase.ui.auth.SIGN_IN";
    static final String EXTRA_THEME = "theme";
    static final String EXTRA_LOGO = "logo";
    static final String EXTRA_PROVIDERS = "providers";

    private EditText etEmail;
    private EditText etName;
    private EditText etPassword;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        int theme = getIntent().getIntExtra(EXTRA_THEME, 0);
        if (theme != 0) {
            setTheme(theme);
        }
        super.onCreate(savedInstanceState);

        ArrayList<String> providers = getIntent().getStringArrayListExtra(EXTRA_PROVIDERS);
        if (providers == null || !providers.contains(EmailAuthProvider.PROVIDER_ID)) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }

        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        layout.setPadding(padding, padding, padding, padding);

        int logo = getIntent().getIntExtra(EXTRA_LOGO, 0);
        if (logo != 0) {
            ImageView ivLogo = new ImageView(this);
            ivLogo.setImageResource(logo);
            layout.addView(ivLogo);
        }
        etEmail = addField(layout, "Email", InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        etName = addField(layout, "Name", InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PERSON_NAME);
        etPassword = addField(layout, "Password", InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);

        Button btnSignIn = new Button(this);
        btnSignIn.setText("Sign in");
        btnSignIn.setOnClickListener(v -> signIn());
        layout.addView(btnSignIn);

        setContentView(layout);
    }

    private EditText addField(LinearLayout layout, String hint, int inputType) {
        EditText editText = new EditText(this);
        editText.setHint(hint);
        editText.setInputType(inputType);
        layout.addView(editText);
        return editText;
    }

    private void signIn() {
        String email = etEmail.getText().toString().trim();
        if (email.isEmpty()) {
            etEmail.setError("Enter your email address");
            return;
        }
        String name = etName.getText().toString().trim();
        try {
            // Unlike Firebase Auth, which refuses passwords under six characters, any password
            // here, even an empty one, creates a new account; an empty name is passed as null.
            FirebaseAuth.getInstance().signIn(email, name.isEmpty() ? null : name, etPassword.getText().toString());
        } catch (IllegalArgumentException e) {
            etPassword.setError(e.getMessage());
            return;
        }
        // RESULT_OK is set without a data intent here, whereas FirebaseUI attaches its IdpResponse
        // to the result.
        setResult(RESULT_OK);
        finish();
    }
}
