/*
 * Holds the title and body text of one notification.
 */
package com.caltador.animalpark.push

class PushDataEntity(val title: String, val body: String)
