/*
 * Scans a barcode with the camera and returns its text to the calling activity. A caller launches
 * it through startForResult, the scanner view runs only between onResume and onPause, and the
 * first decoded result ends the activity with RESULT_OK and the text stored under EXTRA_TOKEN.
 */
package com.braronia.braronia.ui.registrasiscanner;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.zxing.Result;
import com.braronia.braronia.R;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

public class RegistrasiScannerActivity extends AppCompatActivity implements ZXingScannerView.ResultHandler {

    /**
     * Key under which handleResult puts the decoded text in the result Intent; the caller reads it
     * back in onActivityResult.
     */
    public static final String EXTRA_TOKEN = "TOKEN";

    @BindView(R.id.scanner_bacode)
    ZXingScannerView scannerBacode;

    public static void startForResult(Activity activity, int requestCode){
        activity.startActivityForResult(new Intent(activity, RegistrasiScannerActivity.class), requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_registrasi_scanner);
        ButterKnife.bind(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        scannerBacode.setResultHandler(this);
        scannerBacode.startCamera();
    }

    @Override
    protected void onPause() {
        super.onPause();
        scannerBacode.stopCamera();
    }

    @Override
    public void handleResult(Result rawResult) {
        setResult(Activity.RESULT_OK, new Intent().putExtra(EXTRA_TOKEN, rawResult.getText()));
        // Finishing right after setting the result means only the first scan is returned.
        finish();
    }

}
