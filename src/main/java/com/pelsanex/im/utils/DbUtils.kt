package com.pelsanex.im.utils

import android.arch.persistence.room.Room
import android.content.Context
import com.pelsanex.im.core.bean.AppDatabase
import java.security.MessageDigest

/**
 * One database per account: switchToUser opens the account's database (closing the previous one).
 * safeDB names the file by a digest of the account instead of the account itself; debugModel lets
 * the database be used from the main thread.
 */
object DbUtils {
    var safeDB: Boolean = false
    var debugModel: Boolean = false

    private var account: String? = null
    private var database: AppDatabase? = null

    /** The current account's database; fails before any switchToUser. */
    val db: AppDatabase
        get() = database ?: throw IllegalStateException("no account database open")

    @Synchronized
    fun switchToUser(context: Context, account: String) {
        if (account == this.account && database != null) return
        // the open helper closes (after an open under way on another thread): Room 1.1's own close() takes its
        // close lock before the helper, while such an open holds the helper and then waits for that lock
        database?.openHelper?.close()
        val name = if (safeDB) MessageDigest.getInstance("MD5").digest(account.toByteArray())
                .joinToString("") { "%02x".format(it) } else account
        val builder = Room.databaseBuilder(context.applicationContext, AppDatabase::class.java, "im_$name.db")
        if (debugModel) builder.allowMainThreadQueries()
        database = builder.build()
        this.account = account
    }
}
