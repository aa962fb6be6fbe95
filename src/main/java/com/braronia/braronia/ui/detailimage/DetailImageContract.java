package com.braronia.braronia.ui.detailimage;

import com.braronia.braronia.ui.base.ViewContract;

import java.util.List;

/**
 * Contract between the chat image gallery and its presenter.
 */
public interface DetailImageContract {

    interface View extends ViewContract {
        void onAllImageLoaded(List<String> urlImage);
        void onAllImageLoadFailed(String message);
    }

    interface Presenter {
        void getAllUrlImageChat(String documentId);
    }
}
