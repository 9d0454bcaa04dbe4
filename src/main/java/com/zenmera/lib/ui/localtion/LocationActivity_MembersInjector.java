/*
 * Injects a LocationActivity by pulling a view-model factory and two fragment injectors from its
 * providers and passing each to BaseActivity_MembersInjector. The providers are fixed at
 * construction and the injector keeps nothing else. Calling injectMembers twice on the same
 * activity repeats the three get calls and the three setter calls.
 */
package com.zenmera.lib.ui.localtion;

import android.support.v4.app.Fragment;

import com.zenmera.lib.di.ViewModelFactory;
import com.zenmera.lib.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class LocationActivity_MembersInjector implements MembersInjector<LocationActivity>
{
    /**
     * None of the three provider fields is checked for null; a missing one shows up as a
     * NullPointerException when its get runs.
     */
    private final Provider<ViewModelFactory> mModelFactoryProvider;
    private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;
    private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;
    public LocationActivity_MembersInjector(Provider<ViewModelFactory> mModelFactoryProvider,
            Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
            Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider) 
    {
    this.mModelFactoryProvider = mModelFactoryProvider;
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    }
    @Override
    public void injectMembers(LocationActivity instance) 
    {
    // Each get is evaluated before its setter runs, so a failing provider stops injection at that
    // line with earlier fields already set.
    BaseActivity_MembersInjector.injectMModelFactory(instance, mModelFactoryProvider.get());
    BaseActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    }

    public static MembersInjector<LocationActivity> create(Provider<ViewModelFactory> mModelFactoryProvider,
        Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
        Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider) 
    {
    // Returns a new instance each time.
    return new LocationActivity_MembersInjector(
        mModelFactoryProvider, supportFragmentInjectorProvider, frameworkFragmentInjectorProvider);
    }
}
