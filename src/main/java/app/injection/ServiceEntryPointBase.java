package app.injection;

/**
 * Only joins interfaces; implementations must supply all their methods.
 */
public abstract class ServiceEntryPointBase implements p4.b_2.d_2, t4.a_2 {}
