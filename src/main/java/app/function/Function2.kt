/*
 * A two-argument callable whose result type also parameterises ChangeHandler.
 */
package app.function

interface Function2<in P1, in P2, out R> : ChangeHandler<R> {
    operator fun invoke(arg1: P1, arg2: P2): R
}
