/*
 * Turns libGDX touch input into state changes on GameScreen.instance.dartClass. Pressing sets
 * touch, dragging passes world positions to update while shoot is false, and releasing clears
 * touch and sets shoot. Once shoot is set, later drags no longer call update, and nothing in this
 * class clears shoot.
 */
package com.lornelia.dessert.classes

import com.badlogic.gdx.InputAdapter
import com.badlogic.gdx.math.Vector2
import com.badlogic.gdx.math.Vector3
import com.caltador.animalpark.GameScreen

class TouchGestureDetection : InputAdapter() {
    override fun touchDown(screenX: Int, screenY: Int, pointer: Int, button: Int): Boolean {
        GameScreen.instance.dartClass.touch = true
        // Each handler returns InputAdapter's default of false, so the event stays unhandled and
        // other processors in a multiplexer still receive it.
        return super.touchDown(screenX, screenY, pointer, button)
    }

    override fun touchDragged(screenX: Int, screenY: Int, pointer: Int): Boolean {
        val screenCoordinates = Vector3(screenX.toFloat(), screenY.toFloat(), 0f)
        // unproject converts screen pixels, whose y grows downward, into the camera's world
        // coordinates, so update gets positions in game space; it also changes screenCoordinates
        // in place.
        val touchPoint = GameScreen.instance.camera.unproject(screenCoordinates)

        if(!GameScreen.instance.dartClass.shoot) {
            GameScreen.instance.dartClass.update(
                Vector2(
                    touchPoint.x, touchPoint.y
                )
            )
        }

        return super.touchDragged(screenX, screenY, pointer)
    }

    override fun touchUp(screenX: Int, screenY: Int, pointer: Int, button: Int): Boolean {
        GameScreen.instance.dartClass.touch = false
        GameScreen.instance.dartClass.shoot = true
        return super.touchUp(screenX, screenY, pointer, button)
    }
}
