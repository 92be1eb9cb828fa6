package app.feedheader.details;

/**
 * The application component is cast to this to inject the header details screen (it has no injected fields).
 */
public interface FeedHeaderEntryPoint {
}
