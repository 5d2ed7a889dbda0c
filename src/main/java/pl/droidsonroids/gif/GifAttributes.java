package pl.droidsonroids.gif;

/**
 * View's custom XML attribute resource IDs.
 */
public final class GifAttributes {
    private GifAttributes() {
        // Hide constructor
    }

    /**
     * Attribute resource IDs.
     */
    public static final class AttributeIds {
        public static final int gifSource = 2130968770;
        public static final int freezesAnimation = 2130968767;
        public static final int isOpaque = 2130968800;

        private AttributeIds() {
            // Hide constructor
        }
    }

    /**
     * Styleable attribute arrays and the indices of their entries.
     */
    public static final class StyleableIds {
        /**
         * The index constants below are positions in this array, so reordering its entries means
         * updating GifTextureView_gifSource and GifTextureView_isOpaque to match.
         */
        public static final int[] GifTextureView = {AttributeIds.gifSource, AttributeIds.isOpaque};
        public static final int GifTextureView_gifSource = 0;
        public static final int GifTextureView_isOpaque = 1;
        /**
         * GifView_freezesAnimation must match the position of freezesAnimation in this array.
         */
        public static final int[] GifView = {AttributeIds.freezesAnimation};
        public static final int GifView_freezesAnimation = 0;

        private StyleableIds() {
            // Hide constructor
        }
    }
}
