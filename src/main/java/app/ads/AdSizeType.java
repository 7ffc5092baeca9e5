/*
 * The two ad formats an AdSize can carry.
 */
package app.ads;

public enum AdSizeType { BANNER, MEDIUM_RECTANGLE }
