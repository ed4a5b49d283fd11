/*
 * Spreads its ids over three nested holders, Id, ViewIds and id, each with a private constructor,
 * so a name can be read only from the holder that declares it. ViewIds is by far the largest, and
 * it repeats many names of AppResources, IdResources and ResourceIds with equal values, so
 * renaming one copy leaves the others as they were. Most of its ids come in numbered text sets,
 * with one set per prefix.
 */
package com.calrarel;

/**
 * Names for the view ids of R.id, as the screens look them up. Each is the R.id value itself.
 */
public final class Resources2 {
    private Resources2() {
    }

    /**
     * Declares five names found in no other holder. Asking ViewIds or id for apWebView, for
     * example, does not compile.
     */
    public static final class Id {
        private Id() {
        }

        public static final int apWebView = R.id.apWebView;
        public static final int fbChart = R.id.fbChart;
        public static final int frameWeb = R.id.frameWeb;
        public static final int linearCommon = R.id.linearCommon;
        public static final int progressBar = R.id.progressBar;
    }

    /**
     * Holds the bulk of the ids. A field whose R.id counterpart is gone stops the whole class from
     * compiling, not just the screen that reads it.
     */
    public static final class ViewIds {
        private ViewIds() {
        }

        /**
         * Four toolbars carry four different prefixes. apToolbar sits here, while apWebView with
         * the same prefix lives in Id.
         */
        public static final int acToolbar = R.id.acToolbar;
        public static final int alrdToolbar = R.id.alrdToolbar;
        public static final int apToolbar = R.id.apToolbar;
        /**
         * The ass ids are camelCase, unlike the snake_case fdwt, fg_, fsu_ and other sets that
         * share their endings.
         */
        public static final int assIncludeRecycler = R.id.assIncludeRecycler;
        public static final int assLinearNoContent = R.id.assLinearNoContent;
        public static final int assLinearNoInternet = R.id.assLinearNoInternet;
        public static final int assToolbar = R.id.assToolbar;
        public static final int btnNext = R.id.btnNext;
        public static final int custom_bottom_navigation = R.id.custom_bottom_navigation;
        /**
         * drawer_content is also declared in ResourceIds. drawer_layout stands apart from the
         * prefixed fg_drawer_layout and fsu_drawer_layout below.
         */
        public static final int drawer_content = R.id.drawer_content;
        public static final int drawer_layout = R.id.drawer_layout;
        public static final int edtTxtEmail = R.id.edtTxtEmail;
        public static final int edtTxtMessage = R.id.edtTxtMessage;
        public static final int edtTxtName = R.id.edtTxtName;
        /**
         * fdwgBarChart and the four fdwt ids equal those in AppResources and ResourceIds, and the
         * fdwt ids also equal those in IdResources.
         */
        public static final int fdwgBarChart = R.id.fdwgBarChart;
        public static final int fdwt_include_recycler = R.id.fdwt_include_recycler;
        public static final int fdwt_linear_no_content = R.id.fdwt_linear_no_content;
        public static final int fdwt_linear_no_internet = R.id.fdwt_linear_no_internet;
        public static final int fdwt_linear_progress = R.id.fdwt_linear_progress;
        /**
         * fg_Tabs and fg_view_pager use spellings that differ from the fri and frr sets' Tabs and
         * ViewPager, so each must be copied as it stands.
         */
        public static final int fg_Tabs = R.id.fg_Tabs;
        public static final int fg_drawer_layout = R.id.fg_drawer_layout;
        public static final int fg_linear_no_content = R.id.fg_linear_no_content;
        public static final int fg_linear_no_internet = R.id.fg_linear_no_internet;
        public static final int fg_linear_progress = R.id.fg_linear_progress;
        public static final int fg_view_pager = R.id.fg_view_pager;
        /**
         * fmImgContent and fmTxtContent are also declared in ResourceIds, with the same values.
         */
        public static final int fmImgContent = R.id.fmImgContent;
        public static final int fmTxtContent = R.id.fmTxtContent;
        /**
         * The fp set has eight ids, one per word of its suffix, with no numbering.
         */
        public static final int fpAddress = R.id.fpAddress;
        public static final int fpCity = R.id.fpCity;
        public static final int fpEmail = R.id.fpEmail;
        public static final int fpPhone = R.id.fpPhone;
        public static final int fpSchoolName = R.id.fpSchoolName;
        public static final int fpState = R.id.fpState;
        public static final int fpUserName = R.id.fpUserName;
        public static final int fpZip = R.id.fpZip;
        /**
         * fri and frr have the same shape: Tabs, ViewPager and the linear no_content, no_internet
         * and progress trio.
         */
        public static final int friTabs = R.id.friTabs;
        public static final int friViewPager = R.id.friViewPager;
        public static final int fri_linear_no_content = R.id.fri_linear_no_content;
        public static final int fri_linear_no_internet = R.id.fri_linear_no_internet;
        public static final int fri_linear_progress = R.id.fri_linear_progress;
        public static final int frrTabs = R.id.frrTabs;
        public static final int frrViewPager = R.id.frrViewPager;
        public static final int frr_linear_no_content = R.id.frr_linear_no_content;
        public static final int frr_linear_no_internet = R.id.frr_linear_no_internet;
        public static final int frr_linear_progress = R.id.frr_linear_progress;
        /**
         * The fsu set is the fdwt shape of include_recycler plus the linear trio, with a drawer
         * layout added.
         */
        public static final int fsu_drawer_layout = R.id.fsu_drawer_layout;
        public static final int fsu_include_recycler = R.id.fsu_include_recycler;
        public static final int fsu_linear_no_content = R.id.fsu_linear_no_content;
        public static final int fsu_linear_no_internet = R.id.fsu_linear_no_internet;
        public static final int fsu_linear_progress = R.id.fsu_linear_progress;
        /**
         * The ibr sets differ in size: three item texts, two ibrb ids and three ibrh ids, with
         * names such as ibrhPorpotion used exactly as spelled.
         */
        public static final int ibrItemText1 = R.id.ibrItemText1;
        public static final int ibrItemText2 = R.id.ibrItemText2;
        public static final int ibrItemText3 = R.id.ibrItemText3;
        public static final int ibrbBehaviorFrequency = R.id.ibrbBehaviorFrequency;
        public static final int ibrbBehaviorProportion = R.id.ibrbBehaviorProportion;
        public static final int ibrhFrequency = R.id.ibrhFrequency;
        public static final int ibrhPorpotion = R.id.ibrhPorpotion;
        public static final int ibrhProblem = R.id.ibrhProblem;
        /**
         * ig, igb and igh each run Text1 to Text3, which makes nine ids.
         */
        public static final int igText1 = R.id.igText1;
        public static final int igText2 = R.id.igText2;
        public static final int igText3 = R.id.igText3;
        public static final int igbText1 = R.id.igbText1;
        public static final int igbText2 = R.id.igbText2;
        public static final int igbText3 = R.id.igbText3;
        public static final int ighText1 = R.id.ighText1;
        public static final int ighText2 = R.id.ighText2;
        public static final int ighText3 = R.id.ighText3;
        /**
         * iir, iirb and iirh each run Text1 to Text5, giving fifteen ids in three parallel sets.
         */
        public static final int iirText1 = R.id.iirText1;
        public static final int iirText2 = R.id.iirText2;
        public static final int iirText3 = R.id.iirText3;
        public static final int iirText4 = R.id.iirText4;
        public static final int iirText5 = R.id.iirText5;
        public static final int iirbText1 = R.id.iirbText1;
        public static final int iirbText2 = R.id.iirbText2;
        public static final int iirbText3 = R.id.iirbText3;
        public static final int iirbText4 = R.id.iirbText4;
        public static final int iirbText5 = R.id.iirbText5;
        public static final int iirhText1 = R.id.iirhText1;
        public static final int iirhText2 = R.id.iirhText2;
        public static final int iirhText3 = R.id.iirhText3;
        public static final int iirhText4 = R.id.iirhText4;
        public static final int iirhText5 = R.id.iirhText5;
        /**
         * ilrLinearRoot stands beside the ilr and ilrh texts, and each of those runs Text1 to
         * Text3.
         */
        public static final int ilrLinearRoot = R.id.ilrLinearRoot;
        public static final int ilrText1 = R.id.ilrText1;
        public static final int ilrText2 = R.id.ilrText2;
        public static final int ilrText3 = R.id.ilrText3;
        public static final int ilrhText1 = R.id.ilrhText1;
        public static final int ilrhText2 = R.id.ilrhText2;
        public static final int ilrhText3 = R.id.ilrhText3;
        public static final int imgBFR = R.id.imgBFR;
        public static final int internetLayout = R.id.internetLayout;
        /**
         * internetRetry is also declared in ResourceIds. internetLayout is found only here.
         */
        public static final int internetRetry = R.id.internetRetry;
        /**
         * irr, irrb and irrh each run Text1 to Text5, the same shape as the iir sets above.
         */
        public static final int irrText1 = R.id.irrText1;
        public static final int irrText2 = R.id.irrText2;
        public static final int irrText3 = R.id.irrText3;
        public static final int irrText4 = R.id.irrText4;
        public static final int irrText5 = R.id.irrText5;
        public static final int irrbText1 = R.id.irrbText1;
        public static final int irrbText2 = R.id.irrbText2;
        public static final int irrbText3 = R.id.irrbText3;
        public static final int irrbText4 = R.id.irrbText4;
        public static final int irrbText5 = R.id.irrbText5;
        public static final int irrhText1 = R.id.irrhText1;
        public static final int irrhText2 = R.id.irrhText2;
        public static final int irrhText3 = R.id.irrhText3;
        public static final int irrhText4 = R.id.irrhText4;
        public static final int irrhText5 = R.id.irrhText5;
        /**
         * irt, irtb and irth each run Text1 to Text3.
         */
        public static final int irtText1 = R.id.irtText1;
        public static final int irtText2 = R.id.irtText2;
        public static final int irtText3 = R.id.irtText3;
        public static final int irtbText1 = R.id.irtbText1;
        public static final int irtbText2 = R.id.irtbText2;
        public static final int irtbText3 = R.id.irtbText3;
        public static final int irthText1 = R.id.irthText1;
        public static final int irthText2 = R.id.irthText2;
        public static final int irthText3 = R.id.irthText3;
        /**
         * isr, isrb and isrh each run Text1 to Text4.
         */
        public static final int isrText1 = R.id.isrText1;
        public static final int isrText2 = R.id.isrText2;
        public static final int isrText3 = R.id.isrText3;
        public static final int isrText4 = R.id.isrText4;
        public static final int isrbText1 = R.id.isrbText1;
        public static final int isrbText2 = R.id.isrbText2;
        public static final int isrbText3 = R.id.isrbText3;
        public static final int isrbText4 = R.id.isrbText4;
        public static final int isrhText1 = R.id.isrhText1;
        public static final int isrhText2 = R.id.isrhText2;
        public static final int isrhText3 = R.id.isrhText3;
        public static final int isrhText4 = R.id.isrhText4;
        /**
         * iss runs Text1 to Text9. Its two companion sets are named isstb and issth, not issb and
         * issh.
         */
        public static final int issText1 = R.id.issText1;
        public static final int issText2 = R.id.issText2;
        public static final int issText3 = R.id.issText3;
        public static final int issText4 = R.id.issText4;
        public static final int issText5 = R.id.issText5;
        public static final int issText6 = R.id.issText6;
        public static final int issText7 = R.id.issText7;
        public static final int issText8 = R.id.issText8;
        public static final int issText9 = R.id.issText9;
        public static final int isstbText1 = R.id.isstbText1;
        public static final int isstbText2 = R.id.isstbText2;
        public static final int isstbText3 = R.id.isstbText3;
        public static final int isstbText4 = R.id.isstbText4;
        public static final int isstbText5 = R.id.isstbText5;
        public static final int isstbText6 = R.id.isstbText6;
        public static final int isstbText7 = R.id.isstbText7;
        public static final int isstbText8 = R.id.isstbText8;
        public static final int isstbText9 = R.id.isstbText9;
        public static final int issthText1 = R.id.issthText1;
        public static final int issthText2 = R.id.issthText2;
        public static final int issthText3 = R.id.issthText3;
        public static final int issthText4 = R.id.issthText4;
        public static final int issthText5 = R.id.issthText5;
        public static final int issthText6 = R.id.issthText6;
        public static final int issthText7 = R.id.issthText7;
        public static final int issthText8 = R.id.issthText8;
        public static final int issthText9 = R.id.issthText9;
        /**
         * recycler_modules is declared in every holder except Resources. All of the copies hold
         * one value.
         */
        public static final int recycler_modules = R.id.recycler_modules;
        public static final int root = R.id.root;
        public static final int txtActionTaken1Value = R.id.txtActionTaken1Value;
        public static final int txtActionTaken2Value = R.id.txtActionTaken2Value;
        public static final int txtActionTaken3Value = R.id.txtActionTaken3Value;
        public static final int txtAssistanceContentValue = R.id.txtAssistanceContentValue;
        public static final int txtCalraRelTitle = R.id.txtCalraRelTitle;
        public static final int txtDateValue = R.id.txtDateValue;
        public static final int txtGradeValue = R.id.txtGradeValue;
        public static final int txtIEPValue = R.id.txtIEPValue;
        public static final int txtImmAssistanceValue = R.id.txtImmAssistanceValue;
        public static final int txtIpEmail = R.id.txtIpEmail;
        public static final int txtIpMessage = R.id.txtIpMessage;
        public static final int txtIpName = R.id.txtIpName;
        /**
         * txtLoadingName is also declared in ResourceIds. The surrounding txt ids, most ending in
         * Value, are found only here.
         */
        public static final int txtLoadingName = R.id.txtLoadingName;
        public static final int txtLocationValue = R.id.txtLocationValue;
        public static final int txtNotesValue = R.id.txtNotesValue;
        public static final int txtOthersValue = R.id.txtOthersValue;
        public static final int txtPerceivedValue = R.id.txtPerceivedValue;
        public static final int txtProblemBehaviourValue = R.id.txtProblemBehaviourValue;
        public static final int txtReferralTypeValue = R.id.txtReferralTypeValue;
        public static final int txtSeclusionValue = R.id.txtSeclusionValue;
        public static final int txtSplashAppVersion = R.id.txtSplashAppVersion;
        public static final int txtStaffDistrictIdValue = R.id.txtStaffDistrictIdValue;
        public static final int txtStaffValue = R.id.txtStaffValue;
        public static final int txtStudentDistrictIdValue = R.id.txtStudentDistrictIdValue;
        public static final int txtStudentValue = R.id.txtStudentValue;
        public static final int txtTimeValue = R.id.txtTimeValue;
    }

    /**
     * Java names are case-sensitive, so this id holder is a separate class from Id above. It
     * groups three prefixes, is, istb and isth, with four ids each: Text, TextDays, TextEvents and
     * TextStudent.
     */
    public static final class id {
        private id() {
        }

        public static final int isText = R.id.isText;
        public static final int isTextDays = R.id.isTextDays;
        public static final int isTextEvents = R.id.isTextEvents;
        public static final int isTextStudent = R.id.isTextStudent;
        public static final int istbText = R.id.istbText;
        public static final int istbTextDays = R.id.istbTextDays;
        public static final int istbTextEvents = R.id.istbTextEvents;
        public static final int istbTextStudent = R.id.istbTextStudent;
        public static final int isthText = R.id.isthText;
        public static final int isthTextDays = R.id.isthTextDays;
        public static final int isthTextEvents = R.id.isthTextEvents;
        public static final int isthTextStudent = R.id.isthTextStudent;
    }
}
