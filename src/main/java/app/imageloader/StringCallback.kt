/*
 * Callback that receives one non-null String result.
 */
package app.imageloader

interface StringCallback {
    fun onResult(result: String)
}
