/*
 * An ad config reduced to its list of ad positions.
 */
package com.vellafen.apilib.ad.entity

import unnamed.AdPosition

class AdConfig(val adPositionList: List<AdPosition>)
