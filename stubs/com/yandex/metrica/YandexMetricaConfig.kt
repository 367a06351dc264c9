// Stand-in for the Yandex Metrica SDK's config (the metrics service can't be reached here): it
// carries the API key it is built with.
package com.yandex.metrica

class YandexMetricaConfig private constructor(val apiKey: String) {
    class Builder(private val apiKey: String) {
        fun build() = YandexMetricaConfig(apiKey)
    }

    companion object {
        @JvmStatic
        fun newConfigBuilder(apiKey: String) = Builder(apiKey)
    }
}
