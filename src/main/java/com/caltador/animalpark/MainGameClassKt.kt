@file:JvmName("MainGameClassKt")

package com.caltador.animalpark

const val PREFERENCES = "GamePrefs"
const val HIGH_SCORE_PREF_STRING = "HighScore"
const val LAST_SCORE_PREF = "LastScore"

const val BG_TEXTURE = "Darts_bg.png"
const val BALLOON_1 = "1.png"
const val BALLOON_2 = "2.png"
const val BALLOON_3 = "3.png"
const val BALLOON_4 = "4.png"
const val BALLOON_5 = "5.png"

const val TARGET = "circle.png"
const val DART = "dart.png"
const val SCORE = "score.png"
const val HIGHSCORE = "highscore.png"
