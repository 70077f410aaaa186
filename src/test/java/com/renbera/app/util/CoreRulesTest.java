package com.renbera.app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;

import com.google.gson.reflect.TypeToken;
import com.renbera.app.AppApplication;
import com.renbera.app.data.api.ParametersWrapper;
import com.renbera.app.data.model.Uid;
import com.renbera.app.entity.HomeGoodsItem;
import com.renbera.app.injection.component.AppComponent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.List;

/**
 * The rules every request and screen rests on: the sign, the request body, the preferences, the
 * persisted cache, the network check and the shared singletons.
 */
@RunWith(RobolectricTestRunner.class)
public class CoreRulesTest {
    private static final Type CART = new TypeToken<List<HomeGoodsItem>>() {}.getType();
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void signIsLowercaseHexMd5AndBodyUsesAgreedKeys() {
        assertEquals("900150983cd24fb0d6963f7d28e17f72", EncryptionUtils.encrypt("abc"));
        assertEquals("78c93e6ff8efc348f43067cb31ada3d1", EncryptionUtils.encrypt("一元夺宝"));
        assertEquals("007c06b0ac128ee28ff3bfeec23c0911", EncryptionUtils.encrypt("version10960YOUR_APP_KEY"));
        ParametersWrapper<Uid> body = new ParametersWrapper<>();
        body.setUid("7");
        body.setTime(1000L);
        body.setSign("s");
        body.setT(new Uid("7"));
        assertEquals("{\"uid\":\"7\",\"time\":1000,\"sign\":\"s\",\"t\":{\"uid\":\"7\"}}", JSONUtil.toJSON(body));
    }

    @Test
    public void preferencesDefaultAndRemoveAll() {
        SharePrefUtils prefs = new SharePrefUtils(context);
        assertNull(prefs.getString("uid"));
        assertFalse(prefs.getBoolean("first_login"));
        assertEquals(3, prefs.getInt("select_tab", 3));
        prefs.putString("uid", "7");
        prefs.putBoolean("first_login", true);
        prefs.putInt("select_tab", 2);
        SharePrefUtils other = new SharePrefUtils(context);
        assertEquals("7", other.getString("uid"));
        assertEquals(2, other.getInt("select_tab", 0));
        other.removeAll();
        assertNull(prefs.getString("uid"));
        assertFalse(prefs.getBoolean("first_login"));
        assertEquals(0, prefs.getInt("select_tab", 0));
    }

    @Test
    public void cacheSurvivesANewInstanceAndNullReadsAsNoList() {
        assertNull(ACache.get(context).getAsString("car"));
        assertNull(JSONUtil.fromJson(null, CART));
        HomeGoodsItem item = new HomeGoodsItem();
        item.setId("12");
        item.setNumber(3);
        ACache.get(context).put("car", JSONUtil.toJSON(Collections.singletonList(item)));
        List<HomeGoodsItem> cart = JSONUtil.fromJson(ACache.get(context).getAsString("car"), CART);
        assertEquals("12", cart.get(0).getId());
        assertEquals(3, cart.get(0).getNumber());
    }

    @Test
    public void noActiveNetworkIsOffline() {
        assertTrue(NetWorkUtils.isConnected(context));
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        assertFalse(NetWorkUtils.isConnected(context));
    }

    @Test
    public void appComponentSharesItsSingletons() {
        AppComponent component = AppApplication.get(context).getAppComponent();
        assertSame(component.getBus(), component.getBus());
        assertSame(component.getApiService(), component.getApiService());
        assertSame(component.getSharePrefUtils(), component.getSharePrefUtils());
        assertSame(component.getSimpleCache(), component.getSimpleCache());
    }
}
