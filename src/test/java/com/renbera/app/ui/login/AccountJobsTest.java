/*
 * Robolectric tests run the account flows on the login screens: register, log in, reset a
 * forgotten password and change it from the profile. They all use one server that the
 * Screens.Server rule provides to each test. A test that needs an SMS code asks the server for it
 * with Screens.smsCode on the open screen before filling the form, because the form must carry
 * that code. prefs reads back what a login wrote into the app's shared preferences. The last two
 * tests check, in order, each form check and server refusal, and that the code button's countdown
 * keeps running while the screen is stopped.
 */
package com.renbera.app.ui.login;

import static com.renbera.app.Screens.clickForToast;
import static com.renbera.app.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Button;

import com.renbera.app.R;
import com.renbera.app.Screens;
import com.renbera.app.ui.main.MainActivity;
import com.renbera.app.ui.personal.PersonalInfoActivity;
import com.renbera.app.util.SharePrefUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.time.Duration;

/**
 * The account jobs on the login screens: register with the SMS code, log in, reset a forgotten
 * password and change it from the profile; then the checks and refusals they rest on.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AccountJobsTest {
    /**
     * Not yet registered when a test starts: in the form checks test, the forgotten-password
     * screen refuses it with "该手机号未注册".
     */
    private static final String NEW_PHONE = "13900000077";
    @Rule
    public final Screens.Server server = new Screens.Server();
    /**
     * Reads the same preferences the app writes when a login succeeds.
     */
    private final SharePrefUtils prefs = new SharePrefUtils(RuntimeEnvironment.getApplication());

    /** Types a password pair and a code into the register or password screen's fields. */
    private static void fill(Activity screen, int passwordId, String password, String repass, String code) {
        // Fills the fields in this order. Passing "" leaves a field empty, as the form checks do
        // for the code.
        type(screen, passwordId, password);
        type(screen, R.id.confirm_password_et, repass);
        type(screen, R.id.validate_code_et, code);
    }

    @Test
    public void registerWithTheSmsCodeThenLogIn() {
        Activity login = Screens.launch(LoginActivity.class);
        login.findViewById(R.id.register_btn).performClick();
        Activity register = Screens.follow(login);
        assertTrue(register instanceof RegisterActivity);
        // Requesting the code also starts the button's countdown, which the next lines check.
        String code = Screens.smsCode(server.get(), register, NEW_PHONE);
        Button button = register.findViewById(R.id.request_code_btn);
        assertFalse(button.isEnabled());
        // Right after the request, between 50 and 59 seconds are left. The countdown test idles 61
        // seconds in all to outlast it.
        assertTrue(button.getText().toString().matches("剩余5\\d秒"));
        fill(register, R.id.new_password_et, "123456", "123456", code);
        type(register, R.id.recommend_et, "RB0001");
        // Registering does not log in: the screen closes with a toast asking the user to log in
        // again.
        clickForToast(register.findViewById(R.id.register_btn), "注册成功,请重新登录");
        assertTrue(register.isFinishing());
        // Signing in as the new phone proves the server now holds the account.
        Screens.signIn(NEW_PHONE);
    }

    @Test
    public void logInStoresTheUserAndOpensMain() {
        Activity login = Screens.logIn("13800000001", "123456");
        login.findViewById(R.id.login_btn).performClick();
        // The login screen closes itself once the server accepts it, which may take several loop
        // turns.
        Screens.until(login::isFinishing);
        Intent main = shadowOf(login).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // The flags are a bit set, so the test checks only the CLEAR_TOP bit and ignores any
        // others.
        assertTrue((main.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertTrue(prefs.getBoolean("login_status"));
        assertEquals("13800000001", prefs.getString("phone"));
        assertEquals("夺宝达人", prefs.getString("nickname"));
        assertEquals("1250", prefs.getString("point"));
        // The test checks only that these values came back non-empty, since their exact values are
        // the server's.
        for (String key : new String[]{"uid", "token", "level", "balance", "commission"}) {
            assertFalse(key, prefs.getString(key).isEmpty());
        }
    }

    @Test
    public void forgotPasswordResetsItAndTheOldOneStopsWorking() {
        Activity login = Screens.launch(LoginActivity.class);
        login.findViewById(R.id.forgot_password).performClick();
        Activity forgot = Screens.follow(login);
        String code = Screens.smsCode(server.get(), forgot, "13800000002");
        fill(forgot, R.id.modify_password_et, "654321", "654321", code);
        clickForToast(forgot.findViewById(R.id.modify_btn), "密码重置成功");
        assertTrue(forgot.isFinishing());

        // The seeded password 123456 must now be refused, so the reset really replaced it.
        clickForToast(Screens.logIn("13800000002", "123456").findViewById(R.id.login_btn), "用户名或密码错误");
        Screens.signIn("13800000002", "654321");
    }

    @Test
    public void changePasswordGetsANewTokenAndAsksToLogInAgain() {
        Screens.signIn("13800000003");
        String oldToken = prefs.getString("token");
        Activity profile = Screens.launch(PersonalInfoActivity.class);
        profile.findViewById(R.id.modify_password).performClick();
        Activity change = Screens.follow(profile);
        String code = Screens.smsCode(server.get(), change, "13800000003");
        fill(change, R.id.modify_password_et, "abcdef", "abcdef", code);
        clickForToast(change.findViewById(R.id.modify_btn), "密码修改成功,请重新登录");
        Intent next = shadowOf(change).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        // Changing the password gives a new token, and the app stores it in place of the old one.
        assertNotEquals(oldToken, prefs.getString("token"));
        Screens.signIn("13800000003", "abcdef");
    }

    @Test
    public void formChecksComeFirstThenTheServerRefuses() {
        Activity register = Screens.launch(RegisterActivity.class);
        View send = register.findViewById(R.id.register_btn), ask = register.findViewById(R.id.request_code_btn);
        clickForToast(ask, "请输入手机号");
        clickForToast(send, "请输入手机号");
        type(register, R.id.phone_et, NEW_PHONE);
        clickForToast(send, "请输入密码");
        fill(register, R.id.new_password_et, "123456", "1234567", "");
        clickForToast(send, "新密码与确认密码不一致");
        type(register, R.id.confirm_password_et, "123456");
        clickForToast(send, "请输入验证码");
        // No code was requested for this phone, so "000000" is refused by the server as a wrong
        // code.
        type(register, R.id.validate_code_et, "000000");
        clickForToast(send, "验证码错误");
        type(register, R.id.phone_et, "13800000001");
        clickForToast(send, "该手机号已注册");
        // Asking for a code for a registered phone is refused too, before any SMS is sent.
        clickForToast(ask, "该手机号已注册");

        Activity forgot = Screens.launch(ForgotPwdActivity.class);
        clickForToast(forgot.findViewById(R.id.modify_btn), "请输入手机号");
        type(forgot, R.id.phone_et, NEW_PHONE);
        clickForToast(forgot.findViewById(R.id.request_code_btn), "该手机号未注册");

        Activity login = Screens.launch(LoginActivity.class);
        clickForToast(login.findViewById(R.id.login_btn), "请输入手机号");
        type(login, R.id.username_et, "13800000001");
        clickForToast(login.findViewById(R.id.login_btn), "请输入密码");
    }

    @Test
    public void theCodeButtonCountsDownEvenWhileTheUserReadsTheSms() {
        // setup() takes the screen through create, start and resume.
        ActivityController<RegisterActivity> screen = Robolectric.buildActivity(RegisterActivity.class).setup();
        Screens.smsCode(server.get(), screen.get(), NEW_PHONE);
        // Stopping the screen stands for leaving it to read the SMS.
        screen.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        screen.restart().start().resume();
        Button button = screen.get().findViewById(R.id.request_code_btn);
        // 30 seconds while stopped plus 31 after resuming makes 61. If the countdown paused while
        // stopped, only 31 seconds would have run and the button would still be counting down.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        assertEquals("再次获取", button.getText().toString());
        assertTrue(button.isEnabled());
    }
}
