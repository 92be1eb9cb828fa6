/*
 * Offers a reusable no-argument function that does nothing, visible across the module.
 */
package nl24.baby.android.feature.topic.details

internal object EmptyUnitAction: Function0<Unit> {
    override operator fun invoke(): Unit = Unit
}
