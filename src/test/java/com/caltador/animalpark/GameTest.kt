/*
 * Drives the real game on the headless backend to check the score hand-off at start, aiming,
 * firing, balloon hits, high-score upkeep and the restart after the sixth dart. Each test writes
 * the saved high and last scores to the test preferences, starts a HeadlessGame, and waits until
 * the game screen is shown. Frames run on the backend's own thread, so every read and write of
 * game state goes through onGameThread or waitUntil. stop runs after each test and ends that
 * thread, so the next test starts from a fresh game.
 */
package com.caltador.animalpark

import com.badlogic.gdx.backends.headless.HeadlessPreferences
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

class GameTest {
    private lateinit var run: HeadlessGame
    /**
     * These are getters, so each read sees the current objects. The screen is replaced when a new
     * game starts, and the dart is replaced after each throw.
     */
    private val game get() = run.game
    private val screen get() = GameScreen.instance
    private val dart get() = screen.dartClass

    private fun start(highScore: Int = 0, lastScore: Int = 0) {
        // The scores are flushed before the game starts, so the game reads these values as it
        // loads.
        HeadlessPreferences(PREFERENCES, PREFS_DIR).putInteger(HIGH_SCORE_PREF_STRING, highScore)
            .putInteger(LAST_SCORE_PREF, lastScore).flush()
        run = HeadlessGame()
        run.waitUntil { game.screen is GameScreen }
    }

    @After
    fun stop() = run.stop()

    /** Touches the screen through the processor the game screen registers; points are in world units. */
    private fun touch(vararg drag: Pair<Float, Float>, release: Boolean = false) = run.onGameThread {
        val input = screen.touchGestureDetection
        input.touchDown(200, 720, 0, 0)
        // Screen y grows downward, so a world y is flipped to VIEWPORT_HEIGHT - y. x is passed
        // through unchanged. Down and up always land at pixel (200, 720).
        drag.forEach { (x, y) -> input.touchDragged(x.toInt(), (VIEWPORT_HEIGHT - y).toInt(), 0) }
        if (release) input.touchUp(200, 720, 0, 0)
    }

    private fun throwDart() {
        val darts = run.onGameThread { screen.dartCounter }
        touch(release = true)
        // Waits for the counter to change rather than for a set value, because the sixth throw
        // replaces the screen and the count starts again at 6.
        run.waitUntil { screen.dartCounter != darts }
    }

    @Test
    fun menuReadsTheSavedScoresAndHandsOverToANewGame() {
        start(highScore = 5, lastScore = 3)
        run.onGameThread {
            assertEquals(5, game.highScore)
            assertEquals(3, game.lastScore)
            assertSame(screen, game.screen)
            assertEquals(3, screen.score)
            // The new screen opens showing the last saved score, not zero, with all six darts
            // ready.
            assertEquals(6, screen.dartCounter)
        }
    }

    @Test
    fun dragTurnsTheDartTowardsTheFinger() {
        start()
        touch(300f to 180f)
        run.onGameThread {
            // A drag to (300, 180) must give a 45 degree aim, with the sprite turned by the same
            // amount in the opposite sign.
            assertEquals(45f, dart.angle, 0.1f)
            assertEquals(-45f, dart.sprite.rotation, 0.1f)
        }
    }

    @Test
    fun aimIsKeptBetween35And145Degrees() {
        start()
        // Aim is clamped. A point far to the right gives the 35 degree floor. A point far to the
        // left gives the 145 degree ceiling. So do points at height 0, even when they lie to the
        // right, such as (300, 0).
        for ((point, angle) in listOf((400f to 81f) to 35f, (0f to 81f) to 145f, (300f to 0f) to 145f, (100f to 0f) to 145f)) {
            touch(point)
            assertEquals("$point", angle, run.onGameThread { dart.angle }, 0.01f)
        }
    }

    @Test
    fun releaseFiresAlongTheAimAndANewDartStandsReady() {
        start()
        val fired = run.onGameThread { dart }
        touch(300f to 180f, release = true)
        run.waitUntil { fired.sprite.y > 100f }
        // At a 45 degree aim the dart moves equally in x and y away from the launch point (185,
        // 80).
        run.onGameThread { assertEquals(fired.sprite.y - 80f, fired.sprite.x - 185f, 0.1f) }

        run.waitUntil { screen.dartCounter == 5 }
        run.onGameThread {
            assertNotSame(fired, dart)
            // The replacement dart waits unfired at the same launch point that the fired dart left
            // from.
            assertTrue(!dart.shoot && dart.sprite.x == 185f && dart.sprite.y == 80f)
        }
    }

    @Test
    fun unaimedReleaseFliesStraightUp() {
        start()
        val fired = run.onGameThread { dart }
        touch(release = true)
        run.waitUntil { fired.sprite.y > 100f }
        // With no drag, the dart rises without moving sideways, and x stays at 185.
        run.onGameThread { assertEquals(185f, fired.sprite.x) }
    }

    @Test
    fun dartTipPopsAShownBalloonThatReturnsLater() {
        start()
        val balloon = run.onGameThread { screen.targetClass.balloonArray[0] }
        fun hit() = run.onGameThread {
            val box = balloon.polygon.transformedVertices
            // Places the dart so that the point 14 units right of and 100 units above the sprite's
            // corner sits midway between vertex 0 (indices 0 and 1) and vertex 2 (indices 4 and 5)
            // of the balloon's box.
            dart.sprite.setPosition((box[0] + box[4]) / 2 - 14f, (box[1] + box[5]) / 2 - 100f)
            dart.polygonUpdate()
            // Two updates with the dart in contact, then the dart moves back to the launch point.
            // A score of 1 therefore shows that one contact pops the balloon once, not once per
            // update.
            screen.targetClass.update()
            screen.targetClass.update()
            dart.sprite.setPosition(185f, 80f)
            dart.polygonUpdate()
            screen.score
        }

        assertEquals(1, hit())
        // A popped balloon counts down a respawn time expected to be between 1.5 and 4 seconds.
        // While it respawns, a second hit leaves the score at 1.
        run.onGameThread { assertTrue(balloon.respawning && balloon.respawnTimer in 1.5f..4f) }
        assertEquals(1, hit())

        // Once the timer runs out the balloon can be hit again, and the score goes to 2.
        run.waitUntil { !balloon.respawning }
        assertEquals(2, hit())
    }

    @Test
    fun scoreThatReachesTheHighScoreRaisesIt() {
        start(highScore = 5)
        run.onGameThread { screen.score = 4 }
        // A score of 4, below the high score, leaves the high score at 5 through these frames.
        run.waitUntil { game.highScore == 5 && screen.score == 4 }
        run.onGameThread { screen.score = 7 }
        // At 7 the score passes the high score, and the high score follows it.
        run.waitUntil { game.highScore == 7 }
    }

    @Test
    fun sixthSpentDartSavesTheHighScoreAndStartsANewGame() {
        start(highScore = 2, lastScore = 9)
        val first = run.onGameThread { screen }
        // The first five throws stay on the same screen and leave one dart.
        repeat(5) { throwDart() }
        run.onGameThread {
            assertSame(first, screen)
            assertEquals(1, screen.dartCounter)
        }

        throwDart()
        val highScore = run.onGameThread {
            assertNotSame(first, screen)
            assertEquals(0, screen.score)
            assertEquals(6, screen.dartCounter)
            // The screen starts at the last score of 9, above the high score of 2, so the high
            // score is raised to at least 9 before it is saved.
            assertTrue(game.highScore >= 9)
            game.highScore
        }
        val saved = HeadlessPreferences(PREFERENCES, PREFS_DIR)
        assertEquals(highScore, saved.getInteger(HIGH_SCORE_PREF_STRING))
        // The saved last score is reset to 0, matching the new game's starting score.
        assertEquals(0, saved.getInteger(LAST_SCORE_PREF))

        run.stop()
        // A fresh run reads the saved high score back, which shows it was flushed to preferences.
        run = HeadlessGame()
        run.waitUntil { game.screen is GameScreen }
        assertEquals(highScore, run.onGameThread { game.highScore })
    }
}
