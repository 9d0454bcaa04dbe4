/*
 * Registers Room's step from schema version 1 to 2, whose migrate leaves the database unchanged.
 */
package com.pelsanex.im.core.migration

import android.arch.persistence.db.SupportSQLiteDatabase
import android.arch.persistence.room.migration.Migration

class Migration1_2 : Migration(1, 2) {

    override fun migrate(database: SupportSQLiteDatabase) {
    }
}
