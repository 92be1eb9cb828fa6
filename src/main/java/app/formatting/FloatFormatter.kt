/*
 * Single-method contract that turns a float into display text, with a bounds argument supplied by
 * the caller.
 */
package app.formatting

fun interface FloatFormatter {
        fun format(value: Float, chartEntryBounds: P3.c_2): String
    }
