package account;

/**
 * AccountPrivacyFragmentBase casts the component from c() to this on attach; the fragment has
 * nothing injected, so it declares no member (the fragment component implements it, see
 * app.injection.ApplicationComponentBase).
 */
public interface AccountPrivacyFragment_GeneratedInjector {
}
