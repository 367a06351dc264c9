/*
 * Runs one round of a libGDX dart game. The constructor builds a 400×800 stretched camera and
 * stage, creates the dart and target, installs the touch handler as input processor and restores
 * the score from MainGameClass. Each frame updates the target and then the dart, raises the high
 * score once the score reaches it, and draws the background, objects and two score panels through
 * the shared batch. resetDart uses up the darts; gameOver and rematch both swap in a fresh
 * GameScreen and differ in whether the score carries over.
 */
package com.caltador.animalpark

import com.badlogic.gdx.Gdx
import com.badlogic.gdx.Screen
import com.badlogic.gdx.graphics.Color
import com.badlogic.gdx.graphics.GL20
import com.badlogic.gdx.graphics.OrthographicCamera
import com.badlogic.gdx.graphics.Texture
import com.badlogic.gdx.graphics.glutils.ShapeRenderer
import com.badlogic.gdx.scenes.scene2d.Stage
import com.badlogic.gdx.utils.Scaling
import com.badlogic.gdx.utils.viewport.ScalingViewport
import com.caltador.animalpark.classes.DartClass
import com.caltador.animalpark.classes.TargetClass
import com.lornelia.dessert.classes.TouchGestureDetection

const val VIEWPORT_WIDTH = 400f

const val VIEWPORT_HEIGHT = 800f

const val DEBUG = false

class GameScreen : Screen {

    companion object{
        /**
         * Each new GameScreen's init overwrites this, so it refers to the most recently
         * constructed screen.
         */
        lateinit var instance: GameScreen
    }

    lateinit var gameStage: Stage
    lateinit var camera : OrthographicCamera
    lateinit var shapeRenderer: ShapeRenderer

    lateinit var dartClass: DartClass
    /**
     * Darts left; six resetDart calls bring it to zero and trigger gameOver.
     */
    var dartCounter = 6

    var score = 0

    lateinit var targetClass: TargetClass

    lateinit var touchGestureDetection: TouchGestureDetection

    init {
        instance = this

        camera = OrthographicCamera()
        camera.setToOrtho(false, VIEWPORT_WIDTH, VIEWPORT_HEIGHT)
        camera.update()
        gameStage = Stage(ScalingViewport(Scaling.stretch, camera.viewportWidth, camera.viewportHeight,camera))

        shapeRenderer = ShapeRenderer()

        dartClass = DartClass()
        dartCounter = 6
        targetClass = TargetClass()

        touchGestureDetection = TouchGestureDetection();
        Gdx.input.setInputProcessor(touchGestureDetection);

        // Rematch stores the current score here before building the next screen, so play continues
        // from it; gameOver stores zero instead.
        score = MainGameClass.instance.lastScore
    }

    override fun show() {

    }

    override fun render(delta: Float) {
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT)

        camera.update()
        gameStage.act()

        // Uses >=, so the displayed high score follows the score live during play, not only at
        // game over.
        if(score >= MainGameClass.instance.highScore){
            MainGameClass.instance.highScore = score
        }

        targetClass.update()
        dartClass.update()

        MainGameClass.instance.batch.apply {
            begin()
            projectionMatrix = camera.combined

            draw(MainGameClass.instance.assetManager.get<Texture>(BG_TEXTURE), 0f, 0f, VIEWPORT_WIDTH, VIEWPORT_HEIGHT)

            targetClass.draw()
            dartClass.draw()

            draw(MainGameClass.instance.assetManager.get<Texture>(HIGHSCORE), 10f, 715f, 180f,80f)
            MainGameClass.instance.drawNumber(70f, 770f, Color.BLACK, MainGameClass.instance.highScore.toString())

            draw(MainGameClass.instance.assetManager.get<Texture>(SCORE), 210f, 715f, 180f,80f)
            MainGameClass.instance.drawNumber(325f, 777f, Color.BLACK, score.toString())

            end()
        }
    }

    fun resetDart(){
        dartCounter--
        if(dartCounter == 0){
            gameOver()
        }
        dartClass = DartClass()
    }

    fun gameOver(){
        MainGameClass.instance.lastScore = 0
        if(score >= MainGameClass.instance.highScore){
            MainGameClass.instance.highScore = score
        }
        MainGameClass.instance.savePrefs()
        // The new screen's init reads lastScore, so it must be set before this construction;
        // dispose then frees only this screen's stage and shape renderer.
        MainGameClass.instance.setScreen(GameScreen())
        dispose()
    }

    fun rematch(){
        MainGameClass.instance.lastScore = score
        MainGameClass.instance.setScreen(GameScreen())
        dispose()
    }

    override fun dispose() {
        gameStage.dispose()
        shapeRenderer.dispose()
    }

    override fun hide() {
    }

    override fun pause() {
    }

    override fun resize(width: Int, height: Int) {
    }

    override fun resume() {
    }
}
