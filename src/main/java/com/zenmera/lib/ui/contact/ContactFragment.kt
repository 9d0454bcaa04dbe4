/*
 * Shows a contact tree of departments, sessions, a root entry and users in a swipeable list,
 * driven by ContactVM, with a breadcrumb bar for moving back up the tree. onActivityCreated gets
 * the view model, reads the selection-mode flag, builds the adapter and subscribes to navData,
 * loading and data. It then starts the view model, optionally at a given department, and registers
 * a session listener that onDestroyView removes. Clicking a department or the root pushes a
 * breadcrumb and asks the view model to load that level. The phone dialog's callbacks open the SMS
 * app or the dialer, then remove the dialog.
 */
package com.zenmera.lib.ui.contact

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.pelsanex.im.core.IMClient
import com.pelsanex.im.core.SessionChangeListenerAdapter
import com.pelsanex.im.core.bean.Department
import com.pelsanex.im.core.bean.Session
import com.pelsanex.im.core.bean.User
import com.zenmera.lib.R
import com.zenmera.lib.common.ext.onNext
import com.zenmera.lib.model.bean.UserVo
import com.zenmera.lib.ui.OnItemClickListener
import com.zenmera.lib.ui.base.BaseFragment
import com.zenmera.lib.ui.base.LinearLayoutManagerWrapper
import com.zenmera.lib.ui.chat.ChatActivity
import com.zenmera.lib.ui.chatlist.SwipeAdapter
import com.zenmera.lib.ui.userinfo.UserInfoActivity
import com.zenmera.lib.util.ToastUtils
import com.zenmera.lib.widget.CrumbItem
import com.zenmera.lib.widget.CrumbView
import android.support.v7.widget.RecyclerView

class ContactFragment : BaseFragment(), CallDialog.CallDialogListener {

    companion object {
        var ARG_SELECT_MODEL = "selectModel"
        var ARG_DEP_ID = "depId"
        const val REQ_CREATE_MEETING = 0x12

        /**
         * @param isSelectModel 是否为联系人选择模式
         * @param openDepId 直接打开到某个部门
         * */
        fun newInstance(isSelectModel: Boolean = false, openDepId: Long? = null): ContactFragment {
            // The department id is stored only when given, so a missing key later reads as the -1
            // default and becomes null in onActivityCreated.
            return ContactFragment()
                .apply {
                    arguments = Bundle().apply {
                        putBoolean(ARG_SELECT_MODEL, isSelectModel)
                        if (openDepId != null) {
                            putLong(ARG_DEP_ID, openDepId)
                        }
                    }
                }
        }
    }

    lateinit var adapter: SwipeAdapter
    lateinit var viewModel: ContactVM
    val TAG_CALL_DIALOG = "callDialogTag"

    /**
     * This is the tag of a child fragment that openTo hides, so the contact list under it becomes
     * visible.
     */
    val fragmentTag = MostOftenUserListFragment::class.java.name

    //是否是用户选择模式
    var isSelectModel: Boolean = false
    /**
     * Forwards session events to the view model, which is lateinit. It is therefore registered
     * only after viewModel is assigned in onActivityCreated.
     */
    var sessionListener: SessionChangeListenerAdapter = object : SessionChangeListenerAdapter() {
        override fun onCreateSession(session: Session) {
            super.onCreateSession(session)
            viewModel.onCreateSession(session)
        }

        override fun onSessionRemove(sid: String) {
            viewModel.onSessionRemove(sid)
        }

        override fun onMemberExited(sid: String, operationUser: Long, dels: List<Long>?) {
            // Only removes the session when the current user is among the removed members. A null
            // dels list compares as not true, so nothing happens.
            if (dels?.contains(IMClient.currentUserId) == true) {
                viewModel.onSessionRemove(sid)
            }
        }

        override fun onTitleChange(sid: String, title: String) {
            super.onTitleChange(sid, title)
            viewModel.onSessionChange(sid)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.frag_contact, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel = getViewModel(ContactVM::class.java, mModelFactory, this)
        // This must be read before setupView, because UserViewBinder receives isSelectModel once,
        // when it is constructed.
        isSelectModel = arguments?.getBoolean(ARG_SELECT_MODEL) ?: false
        setupView()

        // Each emission replaces the whole breadcrumb with the given list.
        viewModel.navData.onNext(this) { list ->
            view!!.findViewById<CrumbView>(R.id.vCrumbView).setItem(*list.toTypedArray())
        }
        viewModel.loading.onNext(this) { loading ->
            if (loading) showLoadingDialog() else closeLoadingDialog()
        }
        // The adapter's list is replaced wholesale on every emission and fully redrawn.
        viewModel.data.onNext(this) { data ->
            adapter.mData.clear()
            adapter.mData.addAll(data)
            adapter.notifyDataSetChanged()
        }

        // The -1 default maps to null, meaning no preset department. If there are no arguments at
        // all, the let receives null and also yields null.
        viewModel.start(arguments?.getLong(ARG_DEP_ID, -1).let { if (it == -1L) null else it })
        IMClient.getSessionManager().addSessionChangeListener(sessionListener)
    }

    private fun setupView() {
        adapter = SwipeAdapter()

        // The crumb stores the department itself as extra data, so a later crumb click can pass it
        // back to onNavClick.
        adapter.register(Department::class.java, DepartmentViewBinder(object : DepartmentViewBinder.OnClickDepartment {
            override fun clickItem(t: Department) {
                //导航面包屑
                view!!.findViewById<CrumbView>(R.id.vCrumbView).add(CrumbItem(t.name, t))
                // 若有打开的item，则关闭
                adapter.closeAllItems()
                viewModel.onNavClick(t)
            }

            override fun clickAddMostOften(dep: Department) {
            }

            override fun onLongClick(dep: Department): Boolean {
                return false
            }

        }))
        adapter.register(Session::class.java, SessionViewBinder(object : com.zenmera.lib.ui.OnItemClickListener<Session> {
            override fun onItemClick(t: Session) {
                super.onItemClick(t)
                ChatActivity.startAction(this@ContactFragment, t.sid, t.type)
            }
        }))
        // The root entry navigates the same way as a department: push a crumb, close any swiped
        // rows, then load that level.
        adapter.register(Root::class.java, RootViewBinder(object : OnItemClickListener<Root> {
            override fun onItemClick(t: Root) {
                super.onItemClick(t)
                view!!.findViewById<CrumbView>(R.id.vCrumbView).add(CrumbItem(t.name, t))
                adapter.closeAllItems()
                viewModel.onNavClick(t)
            }

        }))
        adapter.register(UserVo::class.java, UserViewBinder(object : UserViewBinder.OnUserClickListener {
            override fun onClickCall(user: User) {
                // The dialog is shown under TAG_CALL_DIALOG so onCancel can find and remove it.
                // Without read permission, only a toast is shown.
                if (IMClient.canReadUserPhone(user)) {
                    CallDialog.newInstance(user.phone).show(childFragmentManager, TAG_CALL_DIALOG)
                } else {
                    ToastUtils.showToast("权限不足，无法拨号")
                }
            }

            override fun onClickCollect(user: User) {
                viewModel.setMostOftenUseUser(user)
            }

            override fun onClickItem(user: User) {
                UserInfoActivity.startAction(this@ContactFragment, user.id)
            }

        }, isSelectModel))
        view!!.findViewById<RecyclerView>(R.id.rvContacts).layoutManager = LinearLayoutManagerWrapper(context)
        view!!.findViewById<RecyclerView>(R.id.rvContacts).adapter = adapter

        // extraData holds the Department or Root object stored when the crumb was added.
        view!!.findViewById<CrumbView>(R.id.vCrumbView).setOnCrumbItemClickListener {
            viewModel.onNavClick(it.extraData)
            adapter.closeAllItems()
        }
    }

    /**
     * The removal allows state loss, so it still runs if the fragment's state was saved while the
     * SMS app or dialer opened.
     */
    override fun onCancel() {
        val callDialog = childFragmentManager.findFragmentByTag(TAG_CALL_DIALOG)
        if (callDialog != null) {
            childFragmentManager.beginTransaction()
                .remove(callDialog)
                .commitNowAllowingStateLoss()
        }
    }

    override fun onSendSMS(phone: String) {
        // The smsto scheme with ACTION_VIEW opens a message composer addressed to the phone
        // number.
        val uri = Uri.parse("smsto:$phone")
        startActivity(Intent(Intent.ACTION_VIEW, uri))
        onCancel()
    }

    override fun onCall(phone: String) {
        val uri = Uri.parse("tel:$phone")
        // ACTION_DIAL only fills in the dialer and does not place the call, so no call permission
        // is needed.
        startActivity(Intent(Intent.ACTION_DIAL, uri))
        onCancel()
    }

    /**
     * Hides the child fragment found under fragmentTag, if any, before asking the view model to
     * open the department.
     */
    fun openTo(depId: Long) {
        //打开到指定部门，要先取消可能存在的 fragment 以显示出来
        childFragmentManager.findFragmentByTag(fragmentTag)?.let {
            childFragmentManager.beginTransaction().hide(it).commitNowAllowingStateLoss()
        }
        viewModel.openTo(depId)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, session events no longer reach this fragment once its view is gone.
        IMClient.getSessionManager().removeSessionChangeListener(sessionListener)
    }

    data class ScrollRecord(var pid: Long = 0, var lastPosition: Int = 0, var lastOffset: Int = 0, var type: Int = 1)
}
