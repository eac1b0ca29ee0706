/*
 * Tests the study material screen, which lists files for a type and course and opens a picked file
 * in Subjects_4. It reuses the row, started and loadedUrl helpers from SubjectsTest. The default
 * intent asks for type 0 with today's date, and the Exams button restarts the screen with type 1.
 * The isModelQuestions and isModelExam extras pick other lists, whose files load from other
 * folders.
 */
package com.alsavia.dayavision.Home.StudyMaterial;

import static com.alsavia.dayavision.Home.Subjects.SubjectsTest.loadedUrl;
import static com.alsavia.dayavision.Home.Subjects.SubjectsTest.row;
import static com.alsavia.dayavision.Home.Subjects.SubjectsTest.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.alsavia.dayavision.Home.Subjects.Subjects_4;
import com.alsavia.dayavision.PageNotFound;
import com.alsavia.dayavision.R;
import com.alsavia.dayavision.StubTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;

public class StudyMaterialsTest extends StubTestBase {

    /**
     * Builds the screen and pumps the looper until the adapter holds exactly this many rows. Any
     * other count times out after 10 seconds instead of passing.
     */
    private static StudyMaterials open(Intent intent, int rows) {
        StudyMaterials screen = Robolectric.buildActivity(StudyMaterials.class, intent).setup().get();
        waitFor(() -> screen.materialAdapter.materials.size() == rows);
        return screen;
    }

    @Test
    public void todaysMaterialsOpenInTheStudyFolderAndExamsReopenWithType1() {
        StudyMaterials materials = open(new Intent(), 2);
        // The date is checked only for its yyyy-MM-dd shape, so the test passes on whatever day it
        // runs.
        assertTrue(stub.requests.stream().anyMatch(f -> f.path.equals("Question/get_study_material")
                && f.getInt("type") == 0 && f.getInt("course_id") == COURSE_ID && f.get("date").matches("\\d{4}-\\d\\d-\\d\\d")));
        row(materials.findViewById(R.id.subjectsRV), 0).performClick();
        Intent file = started(materials, Subjects_4.class);
        // The default of true makes a missing extra fail this check. The URL suffix shows which
        // folder the viewer loaded from.
        assertFalse(file.getBooleanExtra("isModelExam", true));
        assertTrue(loadedUrl(file).endsWith("/model_questions/rivers.pdf"));

        materials.findViewById(R.id.exams).performClick();
        Intent exams = started(materials, StudyMaterials.class);
        assertEquals(1, exams.getIntExtra("type", 0));
        assertEquals("Exam paper", open(exams, 1).materialAdapter.materials.get(0).getHeading());
    }

    @Test
    public void modelQuestionsAndModelExams() {
        open(new Intent().putExtra("isModelQuestions", true), 2);
        StudyMaterials exams = open(new Intent().putExtra("isModelExam", true), 1);
        row(exams.findViewById(R.id.subjectsRV), 0).performClick();
        assertTrue(loadedUrl(started(exams, Subjects_4.class)).endsWith("/model_exam/me1.pdf"));
    }

    @Test
    public void noMaterialsOpensPageNotFound() {
        // The test expects no materials for type 9, and with none the screen must leave for
        // PageNotFound.
        StudyMaterials none = Robolectric.buildActivity(StudyMaterials.class, new Intent().putExtra("type", 9)).setup().get();
        assertEquals(PageNotFound.class.getName(), waitForStarted(none).getComponent().getClassName());
    }
}
