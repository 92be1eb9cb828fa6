// Stand-in for Dagger's provider type (short name u4.b_2): the real dagger.internal.Provider.
package u4

typealias b_2<T> = dagger.internal.Provider<T>
