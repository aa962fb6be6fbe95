package com.braronia.braronia.ui.medicalpoint.spesific;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.braronia.braronia.R;
import com.braronia.braronia.data.network.firestore.model.Faskes;
import com.braronia.braronia.ui.base.BaseActivity;

import javax.inject.Inject;

/**
 * Location screen as an activity: once the current faskes is known it hosts DirectLocationFragment,
 * which shows that faskes on the map with its address and contacts.
 */
public class DirectionLocationActivity extends BaseActivity implements DirectLocationContract.View {

    @Inject
    DirectLocationPresenter presenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_direction_location);
        activityComponent().inject(this);
        presenter.attachView(this);
        presenter.getCurrentFaskes();
    }

    @Override
    public void onCurrentFaskesLoaded(Faskes faskes) {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_direction_location, new DirectLocationFragment())
                .commit();
    }

    /**
     * Without a current faskes there is nothing to show.
     */
    @Override
    public void onCurrentFaskesError() {
        showToast(R.string.lbl_faskes_belum_dipilih);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.dettachView();
    }
}
