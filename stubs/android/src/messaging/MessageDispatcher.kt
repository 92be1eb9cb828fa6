// Stand-in for Firebase Cloud Messaging's RPC to Play services (send(bundle) asks the device's
// messaging service). This machine has no Play services, so every request fails as it does on such a
// device (IOException MISSING_INSTANCEID_SERVICE).
package messaging

import android.os.Bundle
import com.google.android.gms.tasks.Tasks
import java.io.IOException
import tasks.PendingTask

class MessageDispatcher {
    fun send(data: Bundle): PendingTask<Bundle> =
        PendingTask(Tasks.forException(IOException("MISSING_INSTANCEID_SERVICE")))
}
