package app.ui.handlers;

/**
 * An entry point that the fragment component implements (see app.injection.ApplicationComponentBase)
 * and nothing reads members of: it declares none.
 */
public interface UiHandlersEntryPoint {}
