/*
 * Robolectric checks of the push code. The random push's text must follow the default locale and
 * open StartActivity. The second variant must use the channel id from resources and pair its title
 * with the matching body. The one-shot alarm must land two to five minutes ahead, and the daily
 * alarm must repeat at the next 19:00. AlarmReceiver must show a push when its alarm fires and
 * none when given a null context, and each tested language must yield a title and a body. Tests
 * change the default locale and time zone, so both are restored after every test.
 */
package com.caltador.animalpark

import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationManager
import com.caltador.animalpark.push.PushDataHelper
import com.caltador.animalpark.push.StringBuild
import com.caltador.animalpark.push.oneTimeNotification
import com.caltador.animalpark.push.schedulePushNotification
import com.caltador.animalpark.push.showRandomPush
import com.caltador.animalpark.push.showRandomPush2
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

@RunWith(RobolectricTestRunner::class)
class PushTest {
    private val app = RuntimeEnvironment.getApplication()
    private val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
    private val alarms = shadowOf(app.getSystemService(AlarmManager::class.java))
    /**
     * Captured when the test instance is built, before a test changes them, so
     * restoreLocaleAndZone can put them back.
     */
    private val defaultLocale = Locale.getDefault()
    private val defaultZone = TimeZone.getDefault()

    @After
    fun restoreLocaleAndZone() {
        Locale.setDefault(defaultLocale)
        TimeZone.setDefault(defaultZone)
    }

    /**
     * Every push in these tests is read by notification id 123.
     */
    private fun posted(): Notification = notifications.getNotification(123)
    private val Notification.title get() = extras.getString(Notification.EXTRA_TITLE)!!
    private val Notification.body get() = extras.getString(Notification.EXTRA_TEXT)!!

    @Test
    fun randomPushIsInTheDeviceLanguageAndOpensTheGame() {
        Locale.setDefault(Locale.ENGLISH)
        showRandomPush(app)
        val english = posted()
        assertEquals("Skid of the day. Are you weak?", english.title)
        // The English body starts with a name taken at random from the user list, so the check
        // only requires that one of those names appears.
        assertTrue(english.body, StringBuild.usernames.any { english.body.startsWith("The player $it hit the jackpot") })
        val open = shadowOf(english.contentIntent)
        assertTrue(open.isActivity)
        assertEquals(StartActivity::class.java.name, open.savedIntent.component!!.className)

        // Turkish titles and bodies are picked from their own lists, so only membership is
        // checked.
        Locale.setDefault(Locale("tr"))
        showRandomPush(app)
        assertTrue(posted().title in StringBuild.turkishTitles)
        assertTrue(posted().body in StringBuild.turkishBodies)
    }

    @Test
    fun newVariantPushUsesTheChannelFromResources() {
        showRandomPush2(app)
        val push = posted()
        assertEquals(app.getString(R.string.push_channel_id), push.channelId)
        val index = StringBuild.newVariantTitles.indexOf(push.title)
        // Titles and bodies come in pairs: the body must sit at the same index as the title.
        assertEquals(StringBuild.newVariantBodies[index], push.body)
    }

    @Test
    fun oneTimeAlarmFiresTwoToFiveMinutesAhead() {
        val before = System.currentTimeMillis()
        oneTimeNotification(app)
        val after = System.currentTimeMillis()
        val alarm = alarms.scheduledAlarms.single()
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.getType())
        // The trigger must be at least 120000 ms after the call began and below 300000 ms after it
        // ended, which allows for time spent inside the call.
        assertTrue(alarm.triggerAtMs in before + 120_000..after + 299_999)
        assertEquals(AlarmReceiver::class.java.name, shadowOf(alarm.operation).savedIntent.component!!.className)
    }

    @Test
    fun dailyAlarmRepeatsAtTheNextHourNineteenInTheEvening() {
        // A zone where it is now 21:xx, after today's 19:00
        val utcHour = Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY)
        // Picks the whole-hour GMT offset that puts the local clock at hour 21, wrapped into
        // -12..+11. For example, at 05 UTC: (21 - 5 + 24) % 24 = 16, then (16 + 12) % 24 - 12 =
        // -8, so GMT-8, where it is 21:xx.
        TimeZone.setDefault(TimeZone.getTimeZone("GMT%+d".format(((21 - utcHour + 24) % 24 + 12) % 24 - 12)))
        val now = System.currentTimeMillis()
        schedulePushNotification(app)
        val alarm = alarms.scheduledAlarms.single()
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.getType())
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.intervalMs)
        assertEquals(19, Calendar.getInstance().apply { timeInMillis = alarm.triggerAtMs }.get(Calendar.HOUR_OF_DAY))
        // The trigger must be within a day of now, so it is tomorrow's 19:00 and not today's,
        // which has passed.
        assertTrue(alarm.triggerAtMs in now..now + AlarmManager.INTERVAL_DAY)
        assertEquals(AlarmReceiver::class.java.name, shadowOf(alarm.operation).savedIntent.component!!.className)
    }

    @Test
    fun firedAlarmShowsAPushAndANullContextShowsNone() {
        // A null context and a null intent must be tolerated without posting anything.
        AlarmReceiver().onReceive(null, null)
        assertNull(notifications.getNotification(123))

        schedulePushNotification(app)
        // Firing the alarm sends its broadcast, and idling the main looper lets AlarmReceiver run
        // and post the push.
        alarms.fireAlarm(alarms.scheduledAlarms.single())
        shadowOf(app.mainLooper).idle()
        assertTrue(posted().title.isNotEmpty())
    }

    @Test
    fun everyLanguageBranchParsesToATitleAndBody() {
        // Each tag is used as given, and every one must produce a non-empty title and body.
        for (language in listOf("de", "it", "and", "ru")) {
            Locale.setDefault(Locale(language))
            val push = PushDataHelper.getPushData()
            assertTrue(language, push.title.isNotEmpty() && push.body.isNotEmpty())
        }
    }
}
