/*
 * Runs a scored quiz of questionNumberN questions, a count read from Level.questionNumber when the
 * activity is created. It draws them without repeats from a shuffled list of the ids 1 to 706.
 * start() reads the next id through arrayInput, loads the row through DBHelper, shows the options
 * in a random rotation, and keeps the question and answer in que and ans. Each CheckOPtionN
 * handler adds one to the static TotalWon_Count on a match and opens a dialog that cannot be
 * cancelled, and its OK button calls start(). The call after the last question opens ResultW.
 */
package com.galneza.builders;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.startapp.android.publish.StartAppAd;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

/**
 * Activity for the scored quiz; currentQuestion and arrayInput advance together, one per question,
 * and the static counters belong to the class, not to each instance.
 */
public class Quiz extends Activity {
    Animation myAnimation;
    Animation myAnimation1;
    Animation myAnimation2;
    Animation myAnimation3;
    DBHelper dbHelper;
    TextView question, progressText, op1, op2, op3, op4;
    String que, ans;
    /**
     * Value from 0 to 3, redrawn by generatenumber() on every start() call.
     */
    int rotation;
    /**
     * Both are public static: questionNumberN is set from Level.questionNumber in onCreate, and
     * TotalWon_Count counts correct answers and is reset to 0 in onCreate.
     */
    public static int questionNumberN, TotalWon_Count;
    /**
     * Question ids 1 to 706 in shuffled order; arrayInput walks through it from the front.
     */
    List<Integer> list;
    private AdView mAdView;
    private StartAppAd startAppAd = new StartAppAd(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.quiz);
        myAnimation = AnimationUtils.loadAnimation(this, R.anim.slide_in_from_bottom);
        // The four animations are different, but animateOptions() uses only myAnimation2 and myAnimation3.
        myAnimation1 = AnimationUtils.loadAnimation(this, R.anim.slide_in_from_top);
        myAnimation2 = AnimationUtils.loadAnimation(this, R.anim.slide_in_right);
        myAnimation3 = AnimationUtils.loadAnimation(this, R.anim.slide_in_left);
        // Resetting the count before the first question means each new quiz activity counts from
        // zero.
        TotalWon_Count = 0;
        // The length is read once here, so later changes to Level.questionNumber do not affect a
        // quiz that is already running.
        questionNumberN = Level.questionNumber;
        question = findViewById(R.id.questiontxt);
        progressText = findViewById(R.id.QNWa);
        op1 = findViewById(R.id.option1);
        op2 = findViewById(R.id.option2);
        op3 = findViewById(R.id.option3);
        op4 = findViewById(R.id.option4);

        dbHelper = new DBHelper(this);

        list = new ArrayList<Integer>();
        // Holds ids 1 through 706, each once. After the shuffle, reading it in order never repeats
        // a question.
        for (int i = 1; i <= 706; i++) {
            list.add(i);
        }
        // A fresh shuffle on each onCreate gives each quiz its own order of questions.
        Collections.shuffle(list);
        // Must come after the list is filled and shuffled, because start() reads list.get(0) on
        // this first call.
        start();
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }

    /**
     * op1 and op3 share the slide-from-right instance, and op2 and op4 share the slide-from-left
     * one, so the options come in from alternating sides.
     */
    public void animateOptions() {
        op1.startAnimation(myAnimation2);
        op2.startAnimation(myAnimation3);
        op3.startAnimation(myAnimation2);
        op4.startAnimation(myAnimation3);
    }

    /**
     * Sets rotation to a value from 0 to 3 with equal chance; each value matches exactly one
     * branch in start().
     */
    public void generatenumber() {
        Random rand = new Random();
        rotation = rand.nextInt(4);
    }

    @Override
    protected void onPause() {
        mAdView.pause();
        startAppAd.onPause();
        super.onPause();
    }

    @Override
    public void onBackPressed() {
        // The StartApp ad is told about the back press before super.onBackPressed(), which
        // finishes this activity.
        startAppAd.onBackPressed(); // triggering the ad
        super.onBackPressed();
    }

    @Override
    protected void onResume() {
        super.onResume();
        startAppAd.onResume();
        mAdView.resume();
    }

    @Override
    protected void onDestroy() {
        mAdView.destroy();
        super.onDestroy();
    }

    /**
     * Number of questions shown so far in this quiz, counted from 1; it is 0 before the first
     * start() call.
     */
    int currentQuestion = 0;

    /**
     * Index into list; starting at -1 means the first increment reads list.get(0). While questions
     * are shown, it always equals currentQuestion - 1.
     */
    int arrayInput = -1;

    /**
     * Either loads the next question or, after the last one, opens the result screen.
     */
    public void start() {
        currentQuestion++;
        generatenumber();
        // With questionNumberN = 10, questions appear while currentQuestion is 1 to 10, and the 11th call opens
        // ResultW.
        if (currentQuestion == questionNumberN + 1) {
            // NEW_TASK together with CLEAR_TASK clears the existing task before ResultW starts, so
            // back from ResultW does not come back to this quiz. NO_HISTORY keeps ResultW off the
            // stack once the user leaves it.
            Intent in = new Intent(Quiz.this, ResultW.class);
            in.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            in.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            in.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            in.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
            startActivity(in);
        } else {
            // Advanced only on this branch, so the index moves exactly once for each question
            // shown.
            arrayInput++;
            // Needs questionNumberN to be at most 706, the size of list.
            TableCurrentAffairs a = dbHelper.getTableCurrentAffairs(String.valueOf(list.get(arrayInput)));
            question.setText(a.getQuestion());
            // arrayInput + 1 equals currentQuestion here, so the interstitial appears on the 6th,
            // 12th, 18th question and so on of the quiz.
            if ((arrayInput + 1) % 6 == 0) {
                startAppAd.showAd(); // show the ad
                startAppAd.loadAd();
            }
            // The same cyclic rotations as Practice: rotation = k shifts the stored options k places to
            // the right.
            if (rotation == 0) {
                op1.setText(a.getOption1());
                op2.setText(a.getOption2());
                op3.setText(a.getOption3());
                op4.setText(a.getOption4());
            }
            if (rotation == 1) {
                op1.setText(a.getOption4());
                op2.setText(a.getOption1());
                op3.setText(a.getOption2());
                op4.setText(a.getOption3());
            }
            if (rotation == 2) {
                op1.setText(a.getOption3());
                op2.setText(a.getOption4());
                op3.setText(a.getOption1());
                op4.setText(a.getOption2());
            }
            if (rotation == 3) {
                op1.setText(a.getOption2());
                op2.setText(a.getOption3());
                op3.setText(a.getOption4());
                op4.setText(a.getOption1());
            }
            // Progress against this quiz's length, for example "3/10" when questionNumberN is 10.
            progressText.setText(currentQuestion + "/" + questionNumberN);
            que = a.getQuestion();
            ans = a.getAnswer();
            // Runs after the texts are set, so the options slide in already showing the new
            // question.
            animateOptions();
        }
    }

    /**
     * Click handler for the first option: an exact String.equals match with ans adds one to
     * TotalWon_Count and opens the dialog layout, and any other text opens the wrong layout.
     * Either way, the OK button calls start() to move on.
     */
    public void CheckOPtion1(View v) {
        if (op1.getText().toString().equals(ans)) {
            // The point is counted when the option is tapped, before the dialog opens, so the
            // total is already up to date when start() later opens ResultW.
            TotalWon_Count = TotalWon_Count + 1;
            final Dialog d = new Dialog(this);
            // A dialog that cannot be cancelled closes only through OK, so start() always runs
            // after an answer is given.
            d.setCancelable(false);
            d.setContentView(R.layout.dialog);
            TextView q = d.findViewById(R.id.TrueQuestion);
            TextView a = d.findViewById(R.id.TrueAns);
            q.setText(que);
            ImageView dialogButton = d.findViewById(R.id.dialogButtonOK);
            dialogButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    d.dismiss();
                    start();
                }
            });
            a.setText(ans);
            d.setTitle("Your Answer is true");
            d.show();
        } else {
            final Dialog d = new Dialog(this);
            d.setContentView(R.layout.wrong);
            d.setCancelable(false);
            TextView q = d.findViewById(R.id.TrueQuestion);
            TextView a = d.findViewById(R.id.TrueAns);
            q.setText(que);
            ImageView dialogButton = d.findViewById(R.id.dialogButtonOK);
            dialogButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    d.dismiss();
                    start();
                }
            });
            a.setText(ans);
            d.setTitle("Sorry This is Wrong");
            d.show();
        }
    }

    /**
     * Same flow as CheckOPtion1 for the second option, including the score increment on a match.
     */
    public void CheckOPtion2(View v) {
        if (op2.getText().toString().equals(ans)) {
            TotalWon_Count = TotalWon_Count + 1;
            final Dialog d = new Dialog(Quiz.this);
            d.setContentView(R.layout.dialog);
            d.setCancelable(false);
            TextView q = d.findViewById(R.id.TrueQuestion);
            TextView a = d.findViewById(R.id.TrueAns);
            q.setText(que);
            a.setText(ans);
            d.setTitle("Your Answer is true");
            ImageView dialogButton = d.findViewById(R.id.dialogButtonOK);
            dialogButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    d.dismiss();
                    start();
                }
            });
            d.show();
        } else {
            final Dialog d = new Dialog(Quiz.this);
            d.setContentView(R.layout.wrong);
            d.setCancelable(false);
            TextView q = d.findViewById(R.id.TrueQuestion);
            TextView a = d.findViewById(R.id.TrueAns);
            q.setText(que);
            a.setText(ans);
            ImageView dialogButton = d.findViewById(R.id.dialogButtonOK);
            dialogButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    d.dismiss();
                    start();
                }
            });
            d.setTitle("Sorry This is Wrong");
            d.show();
        }
    }

    /**
     * Same flow as CheckOPtion1 for the third option; the order of the setup calls differs, but
     * all finish before show().
     */
    public void CheckOPtion3(View v) {
        if (op3.getText().toString().equals(ans)) {
            TotalWon_Count = TotalWon_Count + 1;
            final Dialog d = new Dialog(Quiz.this);
            d.setContentView(R.layout.dialog);
            d.setCancelable(false);
            TextView q = d.findViewById(R.id.TrueQuestion);
            TextView a = d.findViewById(R.id.TrueAns);
            q.setText(que);
            ImageView dialogButton = d.findViewById(R.id.dialogButtonOK);
            dialogButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    d.dismiss();
                    start();
                }
            });
            a.setText(ans);
            d.setTitle("Your Answer is true");
            d.show();
        } else {
            final Dialog d = new Dialog(Quiz.this);
            d.setContentView(R.layout.wrong);
            d.setTitle("Sorry This is Wrong");
            d.setCancelable(false);
            ImageView dialogButton = d.findViewById(R.id.dialogButtonOK);
            dialogButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    d.dismiss();
                    start();
                }
            });
            TextView q = d.findViewById(R.id.TrueQuestion);
            TextView a = d.findViewById(R.id.TrueAns);
            q.setText(que);
            a.setText(ans);
            d.show();
        }
    }

    /**
     * Same flow as CheckOPtion1 for the fourth option.
     */
    public void CheckOPtion4(View v) {
        if (op4.getText().toString().equals(ans)) {
            TotalWon_Count = TotalWon_Count + 1;
            final Dialog d = new Dialog(Quiz.this);
            d.setContentView(R.layout.dialog);
            d.setCancelable(false);
            TextView q = d.findViewById(R.id.TrueQuestion);
            TextView a = d.findViewById(R.id.TrueAns);
            q.setText(que);
            ImageView dialogButton = d.findViewById(R.id.dialogButtonOK);
            dialogButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    d.dismiss();
                    start();
                }
            });
            a.setText(ans);
            d.setTitle("Your Answer is true");
            d.show();
        } else {
            final Dialog d = new Dialog(Quiz.this);
            d.setContentView(R.layout.wrong);
            d.setCancelable(false);
            ImageView dialogButton = d.findViewById(R.id.dialogButtonOK);
            dialogButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    d.dismiss();
                    start();
                }
            });
            TextView q = d.findViewById(R.id.TrueQuestion);
            TextView a = d.findViewById(R.id.TrueAns);
            q.setText(que);
            a.setText(ans);
            d.setTitle("Sorry This is Wrong");
            d.show();
        }
    }
}
