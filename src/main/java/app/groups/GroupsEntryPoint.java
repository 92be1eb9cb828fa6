package app.groups;

/**
 * An entry point that the fragment component implements (see app.injection.ApplicationComponentBase)
 * and nothing reads members of: it declares none.
 */
public interface GroupsEntryPoint {}
