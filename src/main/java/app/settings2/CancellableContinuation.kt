package app.settings2

import T5.Y0_2
import T5.h
import T5.i
import Y5.z_2
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

class CancellableContinuation<R> : h, ResumeCallback<R>, Y0_2 {
    /*
       State, read and written only through stateUpdater: null, one of the
       symbols in ContinuationStates, or the list of values passed to resumeInternal.
       The field name must match the name given to the updater.
    */
    @Volatile
    private var `state$volatile`: Any? = null
    inner class CancelledState
    @JvmField
    var result: Any? = null

    companion object {
        @JvmField
        val stateUpdater = AtomicReferenceFieldUpdater.newUpdater(
            CancellableContinuation::class.java,
            Any::class.java,
            "state\$volatile"
        )
    }

    /**
     * Any state except COMPLETED becomes CANCELLED. The CAS is retried until it wins.
     */
    override fun a(cause: Throwable?) {
        while (true) {
            val oldState = stateUpdater.get(this)

            if (oldState === ContinuationStates.COMPLETED) return

            if (stateUpdater.compareAndSet(this, oldState, ContinuationStates.CANCELLED)) return
        }
    }

    override fun b(segment: z_2<*>, index: Int) {
    }

    override fun tryResume(value: Any?, token: Any?): Boolean {
        return resumeInternal(value) == 1
    }

    override fun completeResume(token: Any?) {
        result = token
    }

    /**
     * Returns 1 when the value is stored, 2 when cancelled, and 3 when completed or in
     * CancelledState. While the state is an i, it spins and reads the state again.
     */
    fun resumeInternal(proposedUpdate: Any?): Int {
        while (true) {
            val osTmp = stateUpdater.get(this)
            if (osTmp is i) continue
            if (osTmp == ContinuationStates.COMPLETED || osTmp is CancellableContinuation<*>.CancelledState) return 3
            if (osTmp == ContinuationStates.CANCELLED) return 2

            // The first value replaces REGISTERED with a one-element list. Later values swap in a
            // new, longer list.
            if (osTmp == ContinuationStates.REGISTERED) {
                // Register a single value
                if (stateUpdater.compareAndSet(this, osTmp, listOf(proposedUpdate))) return 1
                continue
            }
            // error() throws IllegalStateException for any state not matched above.
            if (osTmp !is List<*>) error("Unexpected state: $osTmp")

            // Append to the list of values
            if (stateUpdater.compareAndSet(this, osTmp, osTmp + proposedUpdate)) return 1
        }
    }
}
