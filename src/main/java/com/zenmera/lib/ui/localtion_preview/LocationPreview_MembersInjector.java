/*
 * Supplies a LocationPreview with a ViewModelFactory and support and framework fragment injectors,
 * all set through BaseActivity_MembersInjector. The constructor only records the providers.
 * injectMembers resolves them on each call and forwards the results, so the preview receives
 * whatever each provider returns at that moment.
 */
package com.zenmera.lib.ui.localtion_preview;

import android.support.v4.app.Fragment;

import com.zenmera.lib.di.ViewModelFactory;
import com.zenmera.lib.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class LocationPreview_MembersInjector implements MembersInjector<LocationPreview>
{
    /**
     * Held unchanged for the injector's life; a null provider is accepted here and throws a
     * NullPointerException on first injection.
     */
    private final Provider<ViewModelFactory> mModelFactoryProvider;
    private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;
    private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;
    public LocationPreview_MembersInjector(Provider<ViewModelFactory> mModelFactoryProvider,
            Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
            Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider) 
    {
    this.mModelFactoryProvider = mModelFactoryProvider;
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    }
    @Override
    public void injectMembers(LocationPreview instance) 
    {
    // Lines run top to bottom; should a get throw, the fields already assigned remain and the
    // remaining ones are skipped.
    BaseActivity_MembersInjector.injectMModelFactory(instance, mModelFactoryProvider.get());
    BaseActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    }

    public static MembersInjector<LocationPreview> create(Provider<ViewModelFactory> mModelFactoryProvider,
        Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
        Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider) 
    {
    // Static entry point that creates a new injector per call.
    return new LocationPreview_MembersInjector(
        mModelFactoryProvider, supportFragmentInjectorProvider, frameworkFragmentInjectorProvider);
    }
}
