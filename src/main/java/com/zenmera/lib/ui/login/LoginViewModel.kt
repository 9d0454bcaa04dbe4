package com.zenmera.lib.ui.login

import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.ViewModel
import com.zenmera.lib.common.ext.bindLiveData
import com.zenmera.lib.common.ext.scheduler
import com.zenmera.lib.model.repository.UserRepository
import com.zenmera.lib.model.bean.Resource
import com.zenmera.lib.util.login2
import javax.inject.Inject

/**
 * Signs in to the app server first (Api.login through UserRepository), then to the IM core with
 * the same account; loginResult holds the department permission login2 ends with, or the error.
 */
class LoginViewModel @Inject constructor(private val userRepository: UserRepository) : ViewModel() {

    val loginResult = MutableLiveData<Resource<Boolean>>()

    fun login(account: String, password: String) {
        bindLiveData(userRepository.login(account, password).scheduler().flatMap { login2(account, password) }, loginResult)
    }
}
