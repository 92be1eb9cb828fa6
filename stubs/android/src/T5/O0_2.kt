// Stand-in for kotlinx.coroutines' SupervisorJob() (short name T5.O0_2): a() makes a new supervisor job.
package T5

object O0_2 {
    @JvmStatic
    fun a(): kotlinx.coroutines.CompletableJob = kotlinx.coroutines.SupervisorJob()
}
