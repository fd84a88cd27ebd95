package com.galneza.builders;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

/**
 * Launcher screen: opens Practice, or Level to choose the length of a Quiz.
 */
public class MainActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);
    }

    public void practice(View v) {
        startActivity(new Intent(this, Practice.class));
    }

    public void quiz(View v) {
        startActivity(new Intent(this, Level.class));
    }
}
