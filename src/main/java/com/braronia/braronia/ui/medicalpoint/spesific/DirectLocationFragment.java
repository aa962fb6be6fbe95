/*
 * Shows one health facility's name, address, phone and website, and marks its location on an
 * embedded map. onViewCreated binds the views, injects and attaches the presenter, shows a
 * blocking progress dialog and asks the presenter for the current facility. The presenter calls
 * back onCurrentFaskesLoaded, which fills the text views, stores the coordinates and name, then
 * requests the map asynchronously. onMapReady then closes the dialog, centres the camera and draws
 * the marker; on error only the dialog is closed. A touch listener on a transparent overlay lets
 * drags on the map pan it instead of scrolling the page.
 */
package com.braronia.braronia.ui.medicalpoint.spesific;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.braronia.braronia.R;
import com.braronia.braronia.data.network.firestore.model.Faskes;
import com.braronia.braronia.ui.base.BaseFragment;
import com.braronia.braronia.ui.detailfaskes.DetailFaskesActivity;
import com.braronia.braronia.ui.openwebdoc.OpenWebDocActivity;

import javax.inject.Inject;

public class DirectLocationFragment extends BaseFragment implements DirectLocationContract.View,
        OnMapReadyCallback {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.transparent_image_map)
    ImageView transparentImageMap;
    @BindView(R.id.map_layout)
    RelativeLayout mapLayout;
    @BindView(R.id.tv_mana_medical)
    TextView tvManaMedical;
    @BindView(R.id.tv_alamat_medical)
    TextView tvAlamatMedical;
    @BindView(R.id.tv_phone_medical)
    TextView tvPhoneMedical;
    @BindView(R.id.tv_website_medical)
    TextView tvWebsiteMedical;
    @BindView(R.id.btn_cek_detail)
    Button btnCekDetail;
    @BindView(R.id.scrollView_medical_point)
    ScrollView scrollViewMedicalPoint;

    @Inject
    DirectLocationPresenter presenter;

    private ProgressDialog progressDialog;
    private GoogleMap googleMapGlobal;
    private TextView textviewJarakDurasi;
    /**
     * Both stay 0.0 until a facility loads; initLocation is only reached after they are set, so
     * onMapReady and drawMarker read the loaded position.
     */
    private double latChosen, longChosen;
    /**
     * Kept so drawMarker can remove the previous marker, leaving at most one on the map.
     */
    private Marker currentMarker;
    /**
     * Matched in onActivityResult; results with this code but not RESULT_OK are ignored.
     */
    private static final int RC_LOCATION_ACCESS = 11;
    private String namaFaskes;
    /**
     * Null until the presenter delivers a facility; onViewClicked uses it to ignore phone and
     * website taps before then.
     */
    private Faskes currentFaskes;


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reload the facility once location access has been granted
        if (requestCode == RC_LOCATION_ACCESS && resultCode == Activity.RESULT_OK) {
            presenter.getCurrentFaskes();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_direction_location, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Order matters: initView binds the views the next two calls use, and injects and attaches
        // the presenter before getCurrentFaskes is asked to call back into this view.
        initView(view);
        initToolbar();
        smoothScrollMap();
        presenter.getCurrentFaskes();
    }

    private void initToolbar() {
        // The lookup is scoped to the toolbar, so the id must sit inside the toolbar layout or the
        // field is null.
        textviewJarakDurasi = toolbar.findViewById(R.id.textview_jarak_durasi);


    }

    private void initView(View view) {
        // Fills the @BindView fields and wires the click handler; everything after this line
        // depends on those fields.
        ButterKnife.bind(this,view);
        // Injection sets presenter, which must happen before attachView is called on it.
        activityComponent().inject(this);
        presenter.attachView(this);

        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage(getActivity().getResources().getString(R.string.lbl_loading_location));
        // Not cancelable, so it stays up until onMapReady or onCurrentFaskesError dismisses it.
        progressDialog.setCancelable(false);
        progressDialog.show();
    }


    private void initLocation() {
        // The cast assumes the layout declares a SupportMapFragment with this id; getMapAsync
        // later calls onMapReady on this fragment.
        SupportMapFragment supportMapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.googlemap);
        supportMapFragment.getMapAsync(this);
    }

    private void smoothScrollMap() {
        // The transparent image lies over the map. Returning false on DOWN and MOVE passes the
        // touch through to the map, while the scroll view is told not to intercept, so a vertical
        // drag pans the map rather than scrolling the page. UP gives interception back to the
        // scroll view.
        transparentImageMap.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // Disallow ScrollView to intercept touch events.
                    scrollViewMedicalPoint.requestDisallowInterceptTouchEvent(true);
                    // Disable touch on transparent view
                    return false;
                case MotionEvent.ACTION_UP:
                    // Allow ScrollView to intercept touch events.
                    scrollViewMedicalPoint.requestDisallowInterceptTouchEvent(false);
                    return true;
                case MotionEvent.ACTION_MOVE:
                    scrollViewMedicalPoint.requestDisallowInterceptTouchEvent(true);
                    return false;
                // Any other action is consumed here and leaves the scroll view's interception flag
                // as the last case set it.
                default:
                    return true;
            }
        });
    }

    @OnClick({R.id.btn_cek_detail, R.id.tv_website_medical, R.id.tv_phone_medical})
    public void onViewClicked(View view) {
        // Phone and website taps need the loaded facility and do nothing until it arrives; the
        // detail button goes ahead regardless, passing namaFaskes as it stands.
        if (currentFaskes == null && view.getId() != R.id.btn_cek_detail) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_phone_medical:
                String noTelp = currentFaskes.getNoTelepon();
                // ACTION_DIAL opens the dialer with the number filled in but places no call;
                // fromParts puts the number in as the scheme-specific part of a tel: URI.
                Intent dialIntent = new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", noTelp, null));
                startActivity(dialIntent);
                break;
            case R.id.tv_website_medical:
                String url = currentFaskes.getWebsite();
                // The site opens in the app's own OpenWebDocActivity under the "urlpdf" extra,
                // with the app name as the title.
                Intent intent = new Intent(requireContext(), OpenWebDocActivity.class);
                intent.putExtra("urlpdf", url);
                intent.putExtra("action_bar_title", getResources().getString(R.string.app_name));
                requireContext().startActivity(intent);
                break;
            case R.id.btn_cek_detail:
                // The detail screen is identified only by the facility name.
                DetailFaskesActivity.start(getActivity(), namaFaskes);
                break;
        }
    }

    private void openWebsite(String website) {
        String mana;

        // A null website returns without starting anything; any other string is parsed as-is and
        // handed to ACTION_VIEW.
        if (website == null) {
            return;
        } else {
            mana = website;
        }

        Intent goToWebIntent = new Intent(Intent.ACTION_VIEW);
        goToWebIntent.setData(Uri.parse(mana));
        startActivity(goToWebIntent);
    }


    @Override
    public void onCurrentFaskesLoaded(Faskes faskes) {
        // Coordinates and name are stored before initLocation so that onMapReady and the marker
        // title see this facility.
        this.currentFaskes = faskes;
        initDataFaskes(faskes);
        latChosen = faskes.getAlamatGeo().getLatitude();
        longChosen = faskes.getAlamatGeo().getLongitude();
        namaFaskes = faskes.getNama();
        initLocation();
    }

    @Override
    public void onCurrentFaskesError() {
        // Only closes the dialog; the map is never requested and the text views keep their layout
        // values.
        progressDialog.dismiss();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with attachView in initView, so the presenter stops addressing this view once its
        // hierarchy is gone.
        presenter.dettachView();
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        //dismiss progressdialog
        progressDialog.dismiss();
        googleMapGlobal = googleMap;
        // The camera is centred, zoom is animated to 18, then drawMarker repositions again at the
        // same point and zoom 18.
        googleMapGlobal.moveCamera(CameraUpdateFactory.newLatLng(new LatLng(latChosen, longChosen))); //move camera to the facility
        googleMapGlobal.animateCamera(CameraUpdateFactory.zoomTo(18f)); //zoom in the camera
        drawMarker(new LatLng(latChosen, longChosen));
    }

    private void initDataFaskes(Faskes faskes) {
        tvManaMedical.setText(faskes.getNama());
        tvAlamatMedical.setText(faskes.getAlamat());
        tvPhoneMedical.setText(faskes.getNoTelepon());
        tvWebsiteMedical.setText(faskes.getWebsite());
    }

    private void drawMarker(LatLng latLng) {
        // Removing the old marker first keeps repeated map callbacks from stacking markers.
        if (currentMarker != null) {
            currentMarker.remove();
        }
        currentMarker = googleMapGlobal.addMarker(new MarkerOptions()
                .position(latLng)
                .title(namaFaskes)
                .snippet(getActivity().getResources().getString(R.string.lbl_lokasi_faskes))
        );

        // Opens the facility name and location label without waiting for a tap.
        currentMarker.showInfoWindow();
        googleMapGlobal.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(latChosen, longChosen), 18f));
    }
}
