/*
 * Pairs an Engine with an initially empty mutable list of untyped items.
 */
package engine.holder

import engine.Engine

class EngineHolder(val engine: Engine) {
       val items = mutableListOf<Any>()
}
