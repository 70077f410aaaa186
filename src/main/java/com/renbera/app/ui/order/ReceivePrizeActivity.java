/*
 * Screen where the user picks a delivery address and claims a prize for the order id passed in the
 * intent. On start it asks DeliveryAddressPresenter for the user's addresses, fills a
 * single-choice list with them and checks the first row. The button sends the checked address id,
 * the order id and the remark to ReceivePrizePresenter. A successful claim shows a toast, finishes
 * the screen and posts a ReceivePrizeEvent on the Otto bus. With no addresses the button opens
 * AddressAddActivity instead.
 */
package com.renbera.app.ui.order;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.OnClick;

import com.squareup.otto.Bus;
import com.renbera.app.AppApplication;
import com.renbera.app.R;
import com.renbera.app.adapter.ChooseAddressAdapter;
import com.renbera.app.data.model.Address;
import com.renbera.app.entity.Code;
import com.renbera.app.event.ReceivePrizeEvent;
import com.renbera.app.ui.address.AddressAddActivity;
import com.renbera.app.ui.address.DeliveryAddressContract;
import com.renbera.app.ui.address.DeliveryAddressPresenter;
import com.renbera.app.ui.address.DeliveryAddressPresenterModule;
import com.renbera.app.ui.base.BaseActivity;
import com.renbera.app.util.AppManager;
import com.renbera.app.widget.view.HeaderLayout;

import java.util.List;

import javax.inject.Inject;

public class ReceivePrizeActivity extends BaseActivity implements ReceivePrizeContract.View, DeliveryAddressContract.View {

    @Bind(R.id.receive_prize_header)
    HeaderLayout mReceivePrizeHeader;
    @Bind(R.id.remark)
    EditText mRemark;
    @Bind(R.id.list)
    ListView mListView;
    @Bind(R.id.receive_btn)
    Button mReceiveBtn;

    @Inject
    DeliveryAddressPresenter mDeliveryAddressPresenter;

    @Inject
    ReceivePrizePresenter mReceivePrizePresenter;
    @Inject
    Bus mBus;

    /**
     * Order id read from the "order_id" intent extra in initView; if the extra is absent it is
     * null and is passed on unchanged to receivePrize.
     */
    private String lid;
    private ChooseAddressAdapter mChooseAddressAdapter;
    /**
     * Stays null until the address list arrives, and onClick does nothing while it is null, so
     * taps made before the load finishes are ignored.
     */
    private List<Address> mAddressList;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_receive_prize;
    }

    @Override
    protected void setUpActivityComponent() {
        // One component serves both presenters: each module gets this activity as its View, and
        // AppComponent supplies the app-wide dependencies.
        DaggerReceivePrizeComponent.builder()
                .receivePrizePresenterModule(new ReceivePrizePresenterModule(this))
                .deliveryAddressPresenterModule(new DeliveryAddressPresenterModule(this))
                .appComponent(AppApplication.get(this).getAppComponent())
                .build()
                .inject(this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mReceivePrizeHeader.setOnLeftBtnClickListener(new HeaderLayout.OnLeftClickListener() {
            @Override
            public void onLeftClick() {
                AppManager.getInstance().finishActivity();
            }
        });

        lid = getIntent().getStringExtra("order_id");
        // Single choice mode is what lets getCheckedItemPosition in onClick report the row the
        // user picked.
        mListView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);

        // The address load starts only after the list view is configured; its result comes back
        // through onSuccess(List<Address>).
        mDeliveryAddressPresenter.myAddress();

        // Selecting an item, as opposed to tapping it, also marks that row as checked, so the
        // checked row follows the selection.
        mListView.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                mListView.setItemChecked(position,true);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    @Override
    public void onFailure() {

    }

    @Override
    public void onSuccess(Code data) {
        showToast("\u9886\u53d6\u6210\u529f");
        // The screen is asked to finish before the event is posted; subscribers to
        // ReceivePrizeEvent on the bus then learn of the successful claim.
        AppManager.getInstance().finishActivity();
        mBus.post(new ReceivePrizeEvent());
    }

    @OnClick(R.id.receive_btn)
    public void onClick() {
        if (mAddressList != null){
            if (mAddressList.size() > 0){
                // The checked row indexes straight into mAddressList; with three addresses and the
                // second row checked the position is 1, so the id of mAddressList.get(1) is sent.
                String addressId = mAddressList.get(mListView.getCheckedItemPosition()).getId();
                mReceivePrizePresenter.receivePrize(lid,addressId,mRemark.getText().toString());
            } else {
                // An empty list means the user has no saved address yet, so the button opens the
                // add-address screen and closes this one.
                openActivity(AddressAddActivity.class);
                AppManager.getInstance().finishActivity();
            }
        }
    }

    @Override
    public void onSuccess(List<Address> data) {
        // An empty result switches the button label to the add-address prompt, and onClick reads
        // the same empty list to open AddressAddActivity.
        if (data.size() == 0){
            mReceiveBtn.setText("\u53bb\u6dfb\u52a0\u5730\u5740");
        }
        mAddressList = data;
        mChooseAddressAdapter = new ChooseAddressAdapter(this,data);
        mListView.setAdapter(mChooseAddressAdapter);
        // Checking row 0 is posted to the view's message queue so it runs after the new adapter
        // has been attached, and the first address starts out selected.
        mListView.post(new Runnable() {
            @Override
            public void run() {
                mListView.setItemChecked(0,true);
            }
        });
        // The button becomes visible only after the list has loaded, because what it does depends
        // on whether the list is empty.
        mReceiveBtn.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDelSuccess(Code data) {

    }
}
