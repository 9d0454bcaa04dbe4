/*
 * Gson exclusion strategy that skips fields listed by name for their declaring class, and never
 * skips whole classes.
 */
package com.zenmera.lib.util

import com.google.gson.ExclusionStrategy
import com.google.gson.FieldAttributes

class FieldExclusionStrategy : ExclusionStrategy {
    private val rules = mutableMapOf<Class<*>, List<String>>()

    override fun shouldSkipField(f: FieldAttributes?): Boolean {
        // A null attribute or an unlisted class keeps the field.
        return rules[f?.declaredClass ?: return false]?.contains(f.name) ?: false
    }

    override fun shouldSkipClass(clazz: Class<*>?): Boolean = false

}
