/*
 * Sets the presenter field of a FaqActivity from a FaqPresenter provider, either through
 * injectMembers on an instance or through the static injectPresenter helper, writing the field
 * directly rather than through a setter.
 */
package com.braronia.braronia.ui.faq;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FaqActivity_MembersInjector implements MembersInjector<FaqActivity> 
{
  private final Provider<FaqPresenter> presenterProvider;
  
  public FaqActivity_MembersInjector(Provider<FaqPresenter> presenterProvider)  
  {  
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FaqActivity> create(Provider<FaqPresenter> presenterProvider)  
  {  
    return new FaqActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FaqActivity instance)  
  {  
    // A null activity is rejected with NullPointerException before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(FaqActivity instance, Provider<FaqPresenter> presenterProvider)  
  {  
    instance.presenter = presenterProvider.get();
  }
}
