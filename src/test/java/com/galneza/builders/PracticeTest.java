/*
 * Drives the Practice screen through Robolectric and compares what it shows with rows read
 * straight from DBHelper. setUp builds and starts a fresh Practice for each test and opens a
 * DBHelper on it as the source of expected values. The tests cover the first question and its
 * option order, the range checks on the go box, the dialog for right and wrong answers, and the
 * back key. answer is static so that QuizTest can reuse it on Quiz, which uses the same option
 * ids.
 */
package com.galneza.builders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PracticeTest {
    ActivityController<Practice> controller;
    Practice practice;
    DBHelper dbHelper;

    @Before
    public void setUp() {
        // setup runs create, start and resume, so the first question is already shown.
        controller = Robolectric.buildActivity(Practice.class).setup();
        practice = controller.get();
        dbHelper = new DBHelper(practice);
    }

    String text(int id) {
        return ((TextView) practice.findViewById(id)).getText().toString();
    }

    @Test
    public void opensAtQuestionOneWithRotatedOptions() {
        TableCurrentAffairs a = dbHelper.getTableCurrentAffairs("1");
        assertEquals("1/706", text(R.id.QNWa));
        assertEquals(a.getQuestion(), text(R.id.questiontxt));
        List<String> shown = Arrays.asList(text(R.id.option1), text(R.id.option2), text(R.id.option3),
                text(R.id.option4));
        // Collects the four cyclic rotations of the stored order; rotating [a,b,c,d] by 1 gives
        // [d,a,b,c], so the shown options may be shifted but not otherwise shuffled.
        List<List<String>> rotations = new ArrayList<>();
        for (int k = 0; k < 4; k++) {
            // A fresh list is needed each time, since rotate changes it in place.
            List<String> stored = Arrays.asList(a.getOption1(), a.getOption2(), a.getOption3(), a.getOption4());
            Collections.rotate(stored, k);
            rotations.add(stored);
        }
        assertTrue(shown.toString(), rotations.contains(shown));
    }

    @Test
    public void goJumpsOnlyToNumbersFromOneTo706() {
        EditText box = practice.findViewById(R.id.editTextt);
        String[][] rejected = {{"", "Please Enter Value Between 1-706"},
                {"800", "Please Enter Value Less Than 706"}, {"0", "Please Enter Value Greater Than 1"}};
        // Each rejected value must raise its own toast and leave the counter at question 1.
        for (String[] value : rejected) {
            box.setText(value[0]);
            practice.findViewById(R.id.go).performClick();
            assertEquals(value[1], ShadowToast.getTextOfLatestToast());
            assertEquals("1/706", text(R.id.QNWa));
        }
        box.setText("25");
        practice.findViewById(R.id.go).performClick();
        assertEquals("25/706", text(R.id.QNWa));
        assertEquals(dbHelper.getTableCurrentAffairs("25").getQuestion(), text(R.id.questiontxt));
    }

    /**
     * Taps the option that holds answer, or one that does not, and returns the dialog it opens.
     */
    static Dialog answer(Activity activity, String answer, boolean right) {
        for (int option : new int[]{R.id.option1, R.id.option2, R.id.option3, R.id.option4}) {
            TextView view = activity.findViewById(option);
            // When right is true, the first option equal to answer is tapped; when it is false,
            // the first option that differs is tapped.
            if (view.getText().toString().equals(answer) == right) {
                view.performClick();
                break;
            }
        }
        // If no option matched, nothing was tapped and this is whatever dialog was shown last.
        return ShadowDialog.getLatestDialog();
    }

    void answerAndCheckDialog(String id, boolean right, String title) {
        TableCurrentAffairs a = dbHelper.getTableCurrentAffairs(id);
        Dialog d = answer(practice, a.getAnswer(), right);
        assertEquals(title, shadowOf(d).getTitle());
        // The dialog shows the question and its right answer whether the tap was right or wrong.
        assertEquals(a.getQuestion(), ((TextView) d.findViewById(R.id.TrueQuestion)).getText().toString());
        assertEquals(a.getAnswer(), ((TextView) d.findViewById(R.id.TrueAns)).getText().toString());
        d.findViewById(R.id.dialogButtonOK).performClick();
        // OK must dismiss the dialog.
        assertFalse(d.isShowing());
    }

    @Test
    public void answersOpenTheirDialogAndOkMovesOn() {
        answerAndCheckDialog("1", true, "Your Answer is true");
        assertEquals("2/706", text(R.id.QNWa));
        // A wrong answer still moves on by one question.
        answerAndCheckDialog("2", false, "Sorry This is Wrong");
        assertEquals("3/706", text(R.id.QNWa));
    }

    @Test
    public void backOpensMainActivity() {
        practice.onBackPressed();
        assertEquals(new ComponentName(practice, MainActivity.class),
                shadowOf(practice).getNextStartedActivity().getComponent());
        // Runs the remaining lifecycle steps, so a throw from the pause, stop or destroy handling
        // of Practice also fails this test.
        controller.pause().stop().destroy();
    }
}
