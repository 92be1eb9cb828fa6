// Stand-in for Firebase's FirebaseApp (com.google.firebase.FirebaseApp) under the short name the code uses.
// c() = getInstance(). There is no Firebase project behind it: it is the default app and holds the
// application context, taken from the running process as Firebase's init provider would get it.
package Q1

import android.content.Context

class e private constructor() {

    val applicationContext: Context by lazy {
        Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context
    }

    companion object {
        private val DEFAULT = e()

        @JvmStatic
        fun c(): e = DEFAULT
    }
}
