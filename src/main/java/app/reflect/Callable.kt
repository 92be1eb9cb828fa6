/*
 * Reflective callable that can be invoked with positional arguments or a map. It also reports its
 * name, parameters, return type, visibility and modifier flags.
 */
package app.reflect

import kotlin.reflect.KType
import kotlin.reflect.KVisibility

interface Callable<out R> : Annotated {
    fun call(vararg args: Any?): R
    fun callBy(args: Map<Any, Any?>): R
    fun getName(): String
    fun getParameters(): List<Any>
    fun getReturnType(): KType
    fun getTypeParameters(): List<Any>
    val visibility: KVisibility
    val isAbstract: Boolean
    val isFinal: Boolean
    val isOpen: Boolean
    val isSuspend: Boolean
}
