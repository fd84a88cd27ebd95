/*
 * Follows the app's screens through Robolectric: from MainActivity to Practice and Level, and from
 * the ten-question button of Level through a full Quiz to ResultW and back to MainActivity. next
 * reads the intent each screen started and asserts its target. That intent then builds the
 * following screen, so each step runs as the app would launch it.
 */
package com.galneza.builders;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class QuizTest {
    static Intent next(Activity from, Class<?> expected) {
        // Each call takes the next started intent off the shadow's queue, so successive calls see
        // successive launches.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(new ComponentName(from, expected), intent.getComponent());
        return intent;
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void mainActivityOpensPracticeAndLevel() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.practice).performClick();
        Practice practice = Robolectric.buildActivity(Practice.class, next(main, Practice.class)).setup().get();
        assertEquals("1/706", text(practice, R.id.QNWa));
        main.findViewById(R.id.quiz).performClick();
        next(main, Level.class);
    }

    @Test
    public void quizOfTenCountsRightAnswersAndEndsOnResult() {
        Level level = Robolectric.buildActivity(Level.class).setup().get();
        level.findViewById(R.id.level10).performClick();
        Quiz quiz = Robolectric.buildActivity(Quiz.class, next(level, Quiz.class)).setup().get();
        Set<String> questions = new HashSet<>();
        for (int n = 1; n <= 10; n++) {
            assertEquals(n + "/10", text(quiz, R.id.QNWa));
            questions.add(text(quiz, R.id.questiontxt));
            // quiz.ans is taken as the text of the right option, and only question 2 is answered
            // wrong.
            PracticeTest.answer(quiz, quiz.ans, n != 2).findViewById(R.id.dialogButtonOK).performClick();
            // The expected count is 1 after question 1 and still 1 after the wrong question 2.
            // After that it is n-1, for example 2 after question 3 and 9 after question 10.
            assertEquals(n == 1 ? 1 : n - 1, Quiz.TotalWon_Count);
        }
        // Ten distinct texts means no question repeated within the quiz.
        assertEquals(10, questions.size());
        Intent toResult = next(quiz, ResultW.class);
        // Clearing the task takes both flags, so the finished quiz does not stay behind the result.
        int clearTask = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK;
        assertEquals(clearTask, toResult.getFlags() & clearTask);
        ResultW result = Robolectric.buildActivity(ResultW.class, toResult).setup().get();
        // The score reads right answers over questions asked: 9 of 10.
        assertEquals("9/10", text(result, R.id.score));
        result.onBackPressed();
        next(result, MainActivity.class);
    }
}
