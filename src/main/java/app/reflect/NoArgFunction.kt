/*
 * Function descriptor whose calls return Unit.
 */
package app.reflect

interface NoArgFunction<out V> : FunctionDescriptor<Unit>
