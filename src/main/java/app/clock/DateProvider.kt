/*
 * Supplies the current calendar date through a single read-only property.
 */
package app.clock

import java.time.LocalDate

interface DateProvider {
	val today: LocalDate
}
