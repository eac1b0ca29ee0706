/*
 * Declares the remote API's endpoints as Retrofit calls. Every method is a form-encoded POST: its
 * @Field arguments become the request body and its apiKey argument is sent as the x-api-key
 * header. A Retrofit converter turns each JSON reply into the named response type. Nothing here
 * runs a request. Each method returns an unstarted Call that the caller executes or enqueues, and
 * no state is shared between calls except what the caller passes in.
 */
package app.network;

import com.alsavia.dayavision.Model.Bm_List_Response;
import com.alsavia.dayavision.Model.Bookmark_Response;
import com.alsavia.dayavision.Model.CA_Quest_Response;
import com.alsavia.dayavision.Model.CapsuleResponse;
import com.alsavia.dayavision.Model.ClassResponse;
import com.alsavia.dayavision.Model.CorrectAns_Response;
import com.alsavia.dayavision.Model.Current_Affairs_Response;
import com.alsavia.dayavision.Model.ExamHistoryResponse;
import com.alsavia.dayavision.Model.ExamListResponse;
import com.alsavia.dayavision.Model.FcmUpdateResponse;
import com.alsavia.dayavision.Model.HomeResponse;
import com.alsavia.dayavision.Model.LiveClassResponse;
import com.alsavia.dayavision.Model.LoginResponse;
import com.alsavia.dayavision.Model.MyInstiCapsuleResponse;
import com.alsavia.dayavision.Model.MyInstiResponse;
import com.alsavia.dayavision.Model.MyInsti_Album_Response;
import com.alsavia.dayavision.Model.MyInsti_Gallery_Response;
import com.alsavia.dayavision.Model.Myinsti_Notif_Response;
import com.alsavia.dayavision.Model.NotesResponse;
import com.alsavia.dayavision.Model.NotificationResponse;
import com.alsavia.dayavision.Model.OtpResponse;
import com.alsavia.dayavision.Model.Performance_Response;
import com.alsavia.dayavision.Model.Pq_Districts_Response;
import com.alsavia.dayavision.Model.Pq_Exam_Response;
import com.alsavia.dayavision.Model.Pq_Questions_Response;
import com.alsavia.dayavision.Model.Pq_Year_Response;
import com.alsavia.dayavision.Model.PrSummeryDetails_Response;
import com.alsavia.dayavision.Model.PrSummerySubDetails_Response;
import com.alsavia.dayavision.Model.PracticeExamResponse;
import com.alsavia.dayavision.Model.PracticeSummeryResponse;
import com.alsavia.dayavision.Model.Q_Issue_Response;
import com.alsavia.dayavision.Model.QnAResponse;
import com.alsavia.dayavision.Model.RankListResponse;
import com.alsavia.dayavision.Model.RegisterResponse;
import com.alsavia.dayavision.Model.Related_Response;
import com.alsavia.dayavision.Model.DALMERIXResponse;
import com.alsavia.dayavision.Model.Search_Response;
import com.alsavia.dayavision.Model.StudyMaterialResponse;
import com.alsavia.dayavision.Model.SubjectsResponse;
import com.alsavia.dayavision.Model.TExamHistory_Response;
import com.alsavia.dayavision.Model.TExamListResponse;
import com.alsavia.dayavision.Model.TExamQuestResponse;
import com.alsavia.dayavision.Model.TokenResponse;
import com.alsavia.dayavision.Model.UnAnswered_Response;
import com.alsavia.dayavision.Model.VideoStatusResponse;
import com.alsavia.dayavision.Model.VideosResponse;
import com.alsavia.dayavision.Model.WrongAns_Response;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * Retrofit generates the implementation of this interface at runtime. No path starts with a slash,
 * so each resolves beneath the base URL's path rather than at the host root. A returned Call runs
 * at most once; a retry needs call.clone().
 */
public interface ApiService {

    /**
     * Sends only the mobile number. The later Mobile_reg calls submitOtp, submitOtpRetry and
     * requestOtpCall each add a "token" field next to the same "mobile" key.
     */
    @FormUrlEncoded @POST("Mobile_reg/generate_token")
    retrofit2.Call<TokenResponse> generateToken(@Header("x-api-key") String apiKey, @Field("mobile") String mobile);

    /**
     * Posts mobile, token and app_id to put_otp1. submitOtpRetry matches it in path, fields and
     * response type, so the two differ only in the method name callers use.
     */
    @FormUrlEncoded @POST("Mobile_reg/put_otp1")
    retrofit2.Call<LoginResponse> submitOtp(@Header("x-api-key") String apiKey, @Field("mobile") String mobile, @Field("token") String otpToken, @Field("app_id") int appId);

    @FormUrlEncoded @POST("Mobile_reg/put_otp1")
    retrofit2.Call<LoginResponse> submitOtpRetry(@Header("x-api-key") String apiKey, @Field("mobile") String mobile, @Field("token") String otpToken, @Field("app_id") int appId);

    /**
     * Unlike the other Mobile_reg calls, the phone number goes under the key "number" here and the
     * code under "otp". The reply is an OtpResponse, not a LoginResponse.
     */
    @FormUrlEncoded @POST("Mobile_reg/otp_check")
    retrofit2.Call<OtpResponse> checkOtp(@Header("x-api-key") String apiKey, @Field("otp") String otp, @Field("number") String number);

    /**
     * Latitude, longitude and pincode are sent as strings, so their formatting (decimal places,
     * leading zeros) stays exactly as the caller built it. The user id goes under the bare "id"
     * key.
     */
    @FormUrlEncoded @POST("Mobile_reg/userReg")
    retrofit2.Call<RegisterResponse> registerUser(@Header("x-api-key") String apiKey, @Field("id") int uId, @Field("name") String name, @Field("latitude") String lat, @Field("longitude") String longi, @Field("pincode") String pin, @Field("address") String addr);

    /**
     * Sends the same three fields and expects the same LoginResponse as submitOtp, but posts them
     * to call_otp.
     */
    @FormUrlEncoded @POST("Mobile_reg/call_otp")
    retrofit2.Call<LoginResponse> requestOtpCall(@Header("x-api-key") String apiKey, @Field("mobile") String mobile, @Field("token") String otpToken, @Field("app_id") int appId);

    /**
     * Sends the user id under "id" and the institute id under "institute_id". getInstituteHome and
     * getInstituteNotifications also use the bare "id" key, but for different ids.
     */
    @FormUrlEncoded @POST("Question/get_home_data")
    retrofit2.Call<HomeResponse> getHomeData(@Header("x-api-key") String apiKey, @Field("id") int uId, @Field("institute_id") int iId);

    /**
     * The date is a string formatted by the caller; nothing here imposes a format.
     * getModelQuestions and getModelExam parse into the same StudyMaterialResponse type.
     */
    @FormUrlEncoded @POST("Question/get_study_material")
    retrofit2.Call<StudyMaterialResponse> getStudyMaterial(@Header("x-api-key") String apiKey, @Field("course_id") int courseId, @Field("date") String date, @Field("type") int type, @Field("user_id") int uid);

    /**
     * The bookmark calls share the "user_id" and "type" keys, and getBookmark and removeBookmark
     * add "con_id" for a single item. removeBookmark parses its reply as Bm_List_Response, the
     * type this list call returns.
     */
    @FormUrlEncoded @POST("Question/get_bookmark_list")
    retrofit2.Call<Bm_List_Response> getBookmarkList(@Header("x-api-key") String apiKey, @Field("user_id") int uid, @Field("type") int type);

    /**
     * "id" carries the user id here, while getInstituteNotifications puts an institute id under
     * the same key.
     */
    @FormUrlEncoded @POST("Question/get_institute_home")
    retrofit2.Call<MyInstiResponse> getInstituteHome(@Header("x-api-key") String apiKey, @Field("id") int uid);

    @FormUrlEncoded @POST("Question/get_institute_notification")
    retrofit2.Call<Myinsti_Notif_Response> getInstituteNotifications(@Header("x-api-key") String apiKey, @Field("id") int iId);

    /**
     * Sends the user id, institute id and sub_id together, where getInstituteHome needs only the
     * user id.
     */
    @FormUrlEncoded @POST("Question/get_institute_capsule")
    retrofit2.Call<MyInstiCapsuleResponse> getInstituteCapsule(@Header("x-api-key") String apiKey, @Field("id") int uid, @Field("institute_id") int iId, @Field("sub_id") int subId);

    @FormUrlEncoded @POST("Question/get_bookmark")
    retrofit2.Call<Bookmark_Response> getBookmark(@Header("x-api-key") String apiKey, @Field("user_id") int uid, @Field("type") int type, @Field("con_id") int conId);

    @FormUrlEncoded @POST("Question/get_unbookmark")
    retrofit2.Call<Bm_List_Response> removeBookmark(@Header("x-api-key") String apiKey, @Field("user_id") int uid, @Field("type") int type, @Field("con_id") int conId);

    /**
     * The int "row" field recurs in many list calls here: getQuestion, getNotes, getPublicVideos,
     * getExamHistory, searchResult and getPqQuestions. "status" is another caller-chosen int.
     */
    @FormUrlEncoded @POST("Question/get_capsule")
    retrofit2.Call<CapsuleResponse> getCapsule(@Header("x-api-key") String apiKey, @Field("subject") int subjectId, @Field("status") int status, @Field("course_id") int courseId, @Field("row") int rowId, @Field("user_id") int uid);

    /**
     * getLevelQuestions uses the same path but posts subject, level and row, and parses the reply
     * as Pq_Questions_Response.
     */
    @FormUrlEncoded @POST("Question/get_question")
    retrofit2.Call<QnAResponse> getQuestion(@Header("x-api-key") String apiKey, @Field("subject") int subjectId, @Field("course_id") int courseId, @Field("row") int rowId, @Field("user_id") int uid);

    /**
     * getWrongAnswers, getCorrectAnswers and getSkippedList post the same three keys to three
     * paths, with result and exam_id as strings. getRankList sends exam_id as an int.
     */
    @FormUrlEncoded @POST("Question/get_wrong_ans_list")
    retrofit2.Call<WrongAns_Response> getWrongAnswers(@Header("x-api-key") String apiKey, @Field("user_id") int uid, @Field("result") String result, @Field("exam_id") String examId);

    /**
     * Parameters are ordered differently from getCapsule. Retrofit writes the fields in parameter
     * order, but the server reads them by key.
     */
    @FormUrlEncoded @POST("Question/get_notes")
    retrofit2.Call<NotesResponse> getNotes(@Header("x-api-key") String apiKey, @Field("subject") int subjectId, @Field("row") int rowId, @Field("status") int status, @Field("user_id") int uid, @Field("course_id") int courseId);

    /**
     * Only the answer text is sent, with no user or course id.
     */
    @FormUrlEncoded @POST("Question/answer_related")
    retrofit2.Call<Related_Response> getAnswerRelated(@Header("x-api-key") String apiKey, @Field("answer") String ans);

    @FormUrlEncoded @POST("Question/exams_list")
    retrofit2.Call<ExamListResponse> getExamsList(@Header("x-api-key") String apiKey, @Field("user_id") int uid, @Field("institute_id") int iId);

    /**
     * Posts under the Exams/ prefix with only a course id.
     */
    @FormUrlEncoded @POST("Exams/get_practice_question")
    retrofit2.Call<PracticeExamResponse> getPracticeQuestions(@Header("x-api-key") String apiKey, @Field("course_id") int cId);

    @FormUrlEncoded @POST("Question/get_current_affair_questions")
    retrofit2.Call<CA_Quest_Response> getCurrentAffairQuestions(@Header("x-api-key") String apiKey, @Field("id") int uid);

    /**
     * Both bounds are strings, sent exactly as the caller formats them.
     */
    @FormUrlEncoded @POST("Question/get_current_affair_date")
    retrofit2.Call<Current_Affairs_Response> getCurrentAffairs(@Header("x-api-key") String apiKey, @Field("first_date") String first, @Field("second_date") String second);

    /**
     * getPrivateSubjects and getPublicSubjects send identical fields to different paths.
     * getSubSubjects also returns SubjectsResponse but is keyed by subject, type, class and course
     * instead of user.
     */
    @FormUrlEncoded @POST("Question/get_private_subjects")
    retrofit2.Call<SubjectsResponse> getPrivateSubjects(@Header("x-api-key") String apiKey, @Field("user_id") int uid, @Field("course_id") int cId);

    @FormUrlEncoded @POST("Question/get_sub_subjects")
    retrofit2.Call<SubjectsResponse> getSubSubjects(@Header("x-api-key") String apiKey, @Field("subject") int subjectId, @Field("type") int type, @Field("class") int classId, @Field("course_id") int cId);

    /**
     * topicId is sent under "sub_id". getPublicVideos adds a "row" field that this private variant
     * lacks.
     */
    @FormUrlEncoded @POST("Question/get_private_videos")
    retrofit2.Call<ClassResponse> getPrivateVideos(@Header("x-api-key") String apiKey, @Field("user_id") int uid, @Field("course_id") int cId, @Field("sub_id") int topicId);

    @FormUrlEncoded @POST("Question/get_public_subjects")
    retrofit2.Call<SubjectsResponse> getPublicSubjects(@Header("x-api-key") String apiKey, @Field("user_id") int uid, @Field("course_id") int cId);

    @FormUrlEncoded @POST("Question/get_public_videos")
    retrofit2.Call<ClassResponse> getPublicVideos(@Header("x-api-key") String apiKey, @Field("user_id") int uid, @Field("course_id") int cId, @Field("sub_id") int topicId, @Field("row") int rowId);

    /**
     * Posts to get_today_link with only the institute id.
     */
    @FormUrlEncoded @POST("Question/get_today_link")
    retrofit2.Call<LiveClassResponse> getLiveClass(@Header("x-api-key") String apiKey, @Field("institute_id") int iId);

    /**
     * topicId again goes under "sub_id". Compared with the private and public video lists, this
     * call adds "level_id".
     */
    @FormUrlEncoded @POST("Question/get_videos")
    retrofit2.Call<VideosResponse> getVideos(@Header("x-api-key") String apiKey, @Field("sub_id") int topicId, @Field("course_id") int cId, @Field("level_id") int levelId, @Field("user_id") int uid);

    /**
     * Reports one int status for a single video and user. The reply is a VideoStatusResponse.
     */
    @FormUrlEncoded @POST("Question/video_summary")
    retrofit2.Call<VideoStatusResponse> submitVideoSummary(@Header("x-api-key") String apiKey, @Field("user_id") int uid, @Field("video_id") int videoId, @Field("status") int status);


    /**
     * Sends two separate int selectors, "type" and "ptype". This interface gives neither of them a
     * meaning.
     */
    @FormUrlEncoded @POST("Performance/performance")
    retrofit2.Call<Performance_Response> getPerformance(@Header("x-api-key") String apiKey, @Field("user_id") int uid, @Field("type") int type, @Field("ptype") int ptype);

    /**
     * Posted under the Performance/ prefix, yet it parses into ExamHistoryResponse and is paged by
     * "row".
     */
    @FormUrlEncoded @POST("Performance/get_exam_list")
    retrofit2.Call<ExamHistoryResponse> getExamHistory(@Header("x-api-key") String apiKey, @Field("user_id") int uid, @Field("type") int type, @Field("row") int row);

    @FormUrlEncoded @POST("Question/get_correct_ans_list")
    retrofit2.Call<CorrectAns_Response> getCorrectAnswers(@Header("x-api-key") String apiKey, @Field("user_id") int uid, @Field("result") String result, @Field("exam_id") String examId);

    @FormUrlEncoded @POST("Question/get_skipped_list")
    retrofit2.Call<UnAnswered_Response> getSkippedList(@Header("x-api-key") String apiKey, @Field("user_id") int uid, @Field("result") String result, @Field("exam_id") String examId);

    /**
     * Posts under Notification/. getInstituteNotifications is a separate call under Question/,
     * keyed by "id".
     */
    @FormUrlEncoded @POST("Notification/notifications_get")
    retrofit2.Call<NotificationResponse> getNotifications(@Header("x-api-key") String apiKey, @Field("user_id") int uid, @Field("institute_id") int insId);

    /**
     * exam_id is an int here, unlike the string exam_id of the answer-list calls.
     */
    @FormUrlEncoded @POST("Question/rank_list")
    retrofit2.Call<RankListResponse> getRankList(@Header("x-api-key") String apiKey, @Field("user_id") int uid, @Field("exam_id") int examId);

    /**
     * The query text goes under "search", sent alongside the "row", "type" and "course_id" fields.
     */
    @FormUrlEncoded @POST("Search/search_result")
    retrofit2.Call<Search_Response> searchResult(@Header("x-api-key") String apiKey, @Field("search") String name, @Field("row") int row, @Field("type") int type, @Field("course_id") int course);

    /**
     * category goes under "type" and questionId under "con_id", the same key used by the bookmark
     * calls.
     */
    @FormUrlEncoded @POST("Question/question_issue_report")
    retrofit2.Call<Q_Issue_Response> reportQuestionIssue(@Header("x-api-key") String apiKey, @Field("user_id") int uid, @Field("type") int category, @Field("con_id") int questionId, @Field("description") String desc);

    /**
     * Sends the push token under "fcm" for the given user.
     */
    @FormUrlEncoded @POST("Notification/fcm_update")
    retrofit2.Call<FcmUpdateResponse> updateFcmToken(@Header("x-api-key") String apiKey, @Field("user_id") int uid, @Field("fcm") String fcmId);


    /**
     * Each get_pq call adds keys to the one before. Exams take sub_id and course_id, years add
     * exam_id, districts add year_id, and questions drop sub_id for dist_id, row and user_id. Ids
     * in this group are strings, and Retrofit leaves a null one out of the body.
     */
    @FormUrlEncoded @POST("Question/get_pq_exam")
    retrofit2.Call<Pq_Exam_Response> getPqExams(@Header("x-api-key") String apiKey, @Field("sub_id") String subjectId, @Field("course_id") int cId);

    @FormUrlEncoded @POST("Question/get_pq_year")
    retrofit2.Call<Pq_Year_Response> getPqYears(@Header("x-api-key") String apiKey, @Field("exam_id") String examId, @Field("sub_id") String subjectId, @Field("course_id") int cId);

    @FormUrlEncoded @POST("Question/get_pq_district")
    retrofit2.Call<Pq_Districts_Response> getPqDistricts(@Header("x-api-key") String apiKey, @Field("exam_id") String examId, @Field("year_id") String yearId, @Field("sub_id") String subjectId, @Field("course_id") int cId);

    /**
     * Unlike getPqSubwiseQuestions, this call sends course_id but no sub_id.
     */
    @FormUrlEncoded @POST("Question/get_pq_questions")
    retrofit2.Call<Pq_Questions_Response> getPqQuestions(@Header("x-api-key") String apiKey, @Field("exam_id") String examId, @Field("year_id") String yearId, @Field("dist_id") String distId, @Field("row") int rowId, @Field("user_id") int uid, @Field("course_id") int cId);

    /**
     * Adds "sub_id" to the filter and omits course_id. Both question calls parse into
     * Pq_Questions_Response.
     */
    @FormUrlEncoded @POST("Question/get_pq_subwise_questions")
    retrofit2.Call<Pq_Questions_Response> getPqSubwiseQuestions(@Header("x-api-key") String apiKey, @Field("exam_id") String examId, @Field("year_id") String yearId, @Field("dist_id") String distId, @Field("sub_id") String subId, @Field("row") int rowId, @Field("user_id") int uid);


    /**
     * Lists exams by user and course. getTodayExam then takes exam_id as an int, while
     * getTodayExamSummaryTest takes it as a string.
     */
    @FormUrlEncoded @POST("Question/today_exam_list")
    retrofit2.Call<TExamListResponse> getTodayExamList(@Header("x-api-key") String apiKey, @Field("user_id") int uid, @Field("course_id") int cId);

    @FormUrlEncoded @POST("Question/today_exam")
    retrofit2.Call<TExamQuestResponse> getTodayExam(@Header("x-api-key") String apiKey, @Field("exam_id") int examId);

    /**
     * Posts under Exams/ rather than Question/, with exam_id as a string.
     */
    @FormUrlEncoded @POST("Exams/get_today_exam_summary_test")
    retrofit2.Call<TExamHistory_Response> getTodayExamSummaryTest(@Header("x-api-key") String apiKey, @Field("exam_id") String examId, @Field("user_id") int uid);

    /**
     * time is sent as a long. exam_id is a string and comes last; in getTodayExamSummary it is
     * an int placed before result.
     */
    @FormUrlEncoded @POST("Exams/get_summary_practice_exam")
    retrofit2.Call<PracticeSummeryResponse> getPracticeExamSummary(@Header("x-api-key") String apiKey, @Field("id") int uid, @Field("time") long time, @Field("attend_qs") int attendQs, @Field("miss_qs") int missQs, @Field("correct_ans") int correctAns, @Field("wrong_ans") int wrongAns, @Field("result") String result, @Field("exam_type") int examType, @Field("exam_id") String examId);

    /**
     * Posts under Question/ with the user id under "id". The time and every count are sent exactly
     * as the caller computed them; nothing here checks them against each other.
     */
    @FormUrlEncoded @POST("Question/get_today_exam_summary")
    retrofit2.Call<PracticeSummeryResponse> getTodayExamSummary(@Header("x-api-key") String apiKey, @Field("id") int uid, @Field("time") long time, @Field("attend_qs") int attendQs, @Field("miss_qs") int missQs, @Field("correct_ans") int correctAns, @Field("wrong_ans") int wrongAns, @Field("exam_id") int examId, @Field("result") String result, @Field("exam_type") int examType);

    /**
     * The parent calls send the user under "id" and the sub calls under "user_id". The two list
     * calls parse into PrSummerySubDetails_Response and the two details calls into
     * PrSummeryDetails_Response.
     */
    @FormUrlEncoded @POST("Exams/get_summary_parent")
    retrofit2.Call<PrSummerySubDetails_Response> getSummaryParent(@Header("x-api-key") String apiKey, @Field("exam_id") String examId, @Field("id") int uid);

    /**
     * Narrows the string exam_id by an int parent_id.
     */
    @FormUrlEncoded @POST("Exams/get_summary_sub")
    retrofit2.Call<PrSummerySubDetails_Response> getSummarySub(@Header("x-api-key") String apiKey, @Field("exam_id") String examId, @Field("parent_id") int parentId, @Field("user_id") int uid);

    /**
     * Sends an int top_parent where getSummarySubDetails sends sub_id.
     */
    @FormUrlEncoded @POST("Exams/get_summary_parent_details")
    retrofit2.Call<PrSummeryDetails_Response> getSummaryParentDetails(@Header("x-api-key") String apiKey, @Field("exam_id") String examId, @Field("top_parent") int topParent, @Field("id") int uid);

    @FormUrlEncoded @POST("Exams/get_summary_sub_details")
    retrofit2.Call<PrSummeryDetails_Response> getSummarySubDetails(@Header("x-api-key") String apiKey, @Field("exam_id") String examId, @Field("sub_id") int subId, @Field("user_id") int uid);


    /**
     * getDalmerixNotes posts to this same path without user_id and course_id, and parses the reply as
     * Pq_Questions_Response.
     */
    @FormUrlEncoded @POST("Question/get_dalmerix")
    retrofit2.Call<DALMERIXResponse> getDalmerix(@Header("x-api-key") String apiKey, @Field("subject") int subjectId, @Field("class") int classId, @Field("row") int rowId, @Field("status") int status, @Field("user_id") int uid, @Field("course_id") int cId);


    @FormUrlEncoded @POST("Question/get_dalmerix")
    retrofit2.Call<Pq_Questions_Response> getDalmerixNotes(@Header("x-api-key") String apiKey, @Field("subject") int subjectId, @Field("class") int classId, @Field("row") int rowId, @Field("status") int status);

    /**
     * getModelQuestions and getModelExam post identical fields and parse into
     * StudyMaterialResponse, differing only in path.
     */
    @FormUrlEncoded @POST("Question/get_model_questions")
    retrofit2.Call<StudyMaterialResponse> getModelQuestions(@Header("x-api-key") String apiKey, @Field("course_id") int courseId, @Field("user_id") int uid);

    @FormUrlEncoded @POST("Question/get_model_exam")
    retrofit2.Call<StudyMaterialResponse> getModelExam(@Header("x-api-key") String apiKey, @Field("course_id") int courseId, @Field("user_id") int uid);


    /*Institute Gallery*/
    @FormUrlEncoded @POST("Question/get_institute_gallery")
    retrofit2.Call<MyInsti_Gallery_Response> getInstituteGallery(@Header("x-api-key") String apiKey, @Field("album_id") int albumId);

    /**
     * Keyed by institute_id, while the gallery call takes an album_id.
     */
    @FormUrlEncoded @POST("Question/get_institute_album")
    retrofit2.Call<MyInsti_Album_Response> getInstituteAlbum(@Header("x-api-key") String apiKey, @Field("institute_id") int id);


    /**
     * Shares get_question with getQuestion but sends "level" and no course or user id. The reply
     * parses into Pq_Questions_Response instead of QnAResponse.
     */
    @FormUrlEncoded @POST("Question/get_question")
    retrofit2.Call<Pq_Questions_Response> getLevelQuestions(@Header("x-api-key") String apiKey, @Field("subject") int subject, @Field("level") int level, @Field("row") int row);
}
