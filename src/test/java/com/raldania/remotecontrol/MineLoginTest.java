/*
 * Covers the Mine tab and the login flow around it. Login takes a phone number and an SMS code.
 * The successful login stores the number, masked, under user_phone. The Mine tab reads that key to
 * show the user name and to gate the message centre and settings. While that key is empty, both
 * open LoginActivity for a result. Settings toggles a stored message flag, and logging out clears
 * the phone.
 */
package com.raldania.remotecontrol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import ch.ielse.view.SwitchView;

import com.blankj.utilcode.util.SPUtils;
import com.raldania.remotecontrol.ui.activity.AboutActivity;
import com.raldania.remotecontrol.ui.activity.LoginActivity;
import com.raldania.remotecontrol.ui.activity.MainActivity;
import com.raldania.remotecontrol.ui.activity.MsgCenterActivity;
import com.raldania.remotecontrol.ui.activity.ProtocolActivity;
import com.raldania.remotecontrol.ui.activity.SettingActivity;
import com.raldania.remotecontrol.ui.activity.UserInfoActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

public class MineLoginTest extends AppTest {

    /**
     * Idling first lets a posted toast reach ShadowToast before it is read.
     */
    private static String lastToast() {
        idle();
        // utilcodex shows its text in a view of its own.
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString();
    }

    /**
     * Builds MainActivity and switches to tab 3, the Mine tab.
     */
    private MainActivity mineTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        MainActivityTest.selectTab(main, 3);
        return main;
    }

    @Test
    public void signInFromTheMineTab() {
        MainActivity main = mineTab();
        assertEquals("v1.0.0", text(main, R.id.version_tv));
        assertEquals(app.getString(R.string.un_login), text(main, R.id.user_name_tv));
        main.findViewById(R.id.login_area_btn).performClick();
        // Login is started for a result, so the test builds it from that intent and later hands
        // its result back by hand.
        ShadowActivity.IntentForResult request = shadowOf(main).getNextStartedActivityForResult();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, request.intent).setup().get();

        ((EditText) login.findViewById(R.id.phone_et)).setText("13812345678");
        login.findViewById(R.id.code_btn).performClick();
        assertEquals("验证码发送成功", lastToast());
        // The sent code shows up only in the log, as the last six characters of the newest entry
        // under the SMSSDK tag.
        List<ShadowLog.LogItem> sms = ShadowLog.getLogsForTag("SMSSDK");
        String message = sms.get(sms.size() - 1).msg;
        TextView codeBtn = login.findViewById(R.id.code_btn);
        assertFalse(codeBtn.isEnabled());
        // During the countdown the button is disabled and shows a number of seconds. After 61
        // seconds it is enabled again with its normal label.
        assertTrue(codeBtn.getText().toString().matches("\\d+s"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertTrue(codeBtn.isEnabled());
        assertEquals(app.getString(R.string.get_code), codeBtn.getText().toString());

        ((EditText) login.findViewById(R.id.code_et)).setText(message.substring(message.length() - 6));
        login.findViewById(R.id.login_btn).performClick();
        idle();
        assertTrue(login.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
        // The stored value keeps the first three and last four of the eleven digits and masks the
        // middle four.
        assertEquals("138****5678", SPUtils.getInstance().getString("user_phone"));
        // receiveResult passes Login's result to main, which then shows the masked number.
        shadowOf(main).receiveResult(request.intent, shadowOf(login).getResultCode(), shadowOf(login).getResultIntent());
        assertEquals("138****5678", text(main, R.id.user_name_tv));
    }

    @Test
    public void phoneAndCodeAreChecked() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        EditText phone = login.findViewById(R.id.phone_et);
        // Ten digits is one digit short, so the code button refuses and no SMS entry is logged.
        phone.setText("1381234567");
        login.findViewById(R.id.code_btn).performClick();
        assertEquals("请输入正确的手机号", lastToast());
        assertTrue(ShadowLog.getLogsForTag("SMSSDK").isEmpty());

        phone.setText("13812345678");
        login.findViewById(R.id.login_btn).performClick();
        assertEquals("验证码不能为空", lastToast());
        login.findViewById(R.id.code_btn).performClick();
        String message = ShadowLog.getLogsForTag("SMSSDK").get(0).msg;
        String code = message.substring(message.length() - 6);
        ((EditText) login.findViewById(R.id.code_et)).setText(code.equals("000000") ? "111111" : "000000");
        login.findViewById(R.id.login_btn).performClick();
        assertEquals("验证码错误", lastToast());
        assertFalse(login.isFinishing());
        // A failed check stores nothing; SPUtils returns an empty string for the missing key.
        assertEquals("", SPUtils.getInstance().getString("user_phone"));

        // The number that was verified is stored, even if the field changes before the answer comes.
        ((EditText) login.findViewById(R.id.code_et)).setText(code);
        login.findViewById(R.id.login_btn).performClick();
        phone.setText("");
        idle();
        assertTrue(login.isFinishing());
        assertEquals("138****5678", SPUtils.getInstance().getString("user_phone"));
    }

    @Test
    public void accountEntriesNeedALogin() {
        MainActivity main = mineTab();
        // Both entries send a logged-out user to LoginActivity for a result instead of to their
        // own screen. About needs no login.
        for (int id : new int[]{R.id.msg_center_btn, R.id.setting_btn}) {
            main.findViewById(id).performClick();
            assertEquals(LoginActivity.class.getName(),
                    shadowOf(main).getNextStartedActivityForResult().intent.getComponent().getClassName());
        }
        main.findViewById(R.id.about_btn).performClick();
        startNext(AboutActivity.class);

        // Writing user_phone directly counts as logged in, with no SMS step.
        SPUtils.getInstance().put("user_phone", "138****5678");
        main.findViewById(R.id.login_area_btn).performClick();
        UserInfoActivity info = startNext(UserInfoActivity.class);
        assertEquals("用户信息", text(info, R.id.title));
        assertEquals("138****5678", text(info, R.id.phone_tv));
        main.findViewById(R.id.msg_center_btn).performClick();
        assertEquals("消息中心", text(startNext(MsgCenterActivity.class), R.id.title));
        main.findViewById(R.id.setting_btn).performClick();
        startNext(SettingActivity.class);
    }

    @Test
    public void settingsKeepTheMessageSwitchAndLogOut() {
        SPUtils.getInstance().put("user_phone", "138****5678");
        // This is set before main starts, so settings opens with the switch on.
        SPUtils.getInstance().put("is_open_msg", true);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        MainActivityTest.selectTab(main, 3);
        assertEquals("138****5678", text(main, R.id.user_name_tv));
        main.findViewById(R.id.setting_btn).performClick();
        SettingActivity setting = startNext(SettingActivity.class);
        assertEquals("设置", text(setting, R.id.title));

        SwitchView messages = setting.findViewById(R.id.switch_button);
        assertTrue(messages.isOpened());
        messages.performClick();
        assertFalse(messages.isOpened());
        // Each toggle writes is_open_msg straight away.
        assertFalse(SPUtils.getInstance().getBoolean("is_open_msg"));
        messages.performClick();
        assertTrue(messages.isOpened());
        assertTrue(SPUtils.getInstance().getBoolean("is_open_msg"));

        setting.findViewById(R.id.exit_login_btn).performClick();
        assertTrue(setting.isFinishing());
        assertEquals("", SPUtils.getInstance().getString("user_phone"));
        // Pausing and resuming the host makes the Mine tab reread the login state, so the cleared
        // phone shows as logged out.
        controller.pause().resume();
        assertEquals(app.getString(R.string.un_login), text(main, R.id.user_name_tv));
    }

    @Test
    public void aboutOpensBothAgreements() {
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        assertEquals("关于我们", text(about, R.id.title));
        // About shows the bare version, while the Mine tab shows it with a leading v.
        assertEquals("1.0.0", text(about, R.id.version_tv));
        about.findViewById(R.id.agree_protocol_btn).performClick();
        ProtocolActivity agreement = startNext(ProtocolActivity.class);
        assertEquals("用户许可协议", text(agreement, R.id.title));
        assertEquals(app.getString(R.string.agree_protocol), text(agreement, R.id.tv_protocol));
        about.findViewById(R.id.private_protocol_btn).performClick();
        ProtocolActivity privacy = startNext(ProtocolActivity.class);
        assertEquals("用户隐私协议", text(privacy, R.id.title));
        assertEquals(app.getString(R.string.private_protocol), text(privacy, R.id.tv_protocol));
        // With no extras, ProtocolActivity shows the user agreement text.
        ProtocolActivity plain = Robolectric.buildActivity(ProtocolActivity.class).setup().get();
        assertEquals(app.getString(R.string.agree_protocol), text(plain, R.id.tv_protocol));

        Toolbar toolbar = privacy.findViewById(R.id.toolbar);
        // Clicks every ImageButton child of the toolbar, which includes its navigation button;
        // that finishes the screen.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        assertTrue(privacy.isFinishing());
    }
}
