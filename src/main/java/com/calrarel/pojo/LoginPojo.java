/*
 * Plain data holder for a login response: error, message and status strings plus a nested
 * InformationBean with user, device and school values. Neither class declares a constructor, so
 * both use the default one. Every field stays null, or 0 for the int fields, until its setter
 * runs. Nothing is validated, copied or parcelled, and each getter returns the last value set.
 */
package com.calrarel.pojo;

public final class LoginPojo {

    private String error;
    private String message;
    private String status;
    /**
     * Null until setInformation is called, so callers must check it before reading nested values.
     */
    private InformationBean information;

    public final String getError() {
        return this.error;
    }

    public final void setError(String str) {
        this.error = str;
    }

    public final String getMessage() {
        return this.message;
    }

    public final void setMessage(String str) {
        this.message = str;
    }

    public final String getStatus() {
        return this.status;
    }

    public final void setStatus(String str) {
        this.status = str;
    }

    public final InformationBean getInformation() {
        return this.information;
    }

    public final void setInformation(InformationBean informationBean) {
        this.information = informationBean;
    }

    /**
     * Its four int fields (app_version, id, role_id and school_id) read as 0 when never set, which
     * cannot be told apart from a real value of 0.
     */
    public static final class InformationBean {
        private int app_version;
        private String device_id;
        private String email;
        private int id;
        /**
         * Separate from the outer message field; each keeps its own value.
         */
        private String message;
        private String platform;
        private int role_id;
        private int school_id;
        private String school_name;
        /**
         * Held as a String rather than a boolean, so its value is whatever text was assigned.
         */
        private String school_status_active;
        private String username;

        public final int getId() {
            return this.id;
        }

        public final void setId(int i) {
            this.id = i;
        }

        public final String getUsername() {
            return this.username;
        }

        public final void setUsername(String str) {
            this.username = str;
        }

        public final String getEmail() {
            return this.email;
        }

        public final void setEmail(String str) {
            this.email = str;
        }

        public final String getDevice_id() {
            return this.device_id;
        }

        public final void setDevice_id(String str) {
            this.device_id = str;
        }

        public final String getMessage() {
            return this.message;
        }

        public final void setMessage(String str) {
            this.message = str;
        }

        public final int getRole_id() {
            return this.role_id;
        }

        public final void setRole_id(int i) {
            this.role_id = i;
        }

        public final String getPlatform() {
            return this.platform;
        }

        public final void setPlatform(String str) {
            this.platform = str;
        }

        public final int getApp_version() {
            return this.app_version;
        }

        public final void setApp_version(int i) {
            this.app_version = i;
        }

        public final String getSchool_status_active() {
            return this.school_status_active;
        }

        public final void setSchool_status_active(String str) {
            this.school_status_active = str;
        }

        public final String getSchool_name() {
            return this.school_name;
        }

        public final void setSchool_name(String str) {
            this.school_name = str;
        }

        public final int getSchool_id() {
            return this.school_id;
        }

        public final void setSchool_id(int i) {
            this.school_id = i;
        }
    }
}
