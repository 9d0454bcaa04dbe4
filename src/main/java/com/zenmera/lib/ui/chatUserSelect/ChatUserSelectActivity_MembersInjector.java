/*
 * Sets the injected fields of a ChatUserSelectActivity for Dagger. The constructor, or the
 * equivalent static create, keeps three Providers. injectMembers takes one value from each
 * Provider and passes it, with the instance, to the static setters of
 * BaseActivity_MembersInjector, so the fields written are ones the activity inherits from its base
 * class. Nothing is cached here: each injectMembers call asks every Provider again, so whether two
 * activities share a ViewModelFactory depends only on how that Provider is bound.
 */
package com.zenmera.lib.ui.chatUserSelect;

import android.support.v4.app.Fragment;

import com.zenmera.lib.di.ViewModelFactory;
import com.zenmera.lib.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ChatUserSelectActivity_MembersInjector implements MembersInjector<ChatUserSelectActivity> {
  private final Provider<ViewModelFactory> mModelFactoryProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  public ChatUserSelectActivity_MembersInjector(Provider<ViewModelFactory> mModelFactoryProvider,
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider) {
    this.mModelFactoryProvider = mModelFactoryProvider;
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
  }

  public static MembersInjector<ChatUserSelectActivity> create(
      Provider<ViewModelFactory> mModelFactoryProvider,
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider) {
    return new ChatUserSelectActivity_MembersInjector(mModelFactoryProvider, supportFragmentInjectorProvider, frameworkFragmentInjectorProvider);
  }

  /**
   * Steps run as written: model factory, then support fragment injector, then framework fragment
   * injector. If any get throws, the setters after it never run and those fields stay unset.
   */
  @Override
  public void injectMembers(ChatUserSelectActivity instance) {
    BaseActivity_MembersInjector.injectMModelFactory(instance, mModelFactoryProvider.get());
    BaseActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
  }
}
