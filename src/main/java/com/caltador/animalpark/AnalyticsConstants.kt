/*
 * Collects analytics event names as compile-time string constants in a companion object, each
 * value spelling its own name.
 */
package com.caltador.animalpark

class AnalyticsConstants{
    companion object{
        const val OPEN_GAME_EVENT = "OPEN_GAME_EVENT"
        const val OPEN_WEB_EVENT = "OPEN_WEB_EVENT"
        const val OPEN_REGISTRATION_EVENT = "OPEN_REGISTRATION_EVENT"
        const val OPEN_LOGIN_EVENT = "OPEN_LOGIN_EVENT"
        const val OPEN_PAYMENTS_EVENT = "OPEN_PAYMENTS_EVENT"
    }
}
