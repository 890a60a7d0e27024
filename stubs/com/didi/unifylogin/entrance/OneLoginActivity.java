// Stand-in for the sign-in SDK's login screen. The passport server can't be had here: the
// in-memory LoginStore is its account store, and a ticket is issued for the phone number typed
// in. The login then goes through the SDK's own presenter (LoginBasePresenter), which saves it and
// ends the screen; a screen that ends with a driver logged in tells the login listeners in
// ListenerManager.
package com.didi.unifylogin.entrance;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.didi.unifylogin.api.ILoginConfigApi;
import com.didi.unifylogin.api.LoginPreferredConfig;
import com.didi.unifylogin.base.model.FragmentMessenger;
import com.didi.unifylogin.base.net.pojo.response.BaseLoginSuccessResponse;
import com.didi.unifylogin.base.presenter.LoginBasePresenter;
import com.didi.unifylogin.base.view.ability.ILoginBaseFragment;
import com.didi.unifylogin.listener.ListenerManager;
import com.didi.unifylogin.listener.LoginListeners;
import com.didi.unifylogin.store.LoginStore;
import com.didi.unifylogin.utils.LoginState;

import java.util.UUID;

public class OneLoginActivity extends Activity implements ILoginBaseFragment {
    private final FragmentMessenger messenger = new FragmentMessenger();
    private LoginState state = LoginState.STATE_INPUT_PHONE;
    private LoginBasePresenter<OneLoginActivity> presenter;
    public EditText phoneView;
    public Button loginButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if (LoginPreferredConfig.getLoginType() != 0) {
            setTheme(LoginPreferredConfig.getLoginType());
        }
        super.onCreate(savedInstanceState);
        presenter = new LoginBasePresenter<>(this, this);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        phoneView = new EditText(this);
        phoneView.setHint("手机号");
        layout.addView(phoneView);
        loginButton = new Button(this);
        loginButton.setText("登录");
        loginButton.setOnClickListener(v -> login(phoneView.getText().toString().trim()));
        layout.addView(loginButton);
        for (ILoginConfigApi.Law law : LoginPreferredConfig.getLawList()) {
            if (law != null) {
                TextView lawView = new TextView(this);
                lawView.setText(law.getText());
                lawView.setTextColor(law.getColor());
                layout.addView(lawView);
            }
        }
        setContentView(layout);
    }

    private void login(String phone) {
        if (TextUtils.isEmpty(phone)) {
            return;
        }
        BaseLoginSuccessResponse response = new BaseLoginSuccessResponse();
        response.ticket = UUID.randomUUID().toString();
        response.uid = phone;
        response.phone = phone;
        presenter.handleLoginSuccess(response);
    }

    @Override
    public boolean needQueryActions() {
        return true;
    }

    @Override
    public void finishWithResult(int resultCode) {
        setResult(resultCode);
        String token = LoginStore.getInstance().getToken();
        if (resultCode == RESULT_OK && !TextUtils.isEmpty(token)) {
            for (LoginListeners.LoginListener listener : ListenerManager.getLoginListeners()) {
                listener.onSuccess(token);
            }
        }
        finish();
    }

    @Override
    public void showLoading(String text) {
        loginButton.setEnabled(false);
    }

    @Override
    public LoginState getNowState() {
        return state;
    }

    @Override
    public void showState(LoginState state) {
        this.state = state;
    }

    @Override
    public void setHideSelf(boolean hide) {
    }

    @Override
    public FragmentMessenger getMessenger() {
        return messenger;
    }
}
