/*
 * Holds one mutable, process-wide setting, typeId, that starts as "1".
 */
package com.zenmera.lib

object GlobalConfig {
    var typeId = "1"
}
