/*
 * Sets up the shared resources that every screen reads through this object: one sprite batch, two
 * fonts of the same size, a shared text layout, all textures and the saved scores. create builds
 * these in order and opens MenuScreen last, so that the menu's constructor can use the batch and
 * fonts. Scores live in highScore and lastScore and are written to preferences only when savePrefs
 * is called. The static instance gives code without a reference access to the same object.
 */
package com.caltador.animalpark

import com.badlogic.gdx.Game
import com.badlogic.gdx.Gdx
import com.badlogic.gdx.Preferences
import com.badlogic.gdx.assets.AssetManager
import com.badlogic.gdx.graphics.Color
import com.badlogic.gdx.graphics.Texture
import com.badlogic.gdx.graphics.g2d.BitmapFont
import com.badlogic.gdx.graphics.g2d.GlyphLayout
import com.badlogic.gdx.graphics.g2d.SpriteBatch
import com.badlogic.gdx.graphics.g2d.freetype.FreeTypeFontGenerator

/**
 * Name of the preferences store and the keys under which both scores are saved.
 */
const val PREFERENCES = "GamePrefs"
const val HIGH_SCORE_PREF_STRING = "HighScore"
const val LAST_SCORE_PREF = "LastScore"

/**
 * These file names are also the AssetManager keys, so screens must fetch textures with these same
 * strings.
 */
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

class MainGameClass : Game() {

    lateinit var batch: SpriteBatch
    lateinit var font: BitmapFont
    /**
     * There is one layout for all text, so each setText replaces the size measured by the previous
     * one.
     */
    lateinit var glyphLayout: GlyphLayout
    lateinit var assetManager : AssetManager

    lateinit var menuFont : BitmapFont

    lateinit var prefs : Preferences

    var highScore = 0

    var lastScore = 0

    override fun create() {
        batch = SpriteBatch()

        // Both fonts come from one generator but are separate objects, so scaling menuFont does
        // not resize font.
        val fontGenerator = FreeTypeFontGenerator(Gdx.files.internal("impact.TTF"))
        val freeTypeFontParameter = FreeTypeFontGenerator.FreeTypeFontParameter().apply {
            this.size = 24
        }

        menuFont = fontGenerator.generateFont(freeTypeFontParameter)
        font = fontGenerator.generateFont(freeTypeFontParameter)
        glyphLayout = GlyphLayout()
        // The fonts are complete once generated, so the generator can be released here.
        fontGenerator.dispose()

        assetManager = AssetManager().apply {
            load(BG_TEXTURE, Texture::class.java)
            load(BALLOON_1, Texture::class.java)
            load(BALLOON_2, Texture::class.java)
            load(BALLOON_3, Texture::class.java)
            load(BALLOON_4, Texture::class.java)
            load(BALLOON_5, Texture::class.java)

            load(TARGET, Texture::class.java)
            load(DART, Texture::class.java)
            load(SCORE, Texture::class.java)
            load(HIGHSCORE, Texture::class.java)

            // Blocks until every queued texture is loaded, so screens can fetch them at once.
            finishLoading()
        }

        prefs = Gdx.app.getPreferences(PREFERENCES)

        // Must run after prefs is assigned, because reading a lateinit property before it is set
        // throws.
        loadPrefs()

        this.setScreen(MenuScreen(this))
    }

    override fun render() {
        super.render()
    }

    override fun dispose() {
        batch.dispose()
        font.dispose()
        menuFont.dispose()
        assetManager.dispose()
        // Only the screen active at exit is disposed here.
        screen.dispose()
    }

    fun loadPrefs() {
        // A key that was never saved reads as 0.
        highScore = prefs.getInteger(HIGH_SCORE_PREF_STRING, 0)
        lastScore = prefs.getInteger(LAST_SCORE_PREF, 0)
    }

    fun savePrefs() {
        prefs.putInteger(HIGH_SCORE_PREF_STRING, highScore).flush()
        prefs.putInteger(LAST_SCORE_PREF, lastScore).flush()
    }

    /**
     * Converts 0–255 channel values into the 0–1 range Color uses, e.g. (255, 128, 0) gives (1.0,
     * about 0.502, 0.0) with full alpha.
     */
    fun makeColor(r: Float, g: Float, b: Float) =
            Color(r / 255.0f, g / 255.0f, b / 255.0f, 1f)

    /**
     * Keeps only the seconds within the current minute: 75.9 becomes 15.9, then 15, then "15"; 5.2
     * gives "05".
     */
    fun formatTimer(value: Float): String {
        val second = (value % 60).toInt()
        return String.format("%02d", second)
    }

    /**
     * Shifts the text left by half its measured width, so it is centred horizontally on x, and
     * down by half its height.
     */
    fun drawNumber(x: Float, y: Float, color: Color, number: String) {
        font.setColor(color)
        glyphLayout.setText(font, number)
        font.draw(batch, glyphLayout, x - glyphLayout.width * 0.5f, y - glyphLayout.height * 0.5f)
    }

    companion object {
        /**
         * Assigned when the object is constructed; creating another MainGameClass would overwrite
         * it.
         */
        lateinit var instance : MainGameClass
    }

    init {
        instance = this
    }
}
