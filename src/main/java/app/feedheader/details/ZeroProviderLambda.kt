/*
 * An Int provider whose invoke returns 0 on every call.
 */
package app.feedheader.details

object ZeroProviderLambda : () -> Int {
    override fun invoke(): Int = 0
}
