/*
 * An empty configuration type that BaseBannerManager holds and exposes.
 */
package app.ads.config;

public final class AdConfig {
}
