/*
 * Hosts a searchable three-column grid of doctor specialisations and opens the practice-schedule
 * screen for the tapped one. On view creation it binds views, injects and attaches the presenter,
 * wires swipe-refresh and search, then requests the list with an empty query. The presenter
 * answers through onDokterSpesialisLoaded or onDokterSpesialisFailLoaded, which stop the spinner
 * and switch between the grid and the no-data text. Each search text change or submit clears the
 * adapter and reloads. When the tab becomes visible it asks the presenter whether this is the
 * first launch and, if so, shows a hint bubble on the search box.
 */
package com.braronia.braronia.ui.section.slidingtab.spesialisasi;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.elconfidencial.bubbleshowcase.BubbleShowCase;
import com.elconfidencial.bubbleshowcase.BubbleShowCaseBuilder;
import com.elconfidencial.bubbleshowcase.BubbleShowCaseListener;
import com.braronia.braronia.R;
import com.braronia.braronia.data.network.base.model.DokterApi;
import com.braronia.braronia.data.network.base.model.DokterSpesialisApi;
import com.braronia.braronia.ui.base.BaseFragment;
import com.braronia.braronia.ui.jadwalpraktek.JadwalPraktekActivity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SpesialisasiDokterFragment extends BaseFragment
        implements SpesialisasiDokterContract.View, DokterSpesialisasiAdapter.OnItemClickListener, SearchView.OnQueryTextListener {
    public static final String PAGE_SPESIALIS_FRAGMENT = "PAGE_SPESIALIS_FRAGMENT";
    /**
     * Every load asks for 1000 items at page 0, so the grid is filled in a single request with no
     * paging.
     */
    private static final int PAGE_SIZE = 1000;
    @Inject
    SpesialisasiDokterPresenter presenter;
    @BindView(R.id.searchview_dokter_spesialis)
    SearchView searchviewDokterSpesialis;
    @BindView(R.id.rv_dokter_spesialis)
    RecyclerView rvDokterSpesialis;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    @BindView(R.id.swipe_refresh_dokter_spesialis)
    SwipeRefreshLayout swipeRefreshDokterSpesialis;
    private Unbinder unbinder;

    private DokterSpesialisasiAdapter adapter;
    private List<DokterApi> listAllDokterApi = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_dokter_spesialisasi, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);

        // setupEnv must run before setupList, because setupList calls the presenter, which exists
        // only after injection in setupEnv.
        setupEnv();
        setupList();
    }

    private void setupEnv(){
        activityComponent().inject(this);
        presenter.attachView(this);

        // Pull-to-refresh always reloads with an empty query, even if text is still in the search
        // box.
        swipeRefreshDokterSpesialis.setOnRefreshListener(() -> {
            presenter.loadDokterSpesialis("", PAGE_SIZE, 0);
        });

        searchviewDokterSpesialis.setFocusable(false);
        // Forwards to this fragment's own handlers but returns true, marking the events as
        // handled; the false returned by those handlers is discarded.
        searchviewDokterSpesialis.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                SpesialisasiDokterFragment.this.onQueryTextSubmit(query);
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                SpesialisasiDokterFragment.this.onQueryTextChange(newText);
                return true;
            }
        });
    }

    private void setupList(){
        rvDokterSpesialis.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        adapter = new DokterSpesialisasiAdapter();
        adapter.setOnItemClickListener(this);
        rvDokterSpesialis.setAdapter(adapter);

        // setRefreshing(true) does not invoke the refresh listener, so the spinner is started by
        // hand and the first load is requested explicitly on the next line.
        loadRefresh();
        presenter.loadDokterSpesialis("", PAGE_SIZE, 0);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the view fields bound in onViewCreated; the presenter is then detached
        // from this view.
        unbinder.unbind();
        presenter.dettachView();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Any exception, including a null presenter when the tab becomes visible before
        // onViewCreated injected it, is printed and ignored.
        if (isVisibleToUser) {
            try {
                presenter.isFirstLaunch();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            System.out.println("Fragment Tidak Terlihat");
        }
    }

    @Override
    public void onItemClick(DokterSpesialisApi dokterApi) {
        JadwalPraktekActivity.start(getActivity(), dokterApi.getSpesialisasiID(), dokterApi.getSpesialisasiName(), PAGE_SPESIALIS_FRAGMENT);
    }

    @Override
    public void onDokterSpesialisLoaded(List<DokterSpesialisApi> listDokterSpesialis) {
        closeRefresh();

        // Null and empty results both show the no-data label and hide the grid; the adapter keeps
        // whatever items it already held.
        if (listDokterSpesialis == null || listDokterSpesialis.size() == 0) {
            tvNoData.setText(R.string.lbl_tidak_ada_data);
            tvNoData.setVisibility(View.VISIBLE);
            rvDokterSpesialis.setVisibility(View.GONE);
        } else {
            tvNoData.setVisibility(View.GONE);
            rvDokterSpesialis.setVisibility(View.VISIBLE);
            adapter.setData(listDokterSpesialis);
        }
    }

    @Override
    public void onDokterSpesialisFailLoaded(String msg) {
        closeRefresh();

        tvNoData.setVisibility(View.VISIBLE);
        // The presenter's message already ends in a newline, so the no-data label appears on its
        // own line below it.
        tvNoData.setText(msg + getString(R.string.lbl_tidak_ada_data));
        rvDokterSpesialis.setVisibility(View.GONE);
    }

    @Override
    public void onFirstLaunch() {
        try {
            focusSearchView();
            // Stores that the hint was shown so later visits skip it; if showing the bubble
            // throws, this write is skipped and the hint will be offered again.
            presenter.setFirstLaunch(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onQueryTextSubmit(String s) {
        // Spinner on, adapter and local list emptied, then a query-filtered reload whose result
        // arrives through onDokterSpesialisLoaded.
        loadRefresh();
        adapter.clear();
        listAllDokterApi.clear();

        presenter.loadDokterSpesialis(s, PAGE_SIZE, 0);
        return false;
    }

    @Override
    public boolean onQueryTextChange(String s) {
        // Same reload as on submit, run for every text change; typing three letters issues three
        // requests, each with the text typed so far.
        loadRefresh();
        adapter.clear();
        listAllDokterApi.clear();
        presenter.loadDokterSpesialis(s, PAGE_SIZE, 0);

        return false;
    }

    private void loadRefresh() {
        swipeRefreshDokterSpesialis.setRefreshing(true);
    }

    private void closeRefresh() {
        swipeRefreshDokterSpesialis.setRefreshing(false);
    }

    /**
     * The bubble is anchored to the search view with its arrow at the top; its listener callbacks
     * are empty, so tapping or closing it has no further effect.
     */
    private void focusSearchView() {
        new BubbleShowCaseBuilder(getActivity())
                .title(getResources().getString(R.string.lbl_cari_dokter))
                .description(getResources().getString(R.string.lbl_desc_cari_dokter))
                .arrowPosition(BubbleShowCase.ArrowPosition.TOP)
                .backgroundColor(getResources().getColor(R.color.colorPrimary))
                .textColor(Color.WHITE)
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
                .targetView(searchviewDokterSpesialis)
                .show();
    }
}
