/*
 * Base for fragments that serve as a BaseView. Subclass hooks run in this order:
 * setUpFragmentComponent in onCreate, then getLayoutId and initView in onCreateView after
 * ButterKnife binds the views, and onLazyLoad whenever a ViewPager reports the page visible. It
 * also provides a toast, a progress dialog the user cannot dismiss, a login redirect and an Rx
 * transformer tied to the fragment's lifecycle.
 */
package com.renbera.app.ui.base;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.ButterKnife;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.trello.rxlifecycle.components.support.RxFragment;
import com.renbera.app.ui.login.LoginActivity;
import com.renbera.app.util.NetWorkUtils;

import rx.Observable;

public abstract class BaseFragment extends RxFragment implements BaseView {
    protected boolean isVisible;   // Fragment当前状态是否可见
    private SweetAlertDialog mSweetAlertDialog;

    /**
     * Injection runs first, so injected fields are ready when onCreateView calls initView.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setUpFragmentComponent();
    }

    /**
     * 初始化 Component
     */
    protected abstract void setUpFragmentComponent();

    /**
     * onLazyLoad()方法是在fragment可见时才会被调用
     * Fragment进入可见状态时调用，只使用viewpager是此逻辑正确
     */
    protected abstract void onLazyLoad();

    /**
     * onLazyLoad runs on every call with a true hint, so it runs again each time the page comes
     * back into view; isVisible mirrors the hint.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // 判断页面是否可见(此方法只会在ViewPager中有效)
        if (getUserVisibleHint()) {
            isVisible = true;
            onLazyLoad();
        } else {
            isVisible = false;
        }
    }

    /**
     * 初始化控件
     */
    protected abstract void initView();

    @Override
    public boolean isNetworkAvailable() {
        return NetWorkUtils.isConnected(getActivity());
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(getLayoutId(), container, false);
        ButterKnife.bind(this, view);
        initView();
        return view;
    }

    @LayoutRes
    protected abstract int getLayoutId();

    /**
     * RxLifecycle's bindToLifecycle ends the stream at the event opposite the one current when it
     * is applied, for example at onDestroyView for a stream started in onCreateView.
     */
    @Override
    public <V> Observable.Transformer<V, V> bind() {
        return bindToLifecycle();
    }

    @Override
    public void showToast(String msg) {
        Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Each call replaces the stored dialog, so hideLoading dismisses only the latest one; with
     * setCancelable(false) the back key cannot close it.
     */
    @Override
    public void showLoading() {
        mSweetAlertDialog = new SweetAlertDialog(getActivity(), SweetAlertDialog.PROGRESS_TYPE);
        mSweetAlertDialog.getProgressHelper().setBarColor(Color.parseColor("#e63223"));
        mSweetAlertDialog.setTitleText("拼命加载中...");
        mSweetAlertDialog.setCancelable(false);
        mSweetAlertDialog.show();
    }

    @Override
    public void needLogin() {
        Intent intent = new Intent(getActivity(), LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    @Override
    public void hideLoading() {
        if (mSweetAlertDialog != null)
            mSweetAlertDialog.dismiss();
    }

    @Override
    public void noNetworkCallback() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }
}
