package com.caltador.animalpark

import android.os.Bundle
import com.badlogic.gdx.backends.android.AndroidApplication
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration
import com.caltador.animalpark.push.schedulePushNotification

class StartActivity : AndroidApplication() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        schedulePushNotification(this)
        initialize(MainGameClass(), AndroidApplicationConfiguration())
    }
}
