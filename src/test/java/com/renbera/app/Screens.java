package com.renbera.app;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.renbera.app.ui.car.OrderPreviewActivity;
import com.renbera.app.ui.charge.ChargeActivity;
import com.renbera.app.ui.goods.GoodsDetailActivity;
import com.renbera.app.ui.login.LoginActivity;
import com.renbera.app.ui.login.RegisterActivity;
import com.renbera.app.ui.main.MainActivity;
import com.renbera.app.ui.pay.PayActivity;
import com.renbera.app.util.AppManager;
import com.renbera.server.StandInServer;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;
import java.util.concurrent.Callable;

/**
 * What the tests and the start command share: the stand-in server on the app's port, screens
 * started as the phone starts them, waiting for the main thread, what a screen shows, and the
 * user's flows that several jobs pass through.
 */
public final class Screens {
    /** The permissions the avatar and the share photos ask for. */
    public static final String[] PHOTO_PERMISSIONS = {Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    private Screens() {
    }

    /** Starts the stand-in server, with its seed, on the port of the app's base URL. */
    public static StandInServer startServer() {
        return StandInServer.start(Uri.parse(RuntimeEnvironment.getApplication()
                .getString(R.string.base_url)).getPort());
    }

    /** Ends what the last test left open: the activities and the server. */
    public static void tearDown(StandInServer server) {
        // ButterKnife enables clicks again from the main thread; a test that ends right after a
        // click would otherwise leave them off for the next test.
        shadowOf(Looper.getMainLooper()).idle();
        AppManager.getInstance().finishAllActivity();
        if (server != null) server.stop();
    }

    /** A fresh stand-in server for each test, and tearDown after it. */
    public static final class Server extends ExternalResource {
        private StandInServer server;

        public StandInServer get() {
            return server;
        }

        @Override
        protected void before() {
            server = startServer();
        }

        @Override
        protected void after() {
            tearDown(server);
        }
    }

    public static Intent intent(Class<?> type) {
        return new Intent(RuntimeEnvironment.getApplication(), type);
    }

    public static <T extends Activity> T launch(Class<T> type) {
        return launch(intent(type));
    }

    public static <T extends Activity> T launch(Intent intent) {
        @SuppressWarnings("unchecked")
        Class<T> type = (Class<T>) classOf(intent);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Starts the activity that the given one asked for last, as the phone would. */
    public static Activity follow(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null) fail("no activity was started from " + from.getClass().getSimpleName());
        return launch(next);
    }

    private static Class<?> classOf(Intent intent) {
        try {
            return Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Waits until a screen of the type was asked for (the started list is app-wide) and takes it. */
    public static Intent started(Activity from, Class<?> type) {
        until(() -> {
            Intent next = shadowOf(from).peekNextStartedActivity();
            return next != null && next.getComponent().getClassName().equals(type.getName());
        });
        return shadowOf(from).getNextStartedActivity();
    }

    /** Clicks the view once the main thread is idle (ButterKnife's debounce); answers what it started. */
    public static Intent tap(Activity from, View view) {
        until(() -> true);
        view.performClick();
        return shadowOf(from).getNextStartedActivity();
    }

    /** Forgets the screens started so far, so that the next one asked for comes next. */
    public static void forgetStarted() {
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
        }
    }

    /** The started screen's short class name and its extras, sorted by key. */
    public static String opened(Intent intent) {
        StringBuilder out = new StringBuilder(intent.getComponent().getShortClassName());
        Bundle extras = intent.getExtras();
        if (extras != null) {
            for (String key : new TreeSet<>(extras.keySet())) out.append(' ').append(key).append('=').append(extras.get(key));
        }
        return out.toString();
    }

    /** Clicks the view once the main thread is idle and waits until a toast says the text. */
    public static void clickForToast(View view, String toast) {
        until(() -> true);
        ShadowToast.reset();
        view.performClick();
        until(() -> toast.equals(ShadowToast.getTextOfLatestToast()));
    }

    public static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    public static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /** The login screen with the phone and the password typed in, not yet sent. */
    public static Activity logIn(String phone, String password) {
        Activity login = launch(LoginActivity.class);
        type(login, R.id.username_et, phone);
        type(login, R.id.password_et, password);
        return login;
    }

    /** Logs in through the login screen, as a user does (the seed's users have password 123456). */
    public static void signIn(String phone) {
        signIn(phone, "123456");
    }

    public static void signIn(String phone, String password) {
        Activity login = logIn(phone, password);
        login.findViewById(R.id.login_btn).performClick();
        until(login::isFinishing);
    }

    /** Asks for the SMS code on the screen and reads it as the phone's owner would. */
    public static String smsCode(StandInServer server, Activity screen, String phone) {
        type(screen, R.id.phone_et, phone);
        clickForToast(screen.findViewById(R.id.request_code_btn), "发送成功");
        return server.lastSmsCode(phone);
    }

    /** Registers the phone, with password 123456, on the register screen. */
    public static void register(StandInServer server, String phone) {
        Activity register = launch(RegisterActivity.class);
        type(register, R.id.validate_code_et, smsCode(server, register, phone));
        type(register, R.id.new_password_et, "123456");
        type(register, R.id.confirm_password_et, "123456");
        register.findViewById(R.id.register_btn).performClick();
        until(register::isFinishing);
    }

    /** Runs the main thread until the condition holds; the network works on other threads. */
    public static void until(Callable<Boolean> condition) {
        long end = System.currentTimeMillis() + 15000;
        try {
            while (true) {
                shadowOf(Looper.getMainLooper()).idle();
                if (condition.call()) return;
                if (System.currentTimeMillis() > end) fail("timed out waiting");
                Thread.sleep(20);
            }
        } catch (AssertionError e) {
            throw e;
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** Scrolls the row into view and answers its view. */
    public static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        until(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The shown row whose texts contain the text. */
    public static View row(RecyclerView list, String text) {
        View[] found = {null};
        until(() -> {
            for (int i = 0; i < list.getChildCount() && found[0] == null; i++) {
                if (texts(list.getChildAt(i)).contains(text)) found[0] = list.getChildAt(i);
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** Pages the guide to its last page and taps its button; answers the screen it opens. */
    public static Activity pastGuide(Activity guide) {
        ViewPager pager = guide.findViewById(R.id.viewpager_guide);
        pager.setCurrentItem(pager.getAdapter().getCount() - 1);
        until(() -> guide.findViewById(R.id.start_btn) != null);
        guide.findViewById(R.id.start_btn).performClick();
        return follow(guide);
    }

    /** The list inside the screen's pull-to-refresh view. */
    public static RecyclerView pullLoadMoreList(Activity screen) {
        return ((PullLoadMoreRecyclerView) screen.findViewById(R.id.pullLoadMoreRecyclerView)).getRecyclerView();
    }

    /** Main's home list, once it holds the index rows and the first goods. */
    public static RecyclerView homeList(Activity main) {
        RecyclerView list = pullLoadMoreList(main);
        until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 15);
        return list;
    }

    /** Taps Main's tab at the index. */
    public static void tab(Activity main, int index) {
        ((ViewGroup) main.findViewById(R.id.mainTabBar)).getChildAt(index).performClick();
    }

    /** The page of the order list that shows the category (2 draw orders, 1 recharges). */
    public static View orderTab(Activity orders, int category) {
        for (Fragment f : ((AppCompatActivity) orders).getSupportFragmentManager().getFragments()) {
            if (f.getArguments().getInt("category") == category) return f.getView();
        }
        throw new AssertionError("no tab for category " + category);
    }

    /** The goods' detail, opened as a list row opens it, once it shows what it loaded. */
    public static <T extends Activity> T goodsDetail(String id, boolean complete) {
        T detail = launch(intent(GoodsDetailActivity.class).putExtra("order_id", id).putExtra("complete", complete));
        RecyclerView list = pullLoadMoreList(detail);
        until(() -> list.getAdapter() != null && list.getChildCount() > 0);
        return detail;
    }

    /** Taps 立即夺宝 on the goods' detail and answers the Main screen it asks for, on the cart tab. */
    public static MainActivity cart(String id) {
        Activity detail = goodsDetail(id, false);
        detail.findViewById(R.id.go_pay).performClick();
        MainActivity main = launch(started(detail, MainActivity.class));
        until(() -> texts(main).contains("总计"));
        return main;
    }

    /** Buys the goods through 立即夺宝, the cart and the preview (picking the coupon at the index, if any). */
    public static Intent order(String id, int coupon) {
        MainActivity main = cart(id);
        main.findViewById(R.id.pay).performClick();
        OrderPreviewActivity preview = launch(started(main, OrderPreviewActivity.class));
        ViewGroup coupons = preview.findViewById(R.id.coupon_group);
        until(() -> coupons.getVisibility() == View.GONE || coupons.getChildCount() > 0);
        if (coupon >= 0) coupons.getChildAt(coupon).performClick();
        preview.findViewById(R.id.pay).performClick();
        return started(preview, PayActivity.class);
    }

    /** Recharges the amount on the recharge screen and answers the Pay screen it asks for. */
    public static Intent recharge(String amount) {
        ChargeActivity charge = launch(ChargeActivity.class);
        type(charge, R.id.money_edit, amount);
        charge.findViewById(R.id.charge).performClick();
        return started(charge, PayActivity.class);
    }

    /** Makes WeChat known to the package manager, with a launcher screen. */
    public static void installWeChat() {
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        shadowOf(pm).installPackage(weChat);
        ComponentName launcher = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
        shadowOf(pm).addActivityIfNotPresent(launcher);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(pm).addIntentFilterForActivity(launcher, filter);
    }

    /** The user's answer to the system's request for PHOTO_PERMISSIONS. */
    public static void answerPermissions(Activity activity, int code, boolean granted) {
        if (granted) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PHOTO_PERMISSIONS);
        } else {
            shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(PHOTO_PERMISSIONS);
        }
        int result = granted ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
        activity.onRequestPermissionsResult(code, PHOTO_PERMISSIONS, new int[]{result, result, result});
    }

    /** Writes a 400x300 photo of one colour as a JPEG file; answers its path. */
    public static String jpeg(File file, int color) throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
        }
        return file.getPath();
    }

    /**
     * The phone's media store as far as the tests reach it (register it for authority "media"):
     * it holds FILES, and a file the camera's photo is scanned into becomes its only one.
     */
    public static class Media extends ContentProvider {
        public static final List<String> FILES = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Bundle call(String method, String arg, Bundle extras) {
            FILES.clear();
            FILES.add(arg);
            Bundle out = new Bundle();
            out.putParcelable(Intent.EXTRA_STREAM, Uri.parse("content://media/external/images/media/8"));
            return out;
        }

        @Override
        public Cursor query(Uri uri, String[] columns, String where, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(columns);
            for (String file : FILES) cursor.addRow(new Object[]{file});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String where, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String where, String[] args) {
            return 0;
        }
    }

    /** The texts of every shown TextView below the view, one a line. */
    public static String texts(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    public static String texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    private static void collect(View view, StringBuilder out) {
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), out);
        }
    }

    /** Draws the activity's window into target/NAME.png (with the native graphics mode). */
    public static File savePng(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target", name + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
