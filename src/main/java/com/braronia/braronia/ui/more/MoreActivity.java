/*
 * Shows the "more options" screen as a standalone activity. onCreate sets the layout, injects
 * dependencies, binds views through ButterKnife, sets up the toolbar with an up button, fills in
 * the app version and sets up the language switch. Card clicks arrive in onViewClicked, which
 * either opens a remote document with a view intent or launches the FAQ screen. Flipping the
 * language switch sets a new locale through LocaleChanger and restarts this activity with its own
 * intent, so the layout is inflated again in that locale.
 */
package com.braronia.braronia.ui.more;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.franmontiel.localechanger.LocaleChanger;
import com.braronia.braronia.R;
import com.braronia.braronia.ui.base.BaseActivity;
import com.braronia.braronia.ui.faq.FaqActivity;

import java.util.Locale;

public class MoreActivity extends BaseActivity {

    private String appVersion;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.cv_tentang_perusahaan)
    CardView cvTentangPerusahaan;
    @BindView(R.id.cv_term_and_condition)
    CardView cvTermAndCondition;
    @BindView(R.id.tv_tentang_app_version)
    TextView tvAppVersion;
    @BindView(R.id.cv_privacy_policy)
    CardView cvPrivacyPolicy;
    @BindView(R.id.tv_alamat)
    TextView tvAlamat;
    @BindView(R.id.cv_faq)
    CardView cvFaq;
    @BindView(R.id.tv_tentang_perusahaan)
    TextView tvTentangPerusahaan;
    @BindView(R.id.switchlanguage)
    Switch switchlanguage;
    /**
     * Holds the binding returned by ButterKnife.bind in onCreate; calling unbind on it nulls the
     * bound view fields and detaches the card click listeners.
     */
    Unbinder unbinder;
    Unbinder unbinder1;

    public MoreActivity() {
    }

    /**
     * Starts this screen from the caller's context with an explicit intent that carries no extras.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, MoreActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, because the binding searches the
        // window's decor view and fails on any required view that is missing.
        setContentView(R.layout.fragment_more);
        activityComponent().inject(this);
        unbinder = ButterKnife.bind(this);
        // getSupportActionBar only returns the toolbar after setSupportActionBar, so the title and
        // up-button calls below depend on this order.
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(R.string.lbl_actionbar_more_option);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        tvAppVersion.setText(getAppVersion());
        // Runs last, after binding, so the switch field is already filled when its state and
        // listener are set.
        checkLanguage();
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The up arrow arrives as android.R.id.home and is handled like the back button; other
        // items fall through to the base class.
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
        }
        return super.onOptionsItemSelected(item);
    }


    /**
     * One handler serves all four cards; the generated binding routes each card's debounced click
     * here, and the view id picks the action.
     */
    @OnClick({R.id.cv_tentang_perusahaan, R.id.cv_term_and_condition,
            R.id.cv_faq, R.id.cv_privacy_policy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The company profile, terms and privacy cards each open a hosted document by URL in
            // whichever app handles a view intent.
            case R.id.cv_tentang_perusahaan:
                openPdf("https://docs.google.com/file/d/1jzXkKvFzXW34Wso56mha7pO7PtrhZOeikRxiB3jZRHM");
                break;
            case R.id.cv_term_and_condition:
                openPdf("https://docs.google.com/file/d/1oZG5INmQaMtmTlYXLs9WLAYMcRjw7PTtdURFzmX5dh0");
                break;
            case R.id.cv_faq:
                // FAQ is the only card that stays inside the app.
                startActivity(new Intent(this, FaqActivity.class));
                break;
            case R.id.cv_privacy_policy:
                openPdf("https://docs.google.com/file/d/1tDvqMHE3oCnXHpV1k9BGkCsnQ7RhYjm1xTxDT0pQUeA");
                break;
        }
    }

    /**
     * The switch starts off only when the default locale string is exactly en_US; anything else,
     * such as en_GB or id_ID, shows it on.
     */
    private void checkLanguage() {
        String lang = Locale.getDefault().toString();
        if (lang.equals("en_US")) {
            switchlanguage.setChecked(false);
        } else {
            switchlanguage.setChecked(true);

        }

        // The listener is attached after setChecked, so setting the initial state above does not
        // trigger a locale change and restart.
        switchlanguage.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                // The toggle is enabled
                LocaleChanger.setLocale(new Locale("id", "ID"));
                // Finishing and then starting the same intent recreates the screen, so every
                // string is loaded again under the new locale.
                MoreActivity.this.finish();
                MoreActivity.this.startActivity(MoreActivity.this.getIntent());
            } else {
                // The toggle is disabled
                LocaleChanger.setLocale(new Locale("en", "US"));
                MoreActivity.this.finish();
                MoreActivity.this.startActivity(MoreActivity.this.getIntent());
            }
        });
    }

    /**
     * Hands the URL to the system with ACTION_VIEW; if no installed app can handle it,
     * startActivity throws ActivityNotFoundException.
     */
    private void openPdf(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        startActivity(intent);
    }

}
