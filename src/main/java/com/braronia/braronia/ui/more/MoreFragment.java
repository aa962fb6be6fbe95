/*
 * Shows the same more-options content as a fragment inside a host activity. onCreateView inflates
 * the layout and binds views. onViewCreated binds them again, installs the toolbar as the host's
 * action bar, sets up the language switch and fills in the version. Card clicks either open remote
 * documents with a view intent or call openFaq. The language switch sets a locale through
 * LocaleChanger and restarts the host activity. Both bindings are released in onDestroyView.
 */
package com.braronia.braronia.ui.more;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.franmontiel.localechanger.LocaleChanger;
import com.braronia.braronia.R;
import com.braronia.braronia.ui.base.BaseFragment;

import java.util.Locale;

public class MoreFragment extends BaseFragment {

    private String appVersion;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.cv_tentang_perusahaan)
    CardView cvTentangPerusahaan;
    @BindView(R.id.cv_term_and_condition)
    CardView cvTermAndCondition;
    @BindView(R.id.tv_tentang_app_version)
    TextView tvAppVersion;
    @BindView(R.id.cv_privacy_policy)
    CardView cvPrivacyPolicy;
    @BindView(R.id.tv_alamat)
    TextView tvAlamat;
    @BindView(R.id.cv_faq)
    CardView cvFaq;
    @BindView(R.id.tv_tentang_perusahaan)
    TextView tvTentangPerusahaan;
    @BindView(R.id.switchlanguage)
    Switch switchlanguage;
    /**
     * Binding made in onCreateView; unbinder holds the second one made in onViewCreated, and both
     * are unbound in onDestroyView.
     */
    Unbinder createViewUnbinder;
    Unbinder unbinder;
    /**
     * Bound as a field, but it gets no click handler in this class.
     */
    @BindView(R.id.cv_change_language)
    CardView cvChangeLanguage;
    @BindView(R.id.cv_panduan)
    CardView cvPanduan;

    public MoreFragment() {

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_more, container, false);
        createViewUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        toolbar.setTitle(R.string.lbl_actionbar_more_option);
        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
        // checkLanguage sets the switch state before it attaches the listener, so this call never
        // restarts the activity.
        checkLanguage();
        tvAppVersion.setText(getAppVersion());

    }

    private void checkLanguage() {
        // As in the activity version, only an exact en_US default leaves the switch off; id_ID or
        // en_GB, for example, turn it on.
        String lang = Locale.getDefault().toString();
        if (lang.equals("en_US")) {
            switchlanguage.setChecked(false);
        } else {
            switchlanguage.setChecked(true);

        }

        // Attached after setChecked so the initial state does not fire it; on maps to id_ID and
        // off maps to en_US.
        switchlanguage.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                // The toggle is enabled
                LocaleChanger.setLocale(new Locale("id", "ID"));
                // The host activity is finished and relaunched with its own intent, so the whole
                // activity, not only this fragment, loads its strings again in the new locale.
                MoreFragment.this.getActivity().finish();
                MoreFragment.this.getActivity().startActivity(MoreFragment.this.getActivity().getIntent());
            } else {
                // The toggle is disabled
                LocaleChanger.setLocale(new Locale("en", "US"));
                MoreFragment.this.getActivity().finish();
                MoreFragment.this.getActivity().startActivity(MoreFragment.this.getActivity().getIntent());
            }
        });
    }

    /**
     * Adds the guide card to the activity's four; the generated binding forwards each debounced
     * card click here.
     */
    @OnClick({R.id.cv_tentang_perusahaan, R.id.cv_term_and_condition,
            R.id.cv_faq, R.id.cv_privacy_policy, R.id.cv_panduan})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cv_tentang_perusahaan:
                openPdf("https://docs.google.com/file/d/1jzXkKvFzXW34Wso56mha7pO7PtrhZOeikRxiB3jZRHM");
                break;
            case R.id.cv_term_and_condition:
                openPdf("https://docs.google.com/file/d/1oZG5INmQaMtmTlYXLs9WLAYMcRjw7PTtdURFzmX5dh0");
                break;
            case R.id.cv_faq:
                // The FAQ card is the only one routed to openFaq rather than to a document URL.
                openFaq();
                break;
            case R.id.cv_privacy_policy:
                openPdf("https://docs.google.com/file/d/1tDvqMHE3oCnXHpV1k9BGkCsnQ7RhYjm1xTxDT0pQUeA");
                break;

            // The guide card opens a shared file link the same way as the other documents.
            case R.id.cv_panduan:
                openPdf("https://drive.google.com/open?id=1OnU7lEirKv9kgjOhDRJon38U7aPp6kZF");
                break;
        }
    }

    /**
     * Uses the fragment's own startActivity, which needs the fragment attached to a host; a URL
     * that no app can handle throws ActivityNotFoundException.
     */
    private void openPdf(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        startActivity(intent);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Each unbind nulls the fields set by its own binding and detaches its click listeners; a
        // binding can be unbound only once.
        createViewUnbinder.unbind();
        unbinder.unbind();
    }
}
