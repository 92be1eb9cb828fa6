/*
 * Lazy value that is computed at most once across threads using double-checked locking. A volatile
 * sentinel check serves reads after initialization without locking.
 */
package kotlin

import java.io.Serializable

public class SynchronizedLazyImpl<out T>(
	initializer: () -> T,
) : Lazy<T>, Serializable {
	private var initializer: (() -> T)? = initializer

	@Volatile private var _value: Any? = UNINITIALIZED_VALUE

	/**
	 * Locking on this means outside code synchronizing on the same instance contends with
	 * initialization.
	 */
	private val lock = this

	override val value: T
		get() {
			val _v = _value

			if (_v !== UNINITIALIZED_VALUE) return _v as T

			synchronized(lock) {
				val _v2 = _value

				// Checked again under the lock because another thread may have finished
				// initializing while this one waited.
				if (_v2 !== UNINITIALIZED_VALUE) return _v2 as T

				// If initializer throws, _value stays unset and initializer is kept, so the next
				// read retries.
				val typedValue = initializer!!()
				_value = typedValue
				// Dropping initializer releases whatever it captured.
				initializer = null

				return typedValue
			}
		}

	override fun toString(): String =
		if (_value !== UNINITIALIZED_VALUE) value.toString() else "Lazy value not initialized yet."
}
