/*
 * Binds one chat message to its row in a RecyclerView list. setup reads the holder's adapter
 * position to decide whether to show the timestamp. It wires the selection checkbox, builds the
 * sender label from the department tree and sets the receipt text and visibility. It also sets the
 * sending and error indicators and sends clicks to the MessageClickListener.
 */
package com.zenmera.lib.ui.chat

import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import com.pelsanex.im.core.IMClient
import com.pelsanex.im.core.bean.ChatMessage
import com.pelsanex.im.core.bean.Department
import com.pelsanex.im.core.bean.SessionType
import com.zenmera.lib.R
import com.zenmera.lib.common.ext.getStringEx
import com.zenmera.lib.common.ext.setCircleUserHeader
import com.zenmera.lib.common.ext.setOnClickListenerEx
import com.zenmera.lib.common.ext.setVisible
import com.zenmera.lib.util.DateUtil

import java.util.Date

open class BaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    var msgDate: TextView = itemView.findViewById(R.id.msg_date)
    /**
     * Every view except msgDate is nullable and used through ?., so a layout without one of these
     * ids skips that step.
     */
    var msgName: TextView? = itemView.findViewById(R.id.msg_user_display_name)
    var msgSending: ProgressBar? = itemView.findViewById(R.id.msg_loading)
    var msgError: View? = itemView.findViewById(R.id.msg_error)
    var msgHeader: ImageView? = itemView.findViewById(R.id.msg_user_avatar)
    var msgReceipt: TextView? = itemView.findViewById(R.id.msg_receipt_info)
    var msgReceiptIcon: View? = itemView.findViewById(R.id.msg_receipt_icon)
    var checkBox: CheckBox? = itemView.findViewById(R.id.msg_check)

    fun setup(items: List<*>,msg: ChatMessage,isSendMsg: Boolean,listener : MessageClickListener,showChoose:Boolean){
        // The time check depends on this position, so setup must run after the holder is bound to
        // the adapter.
        val position = adapterPosition

        // 与下一条消息的时间间隔超过70秒时显示时间
        var showTime = false
        if (position == items.size - 1) {
            // 是最底部的消息
            showTime = true
        } else if (position + 1 < items.size && items[position + 1].let {
                    // Takes this message's time minus the next item's time. For example, 100000
                    // minus 20000 is 80000, which is more than 70000, so the time is shown. A next
                    // item that is not a ChatMessage never turns the time on.
                    it is ChatMessage && (msg.t-it.t) > 70 * 1000
            }) {
            showTime = true
        }
        // Removes the old listener first, so that setting isChecked on a recycled row does not
        // write into the message it showed before.
        checkBox?.setOnCheckedChangeListener(null)
        checkBox?.setVisible(showChoose)
        checkBox?.isChecked = msg.isChecked
        checkBox?.setOnCheckedChangeListener { buttonView, isChecked ->
            msg.isChecked=isChecked
            listener.onCheckedChangeListener(msg,isChecked)
        }
        msgHeader?.setCircleUserHeader(msg.fromid)
        val sb = StringBuilder()
        var dept = ""
        // For each of the sender's departments, walks up the pid links until a lookup returns
        // null. The chain is built leaf first, so depts[0] is the sender's own department.
        IMClient.departmentManager.getUserDepartment(msg.fromid).forEach {
            val depts = mutableListOf(it)
            var current: Department? = it
            while (IMClient.departmentManager.getDepartmentById(current!!.pid).also { current = it } != null) {
                depts.add(current!!)
            }
            // sb is never cleared, so the contains checks below also see the chains of earlier
            // departments.
            sb.append(depts.reversed().map { it.cname }.joinToString("-"))
            val deptName: CharSequence = sb

            // Chooses a prefix from the root part of the path plus the leaf name. dept is
            // overwritten on each pass, so the last department decides the label.
            dept = if (deptName.contains("华远地产-总部")) {
                "总部-" + depts[0].cname
            } else if (deptName.contains("华远地产-商管公司")) {
                "商管-" + depts[0].cname
            } else if (deptName.contains("华远地产-区域公司")) {
                depts[0].cname + ""
            } else if (deptName.contains("华远地产")) {
                "华远-" + depts[0].cname
            } else {
                "外部-" + depts[0].cname
            }
        }

        // If the sender has no department, dept stays empty and the name ends in empty brackets.
        msgName?.text = msg.name + "（$dept）"

        msgDate.setVisible(showTime)
        msgDate.text = DateUtil.dateFormatTime1(Date( msg.t))

        val gone = if (msg.isNeedReceipt) {
            // 0 is View.VISIBLE. INVISIBLE keeps the space until sendStatus reaches 1. GONE
            // collapses the receipt views.
            if (msg.sendStatus == 1) 0 else View.INVISIBLE

        } else {
            View.GONE

        }
        msgReceipt?.visibility = gone

        msgReceiptIcon?.visibility = gone
        if (isSendMsg) {
            msgName?.setVisible(false)
        } else {
            msgName?.setVisible(msg.type!= SessionType.SESSION_P2P.value)
        }
        val msgReceiptStr = if (msg.isNeedReceipt) {
            // Group messages sent by this user show the all-read text or the unread count. Single
            // chats and received messages show per-message wording.
            if (msg.type!= SessionType.SESSION_P2P.value&&isSendMsg) {
                if (msg.isAllReceipted) {
                    getStringEx(R.string.chat_message_receipts_all)
                } else {
                    getStringEx(
                            R.string.chat_message_receipts,
                            msg.unReceiptCount.toString()
                    )
                }
            } else {
                if (isSendMsg) {
                    if (msg.isReceipted)
                        getStringEx(R.string.chat_message_receiptsed_single)
                    else
                        getStringEx(R.string.chat_message_receipts_single)
                } else {
                    if (msg.isReceipted)
                        getStringEx(R.string.chat_message_receipts_sent)
                    else
                        getStringEx(R.string.chat_message_need_receipts)
                }
            }
        } else {
            ""
        }
        msgReceipt?.text = msgReceiptStr
        msgReceipt?.setOnClickListenerEx { listener.onClickReceipt(msg) }
        if (isSendMsg) {
            // sendStatus 0 shows the progress bar and 2 shows the retry view. Received rows hide
            // both.
            msgSending?.setVisible(msg.sendStatus==0)
            msgError?.setVisible(msg.sendStatus==2)
        } else {
            msgSending?.setVisible(false)
            msgError?.setVisible(false)
        }
        msgHeader?.setOnClickListenerEx {
            listener.onClickAvatar(msg)
        }
        msgHeader?.setOnLongClickListener {
            listener.onLongClickAvatar(msg)
        }
        msgError?.setOnClickListenerEx { listener.onClickRetry(msg) }
    }
}
