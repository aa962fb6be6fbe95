/*
 * Screen that lists the user's bookmarked Faskes with their distance from the device. Loading runs
 * as a chain of view callbacks. The favorites request leads to onAllFavoritedFaskesLoaded, which
 * asks the presenter for the device location. onCurrentLatAndLangSet then requests Faskes and
 * distances from that point. onFaskesAndDistanceLoaded keeps only bookmarked entries and hands
 * them to the adapter. Favorite toggles show a blocking dialog and, on success, restart the chain
 * from the favorites request.
 */
package com.braronia.braronia.ui.favorites.faskesfav;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.location.LocationListener;
import com.google.firebase.firestore.GeoPoint;
import com.braronia.braronia.R;
import com.braronia.braronia.data.network.firestore.model.Faskes;
import com.braronia.braronia.data.network.firestore.model.UserFavorit;
import com.braronia.braronia.ui.base.BaseActivity;
import com.braronia.braronia.ui.section.PoliActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

public class ListFavoriteFaskesActivity extends BaseActivity implements ListFavoriteFaskesContract.View, LocationListener, ListFaskesFavoriteAdapter.OnClickListenerFasker {
    private ListFaskesFavoriteAdapter adapter;
    private List<UserFavorit> favoriteList;
    private double latitudeDevice;
    private double longitudeDevice;
    @Inject
    ListFavoriteFaskesPresenter presenter;
    private ProgressDialog progressDialog;
    @BindView(R.id.rv_list_favorite_faskes)
    RecyclerView recyclerView;
    @BindView(R.id.swipe_refresh_favorite_faskes)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;

    public static void start(Context context) {
        Intent starter = new Intent(context, ListFavoriteFaskesActivity.class);
        starter.putExtra("", "");
        context.startActivity(starter);
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_favorite_faskes);
        // Order matters: setupEnv binds the views and injects the presenter, and setupList and
        // setData both depend on them.
        setupEnv();
        setupList();
        setData();
    }

    private void setupEnv() {
        ButterKnife.bind(this);
        // Injection must come before attachView, because presenter is a field that stays null
        // until injected.
        activityComponent().inject(this);
        this.presenter.attachView(this);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        this.progressDialog = new ProgressDialog(this);
    }

    private void setupList() {
        this.adapter = new ListFaskesFavoriteAdapter();
        this.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        this.adapter.setOnClickListenerFaskes(this);
        this.recyclerView.setAdapter(this.adapter);
    }

    private void setData() {
        showLoading();
        this.presenter.getAllFaskesFavorited();
        // Also installs pull-to-refresh, which repeats only the first step of the chain, the
        // favorites request.
        setRefreshing();
    }

    private void showLoading() {
        this.refreshLayout.setRefreshing(true);
    }

    private void hideRefrehing() {
        this.refreshLayout.setRefreshing(false);
    }

    private void setRefreshing() {
        showLoading();
        this.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            public void onRefresh() {
                ListFavoriteFaskesActivity.this.presenter.getAllFaskesFavorited();
            }
        });
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    protected void onDestroy() {
        // Dismissing the dialog before the activity is destroyed avoids a leaked-window error if a
        // save is still pending. The presenter is detached last.
        this.progressDialog.dismiss();
        super.onDestroy();
        this.presenter.dettachView();
    }

    public void onLocationChanged(Location location) {
        this.presenter.setChangeCurrentLatAndLangDevice(new GeoPoint(location.getLatitude(), location.getLongitude()));
    }

    /**
     * The map keys are distance lists parallel to the faskes value lists, so key index c matches
     * value index c. An entry is kept only if its id matches a bookmarked favorite. Each faskes is
     * kept once, with its own distance, in the order first met.
     * favoriteList must already be set by onAllFavoritedFaskesLoaded.
     */
    public void onFaskesAndDistanceLoaded(HashMap<List<String>, List<Faskes>> map) {
        hideRefrehing();
        Map<Faskes, String> distance = new LinkedHashMap();
        // A LinkedHashMap keySet is a live view, so it already holds every key added by the loop
        // below.
        Set<Faskes> faskesSet = distance.keySet();
        for (Map.Entry<List<String>, List<Faskes>> entry : map.entrySet()) {
            for (int c = 0; c < entry.getValue().size(); c++) {
                for (int i = 0; i < this.favoriteList.size(); i++) {
                    if (this.favoriteList.get(i).getIdFaskes().equals(entry.getValue().get(c).getId()) && this.favoriteList.get(i).isBookmark()) {
                        distance.put(entry.getValue().get(c), entry.getKey().get(c));
                    }
                }
            }
        }
        // keySet and values of a LinkedHashMap iterate in the same insertion order, so the two
        // lists stay index-aligned as the adapter's bind expects. For example, putting A with "2
        // km" and then B with "4 km" gives [A, B] and ["2 km", "4 km"].
        List<Faskes> listFaskes = new ArrayList();
        List<String> listDistance = new ArrayList();
        for (Faskes item : faskesSet) {
            listFaskes.add(item);
        }
        for (String distanceItem : distance.values()) {
            listDistance.add(distanceItem);
        }
        this.adapter.setData(listDistance, listFaskes);
    }

    public void onFaskesAndDistanceLoadedFailed(String msg) {
        hideRefrehing();
        showToast("Error Load Faskes and Distance");
    }

    public void onCurrentFaskesSet(Faskes faskes) {
        PoliActivity.start(this, faskes.getNama(), faskes.getAlamatGeo().getLatitude(), faskes.getAlamatGeo().getLongitude());
    }

    public void onCurrentLatAndLangSet(GeoPoint geoPoint) {
        this.latitudeDevice = geoPoint.getLatitude();
        this.longitudeDevice = geoPoint.getLongitude();
        loadDataFaskes();
    }

    public void onAllFavoritedFaskesLoaded(List<UserFavorit> favoriteList) {
        // An empty result returns before favoriteList and the adapter's favorites are replaced, so
        // both keep any earlier value.
        if (favoriteList.isEmpty()) {
            hideRefrehing();
            this.tvNoData.setVisibility(android.view.View.VISIBLE);
            this.recyclerView.setVisibility(android.view.View.GONE);
            return;
        }
        this.tvNoData.setVisibility(android.view.View.GONE);
        this.recyclerView.setVisibility(android.view.View.VISIBLE);
        this.favoriteList = favoriteList;
        this.adapter.setDataFavoriteFaskes(favoriteList);
        // The location lookup continues the chain toward onCurrentLatAndLangSet.
        this.presenter.getCurrentLatAndLangDevice();
    }

    /**
     * After a successful toggle, the whole list is rebuilt from a fresh favorites load, so an
     * unbookmarked Faskes drops out.
     */
    public void onFaskesFavorited() {
        this.progressDialog.dismiss();
        this.presenter.getAllFaskesFavorited();
    }

    public void onFaskesFavoritedFailed(String msg) {
        this.progressDialog.dismiss();
    }

    public void onLoadAllFavoritedFailed(String msg) {
        // A load failure shows the same no-data state as an empty result.
        hideRefrehing();
        this.tvNoData.setVisibility(android.view.View.VISIBLE);
        this.recyclerView.setVisibility(android.view.View.GONE);
    }

    public void onClick(Faskes faskes) {
        this.presenter.setCurrentFaskes(faskes);
    }

    public void onClickFavorite(Faskes faskes, ImageView imageView, int type, boolean isBookmarked) {
        this.progressDialog.setMessage(getString(R.string.lbl_mohon_tunggu));
        // The dialog cannot be cancelled. It closes in onFaskesFavorited or
        // onFaskesFavoritedFailed, and both dismiss it.
        this.progressDialog.setCancelable(false);
        this.progressDialog.show();
        this.presenter.saveFaskesToFavorite(faskes, isBookmarked, type, imageView);
    }

    private void loadDataFaskes() {
        // The origin is passed as "lat,lng" text; for example, latitude -6.2 and longitude 106.8
        // give "-6.2,106.8". The three other string arguments are passed as they stand.
        this.presenter.loadFaskesAndDistance(String.valueOf(this.latitudeDevice) + "," + String.valueOf(this.longitudeDevice), "false", "driving", "true");
    }
}
