package com.zenmera.lib.model.bean

/** What every response of the library's API carries: a result code (SUCCESS when it went well) and a message. */
open class Resp {
    var code: Int = SUCCESS
    var msg: String? = null

    companion object {
        const val SUCCESS = 0
    }
}
