/*
 * Screen that shows how the lucky number for one order was computed. initView reads the order id
 * from the launching Intent and asks the injected presenter for the detail. initView relies on
 * setUpActivityComponent having injected the presenter first. When the presenter calls onSuccess,
 * the detail is cached in mComputationDetail and fills the text views and the list. The sum view
 * toggles the result panel and the prize view opens a web page.
 */
package com.renbera.app.ui.goods;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renbera.app.AppApplication;
import com.renbera.app.R;
import com.renbera.app.entity.Computation;
import com.renbera.app.entity.ComputationDetail;
import com.renbera.app.ui.base.BaseActivity;
import com.renbera.app.ui.main.WebViewActivity;
import com.renbera.app.util.AppManager;
import com.renbera.app.widget.view.HeaderLayout;

import java.util.List;

import javax.inject.Inject;

public class ComputationDetailActivity extends BaseActivity implements ComputationDetailContract.View{

    @Bind(R.id.computation_detail_header)
    HeaderLayout mComputationDetailHeader;
    @Bind(R.id.time)
    TextView mTime;
    @Bind(R.id.sum)
    TextView mSum;
    @Bind(R.id.rv_list)
    RecyclerView mRvList;
    @Inject
    ComputationDetailPresenter mComputationDetailPresenter;
    @Bind(R.id.result)
    TextView mResult;
    @Bind(R.id.prize)
    TextView mPrize;
    @Bind(R.id.computation_result)
    TextView mComputationResult;
    @Bind(R.id.computation_result_layout)
    LinearLayout mComputationResultLayout;
    private ComputationDetailAdapter mDetailAdapter;
    private ComputationDetail mComputationDetail;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_computation_detail;
    }

    /**
     * Builds the activity-scoped component with this activity as the view and the application's
     * AppComponent as the source of shared bindings, then injects mComputationDetailPresenter.
     */
    @Override
    protected void setUpActivityComponent() {
        DaggerComputationDetailComponent.builder()
                .computationDetailPresenterModule(new ComputationDetailPresenterModule(this))
                .appComponent(AppApplication.get(this).getAppComponent())
                .build()
                .inject(this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mComputationDetailHeader.setOnLeftBtnClickListener(new HeaderLayout.OnLeftClickListener() {
            @Override
            public void onLeftClick() {
                AppManager.getInstance().finishActivity();
            }
        });
        // A missing order_id extra yields null, which goes to the presenter unchanged.
        String id = getIntent().getStringExtra("order_id");
        mComputationDetailPresenter.getComputationDetail(id);

        // The list has a layout manager from here on, but it gets an adapter only when data
        // arrives in onSuccess.
        mRvList.setLayoutManager(new LinearLayoutManager(this));

    }

    @OnClick({R.id.sum, R.id.prize})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.sum:
                // A GONE panel becomes VISIBLE; any other state, including INVISIBLE, becomes
                // GONE.
                if (mComputationResultLayout.getVisibility() == View.GONE){
                    mComputationResultLayout.setVisibility(View.VISIBLE);
                }else {
                    mComputationResultLayout.setVisibility(View.GONE);
                }
                break;
            case R.id.prize:
                // Before the detail has loaded, mComputationDetail is null and a prize tap does
                // nothing; afterwards the lottery URL and a fixed title are sent to
                // WebViewActivity.
                if (mComputationDetail != null){
                    Intent intent = new Intent(this,WebViewActivity.class);
                    intent.putExtra("Activity_URL",mComputationDetail.getLotteryurl());
                    intent.putExtra("Activity_title","开奖结果");
                    openActivity(intent);
                }

                break;
            default:
                break;
        }
    }

    @Override
    public void onFailure() {

    }

    @Override
    public void onSuccess(ComputationDetail data) {
        // Caching the detail here is what enables the prize click.
        mComputationDetail = data;
        mTime.setText( String.format("截止该奖品被抢完时间点[%s]前本站所有多报订单的最后10个参与时间所代表数值之和",
                data.getEndtimes()));
        mSum.setText(data.getNumbera());
        // For example, ssc "12345" and issue "20" give "12345(第20期)".
        mResult.setText(String.format("%s(第%s期)", data.getSsc(), data.getIssue()));
        mComputationResult.setText(String.format("计算结果：%s", data.getLucknumber()));
        // A new adapter is created on every success, so a later result replaces the list rather
        // than appending to it.
        mDetailAdapter = new ComputationDetailAdapter(data.getNumberlist());
        mRvList.setAdapter(mDetailAdapter);

    }


    /**
     * Binds each Computation row to the item layout: its times, timestr and username go into the
     * time, number and username views.
     */
    class ComputationDetailAdapter extends BaseQuickAdapter<Computation> {

        public ComputationDetailAdapter(List<Computation> data) {
            super(R.layout.item_computation_detail, data);
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, Computation computation) {
            baseViewHolder.setText(R.id.time,computation.getTimes())
                    .setText(R.id.number,computation.getTimestr())
                    .setText(R.id.username,computation.getUsername());

        }
    }
}
