/*
 * Wraps the list of notification texts that Gson fills from JSON.
 */
package com.caltador.animalpark.push

data class PushData(val items: List<PushDataEntity>)
