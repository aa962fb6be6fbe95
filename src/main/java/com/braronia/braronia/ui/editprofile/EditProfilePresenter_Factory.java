/*
 * Builds EditProfilePresenter instances for Dagger: each get() pulls a DataManager from its
 * provider, passes it to the presenter's constructor, then runs the members injector on the new
 * object before returning it.
 */
package com.braronia.braronia.ui.editprofile;

import com.braronia.braronia.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class EditProfilePresenter_Factory implements Factory<EditProfilePresenter> 
{
  private final MembersInjector<EditProfilePresenter> editProfilePresenterMembersInjector;
  
  private final Provider<DataManager> dataManagerProvider;
  
  public EditProfilePresenter_Factory(MembersInjector<EditProfilePresenter> editProfilePresenterMembersInjector, Provider<DataManager> dataManagerProvider)  
  {  
    this.editProfilePresenterMembersInjector = editProfilePresenterMembersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public EditProfilePresenter get()  
  {  
    // The presenter is constructed first, so the injector only fills fields once the constructor
    // has its DataManager; the provider is asked again on every call, so whether instances share a
    // DataManager depends on how that provider was bound.
    return MembersInjectors.injectMembers(
        editProfilePresenterMembersInjector, new EditProfilePresenter(dataManagerProvider.get()));
  }

  public static Factory<EditProfilePresenter> create(MembersInjector<EditProfilePresenter> editProfilePresenterMembersInjector, Provider<DataManager> dataManagerProvider)  
  {  
    return new EditProfilePresenter_Factory(editProfilePresenterMembersInjector, dataManagerProvider);
  }
}
