/*
 * Sets the injected fields of a VoiceChatUserSelectActivity for Dagger, in the same way as for
 * ChatUserSelectActivity. Three Providers are stored, injectMembers calls get once on each, and
 * each result goes with the instance to a static setter on BaseActivity_MembersInjector. The
 * Providers are final and fixed at construction, so one injector can be reused for any number of
 * activities.
 */
package com.zenmera.lib.ui.chatUserSelect;

import android.support.v4.app.Fragment;

import com.zenmera.lib.di.ViewModelFactory;
import com.zenmera.lib.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class VoiceChatUserSelectActivity_MembersInjector implements MembersInjector<VoiceChatUserSelectActivity> {
  private final Provider<ViewModelFactory> mModelFactoryProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  /**
   * Typed on android.app.Fragment, the platform class, while the field above uses the
   * support-library Fragment that is imported. The two are distinct types, so each needs its own
   * Provider and setter.
   */
  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  public VoiceChatUserSelectActivity_MembersInjector(
      Provider<ViewModelFactory> mModelFactoryProvider,
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider) {
    this.mModelFactoryProvider = mModelFactoryProvider;
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
  }

  public static MembersInjector<VoiceChatUserSelectActivity> create(
      Provider<ViewModelFactory> mModelFactoryProvider,
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider) {
    return new VoiceChatUserSelectActivity_MembersInjector(mModelFactoryProvider, supportFragmentInjectorProvider, frameworkFragmentInjectorProvider);
  }

  /**
   * A fresh get per call means each instance receives whatever its Provider yields at that moment.
   * An exception from an earlier get leaves the later fields unset.
   */
  @Override
  public void injectMembers(VoiceChatUserSelectActivity instance) {
    BaseActivity_MembersInjector.injectMModelFactory(instance, mModelFactoryProvider.get());
    BaseActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
  }
}
