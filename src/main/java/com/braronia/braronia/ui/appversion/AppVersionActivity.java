/*
 * Shows an update prompt that compares the installed version string with a newer one and can send
 * the user to this app's store listing. Callers open it through start, which packs both strings
 * into the intent. onCreate inflates the layout, and setupEnv then binds the views, reads the
 * extras back under the same keys and writes each one after a localized label. Both buttons route
 * through onViewClicked: one leaves the screen, the other fires a view intent for the listing.
 */
package com.braronia.braronia.ui.appversion;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.braronia.braronia.R;
import com.braronia.braronia.ui.base.BaseActivity;

public class AppVersionActivity extends BaseActivity {

    @BindView(R.id.iv_logo_perbaharui)
    ImageView ivLogo;
    @BindView(R.id.bt_perbaharui)
    Button btnPerbaharui;
    @BindView(R.id.bt_nanti_saja)
    Button btnNantiSaja;
    @BindView(R.id.tv_versi_lama)
    TextView tvVersiLama;
    @BindView(R.id.tv_versi_terbaru)
    TextView tvVersiBaru;

    private String currentVersionCode;
    private String newVersionCode;

    /**
     * Extra keys shared by start and setupEnv; a value written under one key must be read under
     * the same key, otherwise getStringExtra returns null and string concatenation makes the label
     * end in the text null.
     */
    private static final String CURRENT_VERSION_CODE = "CURRENT_VERSION_CODE";
    private static final String NEW_VERSION_CODE = "NEW_VERSION_CODE";

    public static void start(Context context, String currentVersionCode, String newVersionCode) {
        Intent intent = new Intent(context, AppVersionActivity.class);
        intent.putExtra(CURRENT_VERSION_CODE, currentVersionCode);
        intent.putExtra(NEW_VERSION_CODE, newVersionCode);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_version);

        setupEnv();
    }

    @OnClick({R.id.bt_nanti_saja, R.id.bt_perbaharui})
    public void onViewClicked(View view) {
        // Both buttons reach here through the listeners that AppVersionActivity_ViewBinding sets;
        // any other id falls through and does nothing.
        switch (view.getId()) {
            case R.id.bt_nanti_saja:
                onBackPressed();
                finish();
                break;
            case R.id.bt_perbaharui:
                openLinkUpdateApp();
                break;
        }
    }

    private void setupEnv() {
        // Binding has to come before the text views are used below, and it works only because
        // onCreate calls setupEnv after setContentView, so the layout's views already exist.
        ButterKnife.bind(this);

        currentVersionCode = getIntent().getStringExtra(CURRENT_VERSION_CODE);
        newVersionCode = getIntent().getStringExtra(NEW_VERSION_CODE);

        tvVersiLama.setText(getResources().getString(R.string.lbl_versi_saat_ini) + currentVersionCode);
        tvVersiBaru.setText(getResources().getString(R.string.lbl_pembaharuan_app) + newVersionCode);
    }

    private void openLinkUpdateApp() {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // The URL is built from this app's own package name at run time; if no installed app
        // handles the view intent, startActivity throws ActivityNotFoundException.
        intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName()));
        startActivity(intent);
    }
}
