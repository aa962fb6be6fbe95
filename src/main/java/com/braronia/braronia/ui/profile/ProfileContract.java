package com.braronia.braronia.ui.profile;

import com.braronia.braronia.ui.base.ViewContract;
import com.braronia.braronia.ui.base.baseauth.BaseAuthContract;

/**
 * Contract between the profile screen and its presenter.
 */
public interface ProfileContract {
	/**
	 * Adds the user icon callbacks to the shared view and auth view contracts.
	 */
	interface View extends ViewContract, BaseAuthContract.View {
		void onIconUserLoaded(String iconId);
		void onIconUserLoadNull();
	}
	
	/**
	 * Operations the profile screen requests from its presenter.
	 */
	interface Presenter {
		void loadLocalUser();
		void setFalseUserPut();
		void getIconUser();
		void getTopicReservasiDokterPending();
	}
}
