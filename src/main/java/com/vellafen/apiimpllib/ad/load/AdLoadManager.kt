/*
 * Keeps requested ad positions and asks ADManager to load each by name: once when it is added, and
 * again for every kept position on each startLoad.
 */
package com.vellafen.apiimpllib.ad.load

import com.vimedia.ad.common.ADManager
import unnamed.AdPosition

object AdLoadManager {
    private val loads = mutableListOf<AdPosition>()

    fun getInstance() = this

    fun addLoad(load: AdPosition) {
        loads.add(load)
        ADManager.getInstance().loadAd(load.name)
    }

    fun startLoad() = loads.forEach { ADManager.getInstance().loadAd(it.name) }
}
