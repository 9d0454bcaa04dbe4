/*
 * Contract for file-like message bodies; only localPath is nullable.
 */
package com.pelsanex.im.core.protocol

interface FileBody {
    var bytes: Long
    var localPath: String?
    var md5: String
    var name: String
    var token: String

}
