/*
 * Extends the base view model with one observable LiveData holder for an app info entity.
 */
package com.lorvalin.cool.mvvm.vm

import androidx.lifecycle.MutableLiveData
import com.lorvalin.cool.base.BaseViewModel
import com.lorvalin.cool.mvvm.mode.AppInfoEntity

class RoomSettingActivityVM : BaseViewModel() {
    var appInfoResult: MutableLiveData<AppInfoEntity> = MutableLiveData()


}
