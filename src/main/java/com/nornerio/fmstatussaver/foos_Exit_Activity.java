package com.nornerio.fmstatussaver;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Opened by back on the start and how-to screens. Yes closes every screen of the app's task, No
 * returns to the screen underneath.
 */
public class foos_Exit_Activity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_foos_exit);
        findViewById(R.id.btnExitYes).setOnClickListener(v -> finishAffinity());
        findViewById(R.id.btnExitNo).setOnClickListener(v -> finish());
    }
}
