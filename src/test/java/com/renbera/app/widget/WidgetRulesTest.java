/*
 * Robolectric tests of the app's own widgets, each hosted in a bare activity or in Main. They
 * check NumberButton's limits and warnings, MultiLineRadioGroup's single choice, and which view
 * EmptyLayout shows. They also check that Main's tab bar uses the stored tab once and lets a
 * restored tab win after recreation. Listener calls are recorded in lists so that both their order
 * and their absence can be asserted.
 */
package com.renbera.app.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.renbera.app.R;
import com.renbera.app.Screens;
import com.renbera.app.ui.main.MainActivity;
import com.renbera.app.util.SharePrefUtils;
import com.renbera.app.widget.view.EmptyLayout;
import com.renbera.app.widget.view.MultiLineRadioGroup;
import com.renbera.app.widget.view.NumberButton;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The rules the cart, checkout, recharge, list screens and Main rest on in the app's own widgets:
 * NumberButton's limits and warnings, MultiLineRadioGroup's single choice, EmptyLayout's states and
 * the tab bar's selection and saved state in Main.
 */
@RunWith(RobolectricTestRunner.class)
public class WidgetRulesTest {
    /**
     * The activity is set up through its lifecycle before the widgets are added to it.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @After
    public void tearDown() {
        Screens.tearDown(null);
    }

    // ---- NumberButton ----

    @Test
    public void numberButtonStopsAtTheSmallerLimitWarnsWithItAndKeepsTextSetByCode() {
        List<String> heard = new ArrayList<>();
        NumberButton button = new NumberButton(activity, null);
        activity.setContentView(button);
        button.setOnWarnListener(new NumberButton.OnWarnListener() {
            @Override
            public void onWarningForInventory(long inventory) {
                heard.add("inventory " + inventory);
            }

            @Override
            public void onWarningForBuyMax(long max) {
                heard.add("buyMax " + max);
            }

            @Override
            public void onNumberChange(long value) {
                heard.add("change " + value);
            }
        });
        // Both limits are 3. From 2, the first add reaches 3 and reports "change 3". The second
        // add is blocked, and since the buy limit is not above the inventory, it warns with buyMax
        // 3.
        button.setBuyMax(3).setInventory(3);
        button.setCurrentNumber(2);
        button.findViewById(R.id.number_add).performClick();
        button.findViewById(R.id.number_add).performClick();
        assertEquals(3, button.getNumber());
        assertEquals(Arrays.asList("change 3", "buyMax 3"), heard);

        heard.clear();
        // Now inventory 3 is the smaller limit. At 3, an add changes nothing and warns with
        // inventory 3.
        button.setBuyMax(10).setInventory(3);
        button.findViewById(R.id.number_add).performClick();
        assertEquals(Arrays.asList("inventory 3"), heard);

        heard.clear();
        button.setCurrentNumber(2);
        button.findViewById(R.id.number_sub).performClick();
        // From 2, the first subtract gives 1 and reports "change 1". The second, at 1, changes
        // nothing and reports nothing.
        button.findViewById(R.id.number_sub).performClick();
        assertEquals(1, button.getNumber());
        assertEquals(Arrays.asList("change 1"), heard);

        // A row being refilled by code keeps its text, whatever the limits.
        heard.clear();
        ((EditText) button.findViewById(R.id.text_count)).setText("50");
        assertEquals(50, button.getNumber());
        assertTrue(heard.isEmpty());
    }

    // ---- MultiLineRadioGroup ----

    @Test
    public void radioGroupKeepsOneChoiceAndItsLastPosition() {
        MultiLineRadioGroup group = new MultiLineRadioGroup(activity, null);
        final List<Integer> heard = new ArrayList<>();
        group.setOnCheckChangedListener((g, position, isChecked) -> heard.add(position));
        group.append("满10减2");
        group.append("满50减10");
        group.append("不使用");
        // Before any choice the last position is -1 and nothing is checked.
        assertEquals(-1, group.getLastCheckedPosition());
        assertTrue(group.getCheckedView().isEmpty());

        // Checking item 2 by code reports position 2. The tap on item 1 then unchecks it.
        group.setItemChecked(2);
        group.getChildAt(1).performClick();
        assertEquals(1, group.getLastCheckedPosition());
        assertEquals(1, group.getCheckedView().size());
        assertEquals("满50减10", ((CheckBox) group.getCheckedView().get(0)).getText().toString());
        assertFalse(((CheckBox) group.getChildAt(2)).isChecked());

        // A tap on the checked item keeps it checked and reports nothing.
        group.getChildAt(1).performClick();
        assertTrue(((CheckBox) group.getChildAt(1)).isChecked());
        assertEquals(Arrays.asList(2, 1), heard);
    }

    // ---- EmptyLayout ----

    @Test
    public void emptyLayoutShowsLoadingOverTheContentThenTheContent() {
        EmptyLayout layout = new EmptyLayout(activity, null);
        TextView content = new TextView(activity);
        layout.addView(content);
        activity.setContentView(layout);
        // The state view is the parent of the title, which holds the progress, title and button.
        View state = (View) layout.findViewById(R.id.empty_title).getParent();

        layout.showLoading();
        assertTrue(layout.findViewById(R.id.empty_progress).isShown());
        assertFalse(layout.findViewById(R.id.empty_title).isShown());
        assertFalse(layout.findViewById(R.id.empty_button).isShown());
        // While loading, the state view is the last child, so it is drawn over the content.
        assertSame(state, layout.getChildAt(layout.getChildCount() - 1));

        layout.showContent();
        // showContent hides the state view and leaves the content added first visible.
        assertFalse(state.isShown());
        assertTrue(content.isShown());
    }

    // ---- MainNavigateTabBar, as Main hosts it ----

    @Test
    public void mainsTabBarSelectsTheStoredTabOnceShownAndARestoredTabWins() {
        SharePrefUtils prefs = new SharePrefUtils(activity);
        prefs.putInt("select_tab", 3);
        // The stored tab 3 is the tab tagged 我的, which Main should open on.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        FragmentManager fm = main.get().getSupportFragmentManager();
        assertTrue(fm.findFragmentByTag("我的").isAdded());
        // Only the selected tab's fragment is created, so the first tab never exists here.
        assertNull(fm.findFragmentByTag("首页"));
        // The listener is set after the default and still hears it: the stored tab serves once.
        assertEquals(0, prefs.getInt("select_tab", 3));

        // Switching tabs hides the previous fragment instead of removing it.
        Screens.tab(main.get(), 1);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(fm.findFragmentByTag("全部商品").isHidden());
        assertTrue(fm.findFragmentByTag("我的").isHidden());

        // After recreation the stored value is 0, yet the restored tab 1 stays shown and the first
        // tab is still never created.
        main.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        fm = main.get().getSupportFragmentManager();
        assertFalse(fm.findFragmentByTag("全部商品").isHidden());
        assertTrue(fm.findFragmentByTag("我的").isHidden());
        assertNull(fm.findFragmentByTag("首页"));
    }
}
