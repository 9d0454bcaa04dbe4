/*
 * Shows the user's most-often contacts in a list and lets each row open a profile, start a call or
 * SMS, or change the user's most-often status through the shared ContactVM. onActivityCreated
 * wires everything in order: it gets the view model, sets up the adapter and row binder,
 * subscribes to the view model's user list, listens for user-data change events, and finally
 * requests the first load. The row's call button shows a CallDialog as a child fragment, and this
 * fragment, as its listener, fires the dial or SMS intent and then removes that dialog.
 */
package com.zenmera.lib.ui.contact

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.pelsanex.im.core.IMClient
import com.pelsanex.im.core.UserDataManager
import com.pelsanex.im.core.bean.User
import com.zenmera.lib.R
import com.zenmera.lib.common.ext.onNext
import com.zenmera.lib.common.ext.subscribeEx
import com.zenmera.lib.model.bean.UserVo
import com.zenmera.lib.ui.base.BaseAdapter
import com.zenmera.lib.ui.base.BaseFragment
import com.zenmera.lib.ui.base.LinearLayoutManagerWrapper
import com.zenmera.lib.ui.userinfo.UserInfoActivity
import com.zenmera.lib.util.ToastUtils
import com.trello.rxlifecycle2.android.lifecycle.kotlin.bindToLifecycle
import kotlinx.android.synthetic.main.frag_most_often_user_list.*

class MostOftenUserListFragment : BaseFragment(), CallDialog.CallDialogListener {
    // Tag used both to show the CallDialog and to find it again in onCancel, so the two must
    // match.
    val TAG_CALL_DIALOG = "callDialogTag"

    lateinit var viewModel: ContactVM
    lateinit var adapter: BaseAdapter


    companion object {
        fun newInstance(): MostOftenUserListFragment = MostOftenUserListFragment().apply { arguments = Bundle() }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = inflater.inflate(R.layout.frag_most_often_user_list, container, false)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The parent fragment is passed as the owner argument; the !! throws if this fragment is
        // not nested inside another fragment.
        viewModel = getViewModel(ContactVM::class.java, mModelFactory, parentFragment!!)
        adapter = BaseAdapter().also { rvUserList.adapter = it }
        rvUserList.layoutManager = LinearLayoutManagerWrapper(context)
        adapter.register(UserVo::class.java,
                UserViewBinder(object : UserViewBinder.OnUserClickListener {
                    override fun onClickItem(user: User) {
                        super.onClickItem(user)
                        UserInfoActivity.startAction(this@MostOftenUserListFragment, user.id)
                    }

                    override fun onClickCall(user: User) {
                        super.onClickCall(user)
                        // The dialog is only opened when the user's phone may be read; otherwise
                        // just a toast is shown and no dialog exists to cancel.
                        if (IMClient.canReadUserPhone(user)) {
                            CallDialog.newInstance(user.phone).show(childFragmentManager, TAG_CALL_DIALOG)
                        } else {
                            ToastUtils.showToast("权限不足，无法拨号")
                        }
                    }

                    override fun onClickCollect(user: User) {
                        super.onClickCollect(user)
                        viewModel.setMostOftenUseUser(user)
                    }
                }, false))

        // Each emission replaces the whole list, so a full notifyDataSetChanged is used rather
        // than item-level updates.
        viewModel.mostOftenUsers.onNext(this) {
            adapter.mData.clear()
            adapter.mData.addAll(it)
            adapter.notifyDataSetChanged()
        }

        //常用用户发生变化时，观察者会收到消息，刷新列表即可
        IMClient.userDataManager
                .listenerUserDataChange()
                .bindToLifecycle(this)
                .filter { it == UserDataManager.UserDataType.MOST_OFTEN_USER }
                .subscribeEx { viewModel.getMostOftenUsedUser() }

        // Called after both subscriptions are in place so the first result reaches the list
        // observer.
        viewModel.getMostOftenUsedUser()
    }

    // Does nothing if no dialog with the tag is attached; commitNowAllowingStateLoss removes it at
    // once and does not throw if state was already saved.
    override fun onCancel() {
        childFragmentManager.findFragmentByTag(TAG_CALL_DIALOG)?.let {
            childFragmentManager.beginTransaction().remove(it).commitNowAllowingStateLoss()
        }
    }

    override fun onSendSMS(phone: String) {
        // The smsto: scheme with ACTION_VIEW opens a messaging app with this number as recipient.
        val uri = Uri.parse("smsto:$phone")
        startActivity(Intent(Intent.ACTION_VIEW, uri))
        onCancel()
    }

    override fun onCall(phone: String) {
        // ACTION_DIAL only opens the dialer with the number filled in; the user still places the
        // call.
        val uri = Uri.parse("tel:$phone")
        startActivity(Intent(Intent.ACTION_DIAL, uri))
        onCancel()
    }

}
