// Stand-in for FirebaseUI Auth (AuthUI): the sign-in intent opens SignInActivity, a small email
// sign-in screen that signs the user into the FirebaseAuth stand-in and returns RESULT_OK.
package com.firebase.ui.auth;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.auth.EmailAuthProvider;
import com.google.firebase.auth.FacebookAuthProvider;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.GoogleAuthProvider;

import java.util.ArrayList;
import java.util.List;

public class AuthUI {

    public static final String EMAIL_PROVIDER = EmailAuthProvider.PROVIDER_ID;
    public static final String GOOGLE_PROVIDER = GoogleAuthProvider.PROVIDER_ID;
    public static final String FACEBOOK_PROVIDER = FacebookAuthProvider.PROVIDER_ID;

    private static final AuthUI INSTANCE = new AuthUI();

    private AuthUI() {
    }

    public static AuthUI getInstance() {
        return INSTANCE;
    }

    public SignInIntentBuilder createSignInIntentBuilder() {
        return new SignInIntentBuilder();
    }

    public Task<Void> signOut(Activity activity) {
        FirebaseAuth.getInstance().signOut();
        return Tasks.forResult(null);
    }

    public static class IdpConfig {

        private final String providerId;

        private IdpConfig(String providerId) {
            this.providerId = providerId;
        }

        public static class Builder {

            private final String providerId;

            public Builder(String providerId) {
                this.providerId = providerId;
            }

            public IdpConfig build() {
                return new IdpConfig(providerId);
            }
        }
    }

    public class SignInIntentBuilder {

        private int theme;
        private int logo;
        private final ArrayList<String> providers = new ArrayList<>();

        private SignInIntentBuilder() {
        }

        public SignInIntentBuilder setTheme(int theme) {
            this.theme = theme;
            return this;
        }

        public SignInIntentBuilder setLogo(int logo) {
            this.logo = logo;
            return this;
        }

        public SignInIntentBuilder setAvailableProviders(List<IdpConfig> idpConfigs) {
            providers.clear();
            for (IdpConfig config : idpConfigs) {
                providers.add(config.providerId);
            }
            return this;
        }

        /**
         * The intent reaches SignInActivity only by its action, so an activity must declare that
         * action; FirebaseUI starts its own screens directly.
         */
        public Intent build() {
            return new Intent(SignInActivity.ACTION)
                    .putExtra(SignInActivity.EXTRA_THEME, theme)
                    .putExtra(SignInActivity.EXTRA_LOGO, logo)
                    .putStringArrayListExtra(SignInActivity.EXTRA_PROVIDERS, providers);
        }
    }
}
