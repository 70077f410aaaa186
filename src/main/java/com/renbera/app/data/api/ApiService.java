/*
 * Declares the app's HTTP endpoints for Retrofit. Each method POSTs to its path, relative to the
 * client's base URL, and returns a cold RxJava 1 Observable that sends the request only when
 * subscribed. Every reply is an HttpResult envelope whose data has the declared type, so callers
 * can flatMap it through HttpResultFunc and subscribe with ResultSubscriber. Every method except
 * sharePic sends a ParametersWrapper body. sharePic sends multipart parts instead: the file bodies
 * go in the PartMap and uid, time, sign, lid and content go as plain string parts, so the caller
 * must fill those fields itself.
 */
package com.renbera.app.data.api;

import com.renbera.app.data.model.Address;
import com.renbera.app.data.model.ChargeBean;
import com.renbera.app.data.model.CommissionWithdrawalBean;
import com.renbera.app.data.model.CouponBean;
import com.renbera.app.data.model.GoodsDetailBean;
import com.renbera.app.data.model.GoodsId;
import com.renbera.app.data.model.HomeBean;
import com.renbera.app.data.model.ListBean;
import com.renbera.app.data.model.LogBean;
import com.renbera.app.data.model.LoginBean;
import com.renbera.app.data.model.ModifyPasswordBean;
import com.renbera.app.data.model.Nickname;
import com.renbera.app.data.model.OrderDetailBean;
import com.renbera.app.data.model.PayMethod;
import com.renbera.app.data.model.PayOrder;
import com.renbera.app.data.model.PrizeBean;
import com.renbera.app.data.model.ReceivePrize;
import com.renbera.app.data.model.RegisterBean;
import com.renbera.app.data.model.SendMsgBean;
import com.renbera.app.data.model.Uid;
import com.renbera.app.data.model.UploadPortrait;
import com.renbera.app.data.model.YunBiExchangeBean;
import com.renbera.app.entity.Category;
import com.renbera.app.entity.Code;
import com.renbera.app.entity.CommissionWithdrawal;
import com.renbera.app.entity.CommissionWithdrawalLog;
import com.renbera.app.entity.ComputationDetail;
import com.renbera.app.entity.Coupon;
import com.renbera.app.entity.GoodsDetail;
import com.renbera.app.entity.GoodsIndianaRecord;
import com.renbera.app.entity.GoodsShare;
import com.renbera.app.entity.HomeGoodsItem;
import com.renbera.app.entity.HomeIndexItem;
import com.renbera.app.entity.IndianaRecord;
import com.renbera.app.entity.Log;
import com.renbera.app.entity.LoginResult;
import com.renbera.app.entity.ModifyPassword;
import com.renbera.app.entity.NewAnnouncedGoods;
import com.renbera.app.entity.Order;
import com.renbera.app.entity.OrderDetail;
import com.renbera.app.entity.OrderResult;
import com.renbera.app.entity.PayMethodResult;
import com.renbera.app.entity.PayOrderResult;
import com.renbera.app.entity.PersonalInfo;
import com.renbera.app.entity.Point;
import com.renbera.app.entity.Prize;
import com.renbera.app.entity.PrizeDetail;
import com.renbera.app.entity.Share;
import com.renbera.app.entity.Status;
import com.renbera.app.entity.ToBeAnnouncedGoods;
import com.renbera.app.entity.UploadAvatar;
import com.renbera.app.entity.Version;
import com.renbera.app.entity.YunBiExchange;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;

import rx.Observable;

/**
 * Methods are grouped by screen under the section comments. One LogBean request type serves logs,
 * couponList, orderList, withdrawalLogs, both announced-goods lists, getGoodsShare, getPrizeRecord
 * and indianaList.
 */
public interface ApiService {

    // 用户
    //====================================================================================================

    @POST("sendmsg")
    Observable<HttpResult<Code>> sendMessage(@Body ParametersWrapper<SendMsgBean> body);

    /**
     * The result data is a Code, as with sendMessage, so registering does not yield the
     * LoginResult that login returns.
     */
    @POST("register")
    Observable<HttpResult<Code>> register(@Body ParametersWrapper<RegisterBean> body);

    /**
     * The only endpoint here whose data is a LoginResult.
     */
    @POST("login")
    Observable<HttpResult<LoginResult>> login(@Body ParametersWrapper<LoginBean> body);

    /**
     * Takes just a Uid, the same body as myInfo, myAddress, signStatus and userSign.
     */
    @POST("logout")
    Observable<HttpResult<Code>> logout(@Body ParametersWrapper<Uid> body);

    @POST("updatemyinfo")
    Observable<HttpResult<Code>> modifyNickname(@Body ParametersWrapper<Nickname> body);

    /**
     * findPassword and modifyPassword send the same ModifyPasswordBean and get a ModifyPassword
     * back. Only the path, forgotpassword or repassword, separates the two calls.
     */
    @POST("forgotpassword")
    Observable<HttpResult<ModifyPassword>> findPassword(@Body ParametersWrapper<ModifyPasswordBean> body);

    @POST("repassword")
    Observable<HttpResult<ModifyPassword>> modifyPassword(@Body ParametersWrapper<ModifyPasswordBean> body);

    @POST("myinfo")
    Observable<HttpResult<PersonalInfo>> myInfo(@Body ParametersWrapper<Uid> body);

    /**
     * The avatar goes inside the wrapped UploadPortrait body rather than as a multipart part,
     * unlike sharePic.
     */
    @POST("uploadpic")
    Observable<HttpResult<UploadAvatar>> uploadAvatar(@Body ParametersWrapper<UploadPortrait> body);

    @POST("myaddress")
    Observable<HttpResult<List<Address>>> myAddress(@Body ParametersWrapper<Uid> body);

    /**
     * addAddress, modifyAddress and delAddress all send a whole Address, and each returns only a
     * Code.
     */
    @POST("addaddress")
    Observable<HttpResult<Code>> addAddress(@Body ParametersWrapper<Address> body);

    @POST("modaddress")
    Observable<HttpResult<Code>> modifyAddress(@Body ParametersWrapper<Address> body);

    @POST("deladdress")
    Observable<HttpResult<Code>> delAddress(@Body ParametersWrapper<Address> body);

    @POST("logs")
    Observable<HttpResult<List<Log>>> logs(@Body ParametersWrapper<LogBean> body);

    @POST("coupons")
    Observable<HttpResult<List<Coupon>>> couponList(@Body ParametersWrapper<LogBean> body);

    @POST("myorder")
    Observable<HttpResult<List<Order>>> orderList(@Body ParametersWrapper<LogBean> body);

    /**
     * One withdrawal request returns a single CommissionWithdrawal, while withdrawalLogs lists
     * past ones from a LogBean request.
     */
    @POST("withdraw")
    Observable<HttpResult<CommissionWithdrawal>> withdrawal(@Body ParametersWrapper<CommissionWithdrawalBean> body);

    @POST("withdrawlog")
    Observable<HttpResult<List<CommissionWithdrawalLog>>> withdrawalLogs(@Body ParametersWrapper<LogBean> body);

    // 签到
    //====================================================================================================

    @POST("signinstatus")
    Observable<HttpResult<Status>> signStatus(@Body ParametersWrapper<Uid> body);

    /**
     * userSign shares its Uid body with signStatus, but its data is a Point rather than a Status.
     */
    @POST("signin")
    Observable<HttpResult<Point>> userSign(@Body ParametersWrapper<Uid> body);


    // 首页
    //====================================================================================================

    @POST("oneindex")
    Observable<HttpResult<HomeIndexItem>> homeIndex(@Body ParametersWrapper<Code> body);

    /**
     * homeIndex and getCategory send a Code as the request body, the same type many endpoints here
     * return as data.
     */
    @POST("category")
    Observable<HttpResult<List<Category>>> getCategory(@Body ParametersWrapper<Code> body);

    /**
     * The result types of this call and homeIndex are the two data fields a MultipleHomeItem row
     * holds.
     */
    @POST("onelist")
    Observable<HttpResult<List<HomeGoodsItem>>> getGoodsList(@Body ParametersWrapper<HomeBean> body);

    // 首页以外
    //====================================================================================================

    @POST("version")
    Observable<HttpResult<Version>> updateVersion(@Body ParametersWrapper<String> body);

    // 购物清单
    //====================================================================================================

    @POST("oneordersave")
    Observable<HttpResult<PayOrderResult>> payOrder(@Body ParametersWrapper<PayOrder> body);

    // 支付
    //====================================================================================================

    @POST("payresult")
    Observable<HttpResult<Code>> payResult(@Body ParametersWrapper<PayOrderResult> body);

    /**
     * payResult, just above, takes a PayOrderResult body, which is the type payOrder returns, so a
     * payOrder result can be posted back as is.
     */
    @POST("paymethod")
    Observable<HttpResult<PayMethodResult>> payMethod(@Body ParametersWrapper<PayMethod> body);

    /**
     * A recharge returns an OrderResult, not the PayOrderResult that payOrder returns.
     */
    @POST("recharge")
    Observable<HttpResult<OrderResult>> charge(@Body ParametersWrapper<ChargeBean> body);

    // 夺宝列表
    //====================================================================================================
    @POST("afterthelottery")
    Observable<HttpResult<List<NewAnnouncedGoods>>> getNewAnnouncedGoods(@Body ParametersWrapper<LogBean> body);

    /**
     * Both announced-goods lists take a LogBean request but return different item types.
     */
    @POST("waitlottly")
    Observable<HttpResult<List<ToBeAnnouncedGoods>>> getToBeAnnouncedGoods(@Body ParametersWrapper<LogBean> body);

    // 商品详情
    //====================================================================================================

    @POST("oneview")
    Observable<HttpResult<GoodsDetail>> getGoodsDetail(@Body ParametersWrapper<GoodsId> body);

    @POST("exchange")
    Observable<HttpResult<YunBiExchange>> exchange(@Body ParametersWrapper<YunBiExchangeBean> body);

    /**
     * getGoodsDetail and getComputationDetail both take a GoodsId, while getGoodsIndianaRecords
     * needs a GoodsDetailBean.
     */
    @POST("compute")
    Observable<HttpResult<ComputationDetail>> getComputationDetail(@Body ParametersWrapper<GoodsId> body);

    @POST("viewlog")
    Observable<HttpResult<List<GoodsIndianaRecord>>> getGoodsIndianaRecords(@Body ParametersWrapper<GoodsDetailBean> body);

    /**
     * Shares shown on a goods page use a LogBean request, while myShare at the end takes a
     * ListBean.
     */
    @POST("dryingsingle")
    Observable<HttpResult<List<Share>>> getGoodsShare(@Body ParametersWrapper<LogBean> body);

    // 订单详情
    //====================================================================================================

    @POST("oneorderview")
    Observable<HttpResult<OrderDetail>> getOrderDetail(@Body ParametersWrapper<OrderDetailBean> body);

    // 中奖结果
    //====================================================================================================

    @POST("lotteryview")
    Observable<HttpResult<PrizeDetail>> getPrizeDetail(@Body ParametersWrapper<PrizeBean> body);

    /**
     * Claiming a prize takes a ReceivePrize body and gets back only a Code.
     */
    @POST("receive")
    Observable<HttpResult<Code>> receivePrize(@Body ParametersWrapper<ReceivePrize> body);

    // 中奖记录
    //====================================================================================================

    @POST("lotterylist")
    Observable<HttpResult<List<Prize>>> getPrizeRecord(@Body ParametersWrapper<LogBean> body);

    // 云购记录
    //====================================================================================================

    @POST("oneorderlist")
    Observable<HttpResult<List<IndianaRecord>>> indianaList(@Body ParametersWrapper<LogBean> body);

    // 分享晒单
    //====================================================================================================

    @Multipart
    @POST("onereceipt")
    Observable<HttpResult<Code>> sharePic(@PartMap Map<String, RequestBody> params,
                                          @Part("uid") String uid,
                                          @Part("time") String time,
                                          @Part("sign") String sign,
                                          @Part("lid") String lid,
                                          @Part("content") String content);

    // 可用代金券
    //====================================================================================================
    @POST("ordercoupons")
    Observable<HttpResult<List<Coupon>>> avaliableCoupon(@Body ParametersWrapper<CouponBean> body);

    // 我的晒单
    //====================================================================================================

    @POST("mydrying")
    Observable<HttpResult<List<GoodsShare>>> myShare(@Body ParametersWrapper<ListBean> listBeanParametersWrapper);

}
