/*
 * Robolectric tests that set a config on CoreManager, call loadAdConfig, and check what reaches
 * AdManager's LiveData and ADManager.loadAd. A missing or empty config publishes a failure with a
 * message and starts no loads. A valid config keeps only positions with all fields set, logs each
 * one, and starts their loads once, about five seconds later.
 */
package com.vellafen.apiimpllib.ad.config

import android.os.Looper.getMainLooper
import com.vellafen.apilib.manager.AdManager
import com.vimedia.ad.common.ADManager
import com.vimedia.core.kinetic.api.CoreManager
import com.vimedia.core.kinetic.config.*
import com.vimedia.core.kinetic.config.ADConfig.Position
import java.time.Duration.ofSeconds
import org.junit.*
import org.junit.Assert.*
import org.junit.runner.RunWith
import org.junit.runners.MethodSorters.NAME_ASCENDING
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

// The singletons keep their state between tests, so these run in name order.
@RunWith(RobolectricTestRunner::class)
@FixMethodOrder(NAME_ASCENDING)
class AdConfigManagerTest {
    private val manager = AdConfigManager.instance
    private val live = AdManager.getInstance().adConfigLiveData
    private val loaded = ADManager.getInstance().loadedPositions

    /** loadAdConfig, then waits until it publishes on the main thread. */
    private fun load(vararg positions: Position?, config: ADConfig? = ADConfig(positions.toList())) {
        CoreManager.getInstance().adConfig = config
        // Cleared first so that the loop can tell a fresh publish from the previous test's value.
        live.value = null
        manager.loadAdConfig()
        // Polls up to 500 times, idling the main looper and sleeping 5 ms each time, so it waits
        // about 2.5 seconds at most.
        for (i in 1..500) if (live.value == null) idle(0).also { Thread.sleep(5) }
    }

    private fun idle(seconds: Long) = shadowOf(getMainLooper()).idleFor(ofSeconds(seconds))

    private fun logged(text: String) = ShadowLog.getLogsForTag(AdConfigManager.TAG).any { text in it.msg }

    @Test
    fun a_registersParamCallback() = assertSame(AdParamCallback.getInstance(), ADManager.getInstance().paramCallback)

    @Test
    fun b_failedConfigStartsNothing() {
        assertNull(manager.getAdConfig())
        load(config = null)
        assertEquals("adConfig is null", live.value!!.msg)
        load()
        assertEquals(false to "adConfig.adPositionList is empty", live.value!!.run { isSuccess() to msg })
        assertNull(manager.getAdConfig())
        assertTrue(idle(6).run { loaded.isEmpty() })
    }

    @Test
    fun c_configPublishedAndLoadsStartedOnce() {
        // Of the five entries only "a" and "v" are complete; the null entry and those with a null
        // name or a null strategy are dropped.
        load(Position("a", "t", "s"), null, Position(null, "t", "s"), Position("b", "t", null), Position("v", "video", "s"))
        assertEquals(listOf("a", "v"), manager.getAdConfig()!!.adPositionList.map { it.name })
        assertTrue(logged("AdPosition(name=v, type=video, strategy=s)"))
        // Nothing loads within 4 s; one more second brings both names, in config order.
        assertTrue(idle(4).run { loaded.isEmpty() })
        idle(1)
        assertEquals(listOf("a", "v"), loaded)
        // A second valid config must not start the loads again, even after 6 more seconds.
        load(Position("x", "t", "s"))
        idle(6)
        assertEquals(listOf("a", "v"), loaded)
    }

    @Test
    fun d_loadXyxConfigLogsIt() {
        CoreManager.getInstance().xyxConfig = XyxConfig(listOf("clip1"))
        manager.loadXyxConfig()
        assertTrue(idle(0).run { logged("clip1") })
    }
}
