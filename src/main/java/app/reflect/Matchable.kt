package app.reflect

/**
 * A member that can be looked up by key and tested against an input value.
 */
interface Matchable<T> : P5.d_2, Annotated {

    fun key(): String
    fun matches(input: Any?): Boolean

}
