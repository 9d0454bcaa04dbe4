/*
 * Supplies a MessageSearchListActivity with the three dependencies it inherits, for Dagger. The
 * constructor only records the providers. injectMembers fetches a value from each provider in turn
 * and forwards it, together with the activity, to the static setters in
 * BaseActivity_MembersInjector, which assign the base-class fields.
 */
package com.zenmera.lib.ui.search.messageSearchList;

import android.support.v4.app.Fragment;

import com.zenmera.lib.di.ViewModelFactory;
import com.zenmera.lib.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class MessageSearchListActivity_MembersInjector
    implements MembersInjector<MessageSearchListActivity> {
  /**
   * Source of the ViewModelFactory that the activity uses to obtain its view models.
   */
  private final Provider<ViewModelFactory> mModelFactoryProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>>
      frameworkFragmentInjectorProvider;

  /**
   * Stores the providers unchanged; nothing is fetched until injectMembers, so a null provider
   * shows up only then.
   */
  public MessageSearchListActivity_MembersInjector(
      Provider<ViewModelFactory> mModelFactoryProvider,
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider) {
    this.mModelFactoryProvider = mModelFactoryProvider;
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
  }

  /**
   * Returns a newly built injector per call; callers do not share one.
   */
  public static MembersInjector<MessageSearchListActivity> create(
      Provider<ViewModelFactory> mModelFactoryProvider,
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider) {
    return new MessageSearchListActivity_MembersInjector(
        mModelFactoryProvider, supportFragmentInjectorProvider, frameworkFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(MessageSearchListActivity instance) {
    // The model factory is set first, then the support-fragment dispatcher, then the framework
    // one. A provider that throws leaves every field after it unset.
    BaseActivity_MembersInjector.injectMModelFactory(instance, mModelFactoryProvider.get());
    BaseActivity_MembersInjector.injectSupportFragmentInjector(
        instance, supportFragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectFrameworkFragmentInjector(
        instance, frameworkFragmentInjectorProvider.get());
  }
}
