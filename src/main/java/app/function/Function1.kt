/*
 * A one-argument callable with a contravariant parameter and a covariant result.
 */
package app.function

interface Function1<in P1, out R> : ChangeHandler<R> {
    operator fun invoke(arg1: P1): R
}
