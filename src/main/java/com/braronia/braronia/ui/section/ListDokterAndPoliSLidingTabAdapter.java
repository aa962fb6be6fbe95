package com.braronia.braronia.ui.section;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.braronia.braronia.ui.section.slidingtab.listpoli.ListSectionFragment;
import com.braronia.braronia.ui.section.slidingtab.tabdokterpoli.DokterPoliFragment;

/**
 * Pages of PoliActivity, in the order of its hand-added tabs: 0 the doctor list, 1 the poli
 * (section) list.
 */
public class ListDokterAndPoliSLidingTabAdapter extends FragmentPagerAdapter {

    private static final int PAGE_COUNT = 2;

    public ListDokterAndPoliSLidingTabAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        if (position == 0) return new DokterPoliFragment();
        return new ListSectionFragment();
    }

    @Override
    public int getCount() {
        return PAGE_COUNT;
    }
}
