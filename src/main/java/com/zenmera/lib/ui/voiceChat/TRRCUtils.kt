package com.zenmera.lib.ui.voiceChat

/** Holds the voice call screen that is open, so the message service can hand it users who join. */
class TRRCUtils private constructor() {
    var oListener: TRTCOperationListener? = null

    companion object {
        private val instance = TRRCUtils()

        @JvmStatic
        fun getInstanse() = instance
    }
}
