package com.peltelin.driver.app;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.peltelin.driver.R;

/**
 * The launcher Activity: the app's home.
 */
public class HomeActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
    }
}
