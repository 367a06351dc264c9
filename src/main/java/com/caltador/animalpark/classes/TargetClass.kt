/*
 * A 300 by 300 target board has five balloons orbiting its centre, spaced evenly around it. Each
 * update tests every balloon's hit polygon against the dart's current polygon. It scores and
 * explodes any visible balloon the dart touches, then advances that balloon's rotation and respawn
 * timer.
 */
package com.caltador.animalpark.classes

import com.badlogic.gdx.graphics.Texture
import com.badlogic.gdx.graphics.g2d.Sprite
import com.badlogic.gdx.math.Intersector
import com.badlogic.gdx.math.Vector2
import com.badlogic.gdx.utils.Array
import com.caltador.animalpark.BALLOON_1
import com.caltador.animalpark.BALLOON_2
import com.caltador.animalpark.BALLOON_3
import com.caltador.animalpark.BALLOON_4
import com.caltador.animalpark.BALLOON_5
import com.caltador.animalpark.GameScreen
import com.caltador.animalpark.MainGameClass
import com.caltador.animalpark.TARGET

class TargetClass {
    var target: Sprite
    var balloonArray: Array<BalloonClass>

    init {
        val texture = MainGameClass.instance.assetManager.get<Texture>(TARGET)
        target = Sprite(texture).apply {
            setSize(300f, 300f)
            // This places the board at x 50, y 400, so its centre is (200, 550).
            setPosition(
                200f - width * 0.5f,
                400f - height * 0.5f + 150f
            )
        }


        balloonArray = Array()
        // Each position is 75 above the board centre, so the balloon's pivot, half of its 150
        // height lower, lands exactly on the centre and all five circle it.
        balloonArray.add(BalloonClass(
            BALLOON_1,
            Vector2(
                target.x + target.width * 0.5f, target.y + target.height * 0.5f + 75f),
            0f)
        )
        // The starting angles of 0, -72, -144, -216 and -288 split the circle into fifths.
        balloonArray.add(BalloonClass(
            BALLOON_2,
            Vector2(
                target.x + target.width * 0.5f, target.y + target.height * 0.5f + 75f),
            -360/5f)
        )
        balloonArray.add(BalloonClass(
            BALLOON_3,
            Vector2(
                target.x + target.width * 0.5f, target.y + target.height * 0.5f + 75f),
            -360f / 5f * 2f)
        )
        balloonArray.add(BalloonClass(
            BALLOON_4,
            Vector2(
                target.x + target.width * 0.5f, target.y + target.height * 0.5f + 75f),
            -360f / 5f * 3f)
        )
        balloonArray.add(BalloonClass(
            BALLOON_5,
            Vector2(
                target.x + target.width * 0.5f, target.y + target.height * 0.5f + 75f),
            -360f / 5f * 4f)
        )
    }


    fun draw() {
        target.draw(MainGameClass.instance.batch)

        for (balloon in balloonArray) {
            balloon.draw()
        }
    }

    fun update() {
        val iterator = balloonArray.iterator()
        while (iterator.hasNext()) {
            val balloon = iterator.next()

            // The test uses the polygon set by the balloon's previous update, before this call
            // turns it. Hidden balloons are skipped, so a hit scores once until the balloon
            // respawns.
            if (Intersector.overlapConvexPolygons(
                    balloon.polygon,
                    GameScreen.instance.dartClass.polygon
                ) && !balloon.respawning
            ) {
                GameScreen.instance.score++
                balloon.explode()
            }
            balloon.update()
        }

        // An empty array asks GameScreen to start a rematch.
        if (balloonArray.size == 0) {
            GameScreen.instance.rematch()
        }
    }
}
