package com.pelsanex.im.core.bean

/**
 * Upload description serialised with Gson.
 */
class UploadInfo
