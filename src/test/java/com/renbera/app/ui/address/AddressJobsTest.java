/*
 * Signs in a seed user, opens the delivery address list and drives the add and edit form, waiting
 * on rendered text wherever a server round trip is involved. The first test walks the form's
 * checks one at a time, each save click expecting the toast for the first empty field, and then
 * sees the list reload. The second test edits the only address and then deletes it.
 */
package com.renbera.app.ui.address;

import static com.renbera.app.Screens.clickForToast;
import static com.renbera.app.Screens.text;
import static com.renbera.app.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.renbera.app.R;
import com.renbera.app.Screens;
import com.renbera.app.widget.view.HeaderLayout;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * Issue 8, addresses: the list and its empty state, adding with the city picker and the form's
 * checks, editing and deleting. Seed user 1 has one address, user 4 none.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AddressJobsTest {
    @Rule
    public final Screens.Server server = new Screens.Server();

    /**
     * Sign-in comes before the launch so the list loads that user's addresses.
     */
    private static Activity list(String phone) {
        Screens.signIn(phone);
        return Screens.launch(DeliveryAddressActivity.class);
    }

    @Test
    public void emptyListOffersToAddAndTheFormChecksTheAreaFirst() {
        Activity list = list("13800000004");
        Screens.until(() -> Screens.texts(list).contains("暂无收货地址\n去添加地址"));
        list.findViewById(R.id.empty_button).performClick();
        Activity form = Screens.follow(list);
        assertEquals("添加收货地址", ((HeaderLayout) form.findViewById(R.id.add_address_header)).getTitle().getText().toString());

        View save = form.findViewById(R.id.addAddress);
        // The toasts that follow give the order of the checks: area, detail address, receiver
        // name, phone, then postal code.
        clickForToast(save, "区域不能为空");
        form.findViewById(R.id.area_tv).performClick();
        Screens.until(() -> true);
        // The picker asks province, city and district in turn.
        for (int item : new int[]{2, 1, 0}) {
            shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(item);
        }
        // Picking the district fills the postal code too, so it has to be cleared below to reach
        // its own check.
        assertEquals("广东省深圳市南山区 518052", text(form, R.id.area_tv) + " " + text(form, R.id.postalCode_et));
        clickForToast(save, "详细地址不能为空");
        type(form, R.id.detail_address_et, "科技园南路18号");
        clickForToast(save, "姓名不能为空");
        type(form, R.id.receiver_et, "阿杰");
        clickForToast(save, "手机号不能为空");
        type(form, R.id.phone_et, "13800000004");
        type(form, R.id.postalCode_et, "");
        // This check can only fire because every earlier field is already filled.
        clickForToast(save, "邮政编码不能为空");
        type(form, R.id.postalCode_et, "518052");
        clickForToast(save, "地址添加成功");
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
                + text(form, R.id.detail_address_et) + " " + text(form, R.id.postalCode_et));
        type(form, R.id.receiver_et, "张伟伟");
        type(form, R.id.detail_address_et, "高新南一道6号");
        // Saving an edit shows the same toast as adding.
        clickForToast(form.findViewById(R.id.addAddress), "地址添加成功");
        Screens.until(() -> Screens.texts(rows).startsWith("张伟伟\n13800000001\n广东省深圳市南山区高新南一道6号\n"));

        // The edit went to the same address: one row still, and deleting it leaves none.
        assertEquals(1, rows.getAdapter().getItemCount());
        clickForToast(rows.findViewById(R.id.del_btn), "删除成功");
        // No wait is needed here: the empty state already shows once the delete toast has
        // appeared.
        assertTrue(Screens.texts(list).contains("暂无收货地址\n去添加地址"));
        // A fresh launch reloads from the server, so an empty list here shows that the delete
        // reached it.
        Activity again = Screens.launch(DeliveryAddressActivity.class);
        Screens.until(() -> Screens.texts(again).contains("暂无收货地址"));
    }
}
