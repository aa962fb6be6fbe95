/*
 * Shows a patient's reservations in a list and lets the user narrow it by section, doctor or date.
 * The patient arrives as JSON in the launching intent. onCreate binds views, injects and attaches
 * the presenter, then asks it to load reservations. The presenter answers through
 * onReservasiLoaded or onReservasiLoadError, which hide the loading shimmer, and each successful
 * load also attaches the spinner listener. The spinner position chosen there decides, in the
 * search callbacks, whether text shows or reloads the full list or calls filterReservasi. A picked
 * date is pushed into the search view as a submitted query so that the date branch runs.
 */
package com.braronia.braronia.ui.listreservasi;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.firebase.auth.FirebaseAuth;
import com.google.gson.Gson;
import com.braronia.braronia.R;
import com.braronia.braronia.data.network.base.model.PasienAPI;
import com.braronia.braronia.data.network.base.model.Reservasi;
import com.braronia.braronia.ui.base.BaseActivity;
import com.braronia.braronia.ui.detailreservasi.DetailReservasiActivity;
import com.braronia.braronia.utils.DatePickerDialog;
import com.braronia.braronia.utils.DateTimeUtil;
import com.braronia.braronia.utils.itemdecoration.VerticalSpaceItemDecoration;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

/**
 * Acts both as the presenter's view, receiving load results and errors, and as the date picker's
 * listener, so onDateSet and onCancelled run on this activity.
 */
public class ListReservasiActivity extends BaseActivity implements ListReservasiContract.View, DatePickerDialog.OnDateSetListener {

    // region Constant
    private static final String USER_PASIEN_RESERVASI = "ID_PASIEN_RESERVASI";
    private final static String FILTER_BY_ALL = "Filter By All";
    private final static String FILTER_BY_SECTION = "Filter By Section";
    private final static String FILTER_BY_DOKTER = "Filter By Dokter";
    private final static String FILTER_BY_TANGGAL = "Filter By Tanggal";
    // endregion

    @Inject
    ListReservasiPresenter presenter;

    @BindView(R.id.spinner_filter_by_name)
    Spinner spinnerFilterByName;

    @BindView(R.id.searchview_pasien)
    SearchView searchviewPasien;

    @BindView(R.id.tv_no_data)
    TextView tvNoData;

    @BindView(R.id.et_tanggal)
    EditText etTanggal;

    @BindView(R.id.shimmer_list_reservasi)
    ShimmerFrameLayout shimmerListReservasi;

    @BindView(R.id.recycler_reservasi)
    RecyclerView recyclerReservasi;

    @BindView(R.id.sr_reservasi)
    SwipeRefreshLayout srReservasi;

    private PasienAPI userPasien;
    /**
     * The order of this array fixes the spinner positions: 0 all, 1 section, 2 doctor, 3 date. The
     * search and spinner callbacks compare positionSpinner against these indices, so reordering
     * the array changes which branch runs.
     */
    private String[] listFilter = {FILTER_BY_ALL, FILTER_BY_SECTION, FILTER_BY_DOKTER, FILTER_BY_TANGGAL};
    /**
     * Read once when the activity is constructed; FirebaseAuth.getUid returns null when no user is
     * signed in, and the value is passed on to the presenter as is.
     */
    private String userId = FirebaseAuth.getInstance().getUid();
    private ListReservasiAdapter listReservasiAdapter;
    /**
     * Index of the last spinner choice; it stays 0 (all) until the listener attached in
     * onReservasiLoaded reports a selection.
     */
    private int positionSpinner;
    /**
     * Empty until onReservasiLoaded first runs. The spinner listener is attached only there, so its
     * sort never sees null.
     */
    private List<Reservasi> reservasiDataListGlobal = new ArrayList<>(); // variable untuk menyimpan data reservasi yang terakhir dimuat
    /**
     * Captured when the activity is created and used as the picker's minimum date, so days before
     * that moment cannot be picked.
     */
    private Calendar todayCalendar = Calendar.getInstance();
    /**
     * Seeds the picker's initial selection and is turned into the ISO date sent to
     * filterReservasi.
     */
    private Calendar selectedCalendar = Calendar.getInstance();
    /**
     * Never assigned in this class, so every filter request asks for page 0 with a page size of
     * 25.
     */
    private int pageIndex = 0;

    /**
     * Serializes the patient with Gson under USER_PASIEN_RESERVASI, and setupEnv parses it back.
     * Launching without this extra leaves userPasien null, and the first load request then fails
     * on getPasienIdBraroNia.
     */
    public static void start(Context context, PasienAPI pasienAPI) {
        Intent intent = new Intent(context, ListReservasiActivity.class);
        intent.putExtra(USER_PASIEN_RESERVASI, new Gson().toJson(pasienAPI));
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_reservasi);

        ButterKnife.bind(this);
        // setupEnv must run before setupList: it injects the presenter, attaches this view and
        // parses userPasien, and setupList's load request needs all three.
        setupEnv();
        setupList();

        populateSpinner();
        startSearching();
    }

    private void populateSpinner() {
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.item_textview, listFilter);
        adapter.setDropDownViewResource(R.layout.spinner_drop_down_item);
        spinnerFilterByName.setAdapter(adapter);
    }

    private void startSearching() {
        searchviewPasien.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            // On submit, position 0 shows the cached list, and positions 1 to 3 show it again for
            // an empty query. A non-empty query goes to filterReservasi and leaves sampleDataList
            // empty, so this method then shows the no-data text and hands the adapter an empty
            // list. The shimmer started in each branch is stopped only by onReservasiLoaded or
            // onReservasiLoadError.
            @Override
            public boolean onQueryTextSubmit(String query) {

                List<Reservasi> sampleDataList = new ArrayList<>();

                if (positionSpinner == 0) { // Check option spinner
                    showShimmer();
                    sampleDataList.addAll(reservasiDataListGlobal);
                } else if (positionSpinner == 1) { // Check option spinner, berdasarkan section
                    showShimmer();
                    if (query.equals("")) {
                        sampleDataList.clear();
                        sampleDataList.addAll(reservasiDataListGlobal);
                    } else {
                        // Section search: the query goes in as the sixth argument, with the fifth
                        // left empty.
                        presenter.filterReservasi(userId, userPasien.getPasienIdBraroNia(), 25, pageIndex, "", query, null, null);
                    }
                } else if (positionSpinner == 2) { // Check option spinner, berdasarkan dokter
                    showShimmer();
                    if (query.equals("")) {
                        sampleDataList.clear();
                        sampleDataList.addAll(reservasiDataListGlobal);
                    } else {
                        // Doctor search: the query goes in as the fifth argument, with the sixth
                        // left empty.
                        presenter.filterReservasi(userId, userPasien.getPasienIdBraroNia(), 25, pageIndex, query, "", null, null);
                    }
                } else if (positionSpinner == 3) { // Check option spinner, berdasarkan date
                    showShimmer();
                    if (query.equals("")) {
                        sampleDataList.clear();
                        sampleDataList.addAll(reservasiDataListGlobal);
                    } else {
                        // The typed text only has to be non-empty. The date actually sent is
                        // selectedCalendar as an ISO string, which onDateSet updates before it
                        // submits.
                        String tanggalReservasi = DateTimeUtil.getISOStringFromDate(selectedCalendar.getTime());
                        presenter.filterReservasi(userId, userPasien.getPasienIdBraroNia(), 25, pageIndex, "", "", tanggalReservasi, null);
                    }
                }

                // HINT : show text no data
                if (sampleDataList.isEmpty()) {
                    tvNoData.setVisibility(View.VISIBLE);
                    recyclerReservasi.setVisibility(View.GONE);

                } else {
                    tvNoData.setVisibility(View.GONE);
                    recyclerReservasi.setVisibility(View.VISIBLE);
                }

                // reverseOrder reverses Reservasi's natural ordering, so Reservasi must implement
                // Comparable or the sort throws ClassCastException.
                Collections.sort(sampleDataList, Collections.<Reservasi>reverseOrder()); // sorting urutan terbalik
                listReservasiAdapter.setData(sampleDataList);
                listReservasiAdapter.notifyDataSetChanged();
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {

                List<Reservasi> sampleDataList = new ArrayList<>();

                if (positionSpinner == 0) { // Check option spinner
                    showShimmer();
                    sampleDataList.addAll(reservasiDataListGlobal);
                    presenter.loadReservasi(userPasien.getPasienIdBraroNia(), userId);
                } else if (positionSpinner == 1) { // Check option spinner, berdasarkan section
                    if (newText.equals("")) {
                        sampleDataList.clear();
                        sampleDataList.addAll(reservasiDataListGlobal);
                        presenter.loadReservasi(userPasien.getPasienIdBraroNia(), userId);
                    } else {
                        presenter.filterReservasi(userId, userPasien.getPasienIdBraroNia(), 25, pageIndex, "", newText, null, null);
                    }
                } else if (positionSpinner == 2) { // Check option spinner, berdasarkan dokter
                    showShimmer();
                    if (newText.equals("")) {
                        sampleDataList.clear();
                        sampleDataList.addAll(reservasiDataListGlobal);
                        presenter.loadReservasi(userPasien.getPasienIdBraroNia(), userId);
                    } else {
                        presenter.filterReservasi(userId, userPasien.getPasienIdBraroNia(), 25, pageIndex, newText, "", null, null);
                    }
                } else if (positionSpinner == 3) { // Check option spinner, berdasarkan date
                    showShimmer();
                    if (newText.equals("")) {
                        sampleDataList.clear();
                        sampleDataList.addAll(reservasiDataListGlobal);
                        presenter.loadReservasi(userPasien.getPasienIdBraroNia(), userId);
                    } else {
                        String tanggalReservasi = DateTimeUtil.getISOStringFromDate(selectedCalendar.getTime());
                        presenter.filterReservasi(userId, userPasien.getPasienIdBraroNia(), 25, pageIndex, "", "", tanggalReservasi, null);
                    }
                }

                return true;
            }
        });
    }

    private void optionFilterSpinner() {
        spinnerFilterByName.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // This runs while positionSpinner still holds the previous choice, so any search
                // callback that the cleared query fires takes the old branch.
                searchviewPasien.setQuery("", true); // untuk membersihkan query input dari user
                positionSpinner = position;

                if (positionSpinner == 0) {
                    // The all filter has nothing to search by, so the search view and every child
                    // inside it are disabled.
                    enableSearchView(searchviewPasien, false);
                    etTanggal.setVisibility(View.GONE);
                    searchviewPasien.setVisibility(View.VISIBLE);
                    searchviewPasien.setFocusable(true);
                    searchviewPasien.setQueryHint(getString(R.string.lbl_cari_reservasi));
                }
                if (positionSpinner == 1) {
                    enableSearchView(searchviewPasien, true);
                    etTanggal.setVisibility(View.GONE);
                    searchviewPasien.setVisibility(View.VISIBLE);
                    searchviewPasien.setFocusable(true);
                    searchviewPasien.setQueryHint(getString(R.string.lbl_cari_section));
                }
                if (positionSpinner == 2) {
                    enableSearchView(searchviewPasien, true);
                    etTanggal.setVisibility(View.GONE);
                    searchviewPasien.setVisibility(View.VISIBLE);
                    searchviewPasien.setFocusable(true);
                    searchviewPasien.setQueryHint(getString(R.string.lbl_cari_dokter));
                }
                // The date filter swaps the search view for the date field and opens the picker at
                // once. The chosen date then reaches the search through onDateSet.
                if (positionSpinner == 3) {
                    searchviewPasien.setVisibility(View.GONE);
                    etTanggal.setVisibility(View.VISIBLE);
                    showDatePicker();
                }

                // sorting urutan terbalik
                Collections.sort(reservasiDataListGlobal, Collections.<Reservasi>reverseOrder());
                // The cache is sorted in place and handed to the adapter, so each filter change
                // shows the full cached list again.
                listReservasiAdapter.setData(reservasiDataListGlobal);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with attachView in setupEnv; super runs first.
        presenter.dettachView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        searchviewPasien.setFocusable(false); // untuk set searchview agar tidak ke focus
        searchviewPasien.clearFocus(); // untuk clear fokus pada searchview
    }

    @Override
    public void onReservasiLoaded(List<Reservasi> reservasiDataList) {
        srReservasi.setRefreshing(false);
        // hideShimmer makes the recycler visible, so the empty check below must come after it to
        // hide the recycler again when no rows came back.
        hideShimmer();

        if (reservasiDataList.isEmpty()) {
            tvNoData.setVisibility(View.VISIBLE);
            recyclerReservasi.setVisibility(View.GONE);

        } else {
            tvNoData.setVisibility(View.GONE);
            recyclerReservasi.setVisibility(View.VISIBLE);
        }

        reservasiDataListGlobal = reservasiDataList;
        Collections.sort(reservasiDataListGlobal, Collections.<Reservasi>reverseOrder()); // sorting urutan terbalik

        listReservasiAdapter.setData(presenter.setReservasi(reservasiDataList, userPasien));

        optionFilterSpinner(); // untuk filter data
    }

    /**
     * setEnabled on a ViewGroup does not reach its children, so the method recurses through every
     * descendant; otherwise inner views such as the query field would stay usable.
     */
    private void enableSearchView(View view, boolean enabled) {
        view.setEnabled(enabled);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;

            for (int idx = 0; idx < group.getChildCount(); idx++) {
                enableSearchView(group.getChildAt(idx), enabled);
            }
        }
    }

    @Override
    public void onReservasiLoadError(String errorMessage) {
        srReservasi.setRefreshing(false);
        hideShimmer();
        // The shimmer is hidden first so the dialog does not sit over a still-running placeholder.
        showAlertDialogOk("Error", errorMessage);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home is the action-bar arrow enabled in setupEnv. The call still falls through to super
        // afterwards.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }

        return super.onOptionsItemSelected(item);
    }

    private void setupEnv() {
        ButterKnife.bind(this);
        activityComponent().inject(this);
        presenter.attachView(this);

        // Show back button
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        userPasien = new Gson().fromJson(getIntent().getStringExtra(USER_PASIEN_RESERVASI), PasienAPI.class);

        showShimmer();

        // The swipe indicator stops at once, and the shimmer stands in as the loading sign until a
        // load callback hides it.
        srReservasi.setOnRefreshListener(() -> {
            srReservasi.setRefreshing(false);
            showShimmer();
            presenter.loadReservasi(userPasien.getPasienIdBraroNia(), userId);
        });

        getSupportActionBar().setTitle(R.string.lbl_list_reservasi);

        // method interface listener untuk datepicker
        etTanggal.setOnClickListener(v -> showDatePicker());
    }

    private void setupList() {
        listReservasiAdapter = new ListReservasiAdapter();

        // A row tap opens the detail screen for that row's reservation.
        listReservasiAdapter.setItemViewClickListener(reservasi -> DetailReservasiActivity.start(ListReservasiActivity.this, reservasi));

        recyclerReservasi.setLayoutManager(new LinearLayoutManager(this));
        // Adds 16 of vertical spacing between rows.
        recyclerReservasi.addItemDecoration(new VerticalSpaceItemDecoration(16));
        recyclerReservasi.setAdapter(listReservasiAdapter);

       // First load on entry. It needs userPasien, so it depends on setupEnv having run.
       presenter.loadReservasi(userPasien.getPasienIdBraroNia(), userId);
    }

    private void showShimmer() {
        shimmerListReservasi.startShimmer();
        shimmerListReservasi.setVisibility(View.VISIBLE);
        // Hides the list while the placeholder shows; hideShimmer shows it again.
        recyclerReservasi.setVisibility(View.GONE);
    }

    private void hideShimmer() {
        shimmerListReservasi.stopShimmer();
        shimmerListReservasi.setVisibility(View.GONE);
        recyclerReservasi.setVisibility(View.VISIBLE);
    }

    // Date Picker
    private void showDatePicker() {
        // Month stays zero-based both ways: it is read from Calendar here and written back
        // unchanged in onDateSet.
        int year = selectedCalendar.get(Calendar.YEAR);
        int month = selectedCalendar.get(Calendar.MONTH);
        int day = selectedCalendar.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog.Builder builder = new DatePickerDialog.Builder(this)
                .withTitle(getResources().getString(R.string.lbl_pilih_tanggal))
                .withInitialSelection(year, month, day)
                .withCalendarView(false)
                .withOnDateSetListener(this);

        // HINT : dapat di tambahkan limit mindate dan max date atau visible date
        builder.withMinDate(todayCalendar.getTimeInMillis());

        builder.build().show();
    }

    @Override
    public void onDateSet(DatePickerDialog dialog, int year, int monthOfYear, int dayOfMonth) {
        selectedCalendar.set(Calendar.YEAR, year);
        selectedCalendar.set(Calendar.MONTH, monthOfYear);
        selectedCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

        // Hilangkan bagian jam menit detik dari calendar.
        selectedCalendar.set(Calendar.HOUR_OF_DAY, 0);
        selectedCalendar.set(Calendar.MINUTE, 0);
        selectedCalendar.set(Calendar.SECOND, 0);

        String selectedCalendarString = DateTimeUtil.getStringFromDate(selectedCalendar.getTime(), "EEEE, dd MMMM yyyy");
        // Submitting the formatted date fires onQueryTextSubmit, where at position 3 the non-empty
        // text triggers a filter by selectedCalendar. For that reason the calendar fields above
        // must be set before this call.
        searchviewPasien.setQuery(selectedCalendarString, true);

        // The date field shows the same text that was submitted to the search view.
        etTanggal.setText(selectedCalendarString);
    }

    @Override
    public void onCancelled(DatePickerDialog dialog) {

    }
}
