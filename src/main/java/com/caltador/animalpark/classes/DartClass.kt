/*
 * A dart is aimed by rotating it toward a point and then flown in a straight line, with a tiny
 * collision square kept on its tip. The aiming update acts while touch is set and the moving
 * update while shoot is set. Both finish by rebuilding the polygon from the sprite's current
 * position and rotation, so the square matches the drawn dart. Leaving the play area hands control
 * to GameScreen.resetDart.
 */
package com.caltador.animalpark.classes

import com.badlogic.gdx.graphics.Texture
import com.badlogic.gdx.graphics.g2d.Sprite
import com.badlogic.gdx.math.MathUtils
import com.badlogic.gdx.math.Polygon
import com.badlogic.gdx.math.Vector2
import com.caltador.animalpark.DART
import com.caltador.animalpark.GameScreen
import com.caltador.animalpark.MainGameClass

/**
 * This is the distance moved per moving update, not scaled by frame time.
 */
const val SPEED = 10f

class DartClass {
    var sprite: Sprite
    var polygon: Polygon
    var angle: Float
    var touch: Boolean
    var shoot: Boolean

    init {
        val texture = MainGameClass.instance.assetManager.get<Texture>(DART)
        sprite = Sprite(texture).apply {
            setSize(30f, 100f)
            setPosition(200f - width * 0.5f, 80f)
            // The pivot is the bottom centre, (200, 80), and a rotation of 0 points the dart
            // straight up.
            setOrigin(width * 0.5f, 0f)
        }

        // This is a 4 by 4 square around the tip, set slightly left of the centre line.
        val vertices = floatArrayOf(
            sprite.x + sprite.width * 0.5f - 3f,
            sprite.y + sprite.height - 2f,
            sprite.x + sprite.width * 0.5f + 1f,
            sprite.y + sprite.height - 2f,
            sprite.x + sprite.width * 0.5f + 1f,
            sprite.y + sprite.height + 2f,
            sprite.x + sprite.width * 0.5f - 3f,
            sprite.y + sprite.height + 2f
        )

        polygon = Polygon(vertices).apply {
            setOrigin(sprite.x + sprite.width * 0.5f, sprite.y)
        }

        angle = 0f

        touch = false
        shoot = false
    }

    fun draw() {
        sprite.draw(MainGameClass.instance.batch)

        // Remaining darts shown as small icons along the bottom
        for (i in 1..GameScreen.instance.dartCounter) {
            val texture = MainGameClass.instance.assetManager.get<Texture>(DART)
            val dart = Sprite(texture).apply {
                setSize(10f, 30f)
                setPosition(i * 30 + 50f, 5f)
                setRotation(-35f)
            }

            dart.draw(MainGameClass.instance.batch)
        }
    }

    fun update(screenCoordinate: Vector2) {
        if (touch) {
            val pivotX = sprite.originX + sprite.x
            val pivotY = sprite.originY + sprite.y

            // This is the angle from the pivot to the point in degrees, where 90 means straight
            // up. The point is compared directly against sprite coordinates.
            angle = MathUtils.atan2(
                screenCoordinate.y - pivotY, screenCoordinate.x - pivotX
            ) * MathUtils.radiansToDegrees

            if (angle < 0) {
                angle += 360
            }

            // This keeps the aim between 35 and 145 degrees. For example, a point below and to the
            // left, at 200 degrees, is held at 145.
            angle = MathUtils.clamp(angle, 35f, 145f)
            // The sprite points up at rotation 0, so 90 is subtracted; aiming at 135 tilts it 45
            // degrees counter-clockwise.
            sprite.setRotation(-90 + angle)
        }
        polygonUpdate()
    }

    fun update() {
        if (shoot) {

            val vector = Vector2()
            vector.x = MathUtils.cosDeg(angle) * SPEED
            vector.y = MathUtils.sinDeg(angle) * SPEED

            // A vector of exactly (SPEED, 0), pointing flat to the right, is swapped to (0, SPEED)
            // so the dart flies straight up instead.
            if (vector.x == SPEED && vector.y == 0f) {
                val y = vector.y
                vector.y = vector.x
                vector.x = y
            }

            val position = Vector2(sprite.x, sprite.y)
            position.x += vector.x
            // The dart only climbs, because a negative vertical step is turned positive.
            position.y += Math.abs(vector.y)

            sprite.setPosition(position.x, position.y)

            // The throw ends once the dart passes either side or the top of the area.
            if(sprite.x < -30f || sprite.x > 430f || sprite.y > 830f){
                GameScreen.instance.resetDart()
            }
        }
        polygonUpdate()
    }

    fun polygonUpdate() {
        val vertices = floatArrayOf(
            sprite.x + sprite.width * 0.5f - 3f,
            sprite.y + sprite.height - 2f,
            sprite.x + sprite.width * 0.5f + 1f,
            sprite.y + sprite.height - 2f,
            sprite.x + sprite.width * 0.5f + 1f,
            sprite.y + sprite.height + 2f,
            sprite.x + sprite.width * 0.5f - 3f,
            sprite.y + sprite.height + 2f
        )

        // A new polygon is built on each call, so callers must read the polygon field again rather
        // than keep an old reference.
        polygon = Polygon(vertices).apply {
            setOrigin(sprite.x + sprite.width * 0.5f, sprite.y)
            setRotation(sprite.getRotation())
        }
    }
}
