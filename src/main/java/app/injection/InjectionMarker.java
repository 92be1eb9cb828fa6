/*
 * Empty marker interface; it declares no methods.
 */
package app.injection;

public interface InjectionMarker {

}
