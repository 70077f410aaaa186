/*
 * Shows the user's delivery addresses in a pull-to-refresh list, lets them delete or edit an
 * entry, and opens the add screen. setUpActivityComponent injects the presenter and event bus,
 * which initView then uses to register on the bus, wire the header, list and row buttons, and
 * request the first load. The presenter calls back into onSuccess, onFailure, onDelSuccess or
 * noNetworkCallback, which switch the EmptyLayout between loading, content and error states. An
 * AddressEvent on the bus triggers a reload, and onDestroy unregisters from the bus.
 */
package com.renbera.app.ui.address;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;
import com.renbera.app.AppApplication;
import com.renbera.app.R;
import com.renbera.app.adapter.AddressAdapter;
import com.renbera.app.data.model.Address;
import com.renbera.app.entity.Code;
import com.renbera.app.event.AddressEvent;
import com.renbera.app.ui.base.BaseActivity;
import com.renbera.app.util.AppManager;
import com.renbera.app.widget.view.EmptyLayout;
import com.renbera.app.widget.view.HeaderLayout;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 收货地址管理页
 */
public class DeliveryAddressActivity extends BaseActivity
        implements DeliveryAddressContract.View,
        SwipeRefreshLayout.OnRefreshListener{

    @Inject
    DeliveryAddressPresenter mDeliveryAddressPresenter;
    @Inject
    Bus mBus;


    @Bind(R.id.delivery_address_header)
    HeaderLayout mDeliveryAddressHeader;
    @Bind(R.id.emptyLayout)
    EmptyLayout mEmptyLayout;
    @Bind(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @Bind(R.id.list)
    RecyclerView mRecyclerView;

    private AddressAdapter mQuickAdapter;

    /**
     * Backing list for the rows; onSuccess points it at the same list it passes to setNewData, so
     * removing from it in onDelSuccess edits the rows the adapter shows.
     */
    private List<Address> list = new ArrayList<Address>();

    /**
     * Index of the row whose delete button was pressed most recently; onDelSuccess removes that
     * index once the server confirms.
     */
    private int position;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_delivery_address;
    }

    @Override
    protected void setUpActivityComponent() {
        // Builds the activity component with this activity as the contract View and the
        // application-wide component as its dependency, then injects mDeliveryAddressPresenter and
        // mBus into this instance.
        DaggerDeliveryAddressComponent.builder()
                .deliveryAddressPresenterModule(new DeliveryAddressPresenterModule(this))
                .appComponent(AppApplication.get(this).getAppComponent()).build().inject(this);
    }

    @Override
    protected void initView( Bundle savedInstanceState) {
        // Registers for bus events so addressUpdate receives AddressEvent; paired with the
        // unregister in onDestroy.
        mBus.register(this);
        mDeliveryAddressHeader.setOnLeftBtnClickListener(new HeaderLayout.OnLeftClickListener() {
            @Override
            public void onLeftClick() {
                AppManager.getInstance().finishActivity();
            }
        });
        mDeliveryAddressHeader.setOnRightBtnClickListener(new HeaderLayout.OnRightClickListener() {
            @Override
            public void onRightClick() {
                openActivity(AddressAddActivity.class);
            }
        });

        mSwipeRefreshLayout.setOnRefreshListener(this);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Puts 20 pixels above every row, leaving a gap between address cards.
                outRect.top=20;
            }
        });
        mQuickAdapter = new AddressAdapter(list);
        mQuickAdapter.openLoadAnimation();
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setAdapter(mQuickAdapter);
        // Shows the loading state until myAddress answers through onSuccess, onFailure or
        // noNetworkCallback.
        mEmptyLayout.showLoading();
        mDeliveryAddressPresenter.myAddress();

        mQuickAdapter.setOnRecyclerViewItemChildClickListener(new BaseQuickAdapter.OnRecyclerViewItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // Routes by the clicked child's id: del_btn sends a delete for that row's address
                // id, modify_btn opens the add screen with the row's Address in the "address"
                // extra.
                if (view.getId()==R.id.del_btn){
                    // Saved before the request because the delete result arrives later without the
                    // index.
                    position = i;
                    mDeliveryAddressPresenter.delAddress(((Address)baseQuickAdapter.getData().get(i)).getId());
                }else if (view.getId() == R.id.modify_btn){
                    Intent intent = new Intent(DeliveryAddressActivity.this,AddressAddActivity.class);
                    intent.putExtra("address",(Address)baseQuickAdapter.getData().get(i));
                    openActivity(intent);
                }
            }
        });
    }

    @Override
    public void onRefresh() {
        mDeliveryAddressPresenter.myAddress();
    }

    @Override
    public void onDelSuccess(Code data) {
        if (mQuickAdapter!=null){
            // Removes by the index saved at click time; deleting row 2 of 3 leaves two rows, while
            // deleting the only row empties the list and triggers the empty state below.
            list.remove(position);
            mQuickAdapter.notifyDataSetChanged();
            showToast("删除成功");
            if (list.size()==0){
                mEmptyLayout.showError(getResources().getDrawable(R.mipmap.ic_empty), "暂无收货地址","", "去添加地址", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openActivity(AddressAddActivity.class);
                    }
                });
            }
        }
    }

    @Override
    public void onSuccess(List<Address> data) {
        // Stops the refresh spinner both for pull-to-refresh and for loads started elsewhere.
        mSwipeRefreshLayout.setRefreshing(false);
        this.list = data;
        // An empty result shows the empty state with a button that opens the add screen; otherwise
        // content is shown and the adapter gets the new list.
        if (data.size() == 0){
            mEmptyLayout.showError(getResources().getDrawable(R.mipmap.ic_empty), "暂无收货地址","", "去添加地址", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openActivity(AddressAddActivity.class);
                }
            });
        }else {
            mEmptyLayout.showContent();
            mQuickAdapter.setNewData(data);
        }
    }

    @Override
    public void onFailure() {
        mSwipeRefreshLayout.setRefreshing(false);
        // The retry button returns to the loading state before repeating the request.
        mEmptyLayout.showError(getResources().getDrawable(R.mipmap.ic_error), "出错啦","网络无连接", "点击重试", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mEmptyLayout.showLoading();
                mDeliveryAddressPresenter.myAddress();
            }
        });
    }

    @Subscribe
    public void addressUpdate(AddressEvent addressEvent){
        mEmptyLayout.showLoading();
        mDeliveryAddressPresenter.myAddress();
    }

    @Override
    public void noNetworkCallback() {
        super.noNetworkCallback();
        // Shows the same error state as onFailure; here the retry button calls myAddress directly.
        mEmptyLayout.showError(getResources().getDrawable(R.mipmap.ic_error), "出错啦","网络无连接", "点击重试", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDeliveryAddressPresenter.myAddress();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters after super.onDestroy so bus events no longer reach the finished activity.
        mBus.unregister(this);
    }
}
