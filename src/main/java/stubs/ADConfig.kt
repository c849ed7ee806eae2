// Stand-in for the vimedia ad SDK's config types.
package com.vimedia.core.kinetic.config

/**
 * The list, its entries and every Position field may be null, and all of them are mutable.
 */
class ADConfig(var positionList: List<Position?>?) {
    class Position(var name: String?, var type: String?, var strategy: String?)
}

data class XyxConfig(var videoList: List<String>? = null)
