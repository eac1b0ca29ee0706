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

import k.b.b_2;
import k.b.d_2;
import k.b.h_2;
import k.b.l;

/**
 * Every method takes apiKey first, sent under the name x-api-key. The other arguments are sent
 * under the quoted names, which must match each endpoint's field names exactly, whatever the Java
 * parameter is called.
 */
public interface ApiService {

    @d_2 @l("Mobile_reg/generate_token")
    k.b_2<TokenResponse> generateToken(@h_2("x-api-key") String apiKey, @b_2("mobile") String mobile);

    /**
     * submitOtp and submitOtpRetry post to the same path with identical fields; only the method
     * name differs.
     */
    @d_2 @l("Mobile_reg/put_otp1")
    k.b_2<LoginResponse> submitOtp(@h_2("x-api-key") String apiKey, @b_2("mobile") String mobile, @b_2("token") String otpToken, @b_2("app_id") int appId);

    @d_2 @l("Mobile_reg/put_otp1")
    k.b_2<LoginResponse> submitOtpRetry(@h_2("x-api-key") String apiKey, @b_2("mobile") String mobile, @b_2("token") String otpToken, @b_2("app_id") int appId);

    @d_2 @l("Mobile_reg/otp_check")
    k.b_2<OtpResponse> checkOtp(@h_2("x-api-key") String apiKey, @b_2("otp") String otp, @b_2("number") String number);

    @d_2 @l("Mobile_reg/userReg")
    k.b_2<RegisterResponse> registerUser(@h_2("x-api-key") String apiKey, @b_2("id") int uId, @b_2("name") String name, @b_2("latitude") String lat, @b_2("longitude") String longi, @b_2("pincode") String pin, @b_2("address") String addr);

    /**
     * This has the same fields and LoginResponse type as put_otp1, so callers can switch between
     * them without other changes.
     */
    @d_2 @l("Mobile_reg/call_otp")
    k.b_2<LoginResponse> requestOtpCall(@h_2("x-api-key") String apiKey, @b_2("mobile") String mobile, @b_2("token") String otpToken, @b_2("app_id") int appId);

    /**
     * The user id goes under "id" here, but under "user_id" in most other calls.
     */
    @d_2 @l("Question/get_home_data")
    k.b_2<HomeResponse> getHomeData(@h_2("x-api-key") String apiKey, @b_2("id") int uId, @b_2("institute_id") int iId);

    @d_2 @l("Question/get_study_material")
    k.b_2<StudyMaterialResponse> getStudyMaterial(@h_2("x-api-key") String apiKey, @b_2("course_id") int courseId, @b_2("date") String date, @b_2("type") int type, @b_2("user_id") int uid);

    @d_2 @l("Question/get_bookmark_list")
    k.b_2<Bm_List_Response> getBookmarkList(@h_2("x-api-key") String apiKey, @b_2("user_id") int uid, @b_2("type") int type);

    /**
     * Both of these send under "id", but this one sends a user id and getInstituteNotifications
     * sends an institute id.
     */
    @d_2 @l("Question/get_institute_home")
    k.b_2<MyInstiResponse> getInstituteHome(@h_2("x-api-key") String apiKey, @b_2("id") int uid);

    @d_2 @l("Question/get_institute_notification")
    k.b_2<Myinsti_Notif_Response> getInstituteNotifications(@h_2("x-api-key") String apiKey, @b_2("id") int iId);

    @d_2 @l("Question/get_institute_capsule")
    k.b_2<MyInstiCapsuleResponse> getInstituteCapsule(@h_2("x-api-key") String apiKey, @b_2("id") int uid, @b_2("institute_id") int iId, @b_2("sub_id") int subId);

    @d_2 @l("Question/get_bookmark")
    k.b_2<Bookmark_Response> getBookmark(@h_2("x-api-key") String apiKey, @b_2("user_id") int uid, @b_2("type") int type, @b_2("con_id") int conId);

    /**
     * The unbookmark call is parsed as the list response type, the same as getBookmarkList, not as
     * Bookmark_Response like getBookmark.
     */
    @d_2 @l("Question/get_unbookmark")
    k.b_2<Bm_List_Response> removeBookmark(@h_2("x-api-key") String apiKey, @b_2("user_id") int uid, @b_2("type") int type, @b_2("con_id") int conId);

    @d_2 @l("Question/get_capsule")
    k.b_2<CapsuleResponse> getCapsule(@h_2("x-api-key") String apiKey, @b_2("subject") int subjectId, @b_2("status") int status, @b_2("course_id") int courseId, @b_2("row") int rowId, @b_2("user_id") int uid);

    /**
     * getLevelQuestions posts to this same path with "level" instead of course_id and user_id, and
     * parses the reply as Pq_Questions_Response.
     */
    @d_2 @l("Question/get_question")
    k.b_2<QnAResponse> getQuestion(@h_2("x-api-key") String apiKey, @b_2("subject") int subjectId, @b_2("course_id") int courseId, @b_2("row") int rowId, @b_2("user_id") int uid);

    /**
     * The wrong, correct and skipped list calls share one field set, with result and exam_id sent
     * as strings.
     */
    @d_2 @l("Question/get_wrong_ans_list")
    k.b_2<WrongAns_Response> getWrongAnswers(@h_2("x-api-key") String apiKey, @b_2("user_id") int uid, @b_2("result") String result, @b_2("exam_id") String examId);

    @d_2 @l("Question/get_notes")
    k.b_2<NotesResponse> getNotes(@h_2("x-api-key") String apiKey, @b_2("subject") int subjectId, @b_2("row") int rowId, @b_2("status") int status, @b_2("user_id") int uid, @b_2("course_id") int courseId);

    @d_2 @l("Question/answer_related")
    k.b_2<Related_Response> getAnswerRelated(@h_2("x-api-key") String apiKey, @b_2("answer") String ans);

    @d_2 @l("Question/exams_list")
    k.b_2<ExamListResponse> getExamsList(@h_2("x-api-key") String apiKey, @b_2("user_id") int uid, @b_2("institute_id") int iId);

    @d_2 @l("Exams/get_practice_question")
    k.b_2<PracticeExamResponse> getPracticeQuestions(@h_2("x-api-key") String apiKey, @b_2("course_id") int cId);

    @d_2 @l("Question/get_current_affair_questions")
    k.b_2<CA_Quest_Response> getCurrentAffairQuestions(@h_2("x-api-key") String apiKey, @b_2("id") int uid);

    /**
     * Both dates are sent as plain strings, so their format is whatever the caller builds.
     */
    @d_2 @l("Question/get_current_affair_date")
    k.b_2<Current_Affairs_Response> getCurrentAffairs(@h_2("x-api-key") String apiKey, @b_2("first_date") String first, @b_2("second_date") String second);

    @d_2 @l("Question/get_private_subjects")
    k.b_2<SubjectsResponse> getPrivateSubjects(@h_2("x-api-key") String apiKey, @b_2("user_id") int uid, @b_2("course_id") int cId);

    /**
     * mode is sent as "type" and classId as "class".
     */
    @d_2 @l("Question/get_sub_subjects")
    k.b_2<SubjectsResponse> getSubSubjects(@h_2("x-api-key") String apiKey, @b_2("subject") int subjectId, @b_2("type") int mode, @b_2("class") int classId, @b_2("course_id") int cId);

    @d_2 @l("Question/get_private_videos")
    k.b_2<ClassResponse> getPrivateVideos(@h_2("x-api-key") String apiKey, @b_2("user_id") int uid, @b_2("course_id") int cId, @b_2("sub_id") int topicId);

    @d_2 @l("Question/get_public_subjects")
    k.b_2<SubjectsResponse> getPublicSubjects(@h_2("x-api-key") String apiKey, @b_2("user_id") int uid, @b_2("course_id") int cId);

    @d_2 @l("Question/get_public_videos")
    k.b_2<ClassResponse> getPublicVideos(@h_2("x-api-key") String apiKey, @b_2("user_id") int uid, @b_2("course_id") int cId, @b_2("sub_id") int topicId, @b_2("row") int rowId);

    @d_2 @l("Question/get_today_link")
    k.b_2<LiveClassResponse> getLiveClass(@h_2("x-api-key") String apiKey, @b_2("institute_id") int iId);

    @d_2 @l("Question/get_videos")
    k.b_2<VideosResponse> getVideos(@h_2("x-api-key") String apiKey, @b_2("sub_id") int topicId, @b_2("course_id") int cId, @b_2("level_id") int levelId, @b_2("user_id") int uid);

    @d_2 @l("Question/video_summary")
    k.b_2<VideoStatusResponse> submitVideoSummary(@h_2("x-api-key") String apiKey, @b_2("user_id") int uid, @b_2("video_id") int videoId, @b_2("status") int status);


    @d_2 @l("Performance/performance")
    k.b_2<Performance_Response> getPerformance(@h_2("x-api-key") String apiKey, @b_2("user_id") int uid, @b_2("type") int type, @b_2("ptype") int ptype);

    @d_2 @l("Performance/get_exam_list")
    k.b_2<ExamHistoryResponse> getExamHistory(@h_2("x-api-key") String apiKey, @b_2("user_id") int uid, @b_2("type") int type, @b_2("row") int row);

    @d_2 @l("Question/get_correct_ans_list")
    k.b_2<CorrectAns_Response> getCorrectAnswers(@h_2("x-api-key") String apiKey, @b_2("user_id") int uid, @b_2("result") String result, @b_2("exam_id") String examId);

    @d_2 @l("Question/get_skipped_list")
    k.b_2<UnAnswered_Response> getSkippedList(@h_2("x-api-key") String apiKey, @b_2("user_id") int uid, @b_2("result") String result, @b_2("exam_id") String examId);

    @d_2 @l("Notification/notifications_get")
    k.b_2<NotificationResponse> getNotifications(@h_2("x-api-key") String apiKey, @b_2("user_id") int uid, @b_2("institute_id") int insId);

    @d_2 @l("Question/rank_list")
    k.b_2<RankListResponse> getRankList(@h_2("x-api-key") String apiKey, @b_2("user_id") int uid, @b_2("exam_id") int examId);

    @d_2 @l("Search/search_result")
    k.b_2<Search_Response> searchResult(@h_2("x-api-key") String apiKey, @b_2("search") String name, @b_2("row") int row, @b_2("type") int type, @b_2("course_id") int course);

    /**
     * category goes under "type" and qusetionId under "con_id", the same key used by the bookmark
     * calls.
     */
    @d_2 @l("Question/question_issue_report")
    k.b_2<Q_Issue_Response> reportQuestionIssue(@h_2("x-api-key") String apiKey, @b_2("user_id") int uid, @b_2("type") int category, @b_2("con_id") int qusetionId, @b_2("description") String desc);

    @d_2 @l("Notification/fcm_update")
    k.b_2<FcmUpdateResponse> updateFcmToken(@h_2("x-api-key") String apiKey, @b_2("user_id") int uid, @b_2("fcm") String fcmId);


    /**
     * In the pq calls, exam, year, district and subject ids are strings, while course_id stays an
     * int.
     */
    @d_2 @l("Question/get_pq_exam")
    k.b_2<Pq_Exam_Response> getPqExams(@h_2("x-api-key") String apiKey, @b_2("sub_id") String subjectId, @b_2("course_id") int cId);

    @d_2 @l("Question/get_pq_year")
    k.b_2<Pq_Year_Response> getPqYears(@h_2("x-api-key") String apiKey, @b_2("exam_id") String examId, @b_2("sub_id") String subjectId, @b_2("course_id") int cId);

    @d_2 @l("Question/get_pq_district")
    k.b_2<Pq_Districts_Response> getPqDistricts(@h_2("x-api-key") String apiKey, @b_2("exam_id") String examId, @b_2("year_id") String yearId, @b_2("sub_id") String subjectId, @b_2("course_id") int cId);

    @d_2 @l("Question/get_pq_questions")
    k.b_2<Pq_Questions_Response> getPqQuestions(@h_2("x-api-key") String apiKey, @b_2("exam_id") String examId, @b_2("year_id") String yearId, @b_2("dist_id") String distId, @b_2("row") int rowId, @b_2("user_id") int uid, @b_2("course_id") int cId);

    @d_2 @l("Question/get_pq_subwise_questions")
    k.b_2<Pq_Questions_Response> getPqSubwiseQuestions(@h_2("x-api-key") String apiKey, @b_2("exam_id") String examId, @b_2("year_id") String yearId, @b_2("dist_id") String distId, @b_2("sub_id") String subId, @b_2("row") int rowId, @b_2("user_id") int uid);


    @d_2 @l("Question/today_exam_list")
    k.b_2<TExamListResponse> getTodayExamList(@h_2("x-api-key") String apiKey, @b_2("user_id") int uid, @b_2("course_id") int cId);

    /**
     * exam_id is an int here but a string in getTodayExamSummaryTest.
     */
    @d_2 @l("Question/today_exam")
    k.b_2<TExamQuestResponse> getTodayExam(@h_2("x-api-key") String apiKey, @b_2("exam_id") int examId);

    @d_2 @l("Exams/get_today_exam_summary_test")
    k.b_2<TExamHistory_Response> getTodayExamSummaryTest(@h_2("x-api-key") String apiKey, @b_2("exam_id") String examId, @b_2("user_id") int uid);

    /**
     * time is sent as a long. exam_id is a string and comes last; in getTodayExamSummaryNew it is
     * an int placed before result.
     */
    @d_2 @l("Exams/get_summary_practice_exam")
    k.b_2<PracticeSummeryResponse> getPracticeExamSummary(@h_2("x-api-key") String apiKey, @b_2("id") int uid, @b_2("time") long timemilli, @b_2("attend_qs") int attendQs, @b_2("miss_qs") int missQs, @b_2("correct_ans") int correctAns, @b_2("wrong_ans") int wrongAns, @b_2("result") String result, @b_2("exam_type") int examType, @b_2("exam_id") String examId);

    @d_2 @l("Question/get_today_exam_summary")
    k.b_2<PracticeSummeryResponse> getTodayExamSummaryNew(@h_2("x-api-key") String apiKey, @b_2("id") int uid, @b_2("time") long timemilli, @b_2("attend_qs") int attendQs, @b_2("miss_qs") int missQs, @b_2("correct_ans") int correctAns, @b_2("wrong_ans") int wrongAns, @b_2("exam_id") int examId, @b_2("result") String result, @b_2("exam_type") int examType);

    /**
     * The parent calls send the user under "id" and the sub calls send it under "user_id", so
     * these keys are not interchangeable.
     */
    @d_2 @l("Exams/get_summary_parent")
    k.b_2<PrSummerySubDetails_Response> getSummaryParent(@h_2("x-api-key") String apiKey, @b_2("exam_id") String examId, @b_2("id") int uid);

    @d_2 @l("Exams/get_summary_sub")
    k.b_2<PrSummerySubDetails_Response> getSummarySub(@h_2("x-api-key") String apiKey, @b_2("exam_id") String examId, @b_2("parent_id") int parentId, @b_2("user_id") int uid);

    @d_2 @l("Exams/get_summary_parent_details")
    k.b_2<PrSummeryDetails_Response> getSummaryParentDetails(@h_2("x-api-key") String apiKey, @b_2("exam_id") String examId, @b_2("top_parent") int topParent, @b_2("id") int uid);

    @d_2 @l("Exams/get_summary_sub_details")
    k.b_2<PrSummeryDetails_Response> getSummarySubDetails(@h_2("x-api-key") String apiKey, @b_2("exam_id") String examId, @b_2("sub_id") int subId, @b_2("user_id") int uid);


    /**
     * getDalmerixNotes posts to this same path without user_id and course_id, and parses the reply as
     * Pq_Questions_Response.
     */
    @d_2 @l("Question/get_dalmerix")
    k.b_2<DALMERIXResponse> getDalmerix(@h_2("x-api-key") String apiKey, @b_2("subject") int subjectId, @b_2("class") int classId, @b_2("row") int rowId, @b_2("status") int status, @b_2("user_id") int uid, @b_2("course_id") int cId);


    @d_2 @l("Question/get_dalmerix")
    k.b_2<Pq_Questions_Response> getDalmerixNotes(@h_2("x-api-key") String apiKey, @b_2("subject") int subjectId, @b_2("class") int classId, @b_2("row") int rowId, @b_2("status") int status);

    /**
     * The model questions and model exam calls send the same fields and share
     * StudyMaterialResponse.
     */
    @d_2 @l("Question/get_model_questions")
    k.b_2<StudyMaterialResponse> getModelQuestions(@h_2("x-api-key") String apiKey, @b_2("course_id") int courseId, @b_2("user_id") int uid);

    @d_2 @l("Question/get_model_exam")
    k.b_2<StudyMaterialResponse> getModelExam(@h_2("x-api-key") String apiKey, @b_2("course_id") int courseId, @b_2("user_id") int uid);


    /*Institute Gallery*/
    @d_2 @l("Question/get_institute_gallery")
    k.b_2<MyInsti_Gallery_Response> getInstituteGallery(@h_2("x-api-key") String apiKey, @b_2("album_id") int albumId);

    @d_2 @l("Question/get_institute_album")
    k.b_2<MyInsti_Album_Response> getInstituteAlbum(@h_2("x-api-key") String apiKey, @b_2("institute_id") int id);


    /**
     * This shares its path with getQuestion but sends a different field set.
     */
    @d_2 @l("Question/get_question")
    k.b_2<Pq_Questions_Response> getLevelQuestions(@h_2("x-api-key") String apiKey, @b_2("subject") int subject, @b_2("level") int mode, @b_2("row") int row);
}
