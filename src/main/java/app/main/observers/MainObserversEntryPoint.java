package app.main.observers;

import nl24.baby.android.activity.main.MainActivity;

/** Implemented by the activity component: fills MainActivity's injected fields. */
public interface MainObserversEntryPoint {
    void injectMainActivity(MainActivity activity);
}
