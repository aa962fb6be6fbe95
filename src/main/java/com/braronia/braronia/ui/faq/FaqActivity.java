/*
 * Screen that shows the FAQ list. onCreate binds views, injects and attaches the presenter, sets
 * up the action bar and a vertical list, then asks the presenter to handle any push-notification
 * data in the launching intent and to load the FAQ. The loaded list arrives in onFaqLoaded, which
 * installs an expandable adapter. The presenter is detached in onDestroy.
 */
package com.braronia.braronia.ui.faq;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MenuItem;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.braronia.braronia.R;
import com.braronia.braronia.data.network.other.model.faq.Parent;
import com.braronia.braronia.ui.base.BaseActivity;

import java.util.List;

import javax.inject.Inject;

/**
 * Lists the FAQ questions; a tap on a question shows its answer below it.
 */
public class FaqActivity extends BaseActivity implements FaqContract.View {

    private static final String TAG = "FaqActivity";

    @Inject FaqPresenter presenter;

    @BindView(R.id.rv_faq) RecyclerView rvFaq;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_faq);
        ButterKnife.bind(this);
        // Injection has to come before attachView, because presenter stays null until this call.
        activityComponent().inject(this);
        presenter.attachView(this);

        getSupportActionBar().setTitle(R.string.lbl_faq);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        rvFaq.setLayoutManager(new LinearLayoutManager(this));

        // Runs before loadFaq, so the intent's notification data is handled before the list is
        // requested.
        presenter.loadPushNotif(getIntent(), TAG);
        presenter.loadFaq();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.dettachView();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onFaqLoaded(List<Parent> listFaq) {
        // Each load installs a new adapter, so any rows the user had expanded are shown collapsed
        // again.
        rvFaq.setAdapter(new FaqExpandableAdapter(listFaq, this));
    }
}
