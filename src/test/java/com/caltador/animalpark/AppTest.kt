/*
 * Robolectric checks of the Android side of the app. Launching StartActivity must make it the
 * libGDX application, run MainGameClass, and leave one daily alarm for AlarmReceiver. GameApp must
 * pass its resource keys to the AppsFlyer, Firebase and Yandex Metrica SDKs. An install-referrer
 * broadcast must be logged to Firebase only when its referrer is non-empty. The SDK classes here
 * record what they are given and send nothing, and the assertions read those records.
 */
package com.caltador.animalpark

import android.app.AlarmManager
import android.content.Intent
import com.appsflyer.AppsFlyerLib
import com.badlogic.gdx.Gdx
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import com.yandex.metrica.YandexMetrica
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The shadow replaces the OpenGL ES 2.0 check, which needs native EGL. Instrumenting the backend
 * package lets Robolectric apply that shadow to AndroidGraphics.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowAndroidGraphics::class], instrumentedPackages = ["com.badlogic.gdx.backends.android"])
class AppTest {
    /**
     * The cast holds only while the application Robolectric creates for each test is a GameApp.
     */
    private val app = RuntimeEnvironment.getApplication() as GameApp

    @Test
    fun startActivityStartsTheGameAndSetsTheDailyPush() {
        val activity = Robolectric.buildActivity(StartActivity::class.java).setup().get()

        assertSame(activity, Gdx.app)
        assertTrue(Gdx.app.applicationListener is MainGameClass)

        val alarm = shadowOf(app.getSystemService(AlarmManager::class.java)).scheduledAlarms.single()
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.intervalMs)
        assertEquals(AlarmReceiver::class.java.name, shadowOf(alarm.operation).savedIntent.component!!.className)
    }

    @Test
    fun gameAppHandsTheKeysToTheAnalyticsSdks() {
        assertSame(app, GameApp.instance)
        assertEquals(app.getString(R.string.AF_DEV_KEY), AppsFlyerLib.getInstance().devKey)
        assertNotNull(AppsFlyerLib.getInstance().conversionListener)
        assertSame(app, FirebaseApp.instance!!.applicationContext)
        assertEquals(app.getString(R.string.yandex_app_metrica_DEV_KEY), YandexMetrica.activeConfig!!.apiKey)
        assertSame(app, YandexMetrica.autoTrackedApplication)
    }

    @Test
    fun installReferrerIsLoggedOnlyWhenPresent() {
        // The Firebase Analytics class keeps one shared instance, so events from earlier tests may
        // already be in the list. Counting from the starting size keeps the check relative.
        val events = FirebaseAnalytics.getInstance(app).loggedEvents
        val before = events.size
        fun install(vararg extras: Pair<String, String>) {
            val intent = Intent("com.android.vending.INSTALL_REFERRER").setPackage(app.packageName)
            extras.forEach { intent.putExtra(it.first, it.second) }
            app.sendBroadcast(intent)
            // Idling the main looper delivers the broadcast to its receiver before the next
            // broadcast is sent.
            shadowOf(app.mainLooper).idle()
        }

        install("referrer" to "utm_source=test")
        install()
        install("referrer" to "")

        // Three broadcasts give one event: the intent with no referrer extra and the one with an
        // empty referrer both log nothing.
        assertEquals(before + 1, events.size)
        assertEquals("install_app", events.last().first)
        assertEquals("utm_source=test", events.last().second!!.getString("referrer"))
    }
}
