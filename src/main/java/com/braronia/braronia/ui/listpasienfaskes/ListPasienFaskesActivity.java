/*
 * Screen that lists the facility records of the patient passed in the launching intent. start puts
 * that patient into the intent. onCreate binds the views, then setupView reads the patient back,
 * injects and attaches the presenter, wires pull-to-refresh and asks for the first load, and
 * setupList builds the adapter. The presenter answers through showLoading and
 * onPasienFaskesLoaded, and it is detached in onDestroy.
 */
package com.braronia.braronia.ui.listpasienfaskes;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MenuItem;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.braronia.braronia.R;
import com.braronia.braronia.data.network.base.model.PasienAPI;
import com.braronia.braronia.data.network.firestore.model.UserPasienFaskes;
import com.braronia.braronia.ui.base.BaseActivity;
import com.braronia.braronia.utils.itemdecoration.VerticalSpaceItemDecoration;

import java.util.List;

import javax.inject.Inject;

public class ListPasienFaskesActivity extends BaseActivity implements ListPasienFaskesContract.View{

    /**
     * Intent key shared by start and setupView; the patient only arrives if both use this same
     * key.
     */
    public static final String EXTRA_USER_PASIEN = "USER_PASIEN";

    private PasienAPI userPasien;

    @Inject
    ListPasienFaskesPresenter presenter;

    @BindView(R.id.rv_pasien_faskes)
    RecyclerView rvPasienFaskes;

    @BindView(R.id.sr_pasien_paskes)
    SwipeRefreshLayout srPasienPaskes;

    private ListPasienFaskesAdapter adapter;

    /**
     * The patient travels as a Parcelable extra, which setupView reads back with
     * getParcelableExtra.
     */
    public static void start(Context context, PasienAPI userPasien){
        Intent intent = new Intent(context, ListPasienFaskesActivity.class);
        intent.putExtra(EXTRA_USER_PASIEN, userPasien);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_pasien_faskes);
        // Binding must run before setupView and setupList, because both use the bound RecyclerView
        // and SwipeRefreshLayout fields.
        ButterKnife.bind(this);
        setupView();

        setupList();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()){
            // There is no break, so after the up arrow triggers back navigation the item still
            // reaches the superclass handler, whose result is returned.
            case android.R.id.home:
                onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching keeps the presenter from calling back into this destroyed screen.
        presenter.dettachView();
    }

    @Override
    public void showLoading(boolean isShow) {
        // Turns the pull-to-refresh spinner on or off to match the loading state reported through
        // the view contract.
        srPasienPaskes.setRefreshing(isShow);
    }

    @Override
    public void onPasienFaskesLoaded(List<UserPasienFaskes> userPasienFaskes) {
        // Hands the whole delivered list to the adapter, which replaces what is shown.
        adapter.setData(userPasienFaskes);
    }


    private void setupView() {
        // Read once here, so the refresh listener and the first load both use the same patient
        // object.
        userPasien = getIntent().getParcelableExtra(EXTRA_USER_PASIEN);

        // Injection has to come before attachView, because the presenter field is empty until
        // inject fills it.
        activityComponent().inject(this);
        presenter.attachView(this);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getResources().getString(R.string.lbl_pasien_faskes));

        srPasienPaskes.setOnRefreshListener(
                () -> presenter.loadPasienFaskes(userPasien)
        );
        // First load runs without waiting for a swipe; each later swipe repeats it with the same
        // patient.
        presenter.loadPasienFaskes(userPasien);

    }

    /**
     * Builds a vertical list with spacing between rows; the rows arrive later through
     * onPasienFaskesLoaded.
     */
    private void setupList() {
        adapter = new ListPasienFaskesAdapter();
        rvPasienFaskes.setLayoutManager(new LinearLayoutManager(this));
        rvPasienFaskes.addItemDecoration(new VerticalSpaceItemDecoration());
        rvPasienFaskes.setAdapter(adapter);
    }
}
