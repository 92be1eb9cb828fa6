package app.imageload;

/**
 * The application component is cast to this to inject the full-screen images viewer.
 */
public interface ImageLoadEntryPoint {
    void injectImagesViewerFragment(nl24.baby.android.activity.main.fragment.images_viewer.ImagesViewerFragment fragment);
}
