package com.renbera.app.ui.address;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.renbera.app.R;
import com.renbera.app.Screens;
import com.renbera.app.widget.view.HeaderLayout;
import com.renbera.server.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Issue 8, addresses: the list, its empty and error states, adding with the city picker and the
 * form's checks, editing and deleting. Seed user 1 has one address, user 4 none.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AddressJobsTest {
    private StandInServer server;

    @Before
    public void setUp() {
        server = Screens.startServer();
    }

    @After
    public void tearDown() {
        Screens.tearDown(server);
    }

    private static Activity list(String phone) {
        Screens.signIn(phone);
        return Screens.launch(DeliveryAddressActivity.class);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Clicks save and answers the toast it leads to. */
    private static String save(Activity form) {
        ShadowToast.reset();
        form.findViewById(R.id.addAddress).performClick();
        Screens.until(() -> ShadowToast.getTextOfLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void emptyListOffersToAddAndTheFormChecksTheAreaFirst() {
        Activity list = list("13800000004");
        Screens.until(() -> Screens.texts(list).contains("暂无收货地址\n去添加地址"));
        list.findViewById(R.id.empty_button).performClick();
        Activity form = Screens.follow(list);
        assertEquals("添加收货地址", ((HeaderLayout) form.findViewById(R.id.add_address_header)).getTitle().getText().toString());

        assertEquals("区域不能为空", save(form));
        form.findViewById(R.id.area_tv).performClick();
        Screens.until(() -> true);
        // The picker asks province, city and district in turn.
        for (int item : new int[]{2, 1, 0}) {
            shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(item);
        }
        assertEquals("广东省深圳市南山区 518052", text(form, R.id.area_tv) + " " + text(form, R.id.postalCode_et));
        assertEquals("详细地址不能为空", save(form));
        type(form, R.id.detail_address_et, "科技园南路18号");
        assertEquals("姓名不能为空", save(form));
        type(form, R.id.receiver_et, "阿杰");
        assertEquals("手机号不能为空", save(form));
        type(form, R.id.phone_et, "13800000004");
        type(form, R.id.postalCode_et, "");
        assertEquals("邮政编码不能为空", save(form));
        type(form, R.id.postalCode_et, "518052");
        assertEquals("地址添加成功", save(form));
        assertTrue(form.isFinishing());

        // The list hears the address event and reloads from the server.
        Screens.until(() -> Screens.texts(list).contains("阿杰\n13800000004\n广东省深圳市南山区科技园南路18号"));
        assertFalse(Screens.texts(list).contains("暂无收货地址"));
    }

    @Test
    public void editKeepsTheFormsPartsAndDeleteEmptiesTheList() {
        Activity list = list("13800000001");
        RecyclerView rows = list.findViewById(R.id.list);
        Screens.until(() -> Screens.texts(rows).equals("张伟\n13800000001\n广东省深圳市南山区科技园南路18号\n编辑\n删除\n"));
        rows.findViewById(R.id.modify_btn).performClick();
        Activity form = Screens.follow(list);
        assertEquals("修改收货地址", ((HeaderLayout) form.findViewById(R.id.add_address_header)).getTitle().getText().toString());
        assertEquals("张伟 13800000001 广东省深圳市南山区 科技园南路18号 518057", text(form, R.id.receiver_et) + " "
                + text(form, R.id.phone_et) + " " + text(form, R.id.area_tv) + " "
                + ((TextView) form.findViewById(R.id.detail_address_et)).getText() + " " + text(form, R.id.postalCode_et));
        type(form, R.id.receiver_et, "张伟伟");
        type(form, R.id.detail_address_et, "高新南一道6号");
        assertEquals("地址添加成功", save(form));
        Screens.until(() -> Screens.texts(rows).startsWith("张伟伟\n13800000001\n广东省深圳市南山区高新南一道6号\n"));

        // The edit went to the same address: one row still, and deleting it leaves none.
        assertEquals(1, rows.getAdapter().getItemCount());
        ShadowToast.reset();
        rows.findViewById(R.id.del_btn).performClick();
        Screens.until(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(Screens.texts(list).contains("暂无收货地址\n去添加地址"));
        Activity again = Screens.launch(DeliveryAddressActivity.class);
        Screens.until(() -> Screens.texts(again).contains("暂无收货地址"));
    }

    @Test
    public void aFailedLoadOffersARetry() {
        Screens.signIn("13800000003");
        server.stop();
        Activity list = Screens.launch(DeliveryAddressActivity.class);
        Screens.until(() -> Screens.texts(list).contains("出错啦\n网络无连接\n点击重试"));
        assertEquals("网络链接异常", ShadowToast.getTextOfLatestToast());

        server = Screens.startServer();
        Screens.signIn("13800000003");
        list.findViewById(R.id.empty_button).performClick();
        Screens.until(() -> Screens.texts(list).contains("王芳\n13800000003\n北京市北京市海淀区中关村大街1号"));
        assertFalse(Screens.texts(list).contains("出错啦"));
    }
}
