/*
 * A three-argument callable; the in and out modifiers allow subtype substitution.
 */
package app.function

interface Function3<in P1, in P2, in P3, out R> : ChangeHandler<R> {
    operator fun invoke(arg1: P1, arg2: P2, arg3: P3): R
}
