/*
 * Lists UserPasien entries from PilihPasienPresenter in a dialog and lets the user pick a type
 * with three radio buttons. onCreateView binds views, injects, attaches the presenter and sets up
 * the list, which starts loadPasienRelasi. onDestroyView detaches and unbinds in reverse order.
 * Results come back through onPasienRelasiLoaded and showLoading. A row click stamps the selected
 * tipePasien onto the chosen UserPasien before passing it to the host's PasienClickListener.
 */
package com.braronia.braronia.ui.pilihpasien;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.RadioButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.braronia.braronia.R;
import com.braronia.braronia.data.network.base.model.JadwalPraktek;
import com.braronia.braronia.data.network.firestore.model.UserPasien;
import com.braronia.braronia.ui.base.BaseDialogFragment;

import java.util.List;

import javax.inject.Inject;

public class PilihPasienFragment extends BaseDialogFragment implements PilihPasienContract.View {
    public static final String EXTRA_JADWAL_PRAKTEK = "JADWAL_PRAKTEK";

    @BindView(R.id.rv_pilih_pasien)
    RecyclerView rvPilihPasien;
    @BindView(R.id.progress_pilih_pasien)
    ProgressBar progressPilihPasien;
    @BindView(R.id.rb_umum)
    RadioButton rbUmum;
    @BindView(R.id.rb_bpjs)
    RadioButton rbBpjs;
    @BindView(R.id.rb_pks)
    RadioButton rbPks;

    @Inject
    PilihPasienPresenter presenter;

    private PilihPasienAdapter adapter;
    Unbinder unbinder;

    private PasienClickListener pasienClickListener;
    /**
     * After a radio click this holds 1, 2 or 3, as set in onViewClicked; before any click it is 0,
     * and that 0 is what a row click then stamps.
     */
    private int tipePasien;

    public static PilihPasienFragment newInstance(JadwalPraktek jadwalPraktek) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(EXTRA_JADWAL_PRAKTEK, jadwalPraktek);
        PilihPasienFragment pilihPasienFragment = new PilihPasienFragment();
        pilihPasienFragment.setArguments(bundle);
        return pilihPasienFragment;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.fragment_pilih_pasien, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Injection must come before attachView and setupList, since both use presenter, and
        // binding must come before setupList, which needs rvPilihPasien.
        activityComponent().inject(this);
        presenter.attachView(this);
        setupList();

        return view;
    }


    @Override
    public void onResume() {
        super.onResume();
        // In onResume the dialog's window exists, so the window is widened to full width here
        // while its height follows the content.
        getDialog().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaching, then unbinding, undoes onCreateView's bind and attach in reverse order.
        presenter.dettachView();
        unbinder.unbind();
    }

    @Override
    public void onPasienRelasiLoaded(List<UserPasien> userPasien) {
        // An empty list, which the presenter also sends at once when no Firebase user exists,
        // shows a prompt and closes the dialog instead of showing an empty list.
        if (userPasien.isEmpty()) {
            showToast(getResources().getString(R.string.lbl_input_indentity_first));
            dismiss();
        } else
            adapter.setData(userPasien);
    }

    @Override
    public void showLoading(boolean visible) {
        if (visible)
            progressPilihPasien.setVisibility(View.VISIBLE);
        else
            progressPilihPasien.setVisibility(View.GONE);
    }

    @OnClick({R.id.rb_umum, R.id.rb_bpjs, R.id.rb_pks})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rb_umum:
                // rb_umum gives 1, rb_pks gives 2 and rb_bpjs gives 3; any other id leaves the
                // value unchanged.
                tipePasien = 1;
                break;
            case R.id.rb_bpjs:
                tipePasien = 3;
                break;
            case R.id.rb_pks:
                tipePasien = 2;
                break;
        }
    }

    public void setPasienClickListener(PasienClickListener pasienClickListener) {
        this.pasienClickListener = pasienClickListener;
    }

    private void setupList() {
        adapter = new PilihPasienAdapter();
        adapter.setOnClickListener(pasien -> {
            if (pasienClickListener != null) {
                // The type is written onto the same UserPasien object the adapter's list holds,
                // and only when a PasienClickListener is set.
                pasien.setTipePasien(tipePasien);
                pasienClickListener.onPasienClick(pasien);
            }
        });
        rvPilihPasien.setLayoutManager(new LinearLayoutManager(getContext()));
        rvPilihPasien.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        rvPilihPasien.setAdapter(adapter);

        // Loading starts last, after the adapter exists, because onPasienRelasiLoaded writes into
        // adapter and may be called before this returns.
        presenter.loadPasienRelasi();
    }

    public interface PasienClickListener {
        void onPasienClick(UserPasien userPasien);
    }
}
