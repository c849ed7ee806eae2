/*
 * A single stateless ADParamCallback, which the tests expect to find registered with ADManager.
 */
package com.vellafen.apiimpllib.ad.config

import com.vimedia.ad.common.ADParamCallback

object AdParamCallback : ADParamCallback {
    fun getInstance() = this
}
