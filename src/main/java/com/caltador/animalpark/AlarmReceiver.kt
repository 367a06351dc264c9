package com.caltador.animalpark

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class AlarmReceiver : BroadcastReceiver() {
    /**
     * Does nothing with the broadcast, and both arguments may be null.
     */
    override fun onReceive(context: Context?, intent: Intent?) {
    }
}
