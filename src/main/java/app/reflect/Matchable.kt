/*
 * Classifier with a string key that tests whether an input matches.
 */
package app.reflect

interface Matchable<T> : kotlin.reflect.KClassifier, Annotated {

    fun key(): String
    fun matches(input: Any?): Boolean

}
