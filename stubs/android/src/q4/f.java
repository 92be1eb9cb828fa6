// Stand-in for Hilt's SavedStateHandleHolder (short name q4.f): kept per activity across configuration
// changes; a holds the activity's view-model creation extras, a() tells whether they are still to set.
package q4;

import androidx.lifecycle.viewmodel.CreationExtras;

public final class f {
    public CreationExtras a;

    public boolean a() {
        return a == null;
    }
}
