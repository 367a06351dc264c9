/*
 * An Application subclass that, on process start, publishes itself through a static instance and
 * then initialises three SDKs in order. These are AppsFlyer, using a key from string resources and
 * a conversion listener; Firebase; and Yandex AppMetrica, with activity auto-tracking enabled. The
 * isOpenedFromPush flag starts false, and this class never reads or changes it.
 */
package com.caltador.animalpark

import android.app.Application

import com.appsflyer.AppsFlyerConversionListener
import com.appsflyer.AppsFlyerLib
import com.google.firebase.FirebaseApp
import com.yandex.metrica.YandexMetrica
import com.yandex.metrica.YandexMetricaConfig

class GameApp: Application() {

    companion object{
        /**
         * Set in onCreate; reading it earlier throws UninitializedPropertyAccessException.
         */
        lateinit var instance : GameApp
    }

    var isOpenedFromPush = false

    override fun onCreate() {
        super.onCreate()
        instance = this

        // Every callback body is empty, so conversion and attribution results reach the listener
        // but are discarded.
        val conversionDataListener = object : AppsFlyerConversionListener {
            override fun onConversionDataSuccess(conversionData: MutableMap<String, Any>?) {



            }
            override fun onConversionDataFail(error: String?) {

            }
            override fun onAppOpenAttribution(attributionData: MutableMap<String, String>?) {

            }
            override fun onAttributionFailure(error: String?) {

            }
        }
        AppsFlyerLib.getInstance().init(getString(R.string.AF_DEV_KEY),conversionDataListener,applicationContext)

        FirebaseApp.initializeApp(this)

        val config = YandexMetricaConfig.newConfigBuilder(getString(R.string.yandex_app_metrica_DEV_KEY)).build()
        YandexMetrica.activate(applicationContext,config)
        YandexMetrica.enableActivityAutoTracking(this)
    }
}
