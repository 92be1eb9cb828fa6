// Stand-in for Hilt's GeneratedComponentManager under the name the Hilt fragment bases use
// (components.GeneratedComponentOwner): generatedComponent() is the component; c() is the same component
// under the short name (t4.b_2) that the component managers and view-model factories read.
package components;

public interface GeneratedComponentOwner extends dagger.hilt.internal.GeneratedComponentManager<Object>, t4.b_2 {
    @Override
    default Object c() {
        return generatedComponent();
    }
}
