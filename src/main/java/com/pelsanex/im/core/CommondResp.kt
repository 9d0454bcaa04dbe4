package com.pelsanex.im.core

/** The JSON body of a reply, handed to the callback registered for its sn. */
class CommondResp(val data: String?)
