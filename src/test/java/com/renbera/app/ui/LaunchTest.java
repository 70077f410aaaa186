/*
 * Launches Splash against the stub server and follows it. The first run must pass through a
 * three-page guide into Main, whose tab bar and home list are checked against the seed file's
 * goods titles. A second launch in the same test must then go straight to Main.
 */
package com.renbera.app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;

import com.renbera.app.R;
import com.renbera.app.Screens;
import com.renbera.app.ui.main.MainActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.FileReader;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The launch job: Splash, the guide on the first run, then Main with its tabs and the goods. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LaunchTest {
    @Rule
    public final Screens.Server server = new Screens.Server();

    @Test
    public void firstRunShowsTheGuideThenMainAndTheNextRunGoesStraightToMain() throws Exception {
        Activity guide = Screens.follow(Screens.launch(SplashActivity.class));
        assertTrue(guide instanceof WelcomeActivity);
        assertEquals(3, ((ViewPager) guide.findViewById(R.id.viewpager_guide)).getAdapter().getCount());
        Activity main = Screens.pastGuide(guide);
        assertTrue(guide.isFinishing());
        assertTrue(main instanceof MainActivity);
        String tabs = Screens.texts(main.findViewById(R.id.mainTabBar));
        assertEquals("首页\n全部商品\n购物车\n我的\n", tabs);

        RecyclerView list = Screens.homeList(main);
        // Scrolling to position 15 brings goods rows on screen; the loop then counts seed titles
        // found in the shown text and needs at least one.
        list.scrollToPosition(15);
        Screens.until(() -> Screens.texts(main).contains("总需人次"));
        String shown = Screens.texts(main);
        int seeded = 0;
        for (JsonElement goods : new JsonParser().parse(new FileReader("stubs/server/seed.json"))
                .getAsJsonObject().getAsJsonArray("goods")) {
            if (shown.contains(goods.getAsJsonObject().get("title").getAsString())) seeded++;
        }
        assertTrue(seeded > 0);

        // This relaunch depends on the state the first run left behind, so it has to stay after
        // the guide was passed.
        assertTrue(Screens.follow(Screens.launch(SplashActivity.class)) instanceof MainActivity);
    }
}
