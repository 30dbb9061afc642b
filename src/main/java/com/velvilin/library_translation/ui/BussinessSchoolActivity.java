/*
 * Plain activity that only inflates activity_bussiness_school; it has no presenter, data loading
 * or listeners.
 */
package com.velvilin.library_translation.ui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.velvilin.library_translation.R;

public class BussinessSchoolActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bussiness_school);
    }
}
