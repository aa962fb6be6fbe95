/*
 * Shows sections in a three-column grid with a search box and pull-to-refresh, and opens the
 * schedule screen for a tapped section. Every load goes through presenter.loadAllSection. Its
 * result comes back to onAllSectionLoaded, which replaces the adapter data, or to
 * onAllSectionError, which shows a dialog. onViewCreated must inject and attach the presenter
 * before any load, and onDestroyView detaches it and unbinds the views.
 */
package com.braronia.braronia.ui.section.slidingtab.listpoli;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.braronia.braronia.R;
import com.braronia.braronia.data.network.base.model.SectionApi;
import com.braronia.braronia.ui.base.BaseFragment;
import com.braronia.braronia.ui.jadwalpraktek.JadwalPraktekActivity;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

public class ListSectionFragment extends BaseFragment implements ListSectionContract.View,
        ListSectionAdapter.OnItemClickListener, SearchView.OnQueryTextListener {
    @Inject
    ListSectionPresenter presenter;

    private Set<SectionApi> listSectionAPISET = new HashSet<>();

    private boolean isLastPage = false;
    private boolean isLoading = false;
    /**
     * Serves as the size of every request and as the least item count before the scroll listener
     * asks for another page.
     */
    public static final int PAGE_SIZE = 1000;
    /**
     * Page index sent with unfiltered loads; refresh resets it to zero, while searches send zero
     * directly without changing it.
     */
    private int currentIndex = 0;

    private ListSectionAdapter adapter;
    private LinearLayoutManager linearLayoutManager;
    @BindView(R.id.swipe_refresh_dokter_spesialis)
    SwipeRefreshLayout swipeRefreshDokterSpesialis;
    @BindView(R.id.searchview_dokter_spesialis)
    SearchView searchviewDokterSpesialis;
    @BindView(R.id.rv_dokter_spesialis)
    RecyclerView rvDokterSpesialis;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_dokter_spesialisasi, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Injection has to come first, because presenter stays null until the injector sets it.
        activityComponent().inject(this);
        presenter.attachView(this);

        searchviewDokterSpesialis.setQueryHint(getResources().getString(R.string.lbl_cari_poli));

        rvDokterSpesialis.setLayoutManager(new GridLayoutManager(getActivity(),3));

        adapter = new ListSectionAdapter();
        adapter.setOnItemClickListener(this);
        searchviewDokterSpesialis.setOnQueryTextListener(this);
        rvDokterSpesialis.setAdapter(adapter);
        swipeRefreshDokterSpesialis.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Restarts from page zero and empties the grid before the new request, so old
                // entries are gone while it loads.
                currentIndex = 0;
                adapter.clear();
                presenter.loadAllSection("",currentIndex,PAGE_SIZE);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        showRefreshing(true);
        // Runs each time the fragment resumes, with an empty keyword and the current page index.
        presenter.loadAllSection("",currentIndex,PAGE_SIZE);
    }

    private void showRefreshing(boolean isRefreshing){
        swipeRefreshDokterSpesialis.setRefreshing(isRefreshing);
    }

    private RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            int visibleItemCount = linearLayoutManager.getChildCount();
            int totalItemCount = linearLayoutManager.getItemCount();
            int firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();

            if (!isLoading && !isLastPage){
                // Loads more only at the end of the list with at least a full page present. For
                // example, 12 visible items from first position 990 with 1000 items gives 1002 >=
                // 1000, so the next page is requested.
                if ((visibleItemCount+firstVisibleItemPosition)>=totalItemCount && firstVisibleItemPosition >= 0 && totalItemCount >=PAGE_SIZE){
                    // Set before the request so later scroll events do not start a second one;
                    // onAllSectionLoaded clears it.
                    isLoading = true;
                    showRefreshing(true);
                    currentIndex ++;
                    presenter.loadAllSection("",currentIndex,PAGE_SIZE);
                }
            }
        }

        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
        }
    };

    @Override
    public void onAllSectionLoaded(List<SectionApi> listSectionAPI) {
        // A result can arrive after the view is destroyed, and the bound views are null then, so
        // it returns early.
        if (getView() == null) return;
        showRefreshing(false);
        isLoading = false;
        // A null or empty result hides the grid and shows the no-data text, and it leaves the
        // adapter's previous items as they were.
        if (listSectionAPI == null || listSectionAPI.size() == 0){
            tvNoData.setVisibility(View.VISIBLE);
            rvDokterSpesialis.setVisibility(View.GONE);
        }else {
            tvNoData.setVisibility(View.GONE);
            rvDokterSpesialis.setVisibility(View.VISIBLE);
            // Replaces rather than appends, so each result, whether a page or a search, shows only
            // its own entries.
            adapter.setData(listSectionAPI);
        }
    }

    @Override
    public void onAllSectionError(String message) {
        if (getView() == null) return;
        showRefreshing(false);
        // The current items stay visible behind the dialog.
        showAlertDialogOk("Error",message);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        presenter.dettachView();
        unbinder.unbind();
    }


    @Override
    public void onItemClick(SectionApi section) {
        // Passes the section id and name, plus a fixed source tag, to the schedule activity.
        JadwalPraktekActivity.start(getActivity(),section.getSectionID(),section.getSectionName(),"PAGE_SPESIALIS_FRAGMENT");
    }

    @Override
    public boolean onQueryTextSubmit(String s) {
        presenter.loadAllSection(s,0,PAGE_SIZE);
        return true;
    }

    @Override
    public boolean onQueryTextChange(String s) {
        // Runs on every keystroke, so each change starts its own request for page zero. An empty
        // box sends the same empty keyword that onResume and refresh use.
        presenter.loadAllSection(s,0,PAGE_SIZE);
        return true;
    }
}
