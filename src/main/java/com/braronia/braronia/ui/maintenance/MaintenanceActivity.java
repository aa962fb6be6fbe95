/*
 * Shows a maintenance screen built from a MessageMaintenanceModel that arrives as JSON in the
 * launching Intent. The static start method serializes the model with Gson into the EXTRA_DATA
 * extra. onCreate parses that same extra back and fills the title, message and image views bound
 * by ButterKnife. The views must be bound before the model is read, since the last steps write
 * into them.
 */
package com.braronia.braronia.ui.maintenance;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.braronia.braronia.R;
import com.braronia.braronia.data.network.base.model.MessageMaintenanceModel;
import com.braronia.braronia.ui.base.BaseActivity;
import com.braronia.braronia.utils.GlideCustomLoading;
import com.wang.avi.AVLoadingIndicatorView;

public class MaintenanceActivity extends BaseActivity {
    /**
     * Key shared by start and onCreate; if the two sides used different keys, the extra would read
     * back as null.
     */
    private static final String EXTRA_DATA = "EXTRA_DATA";
    @BindView(R.id.iv_gif)
    ImageView ivGIf;
    @BindView(R.id.tv_message)
    TextView tvMessage;
    @BindView(R.id.loading)
    AVLoadingIndicatorView loading;
    @BindView(R.id.tv_gambar_gagal)
    TextView tvGambargagal;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    private MessageMaintenanceModel messageMaintenanceModel;

    public static void start(Context context, MessageMaintenanceModel messageMaintenanceModel) {
        Intent starter = new Intent(context, MaintenanceActivity.class);
        // Sending the model as a JSON string means it need not be Parcelable or Serializable, but
        // the Gson calls here and in onCreate must map the same fields.
        starter.putExtra(EXTRA_DATA, new Gson().toJson(messageMaintenanceModel));
        context.startActivity(starter);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The action bar's up arrow behaves like the back button, and the super call still runs
        // for every item.
        if (item.getItemId() == android.R.id.home)
            onBackPressed();
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_maintenance);
        ButterKnife.bind(this);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Maintenance");


        // Expects the extra written by start: Gson returns null for a null string, and the calls
        // below would then dereference null.
        messageMaintenanceModel = new Gson().fromJson(getIntent().getStringExtra(EXTRA_DATA), MessageMaintenanceModel.class);
        GlideCustomLoading.setImageFromURL(this,messageMaintenanceModel.getGambar(),loading,ivGIf,tvGambargagal);
        tvMessage.setText(messageMaintenanceModel.getMessage());
        tvTitle.setText(messageMaintenanceModel.getJudul());


    }
}
