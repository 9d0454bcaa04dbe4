/*
 * Registers UserInfoActivity in the class-keyed map of dagger-android injector factories. The
 * builder bound here becomes that key's factory. Injecting a UserInfoActivity builds a
 * subcomponent of the including component and sets the activity's injected members from it.
 */
package com.zenmera.lib.di.module;

import com.zenmera.lib.ui.userinfo.UserInfoActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentBuildModule_ContributeUserInfoFragment.UserInfoActivitySubcomponent.class)
public abstract class FragmentBuildModule_ContributeUserInfoFragment {
    /**
     * The module is abstract and never instantiated.
     */
    private FragmentBuildModule_ContributeUserInfoFragment() {
    }

    @Binds
    @ClassKey(UserInfoActivity.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(UserInfoActivitySubcomponent.Builder builder);

    @Subcomponent
    public interface UserInfoActivitySubcomponent extends AndroidInjector<UserInfoActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<UserInfoActivity> {
        }
    }
}
