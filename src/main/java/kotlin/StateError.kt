/*
 * Error carrying message s; since it is an Error rather than an Exception, catch blocks for
 * Exception do not catch it.
 */
package kotlin

public class StateError(s: String) : Error(s)
