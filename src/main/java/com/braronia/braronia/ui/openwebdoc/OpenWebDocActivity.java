package com.braronia.braronia.ui.openwebdoc;

import android.os.Bundle;
import android.view.MenuItem;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.braronia.braronia.R;
import com.braronia.braronia.ui.base.BaseActivity;

/**
 * Shows the web document at extra "urlpdf" inside the app, titled with extra "action_bar_title".
 */
public class OpenWebDocActivity extends BaseActivity {

    private static final String EXTRA_URL = "urlpdf";
    private static final String EXTRA_ACTION_BAR_TITLE = "action_bar_title";

    @BindView(R.id.webview_doc) WebView webviewDoc;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_open_web_doc);
        ButterKnife.bind(this);

        getSupportActionBar().setTitle(getIntent().getStringExtra(EXTRA_ACTION_BAR_TITLE));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Links opened from the document stay in this view instead of leaving the app.
        webviewDoc.setWebViewClient(new WebViewClient());
        webviewDoc.getSettings().setJavaScriptEnabled(true);
        webviewDoc.loadUrl(getIntent().getStringExtra(EXTRA_URL));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
