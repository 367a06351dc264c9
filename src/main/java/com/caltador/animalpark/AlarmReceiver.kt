package com.caltador.animalpark

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.caltador.animalpark.push.showRandomPush

class AlarmReceiver : BroadcastReceiver() {
    /**
     * Shows a random push for the alarm; both arguments may be null, and a null context shows none.
     */
    override fun onReceive(context: Context?, intent: Intent?) {
        context?.let { showRandomPush(it) }
    }
}
