/*
 * Shows one health facility's detail tab: image, name, address, contact fields, an HTML
 * description and a star rating. Taps on the contact rows open an email, phone, in-app web view or
 * reservation screen. On creation it binds its views, gets its presenter injected and attaches to
 * it, then asks the presenter for the rating summary, the first-launch flag and the current
 * facility; each answer comes back through a contract callback. The loaded facility is kept in
 * currentFaskes, which the website and reservation taps read. A shimmer placeholder covers the
 * rating bar until the summary callback or its error callback arrives.
 */
package com.braronia.braronia.ui.detailfaskes.slidingtab.informationfaskes;

import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.elconfidencial.bubbleshowcase.BubbleShowCase;
import com.elconfidencial.bubbleshowcase.BubbleShowCaseBuilder;
import com.elconfidencial.bubbleshowcase.BubbleShowCaseListener;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.braronia.braronia.R;
import com.braronia.braronia.data.network.base.model.FaskesSummaryAPIModel;
import com.braronia.braronia.data.network.firestore.model.Faskes;
import com.braronia.braronia.ui.base.BaseFragment;
import com.braronia.braronia.ui.openwebdoc.OpenWebDocActivity;
import com.braronia.braronia.ui.section.PoliActivity;
import com.braronia.braronia.utils.Constant;

import javax.inject.Inject;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public class DetailInformasiFaskesFragment extends BaseFragment implements DetailInformationFaskesContract.View {

    /******** ALL STATIC FIELD **********/
    public static final String IS_FAVORITE = "PoliDetailInformasiFaskesFragmentActivity.IS_FAVORITE";
    public static final String INFORMASI_UMUM = "PoDetailInformasiFaskesFragmentliActivity.INFORMASI_UMUM";
    public static final String ALAMAT = "DetailInformasiFaskesFragment.ALAMAT";
    public static final String PHONE_NUMBER = "DetailInformasiFaskesFragment.PHONE_NUMBER";
    public static final String EMAIL = "DetailInformasiFaskesFragment.EMAIL";
    /*********************************/

    @BindView(R.id.iv_faskes_rumah_sakit)
    ImageView ivRsIcon;

    @BindView(R.id.tv_nama_rumah_sakit)
    TextView tvNamaRumahSakit;

    @BindView(R.id.tv_alamat_rumah_sakit)
    TextView tvAlamatRumahSakit;

    @BindView(R.id.tv_informasi_umum)
    TextView tvInformasiUmum;

    @BindView(R.id.tv_email_faskes_rumah_sakit)
    TextView tvEmail;

    @BindView(R.id.tv_telephone_faskes_rumah_sakit)
    TextView tvTelephone;

    @BindView(R.id.iv_email_faskes_rumah_sakit)
    ImageView ivEmail;

    @BindView(R.id.iv_call_faskes_rumah_sakit)
    ImageView ivTelephone;

    @BindView(R.id.btn_reservasi)
    ImageView btnReservasi;

    @BindView(R.id.rate_faskes)
    MaterialRatingBar materialRatingBar;

    @BindView(R.id.tv_website_faskes_rumah_sakit)
    TextView tvWebsiteFaskesRumahSakit;

    @BindView(R.id.iv_website_faskes_rumah_sakit)
    ImageView ivWebsiteFaskesRumahSakit;

    @BindView(R.id.shimmer_rate)
    ShimmerFrameLayout shimmerRate;

    @BindView(R.id.ll_email_faskes)
    LinearLayout llEmailFaskes;

    @BindView(R.id.ll_phone_faskes)
    LinearLayout llPhoneFaskes;

    @BindView(R.id.ll_website_faskes)
    LinearLayout llWebsiteFaskes;

    /**
     * Two separate bindings of the same fields are held, one made in onCreateView and one in
     * onViewCreated; onDestroyView releases both.
     */
    Unbinder viewCreateUnbinder;
    Unbinder viewCreatedUnbinder;

    @Inject
    DetailInformationFaskesPresenter presenter;

    /**
     * Null until onCurrentFaskesLoaded runs; the website and reservation taps check it and do
     * nothing before the facility has loaded.
     */
    private Faskes currentFaskes;
    private ProgressDialog progressDialog;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with attachToRoot false because the fragment manager adds the returned view to
        // the container itself.
        View v = inflater.inflate(R.layout.fragment_informasi_faskes, container, false);
        viewCreateUnbinder = ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewCreatedUnbinder = ButterKnife.bind(this, view);
        // Injection must come before attachView and the presenter calls below, since presenter is
        // null until then; attaching before the requests lets their callbacks reach this view.
        activityComponent().inject(this);
        presenter.attachView(this);

        // The shimmer is shown and the bar hidden before the summary request so that
        // onGetSummarySuccessFully or onErrorReview can swap them back when the answer arrives.
        shimmerRate.setVisibility(View.VISIBLE);
        shimmerRate.startShimmer();
        materialRatingBar.setVisibility(View.GONE);

        presenter.getReviewSummaryAPI();
        presenter.isFirstLaunchReservasi();
        // onResume calls loadCurrentFaskes again, so on first display the facility is requested
        // twice and initData runs for each result.
        presenter.loadCurrentFaskes();

    }

    /**
     * Shows a tutorial bubble pointing at the reservation button; both listener callbacks are
     * empty, so tapping or closing the bubble does only what the library does by itself. It is
     * reached only through onFirstLaunchReservasi.
     */
    private void focusSearchView() {
        // Open Tutorial
        new BubbleShowCaseBuilder(getActivity()) //Activity instance
                .title(getResources().getString(R.string.lbl_reservasi)) //Any title for the bubble view
                .description(getResources().getString(R.string.lbl_desc_tombol_plus)) //More detailed description
                .arrowPosition(BubbleShowCase.ArrowPosition.TOP) //You can force an arrow position
                .backgroundColor(getResources().getColor(R.color.colorPrimary)) //Bubble background color
                .textColor(Color.WHITE) //Bubble title text color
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
                .targetView(btnReservasi) //View to point out
                .show();
    }

    private void openEmailIntent() {

        try {
            // The address is read from tvEmail's text, which initData fills from the facility's
            // email; before that load the view's initial text is used.
            Intent intent = new Intent(Intent.ACTION_SENDTO,
                    Uri.fromParts("mailto", tvEmail.getText().toString(), null));
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // No email app available; ignore
        }

    }

    private void openCallNumber() {
        // ACTION_VIEW on a tel: URI opens a dialer with the number already entered, taken from
        // tvTelephone as filled by initData; it does not place the call itself.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("tel:" + (tvTelephone.getText().toString())));
        startActivity(intent);
    }

    @OnClick({
            R.id.iv_email_faskes_rumah_sakit,
            R.id.iv_call_faskes_rumah_sakit,
            R.id.btn_reservasi,
            R.id.ll_email_faskes,
            R.id.ll_phone_faskes,
            R.id.ll_website_faskes
    })
    public void onViewCliecked(View view) {

        // Only the three row layouts and the reservation button have cases; clicks on the email
        // and call icons are routed here too, match no case and do nothing.
        switch (view.getId()) {

            case R.id.ll_email_faskes:
                openEmailIntent();
                break;

            case R.id.ll_phone_faskes:
                openCallNumber();
                break;

            case R.id.ll_website_faskes:
                if (currentFaskes == null) {
                    break;
                }
                // Opens the facility's website inside OpenWebDocActivity, passing the URL under
                // "urlpdf" and the app name as the bar title.
                final Intent intentWebview = new Intent(requireContext(), OpenWebDocActivity.class);
                intentWebview.putExtra("urlpdf", currentFaskes.getWebsite());
                intentWebview.putExtra("action_bar_title", getResources().getString(R.string.app_name));
                requireContext().startActivity(intentWebview);
                break;

            case R.id.btn_reservasi:
                if (currentFaskes == null) {
                    break;
                }
                // The facility name comes from the loaded facility, while the two numeric
                // arguments are constants, not read from currentFaskes.
                PoliActivity.start(getActivity(),
                        currentFaskes.getNama(),
                        -8.549704,
                        115.272564);
                // Finishing the host activity removes the detail screen, so going back from
                // PoliActivity does not return here.
                getActivity().finish();
                break;
        }


    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Both bindings are undone; each Unbinder throws IllegalStateException if unbound a second
        // time, so this must run once per created view.
        viewCreatedUnbinder.unbind();
        viewCreateUnbinder.unbind();
        presenter.dettachView();
    }

    @Override
    public void onCurrentFaskesLoaded(Faskes currentFaskes) {
        // Stored before initData so that any tap handled after this point sees the facility.
        this.currentFaskes = currentFaskes;

        initData(currentFaskes);

    }

    @Override
    public void onFirstLaunchReservasi() {
        // Shows the tutorial, then stores false; isFirstLaunchReservasi calls back only on true,
        // so the bubble is not shown again.
        focusSearchView();
        presenter.setFirstLaunchReservasi(false);
    }

    @Override
    public void onGetSummarySuccessFully(FaskesSummaryAPIModel model) {
        shimmerRate.setVisibility(View.GONE);
        shimmerRate.stopShimmer();
        materialRatingBar.setVisibility(View.VISIBLE);
        // Converts the summary's star value through its string form, e.g. 4 becomes "4" and then
        // 4.0f; a string form that is not a number makes parseFloat throw NumberFormatException.
        // initData also sets this bar from getBintangTotal, so the later of the two callbacks
        // decides what is shown.
        materialRatingBar.setRating(Float.parseFloat(String.valueOf(model.getBintang())));
    }

    @Override
    public void onErrorReview(String title, String message) {

        // On failure the bar is shown again with whatever rating it already held, from initData or
        // its initial value.
        shimmerRate.setVisibility(View.GONE);
        shimmerRate.stopShimmer();
        materialRatingBar.setVisibility(View.VISIBLE);

        // The message goes through Constant.replaceAllString once more here, after the presenter
        // already applied it with "server", before it is toasted.
        Toast.makeText(getActivity(),
                Constant.replaceAllString(message, " server "),
                Toast.LENGTH_SHORT)
                .show();

    }

    private void openWebsite(String website) {

        // A null website returns without starting anything; any other string is parsed and handed
        // to ACTION_VIEW.
        if (website == null) {

            return;
        }

        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse(website));
        startActivity(i);
    }

    private void initData(Faskes faskes) {

        // A null or empty image URL falls back to the bundled ic_doctor_color drawable instead of
        // loading a URL.
        if ((faskes.getUrlGambar() == null) || faskes.getUrlGambar().equals("")) {

            Glide.with(getContext())
                    .load(R.drawable.ic_doctor_color)
                    .into(ivRsIcon);
        } else {
            Glide.with(getContext())
                    .load(faskes.getUrlGambar())
                    .into(ivRsIcon);
        }

        tvNamaRumahSakit.setText(faskes.getNama());
        tvEmail.setText(faskes.getEmail());


        // FROM_HTML_MODE_COMPACT needs API 24 (N); older devices use the one-argument fromHtml,
        // which is deprecated from N on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            tvInformasiUmum.setText(Html.fromHtml(faskes.getDeskripsi(), Html.FROM_HTML_MODE_COMPACT));
        } else {
            tvInformasiUmum.setText(Html.fromHtml(faskes.getDeskripsi()));
        }
        tvAlamatRumahSakit.setText(faskes.getAlamat());
        tvTelephone.setText(faskes.getNoTelepon());
        // Initial rating from the facility's total stars, using the same string round trip as
        // onGetSummarySuccessFully.
        materialRatingBar.setRating(Float.parseFloat(String.valueOf(faskes.getBintangTotal())));
        tvWebsiteFaskesRumahSakit.setText(faskes.getWebsite());

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the facility each time the fragment resumes, so returning from another screen
        // refreshes the fields through onCurrentFaskesLoaded.
        presenter.loadCurrentFaskes();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {

        super.setUserVisibleHint(isVisibleToUser);

        // A pager can call setUserVisibleHint before the view exists; the getView() check keeps
        // the bound fields, still null then, from being touched. Each time the tab becomes
        // visible, the rating placeholder is reset and the summary is requested again.
        if (isVisibleToUser) {
            if (getView() != null) {
                shimmerRate.setVisibility(View.VISIBLE);
                shimmerRate.startShimmer();
                materialRatingBar.setVisibility(View.GONE);
                presenter.getReviewSummaryAPI();
            }
        }
    }
}
