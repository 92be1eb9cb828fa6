// Stand-in for Dagger's Preconditions.checkNotNullFromProvides (short name Y5.l): a(value) returns the
// value, or throws when a provider method gave null.
package Y5

object l {
    @JvmStatic
    fun <T : Any> a(value: T?): T =
        value ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
}
