package app.mainview;

import nl24.baby.android.activity.main.fragment.tools.BabyCardsFragment;

/** Injects the fields of the tools part's fragments; the application component implements it. */
public interface MainViewEntryPoint extends ToolsEntryPoint {
    void injectBabyCardsFragment(BabyCardsFragment fragment);
    void injectToolsRalriMexFragment(nl24.baby.android.activity.main.fragment.tools.RalriMexFragment fragment);
}
