/*
 * Pairs the scalar name "Date" with the class name java.time.LocalDate through T.B_2.
 */
package app.model.input

object DateScalarType {
    val type = T.B_2("Date", "java.time.LocalDate")
}
