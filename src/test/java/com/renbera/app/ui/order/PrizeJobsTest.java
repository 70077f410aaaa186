/*
 * Robolectric tests of the prize screens against the local server rule. They cover the prize list
 * and the buttons each state offers, the prize detail with its address and tracking, claiming with
 * a chosen address, the user's own shares, and posting a new share with photos. Tests sign in as
 * seeded users, launch screens from the intents that taps produce, and wait with shown or
 * Screens.until for text that arrives after loading. The posting test fills Screens.Media.FILES
 * with generated JPEGs behind a content provider. It hands the album's and preview's results back
 * to the share screen, then downloads the uploaded images to check their order and that they were
 * recompressed.
 */
package com.renbera.app.ui.order;

import static com.renbera.app.Screens.row;
import static com.renbera.app.Screens.tap;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListView;

import com.renbera.app.R;
import com.renbera.app.Screens;
import com.renbera.app.ui.address.AddressAddActivity;
import com.renbera.app.ui.home.ShareActivity;
import com.renbera.app.ui.main.MainActivity;
import com.renbera.app.ui.main.WebViewActivity;
import com.renbera.app.widget.album.activity.BGAPhotoPickerPreviewActivity;
import com.renbera.app.widget.album.activity.BGAPhotoPreviewActivity;
import com.renbera.app.widget.album.widget.BGANinePhotoLayout;
import com.renbera.app.widget.album.widget.BGASortableNinePhotoLayout;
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
import java.nio.file.StandardCopyOption;
import java.util.Arrays;
import java.util.List;

/** Prizes, their detail, the claim, and shares (posting one and the user's list), against the server. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class PrizeJobsTest {
    /**
     * Two seeded prizes of the first user: the first test finds one unclaimed and one shipped.
     */
    private static final String SONY = "索尼 WH-1000XM5 降噪耳机", KINDLE = "Kindle 青春版 电子书阅读器";
    @Rule
    public final Screens.Server server = new Screens.Server();
    private final Context app = RuntimeEnvironment.getApplication();

    /**
     * Both the prize list and a later prize list are read through this id.
     */
    private static RecyclerView list(Activity prizes) {
        return prizes.findViewById(R.id.rv_list);
    }

    /**
     * Waits until the screen's text contains the given text and returns the same screen, so a
     * launch and its wait fit in one expression.
     */
    private static Activity shown(Activity screen, String text) {
        Screens.until(() -> Screens.texts(screen).contains(text));
        return screen;
    }

    @Test
    public void prizesShowTheirStateAndTheShippedOneItsAddressAndTracking() {
        Screens.signIn("13800000001");
        Activity prizes = Screens.launch(PrizeActivity.class);
        View kindle = row(list(prizes), KINDLE), sony = row(list(prizes), SONY);
        assertTrue(Screens.texts(kindle).contains("揭晓时间："));
        // A row's text ends with its state and then its buttons: an unclaimed prize offers the
        // claim button, a shipped one the share button.
        assertTrue(Screens.texts(kindle).endsWith("未领奖\n立即领奖\n查看详情\n"));
        assertTrue(Screens.texts(sony).endsWith("待收货\n去晒单\n查看详情\n"));

        Activity detail = shown(Screens.launch(tap(prizes, sony.findViewById(R.id.see_detail))), "待收货");
        // The shipped prize's detail lists state, recipient, phone, address, remark, carrier and
        // tracking number in that order.
        assertTrue(Screens.texts(detail).contains("待收货\n张伟\n13800000001\n广东省深圳市南山区科技园南路18号\n"
                + "领奖补充：工作日送货\n顺丰速运\nSF1029384756\n物流详情\n去晒单\n"));
        // The tracking link opens the web screen titled through "Activity_title", at a URL ending
        // in express.php with the tracking number as "no".
        Intent web = tap(detail, detail.findViewById(R.id.express_detail));
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("物流详情", web.getStringExtra("Activity_title"));
        assertTrue(web.getStringExtra("Activity_URL").endsWith("express.php?no=SF1029384756"));
        // In the shipped state the confirm button opens the share form.
        Intent share = tap(detail, detail.findViewById(R.id.confirm_btn));
        assertEquals(ShareAddActivity.class.getName(), share.getComponent().getClassName());

        detail = shown(Screens.launch(tap(prizes, kindle.findViewById(R.id.see_detail))), "未领奖");
        // An unclaimed prize has nothing shipped yet, so the address and express sections stay
        // hidden.
        assertFalse(detail.findViewById(R.id.address_layout).isShown());
        assertFalse(detail.findViewById(R.id.express_layout).isShown());
        // Here the confirm button opens the claim form for the same order_id the detail was opened
        // with.
        Intent claim = tap(detail, detail.findViewById(R.id.confirm_btn));
        assertEquals(ReceivePrizeActivity.class.getName(), claim.getComponent().getClassName());
        assertEquals(claim.getStringExtra("order_id"), detail.getIntent().getStringExtra("order_id"));
    }

    @Test
    public void claimingSendsTheChosenAddressAndThePrizeWaitsToBeSent() {
        Screens.signIn("13800000001");
        Activity prizes = Screens.launch(PrizeActivity.class);
        Activity claim = Screens.launch(tap(prizes, row(list(prizes), KINDLE).findViewById(R.id.receive_prize)));
        shown(claim, "张伟\n13800000001\n广东省深圳市南山区科技园南路18号\n确认领取\n");
        // The first address is checked by default, so the claim can go out without a choice.
        assertEquals(0, ((ListView) claim.findViewById(R.id.list)).getCheckedItemPosition());
        // The remark typed here replaces the seeded one; the detail below must show it.
        Screens.type(claim, R.id.remark, "周末送货");
        claim.findViewById(R.id.receive_btn).performClick();
        Screens.until(claim::isFinishing);
        assertEquals("领取成功", ShadowToast.getTextOfLatestToast());

        // The list reloads on the claim's event; the detail shows what the server recorded.
        Screens.until(() -> Screens.texts(row(list(prizes), KINDLE)).contains("待发奖"));
        // Once the prize waits to be sent, the claim button is hidden on the row.
        assertFalse(row(list(prizes), KINDLE).findViewById(R.id.receive_prize).isShown());
        Activity detail = shown(Screens.launch(tap(prizes, row(list(prizes), KINDLE).findViewById(R.id.see_detail))), "待发奖");
        assertTrue(Screens.texts(detail).contains("待发奖\n张伟\n13800000001\n广东省深圳市南山区科技园南路18号\n领奖补充：周末送货\n"));
        // No action is left in this state, so the confirm button is hidden.
        assertFalse(detail.findViewById(R.id.confirm_btn).isShown());
    }

    @Test
    public void claimingWithoutAnAddressOpensTheAddressForm() {
        // This user has no address, so the claim form offers the add-address prompt, and its
        // button leaves for the address form and closes the claim form.
        Screens.signIn("13800000004");
        Activity claim = Screens.launch(Screens.intent(ReceivePrizeActivity.class).putExtra("order_id", "1"));
        shown(claim, "去添加地址");
        Intent add = tap(claim, claim.findViewById(R.id.receive_btn));
        assertEquals(AddressAddActivity.class.getName(), add.getComponent().getClassName());
        assertTrue(claim.isFinishing());
    }

    @Test
    public void myShareShowsThePhotosAndOpensThePreview() {
        Screens.signIn("13800000002");
        Activity mine = shown(Screens.launch(MyShareActivity.class), "三只松鼠 坚果礼盒");
        // The pattern [-0-9 :]+ matches the time line without fixing its value.
        assertTrue(Screens.texts(mine).matches("我的晒单\n三只松鼠 坚果礼盒\n[-0-9 :]+\n坚果很新鲜，包装也很好，第一次中奖太开心了！\n"));
        BGANinePhotoLayout photos = mine.findViewById(R.id.photos);
        // Two photos, the second served from a URL ending in img/s2.png.
        assertEquals(2, photos.getItemCount());
        assertTrue(photos.getData().get(1).endsWith("img/s2.png"));
        // Tapping the second photo opens the preview, whose "2/2" counter shows it opened on the
        // second of two.
        Intent preview = tap(mine, photos.getChildAt(1));
        assertEquals(BGAPhotoPreviewActivity.class.getName(), preview.getComponent().getClassName());
        shown(Screens.launch(preview), "2/2");
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void addingAShareUploadsTheCompressedPhotosInTheirOrderAndTheText() throws Exception {
        List<String> gallery = Screens.Media.FILES;
        // The list is cleared first so the album shows only the five photos written here.
        gallery.clear();
        File dir = app.getFilesDir();
        // Blue, green and red are the three that stay; gray and yellow are dropped on the way.
        int[] colours = {0xff808080, 0xff4a90d9, 0xff2ed573, 0xffe63223, 0xffffd700};
        // Each colour becomes a solid JPEG in the files dir, and its path is added to the gallery
        // list in this order.
        for (int i = 0; i < colours.length; i++) gallery.add(Screens.jpeg(new File(dir, i + ".jpg"), colours[i]));
        // Registers the provider under the "media" authority the album reads from.
        Robolectric.setupContentProvider(Screens.Media.class, "media");
        Screens.signIn("13800000001");
        Activity prizes = Screens.launch(PrizeActivity.class);
        // On a shipped prize the row's button opens the share form.
        Activity share = Screens.launch(tap(prizes, row(list(prizes), SONY).findViewById(R.id.receive_prize)));
        ShadowActivity shadow = shadowOf(share);
        BGASortableNinePhotoLayout photos = share.findViewById(R.id.add_photos);

        // "+" asks for the camera and storage; granted, the album opens and three photos are picked.
        photos.getChildAt(0).performClick();
        // Tapping "+" asks for exactly the permissions in Screens.PHOTO_PERMISSIONS.
        assertArrayEquals(Screens.PHOTO_PERMISSIONS, shadow.getLastRequestedPermission().requestedPermissions);
        Screens.answerPermissions(share, 0, true);
        // The album was started for a result; the test launches it itself and later feeds its
        // result back.
        ShadowActivity.IntentForResult pick = shadow.getNextStartedActivityForResult();
        Activity album = Screens.launch(pick.intent);
        GridView grid = album.findViewById(R.id.bga_grid);
        // Six cells for five photos; the photos sit at positions 1 to 5, so cell 0 is not one of
        // them.
        Screens.until(() -> grid.getChildCount() == 6);
        for (int i = 1; i <= 5; i++) grid.performItemClick(grid.getChildAt(i), i, i);
        // Five are chosen here, out of a limit of nine.
        assertTrue(Screens.texts(album).contains("完成(5/9)"));
        ((HeaderLayout) album.findViewById(R.id.bga_header)).getRightBtn().performClick();
        // The album's result code and intent go back to the share screen, which then holds the
        // five paths in pick order.
        shadow.receiveResult(pick.intent, shadowOf(album).getResultCode(), shadowOf(album).getResultIntent());
        assertEquals(gallery, photos.getData());

        // The preview drops the first, the badge deletes the last.
        ((ViewGroup) photos.getChildAt(0)).getChildAt(0).performClick();
        ShadowActivity.IntentForResult look = shadow.getNextStartedActivityForResult();
        assertEquals(BGAPhotoPickerPreviewActivity.class.getName(), look.intent.getComponent().getClassName());
        Activity preview = Screens.launch(look.intent);
        // Unchecking the previewed photo drops it, leaving gallery items 1 to 4.
        preview.findViewById(R.id.bga_choose).performClick();
        ((HeaderLayout) preview.findViewById(R.id.bga_header)).getRightBtn().performClick();
        shadow.receiveResult(look.intent, shadowOf(preview).getResultCode(), shadowOf(preview).getResultIntent());
        assertEquals(gallery.subList(1, 5), photos.getData());
        ((ViewGroup) photos.getChildAt(3)).getChildAt(1).performClick();
        assertEquals(gallery.subList(1, 4), photos.getData());

        // No text: nothing is sent. With text (quotes and all) the share is posted.
        HeaderLayout header = share.findViewById(R.id.share_header);
        // With an empty text the post is refused with a prompt and nothing is sent.
        Screens.clickForToast(header.getRightBtn(), "请先填写此刻的一些想法");
        // The quotes check that the text comes back unchanged on the share wall.
        String text = "音质很好，\"降噪\"也给力！";
        Screens.type(share, R.id.add_content, text);
        // A photo gone from the disk stops the post with a message; back again, the post goes.
        File picked = new File(gallery.get(1)), away = new File(dir, "away.jpg");
        assertTrue(picked.renameTo(away));
        Thread.sleep(600);
        Screens.clickForToast(header.getRightBtn(), "图片压缩失败");
        // After the failure the form stays open with its photos and text.
        assertFalse(share.isFinishing());
        assertTrue(away.renameTo(picked));
        Thread.sleep(600);
        Screens.clickForToast(header.getRightBtn(), "发表成功");
        // Success sends the user to the main screen with CLEAR_TOP set and closes the form.
        Intent main = shadow.getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertTrue((main.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertTrue(share.isFinishing());

        Activity after = Screens.launch(PrizeActivity.class);
        // The prize row now shows the shared state and hides its button.
        assertTrue(Screens.texts(row(list(after), SONY)).contains("已晒单"));
        assertFalse(row(list(after), SONY).findViewById(R.id.receive_prize).isShown());
        Activity wall = shown(Screens.launch(ShareActivity.class), text);
        // The share wall opens with its title and then the poster's nickname.
        assertTrue(Screens.texts(wall).startsWith("晒单分享\n夺宝达人\n"));
        assertTrue(Screens.texts(wall).contains(SONY + "\n" + text + "\n"));
        Activity mine = shown(Screens.launch(MyShareActivity.class), text);
        BGANinePhotoLayout posted = mine.findViewById(R.id.photos);
        StringBuilder order = new StringBuilder();
        for (int i = 0; i < posted.getItemCount(); i++) {
            // One cache file is reused and overwritten for each downloaded photo.
            File uploaded = new File(app.getCacheDir(), "uploaded.jpg");
            try (InputStream in = new URL(posted.getData().get(i)).openStream()) {
                Files.copy(in, uploaded.toPath(), StandardCopyOption.REPLACE_EXISTING);
            }
            byte[] bytes = Files.readAllBytes(uploaded.toPath());
            // The first two bytes read little-endian as 0xd8ff, that is FF D8, the JPEG
            // start-of-image marker.
            assertEquals(0xd8ff, (bytes[1] & 0xff) << 8 | bytes[0] & 0xff);
            // Compressed: not the bytes of the photo it was picked as.
            assertFalse(Arrays.equals(Files.readAllBytes(new File(gallery.get(1 + i)).toPath()), bytes));
            // Names the pixel by its strongest channel: blue if blue beats red and green, else
            // green if green beats red, else red. Small colour shifts from recompression don't
            // change the result.
            int pixel = BitmapFactory.decodeByteArray(bytes, 0, bytes.length).getPixel(200, 150);
            int red = Color.red(pixel), green = Color.green(pixel), blue = Color.blue(pixel);
            order.append(blue > Math.max(red, green) ? "blue " : green > red ? "green " : "red ");
        }
        // The three photos were uploaded in the order they stood in the layout.
        assertEquals("blue green red ", order.toString());
    }

    @Test
    public void photosNeedTheCameraAndStorage() {
        Screens.signIn("13800000001");
        Activity prizes = Screens.launch(PrizeActivity.class);
        Activity share = Screens.launch(tap(prizes, row(list(prizes), SONY).findViewById(R.id.receive_prize)));
        View add = ((BGASortableNinePhotoLayout) share.findViewById(R.id.add_photos)).getChildAt(0);
        // The toast shown on every path where the permissions end up refused.
        String refused = "不允许使用这些权限的话将无法选择照片";

        // Refused with no rationale wanted (never ask again).
        add.performClick();
        // Kept to check later that 确定 leads to a new request.
        Object asked = shadowOf(share).getLastRequestedPermission();
        // Refused with no rationale flag set: the toast comes at once, with no dialog.
        Screens.answerPermissions(share, 0, false);
        assertEquals(refused, ShadowToast.getTextOfLatestToast());

        // The rationale: 取消 refuses; 确定 asks the system again, which refuses.
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, true);
        // Cleared so the following check sees only a new toast.
        ShadowToast.reset();
        add.performClick();
        Dialog rationale = ShadowDialog.getLatestDialog();
        assertTrue(Screens.texts(rationale.getWindow().getDecorView()).contains("需要您的摄像头和存储权限"));
        // 取消 refuses without asking the system.
        rationale.findViewById(cn.pedant.SweetAlert.R.id.cancel_button).performClick();
        assertEquals(refused, ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        add.performClick();
        ShadowDialog.getLatestDialog().findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
        // The request differs by identity from the first one, so 确定 made a new request.
        assertTrue(asked != shadowOf(share).getLastRequestedPermission());
        Screens.answerPermissions(share, 0, false);
        assertEquals(refused, ShadowToast.getTextOfLatestToast());
    }
}
