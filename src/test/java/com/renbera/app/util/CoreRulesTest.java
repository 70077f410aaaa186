/*
 * Checks three utilities under Robolectric that the requests and screens build on.
 * EncryptionUtils.encrypt must give a fixed lowercase hex digest. SharePrefUtils instances must
 * share storage and defaults. The ACache and JSONUtil pair must round-trip a cart list and turn
 * missing data into null.
 */
package com.renbera.app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.renbera.app.entity.HomeGoodsItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.List;

/**
 * The rules every request and screen rests on: the sign, the preferences and the persisted cache.
 */
@RunWith(RobolectricTestRunner.class)
public class CoreRulesTest {
    /**
     * An anonymous TypeToken subclass keeps the List<HomeGoodsItem> type at runtime, so JSONUtil
     * can rebuild typed items.
     */
    private static final Type CART = new TypeToken<List<HomeGoodsItem>>() {}.getType();
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void signIsLowercaseHexMd5OfUtf8() {
        // The expected 32-character digest of non-ASCII text would change under another charset or
        // with uppercase hex.
        assertEquals("78c93e6ff8efc348f43067cb31ada3d1", EncryptionUtils.encrypt("一元夺宝"));
    }

    @Test
    public void preferencesDefaultAndRemoveAll() {
        SharePrefUtils prefs = new SharePrefUtils(context);
        assertNull(prefs.getString("uid"));
        assertFalse(prefs.getBoolean("first_login"));
        // A missing int returns the default the caller supplies. A missing string reads as null
        // and a missing boolean as false.
        assertEquals(3, prefs.getInt("select_tab", 3));
        prefs.putString("uid", "7");
        prefs.putBoolean("first_login", true);
        prefs.putInt("select_tab", 2);
        SharePrefUtils other = new SharePrefUtils(context);
        // A second instance sees the first one's values, so the values live in shared storage and
        // not in the instance.
        assertEquals("7", other.getString("uid"));
        assertEquals(2, other.getInt("select_tab", 0));
        other.removeAll();
        assertNull(prefs.getString("uid"));
        assertFalse(prefs.getBoolean("first_login"));
        // After removeAll through the other instance, the key is gone and the supplied default 0
        // comes back.
        assertEquals(0, prefs.getInt("select_tab", 0));
    }

    @Test
    public void cacheSurvivesANewInstanceAndNullReadsAsNoList() {
        assertNull(ACache.get(context).getAsString("car"));
        // Null JSON gives null and not an empty list, so callers must check for null.
        assertNull(JSONUtil.fromJson(null, CART));
        HomeGoodsItem item = new HomeGoodsItem();
        item.setId("12");
        item.setNumber(3);
        ACache.get(context).put("car", JSONUtil.toJSON(Collections.singletonList(item)));
        // Read back through a new ACache.get call and parsed with the cart type.
        List<HomeGoodsItem> cart = JSONUtil.fromJson(ACache.get(context).getAsString("car"), CART);
        assertEquals("12", cart.get(0).getId());
        assertEquals(3, cart.get(0).getNumber());
    }
}
