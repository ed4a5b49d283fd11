/*
 * Holds nine text view ids in three sets of three, prefixed idw, idwb and idwh and each numbered
 * Text1 to Text3. No other holder in the package declares any of them.
 */
package com.calrarel;

/**
 * Names for the view ids of R.id, as the screens look them up. Each is the R.id value itself.
 */
public final class Resources {
    private Resources() {
    }

    public static final class ViewIds {
        private ViewIds() {
        }

        public static final int idwText1 = R.id.idwText1;
        public static final int idwText2 = R.id.idwText2;
        public static final int idwText3 = R.id.idwText3;
        public static final int idwbText1 = R.id.idwbText1;
        public static final int idwbText2 = R.id.idwbText2;
        public static final int idwbText3 = R.id.idwbText3;
        public static final int idwhText1 = R.id.idwhText1;
        public static final int idwhText2 = R.id.idwhText2;
        public static final int idwhText3 = R.id.idwhText3;
    }
}
