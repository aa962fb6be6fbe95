/*
 * Shows the notifications for the current Firebase user id in a paged list. Each request goes to
 * NotificationPresenter with the user id, page index and PAGE_SIZE, and the presenter answers
 * through onListNotifikasiLoaded or onListNotifikasiErrorLoaded. onResume and the swipe-to-refresh
 * gesture both clear the list and restart at page 0, while the scroll listener asks for the next
 * page when the end is reached. pageIndex, isLoading and isLastPage are the paging state these
 * paths share. A shimmer placeholder covers the list while a first page loads, and tapping a row
 * opens its detail screen.
 */
package com.braronia.braronia.ui.notifikasi;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.firebase.auth.FirebaseAuth;
import com.braronia.braronia.R;
import com.braronia.braronia.data.network.base.model.NotifikasiApiModel;
import com.braronia.braronia.ui.base.BaseActivity;
import com.braronia.braronia.ui.detailnotifikasi.DetailNotificationActivity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class NotificationActivity extends BaseActivity implements NotificationContract.View, NotificationAdapter.OnItemClickListener {

    @BindView(R.id.rv_list_notifikasi)
    RecyclerView rvListNotifikasi;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    @BindView(R.id.sr_list_notifikasi)
    SwipeRefreshLayout srListNotifikasi;
    @BindView(R.id.shimmer_list_notifikasi)
    ShimmerFrameLayout shimmerNotif;

    /**
     * Page size sent with every request; a page that comes back shorter than this marks the last
     * page.
     */
    private static final int PAGE_SIZE = 25;

    @Inject
    NotificationPresenter presenter;

    private NotificationAdapter adapter;

    private LinearLayoutManager linearLayoutManager;
    /**
     * Index of the next page to request; it advances only on a successful load, so after an error
     * the same page is requested again.
     */
    private int pageIndex = 0;

    /**
     * Recomputed from each loaded page's size; while true, scrolling to the end sends no request.
     */
    private boolean isLastPage = false;
    /**
     * Guards against a second request while one is in flight; both presenter callbacks reset it.
     */
    private boolean isLoading = false;

    /**
     * Every item loaded since the last reset, kept alongside the adapter's own list; its size
     * decides whether the no-data text shows.
     */
    private List<NotifikasiApiModel> listDataGlobal = new ArrayList<>();

    // Requests the next page once the list is scrolled to its end
    private RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            int visibleItemCount = linearLayoutManager.getChildCount();
            int totalItemCount = linearLayoutManager.getItemCount();
            int firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();

            // Example: with 25 items loaded, first visible position 17 and 8 rows on screen, 17 +
            // 8 = 25 reaches the total, so the next page is requested. The totalItemCount >=
            // PAGE_SIZE test stops paging when less than one full page is loaded, and a first
            // visible position of -1 means nothing is laid out yet.
            if (!isLoading && !isLastPage
                    && visibleItemCount + firstVisibleItemPosition >= totalItemCount
                    && firstVisibleItemPosition >= 0
                    && totalItemCount >= PAGE_SIZE){
                // Set before the request so further scroll events don't send duplicate requests.
                isLoading = true;
                presenter.loadListNotifikasi(FirebaseAuth.getInstance().getUid(), pageIndex, PAGE_SIZE);
            }
        }

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
        }
    };


    public static void start(Context context) {
        Intent intent = new Intent(context, NotificationActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notifikasi);
        // Views must be bound before initList and setRefreshing touch them.
        ButterKnife.bind(this);
        // Injection fills presenter, which attachView on the next line needs.
        activityComponent().inject(this);
        presenter.attachView(this);

        // The up arrow this shows is handled in onOptionsItemSelected.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        initList();
        setRefreshing();
    }

    private void initList(){
        adapter = new NotificationAdapter();
        adapter.setItemClickListener(this);
        rvListNotifikasi.setHasFixedSize(true);
        linearLayoutManager = new LinearLayoutManager(this);
        rvListNotifikasi.setLayoutManager(linearLayoutManager);
        rvListNotifikasi.setAdapter(adapter);
        rvListNotifikasi.addOnScrollListener(onScrollListener);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // The toolbar's up arrow acts as back; the item is still passed to super afterwards.
        if(menuItem.getItemId() == android.R.id.home){
            onBackPressed();
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, not only on first launch, so the list is rebuilt
        // from page 0 each time and earlier pages are dropped.
        showShimmer();
        adapter.clearData();
        listDataGlobal.clear();
        pageIndex = 0;
        presenter.loadListNotifikasi(FirebaseAuth.getInstance().getUid(), pageIndex, PAGE_SIZE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.dettachView();
    }

    @Override
    public void onListNotifikasiLoaded(List<NotifikasiApiModel> listData) {
        // hideShimmer makes the list visible; the emptiness check below may hide it again when
        // nothing has been loaded.
        hideShimmer();
        isLoading = false;
        // Example: 25 items gives false, so scrolling may fetch more; 10 or 0 items gives true and
        // paging stops.
        isLastPage = listData.size() < PAGE_SIZE;
        // After page 0 loads, the next scroll request asks for page 1.
        pageIndex++;
        // listDataGlobal and the adapter both append from this copy, so the two stay the same
        // length.
        List<NotifikasiApiModel> unboundList = new ArrayList<>();
        unboundList.addAll(listData);

        listDataGlobal.addAll(unboundList);
        adapter.addAll(unboundList);

        if ((adapter.getItemCount()-1)+PAGE_SIZE >= listDataGlobal.size()){
            adapter.setLoading(false);
        }

        // The list shows only when at least one item has been loaded since the last reset;
        // otherwise the no-data text replaces it.
        if (listDataGlobal != null && listDataGlobal.size() != 0 && !listDataGlobal.isEmpty()){

            tvNoData.setVisibility(View.GONE);
            rvListNotifikasi.setVisibility(View.VISIBLE);

        } else {

            tvNoData.setVisibility(View.VISIBLE);
            rvListNotifikasi.setVisibility(View.GONE);
        }

    }

    @Override
    public void onListNotifikasiErrorLoaded(String errorMessage) {
        hideShimmer();
        // pageIndex is left unchanged, so the next scroll to the end retries the same page.
        isLoading = false;
        showAlertDialogOk("Error", errorMessage);
    }

    @Override
    public void showLoading(boolean state) {
        // Drives only the swipe-to-refresh spinner, not the shimmer.
        if (state){
            srListNotifikasi.setRefreshing(true);
        } else {
            srListNotifikasi.setRefreshing(false);
        }
    }

    private void setRefreshing(){

        final NotificationActivity activity = this;

        srListNotifikasi.setOnRefreshListener(() -> {

            // The swipe spinner is hidden at once; the shimmer started below serves as the loading
            // indicator instead.
            activity.showLoading(false);

            activity.listDataGlobal.clear();
            activity.adapter.clearData();
            activity.showShimmer();

            // Resetting to page 0, as onResume does, makes a refresh replace the list rather than
            // append to it.
            activity.pageIndex = 0;
            activity.presenter.loadListNotifikasi(FirebaseAuth.getInstance().getUid(), activity.pageIndex, PAGE_SIZE);

        });
    }

    private void showShimmer(){
        shimmerNotif.startShimmer();
        shimmerNotif.setVisibility(View.VISIBLE);
        // The list is hidden while the shimmer plays; hideShimmer reverses all three steps.
        rvListNotifikasi.setVisibility(View.GONE);
    }

    private void hideShimmer(){
        shimmerNotif.stopShimmer();
        shimmerNotif.setVisibility(View.GONE);
        rvListNotifikasi.setVisibility(View.VISIBLE);
    }

    @Override
    public void onItemClicked(NotifikasiApiModel notif) {
        // The tapped notification is handed to the detail screen.
        DetailNotificationActivity.start(this, notif);
    }
}
