// Stand-in for the Yandex Metrica SDK (the metrics service can't be reached here): it keeps the
// activated config and the application whose activities it tracks, so a run can read them, and
// sends nothing.
package com.yandex.metrica

import android.app.Application
import android.content.Context

object YandexMetrica {
    var activeConfig: YandexMetricaConfig? = null
        private set
    var autoTrackedApplication: Application? = null
        private set

    @JvmStatic
    fun activate(context: Context, config: YandexMetricaConfig) {
        activeConfig = config
    }

    @JvmStatic
    fun enableActivityAutoTracking(application: Application) {
        // The real SDK must be activated first; nothing is tracked before that.
        if (activeConfig != null) autoTrackedApplication = application
    }
}
