/*
 * Phone sign-in through SMSSDK: the code button requests an SMS code and the login button submits
 * phone and code. Both first reject a phone that fails RegexUtils.isMobileExact. Results arrive in
 * eventHandler, which moves them onto the main thread. A sent code starts a 60-second countdown on
 * the code button. A verified code stores a masked phone under "user_phone", sets RESULT_OK and
 * closes the screen. The handler is registered in initView and unregistered in onDestroy, which
 * also cancels the timer.
 */
package com.raldania.remotecontrol.ui.activity;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import cn.smssdk.EventHandler;
import cn.smssdk.SMSSDK;

import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.raldania.remotecontrol.Constants;
import com.raldania.remotecontrol.R;

public class LoginActivity extends BaseActivity implements View.OnClickListener {

    private EditText phoneEt;
    private EditText codeEt;
    private TextView codeBtn;
    private TextView loginBtn;
    private String verifyPhone;

    @Override
    protected void initView() {
        // Draws under the status bar. With the transparent toolbar colour and white back icon
        // below, the toolbar sits over the layout's background.
        setImmersiveStatus();
        phoneEt = findViewById(R.id.phone_et);
        codeEt = findViewById(R.id.code_et);
        codeBtn = findViewById(R.id.code_btn);
        loginBtn = findViewById(R.id.login_btn);

        codeBtn.setOnClickListener(this);
        loginBtn.setOnClickListener(this);

        // Paired with the unregister in onDestroy.
        SMSSDK.registerEventHandler(eventHandler);
    }

    @Override
    public void onClick(View v) {
        final String phone = phoneEt.getText().toString();
        // Checked before the switch, so the rule applies to both buttons.
        if (!RegexUtils.isMobileExact(phone)) {
            ToastUtils.showLong("请输入正确的手机号");
            return;
        }
        switch (v.getId()) {
            case R.id.code_btn:
                getCode(phone);
                break;
            case R.id.login_btn:
                String code = codeEt.getText().toString();
                if (TextUtils.isEmpty(code)) {
                    ToastUtils.showLong("验证码不能为空");
                    return;
                }
                login(phone, code);
                break;
        }
    }

    private void login(String phone, String code) {
        verifyPhone = phone;
        SMSSDK.submitVerificationCode("86", phone, code);
    }

    private void getCode(String phone) {
        SMSSDK.getVerificationCode("86", phone);
    }

    EventHandler eventHandler = new EventHandler() {

        @Override
        public void afterEvent(int event, int result, Object data) {
            // The callback's arguments are copied into a Message for a Handler on the main looper,
            // so the toasts, the timer start and finish all run on the main thread.
            Message msg = new Message();
            msg.arg1 = event;
            msg.arg2 = result;
            msg.obj = data;
            Handler handler = new Handler(Looper.getMainLooper(), new Handler.Callback() {
                @Override
                public boolean handleMessage(Message msg) {
                    int event = msg.arg1;
                    int result = msg.arg2;
                    Object data = msg.obj;
                    if (event == SMSSDK.EVENT_GET_VERIFICATION_CODE) {
                        if (result == SMSSDK.RESULT_COMPLETE) {
                            ToastUtils.showLong("验证码发送成功");
                            mTimer.start();
                        } else {
                            // On failure the data is cast to Throwable and only logged; nothing is
                            // shown to the user.
                            Throwable throwable = (Throwable) data;
                            throwable.printStackTrace();
                        }
                    } else if (event == SMSSDK.EVENT_SUBMIT_VERIFICATION_CODE) {
                        if (result == SMSSDK.RESULT_COMPLETE) {
                            // The phone is the one submitted in login, whatever the field holds
                            // now. For "13812345678", 0..3 gives "138" and 7..11 gives "5678", so
                            // "138****5678" is stored.
                            String phoneNew = verifyPhone.substring(0, 3) + "****" + verifyPhone.substring(7, 11);
                            SPUtils.getInstance().put(Constants.KEY_USER_PHONE, phoneNew);
                            setResult(RESULT_OK);
                            finish();
                        } else {
                            ToastUtils.showLong("验证码错误");
                            Throwable throwable = (Throwable) data;
                            throwable.printStackTrace();
                        }
                    }
                    // Returning false also lets the Handler's own handleMessage run, which does
                    // nothing for a plain Handler.
                    return false;
                }
            });

            handler.sendMessage(msg);
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        SMSSDK.unregisterEventHandler(eventHandler);
        if (mTimer != null) {
            mTimer.cancel();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    /** 透明nav栏背景 */
    @Override
    protected int provideNavBgColor() {
        return Color.TRANSPARENT;
    }

    @Override
    protected int provideNavIcon() {
        return R.drawable.btn_return_white;
    }

    /**
     * Counts 60000 ms in 1000 ms steps; with 59000 ms left the button shows "59s". The button
     * stays disabled until onFinish restores the R.string.get_code label.
     */
    private CountDownTimer mTimer = new CountDownTimer(60 * 1000, 1000) {

        @Override
        public void onTick(long millisUntilFinished) {
            codeBtn.setText(String.format("%ds", millisUntilFinished / 1000));
            codeBtn.setEnabled(false);
        }

        @Override
        public void onFinish() {
            codeBtn.setText(R.string.get_code);
            codeBtn.setEnabled(true);
        }
    };
}
