/*
 * A balloon that swings around a pivot lying half its height below the given position, turning one
 * degree per update together with its hit polygon. Exploding hides it for a random two to four
 * seconds, counted down from frame time, after which it shows again.
 */
package com.caltador.animalpark.classes

import com.badlogic.gdx.Gdx
import com.badlogic.gdx.graphics.Texture
import com.badlogic.gdx.graphics.g2d.Sprite
import com.badlogic.gdx.math.MathUtils
import com.badlogic.gdx.math.Polygon
import com.badlogic.gdx.math.Vector2
import com.caltador.animalpark.MainGameClass

class BalloonClass(textureName: String, position: Vector2, angle: Float) {
    var sprite: Sprite
    var polygon: Polygon

    init {
        val texture = MainGameClass.instance.assetManager.get<Texture>(textureName)
        sprite = Sprite(texture).apply {
            setSize(50f, 150f)
            // The origin is at the bottom centre, so rotation swings the balloon around the same
            // pivot that the polygon is given below.
            setOrigin(width * 0.5f, 0f)
            setPosition(
                position.x - width * 0.5f,
                position.y - height * 0.5f
            )
            setRotation(angle)
        }

        // The hit box spans the full 50 width but only the top 60 of the 150 height. For example,
        // a position y of 625 gives a box from y 640 to 700.
        val vertices = floatArrayOf(
            position.x - sprite.width * 0.5f,
            position.y - sprite.height * 0.5f + 90f,
            position.x + sprite.width - sprite.width * 0.5f,
            position.y - sprite.height * 0.5f + 90f,
            position.x + sprite.width - sprite.width * 0.5f,
            position.y + sprite.height - sprite.height * 0.5f,
            position.x - sprite.width * 0.5f,
            position.y + sprite.height - sprite.height * 0.5f
        )

        polygon = Polygon(vertices).apply {
            setOrigin(position.x, position.y - 75f)
        }
    }

    var respawning: Boolean
    var respawnTimer: Float

    init {
        respawning = false
        respawnTimer = 0f
    }

    fun draw() {
        if (!respawning) {
            sprite.draw(MainGameClass.instance.batch)
        }
    }

    fun update() {
        // Rotation keeps advancing while the balloon is hidden, so it reappears further along its
        // circle.
        sprite.rotate(1f)
        polygon.setRotation(sprite.getRotation())

        if (respawning) {
            // Clamping at zero makes the exact equality check below succeed once the time runs
            // out.
            respawnTimer = MathUtils.clamp(
                (respawnTimer - Gdx.graphics.getDeltaTime()),
                0f, 99999f
            )

            if (respawnTimer == 0f) {
                respawning = false
            }
        }
    }

    fun explode() {
        respawnTimer = MathUtils.random(2f, 4f)
        respawning = true
    }
}
