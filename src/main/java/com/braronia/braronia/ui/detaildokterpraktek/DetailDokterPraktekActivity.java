/*
 * Shows one doctor's profile, a month calendar marking the doctor's practice dates, and the
 * practice slots of a chosen day, and lets a signed-in user start a reservation from a slot. The
 * doctor arrives as a DokterApi intent extra; setupView reads it, attaches the injected presenter
 * and fires the first loads, and the presenter answers through the View callbacks here. Booking
 * passes selectedJadwalPraktek through a chain of callbacks: onClick, optional sign-in,
 * presenter.isUserPutToLocal, onUserLoadedFromLocal, optionally putUserAPI, onUserAPIPut and
 * onUserPutToLocal, and finally KonfirmasiReservasiActivity. The presenter stays attached from
 * setupView until onDestroy.
 */
package com.braronia.braronia.ui.detaildokterpraktek;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.sundeepk.compactcalendarview.CompactCalendarView;
import com.github.sundeepk.compactcalendarview.domain.Event;
import com.google.firebase.auth.FirebaseAuth;
import com.google.gson.Gson;
import com.braronia.braronia.R;
import com.braronia.braronia.data.network.base.model.DokterApi;
import com.braronia.braronia.data.network.base.model.ErrorApi;
import com.braronia.braronia.data.network.base.model.JadwalPraktek;
import com.braronia.braronia.data.network.base.model.Reservasi;
import com.braronia.braronia.data.network.base.model.UserAPI;
import com.braronia.braronia.data.network.firestore.model.Dokter;
import com.braronia.braronia.data.network.firestore.model.Faskes;
import com.braronia.braronia.data.network.firestore.model.UserFavoriteDokter;
import com.braronia.braronia.data.network.firestore.model.UserPasien;
import com.braronia.braronia.ui.base.baseauth.BaseAuthActivity;
import com.braronia.braronia.ui.detaildokterpraktek.reviewdokter.ReviewDokterActivity;
import com.braronia.braronia.ui.detailreservasi.DetailReservasiActivity;
import com.braronia.braronia.ui.jadwalpraktek.JadwalPraktekActivity;
import com.braronia.braronia.ui.konfirmasireservasi.KonfirmasiReservasiActivity;
import com.braronia.braronia.ui.pilihpasien.PilihPasienFragment;
import com.braronia.braronia.utils.Constant;
import com.braronia.braronia.utils.DateTimeUtil;
import com.braronia.braronia.utils.DialogFactory;
import com.braronia.braronia.utils.GlideCustomLoading;
import com.braronia.braronia.utils.ScreenUtil;
import com.braronia.braronia.utils.itemdecoration.VerticalSpaceItemDecoration;
import com.wang.avi.AVLoadingIndicatorView;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

import retrofit2.HttpException;

import timber.log.Timber;

public class DetailDokterPraktekActivity extends BaseAuthActivity implements DetailDokterPraktekContract.View, JadwalDokterAdapter.OnClickListener {
  public static final String NAMA_ACTIONBAR = "DetailDokterPraktekActivity.NAMA_ACTIONBAR";
  public static final String ID_DOKTER_FIRESTORE = "ID_DOKTER_FIRESTORE";
  /**
   * Key under which start() stores the DokterApi and setupView reads it back; both sides must use
   * the same key.
   */
  private static final String EXTRA_DOKTER = "ExtraDokter";
  /**
   * Tag used both to show the patient picker and to find it again in onPilihPasien, so the two
   * must match.
   */
  private static final String TAG_PILIH_PASIEN = "PILIH_PASIEN";
  @BindView(R.id.toolbar)
  Toolbar toolbar;
  @BindView(R.id.tv_nama_dokter)
  TextView tvNamaDokter;
  @BindView(R.id.tv_spesialisasi)
  TextView tvSpesialisasi;
  @BindView(R.id.avi_load_image_dokter_jadwal_praktek)
  AVLoadingIndicatorView aviLoadImageDokterJadwalPraktek;
  @BindView(R.id.iv_photo_dokter)
  CircleImageView ivPhotoDokter;
  @BindView(R.id.tv_gagal_menampilkan_gambar)
  TextView tvGagalMenampilkanGambar;
  @BindView(R.id.calendarview_jadwal_praktek_dokter)
  CompactCalendarView calendarviewJadwalPraktekDokter;
  @BindView(R.id.tv_kalender_bulan)
  TextView tvKalenderBulan;
  @BindView(R.id.rv_jadwal_praktek)
  RecyclerView rvJadwalPraktek;
  @BindView(R.id.progress_jadwal)
  ProgressBar progressJadwal;
  @BindView(R.id.progress_kalender)
  ProgressBar progressKalender;
  @BindView(R.id.div_calendar)
  View divCalendar;
  @BindView(R.id.tv_no_jadwal_praktek)
  TextView tvNoJadwalPraktek;
  @BindView(R.id.rate_dokter)
  MaterialRatingBar rateDokter;
  @BindView(R.id.btn_lihat_ulasan)
  Button btnLihatUlasan;
  @BindView(R.id.layout_kalender)
  LinearLayout layoutKalender;
  @BindView(R.id.layout_jadwal)
  FrameLayout layoutJadwal;
  @BindView(R.id.iv_expand_jadwal_praktek)
  ImageView ivExpandJadwalPraktek;
  @BindView(R.id.layout_toggle_jadwal)
  LinearLayout layoutToggleJadwal;
  @BindView(R.id.iv_expand_kalendar_praktek)
  ImageView ivExpandKalendarPraktek;
  @BindView(R.id.layout_toggle_kalendar)
  LinearLayout layoutToggleKalendar;
  @BindView(R.id.textview_title_actionbar)
  TextView textviewTitleActionbar;
  @BindView(R.id.iv_actionbar_favorite)
  ImageView ivActionbarFavorite;
  /**
   * Looked up inside the toolbar in setupView, not bound by ButterKnife.
   */
  private TextView tvTitleActionBar;
  private ImageView ivFavoriteActionBar;
  private JadwalDokterAdapter adapter;
  /**
   * Read from the intent in setupView; nearly every later method dereferences it, so it must be
   * non-null once onCreate has run.
   */
  private DokterApi dokterApi;
  @Inject
  DetailDokterPraktekPresenter presenter;
  /**
   * Created lazily on the first showLoadingReservasi(true) and reused after that.
   */
  private ProgressDialog progressDialog;
  /**
   * Created in setupView, shown when the favorite icon is tapped, and dismissed by
   * onDokterFavoritedSuccessfully or onDokterFavoritedFailed.
   */
  private ProgressDialog progressDialogFavorite;
  /**
   * Set by onClick before the sign-in and local-user checks run, because the later callbacks that
   * open the confirmation screen read it from here.
   */
  private JadwalPraktek selectedJadwalPraktek;

  public DetailDokterPraktekActivity() {
  }

  /**
   * Puts the given doctor into the intent under EXTRA_DOKTER, which setupView reads.
   */
  public static void start(Context context, DokterApi dokterApi) {
    Intent intent = new Intent(context, DetailDokterPraktekActivity.class);
    intent.putExtra(EXTRA_DOKTER, dokterApi);
    context.startActivity(intent);
  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_detail_dokter_praktek);
    ButterKnife.bind(this);
    setupView();
    setupList();
  }

  /**
   * Home acts as back, and the item is still passed on to super.
   */
  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == android.R.id.home) {
      onBackPressed();
    }
    return super.onOptionsItemSelected(item);
  }

  /**
   * Detaches the presenter so callbacks arriving after destruction do not reach this view.
   */
  @Override
  protected void onDestroy() {
    super.onDestroy();
    presenter.dettachView();
  }

  /**
   * Each toggle flips its section between VISIBLE and GONE and swaps the arrow icon to match;
   * expand_less is shown while the section is open.
   */
  @OnClick({R.id.layout_toggle_kalendar, R.id.layout_toggle_jadwal, R.id.iv_photo_dokter})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.layout_toggle_kalendar:
        boolean kalenderVisible = layoutKalender.getVisibility() == View.VISIBLE;
        if (!kalenderVisible) {
          ivExpandKalendarPraktek.setImageResource(R.drawable.ic_expand_less);
          layoutKalender.setVisibility(View.VISIBLE);
        } else {
          ivExpandKalendarPraktek.setImageResource(R.drawable.ic_expand_more);
          layoutKalender.setVisibility(View.GONE);
        }

        break;
      case R.id.layout_toggle_jadwal:
        boolean jadwalVisible = layoutJadwal.getVisibility() == View.VISIBLE;
        if (!jadwalVisible) {
          ivExpandJadwalPraktek.setImageResource(R.drawable.ic_expand_less);
          layoutJadwal.setVisibility(View.VISIBLE);
        } else {
          ivExpandJadwalPraktek.setImageResource(R.drawable.ic_expand_more);
          layoutJadwal.setVisibility(View.GONE);
        }
        break;
      case R.id.iv_photo_dokter:
        // Only a null URL is caught here, so an empty URL still opens the photo dialog.
        if (dokterApi.getPhotoUrl() == null)
          return;
        openDialogPhotoProfile(dokterApi);
        break;
    }
  }

  @Override
  public void showLoading(boolean show) {
    if (show)
      progressJadwal.setVisibility(View.VISIBLE);
    else
      progressJadwal.setVisibility(View.GONE);
  }

  @Override
  public void showLoadingCalendar(boolean show) {
    int visibility = show ? View.VISIBLE : View.GONE;
    progressKalender.setVisibility(visibility);
  }

  /**
   * Reuses one dialog across calls; hiding before any show does nothing because the dialog is
   * still null.
   */
  @Override
  public void showLoadingReservasi(boolean show) {
    if (show) {
      if (progressDialog == null) {
        progressDialog = DialogFactory.createProgressDialog(this, R.string.loading_message);
      }
      progressDialog.show();
    } else {
      if (progressDialog != null) progressDialog.dismiss();
    }
  }

  @Override
  public void onJadwalCalendarLoaded(List<JadwalPraktek> list) {
    // With an empty list (a month already cached, or one without practice) the existing calendar
    // events are left as they are, and so is the day's list.
    if (list.size() > 0) {
      final Activity activity = this;
      // Turns each slot date into an accent-colored calendar Event on the computation scheduler,
      // then swaps the whole event set on the main thread; a date that cannot be parsed sends the
      // error to showError instead.
      Observable.fromIterable(list)
        .map(data -> {
          String tanggal = data.getTanggal();
          Calendar calendar = Calendar.getInstance();
          calendar.setTime(DateTimeUtil.getDateFromISOString(tanggal));
          return new Event(ContextCompat.getColor(activity, R.color.colorAccent), calendar.getTimeInMillis());
        })
        .toList()
        .subscribeOn(Schedulers.computation())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(events -> {
          // Clears first so dots from the previously shown set do not remain next to the new ones.
          calendarviewJadwalPraktekDokter.removeAllEvents();
          calendarviewJadwalPraktekDokter.addEvents(events);
        }, this::showError);
    }
  }

  /**
   * An empty result hides the list and clears the adapter. Otherwise slots are filtered by end
   * time; for example, a slot whose getPublishReservasiToJam is 10:00 is dropped when it is 11:00
   * now and kept when it is 09:00.
   */
  @Override
  public void onJadwalPraktekLoaded(List<JadwalPraktek> list, Faskes faskes) {
    List<JadwalPraktek> filterList = new ArrayList<>();
    if (list.size() == 0) {
      tvNoJadwalPraktek.setVisibility(View.VISIBLE);
      rvJadwalPraktek.setVisibility(View.GONE);
      adapter.clearData();
    } else {
      // Only slots whose reservation window ends after now are kept. A parse failure skips only
      // that slot.
      for (int i = 0; i < list.size(); i++) {
        try {
          Date jadwalSelesai = DateTimeUtil.getDateFromISOString(list.get(i).getPublishReservasiToJam());

          // The current time is taken again on each pass, so a slot is compared with the moment it
          // is checked.
          Date currentDate = new Date();
          if (currentDate.before(jadwalSelesai))
            filterList.add(list.get(i));
        } catch (Exception e) {
          e.printStackTrace();
        }
      }
      // The adapter gets the filtered list even when it is empty, so earlier rows are replaced
      // before the empty message decides visibility.
      adapter.setData(filterList, faskes);
      if (filterList.isEmpty()) {
        tvNoJadwalPraktek.setVisibility(View.VISIBLE);
        rvJadwalPraktek.setVisibility(View.GONE);
      } else {
        tvNoJadwalPraktek.setVisibility(View.GONE);
        rvJadwalPraktek.setVisibility(View.VISIBLE);
      }
    }
  }

  /**
   * Finishing this screen means back from the reservation detail does not come back here.
   */
  @Override
  public void onReservasiSaved(Reservasi reservasi) {
    DetailReservasiActivity.start(this, reservasi);
    finish();
  }

  /**
   * Refetches the favorites after a change so onAllFavoriteDokterLoaded can redraw the heart icon.
   */
  @Override
  public void onDokterFavoritedSuccessfully() {
    progressDialogFavorite.dismiss();
    presenter.getAllFavoriteWithoutProcess();
  }

  @Override
  public void onDokterFavoritedFailed(String message) {
    progressDialogFavorite.dismiss();
  }

  /**
   * Walks the list in order. Each entry for another doctor sets the outline icon, and the first
   * bookmarked entry for this doctor sets the filled icon and ends the loop. An empty list leaves
   * the icon unchanged, and an unbookmarked entry for this doctor changes nothing.
   */
  @Override
  public void onAllFavoriteDokterLoaded(List<UserFavoriteDokter> favoriteDokters) {
    for (int x = 0; x < favoriteDokters.size(); x++) {
      if (dokterApi.getDokterID().equals(favoriteDokters.get(x).getIdDokter())) {
        if (favoriteDokters.get(x).isStatusBookmark()) {
          GlideCustomLoading.setSingleImage(DetailDokterPraktekActivity.this, ivFavoriteActionBar, R.drawable.ic_favorite);
          break;
        }
      } else {
        GlideCustomLoading.setSingleImage(DetailDokterPraktekActivity.this, ivFavoriteActionBar, R.drawable.ic_favorite_border);
      }
    }
  }

  @Override
  public void onAllFavoriteDokterLoadFailed() {
    GlideCustomLoading.setSingleImage(DetailDokterPraktekActivity.this, ivFavoriteActionBar, R.drawable.ic_favorite_border);
  }

  /**
   * Reached once the user has been stored locally; it opens the same confirmation screen as the
   * userLoaded branch below, with the selected slot.
   */
  @Override
  public void onUserPutToLocal() {
    Intent startNextActivityIntent = new Intent(this, KonfirmasiReservasiActivity.class);
    startNextActivityIntent.putExtra("JadwalPraktek", selectedJadwalPraktek);
    startActivityForResult(startNextActivityIntent, JadwalPraktekActivity.RC_KONFIRMASI_RESERVASI);
  }

  /**
   * When no local user is stored yet, the user is first sent through putUserAPI, and the flow
   * resumes in onUserAPIPut.
   */
  @Override
  public void onUserLoadedFromLocal(boolean userLoaded) {
    if (userLoaded) {
      Intent startNextActivityIntent = new Intent(this, KonfirmasiReservasiActivity.class);
      startNextActivityIntent.putExtra("JadwalPraktek", selectedJadwalPraktek);
      startActivityForResult(startNextActivityIntent, JadwalPraktekActivity.RC_KONFIRMASI_RESERVASI);
    } else {
      showLoadingDialogFragment();
      presenter.putUserAPI(FirebaseAuth.getInstance().getCurrentUser());
    }
  }

  /**
   * After the API accepts the user, the presenter is asked to store the user locally before
   * confirmation can open.
   */
  @Override
  public void onUserAPIPut(UserAPI userAPI) {
    closeLoadingDialogFragment();
    presenter.setPutUserToLocal();
  }

  @Override
  public void onUserAPIError(String errorMsg) {
    closeLoadingDialogFragment();
    showAlertDialogOk("Error", errorMsg);
  }

  @Override
  public void onDetailDokterPraktekLoaded(Dokter dokter) {
    initData(dokter);
  }

  /**
   * The throwable's message is passed through Constant.replaceAllString with " server " before
   * being shown.
   */
  @Override
  public void onErrorDetailDokterPraktekLoaded(Throwable throwable) {
    showAlertDialogOk("Error " , Constant.replaceAllString(throwable.getMessage(), " server "));
  }

  /**
   * Signed-out users go through signIn(), and onSignedIn resumes the same check with the slot
   * already stored above.
   */
  @Override
  public void onClick(JadwalPraktek jadwalPraktek) {
    selectedJadwalPraktek = jadwalPraktek;
    if (isSignedIn()) {
      presenter.isUserPutToLocal();
    } else {
      signIn();
    }
  }

  /**
   * Saves the uid of the new Firebase session before resuming the local-user check started by
   * onClick.
   */
  @Override
  public void onSignedIn() {
    presenter.saveCurrentUidLogin(FirebaseAuth.getInstance().getUid());
    presenter.isUserPutToLocal();
  }

  @Override
  public void onSignedOut() {

  }

  /**
   * HTTP errors are split by status code; every other throwable goes to the base handler.
   */
  @Override
  public void showError(Throwable throwable) {
    if (throwable instanceof HttpException) {
      HttpException httpException = (HttpException) throwable;
      // HTTP 409 gets a fixed message. Other HTTP errors show the errors parsed from the response
      // body, and a failure to read that body is logged and shown as a general error.
      if (httpException.code() == HttpURLConnection.HTTP_CONFLICT) {
        DialogFactory.createSimpleOkErrorDialog(this, getString(R.string.lbl_failed), getString(R.string.lbl_tidak_dapat_melakukan_reservasi)).show();
      } else {
        try {
          // Reads the raw error body and maps it to ErrorApi with Gson so its combined error
          // strings can be shown.
          String jsonString = httpException.response().errorBody().string();
          ErrorApi errorApi = new Gson().fromJson(jsonString, ErrorApi.class);
          DialogFactory.createSimpleOkErrorDialog(this, getString(R.string.lbl_failed), errorApi.getStringErrors()).show();
        } catch (IOException e) {
          Timber.d(e, "showError: ");
          super.showError(throwable);
        }
      }
    } else {
      super.showError(throwable);
    }
  }


  /**
   * Name, specialty and rating come from the loaded Dokter, but the photo comes from the DokterApi
   * extra. Any exception is printed and swallowed, so fields after the failing call keep their
   * earlier contents.
   */
  private void initData(Dokter dokter) {
    try {
      tvNamaDokter.setText(dokter.getNamaLengkap());
      tvSpesialisasi.setText(dokter.getSpesialisasi());
      rateDokter.setRating(dokter.getRating());
      if (dokterApi.getPhotoUrl() == null) {
        GlideCustomLoading.setEmptyImage(this, ivPhotoDokter, R.drawable.ic_doctor_color, aviLoadImageDokterJadwalPraktek);
      } else {
        if (dokterApi.getPhotoUrl().equals("")) {
          GlideCustomLoading.setEmptyImage(this, ivPhotoDokter, R.drawable.ic_doctor_color, aviLoadImageDokterJadwalPraktek);
        } else if (dokterApi.getPhotoUrl().equals(null)) {
          GlideCustomLoading.setEmptyImage(this, ivPhotoDokter, R.drawable.ic_doctor_color, aviLoadImageDokterJadwalPraktek);
        } else {
          GlideCustomLoading.setImageFromURL(this, dokterApi.getPhotoUrl(), aviLoadImageDokterJadwalPraktek, ivPhotoDokter, tvGagalMenampilkanGambar);
        }
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Shows the doctor's name and full photo in a title-less dialog whose OK button only dismisses
   * it.
   */
  private void openDialogPhotoProfile(DokterApi dokter) {

    Dialog dialog = new Dialog(this);
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    dialog.setContentView(R.layout.dialog_photo_dokter_one_button);

    TextView tvNama = dialog.findViewById(R.id.tv_nama_dokter);
    ImageView ivImage = dialog.findViewById(R.id.iv_image_chat);
    Button btnOk = dialog.findViewById(R.id.btn_ok);
    AVLoadingIndicatorView aviLoad = dialog.findViewById(R.id.avi_load_image_chat);
    TextView tvGagal = dialog.findViewById(R.id.tv_gagal_menampilkan_gambar);

    tvNama.setText(dokter.getNamaDOkter());
    GlideCustomLoading.setImageFromURL(this, dokter.getPhotoUrl(), aviLoad, ivImage, tvGagal);
    btnOk.setOnClickListener(v -> {
      dialog.dismiss();
    });
    dialog.show();
  }

  /**
   * Order matters here. The extra is read before any dokterApi use, injection happens before
   * attachView, and attachView happens before any presenter load.
   */
  private void setupView() {
    dokterApi = getIntent().getParcelableExtra(EXTRA_DOKTER);

    ButterKnife.bind(this);

    setSupportActionBar(toolbar);
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    getSupportActionBar().setHomeButtonEnabled(true);

    activityComponent().inject(this);
    presenter.attachView(this);
    tvTitleActionBar = toolbar.findViewById(R.id.textview_title_actionbar);
    ivFavoriteActionBar = toolbar.findViewById(R.id.iv_actionbar_favorite);
    tvTitleActionBar.setText(R.string.lbl_kalender_praktek);

    // The favorite icon is hidden when no Firebase user is signed in.
    if (FirebaseAuth.getInstance().getUid() == null) {
      ivFavoriteActionBar.setVisibility(View.GONE);
    }

    boolean isUsingSystemHAI;
    // The HAI system is used only when the BraroNia id is present and non-empty.
    if (dokterApi.getDokterIdBraroNia() != null && !dokterApi.getDokterIdBraroNia().isEmpty()) {
      isUsingSystemHAI = true;

    } else {
      isUsingSystemHAI = false;

    }

    presenter.loadDetailDokterPraktek(dokterApi.getDokterID(), isUsingSystemHAI);
    presenter.loadJadwalCalendar(dokterApi.getDokterID());
    // Builds today's start-of-day string for the first list load. Calendar.MONTH is zero-based, so
    // index 2 becomes "3" and is padded to "03", and day 5 becomes "05", giving YYYY-03-05T00:00.
    Calendar calendar = Calendar.getInstance();
    String year = String.valueOf(calendar.get(Calendar.YEAR));
    String month = String.valueOf(calendar.get(Calendar.MONTH) + 1);
    String day = String.valueOf(calendar.get(Calendar.DAY_OF_MONTH));
    String parsedMonth = month.length() == 1 ? "0" + month : month;
    String parsedDay = day.length() == 1 ? "0" + day : day;
    String date = year + "-" + parsedMonth + "-" + parsedDay + "T00:00";
    presenter.loadJadwalPraktek(dokterApi.getDokterID(), date);
    // The month label starts at the current month, matching the calendar's first page.
    tvKalenderBulan.setText(DateTimeUtil.getStringFromDate(Calendar.getInstance().getTime(), "MMMM, yyyy"));

    // Loads the favorite state once at start so the icon reflects it before any tap.
    progressDialogFavorite = new ProgressDialog(this);
    presenter.getAllFavoriteWithoutProcess();
    // Each tap shows the waiting dialog and hands the doctor and the icon to the presenter; the
    // dialog closes in the favorited success or failure callback.
    ivFavoriteActionBar.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {

        progressDialogFavorite.setMessage(getString(R.string.lbl_mohon_tunggu));
        progressDialogFavorite.show();
        presenter.getAllFavoriteDokter(dokterApi, false, 0, ivFavoriteActionBar);


      }
    });

    btnLihatUlasan.setOnClickListener(view -> ReviewDokterActivity.start(this, dokterApi));
    // A day tap loads that day's slots as an ISO string. A month scroll updates the label and
    // loads that month's dates, passing Calendar.MONTH unchanged, which is zero-based, unlike the
    // +1 used for today's string above.
    calendarviewJadwalPraktekDokter.setListener(new CompactCalendarView.CompactCalendarViewListener() {
      @Override
      public void onDayClick(Date dateClicked) {
        String date = DateTimeUtil.getISOStringFromDate(dateClicked);
        presenter.loadJadwalPraktek(dokterApi.getDokterID(), date);
      }

      @Override
      public void onMonthScroll(Date firstDayOfNewMonth) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(firstDayOfNewMonth);
        tvKalenderBulan.setText(DateTimeUtil.getStringFromDate(firstDayOfNewMonth, "MMMM, yyyy"));
        presenter.loadJadwalCalendar(dokterApi.getDokterID(), calendar.get(Calendar.MONTH), calendar.get(Calendar.YEAR));
      }
    });
  }





  /**
   * One vertical list with 8 dp converted to pixels between rows; this activity receives the row
   * taps through onClick.
   */
  private void setupList() {
    adapter = new JadwalDokterAdapter();
    adapter.setOnClickListener(this);

    LinearLayoutManager layoutManager = new LinearLayoutManager(this);
    VerticalSpaceItemDecoration verticalDecoration = new VerticalSpaceItemDecoration(ScreenUtil.convertDpToPx(this, 8));

    rvJadwalPraktek.setLayoutManager(layoutManager);
    rvJadwalPraktek.setAdapter(adapter);
    rvJadwalPraktek.addItemDecoration(verticalDecoration);
  }

  /**
   * Shows the patient picker for the selected slot. Tapping a patient opens a yes/no dialog, and
   * only yes goes on to onPilihPasien.
   */
  private void showPilihPasienFragment() {
    FragmentManager fm = getSupportFragmentManager();
    PilihPasienFragment fragment = PilihPasienFragment.newInstance(selectedJadwalPraktek);
    final Activity activity = this;
    fragment.setPasienClickListener(pasien -> {
      // Two string resources are joined into one format string, filled with the doctor's name and
      // then the patient's name.
      String body = String.format(activity.getString(R.string.lbl_apakah_ingin_melakukan_reservasike) + activity.getString(R.string.lbl_utk_pasien_atas_nama),
        selectedJadwalPraktek.getNamaDOkter(), pasien.getNama()
      );
      DialogFactory.createYesNoDialog(activity, activity.getString(R.string.lbl_reservasi), body, (dialogInterface, i) -> {
        onPilihPasien(pasien);
      }).show();
    });
    fragment.show(getSupportFragmentManager(), TAG_PILIH_PASIEN);
  }

  /**
   * Starts saving the reservation, then dismisses the picker found by its tag; the lookup is null
   * when the picker is already gone.
   */
  private void onPilihPasien(UserPasien pasien) {
    presenter.saveReservasi(pasien, selectedJadwalPraktek);
    PilihPasienFragment fragment = (PilihPasienFragment) getSupportFragmentManager().findFragmentByTag(TAG_PILIH_PASIEN);
    if (fragment != null) {
      fragment.dismiss();
    }
  }
}
