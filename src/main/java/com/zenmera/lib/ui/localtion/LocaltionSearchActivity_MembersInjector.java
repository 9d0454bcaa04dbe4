/*
 * Sets the view-model factory and both fragment injectors on a LocaltionSearchActivity. Providers
 * captured in the constructor are read on every injectMembers call. Each value goes through a
 * static setter on BaseActivity_MembersInjector, so this class holds no per-activity state and one
 * injector can serve many activities.
 */
package com.zenmera.lib.ui.localtion;

import android.support.v4.app.Fragment;

import com.zenmera.lib.di.ViewModelFactory;
import com.zenmera.lib.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class LocaltionSearchActivity_MembersInjector implements MembersInjector<LocaltionSearchActivity>
{
    /**
     * Kept exactly as supplied; a null provider is not rejected here and only surfaces as a
     * NullPointerException during injectMembers.
     */
    private final Provider<ViewModelFactory> mModelFactoryProvider;
    private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;
    private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;
    public LocaltionSearchActivity_MembersInjector(Provider<ViewModelFactory> mModelFactoryProvider,
            Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
            Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider) 
    {
    this.mModelFactoryProvider = mModelFactoryProvider;
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    }
    @Override
    public void injectMembers(LocaltionSearchActivity instance) 
    {
    // Runs in a fixed order: the factory first, then the support and framework fragment injectors.
    // An exception from one get leaves the earlier assignments in place.
    BaseActivity_MembersInjector.injectMModelFactory(instance, mModelFactoryProvider.get());
    BaseActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    }

    public static MembersInjector<LocaltionSearchActivity> create(Provider<ViewModelFactory> mModelFactoryProvider,
        Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
        Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider) 
    {
    // Plain delegation to the constructor, so each call yields a separate injector.
    return new LocaltionSearchActivity_MembersInjector(
        mModelFactoryProvider, supportFragmentInjectorProvider, frameworkFragmentInjectorProvider);
    }
}
