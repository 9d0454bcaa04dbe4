/*
 * Injects a MainActivity with the three dependencies set through BaseActivity_MembersInjector plus
 * an Api. injectMembers resolves all four providers on each call and hands the first three to the
 * base setters. It writes the Api straight into the activity's api field, which must therefore be
 * visible from this package. injectApi performs that last assignment alone, for callers that
 * already hold an Api.
 */
package com.zenmera.lib.ui.main;

import android.support.v4.app.Fragment;

import com.zenmera.lib.di.ViewModelFactory;
import com.zenmera.lib.net.Api;
import com.zenmera.lib.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity>
{
    private final Provider<ViewModelFactory> mModelFactoryProvider;
    private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;
    private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;
    /**
     * The one provider this injector adds beyond the base set; like the others, it is stored
     * without a null check.
     */
    private final Provider<Api> apiProvider;
    public MainActivity_MembersInjector(Provider<ViewModelFactory> mModelFactoryProvider,
            Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
            Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
            Provider<Api> apiProvider) 
    {
    this.mModelFactoryProvider = mModelFactoryProvider;
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.apiProvider = apiProvider;
    }

    @Override
    public void injectMembers(MainActivity instance) 
    {
    BaseActivity_MembersInjector.injectMModelFactory(instance, mModelFactoryProvider.get());
    BaseActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    // Runs after the base fields, so if apiProvider.get throws, those three stay assigned and api
    // does not.
    instance.api = apiProvider.get();
    }

    public static MembersInjector<MainActivity> create(Provider<ViewModelFactory> mModelFactoryProvider,
        Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
        Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
        Provider<Api> apiProvider) 
    {
    return new MainActivity_MembersInjector(
        mModelFactoryProvider, supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, apiProvider);
    }

    /**
     * Sets only api and touches no base field; a null api is stored as given.
     */
    public static void injectApi(MainActivity instance, Api api) 
    {
    instance.api = api;
    }
}
