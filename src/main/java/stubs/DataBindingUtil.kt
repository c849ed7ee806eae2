// Stand-in for the data-binding runtime: returns the binding class named after the layout.
package androidx.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

object DataBindingUtil {
    /**
     * The layout's package must hold a class named <Name>Binding under .databinding with a public
     * constructor taking one View. Otherwise Class.forName or getConstructor throws.
     */
    fun <T> inflate(inflater: LayoutInflater, layoutId: Int, parent: ViewGroup?, attachToParent: Boolean): T {
        // Attached, the binding looks its views up from the parent.
        val root = inflater.inflate(layoutId, parent, attachToParent)
        val res = root.resources
        // Capitalises each underscore-separated part and joins them, so kits_item_tab becomes
        // KitsItemTab, which loads com.tz.gg.kits.databinding.KitsItemTabBinding.
        val name = res.getResourceEntryName(layoutId).split('_').joinToString("") { it.replaceFirstChar(Char::uppercaseChar) }
        @Suppress("UNCHECKED_CAST")
        return Class.forName(res.getResourcePackageName(layoutId) + ".databinding.${name}Binding")
            .getConstructor(View::class.java).newInstance(root) as T
    }
}
