package com.pelsanex.im.core.bean

/**
 * What ResourceManager.uploadFile sends: the local file, its token and size, the body type and the uploader.
 */
class UploadParam {
    var filePath: String? = null
    var token: String = ""
    var fileName: String = ""
    var fileSize: Long = 0
    var type: Int = 0
    var account: String = ""
    var userCode: String? = null
}
