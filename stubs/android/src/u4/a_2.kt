// Stand-in for Dagger's DoubleCheck (short name u4.a_2): a(provider) memoizes the provider's first value.
package u4

object a_2 {
    @JvmStatic
    fun <T : Any> a(provider: b_2<T>): b_2<T> {
        val memo = dagger.internal.DoubleCheck.provider(provider as javax.inject.Provider<T>)
        return b_2 { memo.get() }
    }
}
