// Stand-in for the vimedia ad SDK's CoreManager: holds the configs that the app sets.
package com.vimedia.core.kinetic.api

import com.vimedia.core.kinetic.config.ADConfig
import com.vimedia.core.kinetic.config.XyxConfig

object CoreManager {
    /**
     * Starts null, so readers must handle a missing config until the app sets one.
     */
    var adConfig: ADConfig? = null
    /**
     * Defaults to a config whose videoList is null.
     */
    var xyxConfig = XyxConfig()

    fun getInstance() = this
}
