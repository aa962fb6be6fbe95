package com.braronia.braronia.ui.section;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.braronia.braronia.ui.section.slidingtab.spesialisasi.SpesialisasiDokterFragment;
import com.braronia.braronia.ui.section.slidingtab.tabdokterpoli.DokterPoliFragment;

/**
 * Pages of PoliActivity, in the order of its hand-added tabs: 0 the doctor list (tabListDokter),
 * 1 the doctor specialisations (tabListDokterSpesialis).
 */
public class ListDokterAndPoliSLidingTabAdapter extends FragmentPagerAdapter {

    private static final int PAGE_COUNT = 2;

    public ListDokterAndPoliSLidingTabAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        if (position == 0) return new DokterPoliFragment();
        return new SpesialisasiDokterFragment();
    }

    @Override
    public int getCount() {
        return PAGE_COUNT;
    }
}
