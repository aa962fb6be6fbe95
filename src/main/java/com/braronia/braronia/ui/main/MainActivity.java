/*
 * Main screen that hosts one fragment at a time in `main_content`, switched from a bottom
 * navigation bar. It also reacts to sign-in and sign-out events from its auth base class.
 * `onCreate` sets the layout, and then `setupEnv` binds views, injects and attaches the presenter,
 * sets up the bar and shows the home fragment. On sign-in it shows a loading dialog and has the
 * presenter send the Firebase user to the API. `onUserAPIPut` and `onUserAPIError` close that
 * dialog again, and success records locally that the user was sent. The presenter is detached in
 * `onDestroy`.
 */
package com.braronia.braronia.ui.main;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.internal.BottomNavigationItemView;
import android.support.design.internal.BottomNavigationMenuView;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.MenuItem;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.GetTokenResult;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.FirebaseMessaging;
import com.braronia.braronia.R;
import com.braronia.braronia.data.network.base.model.UserAPI;
import com.braronia.braronia.ui.base.baseauth.BaseAuthActivity;
import com.braronia.braronia.ui.customhome.rsbk.RsbkFragment;
import com.braronia.braronia.ui.medicalpoint.spesific.DirectLocationFragment;
import com.braronia.braronia.ui.more.MoreFragment;
import com.braronia.braronia.ui.profile.ProfileFragment;
import com.braronia.braronia.utils.OpenRateDialog;

import java.io.IOException;
import java.lang.reflect.Field;

import javax.inject.Inject;

import timber.log.Timber;

public class MainActivity extends BaseAuthActivity
implements MainContract.View, BottomNavigationView.OnNavigationItemSelectedListener{
    /**
     * Filled by `ButterKnife.bind` in `setupEnv`.
     */
    @BindView(R.id.navigation) BottomNavigationView navigation;
    @Inject MainPresenter presenter;

    private String currentApplicationid;

    /**
     * Starts this activity with a plain Intent that carries no extras.
     */
    public static void start(Context context){
        Intent i = new Intent(context, MainActivity.class);
        context.startActivity(i);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before `setupEnv`, because `ButterKnife.bind` looks up views in
        // the content view.
        setContentView(R.layout.activity_main);
        setupEnv();

        try {
            // `getIdToken(true)` asks Firebase for a refreshed token; the result is only logged as
            // received or null. Exceptions thrown while starting the request are printed, and
            // `onCreate` goes on.
            getFireBaseUser().getIdToken(true).addOnCompleteListener(new OnCompleteListener<GetTokenResult>() {
                @Override
                public void onComplete(@NonNull Task<GetTokenResult> task) {
                    if (task.isSuccessful()) {
                        GetTokenResult token = task.getResult();
                        System.out.println("Result Token : " + (token.getToken() != null ? "received" : "null"));
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setupEnv(){
        ButterKnife.bind(this);
        // Injection has to come before `attachView`, because `presenter` is an injected field and
        // is null until then.
        activityComponent().inject(this);
        presenter.attachView(this);
        disableShiftMode(navigation);
        navigation.setOnNavigationItemSelectedListener(this);
        // Runs on every `onCreate`, so a recreated activity shows the home fragment again.
        setDefaultFragment();

        try {
            // When no user is signed in, `getCurrentUser` returns null and the `getUid` call
            // throws. The catch prints that error and the screen still opens.
            subscribeTopicPushNotificationChat(FirebaseAuth.getInstance().getCurrentUser().getUid());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void subscribeTopicPushNotificationChat(String userId) {
        // The topic is named after the user's uid, so messages sent to that topic reach this
        // device.
        FirebaseMessaging.getInstance().subscribeToTopic(userId);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // After detaching, the presenter no longer calls back into this destroyed activity.
        presenter.dettachView();
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        // The fragment now in the container is checked by type so that tapping the tab already
        // shown does nothing.
        Fragment currentFragment = getSupportFragmentManager().findFragmentById(R.id.main_content);
        switch (item.getItemId()){
            case R.id.navigation_home:
                // Returning false leaves the current fragment in place. For example, tapping home
                // while `RsbkFragment` is shown creates no new fragment.
                if (currentFragment instanceof RsbkFragment) return false;
                setFragment(new RsbkFragment());
                return true;

            case R.id.navigation_location:
                if (currentFragment instanceof DirectLocationFragment) return false;
                setFragment(new DirectLocationFragment());
                return true;

            case R.id.navigation_more:
                if (currentFragment instanceof MoreFragment) return false;
                setFragment(new MoreFragment());
                return true;

            case R.id.navigation_profile:
                if (currentFragment instanceof ProfileFragment) return false;
                setFragment(new ProfileFragment());
                return true;
        }
        // Any other menu id is ignored.
        return false;
    }

    private void setDefaultFragment(){
        setFragment(new RsbkFragment());
    }

    public void setFragment(Fragment fragment) {
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = manager.beginTransaction();
        fragmentTransaction.replace(R.id.main_content, fragment);
        // `commit` runs later on the main thread, so `findFragmentById` sees the new fragment only
        // after the transaction has run.
        fragmentTransaction.commit();
    }

    /**
     * Uses reflection to turn off the private `mShiftingMode` field of the bar's menu view, and
     * then turns off shifting on each item. If the field is missing, or it cannot be written, the
     * error is logged and the loop over the items does not run.
     */
    @SuppressLint("RestrictedApi")
    public void disableShiftMode(BottomNavigationView view) {
        BottomNavigationMenuView menuView = (BottomNavigationMenuView) view.getChildAt(0);
        try {
            Field shiftingMode = menuView.getClass().getDeclaredField("mShiftingMode");
            shiftingMode.setAccessible(true);
            shiftingMode.setBoolean(menuView, false);
            shiftingMode.setAccessible(false);
            for (int i = 0; i < menuView.getChildCount(); i++) {
                BottomNavigationItemView itemView = (BottomNavigationItemView) menuView.getChildAt(i);
                //noinspection RestrictedApi
                itemView.setLabelVisibilityMode(1);
                itemView.setShifting(false);
                // Each item's checked state is applied again from its menu data, so it redraws
                // with its current state.
                itemView.setChecked(itemView.getItemData().isChecked());
            }
        } catch (NoSuchFieldException e) {
            Timber.e("disableShiftMode: Unable to get shift mode field");
        } catch (IllegalAccessException e) {
            Timber.e("disableShiftMode: Unable to change value of shift mode");
        }
    }

    @Override
    public void onSignedOut() {
        try {
            // Deleting the Firebase instance id on sign-out invalidates this install's messaging
            // token; an `IOException` is only printed.
            FirebaseInstanceId.getInstance().deleteInstanceId();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onSignedIn() {
        super.onSignedIn();
        // The dialog stays up until `onUserAPIPut` or `onUserAPIError` closes it.
        showLoadingDialogFragment();
        presenter.putUserAPI(FirebaseAuth.getInstance().getCurrentUser());
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        OpenRateDialog.navigateUp(this);
    }

    @Override
    public void getUserPutUserToLocal(boolean isUserPut) {}

    @Override
    public void onUserAPIPut(UserAPI userAPI) {
        closeLoadingDialogFragment();
        // Only after the API has accepted the user is the local flag set.
        presenter.setUserPutToLocal();
    }

    @Override
    public void onUserAPIError(String message) {
        closeLoadingDialogFragment();
        // The error message from the presenter is shown as a short toast.
        Toast.makeText(this, "Error USER API : "+message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onUserPutToLocal(Boolean isUserPut) {}
}
