// Stand-in for Hilt's GeneratedComponentManager under the name the Hilt fragment bases use
// (components.GeneratedComponentOwner): generatedComponent() is the component.
package components;

public interface GeneratedComponentOwner extends dagger.hilt.internal.GeneratedComponentManager<Object> {
}
