/*
 * Declares StabilityHolder, an empty class with no members or state.
 */
package app.ads2

class StabilityHolder
