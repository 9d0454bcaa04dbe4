/*
 * Gives a FilePreviewActivity its ViewModelFactory and its support and framework fragment
 * DispatchingAndroidInjector values for Dagger. Three Providers are captured at construction. Each
 * injectMembers call then obtains a value from every one and forwards it to the matching
 * BaseActivity_MembersInjector static setter.
 */
package com.zenmera.lib.ui.filePreview;

import android.support.v4.app.Fragment;

import com.zenmera.lib.di.ViewModelFactory;
import com.zenmera.lib.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class FilePreviewActivity_MembersInjector
    implements MembersInjector<FilePreviewActivity> {
  private final Provider<ViewModelFactory> mModelFactoryProvider;

  /**
   * Provider for the dispatcher of android.support.v4.app.Fragment, which the imported Fragment
   * name refers to.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>>
      frameworkFragmentInjectorProvider;

  public FilePreviewActivity_MembersInjector(
      Provider<ViewModelFactory> mModelFactoryProvider,
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>>
          frameworkFragmentInjectorProvider) {
    // Only assigns the fields. A null Provider is accepted here and surfaces as a
    // NullPointerException at the first injection.
    this.mModelFactoryProvider = mModelFactoryProvider;
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
  }

  public static MembersInjector<FilePreviewActivity> create(
      Provider<ViewModelFactory> mModelFactoryProvider,
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>>
          frameworkFragmentInjectorProvider) {
    return new FilePreviewActivity_MembersInjector(
        mModelFactoryProvider,
        supportFragmentInjectorProvider,
        frameworkFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(FilePreviewActivity instance) {
    // Calling injectMembers twice on one activity fetches values from the Providers again and
    // passes them to the setters a second time.
    BaseActivity_MembersInjector.injectMModelFactory(instance, mModelFactoryProvider.get());
    BaseActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
  }
}
