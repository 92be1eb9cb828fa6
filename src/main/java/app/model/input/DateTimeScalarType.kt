/*
 * Pairs the scalar name "DateTime" with the class name java.time.ZonedDateTime through T.B_2.
 */
package app.model.input

object DateTimeScalarType {
    val type = T.B_2("DateTime", "java.time.ZonedDateTime")
}
