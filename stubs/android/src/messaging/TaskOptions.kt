// Stand-in for Firebase messaging's success continuation after a second RPC reply: the reply is the result.
package messaging

import android.os.Bundle
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

object TaskOptions : SuccessContinuation<Bundle?, Bundle?> {
    override fun then(result: Bundle?): Task<Bundle?> = Tasks.forResult(result)
}
