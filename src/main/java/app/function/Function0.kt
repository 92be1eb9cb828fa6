/*
 * A callable that takes no arguments and is also a ChangeHandler of its result.
 */
package app.function

interface Function0<out R> : ChangeHandler<R> {
    operator fun invoke(): R
}
