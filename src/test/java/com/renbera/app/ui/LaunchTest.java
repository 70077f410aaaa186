package com.renbera.app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;

import com.renbera.app.R;
import com.renbera.app.Screens;
import com.renbera.app.ui.main.MainActivity;
import com.renbera.server.StandInServer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import java.io.FileReader;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The launch job: Splash, the guide on the first run, then Main with its tabs and the goods. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LaunchTest {
    private StandInServer server;

    @Before
    public void setUp() {
        server = Screens.startServer();
    }

    @After
    public void tearDown() {
        Screens.tearDown(server);
    }

    @Test
    public void firstRunShowsTheGuideThenMainAndTheNextRunGoesStraightToMain() throws Exception {
        Activity guide = Screens.follow(Screens.launch(SplashActivity.class));
        assertTrue(guide instanceof WelcomeActivity);
        ViewPager pager = guide.findViewById(R.id.viewpager_guide);
        assertEquals(3, pager.getAdapter().getCount());
        pager.setCurrentItem(2);
        Screens.until(() -> guide.findViewById(R.id.start_btn) != null);
        guide.findViewById(R.id.start_btn).performClick();
        assertTrue(guide.isFinishing());
        Activity main = Screens.follow(guide);
        assertTrue(main instanceof MainActivity);
        String tabs = Screens.texts(main.findViewById(R.id.mainTabBar));
        assertEquals("首页\n全部商品\n购物车\n我的\n", tabs);

        RecyclerView list = ((PullLoadMoreRecyclerView) main.findViewById(R.id.pullLoadMoreRecyclerView))
                .getRecyclerView();
        Screens.until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 15);
        list.scrollToPosition(15);
        Screens.until(() -> Screens.texts(main).contains("总需人次"));
        String shown = Screens.texts(main);
        int seeded = 0;
        for (JsonElement goods : new JsonParser().parse(new FileReader("stubs/server/seed.json"))
                .getAsJsonObject().getAsJsonArray("goods")) {
            if (shown.contains(goods.getAsJsonObject().get("title").getAsString())) seeded++;
        }
        assertTrue(seeded > 0);

        assertTrue(Screens.follow(Screens.launch(SplashActivity.class)) instanceof MainActivity);
    }
}
