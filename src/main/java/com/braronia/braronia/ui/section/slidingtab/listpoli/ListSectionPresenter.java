/*
 * Loads one page of sections for the current facility. It first fetches the current faskes, then
 * requests its section list, running that work on the io scheduler and delivering results on the
 * main thread. On error, the message goes through Constant.replaceAllString with " server " before
 * it reaches the view.
 */
package com.braronia.braronia.ui.section.slidingtab.listpoli;

import com.braronia.braronia.data.DataManager;
import com.braronia.braronia.ui.base.BasePresenter;
import com.braronia.braronia.utils.Constant;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class ListSectionPresenter extends BasePresenter<ListSectionContract.View>
        implements ListSectionContract.Presenter {
    private final DataManager dataManager;

    @Inject
    public ListSectionPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void loadAllSection(String keyword, int index, int size) {

        // Each subscription is kept in compositeDisposable. Note that getListSection takes size
        // before index, the reverse of this method's parameters.
        compositeDisposable.add(dataManager.getCurrentFaskes().
                flatMap(faskes -> dataManager.getListSection(faskes, keyword, size, index)).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(data -> getMvpView().onAllSectionLoaded(data.getData()),
                        e -> getMvpView().onAllSectionError(Constant.replaceAllString(e.getMessage()," server "))));
    }
}
