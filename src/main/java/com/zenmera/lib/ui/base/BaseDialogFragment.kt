/*
 * Base dialog fragment that gets its Dagger fields on attach and serves as the injector for its
 * child fragments. It also offers loading-dialog helpers and ViewModel lookups. Subclasses may set
 * mImmersionBar; it is re-initialised when the fragment is shown again and destroyed with the
 * fragment.
 */
package com.zenmera.lib.ui.base

import android.arch.lifecycle.ViewModel
import android.arch.lifecycle.ViewModelProviders
import android.content.Context
import android.support.v4.app.DialogFragment
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentActivity

import com.gyf.barlibrary.ImmersionBar
import com.zenmera.lib.common.LoadingDialogDelegate
import com.zenmera.lib.di.ViewModelFactory

import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.AndroidSupportInjection
import dagger.android.support.HasSupportFragmentInjector

import javax.inject.Inject

abstract class BaseDialogFragment : DialogFragment(), HasSupportFragmentInjector {
    @Inject
    lateinit var childFragmentInjector: DispatchingAndroidInjector<Fragment>

    protected var mImmersionBar: ImmersionBar? = null

    @Inject
    lateinit var mModelFactory: ViewModelFactory

    /**
     * The delegate is built on first show or close, and context!! throws if the fragment is not
     * attached then.
     */
    private val loadingDialogDelegate by lazy { LoadingDialogDelegate(context!!) }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Re-applies the bar settings when a hidden fragment becomes visible again.
        if (!hidden && mImmersionBar != null) {
            mImmersionBar?.init()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        mImmersionBar?.let { it.destroy() }
    }

    fun showLoadingDialog() {
        loadingDialogDelegate.showLoading()
    }

    fun closeLoadingDialog() {
        loadingDialogDelegate.closeLoading()
    }

    override fun onAttach(context: Context) {
        // Fields are injected before super.onAttach, so they are set before later lifecycle
        // callbacks or child fragments use them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun supportFragmentInjector(): AndroidInjector<Fragment>? {
        return childFragmentInjector
    }

    /**
     * Scoped to this fragment with the default factory, not mModelFactory.
     */
    fun <T : ViewModel> getViewModel(tClass: Class<out T>): T {
        return ViewModelProviders.of(this).get(tClass)
    }

    /**
     * frag defaults to this; passing another fragment shares that fragment's ViewModel instance.
     */
    fun <T : ViewModel> getViewModel(tClass: Class<out T>, factory: ViewModelFactory, frag: Fragment = this): T {
        return ViewModelProviders.of(frag, factory).get(tClass)
    }

    /**
     * Activity-scoped, so every fragment of the same activity gets the same instance.
     */
    fun <T : ViewModel> getViewModel(tClass: Class<out T>, act: FragmentActivity): T {
        return ViewModelProviders.of(act).get(tClass)
    }
}
