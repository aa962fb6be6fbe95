/*
 * Screen that lists the signed-in user's favorite doctors in pages of PAGE_SIZE and lets the user
 * unfavorite a doctor or open their details or photo. It attaches itself to an injected presenter,
 * requests page 0 on create, and requests the next page when the list is scrolled near its end.
 * Results come back through the contract callbacks: a page load hides the shimmer, either resets
 * or extends the adapter depending on pageIndex, and decides whether more pages exist.
 * Pull-to-refresh sets pageIndex back to 0 and reloads. Unfavoriting shows a progress dialog, asks
 * the presenter to delete, and removes the row by its position on success.
 */
package com.braronia.braronia.ui.favorites.dokterfav;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.firebase.auth.FirebaseAuth;
import com.braronia.braronia.R;
import com.braronia.braronia.data.network.base.model.DokterApi;
import com.braronia.braronia.data.network.base.model.DokterFavoriteAPIModel;
import com.braronia.braronia.data.network.firestore.model.UserFavoriteDokter;
import com.braronia.braronia.ui.base.BaseActivity;
import com.braronia.braronia.ui.detaildokterpraktek.DetailDokterPraktekActivity;
import com.braronia.braronia.utils.GlideCustomLoading;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ListFavoriteDokterActivity extends BaseActivity implements ListFavoriteDokterContract.View, ListDokterFavoriteAdapter.OnItemClickListener {

    @BindView(R.id.rv_dokter)
    RecyclerView recyclerView;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    @BindView(R.id.swipe_refresh_dokter_poli)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.shimmer_list_dokter)
    ShimmerFrameLayout listDokterShimmer;

    @Inject
    ListFavoriteDokterPresenter presenter;

    private LinearLayoutManager linearLayoutManager;
    private ProgressDialog progressDialog;
    private ListDokterFavoriteAdapter adapter;
    /**
     * Holds every loaded page in arrival order, in parallel with the adapter.
     */
    private List<UserFavoriteDokter> favoriteDokterList;
    private List<DokterApi> listAllDokterFavorite = new ArrayList<>();
    /**
     * Set when a page comes back shorter than PAGE_SIZE, and it stops further scroll paging.
     */
    private boolean isLastPage = false;
    /**
     * Guards against a second page request while one is in flight; it is cleared by both the
     * success and the failure callback.
     */
    private boolean isLoading = false;
    /**
     * Zero-based index of the page most recently requested; a value of 0 makes the next load
     * replace the list instead of appending to it.
     */
    private int pageIndex = 0;
    public static final int PAGE_SIZE = 10;

    public static void start(Context context) {
        Intent intent = new Intent(context, ListFavoriteDokterActivity.class);
        intent.putExtra("", "");
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_favorite_dokter);

        ButterKnife.bind(this);

        setupEnv();
        setupList();
        setRefreshing();
    }

    private void setupEnv() {
        ButterKnife.bind(this);
        // Injection must come before attachView, because the presenter field is null until then.
        activityComponent().inject(this);
        presenter.attachView(this);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        progressDialog = new ProgressDialog(this);

        showShimmer();
    }

    private void setupList() {
        linearLayoutManager = new LinearLayoutManager(this);
        adapter = new ListDokterFavoriteAdapter();
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        recyclerView.addOnScrollListener(onScrollListener);

        // Initial load of page 0 with the current Firebase user id.
        presenter.getAllFavoriteDokter(FirebaseAuth.getInstance().getUid(), pageIndex, PAGE_SIZE);
    }

    private void showShimmer() {
        listDokterShimmer.setVisibility(View.VISIBLE);
        listDokterShimmer.startShimmer();
        recyclerView.setVisibility(View.GONE);
    }

    private void hideShimmer() {
        listDokterShimmer.setVisibility(View.GONE);
        listDokterShimmer.stopShimmer();
        recyclerView.setVisibility(View.VISIBLE);
    }

    private void setData() {
        presenter.getAllFavoriteDokter(FirebaseAuth.getInstance().getUid(), pageIndex, PAGE_SIZE);
    }

    private void showLoading() {
        swipeRefreshLayout.setRefreshing(true);
    }

    private void hideLoading() {
        swipeRefreshLayout.setRefreshing(false);
    }

    private void setRefreshing() {
        // Hides the swipe spinner at once and shows the shimmer instead; the shimmer stays until
        // the load callback fires.
        swipeRefreshLayout.setOnRefreshListener(() -> {
            hideLoading();
            showShimmer();
            pageIndex = 0;
            presenter.getAllFavoriteDokter(FirebaseAuth.getInstance().getUid(), pageIndex, PAGE_SIZE);
        });
    }

    private RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);

            int visibleItemCount = linearLayoutManager.getChildCount();
            int totalItemCount = linearLayoutManager.getItemCount();
            int firstVisibleItemPoisition = linearLayoutManager.findFirstVisibleItemPosition();

            if (!isLoading && !isLastPage) {
                // Loads the next page when the last item is in view and at least one full page is
                // loaded. For example, 5 visible rows starting at position 6 with 11 items gives 5
                // + 6 >= 11 and 11 >= 10, so page 1 is requested.
                if (visibleItemCount + firstVisibleItemPoisition >= totalItemCount && firstVisibleItemPoisition >= 0 && totalItemCount >= PAGE_SIZE) {
                    isLoading = true;
                    pageIndex++;

                    presenter.getAllFavoriteDokter(FirebaseAuth.getInstance().getUid(), pageIndex, PAGE_SIZE);
                }
            }
        }

        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
        }
    };

    @Override
    public void onDokterFavoritedSuccessfully() {
        progressDialog.dismiss();

        presenter.getAllFavoriteDokter(FirebaseAuth.getInstance().getUid(), pageIndex, PAGE_SIZE);
    }

    @Override
    public void onDokterFavoritedFailed(String message) {
        progressDialog.dismiss();

        showToast(message);
    }

    @Override
    public void onAllFavoriteDokterLoaded(List<DokterApi> dokterApiList) {
        hideShimmer();
        isLoading = false;

        List<DokterApi> dokterApis = new ArrayList<>();

        dokterApis.addAll(dokterApiList);

        // This is one less than the item count plus PAGE_SIZE. For example, with 10 rows it is 9 +
        // 10 = 19, and any response of 19 or fewer items turns the adapter's loading flag off.
        int currentSize = ((adapter.getItemCount() - 1) + PAGE_SIZE);

        // The adapter is cleared for the first page and later pages are appended, while
        // listAllDokterFavorite keeps every response added so far.
        if (pageIndex == 0) {
            adapter.clear();
        }
        listAllDokterFavorite.addAll(dokterApis);
        adapter.addAll(dokterApis);

        if (currentSize >= dokterApiList.size()) {
            adapter.setLoading(false);
        }

        // A response of 7 items with a PAGE_SIZE of 10 marks the last page; a full page of 10
        // keeps paging open, even when no more items exist.
        isLastPage = dokterApiList.size() < PAGE_SIZE;

        // Visibility follows the adapter count after the merge, so an empty first page shows the
        // no-data text.
        if (adapter.getItemCount() > 0) {
            tvNoData.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        } else {
            tvNoData.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onFavoritedDokterFailedLoaded(String message) {
        // Clearing isLoading allows a later scroll to retry, while pageIndex keeps its incremented
        // value.
        isLoading = false;
        tvNoData.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);

        listDokterShimmer.stopShimmer();
        listDokterShimmer.setVisibility(View.GONE);
    }

    @Override
    public void onDokterFavoriteDeletedSuccessfully(int position) {
        progressDialog.dismiss();

        // The position comes from the tap and is passed through the delete request, so it refers
        // to the row as it was when tapped.
        adapter.remove(position);
    }

    @Override
    public void onDokterFavoriteDeletedError(String message) {
        progressDialog.dismiss();

        showAlertDialogOk(getResources().getString(R.string.lbl_gagal), message);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onItemClick(DokterApi userFavoriteDokter) {
        DetailDokterPraktekActivity.start(this, userFavoriteDokter);
    }

    /**
     * Builds the request with active set to false for this user and doctor, and keeps the tapped
     * position for removing the row later.
     */
    @Override
    public void onFavoriteClicked(DokterApi userFavoriteDokter, int position) {
        progressDialog.setMessage(getString(R.string.lbl_mohon_tunggu));
        progressDialog.show();

        DokterFavoriteAPIModel dokterFavorite = new DokterFavoriteAPIModel();

        dokterFavorite.setUserIdBraroNia(FirebaseAuth.getInstance().getUid());
        dokterFavorite.setDokterID(userFavoriteDokter.getDokterID());
        dokterFavorite.setActive(false);

        presenter.deleteDokterFavorite(dokterFavorite, position);
    }

    @Override
    public void onPhotoDokterClicked(DokterApi userFavoriteDokter) {
        // Only a null URL is skipped; an empty URL still opens the dialog and leaves the image
        // load to GlideCustomLoading.
        if (userFavoriteDokter.getPhotoUrl() == null)
            return;
        openDialogPhotoProfile(userFavoriteDokter);
    }

    /**
     * Builds a title-less dialog that shows the doctor's name and full photo, with a single OK
     * button that dismisses it.
     */
    private void openDialogPhotoProfile(DokterApi userFavoriteDokter) {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        dialog.setContentView(R.layout.dialog_photo_dokter_one_button);

        TextView tvNamaDokter = dialog.findViewById(R.id.tv_nama_dokter);
        ImageView ivImageChat = dialog.findViewById(R.id.iv_image_chat);
        Button btnOk = dialog.findViewById(R.id.btn_ok);
        AVLoadingIndicatorView aviLoadImageChat = dialog.findViewById(R.id.avi_load_image_chat);
        TextView tvGagalLoadGambar = dialog.findViewById(R.id.tv_gagal_menampilkan_gambar);

        tvNamaDokter.setText(userFavoriteDokter.getNamaDOkter());

        GlideCustomLoading.setImageFromURL(this, userFavoriteDokter.getPhotoUrl(), aviLoadImageChat, ivImageChat, tvGagalLoadGambar);

        btnOk.setOnClickListener(v -> dialog.dismiss());

        dialog.show();
    }
}
