/*
 * Sets the injected members of a CaptureActivity from three providers: a ViewModelFactory, a
 * dispatching injector for support-library fragments and one for framework fragments. The
 * providers are only stored when the injector is built, through the constructor or the static
 * create method, and nothing is resolved at that point. Each injectMembers call takes one value
 * from every provider and passes it, with the activity, to the static setters of
 * BaseActivity_MembersInjector. The members filled are therefore the ones those setters handle.
 */
package com.zenmera.lib.ui.capture;

import android.support.v4.app.Fragment;

import com.zenmera.lib.di.ViewModelFactory;
import com.zenmera.lib.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class CaptureActivity_MembersInjector
    implements MembersInjector<CaptureActivity> {
  private final Provider<ViewModelFactory> mModelFactoryProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>>
      supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>>
      frameworkFragmentInjectorProvider;

  /**
   * Stores the providers without calling get, so no dependency is resolved until injectMembers
   * runs.
   */
  public CaptureActivity_MembersInjector(
      Provider<ViewModelFactory> mModelFactoryProvider,
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider) {
    this.mModelFactoryProvider = mModelFactoryProvider;
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
  }

  public static MembersInjector<CaptureActivity> create(
      Provider<ViewModelFactory> mModelFactoryProvider,
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>>
          frameworkFragmentInjectorProvider) {
    return new CaptureActivity_MembersInjector(
        mModelFactoryProvider,
        supportFragmentInjectorProvider,
        frameworkFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(CaptureActivity instance) {
    BaseActivity_MembersInjector.injectMModelFactory(
        instance, mModelFactoryProvider.get());
    BaseActivity_MembersInjector.injectSupportFragmentInjector(
        instance, supportFragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectFrameworkFragmentInjector(
        instance, frameworkFragmentInjectorProvider.get());
  }
}
