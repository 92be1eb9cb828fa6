// Stand-in for kotlinx.coroutines.Job (short name T5.M0_2).
package T5

typealias M0_2 = kotlinx.coroutines.Job
