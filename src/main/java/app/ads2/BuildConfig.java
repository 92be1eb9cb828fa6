package app.ads2;

/** The build's constants that app.ads2.CommunityDomains reads (the Android build would generate them). */
public final class BuildConfig {
  /** The product flavor: "staging" points the community links at the staging hosts. */
  public static final String FLAVOR = "production";
}
