/*
 * Shows the signed-in user's conversation list and routes taps and long-presses to chat,
 * notification or session-list screens, or to view model actions. onActivityCreated fixes the
 * setup order: top bar and watermark, view model, search entry, list and adapter, then the
 * subscriptions. Lists come from viewModel.listData. Each one is diffed against the adapter's
 * current data and applied. Reloads are requested when the fragment becomes visible and on every
 * Flush event posted to RxBus.
 */
package com.zenmera.lib.ui.chatlist

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.support.v7.util.DiffUtil
import android.support.v7.widget.RecyclerView
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.SimpleAdapter

import com.pelsanex.im.core.IMClient
import com.pelsanex.im.core.bean.SessionType
import com.zenmera.lib.R
import com.zenmera.lib.common.ext.getColorEx
import com.zenmera.lib.common.ext.getDimensionPixelOffset
import com.zenmera.lib.common.ext.getStringEx
import com.zenmera.lib.common.ext.onNext
import com.zenmera.lib.common.ext.setOnClickListenerEx
import com.zenmera.lib.common.ext.subscribeEx
import com.zenmera.lib.model.bean.Flush
import com.zenmera.lib.ui.base.BaseFragment
import com.zenmera.lib.ui.base.LinearLayoutManagerWrapper
import com.zenmera.lib.ui.chat.ChatActivity
import com.zenmera.lib.ui.mostOftenUser.MostOftenUserListActivity
import com.zenmera.lib.ui.notification.NotificationListActivity
import com.zenmera.lib.ui.search.SearchActivity
import com.zenmera.lib.util.RxBus
import com.zenmera.lib.util.ToastUtils
import com.zenmera.lib.util.water_marker.WaterMarkerUtilC
import com.zenmera.lib.widget.DivideDrawable
import com.zenmera.lib.widget.createDivideDrawable
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.widget.popup.QMUIListPopup
import com.trello.rxlifecycle2.android.lifecycle.kotlin.bindToLifecycle
import com.yqritc.recyclerviewflexibledivider.FlexibleDividerDecoration
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.android.synthetic.main.frag_chat_list.*

class ConversationListFragment : BaseFragment() {

    // Assigned in onActivityCreated; reading it earlier throws
    // UninitializedPropertyAccessException, so every caller must run after that point.
    lateinit var viewModel: ConversationListVM
    lateinit var mAdapter: SwipeAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.frag_chat_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initTopBar()
        // Must come before initListView and subscribeState, because the item listeners and the
        // listData observer both read viewModel.
        viewModel = getViewModel(ConversationListVM::class.java, mModelFactory, this)
        initSearchView()
        initListView()
        subscribeState()
        // Starts listening for Flush events; this is the only place the subscription is made.
        flush()
    }

    private fun initSearchView() {
        vSearch.setOnClickListenerEx {
            SearchActivity.startAction(this@ConversationListFragment)
        }
    }

    private fun initTopBar() {
        var user = IMClient.getCurrentUser()
        // Overlays fl_main with a text watermark built from the current user's name and account.
        WaterMarkerUtilC.init(
            fl_main,
            "机密文件禁止外传\n来自${user?.cname}\n(${IMClient.getCurrentUserAccount()})的华e",
            2,
            5
        )
        toolbar.setTitle("会话")
        toolbar.setTitleGravity(Gravity.CENTER)
        val addButton = toolbar.addRightImageButton(R.drawable.ic_toobar_add, R.id.action_add)
        addButton.setOnClickListenerEx {
            val intent = Intent()
            // Implicit intent whose action is the app's package name plus ".AddressBook". The !!
            // throws if the fragment has no context when the button is clicked.
            intent.action =
                    context?.applicationContext!!.packageName + ".AddressBook"
            intent.putExtra("pass_addressbook", 1005)
            startActivity(intent)
        }
        val searchButton = toolbar.addRightImageButton(R.drawable.toolbar_search, R.id.action_search)
        searchButton.setOnClickListenerEx {
            SearchActivity.startAction(this)
        }
    }

    private fun initListView() {
        mAdapter = SwipeAdapter()
        // Every ConversationVO row is bound by ConversionViewBinder, and all row gestures come
        // back through this listener.
        mAdapter.register(ConversationVO::class.java,
            ConversionViewBinder(object :
                ConversionViewBinder.ConversationListener {
                override fun onTop(c: ConversationVO) {
                    // The swipe action flips the pinned state: a pinned row is unpinned and an
                    // unpinned row is pinned.
                    viewModel.topConversation(c.sid, !c.isTop)
                }

                override fun onDelete(c: ConversationVO) {
                    viewModel.deleteConversation(c.sid)
                }

                override fun onLongClick(c: ConversationVO, view: View) {
                    // System most-often and fixed-session entries, and the conversation with that
                    // fixed name, get no context menu at all.
                    if (c.type == SessionType.SYSYTEM_MOSTOFTEN.value || c.type == SessionType.SYSYTEM_FIXSESSION.value || c.name.equals("IT客服")) {
                        return
                    }
                    val items = ArrayList<String>()
                    // The order of these items matters: the menu callback acts on position, so 0
                    // is pin toggle, 1 is notify toggle and 2 is delete.
                    items.add(getStringEx(if (c.isTop) R.string.chat_conversation_cancel_top else R.string.chat_conversation_top))
                    // The label shows the opposite of the current state; for example, a
                    // conversation that notifies offers mute.
                    items.add(getStringEx(if (c.isNotify) R.string.chat_conversation_mute else R.string.chat_conversation_notification))
                    // file helper conversations cannot be deleted
                    if (c.type != SessionType.FILE_HELP.value) {
                        items.add(getStringEx(R.string.chat_conversation_delete))
                    }
                    showContextMenu(
                        items,
                        view
                    ) {
                        when (it) {
                            0 -> {
                                viewModel.topConversation(c.sid, !c.isTop)
                            }
                            1 -> {
                                // Only the sid is passed, and the toast appears right after the
                                // call without waiting for any result.
                                viewModel.setNotify(c.sid)
                                ToastUtils.showToast("设置成功")
                            }
                            2 -> {
                                // Unlike the swipe onDelete, which calls deleteConversation, this
                                // path calls deleteConversationAndMessage.
                                viewModel.deleteConversationAndMessage(c.sid)
                            }
                        }
                    }
                }

                override fun onItemClick(t: ConversationVO) {
                    super.onItemClick(t)
                    // Session types not listed in this when are ignored on tap.
                    when (t.type) {
                        SessionType.FILE_HELP.value,
                        SessionType.SESSION_P2P.value,
                        SessionType.SESSION_FIX.value,
                        SessionType.SESSION.value,
                        SessionType.SESSION_DEPT.value,
                        SessionType.WEB_APP_NOTICE.value,
                        SessionType.SESSION_DISC.value -> {
                            // The unread count is narrowed to Int before being handed to the chat
                            // screen.
                            ChatActivity.startAction(this@ConversationListFragment, t.sid, t.type, t.unReadMsgCount.toInt())
                        }
                        SessionType.SYSTEM_NOTICE.value -> { //系统通知
                            NotificationListActivity.startAction(this@ConversationListFragment, t.sid)
                        }
                        SessionType.SYSYTEM_MOSTOFTEN.value -> {
                            MostOftenUserListActivity.startAction(this@ConversationListFragment, MostOftenUserListActivity.SessionListType.MOST_OFTEN)
                        }
                        SessionType.SYSYTEM_FIXSESSION.value -> {
                            MostOftenUserListActivity.startAction(this@ConversationListFragment, MostOftenUserListActivity.SessionListType.FIX)
                        }
                    }
                }
            })
        )
        // LinearLayoutManagerWrapper is built from the host activity.
        rvSessionList.layoutManager = LinearLayoutManagerWrapper(activity)
        rvSessionList.adapter = mAdapter
        // Tells the RecyclerView that content changes do not alter its own size, and keeps up to
        // 20 off-screen item views ready for reuse.
        rvSessionList.setHasFixedSize(true)
        rvSessionList.setItemViewCacheSize(20)
        rvSessionList.isDrawingCacheEnabled = true
        rvSessionList.drawingCacheQuality = View.DRAWING_CACHE_QUALITY_HIGH
        // One-pixel dividers. Each divider is a white drawable whose line starts
        // divideUserMarginLeft from the left and uses the divided color.
        rvSessionList.addItemDecoration(
            HorizontalDividerItemDecoration.Builder(context)
                .size(1)
                .drawableProvider(object : FlexibleDividerDecoration.DrawableProvider {
                    override fun drawableProvider(position: Int, parent: RecyclerView): DivideDrawable =
                        createDivideDrawable {
                            this.setColor(Color.WHITE)
                            dividePaddingLeft = R.dimen.divideUserMarginLeft.getDimensionPixelOffset().toFloat()
                            divideColor = R.color.divided.getColorEx()
                        }
                })
                .build()
        )
    }

    private fun subscribeState() {
        viewModel.listData.onNext(this) {
            // The diff runs before mData is replaced, so it compares the old rows with the new
            // list. Rows count as the same item when their sid matches, and as unchanged when
            // their hashCodes are equal.
            val compareResult = DiffUtil.calculateDiff(GeneralCallback(mAdapter.mData, it,
                { s: Any?, t: Any? ->
                    s is ConversationVO && t is ConversationVO && s.sid == t.sid
                },
                { s: Any?, t: Any? ->
                    s is ConversationVO && t is ConversationVO && s.hashCode() == t.hashCode()
                }
            ))
            mAdapter.mData.clear()
            mAdapter.mData.addAll(it)
            // When the view model sets isSwitch, the diff is discarded, the whole list is redrawn
            // once, and the flag is cleared so that later updates animate again.
            if (!viewModel.isSwitch) {
                compareResult.dispatchUpdatesTo(mAdapter)
            } else {
                mAdapter.notifyDataSetChanged()
                viewModel.isSwitch = false
            }
        }
        IMClient.userStateListener()
            .bindToLifecycle(this)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeEx {
                when (it) {
                    else -> {
                    }
                }
            }
    }

    companion object {
        private const val REQ_SELECT_USER = 257

        /**
         * Creates the fragment with an empty arguments bundle.
         */
        fun newInstance(): ConversationListFragment =
            ConversationListFragment().apply {
                arguments = Bundle().apply { }
            }

    }

    override fun onUiVisibleChange(isVisibleToUser: Boolean) {
        super.onUiVisibleChange(isVisibleToUser)
        // Each time the fragment becomes visible, the list is requested again, and the result
        // arrives through the listData observer.
        if (isVisibleToUser) {
            viewModel.getConversationList()
        }
    }

    fun flush() {
        // Every Flush object posted on RxBus triggers a reload on the main thread. The
        // subscription ends with the fragment's lifecycle. Each call to flush adds another
        // subscriber.
        RxBus.getInstance().toObservable(Flush::class.java)
            .bindToLifecycle(this)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { viewModel.getConversationList() }
    }

    private fun showContextMenu(items: List<String>, v: View, onClick: (Int) -> Unit) {
        // Wraps each label in a one-key map so SimpleAdapter can bind it to tvName.
        val list: List<Map<String, Any>> = items.map {
            mapOf("name" to it)
        }
        val adapter =
            SimpleAdapter(
                activity, list, R.layout.item_context_menu,
                arrayOf("name"), intArrayOf(R.id.tvName)
            )
        val mMenu = QMUIListPopup(context, 0, adapter)
        mMenu.apply {
            // The popup is 129dp wide with a 300dp height limit. A click passes the row position
            // to onClick and then closes the menu.
            create(
                QMUIDisplayHelper.dp2px(context, 129),
                QMUIDisplayHelper.dp2px(context, 300),
                AdapterView.OnItemClickListener { _, _, position, _ ->
                    onClick(position)
                    dismiss()
                }
            )
            setOnDismissListener {

            }
            setAnimStyle(3)
            setPreferredDirection(2)
            show(v)
        }
    }
}
