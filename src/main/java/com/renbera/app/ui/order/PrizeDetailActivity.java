/*
 * Shows the details of one won prize order, fetched by order id, and adapts the screen to the
 * order's numeric status. initView reads the "order_id" extra, shows the loading state and asks
 * the presenter for data. The presenter then calls onSuccess, which stores the result and fills
 * the views, or onFailure, which shows a retry panel that repeats the same request. The stored
 * result gates both click actions, so taps before a successful load do nothing. The bus is
 * registered in initView and unregistered in onDestroy, so those two calls must stay paired.
 */
package com.renbera.app.ui.order;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.squareup.otto.Bus;
import com.squareup.picasso.Picasso;
import com.renbera.app.AppApplication;
import com.renbera.app.R;
import com.renbera.app.entity.PrizeDetail;
import com.renbera.app.ui.base.BaseActivity;
import com.renbera.app.ui.main.WebViewActivity;
import com.renbera.app.util.AppManager;
import com.renbera.app.widget.view.EmptyLayout;
import com.renbera.app.widget.view.HeaderLayout;

import javax.inject.Inject;

public class PrizeDetailActivity extends BaseActivity implements PrizeDetailContract.View {

    @Bind(R.id.prize_detail_header)
    HeaderLayout mPrizeDetailHeader;
    @Bind(R.id.username)
    TextView mUsername;
    @Bind(R.id.phone)
    TextView mPhone;
    @Bind(R.id.address)
    TextView mAddress;
    @Bind(R.id.remark)
    TextView mRemark;
    @Bind(R.id.order_status)
    TextView mOrderStatus;
    @Bind(R.id.goods)
    ImageView mGoods;
    @Bind(R.id.goods_name)
    TextView mGoodsName;
    @Bind(R.id.goods_time)
    TextView mGoodsTime;
    @Bind(R.id.company)
    TextView mCompany;
    @Bind(R.id.express_id)
    TextView mExpressId;
    @Bind(R.id.express_detail)
    TextView mExpressDetail;
    @Bind(R.id.remark_content)
    TextView mRemarkContent;
    @Bind(R.id.confirm_btn)
    Button mConfirmBtn;
    @Bind(R.id.address_layout)
    RelativeLayout mAddressLayout;
    @Bind(R.id.express_layout)
    RelativeLayout mExpressLayout;
    @Bind(R.id.emptyLayout)
    EmptyLayout mEmptyLayout;


    /**
     * Set, together with mBus, by the inject call in setUpActivityComponent.
     */
    @Inject
    PrizeDetailPresenter mPrizeDetailPresenter;
    @Inject
    Bus mBus;
    /**
     * Order id taken from the launching intent; it is reused for retries and forwarded to the
     * follow-up screens.
     */
    private String lid;
    /**
     * Null until the first successful load; onClick checks it before acting.
     */
    private PrizeDetail mPrizeDetail;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_prize_detail;
    }

    @Override
    protected void setUpActivityComponent() {
        // Builds a per-activity component. The module binds this activity as the contract view and
        // the app component supplies the shared dependencies, so the presenter created here calls
        // back into this same instance.
        DaggerPrizeDetailComponent.builder()
                .prizeDetailPresenterModule(new PrizeDetailPresenterModule(this))
                .appComponent(AppApplication.get(this).getAppComponent())
                .build()
                .inject(this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mBus.register(this);
        mPrizeDetailHeader.setOnLeftBtnClickListener(new HeaderLayout.OnLeftClickListener() {
            @Override
            public void onLeftClick() {
                AppManager.getInstance().finishActivity();
            }
        });
        // If the extra is missing, lid is null and that null is passed to the presenter unchanged.
        lid = getIntent().getStringExtra("order_id");
        // Loading is shown first so the empty layout covers the content until one of the callbacks
        // replaces it.
        mEmptyLayout.showLoading();
        mPrizeDetailPresenter.getPrizeDetail(lid);
    }


    @OnClick({R.id.express_detail, R.id.confirm_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.express_detail:
                // The link target comes from the loaded detail's express URL, so with no loaded
                // detail there is nothing to open.
                if (mPrizeDetail != null) {
                    Intent intent = new Intent(this, WebViewActivity.class);
                    intent.putExtra("Activity_URL", mPrizeDetail.getExpressurl());
                    intent.putExtra("Activity_title", "物流详情");
                    openActivity(intent);
                }
                break;
            case R.id.confirm_btn:
                // Status picks the next screen: 0 opens ReceivePrizeActivity and 2 opens
                // ShareAddActivity, both with the same order id. For any other status, or before
                // loading, the tap does nothing.
                if (mPrizeDetail != null && mPrizeDetail.getStatus() == 0) {
                    Intent intent = new Intent(this, ReceivePrizeActivity.class);
                    intent.putExtra("order_id", lid);
                    openActivity(intent);
                } else if (mPrizeDetail != null && mPrizeDetail.getStatus() == 2) {
                    Intent intent = new Intent(this, ShareAddActivity.class);
                    intent.putExtra("order_id", lid);
                    openActivity(intent);
                }
                break;
            default:
                break;
        }
    }


    @Override
    public void onFailure() {
        // The retry listener puts the layout back into loading and reuses the stored lid,
        // repeating exactly the initial request.
        mEmptyLayout.showError(getResources().getDrawable(R.mipmap.ic_error), "出错啦",
                "网络无连接", "点击重试", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mEmptyLayout.showLoading();
                        mPrizeDetailPresenter.getPrizeDetail(lid);
                    }
                });
    }

    @Override
    public void onSuccess(PrizeDetail data) {
        mEmptyLayout.showContent();
        // Stored before the views are filled so that onClick acts on the same object the screen
        // shows.
        mPrizeDetail = data;
        Picasso.with(this).load(data.getThumb()).into(mGoods);
        mGoodsTime.setText(String.format("揭晓时间：%s", data.getTimes()));
        mGoodsName.setText(data.getTitle());
        // Each status sets the label and visibility differently. 0 hides the address, remark and
        // express sections and relabels the button. 1 shows address and remark but hides express
        // and the button. 2 fills the address and express fields and keeps the button. Any other
        // value fills the same fields as 2 but hides the button.
        if (data.getStatus() == 0) {
            mOrderStatus.setText("未领奖");
            mAddressLayout.setVisibility(View.GONE);
            mRemark.setVisibility(View.GONE);
            mExpressLayout.setVisibility(View.GONE);
            mConfirmBtn.setText("立即领奖");
        } else if (data.getStatus() == 1) {
            mOrderStatus.setText("待发奖");
            mAddressLayout.setVisibility(View.VISIBLE);
            mRemark.setVisibility(View.VISIBLE);
            mUsername.setText(data.getFullname());
            mPhone.setText(data.getTel());
            // replace drops every '@' in the address; for example, "Road@12" becomes "Road12".
            mAddress.setText(data.getAddress().replace("@", ""));
            mRemark.setText(String.format("领奖补充：%s", data.getRemarks()));
            mExpressLayout.setVisibility(View.GONE);
            mConfirmBtn.setVisibility(View.GONE);
        } else if (data.getStatus() == 2) {
            mOrderStatus.setText("待收货");
            mUsername.setText(data.getFullname());
            mPhone.setText(data.getTel());
            mAddress.setText(data.getAddress().replace("@", ""));
            mRemark.setText(String.format("领奖补充：%s", data.getRemarks()));
            mCompany.setText(data.getExpresscompany());
            mExpressId.setText(data.getWaybillnumber());
            // When the reply is null or empty, the reply row is hidden rather than left blank.
            if (!TextUtils.isEmpty(data.getReply())) {
                mRemarkContent.setText(data.getReply());
            } else {
                mRemarkContent.setVisibility(View.GONE);
            }
        } else {
            mOrderStatus.setText("已晒单");
            mUsername.setText(data.getFullname());
            mPhone.setText(data.getTel());
            mAddress.setText(data.getAddress().replace("@", ""));
            mRemark.setText(String.format("领奖补充：%s", data.getRemarks()));
            mCompany.setText(data.getExpresscompany());
            mExpressId.setText(data.getWaybillnumber());
            if (!TextUtils.isEmpty(data.getReply())) {
                mRemarkContent.setText(data.getReply());
            } else {
                mRemarkContent.setVisibility(View.GONE);
            }
            mConfirmBtn.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in initView; skipping it would leave the bus holding this
        // finished activity.
        mBus.unregister(this);
    }

}
