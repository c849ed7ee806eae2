/*
 * Shared helpers: a coroutine scope owner, an info logger, the ad position record, and write-only
 * view resource properties. Reading any of these properties throws, because only their setters do
 * anything.
 */
package unnamed

import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import kotlinx.coroutines.MainScope

/** Owns what launch(owner) starts: by default a new main-thread scope. */
interface ScopeOwner {
    /**
     * This getter has no backing field, so by default every read makes a fresh MainScope, and
     * nothing here keeps or cancels it.
     */
    val scope get() = MainScope()
}

object Logger {
    fun i(tag: String, msg: String) = Log.i(tag, msg)
}

data class AdPosition(val name: String, val type: String, val strategy: String)

var View.backgroundResource: Int
    get() = error("write-only")
    set(value) = setBackgroundResource(value)

var ImageView.imageResource: Int
    get() = error("write-only")
    set(value) = setImageResource(value)

/** From a colour resource id. */
var TextView.textColorResource: Int
    get() = error("write-only")
    set(value) = setTextColor(ContextCompat.getColorStateList(context, value))
