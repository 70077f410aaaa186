/*
 * Shows one order: header text for its number, pay status, total and time, plus a list of its
 * goods in which each row has a see-detail button. setUpActivityComponent builds a Dagger
 * component that injects mOrderDetailPresenter with this activity as its view. initView then sets
 * up the list and asks the presenter for the order named by the "order_id" extra. The presenter
 * answers through onSuccess, which fills the header and replaces the list, or through onFailure,
 * which shows the error panel. Injection has to happen before initView, because initView calls the
 * presenter.
 */
package com.renbera.app.ui.order;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renbera.app.AppApplication;
import com.renbera.app.R;
import com.renbera.app.adapter.OrderDetailAdapter;
import com.renbera.app.entity.IndianaRecord;
import com.renbera.app.entity.OrderDetail;
import com.renbera.app.ui.base.BaseActivity;
import com.renbera.app.ui.goods.GoodsDetailActivity;
import com.renbera.app.util.AppManager;
import com.renbera.app.util.ScreenUtils;
import com.renbera.app.widget.view.HeaderLayout;

import java.util.ArrayList;

import javax.inject.Inject;

public class OrderDetailActivity extends BaseActivity implements OrderDetailContract.View {
    @Inject
    OrderDetailPresenter mOrderDetailPresenter;
    @Bind(R.id.order_detail_header)
    HeaderLayout mOrderDetailHeader;
    @Bind(R.id.order_number)
    TextView mOrderNumber;
    @Bind(R.id.status)
    TextView mStatus;
    @Bind(R.id.order_price)
    TextView mOrderPrice;
    @Bind(R.id.order_time)
    TextView mOrderTime;
    @Bind(R.id.list)
    RecyclerView mRecyclerView;
    @Bind(R.id.emptyLayout)
    LinearLayout mEmptyLayout;
    @Bind(R.id.textViewMessage)
    TextView mTextViewMessage;
    private OrderDetailAdapter mQuickAdapter;
    /**
     * The same list object is given to the adapter and refilled in onSuccess, so the adapter's
     * data and this field stay one list.
     */
    private ArrayList<IndianaRecord> list = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_detail;
    }

    @Override
    protected void setUpActivityComponent() {
        DaggerOrderDetailComponent.builder()
                .orderDetailPresenterModule(new OrderDetailPresenterModule(this))
                .appComponent(AppApplication.get(this).getAppComponent())
                .build()
                .inject(this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mOrderDetailHeader.setOnLeftBtnClickListener(new HeaderLayout.OnLeftClickListener() {
            @Override
            public void onLeftClick() {
                AppManager.getInstance().finishActivity();
            }
        });
        // getStringExtra returns null when the extra is absent, and that value is passed to the
        // presenter unchanged.
        String orderId = getIntent().getStringExtra("order_id");
        mRecyclerView.setLayoutManager(new LinearLayoutManager(OrderDetailActivity.this));
        mRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Puts a 2 dp gap above every row, converted to pixels by ScreenUtils.dip2px.
                outRect.top = ScreenUtils.dip2px(OrderDetailActivity.this, 2);
            }
        });
        mQuickAdapter = new OrderDetailAdapter(this, list);
        // The progress layout is the adapter's empty view, so it shows while the list has no
        // goods. Inflating against the parent with attachToRoot false gives it layout params
        // without adding it to the parent.
        View emptyView = getLayoutInflater().inflate(R.layout.super_progress, (ViewGroup) mRecyclerView.getParent(), false);
        mQuickAdapter.setEmptyView(emptyView);
        mQuickAdapter.openLoadAnimation();
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setAdapter(mQuickAdapter);
        mQuickAdapter.setOnRecyclerViewItemChildClickListener(new BaseQuickAdapter.OnRecyclerViewItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // Only taps on the see_detail child open the goods screen. Taps on any other child
                // view do nothing.
                if (view.getId() == R.id.see_detail) {
                    Intent intent = new Intent(OrderDetailActivity.this, GoodsDetailActivity.class);
                    // position indexes the adapter's data, which is the same list onSuccess fills.
                    intent.putExtra("order_id", mQuickAdapter.getData().get(position).getId());
                    // Status 1 sends complete=false. Every other value, such as 0 or 2, sends
                    // complete=true.
                    if (mQuickAdapter.getData().get(position).getStatus() == 1) {//未揭晓
                        intent.putExtra("complete", false);
                    } else {
                        intent.putExtra("complete", true);
                    }
                    startActivity(intent);
                }
            }
        });
        mOrderDetailPresenter.getOrderDetail(orderId);
    }

    @Override
    public void onFailure() {
        // Only the error panel changes. The header text and the list keep whatever they showed
        // before.
        mEmptyLayout.setVisibility(View.VISIBLE);
        mTextViewMessage.setText(getString(R.string.error_txt));

    }

    @Override
    public void onSuccess(OrderDetail data) {
        mOrderNumber.setText(String.format("订单号：%s", data.getOrdercode()));
        // Status 0 reads "未支付", and every other status reads "已支付".
        mStatus.setText(data.getStatus() == 0 ? "未支付" : "已支付");
        mOrderPrice.setText(String.format("订单总价：%s", data.getMoney()));
        mOrderTime.setText(String.format("订单时间：%s", data.getTimes()));
        // The pay status goes to the adapter first, so it is already set when setNewData refreshes
        // the rows.
        mQuickAdapter.setPayStatus(data.getStatus());
        // The list is cleared and refilled in place because the adapter was built on this object.
        // Repeated successes therefore replace the goods rather than append to them.
        list.clear();
        mEmptyLayout.setVisibility(View.GONE);
        list.addAll(data.getGoodsview());
        mQuickAdapter.setNewData(list);
    }

}
