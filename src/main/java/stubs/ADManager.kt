// Stand-in for the vimedia ad SDK's ADManager: keeps the callback, records the loads asked of it.
package com.vimedia.ad.common

interface ADParamCallback

object ADManager {
    var paramCallback: ADParamCallback? = null
    /**
     * Grows by one name per loadAd call, duplicates included, and is never cleared here.
     */
    val loadedPositions = mutableListOf<String>()

    fun getInstance() = this

    fun setADParamCallback(callback: ADParamCallback) {
        paramCallback = callback
    }

    /**
     * Only records the name; the Boolean returned is from MutableList.add, which is always true.
     */
    fun loadAd(positionName: String) = loadedPositions.add(positionName)
}
