/*
 * Reads the system clock's date in the default time zone on each access.
 */
package app.clock

import java.time.LocalDate

class SystemDateProvider : DateProvider {
	override val today: LocalDate
		get() = LocalDate.now()
}
