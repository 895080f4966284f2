/*
 * Declares the Retrofit service for the app's server calls. Retrofit builds the implementation at
 * runtime from these annotations, so each method stands for one HTTP POST and has no body of its
 * own. @POST carries no path, so the @Url argument is needed on every call; Retrofit resolves it
 * against the base URL of the Retrofit instance, or uses it unchanged when it is absolute. The
 * RequestBody goes out as the caller built it, content type included. The configured converter
 * parses each response into the bean type named in its Call.
 */
package com.example.erpproject.api;

import com.example.erpproject.model.ALiYunBenaJIChuClass;
import com.example.erpproject.returnBean.AddressInfoBean;
import com.example.erpproject.returnBean.AddressListBean;
import com.example.erpproject.returnBean.ArticleListBean;
import com.example.erpproject.returnBean.BankInfoBean;
import com.example.erpproject.returnBean.CaigouBean;
import com.example.erpproject.returnBean.CarListBean;
import com.example.erpproject.returnBean.CouponlistBean;
import com.example.erpproject.returnBean.DataBean;
import com.example.erpproject.returnBean.DianpuCatBean;
import com.example.erpproject.returnBean.DianpuXunjiaDetailBean;
import com.example.erpproject.returnBean.FileMineCollBean;
import com.example.erpproject.returnBean.FiledetailBean;
import com.example.erpproject.returnBean.GoodsCollListBean;
import com.example.erpproject.returnBean.GoodsDetailBean;
import com.example.erpproject.returnBean.GoodsPinglunBean;
import com.example.erpproject.returnBean.GoodsxunjiaBean;
import com.example.erpproject.returnBean.HomePageBean;
import com.example.erpproject.returnBean.JiageguizeBean;
import com.example.erpproject.returnBean.LoginBean;
import com.example.erpproject.returnBean.MineXuqiuListBean;
import com.example.erpproject.returnBean.MsgListReturnBean;
import com.example.erpproject.returnBean.NeedGetBean;
import com.example.erpproject.returnBean.NeedOfferDetailBean;
import com.example.erpproject.returnBean.NeedTimeBean;
import com.example.erpproject.returnBean.OrderDataBean;
import com.example.erpproject.returnBean.OrderDetailBean;
import com.example.erpproject.returnBean.OrderListBean;
import com.example.erpproject.returnBean.OrderPayBean;
import com.example.erpproject.returnBean.PaihangbangBean;
import com.example.erpproject.returnBean.PayOkGoodsListBean;
import com.example.erpproject.returnBean.PayPageBean;
import com.example.erpproject.returnBean.PingjiaDtailBean;
import com.example.erpproject.returnBean.ReceofferBean;
import com.example.erpproject.returnBean.SendCodeBean;
import com.example.erpproject.returnBean.ShopClassBean;
import com.example.erpproject.returnBean.ShopCollListBean;
import com.example.erpproject.returnBean.ShopDetail2Bean;
import com.example.erpproject.returnBean.ShopDetailBean;
import com.example.erpproject.returnBean.ShopListBean;
import com.example.erpproject.returnBean.ShopchanpinlistBean;
import com.example.erpproject.returnBean.ShopxunjiaBean;
import com.example.erpproject.returnBean.ShouhouDetailBean;
import com.example.erpproject.returnBean.ShouhouListBean;
import com.example.erpproject.returnBean.SitefooterBean;
import com.example.erpproject.returnBean.SkillFileListBean;
import com.example.erpproject.returnBean.SousuolishiBean;
import com.example.erpproject.returnBean.TixianListBean;
import com.example.erpproject.returnBean.TuikuanSubBean;
import com.example.erpproject.returnBean.UserBalanceListBean;
import com.example.erpproject.returnBean.UserInfoBean;
import com.example.erpproject.returnBean.WithdrawalInfoBean;
import com.example.erpproject.returnBean.WxLoginBean;
import com.example.erpproject.returnBean.XunjiaGoodsDetailBean;
import com.example.erpproject.returnBean.XunjiaSubListBean;
import com.example.erpproject.returnBean.XuqiuDetailBean;
import com.example.erpproject.returnBean.XuqiudatingListBean;

import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * The server's methods. Each call posts a JSON body to the path that the caller passes (relative
 * to the base URL, or a full URL) and sends the login token in the "token" header.
 */
public interface RequestAPI {
    /**
     * One of only two methods here without the token header, so this request never carries a login
     * token; it shares WxLoginBean with getUserOpentId, so one result handler can read either
     * reply.
     */
    @POST
    Call<WxLoginBean> bindphone(@Url String url, @Body RequestBody body);

    /**
     * Also built without a token header, so a caller can create this call before any token has
     * been stored.
     */
    @POST
    Call<WxLoginBean> getUserOpentId(@Url String url, @Body RequestBody body);

    /**
     * From here on, each method takes the token first. Retrofit leaves out a header whose value is
     * null, so a caller with no stored token still sends the request, just without the token
     * header.
     */
    @POST
    Call<DataBean> add_xunjia(@Header("token") String token, @Url String url, @Body RequestBody body);

    /**
     * DataBean is the reply type shared by many methods in this list. A change to its fields
     * changes what every one of those calls can read, not just this one.
     */
    @POST
    Call<DataBean> addcar(@Header("token") String token, @Url String url, @Body RequestBody body);

    /**
     * Parameter order is token, url, body throughout. Token and url are both Strings, so swapping
     * them at a call site still compiles but sends the token as the path.
     */
    @POST
    Call<DataBean> businessVipTry(@Header("token") String token, @Url String url, @Body RequestBody body);

    @POST
    Call<DataBean> buyerConfirmOffer(@Header("token") String token, @Url String url, @Body RequestBody body);

    /**
     * Parses into SendCodeBean rather than DataBean, as getYanzhengma, kefuxinxi, norderCreate,
     * subfile, subxuqiu, viprule and weidu_count also do; all eight read the same parsed fields.
     */
    @POST
    Call<SendCodeBean> buyvip(@Header("token") String token, @Url String url, @Body RequestBody body);

    /**
     * codelogin and passlogin both return LoginBean, so one callback type serves both calls.
     */
    @POST
    Call<LoginBean> codelogin(@Header("token") String token, @Url String url, @Body RequestBody body);

    @POST
    Call<DataBean> del_dianpuxunjia(@Header("token") String token, @Url String url, @Body RequestBody body);

    @POST
    Call<DataBean> del_xunjia(@Header("token") String token, @Url String url, @Body RequestBody body);

    @POST
    Call<DataBean> deleteaddress(@Header("token") String token, @Url String url, @Body RequestBody body);

    @POST
    Call<DataBean> deleteCart(@Header("token") String token, @Url String url, @Body RequestBody body);

    /**
     * Each returned Call can run only once, through execute or enqueue; running it a second time
     * throws, so a retry has to clone() it first.
     */
    @POST
    Call<DianpuXunjiaDetailBean> dianpu_xundetail(@Header("token") String token, @Url String url, @Body RequestBody body);

    @POST
    Call<DataBean> down_delete(@Header("token") String token, @Url String url, @Body RequestBody body);

    @POST
    Call<DataBean> fahuo_notice(@Header("token") String token, @Url String url, @Body RequestBody body);

    @POST
    Call<DataBean> gerenzhuce(@Header("token") String token, @Url String url, @Body RequestBody body);

    /**
     * Retrofit ignores Java method names and builds the request only from the annotations and
     * parameter order, so the mixed naming in this list has no effect on what is sent.
     */
    @POST
    Call<AddressListBean> getAddressListBean(@Header("token") String token, @Url String url, @Body RequestBody body);

    /**
     * The only method here whose reply type comes from the model package rather than returnBean;
     * the converter parses it the same way as the others.
     */
    @POST
    Call<ALiYunBenaJIChuClass> getALiYunJiChuBean(@Header("token") String token, @Url String url, @Body RequestBody body);

    @POST
    Call<ArticleListBean> getArticleList(@Header("token") String token, @Url String url, @Body RequestBody body);

    @POST
    Call<BankInfoBean> getBankInfoBean(@Header("token") String token, @Url String url, @Body RequestBody body);

    @POST
    Call<CarListBean> getcarlist(@Header("token") String token, @Url String url, @Body RequestBody body);

    @POST
    Call<CouponlistBean> getcouponlist(@Header("token") String token, @Url String url, @Body RequestBody body);

    @POST
    Call<DianpuCatBean> getDianpuCatBean(@Header("token") String token, @Url String url, @Body RequestBody body);

    @POST
    Call<FiledetailBean> getFiledetail(@Header("token") String token, @Url String url, @Body RequestBody body);

    /**
     * The Call's type argument fixes the callback type: a caller must pass a
     * Callback<GoodsDetailBean>, and a mismatch fails at compile time, not at run time.
     */
    @POST
    Call<GoodsDetailBean> getgoods_detail(@Header("token") String token, @Url String url, @Body RequestBody body);

    @POST
    Call<GoodsCollListBean> getGoodsCollList(@Header("token") String token, @Url String url, @Body RequestBody body);

    @POST
    Call<GoodsxunjiaBean> getGoodsxunjia(@Header("token") String token, @Url String url, @Body RequestBody body);

    /**
     * On Android, enqueue delivers its callback on the main thread, so a handler may update views
     * directly; execute blocks the calling thread and so must not run on the main thread.
     */
    @POST
    Call<HomePageBean> gethomedata(@Header("token") String token, @Url String url, @Body RequestBody body);

    @POST
    Call<JiageguizeBean> getjiageguize(@Header("token") String token, @Url String url, @Body RequestBody body);

    @POST
    Call<FileMineCollBean> getMineFileColl(@Header("token") String token, @Url String url, @Body RequestBody body);

    @POST
    Call<MineXuqiuListBean> getminemeedslist(@Header("token") String token, @Url String url, @Body RequestBody body);

    @POST
    Call<NeedOfferDetailBean> getneedofferdetail(@Header("token") String token, @Url String url, @Body RequestBody body);

    @POST
    Call<PayPageBean> getnpay(@Header("token") String token, @Url String url, @Body RequestBody body);

    @POST
    Call<OrderDetailBean> getorderdetail(@Header("token") String token, @Url String url, @Body RequestBody body);

    /**
     * The body is sent as the caller built it, so any paging fields for this list must already be
     * in it; this interface adds nothing to the request beyond the token header.
     */
    @POST
    Call<OrderListBean> getOrderList(@Header("token") String token, @Url String url, @Body RequestBody body);

    @POST
    Call<ShopchanpinlistBean> getShopchanpinlist(@Header("token") String token, @Url String url, @Body RequestBody body);

    @POST
    Call<ShopClassBean> getshopclass(@Header("token") String token, @Url String url, @Body RequestBody body);

    @POST
    Call<ShopDetailBean> getShopDetail(@Header("token") String token, @Url String url, @Body RequestBody body);

    @POST
    Call<ShopListBean> getShopList(@Header("token") String token, @Url String url, @Body RequestBody body);

    @POST
    Call<ShopCollListBean> getShopsCollList(@Header("token") String token, @Url String url, @Body RequestBody body);

    @POST
    Call<ShopxunjiaBean> getShopxunjia(@Header("token") String token, @Url String url, @Body RequestBody body);

    @POST
    Call<ShouhouListBean> getShouhouList(@Header("token") String token, @Url String url, @Body RequestBody body);

    @POST
    Call<SkillFileListBean> getskillfilelist(@Header("token") String token, @Url String url, @Body RequestBody body);

    @POST
    Call<SousuolishiBean> getsousuolishi(@Header("token") String token, @Url String url, @Body RequestBody body);

    @POST
    Call<TixianListBean> gettixianlist(@Header("token") String token, @Url String url, @Body RequestBody body);

    @POST
    Call<TuikuanSubBean> getTuikuanSubBean(@Header("token") String token, @Url String url, @Body RequestBody body);

    @POST
    Call<UserBalanceListBean> getUserBalanceList(@Header("token") String token, @Url String url, @Body RequestBody body);

    /**
     * A reply with a non-2xx status still reaches onResponse, where body() is null and the error
     * is in errorBody(); onFailure is called only for network or parsing failures.
     */
    @POST
    Call<UserInfoBean> getuserinfo(@Header("token") String token, @Url String url, @Body RequestBody body);

    @POST
    Call<WithdrawalInfoBean> getwithdrawalInfo(@Header("token") String token, @Url String url, @Body RequestBody body);

    @POST
    Call<XuqiudatingListBean> getxuqiudating(@Header("token") String token, @Url String url, @Body RequestBody body);

    @POST
    Call<SendCodeBean> getYanzhengma(@Header("token") String token, @Url String url, @Body RequestBody body);

    @POST
    Call<DataBean> getyouhuiquan(@Header("token") String token, @Url String url, @Body RequestBody body);

    /**
     * The reply type name and the method name differ here (getzhanshi_detail parses into
     * ShopDetail2Bean, not ShopDetailBean); callers must use the bean type declared on the Call.
     */
    @POST
    Call<ShopDetail2Bean> getzhanshi_detail(@Header("token") String token, @Url String url, @Body RequestBody body);

    @POST
    Call<GoodsPinglunBean> goodpinglun(@Header("token") String token, @Url String url, @Body RequestBody body);

    @POST
    Call<SendCodeBean> kefuxinxi(@Header("token") String token, @Url String url, @Body RequestBody body);

    @POST
    Call<DataBean> modifyCartNum(@Header("token") String token, @Url String url, @Body RequestBody body);

    @POST
    Call<DataBean> modifyPwd(@Header("token") String token, @Url String url, @Body RequestBody body);

    @POST
    Call<DataBean> modifyTelSafeCheck(@Header("token") String token, @Url String url, @Body RequestBody body);

    @POST
    Call<DataBean> modifyUserTel(@Header("token") String token, @Url String url, @Body RequestBody body);

    /**
     * Calling cancel() on a returned Call stops it, whether or not it has started; an enqueued
     * call that is cancelled reports through onFailure, so handlers should expect failures from
     * cancellation.
     */
    @POST
    Call<XunjiaGoodsDetailBean> my_xunjiadetail(@Header("token") String token, @Url String url, @Body RequestBody body);

    @POST
    Call<NeedGetBean> myNeeds(@Header("token") String token, @Url String url, @Body RequestBody body);

    @POST
    Call<DataBean> ndeleteOrder(@Header("token") String token, @Url String url, @Body RequestBody body);

    @POST
    Call<NeedTimeBean> needtime(@Header("token") String token, @Url String url, @Body RequestBody body);

    /**
     * nerp_pay parses into OrderPayBean while getnpay parses into PayPageBean; the two replies are
     * read through different beans, so one cannot stand in for the other.
     */
    @POST
    Call<OrderPayBean> nerp_pay(@Header("token") String token, @Url String url, @Body RequestBody body);

    @POST
    Call<PingjiaDtailBean> nevaluationDetail(@Header("token") String token, @Url String url, @Body RequestBody body);

    @POST
    Call<DataBean> newpassword(@Header("token") String token, @Url String url, @Body RequestBody body);

    @POST
    Call<DataBean> norderClose(@Header("token") String token, @Url String url, @Body RequestBody body);

    /**
     * norderCreate parses into SendCodeBean, not into one of the order beans, so callers read its
     * result through the same fields as the other SendCodeBean calls.
     */
    @POST
    Call<SendCodeBean> norderCreate(@Header("token") String token, @Url String url, @Body RequestBody body);

    @POST
    Call<OrderDataBean> norderDataCollation(@Header("token") String token, @Url String url, @Body RequestBody body);

    @POST
    Call<DataBean> norderTakeDelivery(@Header("token") String token, @Url String url, @Body RequestBody body);

    @POST
    Call<DataBean> orderGoodsRefundAskfor(@Header("token") String token, @Url String url, @Body RequestBody body);

    /**
     * Shares LoginBean with codelogin and, like it, still sends the token header; a null token
     * leaves that header out.
     */
    @POST
    Call<LoginBean> passlogin(@Header("token") String token, @Url String url, @Body RequestBody body);

    @POST
    Call<XunjiaSubListBean> Productxunjia_dan(@Header("token") String token, @Url String url, @Body RequestBody body);

    @POST
    Call<DataBean> qiyezhuce(@Header("token") String token, @Url String url, @Body RequestBody body);

    @POST
    Call<ShouhouDetailBean> refundDetail(@Header("token") String token, @Url String url, @Body RequestBody body);

    @POST
    Call<DataBean> sellerConfirmdDeal(@Header("token") String token, @Url String url, @Body RequestBody body);

    @POST
    Call<DataBean> sellerNoConfirm(@Header("token") String token, @Url String url, @Body RequestBody body);

    @POST
    Call<DataBean> shanchubaojiajilu(@Header("token") String token, @Url String url, @Body RequestBody body);

    @POST
    Call<DataBean> shanchufabu(@Header("token") String token, @Url String url, @Body RequestBody body);

    @POST
    Call<DataBean> shanchutuikuan(@Header("token") String token, @Url String url, @Body RequestBody body);

    @POST
    Call<DataBean> shop_chuli(@Header("token") String token, @Url String url, @Body RequestBody body);

    @POST
    Call<SitefooterBean> site_footer(@Header("token") String token, @Url String url, @Body RequestBody body);

    @POST
    Call<DataBean> subbankinfo(@Header("token") String token, @Url String url, @Body RequestBody body);

    @POST
    Call<DataBean> subbaojia(@Header("token") String token, @Url String url, @Body RequestBody body);

    /**
     * The body is a plain RequestBody, not a multipart one: it is sent as one part with whatever
     * content type the caller gave it.
     */
    @POST
    Call<SendCodeBean> subfile(@Header("token") String token, @Url String url, @Body RequestBody body);

    @POST
    Call<DataBean> submitNoCoop(@Header("token") String token, @Url String url, @Body RequestBody body);

    @POST
    Call<DataBean> submitTransInfo(@Header("token") String token, @Url String url, @Body RequestBody body);

    @POST
    Call<DataBean> subpingjia(@Header("token") String token, @Url String url, @Body RequestBody body);

    @POST
    Call<DataBean> subshoucang(@Header("token") String token, @Url String url, @Body RequestBody body);

    @POST
    Call<DataBean> subuserinfo(@Header("token") String token, @Url String url, @Body RequestBody body);

    @POST
    Call<DataBean> subuserWithdrawal(@Header("token") String token, @Url String url, @Body RequestBody body);

    @POST
    Call<SendCodeBean> subxuqiu(@Header("token") String token, @Url String url, @Body RequestBody body);

    @POST
    Call<DataBean> technoFileCollect(@Header("token") String token, @Url String url, @Body RequestBody body);

    @POST
    Call<DataBean> telLossCheck(@Header("token") String token, @Url String url, @Body RequestBody body);

    /**
     * Each method's path comes only from the url argument, so the same interface method can reach
     * a different server path if a caller passes one.
     */
    @POST
    Call<DataBean> tijiao_xunjiadan(@Header("token") String token, @Url String url, @Body RequestBody body);

    @POST
    Call<DataBean> user_wuliu(@Header("token") String token, @Url String url, @Body RequestBody body);

    @POST
    Call<SendCodeBean> viprule(@Header("token") String token, @Url String url, @Body RequestBody body);

    @POST
    Call<SendCodeBean> weidu_count(@Header("token") String token, @Url String url, @Body RequestBody body);

    @POST
    Call<DataBean> wx_jiebang(@Header("token") String token, @Url String url, @Body RequestBody body);

    @POST
    Call<DataBean> xiajiafabu(@Header("token") String token, @Url String url, @Body RequestBody body);

    @POST
    Call<XuqiuDetailBean> xuqiuxiangqing(@Header("token") String token, @Url String url, @Body RequestBody body);

    @POST
    Call<PayOkGoodsListBean> zhifu_goods(@Header("token") String token, @Url String url, @Body RequestBody body);

    /**
     * weidu_listcount and xitong_xlist both parse into MsgListReturnBean, so any view that shows
     * one reply can show the other.
     */
    @POST
    Call<MsgListReturnBean> weidu_listcount(@Header("token") String token, @Url String url, @Body RequestBody body);

    @POST
    Call<MsgListReturnBean> xitong_xlist(@Header("token") String token, @Url String url, @Body RequestBody body);

    /**
     * A full URL passed as url replaces the base URL for this call only; the Retrofit instance and
     * the other methods are not affected.
     */
    @POST
    Call<PaihangbangBean> shouye_paihang(@Header("token") String token, @Url String url, @Body RequestBody body);

    @POST
    Call<CaigouBean> caigou_user(@Header("token") String token, @Url String url, @Body RequestBody body);

    @POST
    Call<AddressInfoBean> getAddressInfo(@Header("token") String token, @Url String url, @Body RequestBody body);

    /**
     * Like every method after the first two, this call sends the token header, so a logged-out
     * caller gets whatever the server returns for a request without it.
     */
    @POST
    Call<ReceofferBean> receoffer(@Header("token") String token, @Url String url, @Body RequestBody body);
}
