/*
 * Holds the app's preference and payload keys, response codes, input limits and server addresses
 * as private constants. They can be reached three ways: through the static getters, through the
 * shared AppConstantsAccessor instance whose methods forward to those getters, and through the
 * nested PrefKeys class, which repeats a subset under other names. Each value has one private
 * field behind all three routes, so changing a literal here changes what every route returns.
 */
package com.calrarel.helpers;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AppConstants {
    /**
     * OWCE07 and OWCE14 are reachable only through their getters and the accessor; PrefKeys
     * republishes only OWCE00 and OWCE10.
     */
    private static final String owceCode07 = "OWCE07";
    private static final String owceCode10 = "OWCE10";
    private static final String owceCode14 = "OWCE14";


    /**
     * Nothing in this class enforces these numbers; the getters return them unchanged.
     */
    private static final int maxInputLength = 64;
    private static final int defaultInputLength = 32;
    private static final int codeLength = 6;

    /**
     * Every key here is lower case except pageKey, which is "Page", so that capital letter must
     * match wherever the same key is written and read.
     */
    private static final String referralTypeKey = "referral_type";
    private static final String studentNameKey = "student_name";
    private static final String staffNameKey = "staff_name";
    private static final String gradeKey = "grade";
    private static final String dateKey = "date";
    private static final String timeKey = "time";
    private static final String locationKey = "location";
    private static final String problemKey = "problem";
    private static final String problemSubKey = "problem_sub";
    private static final String bigfiveKey = "bigfive";
    private static final String pushTokenKey = "push_token";
    private static final String idKey = "id";
    private static final String usernameKey = "username";
    private static final String rollIdKey = "roll_id";
    private static final String schoolNameKey = "schoolname";
    private static final String schoolIdKey = "schoolid";
    private static final String emailKey = "email";
    private static final String isLoginKey = "is_login";
    private static final String pageKey = "Page";

    private static final String aboutTag = "about";
    private static final String helpTag = "help";

    /**
     * These are full addresses, not paths joined to baseUrl, so changing baseUrl does not move
     * them; each must be edited on its own.
     */
    private static final String aboutUrl = "http://203.0.113.10/app_mobile/site/about_us";
    private static final String supportUrl = "http://203.0.113.10/app_mobile/site/support_us";
    /**
     * The backend's address on the same host; the setting ApiClient.BASE_URL_SETTING replaces it.
     */
    private static final String baseUrl = "http://203.0.113.10/app_mobile/";
    private static final String owceCode00 = "OWCE00";
    private static final String owceCode02 = "OWCE02";

    /**
     * Each static getter returns the same interned String literal or int constant on every call.
     */
    public static final String getOwceCode07() {
        return owceCode07;
    }

    public static final String getOwceCode10() {
        return owceCode10;
    }

    public static final String getOwceCode14() {
        return owceCode14;
    }

    public static final int getMaxInputLength() {
        return maxInputLength;
    }

    public static final int getDefaultInputLength() {
        return defaultInputLength;
    }

    public static final int getCodeLength() {
        return codeLength;
    }

    public static final String getReferralTypeKey() {
        return referralTypeKey;
    }

    public static final String getStudentNameKey() {
        return studentNameKey;
    }

    public static final String getStaffNameKey() {
        return staffNameKey;
    }

    public static final String getGradeKey() {
        return gradeKey;
    }

    public static final String getDateKey() {
        return dateKey;
    }

    public static final String getTimeKey() {
        return timeKey;
    }

    public static final String getLocationKey() {
        return locationKey;
    }

    public static final String getProblemKey() {
        return problemKey;
    }

    public static final String getProblemSubKey() {
        return problemSubKey;
    }

    public static final String getBigfiveKey() {
        return bigfiveKey;
    }

    public static final String getPushTokenKey() {
        return pushTokenKey;
    }

    public static final String getIdKey() {
        return idKey;
    }

    public static final String getUsernameKey() {
        return usernameKey;
    }

    public static final String getRollIdKey() {
        return rollIdKey;
    }

    public static final String getSchoolNameKey() {
        return schoolNameKey;
    }

    public static final String getSchoolIdKey() {
        return schoolIdKey;
    }

    public static final String getEmailKey() {
        return emailKey;
    }

    public static final String getIsLoginKey() {
        return isLoginKey;
    }

    public static final String getPageKey() {
        return pageKey;
    }

    public static final String getAboutUrl() {
        return aboutUrl;
    }

    public static final String getSupportUrl() {
        return supportUrl;
    }

    /**
     * The only getter without a forwarding method in AppConstantsAccessor, so the base address is
     * read through this static method alone.
     */
    public static final String getBaseUrl() {
        return baseUrl;
    }

    public static final String getOwceCode00() {
        return owceCode00;
    }

    public static final String getOwceCode02() {
        return owceCode02;
    }

    /**
     * Instance form of the static getters: every method forwards to the static method of the same
     * name, so both routes always agree. Its no-argument constructor is private, so the only way
     * in is the overload taking a DefaultConstructorMarker, which ignores its argument and is
     * called with null for the shared accessor field.
     */
    public static final class AppConstantsAccessor {
        private AppConstantsAccessor() {
        }

        public AppConstantsAccessor(DefaultConstructorMarker marker) {
            this();
        }

        public final String getOwceCode07() {
            return AppConstants.getOwceCode07();
        }

        public final String getOwceCode10() {
            return AppConstants.getOwceCode10();
        }

        public final String getOwceCode14() {
            return AppConstants.getOwceCode14();
        }

        public final int getMaxInputLength() {
            return AppConstants.getMaxInputLength();
        }

        public final int getDefaultInputLength() {
            return AppConstants.getDefaultInputLength();
        }

        public final int getCodeLength() {
            return AppConstants.getCodeLength();
        }

        public final String getReferralTypeKey() {
            return AppConstants.getReferralTypeKey();
        }

        public final String getStudentNameKey() {
            return AppConstants.getStudentNameKey();
        }

        public final String getStaffNameKey() {
            return AppConstants.getStaffNameKey();
        }

        public final String getGradeKey() {
            return AppConstants.getGradeKey();
        }

        public final String getDateKey() {
            return AppConstants.getDateKey();
        }

        public final String getTimeKey() {
            return AppConstants.getTimeKey();
        }

        public final String getLocationKey() {
            return AppConstants.getLocationKey();
        }

        public final String getProblemKey() {
            return AppConstants.getProblemKey();
        }

        public final String getProblemSubKey() {
            return AppConstants.getProblemSubKey();
        }

        public final String getBigfiveKey() {
            return AppConstants.getBigfiveKey();
        }

        public final String getPushTokenKey() {
            return AppConstants.getPushTokenKey();
        }

        public final String getIdKey() {
            return AppConstants.getIdKey();
        }

        public final String getUsernameKey() {
            return AppConstants.getUsernameKey();
        }

        public final String getRollIdKey() {
            return AppConstants.getRollIdKey();
        }

        public final String getSchoolNameKey() {
            return AppConstants.getSchoolNameKey();
        }

        public final String getSchoolIdKey() {
            return AppConstants.getSchoolIdKey();
        }

        public final String getEmailKey() {
            return AppConstants.getEmailKey();
        }

        public final String getIsLoginKey() {
            return AppConstants.getIsLoginKey();
        }

        public final String getPageKey() {
            return AppConstants.getPageKey();
        }

        public final String getAboutUrl() {
            return AppConstants.getAboutUrl();
        }

        public final String getSupportUrl() {
            return AppConstants.getSupportUrl();
        }

        public final String getOwceCode00() {
            return AppConstants.getOwceCode00();
        }

        public final String getOwceCode02() {
            return AppConstants.getOwceCode02();
        }
    }

    /**
     * The preferences file and keys, and the response codes, under the names the screens use.
     * Every screen's preferences are the one file "bigfive"; the user id is the key "id".
     */
    public static final class PrefKeys {
        /**
         * These fields are constant variables, because they copy private static final String
         * literals, so javac inlines their values into calling classes and those callers must be
         * recompiled after a value here changes. A nested class can read the outer class's private
         * fields directly, which is why these lines reach bigfiveKey and idKey without going
         * through a getter.
         */
        public static final String preferencesName = AppConstants.bigfiveKey;
        public static final String userIdKey = idKey;
        /**
         * successValue and the field owceCode00 hold "OWCE00", the same value getOwceCode00 and
         * getSuccessCode return; noContentValue holds "OWCE10", as do getOwceCode10,
         * getNoDataCode, getMessageCode and getFailureCode.
         */
        public static final String successValue = AppConstants.owceCode00;
        public static final String noContentValue = owceCode10;
        public static final String bigfiveKey = AppConstants.bigfiveKey;
        public static final String emailKey = AppConstants.emailKey;
        public static final String usernameKey = AppConstants.usernameKey;
        public static final String owceCode00 = AppConstants.owceCode00;

        /**
         * Private and never called inside the class, so PrefKeys is used only through its static
         * members.
         */
        private PrefKeys() {
        }

        /**
         * A field and a method can both be named preferencesName because Java keeps fields and
         * methods in separate namespaces; this method, getPrefsName, getPreferencesName and
         * getBigfiveKey all return "bigfive".
         */
        public static String preferencesName() {
            return AppConstants.bigfiveKey;
        }

        public static String getPrefsName() {
            return AppConstants.bigfiveKey;
        }

        public static String getPreferencesName() {
            return AppConstants.bigfiveKey;
        }

        public static String getSchoolIdKey() {
            return schoolIdKey;
        }

        public static String getOwceCode00() {
            return AppConstants.owceCode00;
        }

        public static String getOwceCode10() {
            return owceCode10;
        }

        public static String getSuccessCode() {
            return AppConstants.owceCode00;
        }

        public static String getNoDataCode() {
            return owceCode10;
        }

        public static String getMessageCode() {
            return owceCode10;
        }

        public static String getIdKey() {
            return idKey;
        }

        public static String getPageKey() {
            return pageKey;
        }

        public static String getFailureCode() {
            return owceCode10;
        }

        public static String getBigfiveKey() {
            return AppConstants.bigfiveKey;
        }
    }

    /**
     * Created once when AppConstants is initialised and shared by every caller; it holds no state
     * of its own.
     */
    public static final AppConstantsAccessor accessor = new AppConstantsAccessor(null);
}
