/*
 * Pager adapter for the faskes detail screen. It builds a fresh fragment whenever the pager asks
 * for a page, and it reports a fixed count of two.
 */
package com.braronia.braronia.ui.detailfaskes;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.braronia.braronia.ui.detailfaskes.slidingtab.informationfaskes.DetailInformasiFaskesFragment;
import com.braronia.braronia.ui.detailfaskes.slidingtab.reviews.ReviewFaskesFragment;

/**
 * Pages of DetailFaskesActivity, in the order of its hand-added tabs: 0 information, 1 reviews.
 */
public class DetailFaskesAdapter extends FragmentPagerAdapter {

    /**
     * getItem tells only position 0 apart, so raising this count alone would only add more review
     * pages.
     */
    private static final int PAGE_COUNT = 2;

    public DetailFaskesAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        // Any position other than 0, including out-of-range ones, falls through to a new reviews
        // fragment.
        if (position == 0) return new DetailInformasiFaskesFragment();
        return new ReviewFaskesFragment();
    }

    @Override
    public int getCount() {
        return PAGE_COUNT;
    }
}
