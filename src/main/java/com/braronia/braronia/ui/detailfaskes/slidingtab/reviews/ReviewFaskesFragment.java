/*
 * Shows a facility's reviews: a rating summary with one bar per star level, a paged review list,
 * and a dialog in which a signed-in user can post a review. onViewCreated binds the views, injects
 * and attaches the presenter, then asks for the facility, the summary and the first page; results
 * come back through the ReviewFaskesContract.View callbacks. Paging state (currentIndex,
 * isLoading, isLastPage) is advanced by the scroll-view listener and reset by pull-to-refresh and
 * by a successful post before each page request. onDestroyView removes the scroll listener,
 * unbinds the views and detaches the presenter.
 */
package com.braronia.braronia.ui.detailfaskes.slidingtab.reviews;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.firebase.auth.FirebaseAuth;
import com.braronia.braronia.R;
import com.braronia.braronia.data.network.base.model.FaskesSummaryAPIModel;
import com.braronia.braronia.data.network.base.model.PaginationResult;
import com.braronia.braronia.data.network.base.model.ReviewFaskesAPI;
import com.braronia.braronia.data.network.firestore.model.Faskes;
import com.braronia.braronia.data.network.firestore.model.User;
import com.braronia.braronia.ui.base.BaseFragment;
import com.braronia.braronia.utils.DateTimeUtil;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public class ReviewFaskesFragment extends BaseFragment implements ReviewFaskesContract.View {

    Unbinder unbinder;

    @BindView(R.id.total_star_rating)
    MaterialRatingBar totalStarRating;

    @BindView(R.id.tv_total_pemberi_bintang)
    TextView totalPemberiBintang;

    @BindView(R.id.progress_5)
    ProgressBar progressBar5;

    @BindView(R.id.progress_4)
    ProgressBar progressBar4;

    @BindView(R.id.progress_3)
    ProgressBar progressBar3;

    @BindView(R.id.progress_2)
    ProgressBar progressBar2;

    @BindView(R.id.progress_1)
    ProgressBar progressBar1;

    @BindView(R.id.tv_total_number_rating)
    TextView tvTotalNumberRating;

    @BindView(R.id.rl_progressbar_1)
    RelativeLayout rlProgressbar1;

    @BindView(R.id.rl_progressbar_2)
    RelativeLayout rlProgressbar2;

    @BindView(R.id.rl_progressbar_3)
    RelativeLayout rlProgressbar3;

    @BindView(R.id.rl_progressbar_4)
    RelativeLayout rlProgressbar4;

    @BindView(R.id.rl_progressbar_5)
    RelativeLayout rlProgressbar5;

    @BindView(R.id.recyclerview_review)
    RecyclerView recyclerView;

    @BindView(R.id.sr_review)
    SwipeRefreshLayout refreshLayout;

    @BindView(R.id.shimmer_list_review)
    ShimmerFrameLayout shimmerFrameLayout;

    @BindView(R.id.tv_tidak_ada_data)
    TextView tvNoData;

    @BindView(R.id.ll_create_review)
    LinearLayout fabAddReview;

    private Faskes currentFaskes;
    private ProgressDialog progressDialog;
    private User currentUser;

    private ReviewPaginationAdapter adapter;

    private LinearLayoutManager linearLayoutManager;

    /**
     * Number of the page last requested; 0 is the first page and each further load adds one.
     */
    private int currentIndex = 0;

    /**
     * Set when a page comes back with fewer than PAGE_SIZE reviews; while it is true, no scroll
     * listener asks for another page.
     */
    private boolean isLastPage = false;
    /**
     * True while a page request is out; a list result or an error clears it, so scrolling does not
     * start a second request meanwhile.
     */
    private boolean isLoading = false;

    private RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            int visibleItemCount = linearLayoutManager.getChildCount();
            int totalItemCount = linearLayoutManager.getItemCount();
            int firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
            // Asks for another page only when no request is out, more pages may exist, the last
            // loaded item is on screen and at least one full page is loaded; e.g. 10 items with 7
            // visible starting at position 3 gives 7 + 3 = 10 >= 10.
            if (!isLoading && !isLastPage
                    && visibleItemCount + firstVisibleItemPosition >= totalItemCount
                    && firstVisibleItemPosition >= 0
                    && totalItemCount >= PAGE_SIZE) {
                isLoading = true;
                loadRefresh();
                // The index is raised before the request so the presenter gets the next page
                // number.
                currentIndex++;
                presenter.getListFaskesReview(currentIndex, PAGE_SIZE);
            }
        }

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
        }
    };

    /**
     * Reviews loaded since the last reset; only its size is read, to choose between the list and
     * the no-data text. Being a HashSet, it counts reviews that are equal by equals only once.
     */
    private Set<ReviewFaskesAPI> listAllReviewApi = new HashSet<>();

    /**
     * Reviews per page; used both as the request size and as the cut-off for spotting the last
     * page.
     */
    public static final int PAGE_SIZE = 10;

    @Inject
    ReviewFaskesPresenter presenter;

    @BindView(R.id.nested)
    NestedScrollView nestedScrollView;

    private ViewTreeObserver.OnScrollChangedListener onScrollChangedListener;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_review_faskes, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views are bound before any code below uses them; the unbinder is kept for onDestroyView.
        unbinder = ButterKnife.bind(this, view);

        // The presenter field is injected on this line, so nothing above it may use the presenter.
        activityComponent().inject(this);
        presenter.attachView(this);
        progressDialog = new ProgressDialog(getActivity());
        // The create-review button shows only when Firebase reports a signed-in user id;
        // openDialogReview reads that user.
        if (FirebaseAuth.getInstance().getUid() == null) {
            fabAddReview.setVisibility(View.GONE);
        } else {
            fabAddReview.setVisibility(View.VISIBLE);
        }
        // The shimmer covers the list until the first page result arrives and hides it.
        showShimmer();
        presenter.loadCurrentFaskes();
        presenter.getReviewSummaryAPI();
        tvNoData.setVisibility(View.GONE);
        initList();
        // Refresh goes back to page 0 and clears both the set and the adapter, so the first page
        // is not appended after the old items. The refresh spinner is closed right away.
        refreshLayout.setOnRefreshListener(() -> {
            closeRefresh();
            listAllReviewApi.clear();
            adapter.clear();
            currentIndex = 0;
            presenter.getListFaskesReview(currentIndex, PAGE_SIZE);
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The scroll-changed listener is removed before unbinding, while nestedScrollView is still
        // bound.
        nestedScrollView.getViewTreeObserver().removeOnScrollChangedListener(onScrollChangedListener);
        unbinder.unbind();
        presenter.dettachView();
    }

    @Override
    public void onCurrentFaskesLoaded(Faskes faskes) {
        currentFaskes = faskes;
    }

    /**
     * After a successful post, the summary and the list are both reloaded from page 0, so the new
     * review and the new averages appear.
     */
    @Override
    public void onReviewPostedSuccessfully(ReviewFaskesAPI faskesReview) {
        progressDialog.dismiss();
        showShimmer();
        listAllReviewApi.clear();
        adapter.clear();
        currentIndex = 0;
        presenter.getReviewSummaryAPI();
        presenter.getListFaskesReview(currentIndex, PAGE_SIZE);
    }

    @Override
    public void onGetListReviewFaskesSuccessfully(PaginationResult<ReviewFaskesAPI> paginationResult) {
        hideShimmer();
        closeRefresh();
        isLoading = false;
        // A short page marks the end; e.g. 7 reviews against PAGE_SIZE 10 sets isLastPage. A full
        // page of 10 leaves it false, so one more page is tried.
        isLastPage = paginationResult.getData().size() < PAGE_SIZE;
        List<ReviewFaskesAPI> list = new ArrayList<>();
        list.addAll(paginationResult.getData());
        // Computed from the item count before this page is added; e.g. with 20 items already shown
        // it is 19 + 10 = 29.
        int pages = (adapter.getItemCount() - 1) + PAGE_SIZE;
        listAllReviewApi.addAll(list);
        adapter.addAll(list);

        // The adapter's loading flag is turned off when pages is at least this page's size; e.g.
        // 29 >= 10, while an empty adapter gives 9 against a full page of 10 and leaves the flag
        // as it is.
        if (pages >= paginationResult.getData().size()) {
            adapter.setLoading(false);
        }
        // The no-data text depends on all loaded reviews, not on this page alone, so an empty
        // later page keeps the earlier reviews on screen.
        if (listAllReviewApi.size() == 0) {
            tvNoData.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        } else {
            tvNoData.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onGetSummarySuccessFully(FaskesSummaryAPIModel summaryAPIModel) {
        initData(summaryAPIModel);
    }

    @Override
    public void onErrorReview(String title, String message) {
        progressDialog.dismiss();
        // Clearing isLoading lets scrolling ask for a page again after a failure.
        isLoading = false;
        closeRefresh();
        showAlertDialogOk(title, message);
    }

    @OnClick({R.id.ll_create_review})
    public void onViewCLicked(View view) {
        if (view.getId() == R.id.ll_create_review) {
            openDialogReview();
        }
    }
    private void loadRefresh() { refreshLayout.setRefreshing(true);  }
    private void closeRefresh() { refreshLayout.setRefreshing(false); }
    /**
     * Shimmer and list swap visibility, so only one of them shows at a time.
     */
    private void showShimmer() {
        shimmerFrameLayout.setVisibility(View.VISIBLE);
        shimmerFrameLayout.startShimmer();
        recyclerView.setVisibility(View.GONE);
    }
    private void hideShimmer() {
        shimmerFrameLayout.setVisibility(View.GONE);
        shimmerFrameLayout.stopShimmer();
        recyclerView.setVisibility(View.VISIBLE);
    }
    private void initData(FaskesSummaryAPIModel summaryAPIModel) {
        // Shows the voter count followed by the localized total label.
        totalPemberiBintang.setText(summaryAPIModel.getJumlahVoter() + " " +getResources().getString(R.string.lbl_total));
        totalStarRating.setRating(Float.parseFloat(String.valueOf(summaryAPIModel.getBintang())));
        // A default DecimalFormat for the locale drops the decimal separator for whole numbers and
        // keeps at most three fraction digits; e.g. 4.0 shows as 4 and 4.25 as 4.25.
        DecimalFormat df = new DecimalFormat();
        df.setDecimalSeparatorAlwaysShown(false);
        tvTotalNumberRating.setText(df.format(summaryAPIModel.getBintang()));
        setRatingProgressbar(summaryAPIModel);
    }
    private void setRatingProgressbar(FaskesSummaryAPIModel summaryAPIModel) {
        // Each bar shows that star level's share of all voters as a percentage, truncated by the
        // int cast; e.g. 7 of 12 voters gives 58.33, so the bar is set to 58.
        progressBar5.setProgress((int) ((summaryAPIModel.getBintang5() / (double) summaryAPIModel.getJumlahVoter()) * 100));
        progressBar4.setProgress((int) ((summaryAPIModel.getBintang4() / (double) summaryAPIModel.getJumlahVoter()) * 100));
        progressBar3.setProgress((int) ((summaryAPIModel.getBintang3() / (double) summaryAPIModel.getJumlahVoter()) * 100));
        progressBar2.setProgress((int) ((summaryAPIModel.getBintang2() / (double) summaryAPIModel.getJumlahVoter()) * 100));
        progressBar1.setProgress((int) ((summaryAPIModel.getBintang1() / (double) summaryAPIModel.getJumlahVoter()) * 100));
    }
    private void initList() {
        adapter = new ReviewPaginationAdapter();
        linearLayoutManager = new LinearLayoutManager(getActivity());
        // Nested scrolling is off so that the enclosing NestedScrollView scrolls the list; this is
        // why paging watches the scroll view.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);

        // Load the next page once the scroll view reaches its bottom
        nestedScrollView.getViewTreeObserver().addOnScrollChangedListener(onScrollChangedListener = new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                // The scroll view's last child is its content. Its bottom minus the visible bottom
                // (height plus scrollY) is 0 only when scrolled to the very end; e.g. bottom 2400,
                // height 800 and scrollY 1600 give 0.
                View view = nestedScrollView.getChildAt(nestedScrollView.getChildCount() - 1);

                int diff = (view.getBottom() - (nestedScrollView.getHeight() + nestedScrollView
                        .getScrollY()));

                if (diff == 0 && !isLoading && !isLastPage) {
                    isLoading = true;
                    loadRefresh();
                    currentIndex++;
                    presenter.getListFaskesReview(currentIndex, PAGE_SIZE);
                }
            }
        });
          // The first page is requested only after the listener is in place.
          presenter.getListFaskesReview(currentIndex, PAGE_SIZE);
    }
    private void openDialogReview() {
        Dialog dialog = new Dialog(getActivity());
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_review);
        EditText etUlasan = (EditText) dialog.findViewById(R.id.et_ulasan);
        MaterialRatingBar materialRatingBar = (MaterialRatingBar) dialog.findViewById(R.id.rate_star);
        Button btnKirimUlasan = (Button) dialog.findViewById(R.id.btn_kirim_ulasan);

        btnKirimUlasan.setOnClickListener(view -> {
            // Empty review text puts an error on the field, and a rating that rounds to 0 shows a
            // toast. In both cases the dialog stays open.
            if (TextUtils.isEmpty(etUlasan.getText().toString())) {
                etUlasan.setError(getActivity().getString(R.string.error_required_field));
            } else {
                if (Math.round(materialRatingBar.getRating()) == 0) {
                    showToast(getResources().getString(R.string.lbl_rating_harus_diisi));
                } else {
                    dialog.dismiss();
                    progressDialog.setMessage(getActivity().getString(R.string.lbl_mohon_tunggu));
                    progressDialog.show();
                    ReviewFaskesAPI reviewFaskesAPI = new ReviewFaskesAPI();
                    reviewFaskesAPI.setAktif(true);
                    // The rating is rounded the same way as in the check above, so a review that
                    // gets this far has at least one star.
                    reviewFaskesAPI.setBintang(Math.round(materialRatingBar.getRating()));
                    // Reads the signed-in user's display name; the button that opens this dialog
                    // is shown only when a user id exists.
                    reviewFaskesAPI.setNamaUser(FirebaseAuth.getInstance().getCurrentUser().getDisplayName());
                    reviewFaskesAPI.setFaskesIdBraroNia(1);
                    // The current time is sent as an ISO string, the form that
                    // DateTimeUtil.getStringFromISODateString reads.
                    reviewFaskesAPI.setTanggal(DateTimeUtil.getISOStringFromDate(new Date()));
                    reviewFaskesAPI.setReview(etUlasan.getText().toString());
                    reviewFaskesAPI.setUserIdBraroNia(FirebaseAuth.getInstance().getUid());
                    // The progress dialog shown above is dismissed by onReviewPostedSuccessfully
                    // or by onErrorReview.
                    presenter.postFaskesReviewAPI(reviewFaskesAPI);
                }
            }
        });
        dialog.show();
    }
}
