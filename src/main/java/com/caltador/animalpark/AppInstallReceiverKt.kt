package com.caltador.animalpark

/**
 * Event name and parameter key for the install referrer logged by AppInstallReceiver.
 */
const val APP_ONINSTALL_EVENT_ANALYTIC_KEY = "install_app"
const val REFERRER_ANALYTIC_KEY = "referrer"
