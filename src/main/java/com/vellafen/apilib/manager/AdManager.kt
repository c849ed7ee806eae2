/*
 * Holds the shared LiveData through which ad config results, successes and failures alike, reach
 * observers.
 */
package com.vellafen.apilib.manager

import androidx.lifecycle.MutableLiveData
import com.vellafen.apilib.ad.entity.AdConfig
import com.vellafen.apilib.entity.LiveDataResponse

object AdManager {
    val adConfigLiveData = MutableLiveData<LiveDataResponse<AdConfig>>()

    fun getInstance() = this
}
