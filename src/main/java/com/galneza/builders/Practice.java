/*
 * Runs a practice mode that walks through the 706 stored questions in id order, from 1 up, and
 * keeps no score. start() advances currentQuestion, chooses a random rotation, loads that row
 * through DBHelper, fills the question and four option views, and keeps the question and answer
 * text in que and ans. Each CheckOPtionN handler compares its option's text with ans and opens a
 * dialog that cannot be cancelled; its OK button dismisses the dialog and calls start() again, so
 * every answer leads to the next question. gossd lets the user jump to any id from 1 to 706.
 * Banner and interstitial ads follow the activity lifecycle.
 */
package com.galneza.builders;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.purplebrain.adbuddiz.sdk.AdBuddiz;
import com.startapp.android.publish.StartAppAd;

import java.util.List;
import java.util.Random;

/**
 * Activity for practice mode; currentQuestion, rotation, que and ans together describe the
 * question now on screen and are rewritten by each start() call.
 */
public class Practice extends Activity {
    /**
     * Four animations are loaded from the same resource so that each option view gets its own
     * Animation instance.
     */
    Animation myAnimation;
    Animation myAnimation1;
    Animation myAnimation2;
    Animation myAnimation3;
    DBHelper dbHelper;
    TextView question, progressText, op1, op2, op3, op4;
    /**
     * Question text and correct answer of the shown question; the dialogs display both, and
     * grading compares option text with ans.
     */
    String que, ans;
    /**
     * Value from 0 to 3, set by generatenumber() at the start of each start() call, which picks
     * one of the four option orders.
     */
    int rotation;
    public static int questionNumberN;
    List<Integer> list;
    EditText editText;
    private AdView mAdView;
    private StartAppAd startAppAd = new StartAppAd(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pract);
        myAnimation = AnimationUtils.loadAnimation(this, R.anim.slide_in_from_bottom);
        myAnimation1 = AnimationUtils.loadAnimation(this, R.anim.slide_in_from_bottom);
        myAnimation2 = AnimationUtils.loadAnimation(this, R.anim.slide_in_from_bottom);
        myAnimation3 = AnimationUtils.loadAnimation(this, R.anim.slide_in_from_bottom);

        question = findViewById(R.id.questiontxt);
        progressText = findViewById(R.id.QNWa);
        op1 = findViewById(R.id.option1);
        op2 = findViewById(R.id.option2);
        op3 = findViewById(R.id.option3);
        op4 = findViewById(R.id.option4);

        dbHelper = new DBHelper(this);
        editText = findViewById(R.id.editTextt);
        // Must run after the views and dbHelper are set up, because start() writes to them. currentQuestion
        // starts at 0, so this first call shows question 1.
        start();
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }

    /**
     * Called at the end of start(), so the options of each newly loaded question slide in from the
     * bottom.
     */
    public void animateOptions() {
        op1.startAnimation(myAnimation);
        op2.startAnimation(myAnimation1);
        op3.startAnimation(myAnimation2);
        op4.startAnimation(myAnimation3);
    }

    /**
     * Click handler for jumping to a question: it reads the number typed in editText, checks that
     * it is between 1 and 706, and otherwise shows a long toast and leaves the current question
     * unchanged.
     */
    public void gossd(View v) {
        String val = editText.getText().toString();
        // The empty check comes first, so parseInt is never given an empty string.
        if (val.equals("")) {
            Toast.makeText(Practice.this, "Please Enter Value Between 1-706", Toast.LENGTH_LONG).show();
        } else if (Integer.parseInt(val) > 706) {
            Toast.makeText(Practice.this, "Please Enter Value Less Than 706", Toast.LENGTH_LONG).show();
        } else if (Integer.parseInt(val) < 1) {
            Toast.makeText(Practice.this, "Please Enter Value Greater Than 1", Toast.LENGTH_LONG).show();
        } else {
            // Set one below the target because start() increments currentQuestion before loading. For example,
            // entering 25 sets currentQuestion to 24, and start() then shows question 25.
            currentQuestion = Integer.parseInt(val) - 1;
            start();
        }
    }

    @Override
    protected void onPause() {
        // Pauses the banner and the StartApp ad before the framework pause; onResume restores them
        // in the reverse order, after super.onResume().
        mAdView.pause();
        startAppAd.onPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        startAppAd.onResume();
        mAdView.resume();
    }

    /**
     * Called before the activity is destroyed.
     */
    @Override
    protected void onDestroy() {
        // Frees the banner view's resources before the activity is torn down.
        mAdView.destroy();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Back is handled without calling super: it shows an AdBuddiz ad and then starts
        // MainActivity with clear flags, instead of the default step back.
        AdBuddiz.setPublisherKey("YOUR_ADBUDDIZ_PUBLISHER_KEY");
        AdBuddiz.cacheAds(this);
        AdBuddiz.showAd(this);
        Intent in = new Intent(this, MainActivity.class);
        in.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        in.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(in);
        // Called right after startActivity so the slide animations apply to this transition to
        // MainActivity.
        overridePendingTransition(R.anim.slide_in_from_bottom, R.anim.slide_out_to_top);
    }

    /**
     * nextInt(4) gives 0, 1, 2 or 3 with equal chance, and each value matches exactly one branch
     * in start().
     */
    public void generatenumber() {
        Random rand = new Random();
        rotation = rand.nextInt(4);
    }

    /**
     * Id of the question on screen, counted from 1; it stays 0 until the first start() call.
     */
    int currentQuestion = 0;

    /**
     * Moves to the next question id and redraws the screen from its database row; once
     * currentQuestion goes past 706, nothing on screen changes and the last question stays shown.
     */
    public void start() {
        currentQuestion++;
        generatenumber();
        if (currentQuestion <= 706) {
            // Shows an interstitial on questions 7, 14, 21 and so on up to 700; loadAd is called
            // after showAd to request the next one.
            if (currentQuestion % 7 == 0) {
                startAppAd.showAd(); // show the ad
                startAppAd.loadAd();
            }
            // The id is passed as a decimal string, so question 25 is looked up as "25".
            TableCurrentAffairs a = dbHelper.getTableCurrentAffairs(String.valueOf(currentQuestion));
            question.setText(a.getQuestion());
            // The options are always a cyclic shift of the stored order: rotation = k moves each option
            // k places to the right. Grading compares text, so position does not matter.
            if (rotation == 0) {
                op1.setText(a.getOption1());
                op2.setText(a.getOption2());
                op3.setText(a.getOption3());
                op4.setText(a.getOption4());
            }
            // For example, rotation 1 puts stored option 4 in the first slot and stored option 1
            // in the second.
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
            // Shows progress against the fixed total, for example "25/706".
            progressText.setText(currentQuestion + "/706");
            que = a.getQuestion();
            ans = a.getAnswer();
            // Animation runs after all four texts are set, so the options slide in already showing
            // their new text.
            animateOptions();

        }
    }

    /**
     * Click handler for the first option: String.equals means the option text must match the
     * stored answer exactly, including case and spaces. A match opens the dialog layout, and
     * anything else opens the wrong layout; both show the question and the correct answer.
     */
    public void CheckOPtion1(View v) {
        if (op1.getText().toString().equals(ans)) {
            final Dialog d = new Dialog(this);
            // A dialog that cannot be cancelled closes only through its OK button, so start()
            // always runs before the user sees the next question.
            d.setCancelable(false);
            d.setContentView(R.layout.dialog);
            TextView q = d.findViewById(R.id.TrueQuestion);
            TextView a = d.findViewById(R.id.TrueAns);
            q.setText(que);
            ImageView dialogButton = d.findViewById(R.id.dialogButtonOK);
            dialogButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Dismissed before start() so the dialog is gone when the next question's
                    // views and animations update.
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
     * Same flow as CheckOPtion1 for the second option: the setup calls come in a different order
     * but all finish before show().
     */
    public void CheckOPtion2(View v) {
        if (op2.getText().toString().equals(ans)) {
            final Dialog d = new Dialog(Practice.this);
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
            final Dialog d = new Dialog(Practice.this);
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
     * Same flow as CheckOPtion1 for the third option.
     */
    public void CheckOPtion3(View v) {
        if (op3.getText().toString().equals(ans)) {
            final Dialog d = new Dialog(Practice.this);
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
            final Dialog d = new Dialog(Practice.this);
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
            final Dialog d = new Dialog(Practice.this);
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
            final Dialog d = new Dialog(Practice.this);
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
