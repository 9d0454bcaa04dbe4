/*
 * Injects an ImageMessageHistoryActivity's ViewModelFactory, support fragment injector and
 * framework fragment injector. It keeps one Provider per dependency and fetches nothing until
 * injectMembers is called. The values are passed to the static setters of
 * BaseActivity_MembersInjector, so they go into the fields that base injector fills rather than
 * into fields declared here.
 */
package com.zenmera.lib.ui.image_msg_history;

import android.support.v4.app.Fragment;

import com.zenmera.lib.di.ViewModelFactory;
import com.zenmera.lib.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ImageMessageHistoryActivity_MembersInjector implements MembersInjector<ImageMessageHistoryActivity> {
  private final Provider<ViewModelFactory> mModelFactoryProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  public ImageMessageHistoryActivity_MembersInjector(
      Provider<ViewModelFactory> mModelFactoryProvider,
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider) {
    this.mModelFactoryProvider = mModelFactoryProvider;
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
  }

  /**
   * Static way to build this injector, typed as the MembersInjector interface; it takes its
   * arguments in the same order as the constructor.
   */
  public static MembersInjector<ImageMessageHistoryActivity> create(
      Provider<ViewModelFactory> mModelFactoryProvider,
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider) {
    return new ImageMessageHistoryActivity_MembersInjector(
        mModelFactoryProvider, supportFragmentInjectorProvider, frameworkFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(ImageMessageHistoryActivity instance) {
    // Every injectMembers call runs get() on all three providers again, setting the model factory
    // first, then the support fragment injector, then the framework fragment injector.
    BaseActivity_MembersInjector.injectMModelFactory(instance, mModelFactoryProvider.get());
    BaseActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
  }
}
