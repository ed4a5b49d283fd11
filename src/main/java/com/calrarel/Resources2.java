package com.calrarel;

/**
 * Names for the view ids of R.id, as the screens look them up. Each is the R.id value itself.
 */
public final class Resources2 {
    private Resources2() {
    }

    public static final class ViewIds {
        private ViewIds() {
        }

        public static final int txtSplashAppVersion = R.id.txtSplashAppVersion;
    }
}
