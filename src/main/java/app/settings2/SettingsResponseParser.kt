/*
 * Reads settings_version from a settings JSON object, picks a transform for that version and
 * returns what the transform builds from the context and the JSON. Version 3 uses j; any other
 * version logs an error and falls back to k2.b_2.
 */
package app.settings2

import android.util.Log
import d2.Z_2
import k2.c_2
import k2.g
import k2.j
import org.json.JSONException
import org.json.JSONObject

/**
 * Parses a settings JSON response and builds the settings from it.
 */
class SettingsResponseParser : SettingsTransform<JSONObject, c_2> {

    @JvmField
    val context: Any?

    constructor(context: Z_2) {
        this.context = context
    }

    constructor(
        googleAppId: V5.b_2,
        buildVersion: V5.`b_2$c`,
        source: V5.`b_2$d`
    ) {
        context = null
    }

    @Throws(JSONException::class)
    fun parseSettings(settingsJson: JSONObject): c_2 {
        // getInt throws JSONException if settings_version is missing or not an integer, and that
        // exception passes to the caller.
        val settingsVersion = settingsJson.getInt("settings_version")

        val transform: g
        when (settingsVersion) {
            3 -> {
                transform = j()
            }
            else -> {
                Log.e(
                    "FirebaseCrashlytics",
                    "Could not determine SettingsJsonTransform" + " for settings version " + settingsVersion + ". Using default settings values.",
                    null
                )
                transform = k2.b_2()
            }
        }
        return transform.a(context as Z_2, settingsJson)
    }

}
