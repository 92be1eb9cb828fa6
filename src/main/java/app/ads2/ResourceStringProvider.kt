/*
 * Looks up string resources through the application context.
 */
package app.ads2

import androidx.annotation.StringRes
import app.injection.BabyApplicationBase

class ResourceStringProvider(val context: BabyApplicationBase)
{
    fun getString(@StringRes labelId: Int): String =
        arrayOf<String>().run {
            // Spreads an empty array, so no format arguments are passed.
            context.getString(labelId, *copyOf())
        }
}
