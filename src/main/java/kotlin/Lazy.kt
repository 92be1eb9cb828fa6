/*
 * Read-only holder whose value is produced on demand; SynchronizedLazyImpl and UnsafeLazyImpl
 * compute it on first read.
 */
package kotlin

public interface Lazy<out T> {
	public val value: T
}
