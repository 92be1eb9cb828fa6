package dorraro.viewer.ui;

/**
 * The application component is cast to this to inject the growth viewer.
 */
public interface DorraRoEntryPoint {
    void injectDorraRoViewerFragment(nl24.baby.android.activity.main.fragment.babygrowthviewer.DorraRoViewerFragment fragment);
}
