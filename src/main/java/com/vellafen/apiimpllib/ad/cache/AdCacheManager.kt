/*
 * Turns the current ad config into its position list, or null when no config is loaded.
 */
package com.vellafen.apiimpllib.ad.cache

import com.vellafen.apiimpllib.ad.config.AdConfigManager

object AdCacheManager {
    fun getInstance() = this

    /** A load is the AdPosition it loads. */
    fun createAllCacheAdLoad() = AdConfigManager.instance.getAdConfig()?.adPositionList
}
