/*
 * Shows the score of the quiz that just ended, read from static fields on Quiz, and sends Back to
 * the launcher rather than to the finished quiz.
 */
package com.galneza.builders;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

/**
 * Shows the score of the quiz that just ended, for example "7/10".
 */
public class ResultW extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.result);
        TextView score = findViewById(R.id.score);
        // Both values are read once here, so Quiz must have set them before starting this screen.
        score.setText(Quiz.TotalWon_Count + "/" + Quiz.questionNumberN);
    }

    @Override
    public void onBackPressed() {
        // Back does not call super, so this screen is not simply finished; the launcher starts
        // instead, with flags to clear the screens above it.
        Intent in = new Intent(this, MainActivity.class);
        in.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        in.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(in);
    }
}
