package com.pelsanex.im.core

/** Bound to the IM client; its work is added with the IM core's part 3 (issue 7). */
class UserDataManager(val im: IMClient)
