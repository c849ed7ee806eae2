/*
 * Robolectric tests that put a TabChildView into a set-up Activity and read its label, icon,
 * number badge and dot badge by view id. Data, text and images set before or after attaching must
 * show. The class-level style applies when the tab is attached. The number badge and the dot badge
 * each hide the other.
 */
package com.tz.gg.kits.newtabs.widget

import android.R.color.*
import android.R.drawable.*
import android.app.Activity
import android.view.View
import android.widget.TextView
import com.tz.gg.kits.R.id.*
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TabChildViewTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val tab = TabChildView(activity)
    private val label get() = tab.findViewById<TextView>(item_tab_tv)!!
    private val badge get() = tab.findViewById<TextView>(item_tab_badge_tv)!!
    private val dot get() = tab.findViewById<View>(item_tab_badge_view)!!
    /**
     * Label text, then the resource id the icon drawable was made from, for example "Home"
     * followed by star_on's id.
     */
    private val shown get() = "${label.text} " + shadowOf(tab.findViewById<android.widget.ImageView>(item_tab_iv)!!.drawable).createdFromResId
    /**
     * Badge visibility, dot visibility, then badge text; visibilities are View constants, VISIBLE
     * being 0 and GONE 8.
     */
    private val badges get() = "${badge.visibility} ${dot.visibility} ${badge.text}"

    private fun bg(view: View) = shadowOf(view.background).createdFromResId

    private fun attach() = activity.setContentView(tab)

    @Test
    fun setDataShowsOnAttach() {
        tab.setData(star_on, "Home")
        attach()
        assertEquals("Home $star_on", shown)
    }

    @Test
    fun sharedStyleAppliesOnAttach() {
        // A zero shared size is expected to leave the label at 14.
        TabChildView.textSize = 0f
        attach()
        assertEquals(14f, label.textSize)
        // No other test reads the shared style.
        TabChildView.textSize = 20f
        TabChildView.textColorResources = holo_red_dark
        TabChildView.badgeBackgroundResources = holo_green_dark
        TabChildView.badgeTextColor = black
        // Swapping in another content view detaches the tab, so the next attach picks up the new
        // shared style.
        activity.setContentView(View(activity))
        attach()
        assertEquals(listOf(20f, activity.getColor(holo_red_dark), activity.getColor(black), holo_green_dark, holo_green_dark),
            listOf(label.textSize, label.currentTextColor, badge.currentTextColor, bg(badge), bg(dot)))
    }

    @Test
    fun setTextAndImageChangeAttachedTab() {
        attach()
        tab.setText("Me")
        tab.setImageResource(star_off)
        assertEquals("Me $star_off", shown)
    }

    @Test
    fun numberBadgeHidesDot() {
        attach()
        tab.setBadge(true)
        tab.setBadge(3)
        assertEquals("${View.VISIBLE} ${View.GONE} 3", badges)
        // Zero hides the number badge but leaves its last text, 3, in place.
        tab.setBadge(0)
        assertEquals("${View.GONE} ${View.GONE} 3", badges)
    }

    @Test
    fun dotBadgeHidesNumber() {
        attach()
        tab.setBadge(5)
        tab.setBadge(true)
        assertEquals("${View.GONE} ${View.VISIBLE} 5", badges)
        tab.setBadge(false)
        assertEquals("${View.GONE} ${View.GONE} 5", badges)
    }
}
