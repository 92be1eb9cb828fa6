/*
 * Returns the value stored under a key in message.c(), or null when absent.
 */
package nl24.baby.android.push

import R2.N_2

class DataValueLookup(val message: N_2) : (String) -> String? {

    override fun invoke(key: String): String? {
        return message.c()[key]
    }
}
