/*
 * Declares the backend's endpoints for Retrofit, which turns each method into an HTTP request:
 * @Field and @FieldMap values go form-encoded in a POST body, and @Query values go on a GET URL.
 * Methods returning Call run only when executed or enqueued, with enqueue callbacks on the main
 * thread through ApiClient. Methods returning Observable run when subscribed, on the subscribing
 * thread. The companion and ApiServiceHolder hand out implementations built from ApiClient's
 * current Retrofit.
 */
package com.calrarel.networking

import com.calrarel.pojo.AverageReferral
import com.calrarel.pojo.BehaviorReferralPojo
import com.calrarel.pojo.DayWeekPojo
import com.calrarel.pojo.EthnicityPojo
import com.calrarel.pojo.GradePojo
import com.calrarel.pojo.LatestReferralPojo
import com.calrarel.pojo.LocationReferralPojo
import com.calrarel.pojo.LoginPojo
import com.calrarel.pojo.Logout
import com.calrarel.pojo.RiskIndexPojo
import com.calrarel.pojo.RiskRatioPojo
import com.calrarel.pojo.StudentReferralPojo
import com.calrarel.pojo.SuspensionIndividualPojo
import com.calrarel.pojo.SuspensionNoIndividualPojo
import com.calrarel.pojo.MasterData.Data
import com.calrarel.pojo.MasterData.StaffPojo
import com.calrarel.pojo.MasterData.StudentPojo
import com.calrarel.pojo.Profile.ProfilePojo
import io.reactivex.Observable
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The backend's calls. Every answer carries "error": AppConstants' OWCE00 on success.
 */
interface ApiInterface {

    @FormUrlEncoded
    @POST("login")
    fun login(@Field("email") email: String, @Field("password") password: String,
              @Field("device_id") deviceId: String?, @Field("app_version") appVersion: String,
              @Field("platform") platform: String, @Field("push_token") pushToken: String?): Call<LoginPojo>

    @FormUrlEncoded
    @POST("logout")
    fun logout(@Field("user_id") userId: Int): Call<Logout>

    /**
     * masterData, students and staff are GETs keyed by school_id alone, and each decodes into its
     * own MasterData type.
     */
    @GET("master_data")
    fun masterData(@Query("school_id") schoolId: Int): Call<Data>

    @GET("students")
    fun students(@Query("school_id") schoolId: Int): Call<StudentPojo>

    @GET("staff")
    fun staff(@Query("school_id") schoolId: Int): Call<StaffPojo>

    // A new referral, its fields under the keys of AppConstants; the answer is error and message.
    @FormUrlEncoded
    @POST("add_referral")
    fun addReferral(@FieldMap referral: Map<String, String>): Call<LoginPojo>

    // The profile of the school and its user.
    @GET("user_profile")
    fun userProfile(@Query("school_id") schoolId: Int, @Query("user_id") userId: Int): Observable<ProfilePojo>

    // A message to the school's support; the answer is error and message.
    @FormUrlEncoded
    @POST("contact_us")
    fun contactUs(@Field("name") name: String, @Field("email") email: String,
                  @Field("message") message: String): Observable<LoginPojo>

    // The reports of the user's school. A referral type of 0 is all types; dates are M/D/YYYY.

    @FormUrlEncoded
    @POST("average_referral")
    fun averageReferral(@Field("user_id") userId: Int, @Field("referral_type") filterType: Int,
                        @Field("year") year: String): Call<AverageReferral>

    /**
     * The reports from here to behaviorReferral are keyed by user_id, while gradeReferral, the
     * risk calls and suspensionIndividual take school_id instead.
     */
    @FormUrlEncoded
    @POST("location_referral")
    fun locationReferral(@Field("user_id") userId: Int, @Field("referral_type") filterType: Int,
                         @Field("start_date") startDate: String, @Field("end_date") endDate: String): Call<LocationReferralPojo>

    /**
     * min_referral and max_referral go as Ints, but ReferralsByStudentEvent carries them as typed
     * Strings, so they need converting before this call.
     */
    @FormUrlEncoded
    @POST("student_referral")
    fun studentReferral(@Field("user_id") userId: Int, @Field("referral_type") filterType: Int,
                        @Field("start_date") startDate: String, @Field("end_date") endDate: String,
                        @Field("min_referral") minReferral: Int, @Field("max_referral") maxReferral: Int): Call<StudentReferralPojo>

    /**
     * referral_type comes last here, unlike its neighbours. The request names each field, so the
     * order matters only at the call site, where positional callers must pass filterType last.
     */
    @FormUrlEncoded
    @POST("day_week_referral")
    fun dayWeekReferral(@Field("user_id") userId: Int, @Field("start_date") startDate: String,
                        @Field("end_date") endDate: String, @Field("referral_type") filterType: Int): Call<DayWeekPojo>

    /**
     * Takes the same fields in the same order as locationReferral, and differs only in path and
     * answer type.
     */
    @FormUrlEncoded
    @POST("behavior_referral")
    fun behaviorReferral(@Field("user_id") userId: Int, @Field("referral_type") filterType: Int,
                         @Field("start_date") startDate: String, @Field("end_date") endDate: String): Call<BehaviorReferralPojo>

    // Referrals per grade of a school, from start_date to end_date.
    @FormUrlEncoded
    @POST("grade_referral")
    fun gradeReferral(@Field("school_id") schoolId: Int, @Field("referral_type") code: Int,
                      @Field("start_date") startDate: String, @Field("end_date") endDate: String): Call<GradePojo>

    // School equity per ethnicity, for a year and a referral type.
    @FormUrlEncoded
    @POST("risk_index")
    fun riskIndex(@Field("school_id") schoolId: Int, @Field("referral_type") code: Int,
                  @Field("year") year: String): Call<RiskIndexPojo>

    /**
     * riskRatio and riskEthnicity take the same school_id, referral_type and year as riskIndex,
     * and differ only in path and answer type.
     */
    @FormUrlEncoded
    @POST("risk_ratio")
    fun riskRatio(@Field("school_id") schoolId: Int, @Field("referral_type") code: Int,
                  @Field("year") year: String): Call<RiskRatioPojo>

    @FormUrlEncoded
    @POST("risk_ethnicity")
    fun riskEthnicity(@Field("school_id") schoolId: Int, @Field("referral_type") code: Int,
                      @Field("year") year: String): Call<EthnicityPojo>

    // Suspensions and expulsions from start_date to end_date: by type for the user's school, and
    // per student, narrowed by the IEP choice (0 all, 1 with an IEP, 2 without).
    @FormUrlEncoded
    @POST("suspension_no_individual")
    fun suspensionNoIndividual(@Field("user_id") userId: Int, @Field("start_date") startDate: String,
                               @Field("end_date") endDate: String): Call<SuspensionNoIndividualPojo>

    /**
     * Keyed by school_id, unlike suspensionNoIndividual's user_id. StudentStatusEvent carries the
     * IEP choice in its field named studentId.
     */
    @FormUrlEncoded
    @POST("suspension_individual")
    fun suspensionIndividual(@Field("school_id") schoolId: Int, @Field("iep") iep: Int,
                             @Field("start_date") startDate: String, @Field("end_date") endDate: String): Call<SuspensionIndividualPojo>

    // The school's referrals, newest first, ten a page; page 0 is the first.
    @GET("latest_referral")
    fun latestReferral(@Query("school_id") schoolId: Int, @Query("page") page: Int): Observable<LatestReferralPojo>

    companion object {
        // Each call runs Retrofit.create over ApiClient's current instance, so an interface
        // fetched after the address setting changes follows the new address.
        fun get(): ApiInterface = ApiClient.get().create(ApiInterface::class.java)

        // create() is the same as get(); both names yield one implementation.
        fun create(): ApiInterface = get()
    }

    /**
     * Keeps no instance of its own. Both methods delegate to the companion's get(), so every call
     * yields a fresh proxy.
     */
    object ApiServiceHolder {
        @JvmStatic
        fun create(): ApiInterface = get()

        fun getInstance(): ApiInterface = get()
    }
}
