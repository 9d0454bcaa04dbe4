/*
 * Base fragment that injects its dependencies on attach, tracks whether its UI is really on
 * screen, tints the status bar, shows a loading dialog and hands out ViewModels. Resume state and
 * visibility state each feed a mediator that is true only when both are true, and subclasses hear
 * changes through onUiVisibleChange. The observer is bound to this fragment's lifecycle, and
 * onDestroy detaches both sources.
 */
package com.zenmera.lib.ui.base

import android.arch.lifecycle.MediatorLiveData
import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModel
import android.arch.lifecycle.ViewModelProviders
import android.content.Context
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentActivity
import android.view.View

import com.gyf.barlibrary.ImmersionBar
import com.zenmera.lib.R
import com.zenmera.lib.common.LoadingDialogDelegate
import com.zenmera.lib.di.ViewModelFactory

import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.AndroidSupportInjection
import dagger.android.support.HasSupportFragmentInjector

import javax.inject.Inject

abstract class BaseFragment : Fragment(), HasSupportFragmentInjector {

    @Inject
    lateinit var childFragmentInjector: DispatchingAndroidInjector<Fragment>
    @Inject
    lateinit var mModelFactory: ViewModelFactory

    protected var mImmersionBar: ImmersionBar? = null

    /**
     * Built on first use, so the fragment must be attached to a context by then or the non-null
     * assertion throws.
     */
    private val loadingDialogDelegate: LoadingDialogDelegate by lazy {
        LoadingDialogDelegate(context!!)
    }

    private val isResume: MutableLiveData<Boolean> = MutableLiveData()
    private val isVisible: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * A source that was never set counts as false. Example: resumed while hidden gives true &&
     * false = false, and showing it later recomputes true.
     */
    private val userVisible: MediatorLiveData<Boolean> = MediatorLiveData()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        userVisible.addSource(isResume) {
            userVisible.value = it ?: false && isVisible.value ?: false
        }
        userVisible.addSource(isVisible) {
            userVisible.value = it ?: false && isResume.value ?: false
        }
        // Mediator sources only run while the mediator has an active observer, so this call is
        // what drives them. Equal values are dispatched again, so onUiVisibleChange can fire twice
        // with the same value.
        userVisible.observe(this, Observer {
            onUiVisibleChange(it ?: false)
        })
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)


    }

    /**
     * Covers show and hide transactions, while setUserVisibleHint covers pager paging. Both write
     * the same isVisible source, and the status bar is re-applied when the fragment is shown
     * again.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden && mImmersionBar != null) {
            mImmersionBar?.init()
        }
        isVisible.value = !hidden
    }

    /**
     * Pushes the toolbar below the status bar and sets its colour and font. The bar is kept so it
     * can be re-applied when shown and destroyed with the fragment.
     */
    protected fun setToolbar(toolbar: View) {
        mImmersionBar = ImmersionBar
                .with(this)
                .titleBarMarginTop(toolbar)
                .statusBarColor(R.color.maincolor)
                .statusBarDarkFont(false, 0.2f)
        mImmersionBar!!.init()
    }

    override fun onResume() {
        super.onResume()
        isResume.value = true
    }

    override fun onPause() {
        super.onPause()
        isResume.value = false
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        isVisible.value = isVisibleToUser
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaching the sources means later writes to isResume or isVisible no longer reach the
        // mediator.
        if (mImmersionBar != null) mImmersionBar!!.destroy()
        userVisible.removeSource(isResume)
        userVisible.removeSource(isVisible)
    }

    /**
     * True only while the fragment is both resumed and visible, false otherwise. The default does
     * nothing.
     */
    protected open fun onUiVisibleChange(isVisibleToUser: Boolean) {
    }

    /**
     * 打开等待框
     */
    fun showLoadingDialog() {
        loadingDialogDelegate.showLoading()
    }

    /**
     * 关闭等待框
     */
    fun closeLoadingDialog() {
        loadingDialogDelegate.closeLoading()
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so the fields are set before any later lifecycle
        // step uses them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    /**
     * Lets child fragments of this one be injected from the same graph.
     */
    override fun supportFragmentInjector(): AndroidInjector<Fragment>? {
        return childFragmentInjector
    }

    fun <T : ViewModel> getViewModel(tClass: Class<out T>): T {
        return ViewModelProviders.of(this).get(tClass)
    }

    /**
     * frag defaults to this fragment; passing another fragment shares that fragment's ViewModel.
     */
    fun <T : ViewModel> getViewModel(tClass: Class<out T>, factory: ViewModelFactory, frag: Fragment = this): T {
        return ViewModelProviders.of(frag, factory).get(tClass)
    }

    /**
     * Scoped to the activity, so fragments of the same activity get the same instance.
     */
    fun <T : ViewModel> getViewModel(tClass: Class<out T>, act: FragmentActivity): T {
        return ViewModelProviders.of(act).get(tClass)
    }

    fun <T : ViewModel> getViewModel(tClass: Class<out T>, factory: ViewModelFactory, act: FragmentActivity): T {
        return ViewModelProviders.of(act, factory).get(tClass)
    }
}
