/*
 * Part of the stand-in for the app's API server (see ApiStub): the learning and practice modes.
 * Their calls are all served elsewhere (get_pq_questions and get_pq_subwise_questions by PqRoutes,
 * get_question by QnaRoutes, get_dalmerix by DalmerixRoutes), so nothing is registered here.
 */
package stubs;

public class ModeRoutes {
    public static void register(ApiStub stub) {
    }
}
