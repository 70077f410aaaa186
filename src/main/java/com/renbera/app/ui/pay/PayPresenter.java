/*
 * Drives payment for the pay screen. pay sends the order through PayModel and reports the server
 * result to the view, which then calls doAliPay or doWxPay with that result. doAliPay runs the
 * Alipay SDK's PayTask off the main thread and passes the parsed result to the registered
 * PayCallback. doWxPay builds a WeChat pay request, sends it through the WeChat API, and stores
 * its app id and order number in static fields. verify checks an Alipay result string against
 * RSA_PUBLIC through SignUtils.
 */
package com.renbera.app.ui.pay;

import android.app.Activity;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.renbera.app.data.api.ApiException;
import com.renbera.app.data.api.ResultSubscriber;
import com.renbera.app.entity.PayMethodResult;
import com.renbera.app.ui.pay.alipay.PayResult;
import com.renbera.app.ui.pay.alipay.SignUtils;
import com.renbera.app.util.AppManager;
import com.renbera.app.util.RxUtils;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class PayPresenter extends PayContract.Presenter {

    static final String Tag = "PayPresenter";

    /**
     * 获取微信的appid变量以用后续支付完成后的处理
     */
    public static String WX_APPID;

    /**
     * 微信支付的订单号
     */
    public static String ORDER_NUMBER;

    /**
     * PayActivity sets this through setPayCallback. doAliPay skips the callback while it is null.
     */
    PayCallback mPayCallback;

    //商户PID
    public static final String PARTNER = "YOUR_ALIPAY_PARTNER_ID";
    //商户收款账号
    public static final String SELLER = "seller@shop.example";
    //商户私钥，pkcs8格式
    public static final String RSA_PRIVATE = "";
    //支付宝公钥
    public static final String RSA_PUBLIC = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCnxj/9qwVfgoUh/y2W89L6BkRAFljhNhgPdyPuBV64bfQNN1PjbCzkIM6qRdKBoLPXmKKMiFYnkd6rAoprih3/PrQEB/VsW8OoM8fxn67UDYuyBTqA23MML9q1+ilIZwBC2AQ2UBVOrFXfFl75p6/B5KsiNG9zpgmLCUYuLkxpLQIDAQAB";
    //微信API秘钥
    public static final String API_WXSign = "";

    /**
     * Stores the view and model in the fields that pay later reads.
     */
    @Inject
    public PayPresenter(PayContract.View view, PayModel model) {
        this.mView = view;
        this.mModel = model;
    }

    public void setPayCallback(PayCallback payCallback) {
        this.mPayCallback = payCallback;
    }

    @Override
    public void pay(String orderNumber, int payMethod) {
        // Both bind and showLoading come from the view and are applied before subscribing.
        // ResultSubscriber then routes the outcome to one of three view calls. onFailure drops the
        // ApiException detail.
        mModel.pay(orderNumber, payMethod)
                .compose(mView.bind())
                .compose(RxUtils.<PayMethodResult>showLoading(mView))
                .subscribe(new ResultSubscriber<>(mView, new ResultSubscriber.OnResultCallback<PayMethodResult>() {

                    @Override
                    public void onSuccess(PayMethodResult payMethodResult) {
                        mView.onSuccess(payMethodResult);
                    }

                    @Override
                    public void onFailure(ApiException e) {
                        mView.onFailure();
                    }

                    @Override
                    public void noNetCallback() {
                        mView.noNetworkCallback();
                    }
                }));
    }

    /**
     * 微信支付
     */
    public void doWxPay(final Activity activity, PayMethodResult result) {
        //创建微信支付api的对象
        final IWXAPI api = WXAPIFactory.createWXAPI(activity, result.getAppid());
        //判断本机是否安装微信
        if (api.isWXAppInstalled()) {
            // observeOn moves the handler onto the main thread, where the Toast and the finish
            // call run. The static fields are written before sendReq.
            Observable.just(result)
                    .observeOn(AndroidSchedulers.mainThread())//指定后续操作发送到主线程运行，onNext方法为主线程
                    .subscribe(new Action1<PayMethodResult>() {
                        @Override
                        public void call(PayMethodResult wxPay) {
                            //获取微信支付appid
                            WX_APPID = wxPay.getAppid();
                            //获取微信支付订单号
                            ORDER_NUMBER = wxPay.getOrdernumber();
                            // 将应用的appid注册到微信
                            api.registerApp(wxPay.getAppid());
                            PayReq req = new PayReq();
                            req.appId = wxPay.getAppid();
                            req.partnerId = wxPay.getMch_id();//商户号
                            req.prepayId = wxPay.getPrepay_id();//预支付交易会话ID
                            req.nonceStr = wxPay.getNonce_str();//随机字符串
                            req.timeStamp = wxPay.getTimestamp();//时间戳
                            req.packageValue = "Sign=WXPay";//扩展字段,这里固定填写Sign=WXPay
                            req.sign = wxPay.getSign();//签名
                            Toast.makeText(activity, "正在调起微信支付", Toast.LENGTH_SHORT).show();
                            api.sendReq(req);
                            // The pay screen closes as soon as the request is sent, without
                            // waiting for a WeChat result.
                            AppManager.getInstance().finishActivity();
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            Toast.makeText(activity, throwable.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }, new Action0() {
                        @Override
                        public void call() {

                        }
                    });
        } else {
            Toast.makeText(activity, "请先安装微信", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 支付宝支付
     *
     * @param activity
     * @param payInfo  服务器返回的orderInfo
     */
    public void doAliPay(final Activity activity, final String payInfo) {
        // The empty string only starts the chain and its value is ignored. map runs PayTask.pay on
        // an io thread, off the main thread, since that call returns only when the Alipay flow
        // ends.
        Observable.just("")
                .observeOn(Schedulers.io())
                .map(new Func1<String, String>() {
                    @Override
                    public String call(String s) {
                        PayTask alipay = new PayTask(activity);
                        String result = alipay.pay(payInfo, true);
                        return result;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String s) {
                        // Back on the main thread, the raw result string is parsed into a
                        // PayResult before the callback, so onPayCallback can show toasts and
                        // start activities.
                        PayResult payResult = new PayResult(s);
                        if (null != mPayCallback) {
                            mPayCallback.onPayCallback(payResult);
                        }
                    }
                });
    }

    /**
     * 支付宝回调验证
     * @param resultInfo
     * @return
     */
    public static boolean verify(String resultInfo) {

        //获取服务端签，去掉无用字符
        int signIndex = resultInfo.indexOf("sign=\"") + 6;
        // The sign is everything between the first sign=" marker and the last quote. For
        // a="1"&sign_type="RSA"&sign="XyZ", signIndex lands on X and the sign is XyZ.
        String sign = resultInfo.substring(signIndex, resultInfo.lastIndexOf("\""));

        // The signed content is everything before &sign_type, so for the same example it is a="1".
        // resultInfo must contain &sign_type, or substring throws StringIndexOutOfBoundsException.
        String consult = resultInfo.substring(0, resultInfo.indexOf("&sign_type"));
        // SignUtils checks the content against the extracted sign, using the RSA_PUBLIC key and
        // the utf-8 charset name.
        boolean isSign = SignUtils.verify(consult, sign, RSA_PUBLIC, "utf-8");
        return isSign;
    }


    /**
     * 支付宝支付回调
     */
    public interface PayCallback {
        /**
         * 支付宝回调处理
         *
         * @param payResult
         */
        void onPayCallback(PayResult payResult);
    }
}
