/*
 * A callable taking any number of untyped arguments as an array, plus FunctionBase's arity.
 */
package app.function

import kotlin.jvm.internal.FunctionBase

interface VarargFunction<out R> : ChangeHandler<R>, FunctionBase<R> {
    operator fun invoke(vararg arg: Any?): R
}
