/*
 * Shows a three-page contacts screen in which a tab strip drives a ViewPager whose pages are
 * created by a FragmentPagerAdapter on the child fragment manager, under a top bar with add and
 * search buttons. The view is built in onActivityCreated, where the tabs come from a string array,
 * ContactVM is obtained, and the view model's loading flag is mirrored into a loading dialog. A
 * session listener is registered with the IM client there and removed in onDestroyView. It
 * forwards session creation, removal, the current user's exit and title changes to the view model.
 */
package com.zenmera.lib.ui.contact

import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentPagerAdapter
import android.support.v4.view.ViewPager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.pelsanex.im.core.IMClient
import com.pelsanex.im.core.SessionChangeListenerAdapter
import com.pelsanex.im.core.bean.Session
import com.zenmera.lib.R
import com.zenmera.lib.common.ext.dp_i
import com.zenmera.lib.common.ext.getColorEx
import com.zenmera.lib.common.ext.onNext
import com.zenmera.lib.common.ext.setOnClickListenerEx
import com.zenmera.lib.ui.base.BaseFragment
import com.zenmera.lib.ui.user.search.UserSearchActivity
import com.zenmera.lib.ui.userselect.UserSelectActivity
import com.qmuiteam.qmui.widget.QMUITabSegment
import com.qmuiteam.qmui.widget.QMUITopBar

class ContactTabFragment : BaseFragment() {
    data class ScrollRecord(var pid: Long = 0, var lastPosition: Int = 0, var lastOffset: Int = 0,
                            var type: Int = 1)

    lateinit var viewModel: ContactVM
    var isSelectModel: Boolean = false
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? = inflater.inflate(R.layout.frag_contact_tab, container, false)
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setToolbar(this.view!!.findViewById(R.id.toolbar1))
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        view!!.findViewById<QMUITopBar>(R.id.toolbar1).setTitle(R.string.contact_title)
        // The number of entries in this array becomes the page count, while getItem only handles
        // positions 0 to 2, so the array must not hold more than three titles.
        val tabsTitle = requireActivity().resources.getStringArray(R.array.contact_tab).onEach {
            view!!.findViewById<QMUITabSegment>(R.id.tab).addTab(QMUITabSegment.Tab(it).apply {
                setTextColor(getColorEx(R.color.tab_normal), getColorEx(R.color.tab_selected))
            })
        }
        view!!.findViewById<QMUITabSegment>(R.id.tab).let {
            it.setMode(1)
            // Items are 32dp apart and the strip gets 16dp of padding on the left and right.
            it.setItemSpaceInScrollMode(dp_i(32f))
            dp_i(16f).let { padding ->
                it.setPadding(padding, 0, padding, 0)
            }
            it.setHasIndicator(true)
            it.setIndicatorWidthAdjustContent(true)
            it.selectTab(0)
            it.notifyDataChanged()
        }
        // Passing false keeps the tabs added above rather than taking titles from the adapter,
        // which defines no page titles.
        view!!.findViewById<QMUITabSegment>(R.id.tab).setupWithViewPager(view!!.findViewById(R.id.viewpager), false)
        // The child fragment manager keeps the pages nested in this fragment, and getItem is only
        // called when a page is not already attached.
        view!!.findViewById<ViewPager>(R.id.viewpager).adapter = object : FragmentPagerAdapter(childFragmentManager) {
            override fun getItem(position: Int): Fragment {
                return when (position) {
                    0 -> ContactFragment.newInstance()
                    1 -> MostOftenUserListFragment.newInstance()
                    2 -> SessionFragment.newInstance()
                    else -> throw RuntimeException("position out of bound")
                }
            }

            override fun getCount(): Int {
                return tabsTitle.size
            }
        }
        // Assigned before the listener is registered, because the listener's callbacks read the
        // lateinit viewModel.
        viewModel = getViewModel(ContactVM::class.java, mModelFactory, this)
        IMClient.getSessionManager().addSessionChangeListener(sessionListener)
        // Falls back to false when no arguments were set.
        isSelectModel = arguments?.getBoolean(ARG_SELECT_MODEL) ?: false

        view!!.findViewById<QMUITopBar>(R.id.toolbar1).addRightImageButton(R.drawable.ic_toobar_add, R.id.action_add).setOnClickListenerEx {
            // The empty array means no users are preselected, and the result comes back under
            // REQ_SELECT_USER (257).
            UserSelectActivity.startActionForResult(requireActivity(), longArrayOf(), REQ_SELECT_USER)
        }
        view!!.findViewById<QMUITopBar>(R.id.toolbar1).addRightImageButton(R.drawable.toolbar_search, R.id.action_search).setOnClickListenerEx {
            UserSearchActivity.startActionForResult(this)
        }

        viewModel.loading.onNext(this) {
            if (it) {
                showLoadingDialog()
            } else {
                closeLoadingDialog()
            }
        }
    }

    val fragmentTag = MostOftenUserListFragment::class.java.name

    /**
     * The hide is committed now, and allowing state loss lets it run after state is saved, so the
     * page is hidden before the view model navigates. When no fragment has this tag, only
     * viewModel.openTo runs.
     */
    fun openTo(depId: Long) {
        // Hide the frequent-contacts page before navigating to the department
        val fragment = childFragmentManager.findFragmentByTag(fragmentTag)
        fragment?.let {
            childFragmentManager.beginTransaction().hide(it).commitNowAllowingStateLoss()
        }
        viewModel.openTo(depId)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the registration in onActivityCreated so that session events stop reaching
        // this fragment once its view is gone.
        IMClient.getSessionManager().removeSessionChangeListener(sessionListener)
    }


    var sessionListener: SessionChangeListenerAdapter =
            object : SessionChangeListenerAdapter() {
                override fun onCreateSession(session: Session) {
                    super.onCreateSession(session)
                    viewModel.onCreateSession(session)
                }

                override fun onSessionRemove(sid: String) {
                    viewModel.onSessionRemove(sid)
                }

                override fun onMemberExited(sid: String, operationUser: Long, dels: MutableList<Long>?) {
                    // A null list compares as not true, so the session is only dropped when the
                    // current user is among the removed members.
                    if (dels?.contains(IMClient.getCurrentUserId()) == true) {
                        viewModel.onSessionRemove(sid)
                    }
                }

                override fun onTitleChange(sid: String, title: String) {
                    super.onTitleChange(sid, title)
                    viewModel.onSessionChange(sid)
                }
            }

    companion object {
        var ARG_SELECT_MODEL = "selectModel"
        private const val REQ_SELECT_USER = 257
        const val REQ_CREATE_MEETING = 18
        var ARG_DEP_ID = "depId"
        /**
         * The department id is stored only when it is given, so newInstance(true) yields arguments
         * with selectModel true and no depId key.
         */
        fun newInstance(isSelectModel: Boolean = false, openDepId: Long? = null) = ContactTabFragment().apply {
            arguments = Bundle().apply {
                putBoolean(ARG_SELECT_MODEL, isSelectModel)
                openDepId?.let {
                    putLong(ARG_DEP_ID, openDepId)
                }
            }
        }
    }
}
