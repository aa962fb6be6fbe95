/*
 * Builds FaqPresenter instances for Dagger: each get() asks its two providers for a PrefHelper and
 * a DataManager, passes them to the constructor in that order, and then runs the members injector
 * on the new presenter before returning it.
 */
package com.braronia.braronia.ui.faq;

import com.braronia.braronia.data.DataManager;
import com.braronia.braronia.data.pref.PrefHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FaqPresenter_Factory implements Factory<FaqPresenter> 
{
  private final MembersInjector<FaqPresenter> faqPresenterMembersInjector;
  
  private final Provider<PrefHelper> prefHelperProvider;
  
  private final Provider<DataManager> dataManagerProvider;
  
  public FaqPresenter_Factory(MembersInjector<FaqPresenter> faqPresenterMembersInjector, Provider<PrefHelper> prefHelperProvider, Provider<DataManager> dataManagerProvider)  
  {  
    this.faqPresenterMembersInjector = faqPresenterMembersInjector;
    this.prefHelperProvider = prefHelperProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public FaqPresenter get()  
  {  
    // Both providers are queried on every call, so whether presenters share a PrefHelper or
    // DataManager depends on how those providers were bound.
    return MembersInjectors.injectMembers(
        faqPresenterMembersInjector, new FaqPresenter(prefHelperProvider.get(), dataManagerProvider.get()));
  }

  public static Factory<FaqPresenter> create(MembersInjector<FaqPresenter> faqPresenterMembersInjector, Provider<PrefHelper> prefHelperProvider, Provider<DataManager> dataManagerProvider)  
  {  
    return new FaqPresenter_Factory(faqPresenterMembersInjector, prefHelperProvider, dataManagerProvider);
  }
}
