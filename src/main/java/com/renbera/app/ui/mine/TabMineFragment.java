/*
 * Drives the account tab: it shows the user's nickname, level, avatar and three balances, and
 * routes taps to other account screens. Cached strings in SharePrefUtils are the shared state.
 * initLogin paints from them, getUserInfo overwrites them from the presenter's reply and repaints,
 * and onSuccess adds sign-in points to them. The login_status flag gates the tab: when it is
 * false, placeholders show and every ButterKnife-bound tap opens LoginActivity. Dagger injection
 * in setUpFragmentComponent supplies the presenter, bus and preferences that initView uses, and
 * Otto events on the bus trigger refreshes of the balances and the avatar.
 */
package com.renbera.app.ui.mine;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.allen.library.CommonTextView;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;
import com.squareup.picasso.Picasso;
import com.renbera.app.AppApplication;
import com.renbera.app.R;
import com.renbera.app.entity.PersonalInfo;
import com.renbera.app.entity.Point;
import com.renbera.app.entity.Status;
import com.renbera.app.event.AvatarEvent;
import com.renbera.app.event.UpdateEvent;
import com.renbera.app.ui.address.DeliveryAddressActivity;
import com.renbera.app.ui.base.BaseFragment;
import com.renbera.app.ui.charge.ChargeActivity;
import com.renbera.app.ui.commission.CommissionLogActivity;
import com.renbera.app.ui.commission.ExchangeYunBiActivity;
import com.renbera.app.ui.coupon.MyCouponActivity;
import com.renbera.app.ui.log.LogActivity;
import com.renbera.app.ui.login.LoginActivity;
import com.renbera.app.ui.order.IndianaRecordActivity;
import com.renbera.app.ui.order.MyShareActivity;
import com.renbera.app.ui.order.OrderActivity;
import com.renbera.app.ui.order.PrizeActivity;
import com.renbera.app.ui.personal.PersonalInfoActivity;
import com.renbera.app.ui.setting.SettingActivity;
import com.renbera.app.util.ScreenUtils;
import com.renbera.app.util.SharePrefUtils;
import com.renbera.app.widget.imageloader.CircleTransfrom;
import com.renbera.app.widget.shareutil.ShareBottomDialog;
import com.renbera.app.widget.view.HeaderLayout;

import java.math.BigInteger;

import javax.inject.Inject;

/**
 * Implements MineContract.View so that MinePresenter, built with this fragment in
 * setUpFragmentComponent, can call back getUserInfo, onSuccess and onSignStatusSuccess.
 */
public class TabMineFragment extends BaseFragment implements MineContract.View {

    /**
     * These fields are package-private because TabMineFragment$$ViewBinder assigns them directly;
     * they are null before bind and after unbind.
     */
    @Bind(R.id.mine_header)
    HeaderLayout mMineHeader;
    @Bind(R.id.avatar)
    ImageView mAvatar;
    @Bind(R.id.nickname)
    TextView mNickname;
    @Bind(R.id.level)
    TextView mLevel;
    @Bind(R.id.charge_btn)
    Button mChargeBtn;
    @Bind(R.id.sign_btn)
    Button mSignBtn;
    @Bind(R.id.yun_bi)
    TextView mYunBi;
    @Bind(R.id.point)
    TextView mPoint;
    @Bind(R.id.commission)
    TextView mCommission;
    @Bind(R.id.charge_order)
    TextView mChargeOrder;
    @Bind(R.id.commission_withdrawal)
    TextView mCommissionWithdrawal;
    @Bind(R.id.commission_exchange)
    TextView mCommissionExchange;
    @Bind(R.id.point_exchange)
    TextView mPointExchange;
    @Bind(R.id.indiana_order)
    TextView mIndianaOrder;
    @Bind(R.id.indiana_record)
    TextView mIndianaRecord;
    @Bind(R.id.prize_record)
    TextView mPrizeRecord;
    @Bind(R.id.order_share)
    TextView mOrderShare;
    @Bind(R.id.all_order)
    CommonTextView mAllOrder;
    @Bind(R.id.obligations)
    TextView mObligations;
    @Bind(R.id.to_be_shipped)
    TextView mToBeShipped;
    @Bind(R.id.to_be_receipted)
    TextView mToBeReceipted;
    @Bind(R.id.to_be_evaluated)
    TextView mToBeEvaluated;
    @Bind(R.id.custom_service)
    TextView mCustomService;
    @Bind(R.id.delivery_address)
    CommonTextView mDeliveryAddress;
    @Bind(R.id.my_coupon)
    TextView myCoupon;
    @Bind(R.id.share_pic)
    ImageView mSharePic;

    /**
     * Filled by inject in setUpFragmentComponent; initView uses all three.
     */
    @Inject
    SharePrefUtils mSharePrefUtils;
    @Inject
    Bus mBus;
    @Inject
    MinePresenter mMinePresenter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab_mine;
    }

    @Override
    protected void setUpFragmentComponent() {
        // The module hands this fragment to the presenter as its view; the application's component
        // is the parent graph for the remaining dependencies.
        DaggerMineComponent.builder()
                .minePresenterModule(new MinePresenterModule(this))
                .appComponent(AppApplication.get(getActivity()).getAppComponent())
                .build()
                .inject(this);
    }

    @Override
    protected void onLazyLoad() {

    }

    @Override
    protected void initView() {

        // Registers this fragment for the @Subscribe methods below; onDestroyView undoes it.
        mBus.register(this);
        mMineHeader.setOnRightBtnClickListener(new HeaderLayout.OnRightClickListener() {
            @Override
            public void onRightClick() {
                getActivity().startActivity(new Intent(getActivity(), SettingActivity.class));
            }
        });

        // The share image comes from a fixed remote address; the default image shows while loading
        // and on error.
        Picasso.with(getActivity())
                .load("https://api.mall.example/webview/images/share.png")
                .placeholder(R.mipmap.default_image)
                .error(R.mipmap.default_image)
                .into(mSharePic);

        // initLogin paints cached values at once; the presenter calls below then refresh them from
        // the server.
        initLogin();

        // Sign status and balances are fetched only for a logged-in user. updateMoney ignores its
        // argument, so a direct call with null is valid.
        if (mSharePrefUtils.getBoolean("login_status")) {
            mMinePresenter.signStatus();
            updateMoney(null);
        }

        // This listener does not pass through onClick, so the share dialog opens whether or not
        // the user is logged in.
        mSharePic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShareBottomDialog dialog = new ShareBottomDialog();
                dialog.show(getChildFragmentManager());
            }
        });
    }

    /**
     * Any posted UpdateEvent re-requests the user info; the reply arrives in getUserInfo.
     */
    @Subscribe
    public void updateMoney(UpdateEvent event) {
        mMinePresenter.getUserInfo();
    }

    /**
     * When logged out, shows a fixed label as the nickname, makes the nickname open login and
     * loads the round default avatar; the level and balance views are left unchanged. When logged
     * in, paints the nickname, level, avatar and balances from cached strings, falling back to the
     * default image when no avatar path is cached.
     */
    private void initLogin() {
        if (!mSharePrefUtils.getBoolean("login_status")) {
            mNickname.setText("未登录");
            mNickname.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }
            });
            Picasso.with(getActivity())
                    .load(R.mipmap.ic_default)
                    .transform(new CircleTransfrom())
                    .into(mAvatar);
        } else {
            mNickname.setText(mSharePrefUtils.getString("nickname"));
            mLevel.setText(mSharePrefUtils.getString("level"));
            if (TextUtils.isEmpty(mSharePrefUtils.getString("avatar"))) {
                Picasso.with(getActivity())
                        .load(R.mipmap.ic_default)
                        .error(R.mipmap.ic_default)
                        .transform(new CircleTransfrom())
                        .into(mAvatar);
            } else {
                Picasso.with(getActivity())
                        .load(mSharePrefUtils.getString("avatar"))
                        .error(R.mipmap.ic_default)
                        .transform(new CircleTransfrom())
                        .into(mAvatar);
            }
            mYunBi.setText(mSharePrefUtils.getString("balance"));
            mPoint.setText(mSharePrefUtils.getString("point"));
            mCommission.setText(mSharePrefUtils.getString("commission"));
        }
    }

    /**
     * Receives every click wired by the ViewBinder, including the three layout rows that have no
     * field. The login check comes first, so a logged-out user who taps any of these ids gets
     * LoginActivity instead of the target screen.
     */
    @OnClick({R.id.avatar, R.id.charge_btn, R.id.sign_btn, R.id.charge_order, R.id.commission_withdrawal, R.id.commission_exchange, R.id.point_exchange,
            R.id.all_order, R.id.indiana_order, R.id.indiana_record, R.id.prize_record, R.id.order_share,
            R.id.obligations, R.id.to_be_shipped, R.id.to_be_receipted, R.id.to_be_evaluated, R.id.custom_service,
            R.id.yun_bi_layout, R.id.point_layout, R.id.commission_layout, R.id.delivery_address, R.id.my_coupon})
    public void onClick(View view) {
        if (!mSharePrefUtils.getBoolean("login_status")) {
            startActivity(new Intent(getActivity(), LoginActivity.class));
        } else {
            switch (view.getId()) {
                case R.id.avatar:
                    startActivity(new Intent(getActivity(), PersonalInfoActivity.class));
                    break;
                case R.id.delivery_address:
                    startActivity(new Intent(getActivity(), DeliveryAddressActivity.class));
                    break;
                case R.id.charge_btn:
                    startActivity(new Intent(getActivity(), ChargeActivity.class));
                    break;
                case R.id.sign_btn:
                    mMinePresenter.userSign();
                    break;
                // LogActivity receives index 0 from the balance row, 1 from the point row and 2
                // from the commission row.
                case R.id.yun_bi_layout:
                    Intent yunBiIntent = new Intent(getActivity(), LogActivity.class);
                    yunBiIntent.putExtra("index", 0);
                    startActivity(yunBiIntent);
                    break;
                case R.id.point_layout:
                    Intent pointIntent = new Intent(getActivity(), LogActivity.class);
                    pointIntent.putExtra("index", 1);
                    startActivity(pointIntent);
                    break;
                case R.id.commission_layout:
                    Intent commissionIntent = new Intent(getActivity(), LogActivity.class);
                    commissionIntent.putExtra("index", 2);
                    startActivity(commissionIntent);
                    break;
                // OrderActivity receives index 1 here, 0 from indiana_order and 2 from all_order.
                case R.id.charge_order:
                    Intent intent = new Intent(getActivity(), OrderActivity.class);
                    intent.putExtra("index", 1);
                    startActivity(intent);
                    break;
                case R.id.commission_withdrawal:
                    startActivity(new Intent(getActivity(), CommissionLogActivity.class));
                    break;
                // Both exchange entries open ExchangeYunBiActivity; the isCommission extra is true
                // here and false for point_exchange.
                case R.id.commission_exchange:
                    Intent commissionExchangeIntent = new Intent(getActivity(), ExchangeYunBiActivity.class);
                    commissionExchangeIntent.putExtra("isCommission", true);
                    startActivity(commissionExchangeIntent);
                    break;
                case R.id.point_exchange:
                    Intent pointExchangeIntent = new Intent(getActivity(), ExchangeYunBiActivity.class);
                    pointExchangeIntent.putExtra("isCommission", false);
                    startActivity(pointExchangeIntent);
                    break;
                case R.id.my_coupon:
                    startActivity(new Intent(getActivity(), MyCouponActivity.class));
                    break;
                case R.id.indiana_order:
                    Intent indianaOrderIntent = new Intent(getActivity(), OrderActivity.class);
                    indianaOrderIntent.putExtra("index", 0);
                    startActivity(indianaOrderIntent);
                    break;
                case R.id.indiana_record:
                    startActivity(new Intent(getActivity(), IndianaRecordActivity.class));
                    break;
                case R.id.prize_record:
                    startActivity(new Intent(getActivity(), PrizeActivity.class));
                    break;
                case R.id.order_share:
                    startActivity(new Intent(getActivity(), MyShareActivity.class));
                    break;
                case R.id.all_order:
                    Intent allOrderIntent = new Intent(getActivity(), OrderActivity.class);
                    allOrderIntent.putExtra("index", 2);
                    startActivity(allOrderIntent);
                    break;
            }
        }
    }

    /**
     * Caches every field of the reply before repainting, so a later initLogin shows these values.
     * The avatar path is only cached here; the image view changes in initLogin or avatarEdit.
     */
    @Override
    public void getUserInfo(PersonalInfo data) {
        mSharePrefUtils.putString("uid", data.getId());
        mSharePrefUtils.putString("phone", data.getPhone());
        mSharePrefUtils.putString("nickname", data.getNickname());
        mSharePrefUtils.putString("avatar", data.getPic());
        mSharePrefUtils.putString("level", data.getLevel());
        mSharePrefUtils.putString("balance", data.getBalance());
        mSharePrefUtils.putString("point", data.getIntegral());
        mSharePrefUtils.putString("commission", data.getCommission());
        mSharePrefUtils.putString("invite_code", data.getInvitationcode());

        mYunBi.setText(mSharePrefUtils.getString("balance"));
        mPoint.setText(mSharePrefUtils.getString("point"));
        mCommission.setText(mSharePrefUtils.getString("commission"));
        mNickname.setText(mSharePrefUtils.getString("nickname"));
        mLevel.setText(mSharePrefUtils.getString("level"));
    }

    /**
     * Adds the awarded points to the number currently shown instead of refetching. For example,
     * shown text 120 and integral 5 give 125, which is cached and displayed. The button is then
     * disabled, so a second tap produces no click.
     */
    @Override
    public void onSuccess(Point point) {
        showToast("已签到,积分+" + point.getIntegral());
        String newPoint = String.valueOf(new BigInteger(mPoint.getText().toString()).add(new BigInteger(point.getIntegral())).longValue());
        mSharePrefUtils.putString("point", newPoint);
        mPoint.setText(newPoint);
        mSignBtn.setText("已签到");
        mSignBtn.setEnabled(false);
    }

    @Override
    public void onFailure() {

    }

    /**
     * A status of 0 shows the signed text and disables the button; any other value restores the
     * sign text and re-enables it.
     */
    @Override
    public void onSignStatusSuccess(Status status) {
        if (status.getStatus() == 0) {
            mSignBtn.setText("已签到");
            mSignBtn.setEnabled(false);
        } else {
            mSignBtn.setText("签到");
            mSignBtn.setEnabled(true);
        }
    }

    @Override
    public void onSignStatusFailure() {

    }

    /**
     * Repaints the avatar from the event's picture, resized to 80 dp square, converted to pixels,
     * before the circle transform; the cached avatar path is not changed here.
     */
    @Subscribe
    public void avatarEdit(AvatarEvent event) {
        Picasso.with(getActivity())
                .load(event.getPic())
                .resize(ScreenUtils.dip2px(getActivity(), 80), ScreenUtils.dip2px(getActivity(), 80))
                .transform(new CircleTransfrom())
                .into(mAvatar);
    }

    /**
     * Unbinding nulls the view fields through the ViewBinder, and unregistering stops bus events
     * from reaching subscribers whose views are gone.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
        mBus.unregister(this);
    }
}
