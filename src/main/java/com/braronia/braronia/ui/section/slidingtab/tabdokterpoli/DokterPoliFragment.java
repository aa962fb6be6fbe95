/*
 * Lists doctors in a paged RecyclerView and lets the user search by name, switch to doctors
 * scheduled for today, pull to refresh, open a doctor's detail or photo, and toggle a favorite.
 * The fragment is the view side of DokterPoliContract: it asks DokterPoliPresenter for each page
 * or favorite change, and the presenter answers through the loaded, failed and favorite callbacks.
 * Shared state decides what the next scroll loads: filterCounter's parity picks all-doctors or
 * schedule mode, TYPE_LOAD picks the request typeLoaded sends, and currentPage and
 * currentPageFilter hold the page numbers. Each mode change clears the adapter and
 * listAllDokterApi and shows the shimmer until the new first page arrives.
 */
package com.braronia.braronia.ui.section.slidingtab.tabdokterpoli;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.elconfidencial.bubbleshowcase.BubbleShowCase;
import com.elconfidencial.bubbleshowcase.BubbleShowCaseBuilder;
import com.elconfidencial.bubbleshowcase.BubbleShowCaseListener;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.firebase.auth.FirebaseAuth;
import com.braronia.braronia.R;
import com.braronia.braronia.data.network.base.model.DokterApi;
import com.braronia.braronia.data.network.base.model.DokterFavoriteAPIModel;
import com.braronia.braronia.data.network.base.model.PaginationResult;
import com.braronia.braronia.data.network.firestore.model.UserFavoriteDokter;
import com.braronia.braronia.ui.base.BaseFragment;
import com.braronia.braronia.ui.detaildokterpraktek.DetailDokterPraktekActivity;
import com.braronia.braronia.utils.DateTimeUtil;
import com.braronia.braronia.utils.GlideCustomLoading;
import com.wang.avi.AVLoadingIndicatorView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

public class DokterPoliFragment extends BaseFragment implements DokterPoliContract.View,
        SearchView.OnQueryTextListener, DokterPoliPaginationAdapter.OnItemClickListener {

    /**
     * Records asked for per request, and also the least item count the list must hold before
     * scrolling may ask for another page.
     */
    public static final int PAGE_SIZE = 10;
    public static final int PAGE_DOKTER_FRAGMENT = 16;
    /**
     * Which request the next scroll sends: 0 all doctors, 1 name search, 2 today's schedule. Being
     * static, it is shared by every instance of this fragment, so onViewCreated resets it to 0.
     */
    public static int TYPE_LOAD = 0;
    @BindView(R.id.rv_dokter)
    RecyclerView rvDokter;
    @BindView(R.id.swipe_refresh_dokter_poli)
    SwipeRefreshLayout swipeRefreshDokter;
    @BindView(R.id.searchview_dokter_poli)
    SearchView searchviewDokter;
    Unbinder unbinder;
    @BindView(R.id.shimmer_list_dokter)
    ShimmerFrameLayout shimmerListDokter;
    @BindView(R.id.filter_tanggal_jadwal_praktek)
    ImageView ivFilterTanggalJadwalPraktek;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;

    @Inject
    DokterPoliPresenter presenter;
    /**
     * Every doctor received since the last reset. As a HashSet it keeps one entry per equal
     * record, and its size decides whether the no-data text shows.
     */
    private Set<DokterApi> listAllDokterApi = new HashSet<>();
    /**
     * currentPage serves the all-doctors and schedule loads, currentPageFilter the name search.
     * filterCounter counts taps on the schedule filter: even means all doctors with a grey icon,
     * odd means today's schedule with a red icon. filterRefreshing only counts pull-to-refresh
     * gestures.
     */
    private int currentPage, currentPageFilter = 0, filterCounter = 0, filterRefreshing = 0;
    private LinearLayoutManager linearLayoutManager;
    private DokterPoliPaginationAdapter dokterAdapter;
    /**
     * isLoading keeps the scroll listener from sending a second request while one is pending; the
     * load callbacks set it back to false.
     */
    private boolean isLoading = false, isLastPage = false;
    private String firebaseUserId = "";
    private ProgressDialog progressDialog;
    /** The doctor whose heart was tapped last; the waiting dialog holds off another tap until the answer. */
    private DokterApi favoriteClicked;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_dokter_section, container, false);
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Injection must come before attachView, and ButterKnife.bind before setUpData and the
        // search view setup, since they use the injected presenter and the bound views.
        activityComponent().inject(this);
        unbinder = ButterKnife.bind(this, view);
        presenter.attachView(this);
        // Resetting the counters here restarts paging from page 0 whenever the view is recreated.
        currentPage = 0;
        currentPageFilter = 0;
        TYPE_LOAD = 0;
        // With no signed-in user the id stays empty rather than null, and is passed that way to
        // every list request.
        if (FirebaseAuth.getInstance().getUid() == null) {
            firebaseUserId = "";
        } else {
            firebaseUserId = FirebaseAuth.getInstance().getUid();
        }
        // One dialog is reused for every favorite request and dismissed in each of the four
        // favorite result callbacks.
        progressDialog = new ProgressDialog(getActivity());

        presenter.getAllFavoriteDokter();
        listAllDokterApi.clear();
        presenter.isFirstLaunch();
        showShimmer();
        setUpData();
        swipeRefreshing();
        setIconFilter();
        searchviewDokter.setFocusable(false);
        searchviewDokter.setOnQueryTextListener(this);
    }

    /**
     * Shimmer placeholder and list swap visibility; hideShimmer reverses it when a page or an
     * error arrives.
     */
    private void showShimmer() {
        shimmerListDokter.setVisibility(View.VISIBLE);
        shimmerListDokter.startShimmer();
        rvDokter.setVisibility(View.GONE);
    }

    private void hideShimmer() {
        shimmerListDokter.setVisibility(View.GONE);
        shimmerListDokter.stopShimmer();
        rvDokter.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Views are unbound and the presenter detached in the same step; a callback that touched
        // views after this would find them null.
        unbinder.unbind();
        presenter.dettachView();
    }

    /*Setelah favorite berhasil dan pengguna kembali ke halaman yg sama/nge-refresh halaman,
      u/ menampilkan hasil favorite/unfavorite pd app
     */
    @Override
    public void onResume() {
        super.onResume();
        presenter.getAllFavoriteDokter();
    }

    //Load data dengan base api/semua data
    @Override
    public void onListDokterPoliBaseApiLoaded(PaginationResult<DokterApi> dokterApiList) {
        closeRefresh();
        hideShimmer();
        isLoading = false;
        List<DokterApi> tempDokterList = new ArrayList<>();
        tempDokterList.addAll(dokterApiList.getData());

        // totalData is taken before the new rows are added. Example: an empty adapter gives 0 - 1
        // + 10 = 9, so a first page of 9 or fewer records turns the adapter's loading state off,
        // while a full page of 10 does not.
        int totalData = dokterAdapter.getItemCount() - 1 + PAGE_SIZE;
        // Rows go into the set for the empty check below and into the adapter for display.
        listAllDokterApi.addAll(tempDokterList);
        dokterAdapter.addAll(tempDokterList);

        if (totalData >= dokterApiList.getData().size()) {
            dokterAdapter.setLoading(false);
        }

        // The no-data text replaces the list only when nothing has arrived since the last reset;
        // an empty later page keeps the earlier rows on screen.
        if (listAllDokterApi.size() == 0) {
            tvNoData.setVisibility(View.VISIBLE);
            rvDokter.setVisibility(View.GONE);
        } else {
            tvNoData.setVisibility(View.GONE);
            rvDokter.setVisibility(View.VISIBLE);
        }

    }


    //Load data dengan base api/semua data
    @Override
    public void onListDokterPoliBaseApiLoadedFailed(String message) {
        closeRefresh();
        hideShimmer();
        isLoading = false;
        // With nothing loaded yet, a failure leaves the no-data text in place of the list.
        if (listAllDokterApi.size() == 0) {
            tvNoData.setVisibility(View.VISIBLE);
            rvDokter.setVisibility(View.GONE);
        } else {
            // The failed page is asked for again on the next scroll.
            currentPage--;
        }
    }

    @Override
    public void onListDokterPoliByJadwalPraktekLoaded(PaginationResult<DokterApi> dokterApi) {
        // Same steps as the all-doctors callback, for pages of today's schedule: the same
        // totalData rule decides the adapter's loading state and the set decides the no-data text.
        isLoading = false;
        closeRefresh();
        hideShimmer();
        List<DokterApi> tempDokterList = new ArrayList<>();
        tempDokterList.addAll(dokterApi.getData());

        int totalData = dokterAdapter.getItemCount() - 1 + PAGE_SIZE;
        listAllDokterApi.addAll(tempDokterList);

        dokterAdapter.addAll(tempDokterList);

        if (totalData >= dokterApi.getData().size()) {
            dokterAdapter.setLoading(false);
        }

        if (listAllDokterApi.size() == 0) {
            tvNoData.setVisibility(View.VISIBLE);
            rvDokter.setVisibility(View.GONE);
        } else {
            tvNoData.setVisibility(View.GONE);
            rvDokter.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Picks the icon from filterCounter's parity, grey for all doctors and red for today's
     * schedule, so the icon matches the counter when the view starts.
     */
    private void setIconFilter() {

        if (filterCounter % 2 == 0) {

            ivFilterTanggalJadwalPraktek.setBackgroundResource(R.drawable.ic_access_time_grey);

        } else {

            ivFilterTanggalJadwalPraktek.setBackgroundResource(R.drawable.ic_access_time_red);

        }
    }

    @Override
    public void onDokterFavoritedSuccessfully(DokterFavoriteAPIModel model, ImageView ivFavoriteDokter) {
        progressDialog.dismiss();
        // Marks the record held in favoriteClicked, so the next tap on that doctor takes the
        // delete branch in onFavoriteClicked; the image view passed back is the one from that tap.
        favoriteClicked.setFavorite(true);
        GlideCustomLoading.setSingleImage(getActivity().getApplicationContext(),
                ivFavoriteDokter, R.drawable.ic_favorite);
    }

    @Override
    public void onDokterFavoritedFailed(String message) {
        progressDialog.dismiss();
        showToast(message);
        // Reloads the favorites so the adapter's marks match the stored favorites after the failed
        // save.
        presenter.getAllFavoriteDokter();
    }

    @Override
    public void onAllFavoriteDokterLoaded(List<UserFavoriteDokter> favoriteUsers) {
        // The adapter receives the user's favorites here, and null when the load fails.
        dokterAdapter.setDataFavoriteDokter(favoriteUsers);
    }


    @Override
    public void onAllFavoriteDokterLoadFailed() {
        dokterAdapter.setDataFavoriteDokter(null);
    }

    @Override
    public void onFavoriteDeletedSuccessFully(DokterFavoriteAPIModel model, ImageView ivFavoriteDokter) {
        progressDialog.dismiss();
        // Clearing the flag makes the next tap on this doctor save it again.
        favoriteClicked.setFavorite(false);
        GlideCustomLoading.setSingleImage(getActivity().getApplicationContext(),
                ivFavoriteDokter, R.drawable.ic_favorite_border);
    }

    @Override
    public void onFavoriteDeletedError(String message) {
        progressDialog.dismiss();
        // Unlike a failed save, a failed delete shows a dialog and does not reload the favorites,
        // so the record keeps its favorite flag.
        showAlertDialogOk(getResources().getString(R.string.lbl_gagal), message);
    }

    @Override
    public void onFirstLaunch() {
        // Clears the first-launch flag through the presenter, then points the showcase bubble at
        // the filter icon.
        presenter.setFirstLaunch(false);
        focusSearchViewFilter();
    }

    @OnClick(R.id.filter_tanggal_jadwal_praktek)
    public void onViewClicked(View view) {
        // A tap always restarts from page 0 with an empty list, then the new parity of
        // filterCounter picks the mode. Example: from 0, one tap gives 1, red icon, today's
        // schedule and TYPE_LOAD 2; a second tap gives 2, grey icon, all doctors and TYPE_LOAD 0.
        listAllDokterApi.clear();
        dokterAdapter.clear();
        showShimmer();
        currentPage = 0;
        filterCounter++;

        if (filterCounter % 2 == 0) {
            ivFilterTanggalJadwalPraktek.setBackgroundResource(R.drawable.ic_access_time_grey);
            presenter.loadListDokterPoliBaseApi(firebaseUserId, "", PAGE_SIZE, currentPage);
            TYPE_LOAD = 0;
        } else {
            ivFilterTanggalJadwalPraktek.setBackgroundResource(R.drawable.ic_access_time_red);
            // An empty name asks for today's schedule of every doctor; this call also advances
            // currentPage to 1.
            loadCurrentDateJadwalPraktekDokter("");
            TYPE_LOAD = 2;
        }
    }


    //Saat mencari nama dokter berdasarkan keyword
    @Override
    public boolean onQueryTextSubmit(String query) {
        // Submit and change both clear the list and reload from the first page.
        showShimmer();
        dokterAdapter.clear();
        listAllDokterApi.clear();
        currentPage = 0;
        currentPageFilter = 0;

        // An empty query means TYPE_LOAD 0, so later scrolls page through all doctors instead of
        // search results.
        if (TextUtils.isEmpty(query)) {
            TYPE_LOAD = 0;
        } else {
            TYPE_LOAD = 1;
        }


        // In schedule mode the query narrows today's schedule instead, and TYPE_LOAD becomes 2
        // whatever the query was.
        if (filterCounter % 2 == 0) {
            presenter.loadListDokterSearched(firebaseUserId, query, PAGE_SIZE, currentPageFilter);
        } else {
            loadCurrentDateJadwalPraktekDokter(query);
            TYPE_LOAD = 2;
        }

        return false;
    }


    //Saat mencari nama dokter berdasarkan keyword
    @Override
    public boolean onQueryTextChange(String query) {
        // Runs on every text change with the same steps as a submit, so each keystroke empties the
        // list and sends a fresh first-page request.
        showShimmer();
        dokterAdapter.clear();
        listAllDokterApi.clear();
        currentPage = 0;
        currentPageFilter = 0;
        if (TextUtils.isEmpty(query)) {
            TYPE_LOAD = 0;
        } else {
            TYPE_LOAD = 1;
        }

        if (filterCounter % 2 == 0) {
            presenter.loadListDokterSearched(firebaseUserId, query, PAGE_SIZE, currentPageFilter);
        } else {
            loadCurrentDateJadwalPraktekDokter(query);
            TYPE_LOAD = 2;
        }

        return false;
    }


    @Override
    public void onItemClick(DokterApi api) {
        DetailDokterPraktekActivity.start(getContext(), api);
    }


    @Override
    public void onFavoriteClicked(DokterApi api, ImageView ivFavoriteDokter, int position, boolean isExist) {
        progressDialog.setMessage(getString(R.string.lbl_mohon_tunggu));
        progressDialog.show();
        favoriteClicked = api;

        DokterFavoriteAPIModel dokterFavorite = new DokterFavoriteAPIModel();
        dokterFavorite.setDokterID(api.getDokterID());
        dokterFavorite.setUserIdBraroNia(FirebaseAuth.getInstance().getUid());

        // The record's current flag picks the action: a favorite is deleted, anything else is
        // saved, and setActive carries the new state in the request.
        if (api.isFavorite()) {
            dokterFavorite.setActive(false);
            presenter.deleteFavorite(dokterFavorite, ivFavoriteDokter);
        } else {
            dokterFavorite.setActive(true);
            presenter.saveDokterToFavorite(dokterFavorite, ivFavoriteDokter);
        }

    }

    @Override
    public void onPhotoClicked(DokterApi api) {
        // Without a photo URL the tap does nothing.
        if (api.getPhotoUrl() != null) {
            openDialogPhotoProfile(api);
        }
    }

    private void openDialogPhotoProfile(DokterApi api) {
        Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_photo_dokter_one_button);

        TextView namaDokter = (TextView) dialog.findViewById(R.id.tv_nama_dokter);
        ImageView ivImageChat = (ImageView) dialog.findViewById(R.id.iv_image_chat);
        Button button = (Button) dialog.findViewById(R.id.btn_ok);
        AVLoadingIndicatorView aviLoad = (AVLoadingIndicatorView) dialog.findViewById(R.id.avi_load_image_chat);
        TextView tvGagal = (TextView) dialog.findViewById(R.id.tv_gagal_menampilkan_gambar);

        namaDokter.setText(api.getNamaDOkter());
        // GlideCustomLoading loads the URL into the dialog's image and is handed the loading
        // indicator and the failure text to show while loading or on error.
        GlideCustomLoading.setImageFromURL(getActivity(), api.getPhotoUrl(), aviLoad, ivImageChat, tvGagal);
        button.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    private void setUpData() {
        // Creates the layout manager that the scroll listener reads, attaches the paging adapter
        // with this fragment as its click listener, and requests page 0 of all doctors.
        linearLayoutManager = new LinearLayoutManager(getActivity());
        dokterAdapter = new DokterPoliPaginationAdapter();
        rvDokter.setLayoutManager(linearLayoutManager);
        rvDokter.setAdapter(dokterAdapter);
        dokterAdapter.setOnItemClickListener(this);
        rvDokter.addOnScrollListener(onScrollListener);
        presenter.loadListDokterPoliBaseApi(firebaseUserId, "", PAGE_SIZE, currentPage);
    }


    private RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);

            int visibleItemCount = linearLayoutManager.getChildCount();
            int totalItemCount = linearLayoutManager.getItemCount();
            int firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();

            // A new page is asked for when the last item is on screen, nothing is loading and the
            // list holds at least a full page. Example: 10 items, first visible at 4 and 6 visible
            // gives 4 + 6 = 10 >= 10, so typeLoaded runs; with 7 items nothing loads, since 7 <
            // PAGE_SIZE.
            if (!isLoading && !isLastPage) {
                if ((visibleItemCount + firstVisibleItemPosition) >= totalItemCount
                        && firstVisibleItemPosition >= 0 && totalItemCount >= PAGE_SIZE) {
                    // Set before the request so further scroll events during the same load do
                    // nothing.
                    isLoading = true;
                    typeLoaded();
                }
            }
        }

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
        }
    };

    private void loadCurrentDateJadwalPraktekDokter(String namaDokter) {
        String currentDate = DateTimeUtil.getStringFromDate(Calendar.getInstance().getTime());
        String reverseCurrentDate = DateTimeUtil.getStringFromDateString(currentDate, "dd-MM-yyyy", "yyyy-MM-dd'T'HH:mm");

        if (reverseCurrentDate == null) {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
            reverseCurrentDate = simpleDateFormat.format(Calendar.getInstance().getTime());
        }

        // Today's date as yyyy-MM-dd is sent as both start and end, so the request covers today
        // only; currentPage advances after the call, so the request uses the page it held.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        presenter.loadListDokterPoliByJadwalPraktek(firebaseUserId, namaDokter, simpleDateFormat.format(Calendar.getInstance().getTime()),
                simpleDateFormat.format(Calendar.getInstance().getTime()), currentPage, PAGE_SIZE);
        currentPage++;
    }

    private void loadRefresh() {
        swipeRefreshDokter.setRefreshing(true);
    }

    private void closeRefresh() {
        swipeRefreshDokter.setRefreshing(false);
    }

    /**
     * Each mode advances its own counter. The all-data and search modes increment before the
     * request, because page 0 was already loaded. The schedule mode increments after it.
     */
    private void typeLoaded() {
        // The refresh spinner shows while the page loads; each load callback in this fragment
        // closes it.
        loadRefresh();
        if (TYPE_LOAD == 0) { //lihat semua data tanpa pencarian
            currentPage++;
            presenter.loadListDokterPoliBaseApi(firebaseUserId, "", PAGE_SIZE, currentPage);
        } else if (TYPE_LOAD == 1) { //saat mencari nama dokter berdasarkan keyword
            currentPageFilter++;
            // The query is read from the search view on each page, so the text currently in the
            // box drives later pages.
            presenter.loadListDokterSearched(firebaseUserId, searchviewDokter.getQuery().toString(), PAGE_SIZE, currentPageFilter);
        } else { //melihat jadwal praktek dengan tanggal sama dgn tgl hari ini
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
            presenter.loadListDokterPoliByJadwalPraktek(firebaseUserId, "", simpleDateFormat.format(Calendar.getInstance().getTime()),
                    simpleDateFormat.format(Calendar.getInstance().getTime()), currentPage, PAGE_SIZE);
            currentPage++;
        }
    }


    //Ketika pengguna menarik/refresh halaman
    private void swipeRefreshing() {
        swipeRefreshDokter.setOnRefreshListener(() -> {
            // The pull indicator closes at once; the shimmer shows progress instead.
            swipeRefreshDokter.setRefreshing(false);
            showShimmer();
            filterRefreshing++;
            if (filterCounter % 2 != 0) { //u/ mencegah filter jadwal praktek dengan kondisi ganjil
                filterCounter++;
                ivFilterTanggalJadwalPraktek.setBackgroundResource(R.drawable.ic_access_time_grey);
            }
            TYPE_LOAD = 0;
            listAllDokterApi.clear();
            dokterAdapter.clear();
            currentPage = 0;
            searchviewDokter.clearFocus();
            // With an empty query the first page is loaded here; otherwise clearing the text makes
            // SearchView call onQueryTextChange with an empty string, which, with filterCounter
            // now even, empties the list and requests page 0 itself.
            if (TextUtils.isEmpty(searchviewDokter.getQuery())) {
                presenter.loadListDokterPoliBaseApi(firebaseUserId, "", PAGE_SIZE, currentPage);
            } else {
                searchviewDokter.setQuery("", false);
            }
        });
    }

    private void focusSearchViewFilter() {
        // The showcase listener's callbacks do nothing, so tapping the target or closing the
        // bubble has no further effect here.
        new BubbleShowCaseBuilder(getActivity())
                .title(getResources().getString(R.string.lbl_filter)) //Any title for the bubble view
                .description(getResources().getString(R.string.lbl_cari_dokter_praktek_desc)) //More detailed description
                .arrowPosition(BubbleShowCase.ArrowPosition.RIGHT) //You can force an arrow position (optional)
                .backgroundColor(getResources().getColor(R.color.colorPrimary)) //Bubble background color
                .textColor(Color.WHITE) //Bubble title text color
                .titleTextSize(17) //Bubble title text size in SP units (optional)
                .descriptionTextSize(15) //Bubble description text size in SP units (optional)
                .listener(new BubbleShowCaseListener() {
                    @Override
                    public void onTargetClick(BubbleShowCase bubbleShowCase) {
                    }

                    @Override
                    public void onClose(BubbleShowCase bubbleShowCase) {
                    }
                }) //Used listener (optional)
                .targetView(ivFilterTanggalJadwalPraktek) //View to point out
                .show(); //Display the ShowCase
    }
}
