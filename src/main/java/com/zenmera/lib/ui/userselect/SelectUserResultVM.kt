/*
 * Keeps the list of picked users in a LiveData, so observers of this ViewModel can receive it.
 */
package com.zenmera.lib.ui.userselect

import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.ViewModel

import com.pelsanex.im.core.bean.User

import javax.inject.Inject

class SelectUserResultVM @Inject constructor() : ViewModel() {

    var selectedUser: MutableLiveData<List<User>> = MutableLiveData()

}
