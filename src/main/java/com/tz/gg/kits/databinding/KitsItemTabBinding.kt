/*
 * Holds the icon, label, number badge and dot badge views of a tab item. Each is looked up by id
 * from the given root at construction, and the !! makes a missing id throw there.
 */
package com.tz.gg.kits.databinding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.tz.gg.kits.R

/** What the data-binding compiler makes for layout/kits_item_tab. */
class KitsItemTabBinding(root: View) {
    val itemTabIv: ImageView = root.findViewById(R.id.item_tab_iv)!!
    val itemTabTv: TextView = root.findViewById(R.id.item_tab_tv)!!
    val itemTabBadgeTv: TextView = root.findViewById(R.id.item_tab_badge_tv)!!
    val itemTabBadgeView: View = root.findViewById(R.id.item_tab_badge_view)!!
}
