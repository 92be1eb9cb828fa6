/*
 * Lets a type supply its own text label through a single method.
 */
package app.ads2

interface Labeled {
  fun label(): String
}
