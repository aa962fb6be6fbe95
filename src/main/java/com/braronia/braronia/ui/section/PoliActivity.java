/*
 * Shows a facility screen with two tabs over a ViewPager, titled with the facility name passed in
 * the Intent. onCreate binds views, injects and attaches the presenter, then asks it whether this
 * is the first launch. If so, the presenter calls back onFirstLaunch, which shows a bubble hint on
 * the tab bar and stores the flag as false. The presenter is detached in onDestroy.
 */
package com.braronia.braronia.ui.section;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.MenuItem;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elconfidencial.bubbleshowcase.BubbleShowCase;
import com.elconfidencial.bubbleshowcase.BubbleShowCaseBuilder;
import com.elconfidencial.bubbleshowcase.BubbleShowCaseListener;
import com.braronia.braronia.R;
import com.braronia.braronia.ui.base.BaseActivity;
import com.braronia.braronia.utils.eventbus.EventClassPoli;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class PoliActivity extends BaseActivity implements PoliActivityContract.View{

    /**
     * Intent key for the facility name; start writes it and onCreate reads it as the action bar
     * title.
     */
    public static final String EXTRA_NAMA_FASKES = "EXTRA_NAMA_FASKES";

    @BindView(R.id.tabs) TabLayout tabLayout;
    @BindView(R.id.viewpager) ViewPager viewPagerPoli;

    @Inject PoliActivityPresenter presenter;

    private TabLayout.Tab tabListDokter;
    private TabLayout.Tab tabListDokterSpesialis;
    private ListDokterAndPoliSLidingTabAdapter sLidingTabAdapter;

    private View ivMenuItem;

    public static void start(Context context, String alamatTerdekat, double longTerdekat, double latTerdekat) {
        Intent intent = new Intent(context, PoliActivity.class);
        intent.putExtra(EXTRA_NAMA_FASKES, alamatTerdekat);
        context.startActivity(intent);
    }

    @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_poli);
        // Views must be bound before setUpAdapterPager and setUpTabItem use tabLayout and
        // viewPagerPoli. Injection must come before attachView, because presenter stays null until
        // inject fills it.
        ButterKnife.bind(this);
        activityComponent().inject(this);

        presenter.attachView(this);
        // May lead back into onFirstLaunch, whose bubble hint targets tabLayout.
        presenter.isFirstLaunch();

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setElevation(0);

        // Null when the activity was launched without EXTRA_NAMA_FASKES.
        String namaRS = getIntent().getStringExtra(EXTRA_NAMA_FASKES);
        getSupportActionBar().setTitle(namaRS);

        setUpAdapterPager();
        setUpTabItem();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow acts like the back button; the event is still passed on to super
        // afterwards.
        if (item.getItemId() == android.R.id.home){
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with attachView in onCreate.
        presenter.dettachView();
    }

    /**
     * The adapter is handed the support fragment manager of this activity.
     */
    private void setUpAdapterPager(){
        sLidingTabAdapter = new ListDokterAndPoliSLidingTabAdapter(getSupportFragmentManager());
        viewPagerPoli.setAdapter(sLidingTabAdapter);
    }

    /**
     * Builds two tabs with custom layouts at indices 0 and 1, which must match the pager's page
     * order. It then links both widgets in each direction: swiping the pager selects the matching
     * tab, and selecting a tab moves the pager to that position.
     */
    private void setUpTabItem(){
        tabListDokter = tabLayout.newTab();
        tabListDokterSpesialis = tabLayout.newTab();

        tabListDokter.setCustomView(R.layout.layout_tab_view_dokter);
        tabListDokterSpesialis.setCustomView(R.layout.layout_tab_view_dokter_spesialis);

        tabLayout.addTab(tabListDokter, 0);
        tabLayout.addTab(tabListDokterSpesialis, 1);

        tabLayout.setTabTextColors(ContextCompat.getColorStateList(this, R.color.tab_selector));
        tabLayout.setSelectedTabIndicatorColor(ContextCompat.getColor(this, R.color.red));

        viewPagerPoli.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override public void onTabSelected(TabLayout.Tab tab) {
                viewPagerPoli.setCurrentItem(tab.getPosition());
            }

            @Override public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override public void onTabReselected(TabLayout.Tab tab) {

            }
        });

    }

    /**
     * Clearing the flag right after showing the hint keeps it from appearing on later launches.
     */
    @Override public void onFirstLaunch() {
        focusTabView();
        presenter.setFirstLaunch(false);
    }

    /**
     * Points a bubble at the tab bar; when the user closes it, an EventClassPoli(false) is posted
     * on the default EventBus for any subscriber to react to.
     */
    private void focusTabView() {
        new BubbleShowCaseBuilder(this)
                .title(getString(R.string.lbl_menu_tab))
                .description(getResources().getString(R.string.lbl_desc_menu_tab))
                .arrowPosition(BubbleShowCase.ArrowPosition.BOTTOM)
                .backgroundColor(getResources().getColor(R.color.colorPrimary))
                .textColor(Color.WHITE)
                .titleTextSize(17)
                .descriptionTextSize(15)
                .listener(new BubbleShowCaseListener() {
                    @Override public void onTargetClick(BubbleShowCase bubbleShowCase) {

                    }

                    @Override public void onClose(BubbleShowCase bubbleShowCase) {
                        EventBus.getDefault().post(new EventClassPoli(false));
                    }
                })
                .targetView(tabLayout).show();

    }
}
