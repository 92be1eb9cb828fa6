// Stand-in for Hilt's GeneratedComponentManager under the name BaseInjectFragment uses
// (app.component.GeneratedComponentOwner): the same interface as components.GeneratedComponentOwner.
package app.component;

public interface GeneratedComponentOwner extends components.GeneratedComponentOwner {
}
