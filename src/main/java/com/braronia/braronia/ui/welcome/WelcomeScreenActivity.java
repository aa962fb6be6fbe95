/*
 * Shows a three-page swipeable introduction when the presenter reports a first launch, and
 * otherwise goes straight to DashboardActivity. onCreate binds the views, injects and attaches the
 * presenter, then asks it for the stored flag. The presenter answers through onFirstLaunch, which
 * builds the pager, the dot row and the button handlers, or through onNextLaunch. After that the
 * page listener keeps the dots and button labels in step with the current page. Skip, or Next on
 * the last page, stores the flag as false before opening the dashboard, so later launches bypass
 * the slides.
 */
package com.braronia.braronia.ui.welcome;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.braronia.braronia.R;
import com.braronia.braronia.ui.base.BaseActivity;
import com.braronia.braronia.ui.customhome.rsbk.DashboardActivity;

import javax.inject.Inject;

public class WelcomeScreenActivity extends BaseActivity implements WelcomeScreenContract.View {

    /**
     * Filled by activityComponent().inject in setupEnv and null before that call.
     */
    @Inject
    WelcomeScreenPresenter presenter;

    private MyViewPagerAdapter myViewPagerAdapter;

    @BindView(R.id.viewpager_welcome)
    ViewPager viewpagerWelcome;

    @BindView(R.id.layoutDots)
    LinearLayout layoutDots;

    @BindView(R.id.btn_next)
    Button btnNext;

    @BindView(R.id.btn_skip)
    Button btnSkip;

    /**
     * Replaced on every page change by addBottomDots, which builds one TextView per slide.
     */
    private TextView[] dots;
    /**
     * Slide layout ids, null until setupView runs. The adapter, the page listener and the Next
     * handler all read it, and they are only registered inside setupView after it is assigned.
     */
    private int[] layouts;
    private boolean isFirstLaunch;

    /**
     * Starts this screen from any Context, and the intent carries no extras.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, WelcomeScreenActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome_screen);
        setupEnv();
    }

    @Override
    protected void onDestroy() {
        // Released before super.onDestroy, the reverse of the attach in setupEnv.
        presenter.dettachView();
        super.onDestroy();
    }

    @Override
    public void onFirstLaunch() {
        setupView();
    }

    @Override
    public void onNextLaunch() {
        launchHomeScreen();
    }

    /**
     * Order matters here. Views must be bound before the presenter can call back into setupView.
     * attachView must come before isFirstLaunch because both outcomes are delivered through
     * getMvpView.
     */
    private void setupEnv() {
        ButterKnife.bind(this);
        activityComponent().inject(this);

        presenter.attachView(this);
        presenter.isFirstLaunch();
    }

    private void setupView() {
        // Strictly greater than LOLLIPOP means API 22 and up, so on API 21 these flags are not
        // set, while changeStatusBarColor still runs there.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            View decorView = getWindow().getDecorView();
            // Immersive full screen: hide the status bar and the navigation bar.
            int uiOptions = View.SYSTEM_UI_FLAG_LOW_PROFILE
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
            decorView.setSystemUiVisibility(uiOptions);
        }

        // layouts of all welcome sliders
        layouts = new int[]{
                R.layout.welcome_slide1,
                R.layout.welcome_slide2,
                R.layout.welcome_slide3};

        // adding bottom dots
        addBottomDots(0);

        // making notification bar transparent
        changeStatusBarColor();

        myViewPagerAdapter = new MyViewPagerAdapter();
        viewpagerWelcome.setAdapter(myViewPagerAdapter);
        viewpagerWelcome.addOnPageChangeListener(viewPagerPageChangeListener);

        // Marks the introduction as seen, then leaves; the page listener hides this button on the
        // last page.
        btnSkip.setOnClickListener(view -> {
            presenter.setFirstLaunch(false);
            launchHomeScreen();
        });

        btnNext.setOnClickListener(view -> {
            // checking for last page
            // if last page home screen will be launched
            int current = getItem(+1);
            // With three slides, from page 1 current is 2 and the pager advances. From page 2
            // current is 3, which equals layouts.length, so the flag is saved and the dashboard
            // opens.
            if (current < layouts.length) {
                // move to next screen
                viewpagerWelcome.setCurrentItem(current);
            } else {
                presenter.setFirstLaunch(false);
                launchHomeScreen();
            }
        });
    }

    // viewpager change listener
    private ViewPager.OnPageChangeListener viewPagerPageChangeListener = new ViewPager.OnPageChangeListener() {

        // Runs on each page change. On the last index Next is relabelled and Skip hidden, and on
        // earlier pages both are restored, so swiping back from the end undoes the change.
        @Override
        public void onPageSelected(int position) {
            addBottomDots(position);

            // changing the next button text 'next' / 'start'
            if (position == layouts.length - 1) {
                // last page. make button text to start
                btnNext.setText(getString(R.string.start));
                btnSkip.setVisibility(View.GONE);
            } else {
                // still pages are left
                btnNext.setText(getString(R.string.next));
                btnSkip.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {
        }

        @Override
        public void onPageScrollStateChanged(int arg0) {
        }
    };

    /**
     * Making notification bar transparent
     */
    private void changeStatusBarColor() {
        // setStatusBarColor exists only from API 21, hence the guard.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
    }

    /**
     * Clears and re-creates every dot rather than recolouring, so repeated calls never stack extra
     * views. Both colour arrays are indexed by page, so each needs at least layouts.length
     * entries. Every dot first takes the current page's inactive colour, then the selected dot
     * gets that page's active colour.
     */
    private void addBottomDots(int currentPage) {
        dots = new TextView[layouts.length];

        int[] colorsActive = getResources().getIntArray(R.array.array_dot_active);
        int[] colorsInactive = getResources().getIntArray(R.array.array_dot_inactive);

        layoutDots.removeAllViews();
        for (int i = 0; i < dots.length; i++) {
            dots[i] = new TextView(this);
            dots[i].setText("\u2022");
            dots[i].setTextSize(35);
            dots[i].setTextColor(colorsInactive[currentPage]);
            layoutDots.addView(dots[i]);
        }

        if (dots.length > 0)
            dots[currentPage].setTextColor(colorsActive[currentPage]);
    }

    /**
     * Offset from the pager's current page; on page 0, getItem(+1) gives 1.
     */
    private int getItem(int i) {
        return viewpagerWelcome.getCurrentItem() + i;
    }

    /**
     * finish removes this screen from the back stack, so Back from the dashboard does not return
     * to the slides.
     */
    private void launchHomeScreen() {
        DashboardActivity.start(this);
        finish();
    }

    //	viewpager adapter
    public class MyViewPagerAdapter extends PagerAdapter {
        /**
         * Fetched again from the system service on every instantiateItem call.
         */
        private LayoutInflater layoutInflater;

        public MyViewPagerAdapter() {
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflated without attaching, then added by hand. The returned view is also the page
            // key, which isViewFromObject matches by identity and destroyItem removes.
            View view = layoutInflater.inflate(layouts[position], container, false);
            container.addView(view);
            return view;
        }

        @Override
        public int getCount() {
            return layouts.length;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object obj) {
            return view == obj;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
