/*
 * Screen that hosts one TabGoodsFragment in a FrameLayout. It reads an int "vid" from the
 * launching intent and passes it to TabGoodsFragment.newInstance. The fragment is then added to
 * R.id.fragment_container, inside the layout that getLayoutId names.
 */
package com.renbera.app.ui.goods;

import android.os.Bundle;
import android.widget.FrameLayout;

import butterknife.Bind;

import com.renbera.app.R;
import com.renbera.app.ui.base.BaseActivity;

public class GoodsActivity extends BaseActivity{

    @Bind(R.id.fragment_container)
    FrameLayout mFragmentContainer;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_goods;
    }

    @Override
    protected void setUpActivityComponent() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Falls back to 1 when the intent carries no "vid" extra.
        int vid = getIntent().getIntExtra("vid", 1);
        TabGoodsFragment tabGoodsFragment = TabGoodsFragment.newInstance(vid);
        // Adds a new fragment on every call, and commit schedules the transaction rather than
        // running it at once.
        getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, tabGoodsFragment).commit();
    }
}
