/*
 * Shows one text field and one button, and each click sends the field's text to
 * DataManager.getPesertaByNoKartu and shows a toast with the result. A response whose metadata
 * code is 200 is read as carrying a Peserta, whose getNama() is shown. Any other code shows the
 * metadata message, and a stream error goes to showError. Every request's Disposable is collected
 * in a CompositeDisposable that onDestroy clears.
 */
package com.braronia.braronia.ui.pilihpasien;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.braronia.braronia.R;
import com.braronia.braronia.data.DataManager;
import com.braronia.braronia.data.network.bpjs.model.Peserta;
import com.braronia.braronia.ui.base.BaseActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class CekNoKartuActivity extends BaseActivity {
    @BindView(R.id.et_noKartu)
    EditText etNoKartu;
    @BindView(R.id.bt_cek)
    Button btCek;

    @Inject
    DataManager dataManager;
    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cek_no_kartu);
        ButterKnife.bind(this);
        // Injection happens after ButterKnife.bind and before the click listener is set, so
        // dataManager is in place before any click can reach it.
        activityComponent().inject(this);

        btCek.setOnClickListener(view -> {
            dataManager.getPesertaByNoKartu(etNoKartu.getText().toString())
                    .doOnSubscribe(disposable -> {
                        compositeDisposable.add(disposable);
                    })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response -> {
                        // Only a code of exactly 200 counts as success; a 404, for example, takes
                        // the else branch and shows the server message.
                        if (response.getMetaData().getCode() == 200) {
                            showToast(((Peserta) response.getResponse().getData()).getNama());
                        } else {
                            showToast(response.getMetaData().getMessage());
                        }
                    }, throwable -> {
                        showError(throwable);
                    });
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // clear() disposes every pending lookup so no toast is attempted after the activity is
        // gone, and unlike dispose() it leaves the container usable.
        compositeDisposable.clear();
    }
}
