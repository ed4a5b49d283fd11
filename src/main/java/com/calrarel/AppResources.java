package com.calrarel;

/**
 * Names for the view ids of R.id, as the screens look them up. Each is the R.id value itself.
 */
public final class AppResources {
    private AppResources() {
    }

    public static final class ViewIds {
        private ViewIds() {
        }

        public static final int ffFilterTitle = R.id.ffFilterTitle;
        public static final int ivBack = R.id.ivBack;
        public static final int lvDepartment = R.id.lvDepartment;
    }
}
