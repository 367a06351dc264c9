// Stand-in for Firebase's FirebaseApp (Firebase is not served here): initializeApp keeps the app
// it makes for the given context, so a run can read it, and connects to nothing.
package com.google.firebase

import android.content.Context

class FirebaseApp private constructor(val applicationContext: Context) {
    companion object {
        var instance: FirebaseApp? = null
            private set

        @JvmStatic
        fun initializeApp(context: Context): FirebaseApp =
            FirebaseApp(context.applicationContext).also { instance = it }
    }
}
