package com.calrarel.pojo.Profile;

import java.util.List;

/**
 * POJO class (Data Class) for Profile data
 * <p>
 */
public final class ProfilePojo {

    /**
     * error and message are stored as given and stay null until set.
     */
    private String error;
    /**
     * Stored and returned by reference. getInformation hands back this same list, so later changes
     * to it, or to the list passed to setInformation, show through this object. The list stays
     * null until set, so callers must check it before iterating.
     */
    private List<ResultBean> information;
    private String message;

    /**
     * Gets error.
     *
     * @return the error
     */
    public final String getError() {
        return error;
    }

    /**
     * Sets error.
     *
     * @param error the error
     */
    public final void setError(String error) {
        this.error = error;
    }

    /**
     * Gets information.
     *
     * @return the information
     */
    public final List<ResultBean> getInformation() {
        // No copy and no null guard; an empty list and a missing list look different to callers.
        return information;
    }

    /**
     * Sets information.
     *
     * @param information the information
     */
    public final void setInformation(List<ResultBean> information) {
        this.information = information;
    }

    /**
     * Gets message.
     *
     * @return the message
     */
    public final String getMessage() {
        return message;
    }

    /**
     * Sets message.
     *
     * @param message the message
     */
    public final void setMessage(String message) {
        this.message = message;
    }

    /**
     * One entry of information. It is a flat holder with a getter and setter per field and no
     * checks on any value.
     */
    public static final class ResultBean {


        /**
         * int fields default to 0 when never set. For id, school_ids and role_id, 0 therefore
         * cannot be told apart from a missing value.
         */
        private int id;
        /**
         * String fields default to null. None of the setters rejects null or empty strings, and
         * none trims input.
         */
        private String first_name;
        private String last_name;
        private String email_id;
        private String parent_school_name;
        private String school_city;
        private String school_state;
        private String school_name;
        private String school_phone;
        private String school_zipcode;
        private String school_location;
        /**
         * school_ids holds a single int, not a list.
         */
        private int school_ids;
        private String school_username;
        /**
         * role_id is kept as a raw int; no range is checked here.
         */
        private int role_id;

        /**
         * Gets id.
         *
         * @return the id
         */
        public final int getId() {
            return id;
        }

        /**
         * Sets id.
         *
         * @param id the id
         */
        public final void setId(int id) {
            // Stored as given; negative or zero ids are accepted.
            this.id = id;
        }

        /**
         * Gets first name.
         *
         * @return the first name
         */
        public final String getFirst_name() {
            return first_name;
        }

        /**
         * Sets first name.
         *
         * @param first_name the first name
         */
        public final void setFirst_name(String first_name) {
            this.first_name = first_name;
        }

        /**
         * Gets last name.
         *
         * @return the last name
         */
        public final String getLast_name() {
            return last_name;
        }

        /**
         * Sets last name.
         *
         * @param last_name the last name
         */
        public final void setLast_name(String last_name) {
            this.last_name = last_name;
        }

        /**
         * Gets email id.
         *
         * @return the email id
         */
        public final String getEmail_id() {
            return email_id;
        }

        /**
         * Sets email id.
         *
         * @param email_id the email id
         */
        public final void setEmail_id(String email_id) {
            this.email_id = email_id;
        }

        /**
         * Gets parent school name.
         *
         * @return the parent school name
         */
        public final String getParent_school_name() {
            return parent_school_name;
        }

        /**
         * Sets parent school name.
         *
         * @param parent_school_name the parent school name
         */
        public final void setParent_school_name(String parent_school_name) {
            this.parent_school_name = parent_school_name;
        }

        /**
         * Gets school city.
         *
         * @return the school city
         */
        public final String getSchool_city() {
            return school_city;
        }

        /**
         * Sets school city.
         *
         * @param school_city the school city
         */
        public final void setSchool_city(String school_city) {
            this.school_city = school_city;
        }

        /**
         * Gets school state.
         *
         * @return the school state
         */
        public final String getSchool_state() {
            return school_state;
        }

        /**
         * Sets school state.
         *
         * @param school_state the school state
         */
        public final void setSchool_state(String school_state) {
            this.school_state = school_state;
        }

        /**
         * Gets school name.
         *
         * @return the school name
         */
        public final String getSchool_name() {
            return school_name;
        }

        /**
         * Sets school name.
         *
         * @param school_name the school name
         */
        public final void setSchool_name(String school_name) {
            this.school_name = school_name;
        }

        /**
         * Gets school phone.
         *
         * @return the school phone
         */
        public final String getSchool_phone() {
            return school_phone;
        }

        /**
         * Sets school phone.
         *
         * @param school_phone the school phone
         */
        public final void setSchool_phone(String school_phone) {
            this.school_phone = school_phone;
        }

        /**
         * Gets school zipcode.
         *
         * @return the school zipcode
         */
        public final String getSchool_zipcode() {
            return school_zipcode;
        }

        /**
         * Sets school zipcode.
         *
         * @param school_zipcode the school zipcode
         */
        public final void setSchool_zipcode(String school_zipcode) {
            this.school_zipcode = school_zipcode;
        }

        /**
         * Gets school location.
         *
         * @return the school location
         */
        public final String getSchool_location() {
            return school_location;
        }

        /**
         * Sets school location.
         *
         * @param school_location the school location
         */
        public final void setSchool_location(String school_location) {
            this.school_location = school_location;
        }

        /**
         * Gets school ids.
         *
         * @return the school ids
         */
        public final int getSchool_ids() {
            return school_ids;
        }

        /**
         * Sets school ids.
         *
         * @param school_ids the school ids
         */
        public final void setSchool_ids(int school_ids) {
            this.school_ids = school_ids;
        }

        /**
         * Gets school username.
         *
         * @return the school username
         */
        public final String getSchool_username() {
            return school_username;
        }

        /**
         * Sets school username.
         *
         * @param school_username the school username
         */
        public final void setSchool_username(String school_username) {
            this.school_username = school_username;
        }

        /**
         * Gets role id.
         *
         * @return the role id
         */
        public final int getRole_id() {
            return role_id;
        }

        /**
         * Sets role id.
         *
         * @param role_id the role id
         */
        public final void setRole_id(int role_id) {
            this.role_id = role_id;
        }
    }
}
