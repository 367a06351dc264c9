package com.caltador.animalpark

import com.badlogic.gdx.backends.android.AndroidGraphics
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/** Stands in for the device's OpenGL ES 2.0 check, which needs native EGL that Robolectric lacks. */
@Implements(AndroidGraphics::class)
class ShadowAndroidGraphics {
    @Implementation
    protected fun checkGL20() = true
}
