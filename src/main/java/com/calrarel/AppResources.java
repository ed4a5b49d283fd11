/*
 * Gathers nine view ids in the nested ViewIds class, which is only a holder: both classes hide
 * their constructors, so nothing is ever instantiated and callers read the static fields directly.
 */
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

        /**
         * fdwgBarChart and the four fdwt ids recur with equal values in ResourceIds and
         * Resources2, so any of these holders finds the same view.
         */
        public static final int fdwgBarChart = R.id.fdwgBarChart;
        public static final int fdwt_include_recycler = R.id.fdwt_include_recycler;
        public static final int fdwt_linear_no_content = R.id.fdwt_linear_no_content;
        public static final int fdwt_linear_no_internet = R.id.fdwt_linear_no_internet;
        public static final int fdwt_linear_progress = R.id.fdwt_linear_progress;
        public static final int ffFilterTitle = R.id.ffFilterTitle;
        public static final int ivBack = R.id.ivBack;
        public static final int lvDepartment = R.id.lvDepartment;
        public static final int recycler_modules = R.id.recycler_modules;
    }
}
