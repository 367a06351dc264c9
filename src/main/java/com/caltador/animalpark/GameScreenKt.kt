package com.caltador.animalpark

/**
 * Virtual world size. Scaling.stretch fills any screen and ignores the aspect ratio.
 */
const val VIEWPORT_WIDTH = 400f

const val VIEWPORT_HEIGHT = 800f

const val DEBUG = false
