/*
 * Shows the best and last scores in black text on a black-cleared 480 by 800 view. The constructor
 * builds the camera and a stage, and makes the stage the input processor. Each render call also
 * hands the game over to a new GameScreen before drawing the two score lines with the shared batch
 * and menuFont.
 */
package com.caltador.animalpark

import com.badlogic.gdx.Gdx
import com.badlogic.gdx.Screen
import com.badlogic.gdx.graphics.Color
import com.badlogic.gdx.graphics.GL20
import com.badlogic.gdx.graphics.OrthographicCamera
import com.badlogic.gdx.math.Vector3
import com.badlogic.gdx.scenes.scene2d.Stage
import com.badlogic.gdx.utils.Scaling
import com.badlogic.gdx.utils.viewport.ScalingViewport

class MenuScreen(val gameClass: MainGameClass) : Screen {

    /**
     * World units are 480 wide and 800 tall with y pointing up, so every drawing position below is
     * in these units.
     */
    var camera : OrthographicCamera = OrthographicCamera()
    var menuStage : Stage

    var drawLoad = false

    init {
        camera.setToOrtho(false, 480f, 800f)
        // Stretch scaling fills the whole window at any aspect ratio and may distort the image.
        menuStage = Stage(ScalingViewport(Scaling.stretch, camera.viewportWidth, camera.viewportHeight, camera))
        Gdx.input.inputProcessor = menuStage
    }

    override fun show() {

    }

    override fun render(delta: Float) {
        Gdx.gl.glClearColor(0f, 0f, 0f, 1f)
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT)

        // Game.setScreen calls hide on this screen and show on the new one, but the rest of this
        // frame still draws the menu.
        gameClass.setScreen(GameScreen())

        menuStage.act()
        camera.update()
        // The batch is shared with other screens, so the menu's projection is set again on every
        // frame.
        gameClass.batch.projectionMatrix = camera.combined

        if (Gdx.input.isTouched) {
            val vector3 = Vector3(Gdx.input.x.toFloat(), Gdx.input.y.toFloat(), 0f)
            menuStage.viewport.unproject(vector3)
            camera.unproject(vector3)
        }

        gameClass.batch.begin()
        // Resets the scale in case other code changed menuFont.
        gameClass.menuFont.data.setScale(1f, 1f)

        // Each line is centred on x = 200, with the best score placed 30 units above the last
        // score.
        gameClass.glyphLayout.setText(gameClass.menuFont, "Best Score: ${gameClass.highScore}")
        gameClass.menuFont.color = Color.BLACK
        gameClass.menuFont.draw(gameClass.batch, gameClass.glyphLayout, 200f - gameClass.glyphLayout.width * 0.5f, 560f)

        gameClass.glyphLayout.setText(gameClass.menuFont, "Last Score: ${gameClass.lastScore}")
        gameClass.menuFont.color = Color.BLACK
        gameClass.menuFont.draw(gameClass.batch, gameClass.glyphLayout, 200f - gameClass.glyphLayout.width * 0.5f, 530f)
        gameClass.batch.end()

    }

    override fun resize(width: Int, height: Int) {

    }

    override fun pause() {

    }

    override fun resume() {

    }

    override fun hide() {

    }

    /**
     * Only the stage holds resources that need to be released.
     */
    override fun dispose() {
        menuStage.dispose()
    }
}
