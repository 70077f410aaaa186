package com.renbera.app.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renbera.app.R;
import com.renbera.app.widget.view.EmptyLayout;
import com.renbera.app.widget.view.MainNavigateTabBar;
import com.renbera.app.widget.view.MultiLineRadioGroup;
import com.renbera.app.widget.view.NumberButton;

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
 * the tab bar's selection and saved state.
 */
@RunWith(RobolectricTestRunner.class)
public class WidgetRulesTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    // ---- NumberButton ----

    @Test
    public void numberButtonStopsAtTheSmallerLimitAndWarnsWithIt() {
        List<String> heard = new ArrayList<>();
        NumberButton button = numberButton(heard);
        button.setBuyMax(3).setInventory(3);
        button.setCurrentNumber(2);
        button.findViewById(R.id.number_add).performClick();
        button.findViewById(R.id.number_add).performClick();
        assertEquals(3, button.getNumber());
        assertEquals(Arrays.asList("change 3", "buyMax 3"), heard);

        heard.clear();
        button.setBuyMax(10).setInventory(3);
        button.findViewById(R.id.number_add).performClick();
        assertEquals(Arrays.asList("inventory 3"), heard);

        heard.clear();
        button.setCurrentNumber(2);
        button.findViewById(R.id.number_sub).performClick();
        button.findViewById(R.id.number_sub).performClick();
        assertEquals(1, button.getNumber());
        assertEquals(Arrays.asList("change 1"), heard);
    }

    @Test
    public void numberButtonSetsATypedCountBackToTheLimitButLeavesCodeAlone() {
        List<String> heard = new ArrayList<>();
        NumberButton button = numberButton(heard);
        button.setBuyMax(37).setInventory(37);
        EditText count = (EditText) button.findViewById(R.id.text_count);
        // A row being refilled by code keeps its text, whatever the old limits.
        count.setText("50");
        assertEquals(50, button.getNumber());
        assertTrue(heard.isEmpty());
        count.setText("");
        assertEquals(0, button.getNumber());

        assertTrue(count.requestFocus());
        count.setText("50");
        assertEquals(37, button.getNumber());
        assertEquals(Arrays.asList("buyMax 37", "change 37"), heard);
        assertEquals(37, button.getBuyMax());
    }

    private NumberButton numberButton(final List<String> heard) {
        NumberButton button = new NumberButton(activity, null);
        activity.setContentView(button);
        assertEquals(1, button.getNumber());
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
        return button;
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
        assertEquals(-1, group.getLastCheckedPosition());
        assertTrue(group.getCheckedView().isEmpty());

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
    public void emptyLayoutShowsOneStateOverTheContent() {
        EmptyLayout layout = new EmptyLayout(activity, null);
        TextView content = new TextView(activity);
        layout.addView(content);
        activity.setContentView(layout);
        View state = (View) layout.findViewById(R.id.empty_title).getParent();
        assertEquals(View.GONE, state.getVisibility());

        layout.showLoading();
        assertTrue(layout.findViewById(R.id.empty_progress).isShown());
        assertFalse(layout.findViewById(R.id.empty_title).isShown());
        assertFalse(layout.findViewById(R.id.empty_button).isShown());
        assertSame(state, layout.getChildAt(layout.getChildCount() - 1));

        final int[] retries = {0};
        layout.showError(null, "出错啦", "网络无连接", "点击重试", v -> retries[0]++);
        assertFalse(layout.findViewById(R.id.empty_progress).isShown());
        assertEquals("出错啦", text(layout, R.id.empty_title));
        assertEquals("网络无连接", text(layout, R.id.empty_message));
        assertEquals("点击重试", text(layout, R.id.empty_button));
        layout.findViewById(R.id.empty_button).performClick();
        assertEquals(1, retries[0]);

        layout.showError(null, "暂无收货地址", "", "去添加地址", null);
        assertFalse(layout.findViewById(R.id.empty_message).isShown());
        layout.showEmpty(null, "暂无数据", "没有找到您要搜索的商品");
        assertEquals("没有找到您要搜索的商品", text(layout, R.id.empty_message));
        assertFalse(layout.findViewById(R.id.empty_button).isShown());

        layout.showContent();
        assertFalse(state.isShown());
        assertTrue(content.isShown());
    }

    private static String text(View root, int id) {
        TextView view = (TextView) root.findViewById(id);
        assertTrue(view.isShown());
        return view.getText().toString();
    }

    // ---- MainNavigateTabBar ----

    @Test
    public void tabBarSelectsTheDefaultOnceShownAndARestoredTabWins() {
        ActivityController<TabHost> controller = Robolectric.buildActivity(TabHost.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        TabHost host = controller.get();
        // The listener is set after setDefaultSelectedTab and still hears the default.
        assertEquals(Arrays.asList(1), host.selected);
        FragmentManager fm = host.getSupportFragmentManager();
        assertTrue(fm.findFragmentByTag("B").isAdded());
        assertNull(fm.findFragmentByTag("A"));

        ((View) host.bar.getViewHolderImageView(0).getParent()).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList(1, 0), host.selected);
        assertFalse(fm.findFragmentByTag("A").isHidden());
        assertTrue(fm.findFragmentByTag("B").isHidden());

        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        host = controller.get();
        assertEquals(Arrays.asList(0), host.selected);
        fm = host.getSupportFragmentManager();
        assertFalse(fm.findFragmentByTag("A").isHidden());
        assertTrue(fm.findFragmentByTag("B").isHidden());
    }

    /**
     * Hosts the bar as MainActivity does: restore, tabs, default, listener, save.
     */
    public static class TabHost extends FragmentActivity {
        MainNavigateTabBar bar;
        final List<Integer> selected = new ArrayList<>();

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            LinearLayout root = new LinearLayout(this);
            root.setOrientation(LinearLayout.VERTICAL);
            FrameLayout container = new FrameLayout(this);
            container.setId(R.id.main_container);
            root.addView(container, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
            bar = new MainNavigateTabBar(this, null);
            root.addView(bar);
            setContentView(root);
            bar.onRestoreInstanceState(savedInstanceState);
            bar.addTab(Page.class, new MainNavigateTabBar.TabParam(android.R.drawable.star_off, android.R.drawable.star_on, "A"));
            bar.addTab(Page.class, new MainNavigateTabBar.TabParam(android.R.drawable.star_off, android.R.drawable.star_on, "B"));
            bar.setDefaultSelectedTab(1);
            bar.setTabSelectListener(holder -> selected.add(holder.tabIndex));
        }

        @Override
        protected void onSaveInstanceState(Bundle outState) {
            super.onSaveInstanceState(outState);
            bar.onSaveInstanceState(outState);
        }
    }

    public static class Page extends Fragment {
    }
}
