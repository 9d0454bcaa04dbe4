/*
 * Fills the injected fields of an ImagePreviewActivity. The constructor keeps three providers, and
 * each injectMembers call takes one value from each provider. It hands each value, with the
 * activity, to the static setters of BaseActivity_MembersInjector. No value is cached, so a second
 * call asks the providers again.
 */
package com.zenmera.lib.ui.image_preview;

import android.support.v4.app.Fragment;

import com.zenmera.lib.di.ViewModelFactory;
import com.zenmera.lib.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ImagePreviewActivity_MembersInjector implements MembersInjector<ImagePreviewActivity>
{
    /**
     * Stored as passed with no null check, so a null provider fails with a NullPointerException
     * only once injectMembers calls get on it.
     */
    private final Provider<ViewModelFactory> mModelFactoryProvider;
    private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;
    private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;
    public ImagePreviewActivity_MembersInjector(Provider<ViewModelFactory> mModelFactoryProvider,
            Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
            Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider) 
    {
    this.mModelFactoryProvider = mModelFactoryProvider;
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    }
    @Override
    public void injectMembers(ImagePreviewActivity instance) 
    {
    // If any get call throws, fields assigned on earlier lines keep their values and later ones
    // are left unset.
    BaseActivity_MembersInjector.injectMModelFactory(instance, mModelFactoryProvider.get());
    BaseActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    }

    public static MembersInjector<ImagePreviewActivity> create(Provider<ViewModelFactory> mModelFactoryProvider,
        Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
        Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider) 
    {
    // Builds a fresh injector per call, with no caching.
    return new ImagePreviewActivity_MembersInjector(
        mModelFactoryProvider, supportFragmentInjectorProvider, frameworkFragmentInjectorProvider);
    }
}
