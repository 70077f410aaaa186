package com.renbera.app;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;

import com.renbera.app.ui.SplashActivity;
import com.renbera.app.ui.main.MainActivity;
import com.renbera.server.StandInServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (see README): the stand-in server, then the launcher activity as the phone
 * starts it, Splash to the guide and on to Main; each screen's texts are printed and drawn to
 * target/*.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {

    @Test
    public void start() throws Exception {
        StandInServer server = Screens.startServer();
        try {
            Activity guide = Screens.follow(Screens.launch(SplashActivity.class));
            show(guide, "1-guide");
            Activity main = Screens.pastGuide(guide);
            assertTrue(main instanceof MainActivity);
            RecyclerView list = Screens.homeList(main);
            show(main, "2-main");
            list.scrollToPosition(16);
            Screens.until(() -> Screens.texts(main).contains("人次"));
            show(main, "3-main-goods");
        } finally {
            Screens.tearDown(server);
        }
    }

    private static void show(Activity activity, String name) throws Exception {
        System.out.println("== " + activity.getClass().getSimpleName() + " ==\n" + Screens.texts(activity)
                + "(drawn to " + Screens.savePng(activity, name) + ")");
    }
}
