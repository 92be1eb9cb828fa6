// Stand-in: Firebase's JSON data encoder under the name the app uses (serialization.JsonDecodeHelper.INSTANCE.encode),
// writing with Android's org.json.
package serialization

import events.EventRecord
import org.json.JSONObject

class JsonDecodeHelper private constructor() {
    /** The value as JSON text: an event record as an object of its name and parameters, anything else as org.json wraps it. */
    fun encode(value: Any?): String = when (value) {
        null -> "null"
        is EventRecord -> JSONObject().put("name", value.name).put("params", JSONObject(value.params)).toString()
        else -> JSONObject.wrap(value)?.toString() ?: JSONObject.quote(value.toString())
    }

    companion object {
        @JvmField
        val INSTANCE = JsonDecodeHelper()
    }
}
