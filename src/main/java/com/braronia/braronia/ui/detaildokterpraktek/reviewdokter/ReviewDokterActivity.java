/*
 * Shows the reviews of one doctor and lets a signed-in user add a review. The doctor comes in as
 * an intent extra set by start. initView binds the views, injects and attaches the presenter, then
 * asks it for the review list and, if a Firebase user is signed in, for that user's profile. The
 * presenter answers through the View callbacks on the main thread: the list fills the adapter or
 * shows the no-data text, and the profile is kept in currentUser. A review sent from the dialog
 * triggers a list reload and a rating update once the send succeeds.
 */
package com.braronia.braronia.ui.detaildokterpraktek.reviewdokter;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.firebase.auth.FirebaseAuth;
import com.braronia.braronia.R;
import com.braronia.braronia.data.network.base.model.DokterApi;
import com.braronia.braronia.data.network.firestore.model.DokterReview;
import com.braronia.braronia.data.network.firestore.model.User;
import com.braronia.braronia.ui.base.BaseActivity;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.List;

import javax.inject.Inject;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public class ReviewDokterActivity extends BaseActivity implements ReviewDokterContract.View {

    /**
     * Key under which start stores the doctor and initView reads it back with getParcelableExtra;
     * both sides must use this same constant.
     */
    private static final String EXTRA_DOKTER = "EXTRA_DOKTER_REVIEW";

    @BindView(R.id.avi_load_image_photo_profile)
    AVLoadingIndicatorView aviLoadImagePhotoProfile;
    @BindView(R.id.tv_gagal_menampilkan_gambar)
    TextView tvGagalMenampilkanGambar;
    @BindView(R.id.iv_profile_image)
    ImageView ivProfileImage;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.collapsing_toolbar)
    CollapsingToolbarLayout collapsingToolbar;
    @BindView(R.id.tv_total_number_rating)
    TextView tvTotalNumberRating;
    @BindView(R.id.total_star_rating)
    MaterialRatingBar totalStarRating;
    @BindView(R.id.tv_total_pemberi_bintang)
    TextView tvTotalPemberiBintang;
    @BindView(R.id.ll_percentage_5)
    LinearLayout llPercentage5;
    @BindView(R.id.constrain_layout_5)
    ConstraintLayout constrainLayout5;
    @BindView(R.id.ll_percentage_4)
    LinearLayout llPercentage4;
    @BindView(R.id.constrain_layout_4)
    ConstraintLayout constrainLayout4;
    @BindView(R.id.ll_percentage_3)
    LinearLayout llPercentage3;
    @BindView(R.id.constrain_layout_3)
    ConstraintLayout constrainLayout3;
    @BindView(R.id.ll_percentage_2)
    LinearLayout llPercentage2;
    @BindView(R.id.constrain_layout_2)
    ConstraintLayout constrainLayout2;
    @BindView(R.id.ll_percentage_1)
    LinearLayout llPercentage1;
    @BindView(R.id.constrain_layout_1)
    ConstraintLayout constrainLayout1;
    @BindView(R.id.progressbar)
    ProgressBar progressbar;
    @BindView(R.id.tv_tidak_ada_data)
    TextView tvTidakAdaData;
    @BindView(R.id.recyclerview_review)
    RecyclerView recyclerviewReview;
    @BindView(R.id.fab_add_review)
    FloatingActionButton fabAddReview;
    @BindView(R.id.scroll)
    NestedScrollView scroll;
    @BindView(R.id.coordinator)
    CoordinatorLayout coordinator;

    /**
     * Filled by activityComponent().inject in initView and null before that call, so nothing may
     * use it earlier.
     */
    @Inject
    ReviewDokterPresenter presenter;

    /**
     * Doctor read from the launching intent. It is passed to every list and rating request, and
     * its ID goes to sendReviewDokter.
     */
    private DokterApi dokterApiGlobal;
    /**
     * Stays null until onUserLoaded runs; the dialog's send button refuses to build a review while
     * it is null.
     */
    private User currentUser;
    /**
     * Shown while a review is being sent, and dismissed by the send, rating and profile callbacks.
     */
    private ProgressDialog progressDialog;
    private ReviewDokterAdapter adapter;

    /**
     * Launches the screen for one doctor. The DokterApi must travel in the intent because initView
     * has no other source for it.
     */
    public static void start(Context context, DokterApi dokterApi) {
        Intent intent = new Intent(context, ReviewDokterActivity.class);
        intent.putExtra(EXTRA_DOKTER, dokterApi);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_review_dokter);

        initView();
    }

    private void initView() {
        // Views are bound first so the fields are set before anything touches them. The presenter
        // is then injected and attached, so its callbacks have a view to reach.
        ButterKnife.bind(this);
        activityComponent().inject(this);
        presenter.attachView(this);

        setSupportActionBar(toolbar);

        dokterApiGlobal = getIntent().getParcelableExtra(EXTRA_DOKTER);
        progressDialog = new ProgressDialog(this);

        // A null Firebase UID means nobody is signed in: the add button is hidden and no profile
        // is requested, so currentUser stays null.
        if (FirebaseAuth.getInstance().getUid() == null) {
            fabAddReview.setVisibility(View.GONE);
        } else {
            fabAddReview.setVisibility(View.VISIBLE);
            presenter.getUser();
        }
        fabAddReview.setOnClickListener(view -> openDialogReview());

        // Loading state: only the spinner shows until one of the review-list callbacks replaces it
        // with the list or the no-data text.
        progressbar.setVisibility(View.VISIBLE);
        recyclerviewReview.setVisibility(View.GONE);
        tvTidakAdaData.setVisibility(View.GONE);

        presenter.getAllListReviewDokter(dokterApiGlobal);

        // The list callback is delivered through the main-thread scheduler, so it runs after this
        // method returns, when the adapter built here already exists.
        initList();
    }

    /**
     * The review is written as the loaded profile, with the stars and text from the dialog.
     */
    private void openDialogReview() {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_review);
        EditText etUlasan = dialog.findViewById(R.id.et_ulasan);
        MaterialRatingBar rateStar = dialog.findViewById(R.id.rate_star);
        dialog.findViewById(R.id.btn_kirim_ulasan).setOnClickListener(view -> {
            // Checks run in order and stop at the first failure: empty text marks the field, then
            // a rating that rounds to zero, then a profile that has not loaded yet.
            if (TextUtils.isEmpty(etUlasan.getText().toString())) {
                etUlasan.setError(getString(R.string.error_required_field));
            } else if (Math.round(rateStar.getRating()) == 0) {
                showToast(getString(R.string.lbl_rating_harus_diisi));
            } else if (currentUser == null) {
                // The dialog stays open and the profile is requested again, so the user can tap
                // send again once onUserLoaded has set currentUser.
                showToast(getString(R.string.lbl_mohon_tunggu));
                presenter.getUser();
            } else {
                dialog.dismiss();
                progressDialog.setMessage(getString(R.string.lbl_mohon_tunggu));
                progressDialog.show();
                DokterReview review = new DokterReview();
                review.setIdUser(currentUser.getId());
                review.setUserName(currentUser.getNama());
                // A missing photo URL is stored as an empty string rather than null.
                review.setPhotoUser(currentUser.getUrlGambar() == null ? "" : currentUser.getUrlGambar());
                review.setReview(etUlasan.getText().toString());
                // Uses the same rounding as the check above, so the stored count is at least 1.
                review.setTotalStarGiven(Math.round(rateStar.getRating()));
                presenter.sendReviewDokter(review, dokterApiGlobal.getDokterID());
            }
        });
        dialog.show();
    }

    private void initList() {
        adapter = new ReviewDokterAdapter();

        recyclerviewReview.setLayoutManager(new LinearLayoutManager(this));
        recyclerviewReview.setAdapter(adapter);
    }


    @Override
    public void onSendReviewDokterSuccessfully(DokterReview dokterReview) {
        // The returned review is passed on to the rating update, and the list is fetched again so
        // the new review appears; the two requests run independently.
        progressDialog.dismiss();

        presenter.getAllListReviewDokter(dokterApiGlobal);
        presenter.updateRatingDokter(dokterReview, dokterApiGlobal);
    }

    @Override
    public void onSendReviewDokterFailed(String msg) {
        progressDialog.dismiss();
        showToast(msg);
    }

    @Override
    public void onUpdateRatingDokterSuccessfully(DokterApi dokterApi) {
        progressDialog.dismiss();
    }

    @Override
    public void onUpdateRatingDokterFailed(String msg) {
        progressDialog.dismiss();
        showToast(msg);
    }

    @Override
    public void onGetAllReviewDokterSuccessfully(List<DokterReview> dokterReviewList) {
        progressbar.setVisibility(View.GONE);
        if (dokterReviewList.isEmpty()) {
            tvTidakAdaData.setVisibility(View.VISIBLE);
            recyclerviewReview.setVisibility(View.GONE);
        } else {
            tvTidakAdaData.setVisibility(View.GONE);
            recyclerviewReview.setVisibility(View.VISIBLE);
            adapter.setDataReview(dokterReviewList);
        }

    }

    @Override
    public void onGetAllReviewDokterFailed(String msg) {
        // The error message is not shown, so a failed load looks the same as a doctor with no
        // reviews.
        progressbar.setVisibility(View.GONE);
        tvTidakAdaData.setVisibility(View.VISIBLE);
        recyclerviewReview.setVisibility(View.GONE);
    }

    @Override
    public void onUserLoaded(User user) {
        this.currentUser = user;
    }

    @Override
    public void onUserFailedLoaded(String msg) {
        // The failure message is shown as a toast; currentUser stays as it was.
        progressDialog.dismiss();
        showToast(msg);
    }


}
