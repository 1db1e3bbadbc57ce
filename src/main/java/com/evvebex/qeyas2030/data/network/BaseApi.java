/*
 * Declares the app's Retrofit endpoints, one relative path per method; Retrofit turns each call
 * into an HTTP request and Gson fills the JSON reply into the declared model type. Url-encoded
 * methods send their arguments as body fields. GET methods place them in the path or query string.
 * EditProfile sends multipart parts. Calls come back unstarted, and callers run them with enqueue
 * or execute, as FireBaseMessagingService does for updateToken.
 */
package com.evvebex.qeyas2030.data.network;

import com.evvebex.qeyas2030.data.db.entities.SettingsEntity;
import com.evvebex.qeyas2030.data.model.ContactusModel;
import com.evvebex.qeyas2030.data.model.ExamArchiveModel;
import com.evvebex.qeyas2030.data.model.ExamListModel;
import com.evvebex.qeyas2030.data.model.ExamMarksDetailsModel;
import com.evvebex.qeyas2030.data.model.ExamModel;
import com.evvebex.qeyas2030.data.model.GeneralRequestModel;
import com.evvebex.qeyas2030.data.model.HomeModel;
import com.evvebex.qeyas2030.data.model.LoginModel;
import com.evvebex.qeyas2030.data.model.MainCatModel;
import com.evvebex.qeyas2030.data.model.NewsListModel;
import com.evvebex.qeyas2030.data.model.NewsModel;
import com.evvebex.qeyas2030.data.model.NewsVoteModel;
import com.evvebex.qeyas2030.data.model.NotificationsModel;
import com.evvebex.qeyas2030.data.model.PaypalModel;
import com.evvebex.qeyas2030.data.model.PreviousExamsResultsModel;
import com.evvebex.qeyas2030.data.model.Registermodel;
import com.evvebex.qeyas2030.data.model.SocialLoginModel;
import com.evvebex.qeyas2030.data.model.SpinnerModel;
import com.evvebex.qeyas2030.data.model.TopListModel;
import com.evvebex.qeyas2030.data.model.UpdateProfileModel;
import com.evvebex.qeyas2030.data.model.VideoLibraryModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface BaseApi {


    @FormUrlEncoded
    @POST("register")
    Call<Registermodel> Register(
            @Field("name")String name,
            @Field("phone") String phone,
            @Field("password") String password,
            @Field("gender") String gender,
            @Field("city") String city,
            @Field("education_level") String educational_degree
    );

    @FormUrlEncoded
    @POST("login")
    Call<LoginModel> Login(
            @Field("phone") String phone,
            @Field("password") String password);

    /**
     * Every map entry becomes one form field, so the caller alone decides which keys the server
     * receives.
     */
    @FormUrlEncoded
    @POST("social_login")
    Call<SocialLoginModel> Socialservice(
        @FieldMap HashMap<String,String> data
    );


    /**
     * Multipart so that an image can travel with the profile. user_id and each map value become
     * named parts. img has no name in its annotation, so it must carry its own form-data name, for
     * example one built with MultipartBody.Part.createFormData.
     */
    @Multipart
    @POST("profile/update")
    Call<LoginModel> EditProfile(
      @Part("user_id") RequestBody userid,
      @PartMap HashMap<String,RequestBody> data,
      @Part MultipartBody.Part img
            );

    /**
     * FireBaseMessagingService calls this when the messaging token changes and ignores the reply.
     */
    @FormUrlEncoded
    @POST("updateToken")
    Call<RequestBody> updateToken(
            @Field("user_id")int userid,
            @Field("token") String token
    );

    @FormUrlEncoded
    @POST("contact_us")
    Call<ContactusModel> Contactus(
            @Field("name")String name,
            @Field("phone") String phone,
            @Field("subject") String subject,
            @Field("message") String message
    );


    @FormUrlEncoded
    @POST("notifications/get")
    Call<NotificationsModel> getNotifications(
            @Field("user_id")int userid
    );

    @GET("get_settings")
    Call<List<SettingsEntity>> getSettings();

    @FormUrlEncoded
    @POST("exam/get")
    Call<List<ExamModel>> getExamList(
            @Field("exam_id")int exam_id,
            @Field("user_id") int user_id
    );

    /**
     * Mixes body and URL: the map entries go in the form body while page is appended as a query,
     * so page 2 requests search?page=2.
     */
    @FormUrlEncoded
    @POST("search")
    Call<ExamListModel> searchExams(
            @FieldMap HashMap<String,String> data,
            @Query("page")int page
    );


    /**
     * answers is one string, so any structure in it must already be serialized by the caller.
     */
    @FormUrlEncoded
    @POST("exam/submit")
    Call<GeneralRequestModel> submitResult(
            @Field("user_id")int user_id,
            @Field("exam_id") int exam_id,
            @Field("time_spent") String time_spent,
            @Field("num_passed_questions")int num_passed_questions,
            @Field("num_failed_questions")int num_failed_questions,
            @Field("answers") String answers
    );



    @GET("index")
    Call<HomeModel> GetHomeIndex();

    @GET("get_educations")
    Call<ArrayList<SpinnerModel>> GetEducation();

    @GET("get_cities")
    Call<ArrayList<SpinnerModel>> GetCitites();


    /**
     * Both ids fill path segments and page fills the query, so category 3, user 7, page 2 requests
     * exams/3/7?page=2.
     */
    @GET("exams/{cat}/{user}")
    Call<ExamListModel> GetExamList(
            @Path("cat")int category,
            @Path("user")int user,
            @Query("page") int page

    );


    @GET("sub_cats/{subCatId}")
    Call<List<MainCatModel>> getSubCats(
            @Path("subCatId") int id
    );

    @FormUrlEncoded
    @POST("exam/attempt/archive")
    Call<List<ExamArchiveModel>> getExamArchive(
      @Field("attempt_id")int attemptId
    );


    @GET("news/all")
    Call<NewsListModel> getNews(
      @Query("page")int page
    );
    
    

    @FormUrlEncoded
    @POST("paypal/request")
    Call<PaypalModel> paymentUrl(
            @Field("user_id")int userId,
            @Field("exam_id")int examId
    );

    /**
     * Same path as EditProfile, but url-encoded and without an image. user_id is added as its own
     * field next to the map entries, so a user_id key in the map would send that field twice.
     */
    @FormUrlEncoded
    @POST("profile/update")
    Call<UpdateProfileModel>CompleteProfile(
            @Field("user_id") int userId,
            @FieldMap HashMap<String,String> data
    );

    /**
     * Unlike the other exam calls, exam_id is a String here; either way it reaches the server as
     * text.
     */
    @FormUrlEncoded
    @POST("exam/get_attempts")
    Call<ExamMarksDetailsModel>GetExamMarksDetails(
            @Field("user_id") int userid,
            @Field("exam_id") String exam_id
    );

    @GET("videos/all")
    Call<VideoLibraryModel>getVideos(
            @Query("page") int page
    );

    @FormUrlEncoded
    @POST("video/watch")
    Call<RequestBody>increaseVideoWatch(
            @Field("id")int video_id
    );

    @FormUrlEncoded
    @POST("news/vote")
    Call<NewsVoteModel>voteNews(
            @Field("id")int newsId,
            @Field("property")String property
    );

    /**
     * Like searchExams, exam_id goes in the form body and page in the query string.
     */
    @FormUrlEncoded
    @POST("exam/the_best")
    Call<TopListModel>ExamTopList(
        @Field("exam_id")int exam_id,
        @Query("page")int page
    );


    @FormUrlEncoded
    @POST("exams/previous_attempts")
    Call<List<PreviousExamsResultsModel>>GetAllResults(
            @Field("user_id")int userid
    );


    @GET("news/header")
    Call<List<NewsModel>> getHeaderNews();



}
