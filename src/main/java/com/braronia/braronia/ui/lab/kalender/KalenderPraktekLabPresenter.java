package com.braronia.braronia.ui.lab.kalender;

import android.text.TextUtils;

import com.google.firebase.auth.FirebaseAuth;
import com.braronia.braronia.App;
import com.braronia.braronia.R;
import com.braronia.braronia.data.DataManager;
import com.braronia.braronia.data.network.base.model.PasienAPI;
import com.braronia.braronia.data.network.base.model.Reservasi;
import com.braronia.braronia.data.network.firestore.model.Faskes;
import com.braronia.braronia.data.network.firestore.model.User;
import com.braronia.braronia.data.network.firestore.model.UserPasienFaskes;
import com.braronia.braronia.ui.base.BasePresenter;
import com.braronia.braronia.utils.Constant;
import com.braronia.braronia.utils.DateTimeUtil;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Collections;
import java.util.Date;

import javax.inject.Inject;

import retrofit2.HttpException;

/**
 * Loads the user profile and the patient list for the current Faskes through DataManager and
 * reports results to the attached view. Saving chains several steps into one RxJava pipeline:
 * Faskes lookup, local profile, the patient's Faskes record, reservation building and the save
 * call. The Faskes found in the first step is kept in a field because later steps of the same
 * chain read it. Every public method first checks that a view is attached.
 */
public class KalenderPraktekLabPresenter extends BasePresenter<KalenderPraktekLabContract.View> implements KalenderPraktekLabContract.Presenter {

	/**
	 * Set in the first step of saveReservasi's chain and read by the getUserPasienFaskes and save
	 * steps that follow it.
	 */
	private Faskes currentFaskes;

	final DataManager dataManager;
	@Inject
	public KalenderPraktekLabPresenter(DataManager dataManager) {
		this.dataManager = dataManager;
	}

	@Override
	public void loadUserProfile() {
		checkViewAttached();
		// Emits at most one user. On completion without a value the view receives null, and errors
		// produce no callback.
		dataManager.getUserProfile()
		.compose(transformMaybe())
		.subscribe(user -> {
			getMvpView().onUserProfileLoaded(user);
		}, throwable -> {

		}, () -> {
			getMvpView().onUserProfileLoaded(null);
		});
	}

	@Override
	public void loadPasienRelasi() {
		checkViewAttached();
		// Without a signed-in Firebase user, the view gets an empty list and no request is made.
		if(dataManager.getFirebaseUser() == null) {
			getMvpView().onPasienRelasiLoaded(Collections.emptyList());
			return;
		}
		// Fetches up to 1000 patients from offset 0 for the signed-in uid under the current
		// Faskes.
		dataManager.getCurrentFaskes().flatMap(faskes -> dataManager.getListPasienAPI(FirebaseAuth.getInstance().getUid(),0, 1000, faskes))
		.compose(transformSingle())
		.subscribe(result -> getMvpView().onPasienRelasiLoaded(result.getData()), throwable -> {
			getMvpView().onPasienRelasiError(Constant.replaceAllString(throwable.getMessage(), " server "));
		});
	}

	@Override
	public void saveReservasi(String noAnggota, PasienAPI selectedPasien, String untukTanggal, int type_pasien, String mRM,
							  String noRujukan, String memo) {
		checkViewAttached();
		// Added to compositeDisposable so the pipeline can be disposed together with the
		// presenter's other subscriptions.
		compositeDisposable.add(dataManager.getCurrentFaskes().flatMap(faskes -> {
			currentFaskes = faskes;
			return Single.just(dataManager.getLocalUserProfile());
		}).subscribeOn(Schedulers.io()).flatMap(localUser -> {
			// selectedPasien must be non-null, because its BraroNia patient id and currentFaskes
			// identify the patient's Faskes record used to build the reservation.
			return dataManager.getUserPasienFaskes(selectedPasien.getPasienIdBraroNia(), currentFaskes.getId()).map(userPasienFaskes -> getReservasi(selectedPasien, localUser, userPasienFaskes, untukTanggal, noAnggota, mRM, noRujukan, type_pasien, memo));
		}).observeOn(Schedulers.io()).flatMap(reservasi -> dataManager.saveReservasiPenunjang(currentFaskes, reservasi))
		.observeOn(Schedulers.io())
		.observeOn(AndroidSchedulers.mainThread())
		.doFinally(()->{
			getMvpView().showLoading(false);
		}).subscribe(reservasi -> {
			getMvpView().onReservasiSaved(reservasi);
		}, e -> {
			// 409 means the reservation already exists. 400 shows the closed-reservation string
			// resource. Any other HTTP code, or a non-HTTP error, passes its message on as a
			// rejection.
			if (e instanceof HttpException) {
				if (((HttpException) e).code() == 409) { // CONFLICT
					getMvpView().onReservasiSudahAda();
				}else if (((HttpException) e).code() == 400) {
					getMvpView().onReservasiTidakValid(App.getInstance().getApplicationContext().getString(R.string.lbl_reservasi_sudah_ditutup));
				}else {
					getMvpView().onReservasiTidakValid(Constant.replaceAllString(e.getMessage(), " server "));
				}
			} else {
				getMvpView().onReservasiTidakValid(Constant.replaceAllString(e.getMessage(), " server "));
			}
		}));
	}

	/**
	 * Combines patient data, the local user's id and phone, and the form values into a new
	 * Reservasi. The Faskes record is passed in but not read here. The creation time is the
	 * current date in ISO form.
	 */
	private Reservasi getReservasi(PasienAPI pasien, User localUser, UserPasienFaskes userPasienFaskes, String untukTanggal,
				   String noAnggota, String mrn, String noRujukan, int type_pasien, String memo) {
		Reservasi reservasi=new Reservasi();

		reservasi.setNama(pasien.getNama());
		reservasi.setUntukTanggal(untukTanggal);

		String mobileTanggalLahir=null;
		// Null or empty mrn stores null in both NRM fields. For example, "" gives null and "123"
		// gives "123".
		if(mrn==null || TextUtils.isEmpty(mrn)){
			reservasi.setNRM(null);
		}else{
			reservasi.setNRM(mrn);
		}
		reservasi.setMobileTanggalLahirPasien(DateTimeUtil.getISOStringFromDate(pasien.getTanggalLahir()));
		reservasi.setMobileKeteranganNoAnggota(noAnggota);
		reservasi.setMobileKeteranganNoRujukan(noRujukan);
		// For example, 0 sets the new-patient flag to true, and 1 sets it to false.
		if(type_pasien==0)
			reservasi.setMobileKeteranganPasienBaru(true);
		else
			reservasi.setMobileKeteranganPasienBaru(false);

		if(mrn==null || TextUtils.isEmpty(mrn))
		{
			reservasi.setMobileKeteranganNRM(null);
		}else
		{
			reservasi.setMobileKeteranganNRM(mrn);
		}

		reservasi.setTanggal(DateTimeUtil.getISOStringFromDate(new Date()));
		reservasi.setBraroNiaUserId(localUser.getId());
		reservasi.setBraroNiaRelasiId(pasien.getPasienIdBraroNia());
		reservasi.setPhone(localUser.getNoHp());
		reservasi.setAlamat(pasien.getAlamat());
		reservasi.setMemo(memo);
		// mobileTanggalLahir is never reassigned, so a missing birth date stores null.
		reservasi.setTanggalLahir(pasien.getTanggalLahir() != null ? DateTimeUtil.getISOStringFromDate(pasien.getTanggalLahir()) : mobileTanggalLahir);

		return reservasi;
	}
}
