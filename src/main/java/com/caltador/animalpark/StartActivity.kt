/*
 * Holds the app-wide preference names, analytics keys and cache lifetime used elsewhere, plus the
 * launcher activity that starts the game. When it is created, the activity first schedules the
 * push alarm and then hands a new MainGameClass to the libGDX Android backend. From then on the
 * backend runs the game.
 */
package com.caltador.animalpark

import android.os.Bundle
import com.badlogic.gdx.backends.android.AndroidApplication
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration
import com.caltador.animalpark.push.schedulePushNotification

const val PREF = "pref"
const val KOSMOLOT = "AnimalPark_Kosmolot"
const val TARGET_URL = "https://redirect.example/start"
const val MODERATION_CONDITION = "AnimalPark"
const val BACK_BUTTON = "animalPark_backButton_Times"

const val APPSFLYER_DATA_KEY = "APPSFLYER_DATA_KEY"
const val FACEBOOK_DATA_KEY = "FACEBOOK_DATA_KEY"

const val APPSFLYER_SUBS_ANALYTIC_KEY = "appsflyer_subs"
const val FACEBOOK_SUBS_ANALYTIC_KEY = "facebook_subs"
const val FINAL_URL_ANALYTIC_KEY = "final_url"
const val FIRST_OPEN_ANALYTIC_KEY = "first_open"
const val EVENT_NAME_ANALYTIC_KEY = "open_app"
const val USER_COUNTRY = "user_country"
const val USER_ID = "user_id"
const val FIRST_OPEN_KEY = "FIRST_OPEN_KEY "

const val CACHE_EXPIRATION = 3600L

class StartActivity : AndroidApplication() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // AppTest expects exactly one alarm after setup: a daily alarm whose intent targets
        // AlarmReceiver.
        schedulePushNotification(this)
        initialize(MainGameClass(), AndroidApplicationConfiguration())
    }
}
