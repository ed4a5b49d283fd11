/*
 * Holds seventeen view ids in ViewIds, eleven of them shared with Resources2 at equal values:
 * drawer_content, fdwgBarChart, the fdwt set, fmImgContent, fmTxtContent, internetRetry,
 * recycler_modules and txtLoadingName.
 */
package com.calrarel;

/**
 * Names for the view ids of R.id, as the screens look them up. Each is the R.id value itself.
 */
public final class ResourceIds {
    private ResourceIds() {
    }

    public static final class ViewIds {
        private ViewIds() {
        }

        public static final int drawer_content = R.id.drawer_content;
        public static final int fdwgBarChart = R.id.fdwgBarChart;
        public static final int fdwt_include_recycler = R.id.fdwt_include_recycler;
        public static final int fdwt_linear_no_content = R.id.fdwt_linear_no_content;
        public static final int fdwt_linear_no_internet = R.id.fdwt_linear_no_internet;
        public static final int fdwt_linear_progress = R.id.fdwt_linear_progress;
        /**
         * The fe ids exist only here. feTabs and fe_viewPager are spelled unlike Resources2's
         * fg_Tabs and fg_view_pager, so each name must be written exactly as declared or it will
         * not compile.
         */
        public static final int feTabs = R.id.feTabs;
        public static final int fe_drawer_layout = R.id.fe_drawer_layout;
        public static final int fe_linear_no_content = R.id.fe_linear_no_content;
        public static final int fe_linear_no_internet = R.id.fe_linear_no_internet;
        public static final int fe_linear_progress = R.id.fe_linear_progress;
        public static final int fe_viewPager = R.id.fe_viewPager;
        public static final int fmImgContent = R.id.fmImgContent;
        public static final int fmTxtContent = R.id.fmTxtContent;
        public static final int internetRetry = R.id.internetRetry;
        public static final int recycler_modules = R.id.recycler_modules;
        public static final int txtLoadingName = R.id.txtLoadingName;
    }
}
