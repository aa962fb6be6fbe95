/*
 * Activity that shows one article. start serializes the ArtikelFirestoreModel to JSON in an Intent
 * extra. onCreate parses it back and uses it to fill the action bar title, the header image, the
 * HTML body, the formatted date and the share button. The model is kept in a field so the share
 * click listener can read its link later.
 */
package com.braronia.braronia.ui.htmlcontent;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.MenuItem;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.braronia.braronia.R;
import com.braronia.braronia.data.network.firestore.model.ArtikelFirestoreModel;
import com.braronia.braronia.ui.base.BaseActivity;
import com.braronia.braronia.utils.DateTimeUtil;
import com.braronia.braronia.utils.GlideCustomLoading;
import com.wang.avi.AVLoadingIndicatorView;

public class ReadHtmlContentActivity extends BaseActivity {

    private static final String ARTIKEL = "ARTIKEL_FIRESTORE";

    @BindView(R.id.webView)
    WebView viewWeb;
    @BindView(R.id.avi_load_image_artikel)
    AVLoadingIndicatorView avLoading;
    @BindView(R.id.tv_gagal_menampilkan_gambar)
    TextView tvImageError;
    @BindView(R.id.iv_image_artikel)
    ImageView ivImageArtikel;
    @BindView(R.id.tgl_artikel)
    TextView tvTglArtikel;
    @BindView(R.id.iv_share)
    ImageView ivShare;

    private ArtikelFirestoreModel artikelFirestoreModel;

    public static void start(Context context, ArtikelFirestoreModel artikelFirestoreModel) {
        Intent starter = new Intent(context, ReadHtmlContentActivity.class);
        // The model travels in the Intent as a JSON string, and onCreate must decode it under the
        // same ARTIKEL key.
        starter.putExtra(ARTIKEL, new Gson().toJson(artikelFirestoreModel));
        context.startActivity(starter);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The up arrow behaves like back, and the super call still runs and its result is
        // returned.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_read_html_content);
        ButterKnife.bind(this);

        artikelFirestoreModel = new Gson().fromJson(getIntent().getStringExtra(ARTIKEL), ArtikelFirestoreModel.class);

        getSupportActionBar().setTitle(artikelFirestoreModel.getTitle());
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        GlideCustomLoading.setImageFromURL(
                ReadHtmlContentActivity.this,
                artikelFirestoreModel.getImage(),
                avLoading,
                ivImageArtikel,
                tvImageError
        );

        viewWeb.getSettings().setJavaScriptEnabled(true);
        // The body is HTML text, not a URL, and is loaded with a null base URL, so relative links
        // in it resolve against about:blank. JavaScript was enabled for it on the line before.
        viewWeb.loadDataWithBaseURL(null, artikelFirestoreModel.getDeskripsi(), "text/html", "UTF-8", null);
        // The date is shown as the full weekday name, a two-digit day, the full month name and a
        // four-digit year.
        tvTglArtikel.setText(DateTimeUtil.getStringFromDate(artikelFirestoreModel.getTanggal(), "EEEE, dd MMMM yyyy"));
        ivShare.setOnClickListener(v -> {
            Intent share = new Intent();
            share.setAction(Intent.ACTION_SEND);
            share.setType("text/plain");
            share.putExtra(Intent.EXTRA_TEXT, artikelFirestoreModel.getLink());
            // Shares only the article link, as plain text, through the system chooser.
            startActivity(Intent.createChooser(share, "Share via"));
        });
    }
}
