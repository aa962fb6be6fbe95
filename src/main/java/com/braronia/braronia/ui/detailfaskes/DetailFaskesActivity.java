/*
 * Shows the detail screen for one Faskes: a toolbar with the name and a favorite heart, above a
 * two-tab pager. onCreate binds views, injects the presenter and attaches itself, then setupEnv
 * asks the presenter for the current Faskes. When onCurrentFaskesLoaded fires, it stores the
 * Faskes, asks for the favorites list so the heart can show the stored state, and wires the heart
 * to the presenter's toggle. Presenter results arrive on the main thread, and the success or
 * failure callbacks close the progress dialog that the click opened.
 */
package com.braronia.braronia.ui.detailfaskes;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.firebase.auth.FirebaseAuth;
import com.braronia.braronia.R;
import com.braronia.braronia.data.network.firestore.model.Faskes;
import com.braronia.braronia.data.network.firestore.model.UserFavorit;
import com.braronia.braronia.ui.base.BaseActivity;
import com.braronia.braronia.utils.GlideCustomLoading;

import java.util.List;

import javax.inject.Inject;

import me.toptas.fancyshowcase.FancyShowCaseView;

public class DetailFaskesActivity extends BaseActivity implements DetailFaskesContract.View {

    /**
     * Intent extra key for the name shown as the title until the loaded Faskes overwrites it in
     * customTitleActionBar.
     */
    public static final String EXTRA_NAMA_FASKES = "faskes-name";
    private ImageView ivFavoriteActionBar;
    private TextView tvTitleActionBar;
    private FancyShowCaseView fancyShowCaseViewTab;
    private TabLayout.Tab tabInforationFaskes;
    private TabLayout.Tab tabReview;
    private DetailFaskesAdapter adapter;
    /**
     * Null until onCurrentFaskesLoaded runs; the favorites callback and the heart click both read
     * its id.
     */
    private Faskes currentFaskes;
    private ProgressDialog progressDialog;

    @Inject
    DetailFaskesPresenter presenter;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.tabs)
    TabLayout tabLayout;

    @BindView(R.id.viewpager)
    ViewPager viewPagerPoli;


    /**
     * Entry point for other screens; the name travels only as an extra, and the Faskes itself is
     * loaded through the presenter.
     */
    public static void start(Context context, String faskesName) {
        Intent intent = new Intent(context, DetailFaskesActivity.class);
        intent.putExtra(EXTRA_NAMA_FASKES, faskesName);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_faskes_detail);
        // Binding must come before setupEnv, which uses toolbar, and injection before attachView,
        // because presenter is null until it is injected.
        ButterKnife.bind(this);
        activityComponent().inject(this);
        presenter.attachView(this);

        setupEnv();
        setUpAdapterPager();
        setUpTabItem();
    }

    private void setupEnv() {

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);

        // These two views sit inside the toolbar layout, so they are looked up by hand instead of
        // through @BindView.
        tvTitleActionBar = (TextView) toolbar.findViewById(R.id.textview_title_actionbar);
        ivFavoriteActionBar = (ImageView) toolbar.findViewById(R.id.iv_actionbar_favorite);
        tvTitleActionBar.setText(getIntent().getStringExtra(EXTRA_NAMA_FASKES));

        // With no signed-in Firebase user the heart is hidden, but the Faskes and favorites still
        // load.
        if (FirebaseAuth.getInstance().getUid() == null)
            ivFavoriteActionBar.setVisibility(View.GONE);

        //get current Faskes
        presenter.loadCurrentFaskes();

        //set progress dialog
        progressDialog = new ProgressDialog(this);
        // The dialog cannot be cancelled, so the user waits until onFaskesFavorited or
        // onFaskesFavoritedFailed dismisses it.
        progressDialog.setMessage(getString(R.string.lbl_mohon_tunggu));
        progressDialog.setCancelable(false);
    }

    private void setUpAdapterPager() {
        adapter = new DetailFaskesAdapter(getSupportFragmentManager());
        viewPagerPoli.setAdapter(adapter);
    }

    private void setUpTabItem() {
        tabInforationFaskes = tabLayout.newTab();
        tabReview = tabLayout.newTab();

        tabInforationFaskes.setCustomView(R.layout.layout_tab_view_faskes_information);
        tabReview.setCustomView(R.layout.layout_tab_view_faskes_review);

        // Tabs sit at positions 0 and 1 to match the pager pages, because the tab position is
        // passed straight to setCurrentItem.
        tabLayout.addTab(tabInforationFaskes, 0);
        tabLayout.addTab(tabReview, 1);

        tabLayout.setTabTextColors(ContextCompat.getColorStateList(this, R.color.tab_selector));
        tabLayout.setSelectedTabIndicatorColor(ContextCompat.getColor(this, R.color.red));
        // Pager swipes select the tab here, and the listener below moves the pager when a tab is
        // tapped, so the two stay in sync.
        viewPagerPoli.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewPagerPoli.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    public void onCurrentFaskesLoaded(Faskes objectModel) {
        // Stored before the favorites request because onFavoriteFakeseLoaded compares each entry
        // with currentFaskes.getId().
        currentFaskes = objectModel;

        presenter.getAllFavoriteWithoutProcess();
        initData(objectModel);
    }

    @Override
    public void onFaskesFavorited() {
        progressDialog.dismiss();
    }

    @Override
    public void onFaskesFavoritedFailed(String message) {
        progressDialog.dismiss();
    }

    @Override
    public void onFavoriteFakeseLoaded(List<UserFavorit> userFavorits) {

        // Entries that do not match set the empty heart. A bookmarked match sets the filled heart
        // and stops. Example: [other, match with bookmark true] gives empty, then filled, then
        // break. A match with bookmark false sets nothing and does not stop, and an empty list
        // leaves the icon unchanged.
        for (int i = 0; i < userFavorits.size(); i++) {
            if (currentFaskes.getId().equals(userFavorits.get(i).getIdFaskes())) {
                if (userFavorits.get(i).isBookmark()) {
                    GlideCustomLoading.setSingleImage(this, ivFavoriteActionBar, R.drawable.ic_favorite);
                    break;
                }
            } else {
                GlideCustomLoading.setSingleImage(this, ivFavoriteActionBar, R.drawable.ic_favorite_border);
            }
        }
    }

    @Override
    public void onFavoriteFaskesLoadFailed() {
        GlideCustomLoading.setSingleImage(this, ivFavoriteActionBar, R.drawable.ic_favorite_border);
    }

    private void initData(Faskes objectModel) {
        customTitleActionBar(objectModel);
    }

    private void customTitleActionBar(Faskes objectModel) {
        tvTitleActionBar.setText(objectModel.getNama());
        // The listener is installed only after loading, so currentFaskes is set when it runs. The
        // presenter works out the status and type from the stored favorites and does not read the
        // false and 0 passed here.
        ivFavoriteActionBar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                progressDialog.show();
                presenter.getAllFavoriteFaskes(currentFaskes, false, 0, ivFavoriteActionBar);

            }
        });
    }

    View.OnClickListener onClickListenerTab = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            fancyShowCaseViewTab.removeView();
        }
    };

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow enabled in setupEnv acts as Back; the item is still passed on to super.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
