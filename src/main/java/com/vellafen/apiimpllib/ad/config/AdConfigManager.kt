/*
 * Reads the ad configuration from the core SDK on an IO thread and turns it into an AdConfig of
 * named positions. It then posts success or failure into AdManager's adConfigLiveData. Once a
 * successful config has been posted, startLoad waits five seconds and then either hands the cached
 * ad loads to AdLoadManager or starts a fresh load when there are none. The posted live data value
 * and the isCacheLoad flag are the state that loadAdConfig and startLoad share, so startLoad does
 * nothing until a successful config exists.
 */
package com.vellafen.apiimpllib.ad.config

import com.vellafen.apilib.ad.entity.AdConfig
import com.vellafen.apilib.entity.LiveDataResponse
import com.vellafen.apilib.manager.AdManager
import com.vellafen.apiimpllib.ad.cache.AdCacheManager
import com.vellafen.apiimpllib.ad.load.AdLoadManager
import com.vellafen.apiimpllib.helper.launch
import com.vimedia.ad.common.ADManager
import com.vimedia.core.kinetic.api.CoreManager
import com.vimedia.core.kinetic.config.ADConfig
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import unnamed.AdPosition
import unnamed.Logger
import unnamed.ScopeOwner

internal class AdConfigManager : ScopeOwner {

    // Set once the cached ad loads have been started, so it only happens once
    private val isCacheLoad = AtomicBoolean(false)

    init {
        ADManager.getInstance().setADParamCallback(AdParamCallback.getInstance())
    }

    /**
     * Throws on a null config or an empty position list, and loadAdConfig turns that into a failed
     * response. Entries missing a name, type or strategy are skipped silently, so the result can
     * hold fewer positions than the source, even none.
     */
    private fun parseAdConfig(config: ADConfig?): AdConfig {
        if (config == null) {
            throw NullPointerException("adConfig is null")
        }

        //解析广告位
        val adPositionList = config.positionList
        if (adPositionList.isNullOrEmpty()) {
            throw NullPointerException("adConfig.adPositionList is empty")
        }
        val list = mutableListOf<AdPosition>()
        for (adp in adPositionList) {
            if (adp == null) {
                continue
            }

            val type = adp.type
            val name = adp.name
            val strategy = adp.strategy
            if (name == null || type == null || strategy == null) {
                continue
            }
            list.add(AdPosition(name, type, strategy))
        }
        for (adData in list) {
            Logger.i(TAG, "parseAdConfig: adData:$adData")
        }
        return AdConfig(list)
    }

    /**
     * Returns null both when nothing has been posted yet and when the last posted load failed.
     */
    fun getAdConfig(): AdConfig? {
        val value = AdManager.getInstance().adConfigLiveData.value
        if (value != null && value.isSuccess()) {
            return value.t
        }
        return null
    }

    fun loadAdConfig() {
        Logger.i(TAG, "loadAdConfig: ")
        launch(this) {
            val liveDataResponse = withContext(Dispatchers.IO) {
                try {
                    LiveDataResponse.success(parseAdConfig(CoreManager.getInstance().adConfig))
                } catch (e: Exception) {
                    e.printStackTrace()
                    LiveDataResponse.failed(msg = e.message)
                }

            }
            // Set after leaving the IO context. startLoad, called right after, reads this same
            // value to decide whether to begin loading.
            AdManager.getInstance().adConfigLiveData.value = liveDataResponse
            startLoad()
        }
    }

    fun loadXyxConfig() {
        launch(this) {
            val xyxConfig = CoreManager.getInstance().xyxConfig
            Logger.i(TAG, "loadXyxConfig: xyxConfig:$xyxConfig")
            xyxConfig.videoList
        }
    }

    fun startLoad() {
        // The flag is set only once a successful config is seen, so calls made before that can
        // start the loads later.
        if (isCacheLoad.get()) {
            return
        }
        val value = AdManager.getInstance().adConfigLiveData.value

        if (value != null && value.isSuccess()) {
            isCacheLoad.set(true)
            launch(this) {
                // Give the app some time before starting the ad loads
                delay(5000L)
                val cacheAdLoads = AdCacheManager.getInstance().createAllCacheAdLoad()
                // A null and an empty list both fall back to a plain AdLoadManager load.
                if (cacheAdLoads.isNullOrEmpty()) {
                    AdLoadManager.getInstance().startLoad()
                } else {
                    for (adLoad in cacheAdLoads) {
                        AdLoadManager.getInstance().addLoad(adLoad)
                    }
                }
            }

        }

    }

    companion object {
        const val TAG: String = "AdConfigManager"

        val instance: AdConfigManager by lazy { AdConfigManager() }
    }
}
