package com.galneza.builders;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

/**
 * Chooses how many questions the next Quiz asks. Each button's tag holds its length.
 */
public class Level extends Activity {
    public static int questionNumber;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.level);
    }

    public void level(View v) {
        questionNumber = Integer.parseInt(v.getTag().toString());
        startActivity(new Intent(this, Quiz.class));
    }
}
