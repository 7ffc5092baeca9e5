/*
 * Describes a requested banner size. Every size carries an AdSizeType; both width-based variants
 * fix it to BANNER and add a width. Fixed takes any type.
 */
package app.ads;

public abstract class AdSize {

    public final AdSizeType type;

    AdSize(AdSizeType type) {
        this.type = type;
    }

    public static final class Adaptive extends AdSize {
        public final int width;

        public Adaptive(int width) {
            super(AdSizeType.BANNER);
            this.width = width;
        }
    }

    public static final class AdaptiveInline extends AdSize {
        public final int width;

        public AdaptiveInline(int width) {
            super(AdSizeType.BANNER);
            this.width = width;
        }
    }

    public static final class Fixed extends AdSize {
        /**
         * A shared BANNER instance for callers that need no width.
         */
        public static final Fixed DEFAULT = new Fixed(AdSizeType.BANNER);

        public Fixed(AdSizeType type) {
            super(type);
        }
    }
}
