package com.calrarel.networking

import com.calrarel.pojo.LoginPojo
import com.calrarel.pojo.Logout
import com.calrarel.pojo.MasterData.Data
import retrofit2.Call
import retrofit2.http.Field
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

    @GET("master_data")
    fun masterData(@Query("school_id") schoolId: Int): Call<Data>
}
