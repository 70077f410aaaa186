/*
 * Hosts the four bottom tabs (home, all goods, cart, mine), keeps a red badge on the cart tab
 * showing how many items the cached cart list holds, and checks for a newer app version on start.
 * initView uses the injected bus, preferences, cache and presenter, so injection has to happen
 * before it runs. The badge is first set from the cache in initView and is refreshed whenever an
 * AddShoppingCarEvent arrives on the Otto bus. The activity registers with the bus in initView and
 * unregisters in onDestroy. Back must be pressed twice within two seconds to exit.
 */
package com.renbera.app.ui.main;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import butterknife.Bind;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.google.gson.reflect.TypeToken;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;
import com.renbera.app.AppApplication;
import com.renbera.app.R;
import com.renbera.app.entity.Code;
import com.renbera.app.entity.HomeGoodsItem;
import com.renbera.app.entity.Version;
import com.renbera.app.event.AddShoppingCarEvent;
import com.renbera.app.service.UpdateService;
import com.renbera.app.ui.base.BaseActivity;
import com.renbera.app.ui.car.TabCarFragment;
import com.renbera.app.ui.goods.TabGoodsFragment;
import com.renbera.app.ui.home.TabHomeFragment;
import com.renbera.app.ui.mine.TabMineFragment;
import com.renbera.app.ui.setting.DaggerSettingComponent;
import com.renbera.app.ui.setting.SettingContract;
import com.renbera.app.ui.setting.SettingPresenter;
import com.renbera.app.ui.setting.SettingPresenterModule;
import com.renbera.app.util.ACache;
import com.renbera.app.util.JSONUtil;
import com.renbera.app.util.PackageUtils;
import com.renbera.app.util.SharePrefUtils;
import com.renbera.app.widget.badge.BadgeViewPro;
import com.renbera.app.widget.view.MainNavigateTabBar;

import java.util.List;

import javax.inject.Inject;

/**
 * 主页面
 *
 */
public class MainActivity extends BaseActivity implements SettingContract.View {
    @Bind(R.id.mainTabBar)
    MainNavigateTabBar mNavigateTabBar;
    @Inject
    ACache mACache;  //使用缓存
    @Inject
    SettingPresenter mSettingPresenter;  //版本更新
    @Inject
    SharePrefUtils mSharePrefUtils;
    @Inject
    Bus mBus;       //注入otto总线
    private BadgeViewPro mBadgeViewPro;   //购物车数量
    private static final String TAG_HOME = "首页";  //首页
    private static final String TAG_CATEGORY = "全部商品";  //商品
    private static final String TAG_SHOPPING_CAR = "购物车";  //购物车
    private static final String TAG_MINE = "我的";   //我的
    //定义变量保存上一次点击的时间
    private long exitTime = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main; //首页布局
    }

    @Override
    protected void setUpActivityComponent() {
        // Builds the setting component with this activity as the SettingContract.View and the
        // application's AppComponent as its dependency, then fills the @Inject fields above.
        DaggerSettingComponent.builder().settingPresenterModule(new SettingPresenterModule(this))
                .appComponent(AppApplication.get(this).getAppComponent()).build().inject(this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Registering here is what lets addShoppingCar receive AddShoppingCarEvent posts; it is
        // paired with unregister in onDestroy.
        mBus.register(this);   //注册
        // Restores the tab bar's saved selection from the bundle written in onSaveInstanceState;
        // the bundle is null on a fresh start.
        mNavigateTabBar.onRestoreInstanceState(savedInstanceState);
        //NavigateTabBar还有addTab方法，接收TabFragment的class对象、未选中图标、选中图标，以及Tab的title文字。
        mNavigateTabBar.addTab(TabHomeFragment.class, new MainNavigateTabBar.TabParam(R.mipmap.tab_home, R.mipmap.tab_home_selected, TAG_HOME));
        mNavigateTabBar.addTab(TabGoodsFragment.class, new MainNavigateTabBar.TabParam(R.mipmap.tab_goods, R.mipmap.tab_goods_selected, TAG_CATEGORY));
        // The order of the addTab calls fixes the indexes: home 0, goods 1, cart 2, mine 3. The
        // badge below targets index 2, so reordering these calls moves the badge to another tab.
        mNavigateTabBar.addTab(TabCarFragment.class, new MainNavigateTabBar.TabParam(R.mipmap.tab_car, R.mipmap.tab_car_selected, TAG_SHOPPING_CAR));
        mNavigateTabBar.addTab(TabMineFragment.class, new MainNavigateTabBar.TabParam(R.mipmap.tab_mine, R.mipmap.tab_mine_selected, TAG_MINE));
        //根据int值设置默认选中的tab索引值
        mNavigateTabBar.setDefaultSelectedTab(mSharePrefUtils.getInt("select_tab", 0));
        //设置选中监听，选中tab时把保存的tab索引写为0
        mNavigateTabBar.setTabSelectListener(new MainNavigateTabBar.OnTabSelectedListener() {
            @Override
            public void onTabSelected(MainNavigateTabBar.ViewHolder holder) {
                // Any tab selection clears the stored index, so an index put there elsewhere picks
                // the starting tab only until the user next selects a tab.
                mSharePrefUtils.putInt("select_tab", 0);
            }
        });
        // Starts the version check; onSuccess(Version) below is where a differing version opens
        // the download prompt.
        mSettingPresenter.updateVersion();

        //初始化红点文字数字等等的设置
        mBadgeViewPro = new BadgeViewPro(this).setStrColor(Color.parseColor("#ffffff")).setStrSize(10)
                .setMargin(16, 2, 16, 12).setStrBgColor(Color.parseColor("#e63223"))
                .setShape(0).setBgGravity(Gravity.TOP | Gravity.RIGHT);

        //根据缓存中的购物车数据刷新红点中的数字
        List<HomeGoodsItem> carList = JSONUtil.fromJson(mACache.getAsString("car"), new TypeToken<List<HomeGoodsItem>>() {
        }.getType());   // 从缓存中读取的数据
        // The badge is attached to the cart tab icon before its text is set. A null or empty
        // cached list hides the badge; a list of 3 items shows "3".
        mBadgeViewPro.setTargetView(mNavigateTabBar.getViewHolderImageView(2));
        if (carList != null && carList.size() > 0) {
            mBadgeViewPro.setStrText(String.valueOf(carList.size()));
            mBadgeViewPro.setVisibility(View.VISIBLE);
        } else {
            mBadgeViewPro.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 保存底部tab的状态
     *
     * @param outState
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Super runs first, then the tab bar adds its own state to the same bundle that initView
        // later passes to onRestoreInstanceState.
        super.onSaveInstanceState(outState);
        mNavigateTabBar.onSaveInstanceState(outState);
    }

    /**
     * 用户按下返回键的时候，指定一下按下返回键要发生的事：
     * 两秒内再按一次返回键退出程序
     *
     * @param keyCode
     * @param event
     * @return
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // exitTime starts at 0, so the first back press always only shows the hint and records
            // the time. For example, presses at t=10000 and t=11500 exit, while presses at t=10000
            // and t=12500 each show the hint.
            if ((System.currentTimeMillis() - exitTime) > 2000 && event.getAction() == KeyEvent.ACTION_DOWN) {
                Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
                exitTime = System.currentTimeMillis();
            } else {
                // Finishes the activity, then ends the process itself.
                this.finish();

                int pid = android.os.Process.myPid(); //获取当前应用进程ID
                android.os.Process.killProcess(pid); //根据进程ID结束进程

                System.exit(0);
            }
            // Back is consumed in both branches, so the default back handling never runs for it.
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }


    @Override
    public void onFailure() {
    }

    /**
     * 加入购物车
     *
     * @param msg
     */
    @Subscribe
    public void addShoppingCar(AddShoppingCarEvent msg) {
        // The cart is re-read from the cache rather than from the event, so the count shows
        // whatever was saved under "car" before the event was posted.
        List<HomeGoodsItem> carList = JSONUtil.fromJson(mACache.getAsString("car"), new TypeToken<List<HomeGoodsItem>>() {
        }.getType());   // 从缓存中读取的数据
        if (carList != null && carList.size() > 0) {
            mBadgeViewPro.setStrText(String.valueOf(carList.size()));
            mBadgeViewPro.setVisibility(View.VISIBLE);
        } else {
            mBadgeViewPro.setVisibility(View.INVISIBLE);
        }
    }


    @Override
    public void onSuccess(Version version) {
        // The check is a plain string comparison between the installed version name and the
        // server's version.
        if (!PackageUtils.getVersionName(this).equals(version.getVersion())) {
            new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE)
                    .setTitleText("版本更新提示")
                    .setContentText("有新版更新，点击确定下载更新")
                    .setConfirmText("确定")
                    .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                        @Override
                        public void onClick(SweetAlertDialog sDialog) {
                            // Hands the download address from the server response to
                            // UpdateService, then closes the dialog.
                            UpdateService.Builder.create(version.getDownload()).build(MainActivity.this);
                            sDialog.dismissWithAnimation();
                        }
                    }).setCancelText("取消")
                    .showCancelButton(true)
                    .setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                        @Override
                        public void onClick(SweetAlertDialog sDialog) {
                            sDialog.cancel();
                        }
                    }).show();
        }
    }

    @Override
    public void onSuccess(Code response) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // After this, the bus no longer delivers cart events to the destroyed activity and its
        // badge.
        mBus.unregister(this);
    }

}
