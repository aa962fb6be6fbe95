/*
 * Shows the signed-in user's patients in a searchable list, with a shimmer placeholder while
 * loading and a floating button for adding a patient. onCreate binds the views, injects and
 * attaches the presenter, builds the adapter and starts the first load, then installs the search
 * listener. Results come back through onPasienLoaded or onPasienLoadError. The last non-empty
 * result is kept in userPasiensList, and each search filters that kept list into a new list for
 * the adapter, so the adapter can show fewer rows than are kept. Returning from the edit screen
 * with RESULT_OK, for either request code, reloads the whole list.
 */
package com.braronia.braronia.ui.listpasien;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elconfidencial.bubbleshowcase.BubbleShowCase;
import com.elconfidencial.bubbleshowcase.BubbleShowCaseBuilder;
import com.elconfidencial.bubbleshowcase.BubbleShowCaseListener;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.braronia.braronia.R;
import com.braronia.braronia.data.network.base.model.PasienAPI;
import com.braronia.braronia.ui.base.BaseActivity;
import com.braronia.braronia.ui.editpasien.EditPasienActivity;
import com.braronia.braronia.ui.listpasienfaskes.ListPasienFaskesActivity;
import com.braronia.braronia.ui.listreservasi.ListReservasiActivity;
import com.braronia.braronia.utils.itemdecoration.VerticalSpaceItemDecoration;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class ListPasienActivity extends BaseActivity implements ListPasienContract.View {

    /**
     * Request code for opening EditPasienActivity to add a patient; onActivityResult reloads the
     * list when this code returns with RESULT_OK.
     */
    public static final int RC_ADD_PASIEN = 204;
    private static final int RC_UPDATE_PASIEN = 205;

    @BindView(R.id.searchview_pasien)
    SearchView searchviewPasien;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rv_pasien)
    RecyclerView rvPasien;
    @BindView(R.id.sr_pasien)
    SwipeRefreshLayout srPasien;
    @BindView(R.id.fab_add)
    FloatingActionButton fabAdd;
    @BindView(R.id.ll_root_list_pasien)
    LinearLayout llRootPasien;
    @BindView(R.id.shimmer_list_pasien)
    ShimmerFrameLayout shimmerPasien;

    @Inject
    ListPasienPresenter presenter;

    private ListPasienAdapter adapter;
    /**
     * Sorted list from the last non-empty load. It stays null until such a load arrives, because
     * an empty result does not assign it. The add button's limit check and both search callbacks
     * read it.
     */
    private List<PasienAPI> userPasiensList;
    /**
     * Set to the tapped row's position when edit is chosen; -1 until then.
     */
    private int adapterSelectedPosition = -1;
    /**
     * Opens this screen from any Context with a plain intent and no extras.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, ListPasienActivity.class);
        context.startActivity(starter);
    }

    /**
     * Wires the toolbar, search icon tints, add button and pull-to-refresh, and asks the presenter
     * whether to show the first-visit bubble.
     */
    private void setupEnv() {
        ButterKnife.bind(this);

        // Injection must come before attachView, since presenter is only assigned here.
        activityComponent().inject(this);

        // Attached before any presenter call, because loadPasien and the first-launch check report
        // back through the attached view.
        presenter.attachView(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Looks up the SearchView's own close and magnifier icons by their support-library ids and
        // tints both black.
        ImageView closeButton = (ImageView) searchviewPasien.findViewById(R.id.search_close_btn);
        closeButton.setColorFilter(getResources().getColor(R.color.black));
        ImageView iconSearch = (ImageView) searchviewPasien.findViewById(R.id.search_mag_icon);
        iconSearch.setColorFilter(getResources().getColor(R.color.black));

        // Shows the placeholder at once, because setupList starts a load before the first result
        // arrives.
        showShimmer();

        // If the stored flag says this is the first visit, the presenter calls onFirstLaunched,
        // which shows the tutorial bubble over the add button.
        presenter.isFistLaunch();
        // A null list opens the editor with the flag true. Exactly 5 patients shows a refusal
        // dialog instead. Any other size opens it with false; for example, 4 loaded patients opens
        // the editor and a fifth tap after reloading 5 is refused.
        fabAdd.setOnClickListener(v -> {
            if (userPasiensList == null){
                EditPasienActivity.start(this, RC_ADD_PASIEN, true);
                return;
            }

            if (userPasiensList.size() == 5){
                showAlertDialogOk(getString(R.string.lbl_ditolak), getString(R.string.lbl_desc_sebanyak_5_pasien));
            }else {
                EditPasienActivity.start(this, RC_ADD_PASIEN, false);
            }

        });

        // The swipe spinner is closed at once, and the shimmer stands in as the loading indicator
        // until onPasienLoaded or onPasienLoadError hides it.
        srPasien.setOnRefreshListener(() -> {
            if (userPasiensList != null){
                userPasiensList.clear();
            }


            closeRefreshing();
            showShimmer();
            presenter.loadPasien();
        });

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.lbl_pasien);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_pasien);
        ButterKnife.bind(this);

        // Order matters: setupEnv assigns the presenter that setupList uses for loadPasien, and
        // startSearching needs the adapter that setupList creates.
        setupEnv();
        setupList();
        startSearching();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Add and update both trigger the same full reload. Cancelled or other results leave the
        // list as it is.
        if (requestCode == RC_ADD_PASIEN && resultCode == Activity.RESULT_OK){
            showShimmer();
            presenter.loadPasien();
        }else if (requestCode == RC_UPDATE_PASIEN && resultCode == Activity.RESULT_OK){
            showShimmer();
            presenter.loadPasien();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow acts as back, then falls through to the default handling.
        if (item.getItemId() == android.R.id.home){
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the view that setupEnv attached.
        presenter.dettachView();
    }

    @Override
    public void onPasienLoaded(List<PasienAPI> userPasiensList) {
        // hideShimmer always makes the list visible, so the empty branch below hides it again.
        hideShimmer();

        // An empty result only shows the no-data text. userPasiensList and the adapter keep their
        // previous contents.
        if (userPasiensList.isEmpty()){
            tvNoData.setVisibility(View.VISIBLE);
            rvPasien.setVisibility(View.GONE);
        }else {
            tvNoData.setVisibility(View.GONE);
            rvPasien.setVisibility(View.VISIBLE);

            // Orders by the first character of the name only, with case-sensitive
            // String.compareTo. Collections.sort is stable, so names sharing a first letter keep
            // the order the server sent. For example, "budi", "Andi", "Bayu" becomes "Andi",
            // "Bayu", "budi", because uppercase letters sort before lowercase ones.
            Collections.sort(userPasiensList, (pasienAPI, t1) -> pasienAPI.getNama().substring(0, 1).compareTo(t1.getNama().substring(0, 1)));

            this.userPasiensList = userPasiensList;

            // The adapter receives this same list instance, so later changes made through the
            // adapter's list methods also change userPasiensList.
            adapter.setData(userPasiensList);
        }
    }

    @Override
    public void onPasienLoadError(String errorMessage) {
        hideShimmer();
        showAlertDialogOk("Error", errorMessage);
    }

    @Override
    public void onFirstLaunched() {
        focusSearchView();
        presenter.setFirstLaunch(false);
    }

    /**
     * The list is hidden while the shimmer runs; hideShimmer reverses both.
     */
    private void showShimmer(){
        shimmerPasien.setVisibility(View.VISIBLE);
        shimmerPasien.startShimmer();
        rvPasien.setVisibility(View.GONE);
    }

    private void hideShimmer(){
        shimmerPasien.setVisibility(View.GONE);
        shimmerPasien.stopShimmer();
        rvPasien.setVisibility(View.VISIBLE);
    }

    /**
     * Both callbacks run the same filter: a case-insensitive substring match on each name. For
     * example, the query "an" keeps "Andi" and "Susan". An empty query keeps every name, because
     * every string contains "". With no list loaded, the result is empty and the no-data text is
     * shown.
     */
    private void startSearching(){
        searchviewPasien.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                final List<PasienAPI> filteredList = new ArrayList<>();

                for (int i=0; userPasiensList != null && i < userPasiensList.size(); i++) {

                    final String text = userPasiensList.get(i).getNama().toLowerCase();
                    if (text.contains(query.toLowerCase())) {
                        filteredList.add(userPasiensList.get(i));
                    }else if (query.equals("")){
                        filteredList.clear();
                        filteredList.addAll(userPasiensList);
                    }
                }

                if (filteredList.isEmpty()){
                    tvNoData.setVisibility(View.VISIBLE);
                    rvPasien.setVisibility(View.GONE);
                }else {
                    tvNoData.setVisibility(View.GONE);
                    rvPasien.setVisibility(View.VISIBLE);
                }

                // Sets a fresh filtered list, so userPasiensList itself is never narrowed by
                // searching.
                adapter.setData(filteredList);
                adapter.notifyDataSetChanged();
                return true;
            }

            @Override
            public boolean onQueryTextChange(String query) {
                final List<PasienAPI> filteredList = new ArrayList<>();

                for (int i=0; userPasiensList != null && i < userPasiensList.size(); i++) {

                    final String text = userPasiensList.get(i).getNama().toLowerCase();
                    if (text.contains(query.toLowerCase())) {
                        filteredList.add(userPasiensList.get(i));
                    }else if (query.equals("")){
                        filteredList.clear();
                        filteredList.addAll(userPasiensList);
                    }
                }

                if (filteredList.isEmpty()){
                    tvNoData.setVisibility(View.VISIBLE);
                    rvPasien.setVisibility(View.GONE);
                }else {
                    tvNoData.setVisibility(View.GONE);
                    rvPasien.setVisibility(View.VISIBLE);
                }

                adapter.setData(filteredList);
                adapter.notifyDataSetChanged();
                return true;
            }
        });
    }

    /**
     * Builds the adapter and routes its row clicks. Edit opens the editor with RC_UPDATE_PASIEN,
     * so a successful save reloads the list. The facility and reservation buttons open their
     * screens without expecting a result.
     */
    private void setupList() {
        adapter = new ListPasienAdapter();
        adapter.setItemViewClickListener(new ListPasienAdapter.ItemViewClickListener() {
            @Override
            public void onEditClicked(PasienAPI pasien, int position) {
                adapterSelectedPosition = position;
                EditPasienActivity.start(ListPasienActivity.this, RC_UPDATE_PASIEN, pasien);
            }

            @Override
            public void onDaftarFaskesClicked(PasienAPI pasien) {
                ListPasienFaskesActivity.start(ListPasienActivity.this, pasien);
            }

            @Override
            public void onDaftarReservasiClicked(PasienAPI pasien) {
                ListReservasiActivity.start(ListPasienActivity.this, pasien);
            }
        });
        rvPasien.setAdapter(adapter);
        rvPasien.setLayoutManager(new LinearLayoutManager(this));
        // Adds a vertical gap of 8 between rows.
        rvPasien.addItemDecoration(new VerticalSpaceItemDecoration(8));

        // First load of the list; it needs the presenter attached in setupEnv.
        presenter.loadPasien();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Lets the root layout hold focus in touch mode, applied again each time the screen
        // resumes.
        llRootPasien.setFocusableInTouchMode(true);
    }

    private void showRefreshing() {
        srPasien.setRefreshing(true);
    }

    /**
     * Used by the refresh listener so the swipe spinner never stays up during a load.
     */
    private void closeRefreshing() {
        srPasien.setRefreshing(false);
    }

    private void focusSearchView() {
        // Despite its name, this anchors a tutorial bubble to the add button, with the arrow at
        // the bottom. Both listener callbacks do nothing, so the bubble is dismissed only by its
        // own default handling.
        new BubbleShowCaseBuilder(this)
                .title(getString(R.string.lbl_tambah_pasien))
                .description(getString(R.string.lbl_desc_tambah_pasien))
                .arrowPosition(BubbleShowCase.ArrowPosition.BOTTOM)
                .backgroundColor(getResources().getColor(R.color.colorPrimary))
                .textColor(Color.WHITE)
                .titleTextSize(17)
                .descriptionTextSize(15)
                .listener(new BubbleShowCaseListener() {
                    @Override
                    public void onTargetClick(BubbleShowCase bubbleShowCase) {

                    }

                    @Override
                    public void onClose(BubbleShowCase bubbleShowCase) {

                    }
                })
                .targetView(fabAdd)
                .show();
    }
}
