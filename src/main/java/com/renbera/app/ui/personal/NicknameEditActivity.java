/*
 * Screen for changing the user's nickname. It fills the field from the stored "nickname"
 * preference, sends the edited text through the presenter when the button is pressed, and on
 * success posts a NicknameEditEvent on the bus and closes itself. setUpActivityComponent builds
 * the component with this activity as the contract view and fills the injected fields. initView
 * reads mSharePrefUtils, so injection has to have run before it.
 */
package com.renbera.app.ui.personal;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.OnClick;

import com.squareup.otto.Bus;
import com.renbera.app.AppApplication;
import com.renbera.app.R;
import com.renbera.app.entity.Code;
import com.renbera.app.event.NicknameEditEvent;
import com.renbera.app.ui.base.BaseActivity;
import com.renbera.app.util.AppManager;
import com.renbera.app.util.SharePrefUtils;
import com.renbera.app.widget.view.HeaderLayout;

import javax.inject.Inject;

public class NicknameEditActivity extends BaseActivity implements NicknameEditContract.View {

    @Inject
    NicknamePresenter mNicknamePresenter;
    @Inject
    SharePrefUtils mSharePrefUtils;
    @Inject
    Bus mBus;

    @Bind(R.id.nickname_edit_header)
    HeaderLayout mNicknameEditHeader;
    @Bind(R.id.nickname)
    EditText mNickname;
    @Bind(R.id.modify_btn)
    Button mModifyBtn;
    /** The nickname last sent, which the success event carries. */
    private String mSentNickname;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_nickname_edit;
    }

    @Override
    protected void setUpActivityComponent() {
        // Passing this activity into the module makes it the view the presenter calls back, so
        // onSuccess and onFailure arrive on this instance.
        DaggerNicknameEditComponent.builder().nicknamePresenterModule(new NicknamePresenterModule(this))
                .appComponent(AppApplication.get(this).getAppComponent())
                .build().inject(this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mNicknameEditHeader.setOnLeftBtnClickListener(new HeaderLayout.OnLeftClickListener() {
            @Override
            public void onLeftClick() {
                AppManager.getInstance().finishActivity();
            }
        });

        mNickname.setText(mSharePrefUtils.getString("nickname"));
        // Places the cursor after the prefilled text; for a stored nickname of 5 characters the
        // cursor sits at index 5.
        mNickname.setSelection(mNickname.getText().length());
    }

    @OnClick(R.id.modify_btn)
    public void onClick() {
        // The text is stored before the call so onSuccess can report it. An empty string is stored
        // too, but the presenter then only shows a toast and never reaches onSuccess.
        mNicknamePresenter.modifyNickname(mSentNickname = mNickname.getText().toString());
    }

    @Override
    public void onSuccess(Code code) {
        // The event carries the text sent, even if the field was edited while the request ran.
        mBus.post(new NicknameEditEvent(mSentNickname));
        AppManager.getInstance().finishActivity();
    }

    @Override
    public void onFailure() {

    }
}
