/*
 * Robolectric tests that drive the settings and profile screens, the avatar photo flow, the update
 * service and logout against the test server that the Screens.Server rule sets up. Each test signs
 * in through Screens when it needs a user, then reads screens, toasts, dialogs and started intents
 * through Robolectric shadows. SharePrefUtils is used to check what the app stored. The picture,
 * centre and near helpers turn an image view's state into a colour comparison. Asynchronous
 * results are awaited with Screens.until rather than read at once.
 */
package com.renbera.app.ui.setting;

import static com.renbera.app.Screens.clickForToast;
import static com.renbera.app.Screens.started;
import static com.renbera.app.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;

import com.renbera.app.R;
import com.renbera.app.Screens;
import com.renbera.app.service.UpdateService;
import com.renbera.app.ui.login.LoginActivity;
import com.renbera.app.ui.main.MainActivity;
import com.renbera.app.ui.personal.PersonalInfoActivity;
import com.renbera.app.util.SharePrefUtils;
import com.renbera.app.widget.photopicker.ClipImageActivity;
import com.renbera.app.widget.view.HeaderLayout;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Scanner;
import java.util.concurrent.Callable;
import java.util.zip.ZipInputStream;

/**
 * The profile and settings jobs: the profile, the nickname, the avatar, the version check and the
 * update, the about page, the login gates and logging out; then the rules they rest on.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SettingJobsTest {
    /**
     * The rule wraps every test; server.get() exposes the object whose setVersion the version test
     * changes so that the next check reports 1.1.
     */
    @Rule
    public final Screens.Server server = new Screens.Server();
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Built on the same application the screens run in, so the tests see what the app stored, such
     * as nickname, avatar, uid and token after sign-in.
     */
    private final SharePrefUtils prefs = new SharePrefUtils(app);

    /** Waits for Picasso, whose dispatcher hands a batch of loaded images over 200 ms later. */
    private static void picture(Callable<Boolean> shown) {
        // Each attempt advances the main looper by 250 ms, more than the 200 ms batch delay, so a
        // batch of loaded images can reach its view before the condition is checked.
        Screens.until(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            return shown.call();
        });
    }

    /** The colour at the centre of the image the view shows, or 0 while it shows none. */
    private static int centre(ImageView view) {
        // A missing drawable, or one that is not a bitmap, reads as 0. Against 0xFFCC3399, near
        // adds 204 + 51 + 153 = 408, which is not below 30, so an empty view never passes a colour
        // check.
        if (!(view.getDrawable() instanceof BitmapDrawable)) return 0;
        Bitmap shown = ((BitmapDrawable) view.getDrawable()).getBitmap();
        // For a 200 x 200 bitmap this reads pixel (100, 100).
        return shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2);
    }

    /**
     * Sums the absolute red, green and blue differences and ignores alpha, so small shifts from
     * encoding and scaling still pass. For example, 0xFFCA3598 against 0xFFCC3399 gives 2 + 2 + 1
     * = 5.
     */
    private static boolean near(int a, int b) {
        return Math.abs(Color.red(a) - Color.red(b)) + Math.abs(Color.green(a) - Color.green(b))
                + Math.abs(Color.blue(a) - Color.blue(b)) < 30;
    }

    @Test
    public void profileShowsTheServersData() {
        Screens.signIn("13800000001");
        Activity setting = Screens.launch(SettingActivity.class);
        setting.findViewById(R.id.personal_info).performClick();
        // Screens.follow opens the activity that the setting screen just started, which here is
        // the profile.
        Activity profile = Screens.follow(setting);
        // The profile fills in only once the server's answer arrives, so the test waits for the
        // nickname before reading the other fields.
        Screens.until(() -> text(profile, R.id.nickname).equals("夺宝达人"));
        assertEquals("普通会员", text(profile, R.id.level));
        assertEquals("13800000001", text(profile, R.id.phone));
        assertEquals("RB0001", text(profile, R.id.invite_code));
        ImageView avatar = profile.findViewById(R.id.avatar);
        picture(() -> avatar.getDrawable() != null);
    }

    @Test
    public void nicknameIsCheckedStoredOnTheServerAndShown() {
        Screens.signIn("13800000002");
        Activity profile = Screens.launch(PersonalInfoActivity.class);
        Screens.until(() -> text(profile, R.id.nickname).equals("幸运星"));
        profile.findViewById(R.id.nickname_layout).performClick();
        Activity edit = Screens.follow(profile);
        EditText name = edit.findViewById(R.id.nickname);
        assertEquals("幸运星", name.getText().toString());
        name.setText("");
        // An empty name is refused with a toast and the edit screen stays open, so the next save
        // on the same screen can still run.
        clickForToast(edit.findViewById(R.id.modify_btn), "昵称不能为空");
        name.setText("好运来");
        edit.findViewById(R.id.modify_btn).performClick();
        // A successful save finishes the edit screen. Only after that are the profile text and the
        // stored nickname expected to be updated.
        Screens.until(edit::isFinishing);
        assertEquals("好运来", text(profile, R.id.nickname));
        assertEquals("好运来", prefs.getString("nickname"));
        // A fresh launch loads the profile again. Seeing the new name here shows the server kept
        // it and not just the local state.
        Activity again = Screens.launch(PersonalInfoActivity.class);
        Screens.until(() -> text(again, R.id.nickname).equals("好运来"));
    }

    @Test
    public void avatarAsksForPermissionsThenCropsAndUploadsThePhoto() throws Exception {
        Robolectric.setupContentProvider(Screens.Media.class, "media");
        Screens.signIn("13800000003");
        // With select_tab 3, Main opens on the tab that holds the avatar view tapped next.
        prefs.putInt("select_tab", 3);
        Activity main = Screens.launch(MainActivity.class);
        ImageView tabAvatar = main.findViewById(R.id.avatar);
        tabAvatar.performClick();
        PersonalInfoActivity profile = (PersonalInfoActivity) Screens.follow(main);
        ShadowActivity shadow = shadowOf(profile);

        // Refused: the permissions are asked for, the refusal toasts.
        profile.findViewById(R.id.avatar_layout).performClick();
        // Request code 1 is the one answered below, first refused and then granted.
        assertEquals(1, shadow.getLastRequestedPermission().requestCode);
        Screens.answerPermissions(profile, 1, false);
        assertEquals("不允许使用这些权限的话将无法编辑头像", ShadowToast.getTextOfLatestToast());

        // The rationale, then granted: the choice of camera or album.
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, true);
        // Runs pending main-thread work left by the refusal before the second tap.
        shadowOf(Looper.getMainLooper()).idle();
        profile.findViewById(R.id.avatar_layout).performClick();
        Dialog rationale = ShadowDialog.getLatestDialog();
        assertTrue(Screens.texts(rationale.getWindow().getDecorView()).contains("编辑头像需要您的摄像头和存储权限"));
        // Confirming the rationale requests the permissions again. Granting them is what opens the
        // camera-or-album choice.
        rationale.findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
        Screens.answerPermissions(profile, 1, true);
        Dialog choice = ShadowDialog.getLatestDialog();
        assertTrue(choice.isShowing());

        // The album: the picked image's file goes to the clip screen.
        String picked = new File(app.getCacheDir(), "picked.jpg").getPath();
        Screens.Media.FILES.clear();
        Screens.Media.FILES.add(picked);
        choice.findViewById(R.id.tv_select).performClick();
        assertFalse(choice.isShowing());
        ShadowActivity.IntentForResult pick = shadow.getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        assertEquals("image/*", pick.intent.getType());
        // The returned URI points into the registered provider. The app resolves it to the picked
        // file's path and passes that path as the "path" extra of the next activity it starts.
        shadow.receiveResult(pick.intent, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://media/external/images/media/7")));
        assertEquals(picked, shadow.getNextStartedActivityForResult().intent.getStringExtra("path"));

        // The camera, now without asking: it takes the photo into the file it was given.
        shadowOf(Looper.getMainLooper()).idle();
        profile.findViewById(R.id.avatar_layout).performClick();
        choice = ShadowDialog.getLatestDialog();
        choice.findViewById(R.id.tv_photograph).performClick();
        assertFalse(choice.isShowing());
        Intent camera = shadow.getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // Writes an image of the given colour into the file the provider holds and returns its
        // path, as a camera would have filled the file it was given.
        String taken = Screens.jpeg(new File(Screens.Media.FILES.get(0)), 0xFFCC3399);
        // The camera result carries no data intent, so the app must rely on the file it chose
        // before starting the camera.
        shadow.receiveResult(camera, Activity.RESULT_OK, null);
        Intent clip = shadow.getNextStartedActivityForResult().intent;
        assertEquals(ClipImageActivity.class.getName(), clip.getComponent().getClassName());
        assertEquals(taken, clip.getStringExtra("path"));

        // The clip screen crops and hands the file back; the upload follows.
        Activity clipper = Robolectric.buildActivity(ClipImageActivity.class, clip).setup().get();
        ((HeaderLayout) clipper.findViewById(R.id.clip_header)).getRightBtn().performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(clipper).getResultCode());
        // The clip screen was built separately, so its result is handed to the profile by hand.
        shadow.receiveResult(clip, Activity.RESULT_OK, shadowOf(clipper).getResultIntent());
        // The upload is taken as done once the stored avatar URL contains "/up/". The image is
        // then fetched from that URL.
        Screens.until(() -> prefs.getString("avatar").contains("/up/"));
        Bitmap stored;
        try (InputStream in = new URL(prefs.getString("avatar")).openStream()) {
            stored = BitmapFactory.decodeStream(in);
        }
        // The stored image is 200 px wide, so pixel (100, 100) is its centre.
        assertEquals(200, stored.getWidth());
        assertTrue(near(0xFFCC3399, stored.getPixel(100, 100)));
        ImageView avatar = profile.findViewById(R.id.avatar);
        // Both the profile's avatar and Main's tab avatar must end up showing the new colour.
        picture(() -> near(0xFFCC3399, centre(avatar)) && near(0xFFCC3399, centre(tabAvatar)));
    }

    @Test
    public void versionCheckAndTheUpdateDownloadedFromTheServer() throws Exception {
        Activity setting = Screens.launch(SettingActivity.class);
        assertEquals("1.0", text(setting, R.id.version));
        // The server at first reports no newer version than 1.0, so the check only toasts.
        clickForToast(setting.findViewById(R.id.version_layout), "当前版本为最新版本");

        // With 1.1 above the installed 1.0, the next check shows the download dialog instead.
        server.get().setVersion("1.1");
        setting.findViewById(R.id.version_layout).performClick();
        Screens.until(() -> Screens.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView())
                .contains("有新版更新，点击确定下载更新"));
        ShadowDialog.getLatestDialog().findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
        Intent start = shadowOf(setting).getNextStartedService();
        assertEquals(UpdateService.class.getName(), start.getComponent().getClassName());
        // The service is built with start flags 0 and start id 1. The test waits until it stops
        // itself after the download.
        UpdateService service = Robolectric.buildService(UpdateService.class, start).create().startCommand(0, 1).get();
        Screens.until(() -> shadowOf(service).isStoppedBySelf());
        Intent install = shadowOf(service).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The downloaded package is read as a zip. Its first entry must be version.txt holding the
        // server's 1.1, which shows the file came from the server.
        try (ZipInputStream zip = new ZipInputStream(Files.newInputStream(new File(install.getData().getPath()).toPath()))) {
            assertEquals("version.txt", zip.getNextEntry().getName());
            assertEquals("1.1", new Scanner(zip, "UTF-8").next());
        }
    }

    @Test
    public void loggedOutSettingsGateTheProfileAndOpenAboutUs() {
        Activity setting = Screens.launch(SettingActivity.class);
        // The exit button is hidden while no one is signed in.
        assertEquals(View.GONE, setting.findViewById(R.id.exit_btn).getVisibility());
        for (int id : new int[]{R.id.personal_info, R.id.delivery_address}) {
            // Screens.tap returns the intent the tap started. Both gated entries must lead to the
            // login screen.
            assertEquals(LoginActivity.class.getName(), Screens.tap(setting, setting.findViewById(id)).getComponent().getClassName());
        }
        Activity about = Screens.launch(Screens.tap(setting, setting.findViewById(R.id.about_us)));
        assertTrue(Screens.texts(about).contains("关于我们"));
        // The web view must load the about page from the API host.
        assertEquals("https://api.shop.example/webview/about.php",
                shadowOf((WebView) about.findViewById(R.id.webview)).getLastLoadedUrl());
    }

    @Test
    public void logoutEndsTheTokenClearsThePreferencesButTheGuideFlag() {
        // Set before sign-in so the test can check that this flag alone survives logout.
        prefs.putBoolean("first_login", true);
        Screens.signIn("13800000004");
        // The uid and token are kept so the ended session can be replayed below.
        String uid = prefs.getString("uid"), token = prefs.getString("token");
        Activity setting = Screens.launch(SettingActivity.class);
        assertEquals(View.VISIBLE, setting.findViewById(R.id.exit_btn).getVisibility());
        setting.findViewById(R.id.exit_btn).performClick();
        Screens.until(setting::isFinishing);
        Intent login = started(setting, LoginActivity.class);
        assertTrue(login.getBooleanExtra("logout", false));
        assertTrue((login.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertNull(prefs.getString("uid"));
        assertNull(prefs.getString("nickname"));
        assertFalse(prefs.getBoolean("login_status"));
        assertTrue(prefs.getBoolean("first_login"));

        // The ended token is refused with "001", and the app opens the login screen.
        prefs.putString("uid", uid);
        prefs.putString("token", token);
        ShadowToast.reset();
        Activity profile = Screens.launch(PersonalInfoActivity.class);
        Screens.until(() -> "请先登录".equals(ShadowToast.getTextOfLatestToast()));
        // The refusal must also open the login screen with CLEAR_TOP set.
        assertTrue((started(profile, LoginActivity.class).getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
    }
}
