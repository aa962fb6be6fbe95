/*
 * Shows a Google map with the device position and four fixed medical points inside a scrolling
 * screen. onCreate sets the layout and action bar. initView then binds views, installs the touch
 * guard on the map overlay, injects and attaches the presenter, and asks the map fragment for its
 * map asynchronously. Markers are added by setData only after onMapReady stores the GoogleMap,
 * since mMap is null before that. The presenter is detached in onDestroy, and the detail button
 * shows a toast through the presenter's view.
 */
package com.braronia.braronia.ui.medicalpoint;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;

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
import com.braronia.braronia.data.network.other.MedicalPoint;
import com.braronia.braronia.ui.base.BaseActivity;
import com.braronia.braronia.utils.GPSTracker;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MedicalPointActivity extends BaseActivity implements MedicalPointContract.View, OnMapReadyCallback {

   /**
    * Filled by activityComponent().inject in initView and null until then, so nothing may use it
    * earlier.
    */
   @Inject MedicalPointPresenter mPresenter;
   @BindView(R.id.transparent_image_map) ImageView ivTransparent;
   @BindView(R.id.scrollView_medical_point) ScrollView scrollView;
   @BindView(R.id.btn_cek_detail) Button btnCekDetail;

   private GoogleMap mMap;
   /**
    * Shared by setData, which appends the fixed points without clearing, and initMarker, which
    * reads them back.
    */
   private List<MedicalPoint> mListMarker = new ArrayList<>();

   @Override
   protected void onCreate(@Nullable Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setContentView(R.layout.activity_medical_point);
      getSupportActionBar().setDisplayHomeAsUpEnabled(true);
      getSupportActionBar().setHomeButtonEnabled(true);
      initView();
   }

   private void initView(){
      // Binding has to come before smoothScrollMap, which sets a listener on ivTransparent.
      ButterKnife.bind(this);
      smoothScrollMap();

      // Injection must precede attachView, because mPresenter is null until inject runs.
      activityComponent().inject(this);
      mPresenter.attachView(this);

      SupportMapFragment mapFragment = (SupportMapFragment)getSupportFragmentManager()
              .findFragmentById(R.id.googlemap);
      // The map arrives later through onMapReady on the main thread; until then mMap stays null.
      mapFragment.getMapAsync(this);
   }

   @Override
   protected void onDestroy() {
      super.onDestroy();
      // Pairs with attachView in initView, so the presenter stops referring to this activity once
      // it is destroyed.
      mPresenter.dettachView();
   }

   @Override
   public void onMapReady(GoogleMap googleMap) {
      this.mMap = googleMap;
      setData();
   }

   @Override
   public void onMedicalPointLoaded() {

   }

   @Override
   public void onMedicalPointLoaded(List<MedicalPoint> medicalPointList) {

   }

   @Override
   public boolean onOptionsItemSelected(MenuItem item) {
      if (item.getItemId() == android.R.id.home)
         onBackPressed();
      return super.onOptionsItemSelected(item);
   }


   // Keeps the enclosing ScrollView from stealing touch gestures meant for the map
   private void smoothScrollMap(){
      // On DOWN and MOVE the ScrollView is told not to intercept and false is returned, so the
      // events still reach the map under the overlay. UP hands scrolling back to the ScrollView.
      // Other actions are consumed and leave the request unchanged.
      ivTransparent.setOnTouchListener((v,event)->{
         switch (event.getAction()){
            case MotionEvent.ACTION_DOWN:
               scrollView.requestDisallowInterceptTouchEvent(true);
               return false;
            case MotionEvent.ACTION_MOVE:
               scrollView.requestDisallowInterceptTouchEvent(true);
               return false;
            case MotionEvent.ACTION_UP:
               scrollView.requestDisallowInterceptTouchEvent(false);
               return true;
            default:
               return true;
         }
      });
   }

   private void setData() {
      GPSTracker mCurrentLocation = new GPSTracker(this);
      double mLatitude = mCurrentLocation.getLatitude();
      double mLongitude = mCurrentLocation.getLongitude();

      Marker loc = mMap.addMarker(new MarkerOptions()
              .position(new LatLng(mLatitude, mLongitude))
              .title("My Location"));
      loc.showInfoWindow();

      // Centres the camera on the device position read above, at zoom level 13.
      mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(mLatitude, mLongitude),13));

      // Coordinates are stored as strings and parsed with Double.parseDouble in initMarker, which
      // throws NumberFormatException for text it cannot read.
      mListMarker.add(new MedicalPoint("-8.6863","115.2393", "RS Renon", "Jalan Renon No 13"));
      mListMarker.add(new MedicalPoint("-8.643135", "115.2239223", "RS Suli", "Jalan Suli No 14"));
      mListMarker.add(new MedicalPoint("-8.6428961","115.2209417", "RS Nangka", "Jalan Nangka Selatan No 132"));
      mListMarker.add(new MedicalPoint("-8.6730188","115.2310745", "RS Puputan", "Jalan Raya Puputan No 32"));


      initMarker(mListMarker);
   }

   private void initMarker(List<MedicalPoint> medicalPoints) {
      LatLng latLng;
      // Adds one marker per entry of mListMarker, titled with the point's name, at its parsed
      // latitude and longitude.
      for (int index = 0; index < mListMarker.size(); index++){
         latLng = new LatLng(Double.parseDouble(mListMarker.get(index).getLatitude()),
                 Double.parseDouble(mListMarker.get(index).getLongitude()));

         mMap.addMarker(new MarkerOptions()
                 .position(latLng)
                 .title(mListMarker.get(index).getMedicalPointName()));

         LatLng mCurrent = new LatLng(Double.parseDouble(mListMarker.get(0).getLatitude()),
                 Double.parseDouble(mListMarker.get(0).getLongitude()));
      }
   }


   @OnClick(R.id.btn_cek_detail)
   public void onViewClicked(View view) {
      // Clicks reach here through the binding's debounced listener, and the toast goes through the
      // presenter's getMvpView rather than directly.
      if (view.getId() == R.id.btn_cek_detail) {
         mPresenter.getMvpView().showToast("Clicked");
      }
   }
}
