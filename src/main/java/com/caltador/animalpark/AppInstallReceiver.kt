/*
 * Logs an install event to Firebase Analytics with the referrer string taken from the received
 * broadcast intent as a bundle parameter. Nothing is logged when the intent or context is null or
 * the referrer comes out empty.
 */
package com.caltador.animalpark

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.google.firebase.analytics.FirebaseAnalytics

const val APP_ONINSTALL_EVENT_ANALYTIC_KEY = "install_app"
const val REFERRER_ANALYTIC_KEY = "referrer"

class AppInstallReceiver : BroadcastReceiver() {
    private lateinit var firebaseAnalytics: FirebaseAnalytics
    private lateinit var analyticsBundle: Bundle

    override fun onReceive(context: Context?, intent: Intent?) {
        intent?.let {
            var referrer: String
            try {
                // getStringExtra returns a platform type, so a missing extra makes this non-null
                // assignment throw; the catch then falls back to an empty string, which skips
                // logging.
                referrer = it.getStringExtra("referrer")
            } catch (e: Throwable) {
                println(e)
                referrer = ""
            }

            if (referrer.length > 0 && context != null) {
                firebaseAnalytics = FirebaseAnalytics.getInstance(context)
                analyticsBundle = Bundle().apply { putString(REFERRER_ANALYTIC_KEY, referrer) }
                firebaseAnalytics.logEvent(APP_ONINSTALL_EVENT_ANALYTIC_KEY, analyticsBundle)
            }
        }

    }
}
