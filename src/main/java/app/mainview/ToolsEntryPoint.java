package app.mainview;

import nl24.baby.android.tools.ToolsFragment;

/** Injects the tools tab's fragment; MainViewEntryPoint extends it, so navigation.BaseFragment builds without the baby-name and birth-card fragments. */
public interface ToolsEntryPoint {
    void injectToolsFragment(ToolsFragment fragment);
}
