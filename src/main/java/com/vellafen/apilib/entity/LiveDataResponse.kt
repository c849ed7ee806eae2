/*
 * Either a success carrying a value or a failure with an optional message; the private constructor
 * leaves the two factories as the only way in.
 */
package com.vellafen.apilib.entity

class LiveDataResponse<out T> private constructor(val t: T?, val msg: String?, private val success: Boolean) {

    fun isSuccess() = success

    companion object {
        fun <T> success(t: T) = LiveDataResponse(t, null, true)
        fun failed(msg: String? = null) = LiveDataResponse<Nothing>(null, msg, false)
    }
}
