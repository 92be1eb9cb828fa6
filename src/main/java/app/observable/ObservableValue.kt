/*
 * Keeps one untyped value whose shape depends on kind, which each constructor fixes once: a
 * factory lambda, a capped pool of keys, an identity set, a list of frames, nothing, or a
 * DefaultValue. Each method casts value to the shape it expects, so callers must use only the
 * methods that match the kind. setInUse tracks membership and calls the abstract onFirstAdded and
 * onLastRemoved hooks when the set fills from empty or empties. Subclasses supply drawing, reset
 * and lookup behaviour, and the class also acts as a read-only property delegate that returns
 * value.
 */
package app.observable

import app.animation.Frame
import app.canvas.CanvasWrapper
import app.factory.Product
import app.lookup.LookupEntry
import app.lookup.LookupOptions
import app.pool.PooledKey
import app.values.DefaultValue
import java.util.ArrayDeque
import java.util.Arrays
import java.util.Collections
import java.util.IdentityHashMap
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Holds a single [value] whose meaning depends on [kind].
 */
abstract class ObservableValue : FrameSource, ReadOnlyProperty<Any?, Any?> {

    /**
     * Decides which cast the other methods may apply to value; kind 5 is a factory, 4 a key pool,
     * 6 an identity set, and 0 and 1 change toString.
     */
    val kind: Int
    var value: Any? = null

    constructor(value: Any?, kind: Int) {
        this.kind = kind
        this.value = value
    }

    constructor(factory: () -> Product) {
        kind = 5
        value = factory
    }

    /**
     * Kinds 4 and 6 start empty, kind 3 leaves value null, and any other kind gets a new
     * DefaultValue.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            // Holds no value.
            3 -> {}
            4 -> value = ArrayDeque<PooledKey>(20)
            6 -> value = Collections.newSetFromMap(IdentityHashMap<Any?, Boolean>())
            else -> value = DefaultValue()
        }
    }

    override fun frames(): List<*> = value as List<*>

    /**
     * Static when there are no frames or exactly one static frame, so two frames give false even
     * if both are static.
     */
    override fun isStatic(): Boolean {
        val frames = value as List<*>
        return frames.isEmpty() || frames.size == 1 && (frames[0] as Frame).isStatic()
    }

    @Suppress("UNCHECKED_CAST")
    fun create(): Product = (value as () -> Product).invoke()

    override fun getValue(thisRef: Any?, property: KProperty<*>): Any? = value

    fun offer(key: PooledKey) {
        @Suppress("UNCHECKED_CAST")
        val pool = value as ArrayDeque<PooledKey>
        // The pool keeps at most 20 keys.
        if (pool.size < 20) {
            // When the pool already holds 20 keys, the new key is discarded and older keys stay.
            pool.offer(key)
        }
    }

    fun setInUse(item: Any?, inUse: Boolean) {
        @Suppress("UNCHECKED_CAST")
        val items = value as MutableSet<Any?>
        // Size is read before the change, so the hooks fire only on the empty-to-one and
        // one-to-empty transitions.
        val size = items.size
        if (inUse) {
            // Membership is by identity, so two equal but distinct objects are counted separately.
            items.add(item)
            if (size == 0) {
                onFirstAdded()
            }
        } else if (items.remove(item) && size == 1) {
            onLastRemoved()
        }
    }

    override fun toString(): String = when (kind) {
        // Gives "values=[...]" for a non-empty list and an empty string for an empty one.
        0 -> {
            val builder = StringBuilder()
            val frames = value as List<*>
            if (frames.isNotEmpty()) {
                builder.append("values=")
                builder.append(Arrays.toString(frames.toTypedArray()))
            }
            builder.toString()
        }
        1 -> "ObservableProperty(value=$value)"
        else -> super.toString()
    }

    abstract fun reset()

    abstract fun draw(canvas: CanvasWrapper, left: Float, top: Float, right: Float, bottom: Float)

    abstract fun onFirstAdded()

    abstract fun onLastRemoved()

    abstract fun find(name: String, options: LookupOptions): LookupEntry?

    abstract fun filter(entries: ArrayList<*>, options: LookupOptions): ArrayList<*>

    abstract fun related(entry: LookupEntry, options: LookupOptions): Set<*>

    abstract fun relatedAll(entries: Collection<*>, options: LookupOptions): Set<*>
}
