package com.peltelin.driver.app;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.didi.sdk.business.api.DriverInfo;
import com.didi.sdk.business.core.home.HHHomeListAdapter;
import com.didi.unifylogin.api.OneLoginFacade;
import com.peltelin.driver.R;
import com.peltelin.driver.util.NotificationPermissionManager;

/**
 * The launcher Activity: the app's home.
 */
public class HomeActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        // the home list: the home messages, the newest first
        RecyclerView homeList = findViewById(R.id.home_list);
        homeList.setLayoutManager(new LinearLayoutManager(this));
        homeList.setAdapter(new HHHomeListAdapter());
        // a driver who isn't logged in logs in first, through the login SDK
        if (!DriverInfo.getInstance().isEnabled()) {
            OneLoginFacade.getActionApi().startOneLogin(this);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // from Android 13 on, the driver is asked to allow notifications, again 30 days after a no
        NotificationPermissionManager.requestPermission();
    }
}
