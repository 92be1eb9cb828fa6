package ralrimex.ui

import kotlin.reflect.KClass

/**
 * Reports Int::class as the content type for every list index.
 */
object IntTypeProvider : (Int) -> KClass<*> {
    override fun invoke(index: Int): KClass<*> {
        return Int::class
    }
}
