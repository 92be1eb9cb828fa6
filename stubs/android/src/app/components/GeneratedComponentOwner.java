// Stand-in for Hilt's GeneratedComponentManager under the name the account screens' Hilt fragment bases use
// (app.components.GeneratedComponentOwner): the same interface as components.GeneratedComponentOwner.
package app.components;

public interface GeneratedComponentOwner extends components.GeneratedComponentOwner {
}
