/*
 * Lets a reflection element report its annotations as a list.
 */
package app.reflect

interface Annotated {
    fun getAnnotations(): List<Annotation>
}
