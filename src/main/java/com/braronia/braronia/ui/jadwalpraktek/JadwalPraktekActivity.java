/*
 * Shows the practice schedules for one section or specialisation ID passed in the launching
 * Intent, lets the user pick a date or type a search query, and leads a chosen schedule into
 * reservation confirmation. Every load goes through the injected presenter's
 * loadJadwalPrakterFromSpesialis with an ISO date string, the ID and a query string, and results
 * come back through onJadwalPraktekLoaded, which keeps only entries whose publish-until time is
 * still ahead of now. Tapping an entry runs a chain: sign-in if needed, then a phone-number screen
 * if the Firebase user has none, then presenter.isUserPutToLocal, whose callbacks either open the
 * confirmation screen or first push the user to the API. The presenter is attached in setupView
 * and detached in onDestroy, so every presenter call sits between those two points.
 */
package com.braronia.braronia.ui.jadwalpraktek;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.firebase.auth.FirebaseAuth;
import com.braronia.braronia.R;
import com.braronia.braronia.data.network.base.model.JadwalPraktek;
import com.braronia.braronia.data.network.base.model.Reservasi;
import com.braronia.braronia.data.network.base.model.UserAPI;
import com.braronia.braronia.ui.base.baseauth.BaseAuthActivity;
import com.braronia.braronia.ui.detailreservasi.DetailReservasiActivity;
import com.braronia.braronia.ui.konfirmasireservasi.KonfirmasiReservasiActivity;
import com.braronia.braronia.ui.phonenumber.ChangePhoneNumberActivity;
import com.braronia.braronia.utils.DatePickerDialog;
import com.braronia.braronia.utils.DateTimeUtil;
import com.braronia.braronia.utils.GlideCustomLoading;
import com.braronia.braronia.utils.itemdecoration.VerticalSpaceItemDecoration;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

/**
 * Acts as its own listener for the date picker, the presenter's view callbacks, adapter clicks and
 * search text, so the callbacks below are reached from several different sources.
 */
public class JadwalPraktekActivity extends BaseAuthActivity implements DatePickerDialog.OnDateSetListener, JadwalPraktekContract.View, JadwalPraktekAdapter.JadwalPraktekOnClickListener, View.OnFocusChangeListener, SearchView.OnQueryTextListener {

    /**
     * Carries the section or specialisation ID; setupView calls finish when this extra is absent.
     */
    public static final String KEY_EXTRA_JADWAL_PRAKTEK = "EXTRA_JADWAL_PRAKTEK";
    private static final String KEY_TITLE_NAME = "KEY_TITLE_NAME";
    private static final String KEY_FROM_PAGE = "KEY_FROM_PAGE";
    @BindView(R.id.et_pilih_tanggal)
    EditText etPilihTanggal;
    @BindView(R.id.rv_jadwal_praktek)
    RecyclerView rvJadwalPrakter;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    @BindView(R.id.sr_jadwal_praktek)
    SwipeRefreshLayout srJadwalPraktek;
    @BindView(R.id.searchview_jadwal_praktek_poli)
    SearchView searchViewJadwalPraktek;
    @Inject
    JadwalPraktekPresenter presenter;
    private JadwalPraktekAdapter jadwalPraktekAdapter;
    private String keyTitleName;
    private String fromPage;
    private String sectionAtauSpesialisasiID;
    private Calendar todayCalendar = Calendar.getInstance();
    private Calendar selectedCalendar = Calendar.getInstance();
    private JadwalPraktek selectedJadwalPraktek;
    /**
     * Under this request code onActivityResult reloads via loadJadwalHariIni whatever the result
     * code is.
     */
    public static int RC_KONFIRMASI_RESERVASI = 102;

    /**
     * Bundles the three values as extras; titleName later goes into the toolbar title inside a
     * white font tag.
     */
    public static void start(Context context, String sectionID, String titleName, String fromPage) {
        Intent intent = new Intent(context, JadwalPraktekActivity.class);
        intent.putExtra(KEY_EXTRA_JADWAL_PRAKTEK, sectionID);
        intent.putExtra(KEY_TITLE_NAME, titleName);
        intent.putExtra(KEY_FROM_PAGE, fromPage);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jadwal_praktek);

        setupView();
        setupRecyclerView();


        setColorIconSearchView();
    }

    /**
     * Looks up the search and close icons by appcompat's internal ids and tints both black, so it
     * relies on the SearchView layout containing those ids.
     */
    private void setColorIconSearchView() {
        searchViewJadwalPraktek.setFocusable(false);

        ImageView searchIcon = searchViewJadwalPraktek.findViewById(android.support.v7.appcompat.R.id.search_mag_icon);
        Drawable searchIconDrawable = searchIcon.getDrawable();
        recolorDrawable(this, searchIconDrawable, R.color.black);
        searchIcon.setImageDrawable(searchIconDrawable);

        ImageView closeIcon = searchViewJadwalPraktek.findViewById(android.support.v7.appcompat.R.id.search_close_btn);
        Drawable closeIconDrawable = closeIcon.getDrawable();
        recolorDrawable(this, closeIconDrawable, R.color.black);
        closeIcon.setImageDrawable(closeIconDrawable);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.dettachView();
    }


    @Override
    public void onClick(JadwalPraktek selectedJadwalPraktek) {
        // Stored before the checks so the schedule is still known when onSignedIn or the
        // local-user callbacks later open the confirmation screen.
        this.selectedJadwalPraktek = selectedJadwalPraktek;
        if (!isSignedIn()) {
            signIn();
            return;
        }
        // A null or empty phone number sends the user to the phone screen and stops here; the tap
        // does not resume by itself afterwards.
        if (getFireBaseUser().getPhoneNumber() == null || getFireBaseUser().getPhoneNumber().isEmpty()) {
            ChangePhoneNumberActivity.startForResult(this, "");
            return;
        }
        presenter.isUserPutToLocal();
    }

    @Override
    public void onImageDokterCLicked(JadwalPraktek praktek) {
        // The photo dialog opens only when the entry has a photo URL.
        if (praktek.getPhotoDokter() != null) {
            openDialogPhotoProfile(praktek);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == RC_KONFIRMASI_RESERVASI) {
            loadJadwalHariIni();
        }
    }

    @Override
    public void showLoading(boolean loading) {
        if (loading) {
            srJadwalPraktek.setRefreshing(true);
        } else {
            srJadwalPraktek.setRefreshing(false);
        }
    }

    @Override
    public void showError(Throwable error) {
        super.showError(error);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;

            // Reached only from a menu item with this id; the date field itself opens the picker
            // through its click listener.
            case R.id.et_pilih_tanggal:
                showDatePicker();
                return true;


            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        // Sets the chosen day and zeroes hour, minute and second; milliseconds are left as they
        // were. Because selectedCalendar shares its object with todayCalendar after setupView, the
        // search and onActivityResult reloads also use this picked day from then on.
        selectedCalendar.set(Calendar.YEAR, year);
        selectedCalendar.set(Calendar.MONTH, monthOfYear);
        selectedCalendar.set(Calendar.DATE, dayOfMonth);
        selectedCalendar.set(Calendar.HOUR_OF_DAY, 0);
        selectedCalendar.set(Calendar.MINUTE, 0);
        selectedCalendar.set(Calendar.SECOND, 0);

        // load jadwal praktek for the selected date
        String ISOString = DateTimeUtil.getISOStringFromDate(selectedCalendar.getTime());
        String dateString = DateTimeUtil.getStringFromDate(selectedCalendar.getTime(), "EEEE, dd MMMM yyyy");
        etPilihTanggal.setText(dateString);
        // Clears the old day's rows before the request so they do not stay visible while the new
        // list loads.
        jadwalPraktekAdapter.clearData();
        presenter.loadJadwalPrakterFromSpesialis(ISOString, sectionAtauSpesialisasiID, "");
    }

    @Override
    public void onFocusChange(View view, boolean b) {

    }

    @Override
    public void onCancelled(DatePickerDialog view) {
        // Cancelling only drops focus; the shown date and the list stay unchanged.
        etPilihTanggal.clearFocus();
    }

    @Override
    public void onJadwalPraktekLoaded(List<JadwalPraktek> jadwalPrakter) {
        // An empty list shows the no-data label and returns before the adapter is touched.
        // Otherwise, for example, with two entries whose publish-until times are one hour ago and
        // one hour ahead, only the second reaches the adapter; if every entry has passed, the
        // no-data label shows instead.
        List<JadwalPraktek> availableJadwal = new ArrayList<>();
        if (jadwalPrakter.size() == 0 || jadwalPrakter.isEmpty()) {
            tvNoData.setVisibility(View.VISIBLE);
            rvJadwalPrakter.setVisibility(View.GONE);
            return;
        }
        tvNoData.setVisibility(View.GONE);
        rvJadwalPrakter.setVisibility(View.VISIBLE);
        // One unparsable time skips only that entry. The remaining entries are still checked.
        for (int i = 0; i < jadwalPrakter.size(); i++) {
            try {
                Date publishToDate = DateTimeUtil.getDateFromISOString(jadwalPrakter.get(i).getPublishReservasiToJam());
                // before is strict, so an entry whose publish-until time equals now is dropped.
                if (new Date().before(publishToDate)) {
                    availableJadwal.add(jadwalPrakter.get(i));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        jadwalPraktekAdapter.clearData();
        jadwalPraktekAdapter.setDataAndDuration(availableJadwal);
        jadwalPraktekAdapter.notifyDataSetChanged();

        if (availableJadwal.isEmpty()) {
            tvNoData.setVisibility(View.VISIBLE);
            rvJadwalPrakter.setVisibility(View.GONE);
        } else {
            tvNoData.setVisibility(View.GONE);
            rvJadwalPrakter.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onReservasiSaved(Reservasi reservasi) {
        // Finishing here means Back from the reservation detail does not return to this list.
        DetailReservasiActivity.start(this, reservasi);
        finish();
    }


    @Override
    public void onUserPutToLocal() {
        // The selected schedule travels to the confirmation screen as the "JadwalPraktek" extra;
        // its result comes back through onActivityResult.
        Intent intent = new Intent(this, KonfirmasiReservasiActivity.class);
        intent.putExtra("JadwalPraktek", selectedJadwalPraktek);
        startActivityForResult(intent, RC_KONFIRMASI_RESERVASI);
    }

    @Override
    public void onUserLoadedFromLocal(boolean isExists) {
        // When the user is not yet stored locally, a blocking loading dialog opens and the current
        // Firebase user is sent to the API; onUserAPIPut or onUserAPIError closes that dialog.
        if (isExists) {
            Intent intent = new Intent(this, KonfirmasiReservasiActivity.class);
            intent.putExtra("JadwalPraktek", selectedJadwalPraktek);
            startActivityForResult(intent, RC_KONFIRMASI_RESERVASI);
        } else {
            showLoadingDialogFragment();
            presenter.putUserAPI(FirebaseAuth.getInstance().getCurrentUser());
        }
    }

    @Override
    public void onUserAPIPut(UserAPI userAPI) {
        closeLoadingDialogFragment();
        // After the API accepts the user, the presenter is asked to record it locally.
        presenter.setPutUserToLocal();
    }

    @Override
    public void onUserAPIError(String errorMessage) {
        closeLoadingDialogFragment();
        showAlertDialogOk("Error", errorMessage);
    }

    @Override
    public void onSignedIn() {
        // After sign-in the flow resumes at the local-user check and skips the phone-number check
        // done in onClick.
        presenter.isUserPutToLocal();
    }

    @Override
    public void onSignedOut() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs every time the screen comes to the foreground, including right after onCreate,
        // where setupView has already requested today's list.
        loadJadwalPerTanggalDipilih();
    }

    private void openDialogPhotoProfile(JadwalPraktek jadwalPraktek) {
        // Builds a title-less dialog; GlideCustomLoading gets the loader and failure label so it
        // can show progress or an error in place of the photo.
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_photo_dokter_one_button);
        TextView tvNamaDokter = dialog.findViewById(R.id.tv_nama_dokter);
        ImageView ivImage = dialog.findViewById(R.id.iv_image_chat);
        Button btnOK = dialog.findViewById(R.id.btn_ok);
        AVLoadingIndicatorView aviLoader = dialog.findViewById(R.id.avi_load_image_chat);
        TextView tvGagalLoading = dialog.findViewById(R.id.tv_gagal_menampilkan_gambar);

        tvNamaDokter.setText(jadwalPraktek.getNamaDOkter());
        GlideCustomLoading.setImageFromURL(this, jadwalPraktek.getPhotoDokter(), aviLoader, ivImage, tvGagalLoading);
        btnOK.setOnClickListener((v -> {
            dialog.dismiss();
        }));

        dialog.show();
    }

    private void loadJadwalHariIni() {
        // Zeroes the time of todayCalendar in place and, unlike loadJadwalPerTanggalDipilih, does
        // not clear the adapter first.
        todayCalendar.set(Calendar.HOUR_OF_DAY, 0);
        todayCalendar.set(Calendar.MINUTE, 0);
        todayCalendar.set(Calendar.SECOND, 0);
        String selectedDate = DateTimeUtil.getISOStringFromDate(todayCalendar.getTime());
        presenter.loadJadwalPrakterFromSpesialis(selectedDate, sectionAtauSpesialisasiID, "");
    }

    private void loadJadwalhariIniByQuery(String query) {
        // Same day as loadJadwalHariIni, but it passes the search text so the presenter can filter
        // by it.
        todayCalendar.set(Calendar.HOUR_OF_DAY, 0);
        todayCalendar.set(Calendar.MINUTE, 0);
        todayCalendar.set(Calendar.SECOND, 0);
        String selectedDate = DateTimeUtil.getISOStringFromDate(todayCalendar.getTime());
        presenter.loadJadwalPrakterFromSpesialis(selectedDate, sectionAtauSpesialisasiID, query);
    }


    private void showDatePicker() {
        // The picker starts on selectedCalendar's day, and withMinDate set to now keeps past days
        // from being chosen.
        int year = selectedCalendar.get(Calendar.YEAR);
        int month = selectedCalendar.get(Calendar.MONTH);
        int day = selectedCalendar.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog.Builder builder = new DatePickerDialog.Builder(this)
                .withTitle("Pilih Tanggal")
                .withInitialSelection(year, month, day)
                .withCalendarView(false)
                .withMinDate(System.currentTimeMillis())
                .withOnDateSetListener(this);
        builder.build().show();
    }

    private void setupView() {
        // Views are bound and the presenter injected and attached before anything below uses them.
        ButterKnife.bind(this);
        activityComponent().inject(this);
        presenter.attachView(this);
        setSupportActionBar(toolbar);
        if (!getIntent().hasExtra(KEY_EXTRA_JADWAL_PRAKTEK)) {
            // finish only schedules closing, so the rest of setup still runs and reads null
            // extras.
            finish();
        }
        sectionAtauSpesialisasiID = getIntent().getStringExtra(KEY_EXTRA_JADWAL_PRAKTEK);
        keyTitleName = getIntent().getStringExtra(KEY_TITLE_NAME);
        fromPage = getIntent().getStringExtra(KEY_FROM_PAGE);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // A null title is concatenated as the text "null" in the toolbar.
        getSupportActionBar().setTitle(Html.fromHtml("<font color='#ffffff'>" + keyTitleName + "</font>"));

        searchViewJadwalPraktek.setOnQueryTextListener(this);

        // date picker setup
        etPilihTanggal.setText(DateTimeUtil.getStringFromDate(todayCalendar.getTime(), "EEEE, dd MMMM yyyy"));
        loadJadwalHariIni();
        setupSwipeRefresh();

        // Both fields now point to one Calendar. Later changes through either field affect both.
        selectedCalendar = todayCalendar;
        etPilihTanggal.setSelected(false);
        etPilihTanggal.setTextIsSelectable(false);
        etPilihTanggal.setLongClickable(false);
        etPilihTanggal.setFocusable(false);
        etPilihTanggal.setTextSize(12);
        // This listener replaces the one ButterKnife installed during bind; both open the picker.
        etPilihTanggal.setOnClickListener(view -> showDatePicker());
        // Opens the date picker at once when the screen is created.
        showDatePicker();
    }

    private void setupRecyclerView() {
        jadwalPraktekAdapter = new JadwalPraktekAdapter();
        jadwalPraktekAdapter.setJadwalPraktekOnClickListener(this);
        rvJadwalPrakter.setAdapter(jadwalPraktekAdapter);
        rvJadwalPrakter.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rvJadwalPrakter.addItemDecoration(new VerticalSpaceItemDecoration(16));
    }

    private void setupSwipeRefresh() {
        // Pull-to-refresh reloads the currently selected day.
        srJadwalPraktek.setOnRefreshListener(() -> {
            jadwalPraktekAdapter.clearData();
            loadJadwalPerTanggalDipilih();
        });
    }

    private void loadJadwalPerTanggalDipilih() {
        // Converts the selected day to an ISO string, clears the list and requests with an empty
        // query.
        String ISOString = DateTimeUtil.getISOStringFromDate(selectedCalendar.getTime());
        jadwalPraktekAdapter.clearData();
        presenter.loadJadwalPrakterFromSpesialis(ISOString, sectionAtauSpesialisasiID, "");
    }


    /**
     * Wired by ButterKnife's bind, but setupView later replaces this view's click listener with
     * its own.
     */
    @OnClick(R.id.et_pilih_tanggal)
    public void onViewClicked() {
        showDatePicker();
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Stops the spinner and searches on todayCalendar's day; returning false leaves
        // SearchView's default submit handling in place.
        showLoading(false);
        loadJadwalhariIniByQuery(query);
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Every edit, including clearing the text to empty, sends a new request.
        showLoading(false);
        loadJadwalhariIniByQuery(newText);
        return false;
    }
}
