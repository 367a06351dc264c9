package com.caltador.animalpark

import com.badlogic.gdx.Gdx
import com.badlogic.gdx.backends.headless.HeadlessApplication
import com.badlogic.gdx.backends.headless.HeadlessApplicationConfiguration
import com.badlogic.gdx.backends.headless.mock.graphics.MockGraphics
import com.badlogic.gdx.graphics.GL20
import java.io.File
import java.lang.reflect.Proxy
import java.nio.IntBuffer
import java.util.concurrent.CompletableFuture
import java.util.concurrent.TimeUnit

/** Headless preferences live under user.home; this points them at target/prefs. */
val PREFS_DIR: String = File(System.getProperty("user.home")).toPath()
    .relativize(File("target/prefs").absoluteFile.toPath()).toString()

/** Stands in for the device's renderer: every shader compiles and links, every handle is 1. */
private val plainGL = Proxy.newProxyInstance(GL20::class.java.classLoader, arrayOf(GL20::class.java)) { _, method, args ->
    if (method.name == "glGetShaderiv" || method.name == "glGetProgramiv") {
        val ok = args[1] == GL20.GL_COMPILE_STATUS || args[1] == GL20.GL_LINK_STATUS
        (args[2] as IntBuffer).put(0, if (ok) 1 else 0)
    }
    when (method.returnType) {
        Int::class.javaPrimitiveType -> 1
        Boolean::class.javaPrimitiveType -> false
        String::class.java -> ""
        else -> null
    }
} as GL20

/**
 * Runs the game on libGDX's headless backend with a 400x800 screen and the plain GL above. The
 * game's frames run on the backend's own thread, so tests hand their work to [onGameThread].
 */
class HeadlessGame(val game: MainGameClass = MainGameClass()) : HeadlessApplication(
    game, HeadlessApplicationConfiguration().apply { preferencesDirectory = PREFS_DIR; updatesPerSecond = 240 }
) {
    override fun mainLoop() {
        Gdx.gl = plainGL
        Gdx.gl20 = plainGL
        val clock = graphics
        Gdx.graphics = object : MockGraphics() {
            override fun getWidth() = 400
            override fun getHeight() = 800
            override fun getDeltaTime() = clock.deltaTime
        }
        super.mainLoop()
    }

    fun <T> onGameThread(work: () -> T): T {
        val result = CompletableFuture<T>()
        postRunnable { runCatching(work).fold(result::complete, result::completeExceptionally) }
        return result.get(10, TimeUnit.SECONDS)
    }

    fun waitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!onGameThread(condition)) {
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(10)
        }
    }

    fun stop() {
        exit()
        mainLoopThread.join()
    }
}
