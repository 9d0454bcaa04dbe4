package com.pelsanex.im.core.bean

import android.arch.persistence.room.Database
import android.arch.persistence.room.RoomDatabase
import android.arch.persistence.room.TypeConverters
import com.pelsanex.im.core.dao.ConversationDao
import com.pelsanex.im.core.dao.DepartmentDao
import com.pelsanex.im.core.dao.MessageDao
import com.pelsanex.im.core.dao.MessageFileDao
import com.pelsanex.im.core.dao.ReceiptStatusDao
import com.pelsanex.im.core.dao.SessionDao
import com.pelsanex.im.core.dao.SessionMemberDao
import com.pelsanex.im.core.dao.UserDao
import com.pelsanex.im.core.dao.UserDepartmentDao

/**
 * One database per account (DbUtils). AppDatabase_Impl is the Room implementation.
 */
@Database(entities = [User::class, UserDepartment::class, Session::class, SessionMember::class, ReceiptStatus::class,
    MessageFile::class, ForwardMsg::class, Department::class, Conversation::class, ChatMessage::class], version = 1)
@TypeConverters(MsgBodyConverter::class)
abstract class AppDatabase : RoomDatabase() {
    abstract fun userDao(): UserDao
    abstract fun msgDao(): MessageDao
    abstract fun convDao(): ConversationDao
    abstract fun sessionDao(): SessionDao
    abstract fun receiptStatusDao(): ReceiptStatusDao
    abstract fun depDao(): DepartmentDao
    abstract fun uDepDao(): UserDepartmentDao
    abstract fun sessionMemberDao(): SessionMemberDao
    abstract fun msgFileDao(): MessageFileDao
}
