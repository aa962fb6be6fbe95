/*
 * A screen lists Faskes items sorted by total stars, with distances, favourite hearts and a
 * toolbar emergency-call button. onViewCreated injects the presenter, attaches it, and then asks
 * it for the device location, an InfoHaidMed record and the favourites. The location callback
 * starts loadFaskesAndDistance, and that result fills the adapter. Adapter taps come back through
 * OnClickListenerFasker and go to the presenter, whose ListFaskesContract.View callbacks update
 * the adapter, the progress dialog and the toolbar. Two show-once tutorial overlays highlight the
 * toolbar, then the filter bar. onDestroyView detaches the presenter and unbinds the views.
 */
package com.braronia.braronia.ui.listfaskes;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.gms.location.LocationListener;
import com.google.firebase.firestore.GeoPoint;
import com.braronia.braronia.R;
import com.braronia.braronia.data.network.firestore.model.Faskes;
import com.braronia.braronia.data.network.firestore.model.InfoHaidMed;
import com.braronia.braronia.data.network.firestore.model.UserFavorit;
import com.braronia.braronia.data.network.other.model.faq.DistanceAndPhoneNumber;
import com.braronia.braronia.ui.appversion.AppVersionActivity;
import com.braronia.braronia.ui.base.BaseFragment;
import com.braronia.braronia.ui.section.PoliActivity;
import com.braronia.braronia.utils.DateTimeUtil;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.toptas.fancyshowcase.FancyShowCaseView;
import me.toptas.fancyshowcase.FocusShape;
import me.toptas.fancyshowcase.OnViewInflateListener;

public class ListFaskesFragment extends BaseFragment implements ListFaskesAdapter.OnClickListenerFasker, ListFaskesContract.View,
        SearchView.OnQueryTextListener, LocationListener {

    /**
     * Request code sent with the CALL_PHONE permission request in makeAnEmergencyCall.
     */
    private static final int RC_CALL_PHONE = 1;

    @Inject
    ListFaskesPresenter presenter;
    @BindView(R.id.sr_faskes)
    SwipeRefreshLayout srFaskes;
    @BindView(R.id.rv_faskes)
    RecyclerView rvFaskes;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.searchview_faskes)
    SearchView etSearch;
    @BindView(R.id.ll_filter_faskes)
    LinearLayout llFilterFaskes;
    Unbinder unbinder;

    private ListFaskesAdapter listFaskesAdapter;
    private ProgressDialog progressDialog;
    private String date;
    /**
     * Device coordinates stored by onCurrentLatAndLongSet. They are 0.0 until the first location
     * arrives, and a swipe refresh before then sends those zeros.
     */
    private double latitudeDevice;
    private double longitudeDevice;
    private LinearLayout btnEmergancyCall;
    private Calendar todayCalendar = Calendar.getInstance();
    private FancyShowCaseView fancyShowCaseViewFilter;
    private FancyShowCaseView fancyShowCaseViewToolbar;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_list_faskes, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Injection must come before attachView because presenter is null until then, and binding
        // must come before any bound view is touched.
        activityComponent().inject(this);
        unbinder = ButterKnife.bind(this, view);
        presenter.attachView(this);
        btnEmergancyCall = toolbar.findViewById(R.id.ll_emergency_call);
        // The button stays unclickable until onOnlyDistanceReloaded has phone numbers to offer.
        btnEmergancyCall.setClickable(false);

        // The swipe spinner serves as the loading indicator until onFaskesAndDistanceLoaded hides
        // it.
        showLoading();

        // Faskes loading hangs off this request: its callback onCurrentLatAndLongSet calls
        // loadDataFaskes.
        presenter.getCurrentLatAndLongDevice();

        swipeRefreshing();

        presenter.loadInfoBraroNia();

        presenter.getAllFavoriteFaskes();

        // The dialog is not cancelable, so the user waits until onFaskesFavorited or
        // onFaskesFavoritedFailed dismisses it.
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setCancelable(false);

        // Creates the adapter that every list and favourite callback writes to.
        setupList();


        setDateAndLocation();

        // Keeps the search view from taking focus on its own.
        etSearch.setFocusable(false);
        etSearch.setOnQueryTextListener(this);


        // The magnifier icon and the close button are internal SearchView children found by id.
        // Each is tinted black in place and then set back on its ImageView.
        ImageView icon = etSearch.findViewById(R.id.search_mag_icon);
        Drawable drawableSearch = icon.getDrawable();
        drawableSearch.setTint(ContextCompat.getColor(getContext(), R.color.black));
        icon.setImageDrawable(drawableSearch);


        // The toolbar tutorial comes first, and its OK button chains to the filter tutorial.
        openTutorEmergencyCall();

        ImageView iconClose = etSearch.findViewById(R.id.search_close_btn);
        Drawable drawable = iconClose.getDrawable();
        drawable.setTint(ContextCompat.getColor(getContext(), R.color.black));
        iconClose.setImageDrawable(drawable);


    }

    private void openTutorFilterTimer() {

        // The showOnce key stops this overlay from appearing again after it has been shown once.
        // closeOnTouch(false) leaves the OK button as the only way to close it.
        fancyShowCaseViewFilter = new FancyShowCaseView.Builder(getActivity())
                .focusOn(llFilterFaskes)
                .showOnce("filterFaskes")
                .customView(R.layout.instruksi_fragment_faskes, new OnViewInflateListener() {
                    @Override
                    public void onViewInflated(@NonNull View view) {
                        view.findViewById(R.id.btn_ok).setOnClickListener(onClickListenerFilter);
                    }
                }).closeOnTouch(false).build();

        fancyShowCaseViewFilter.show();


    }

    private void openTutorEmergencyCall() {
        fancyShowCaseViewToolbar = new FancyShowCaseView.Builder(getActivity())
                .focusOn(toolbar)
                .showOnce("tollbarEmergency")
                .focusShape(FocusShape.ROUNDED_RECTANGLE)
                .roundRectRadius(25)
                .customView(R.layout.instruksi_fragment_faskes_toolbar, new OnViewInflateListener() {
                    @Override
                    public void onViewInflated(@NonNull View view) {
                        view.findViewById(R.id.btn_ok).setOnClickListener(onClickListenerToolbar);
                    }
                }).closeOnTouch(false).build();

        fancyShowCaseViewToolbar.show();


    }

    View.OnClickListener onClickListenerFilter = new View.OnClickListener() {
        @Override
        public void onClick(View view) {

            // Dismisses the filter overlay.
            fancyShowCaseViewFilter.removeView();
        }
    };

    View.OnClickListener onClickListenerToolbar = new View.OnClickListener() {
        @Override
        public void onClick(View view) {

            fancyShowCaseViewToolbar.removeView();

            // Opened only after the toolbar overlay is removed, so the two overlays are never on
            // screen together.
            openTutorFilterTimer();

        }
    };

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaching comes before unbind, which nulls the bound view fields.
        presenter.dettachView();
        unbinder.unbind();
    }

    @Override
    public void onFaskesAndDistanceLoaded(HashMap<List<String>, List<Faskes>> faskesAndDistance) {

        hideLoading();

        // Each entry pairs distance strings (the key) with their Faskes (the value). setData runs
        // once per entry, so with several entries only the last stays on screen.
        for (Map.Entry<List<String>, List<Faskes>> faskesList : faskesAndDistance.entrySet()) {

            List<Faskes> faskesListValue = faskesList.getValue();


            // Sorts in descending order of getBintangTotal because t1 is compared against faskes.
            // For example, totals 3.5, 4.8, 4.0 become 4.8, 4.0, 3.5.
            Collections.sort(faskesListValue, new Comparator<Faskes>() {
                @Override
                public int compare(Faskes faskes, Faskes t1) {
                    return Double.compare(t1.getBintangTotal(), faskes.getBintangTotal());
                }
            });


            listFaskesAdapter.setData(faskesList.getKey(), faskesListValue);


        }


    }

    @Override
    public void onErrorFaskesAndDistanceLoaded() {

    }

    @Override
    public void onInfoHaidLoaded(InfoHaidMed infoHaidMed) {

        // The check is plain inequality, so any version string different from getRsbk, higher or
        // lower, opens AppVersionActivity with both values.
        if (!getAppVersion().equals(infoHaidMed.getRsbk())) {


            AppVersionActivity.start(getActivity(), getAppVersion(), infoHaidMed.getRsbk());

        }

    }

    @Override
    public void onCurrentFaskesSet(Faskes faskes) {

        // Opens PoliActivity with the item's name and the latitude and longitude of its alamatGeo.
        PoliActivity.start(getContext(), faskes.getNama(), faskes.getAlamatGeo().getLatitude(), faskes.getAlamatGeo().getLongitude());

    }

    @Override
    public void onCurrentLatAndLongSet(GeoPoint geoPoint) {
        latitudeDevice = geoPoint.getLatitude();
        longitudeDevice = geoPoint.getLongitude();
        // Every location delivered here reloads the whole list.
        loadDataFaskes();
    }


    @Override
    public void onFaskesFavorited() {

        progressDialog.dismiss();

        // Refetches the favourites so the hearts redraw with the saved state.
        presenter.getAllFavoriteFaskes();


    }

    @Override
    public void onFaskesFavoritedFailed(String message) {

        progressDialog.dismiss();

        showToast(message);
    }

    @Override
    public void onFavoriteFakeseLoaded(List<UserFavorit> favoriteFakese) {

        listFaskesAdapter.setDataFavoriteFaskes(favoriteFakese);

    }

    @Override
    public void onFavoriteFaskesLoadFailed() {
        // null makes the adapter draw outline hearts and send data 0 on heart taps.
        listFaskesAdapter.setDataFavoriteFaskes(null);

    }

    @Override
    public void onOnlyDistanceReloaded(List<DistanceAndPhoneNumber> distance) {

        for (int i = 0; i < distance.size(); i++) {

            distance.get(i).getPhoneNumberFaskes();

        }

        // Each reload replaces the long-press listener, so the most recent distance list supplies
        // the number.
        btnEmergancyCall.setClickable(true);
        // Long press only. The number is taken from the first entry at the moment of the press (an
        // empty reload calls no one), and returning false leaves the event unconsumed.
        btnEmergancyCall.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (!distance.isEmpty()) {
                    makeAnEmergencyCall(distance.get(0).getPhoneNumberFaskes());
                }
                return false;
            }
        });


    }

    private void makeAnEmergencyCall(String phone) {
        // Without CALL_PHONE, this press only raises the permission request.
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CALL_PHONE)
                != PackageManager.PERMISSION_GRANTED) {
            // Fragment.requestPermissions delivers the answer to this fragment's
            // onRequestPermissionsResult.
            requestPermissions(new String[]{Manifest.permission.CALL_PHONE}, RC_CALL_PHONE);
            return;
        }

        // Shows the number just before the call is started.
        Toast.makeText(getActivity(), phone,
                Toast.LENGTH_SHORT).show();
        // ACTION_CALL dials without the dialer confirmation and needs the CALL_PHONE permission,
        // so without it the permission is asked for above and the next long press calls.
        Intent intent = new Intent(Intent.ACTION_CALL);
        // Builds a tel: URI with the number exactly as supplied.
        intent.setData(Uri.parse("tel:" + phone));
        getActivity().startActivity(intent);
    }


    private void showLoading() {
        srFaskes.setRefreshing(true);
    }

    private void hideLoading() {

        srFaskes.setRefreshing(false);

    }

    @Override
    public void onClick(Faskes faskes) {
        // Hands the tapped item to the presenter; onCurrentFaskesSet is the view callback that
        // opens PoliActivity.
        presenter.setCurrentFaskes(faskes);

    }

    @Override
    public void onClickFavorite(Faskes faskes, ImageView imageView, int data, boolean bookmark) {
        // The dialog is shown before the save, and since it is not cancelable it blocks further
        // taps until a favourite callback dismisses it.
        progressDialog.setMessage(getString(R.string.lbl_mohon_tunggu));
        progressDialog.show();


        // The argument order differs from the callback: bookmark comes before data here.
        presenter.saveFaskesToFavorite(faskes, bookmark, data, imageView);
    }


    @Override
    public void onLocationChanged(Location location) {
        presenter.setChangeCurrentLatitudeAndLongitudeDevice(new GeoPoint(location.getLatitude(), location.getLongitude()));
    }


    private void setDateAndLocation() {
        // Converts today's date string through DateTimeUtil between the two patterns. If that
        // yields null, it falls back to today formatted directly as dd-MM-yyyy.
        date = DateTimeUtil
                .getStringFromDateString(
                        DateTimeUtil.getStringFromDate(todayCalendar.getTime()),
                        "dd-MM-yyyy",
                        "yyyy-MM-dd'T'HH:mm");


        if (date == null) {
            SimpleDateFormat formatNewTime = new SimpleDateFormat("dd-MM-yyyy");
            date = formatNewTime.format(Calendar.getInstance().getTime());
        }
    }

    private void loadDataFaskes() {
        // The origin is "lat,lng" built by string concatenation; for example, -6.2 and 106.8 give
        // "-6.2,106.8". The other three strings are passed to the presenter as given.
        presenter.loadFaskesAndDistance(latitudeDevice + "," + longitudeDevice, "false", "driving", "true");
    }


    private void swipeRefreshing() {
        // Pull-to-refresh reloads with the stored coordinates and does not ask for a new location.
        srFaskes.setOnRefreshListener(() -> loadDataFaskes());

    }

    private void setupList() {
        listFaskesAdapter = new ListFaskesAdapter();
        rvFaskes.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Makes this fragment the receiver of row and heart taps.
        listFaskesAdapter.setOnClickListenerFaskes(ListFaskesFragment.this);
        rvFaskes.setAdapter(listFaskesAdapter);


    }


    @Override
    public void onResume() {
        super.onResume();


        // Favourites are refetched on each resume in addition to onViewCreated, so the first
        // resume sends a second request.
        presenter.getAllFavoriteFaskes();

    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Returning false lets the SearchView run its default action; the list itself is never
        // filtered.
        return false;

    }

    @Override
    public boolean onQueryTextChange(String newText) {
        return false;
    }

}
