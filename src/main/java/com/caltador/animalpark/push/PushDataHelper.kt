/*
 * Parses a JSON list with Gson on every call and returns one random title and body pair. The text
 * is chosen either by the device's three-letter language code or from a second variant.
 */
package com.caltador.animalpark.push

import com.google.gson.Gson
import java.util.Locale
import kotlin.random.Random

class PushDataHelper {

    companion object {
        fun getPushData(): PushDataEntity {
            val pushData = StringBuild.getString(Locale.getDefault().isO3Language).let {
                Gson().fromJson(it, PushData::class.java)
            }

            // nextInt excludes its upper bound, so the index can reach every item; an empty items
            // list makes it throw.
            val index = Random.nextInt(0, pushData.items.size)
            return pushData.items[index]
        }

        fun getNewData(): PushDataEntity {
            val pushData = StringBuild.getNewVariant().let { string ->
                Gson().fromJson(string, PushData::class.java)
            }

            val index = Random.nextInt(0, pushData.items.size)
            return pushData.items[index]
        }
    }

}
