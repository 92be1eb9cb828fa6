package app.synevan.handlers;

import nl24.baby.android.activity.main.fragment.my_group_topics.MySyneVanFragment;

/** Injection entry point of MySyneVanFragment; the application component implements it (see FragmentInjector). */
public interface SyneVanEntryPoint {
    void injectMySyneVanFragment(MySyneVanFragment fragment);
}
