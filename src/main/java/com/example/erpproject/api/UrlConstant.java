/*
 * Holds the server's base URL and the relative paths of its endpoints as constants; as interface
 * fields they are implicitly public, static and final, so their values are compiled into the code
 * that reads them. Retorfit.baseUrl() falls back to baseURL, and UploadHelper joins that base with
 * aLiYunOss by plain concatenation. Most paths take the form
 * "api.php?method=System.<Module>.<action>", where a single entry script picks the handler from
 * the method query value. A few are "index.php/wap/..." routes, and some carry fixed query
 * arguments of their own. Several names map to identical strings, so each can be changed without
 * touching the other.
 */
package com.example.erpproject.api;

public interface UrlConstant {
    /**
     * baseurl
     */
    String  baseURL="https://erp-mall.example/";
    /**
     * 首页
     */
    String homepage = "api.php?method=System.Shouye.index";
    /**
     * 用户信息
     */
    String getuserinfo="api.php?method=System.Member.userPersonalInfo";
    /**
     * 设置用户信息
     */
    String setuserinfo="api.php?method=System.Member.setPersonalInfo";
    /**
     * 密码编辑
     */
    String newpassword="api.php?method=System.Member.forgetPwd";
    /**
     * 修改密码
     */
    String modifyPwd= "api.php?method=System.Member.modifyPwd";
    /**
     * 修改手机验证
     */
    String modifyTelSafeCheck="api.php?method=System.Member.modifyTelSafeCheck";
    /**
     * 挂失原手机号
     */
    String telLossCheck="api.php?method=System.Member.telLossCheck";
    /**
     * 修改手机号
     */
    String modifyUserTel="api.php?method=System.Member.modifyUserTel";
    /**
     * 微信登录绑定手机号
     */
    String bangding_tel= "index.php/wap/Wechatlogin/bangding_tel";
    /**
     * 取消绑定
     */
    String wx_jiebang="api.php?method=System.Login.wx_jiebang";
    /**
     * 行业分类
     */
    String product_category="api.php?method=System.Product.product_category";
    /**
     * Uses the same "api.php?method=" form as the constants around it, here under the
     * System.Dianpu module. Other constants below also use that module.
     */
    String dianpu_cat="api.php?method=System.Dianpu.dianpu_cat";
    /**
     * 提交询价单
     */
    String tijiao_xunjiadan="api.php?method=System.Product.tijiao_xunjiadan";
    /**
     * 我的询价列表
     */
    String my_xunjialist="api.php?method=System.Product.my_xunjialist";
    /**
     * 商品收藏
     */
    String goodscollection="api.php?method=System.Member.collection";

    /**
     * 获取优惠券列表
     */
    String getcouponlist="api.php?method=System.Member.coupon";

    /**
     * 领取优惠券
     */
    String getyouhuiquan="api.php?method=System.Goods.nreceiveGoodsCoupon";
    /**
     * 获取商品信息
     */
    String getgoods_detail="api.php?method=System.Product.goods_detail";
    /**
     * 店铺收藏列表
     */
    String shopscollection="api.php?method=System.Dianpu.shopCollectionList";
    /**
     * 意见反馈
     */
    String user_fankui="api.php?method=System.Member.user_fankui";
    /**
     * Under the System.Login module, like the registration, login, wx_jiebang and kouling_jie
     * paths.
     */
    String site_footer="api.php?method=System.Login.site_footer";
    /**
     * 获取余额提现账户信息
     */
    String getuserBankInfo="api.php?method=System.Member.userBankInfo";
    /**
     * Under the System.Member module, like the bank-account and balance paths around it.
     */
    String withdrawalRecordsList="api.php?method=System.Member.withdrawalRecordsList";
    /**
     * This is a path-style route rather than an api.php method call. pingtai_xlist further down
     * holds the identical string, so changing one leaves the other unchanged.
     */
    String getArticleList="index.php/wap/Articlecenter/getArticleList";
    /**
     * Carries its own fixed query (type=2, article_id=2). vipxieyi, zhucexieyi, fabuxieyi and
     * yinsixieyi use the same route and the same type value, and differ only in article_id (8, 1,
     * 11 and 14).
     */
    String Articlecenter="index.php/wap/Articlecenter/article_detail?type=2&article_id=2";
    /**
     * 设置余额提现账户信息
     */
    String subuserBankInfo="api.php?method=System.Member.setUserBankInfo";

    /**
     * 技术文件列表
     */
    String getskillfilelist="api.php?method=System.TechnoFile.technoFileList";
    /**
     * 获取到技术文件信息
     */
    String technoFileInfo="api.php?method=System.TechnoFile.technoFileInfo";
    /**
     * 我的技术文件包
     */
    String getMySubTechnoFileList="api.php?method=System.TechnoFile.MySubTechnoFileList";
    /**
     * 获取余额记录列表
     */
    String userBalanceList="api.php?method=System.Member.userBalanceList";
    /**
     * 获取提现信息
     */
    String getwithdrawalInfo="api.php?method=System.Member.withdrawalInfo";
    /**
     * 提交提现资金信息
     */
    String userSubWithdrawal="api.php?method=System.Member.userSubWithdrawal";
    /**
     * 阿里云的存储和获取路径
     */
    String aLiYunOss="api/common/oss_sign";
    /**
     * Shares the "api/common/" prefix with aLiYunOss. Neither goes through api.php, and aLiYunOss
     * is the path UploadHelper posts content to for signing.
     */
    String aLiYunOssJiChu="api/common/oss_base";
    /**
     * 个人注册、企业注册
     */
    String grenzhuce = "api.php?method=System.Login.personalRegister";
    /**
     * The two registration constants share the one doc comment above grenzhuce. They differ only
     * in the System.Login action name.
     */
    String qiyezhuce = "api.php?method=System.Login.businessRegister";
    /**
     * 登录
     */
    String passlogin = "api.php?method=System.Login.mobileLogin";
    /**
     * Pairs with passlogin under the same doc comment. Both are System.Login actions.
     */
    String codelogin = "api.php?method=System.Login.quickLogin";
    /**
     * 验证码
     */
    String yanzhengma = "api.php?method=System.Send.sendSmsCode";
    /**
     * 技术文件收藏列表
     */
    String gettechnoFileCollectList="api.php?method=System.TechnoFile.technoFileCollectList";
    /**
     * 技术文件收藏取消
     */
    String technoFileCollect="api.php?method=System.TechnoFile.technoFileCollect";
    /**
     * 订单物流
     */
    String user_wuliu="api.php?method=System.Order.user_wuliu";
    /**
     * 发货提醒
     */
    String fahuo_notice="api.php?method=System.Order.fahuo_notice";
    /**
     * The System.Shouye actions here (paihang, search record and read/unread counts) sit alongside
     * homepage and xitong_xlist in the same module.
     */
    String shouye_paihang="api.php?method=System.Shouye.shouye_paihang";
    String search_record="api.php?method=System.Shouye.search_record";
    String dianpulist="api.php?method=System.Dianpu.dianpulist";
    String yidu_count="api.php?method=System.Shouye.yidu_count";
    String weidu_count="api.php?method=System.Shouye.weidu_count";
    String dianpuDetail="api.php?method=System.Dianpu.dianpuDetail";
    String zhanshi_detail="api.php?method=System.Dianpu.zhanshi_detail";
    String dianpu_faxunjia="api.php?method=System.Product.dianpu_faxunjia";
    String add_xunjia="api.php?method=System.Dianpu.add_xunjia";
    String addcar="api.php?method=System.Goods.naddCart";
    /**
     * This is a path-style route under index.php/wap/Wechatlogin, the same controller as
     * bangding_tel.
     */
    String getUserOpentId="index.php/wap/Wechatlogin/getUserOpentId";
    String Productxunjia_dan="api.php?method=System.Product.xunjia_dan";
    String my_xunjiadetail="api.php?method=System.Product.my_xunjiadetail";
    String dianpu_xundetail="api.php?method=System.Product.dianpu_xundetail";
    String del_dianpuxunjia="api.php?method=System.Product.del_dianpuxunjia";
    String weidu_listcount="api.php?method=System.Shouye.weidu_listcount";
    String kouling_jie="api.php?method=System.Login.kouling_jie";
    /**
     * This is a different action from del_dianpuxunjia above, although both are in System.Product.
     */
    String del_xunjia="api.php?method=System.Product.del_xunjia";
    /**
     * 收货地址
     */
    String memberAddressList="api.php?method=System.Member.memberAddressList";
    /**
     * The address create, delete and modify actions share the System.Member module with
     * memberAddressList.
     */
    String addToAddress="api.php?method=System.Member.addToAddress";
    String addressDel="api.php?method=System.Member.addressDel";
    String modifyToAddress="api.php?method=System.Member.modifyToAddress";
    /**
     * Same string as fabuxiajia further down, so both names reach System.Needs.needsDel.
     */
    String shanchufabu="api.php?method=System.Needs.needsDel";
    String getnrefundDetail="api.php?method=System.Order.nrefundDetail";
    String refundDetail="api.php?method=System.Order.refundDetail";
    /**
     * Despite its name, this holds the same article-list route as getArticleList. The
     * System.Shouye.pingtai_xlist method is reached through xitong_xlist.
     */
    String pingtai_xlist="index.php/wap/Articlecenter/getArticleList";
    /**
     * 系统消息
     */
    String xitong_xlist="api.php?method=System.Shouye.pingtai_xlist";
    String shop_linkdetail ="api.php?method=System.Shop.shop_linkdetail";
    String getAddressInfo ="api.php?method=System.Member.getAddressInfo";
    String nerporderDetail ="api.php?method=System.Order.nerporderDetail";
    String nerp_pay ="api.php?method=System.Pay.nerp_pay";
    /**
     * Holds exactly the same value as nerp_pay. The two are interchangeable today, but editing one
     * leaves the other pointing at the old action.
     */
    String nerp_pay2 ="api.php?method=System.Pay.nerp_pay";
    String zhifu_goods ="api.php?method=System.Product.zhifu_goods";
    /**
     * Points to System.Order.delRefund, while refundDetail and getnrefundDetail above read refunds
     * through other Order actions.
     */
    String deletetuikuan ="api.php?method=System.Order.delRefund";
    String shanchubaojia="api.php?method=System.Needs.delNeedOffer";
    String myorderlist="api.php?method=System.Order.myorderlist";
    String caigou_user="api.php?method=System.Shouye.caigou_user";
    String shenfenrenzheng="api.php?method=System.Member.identityAuthentication";
    /**
     * npay, nerp_pay, nerp_pay2 and xuqiu_pay use three different actions: npay and nerp_pay are
     * in the System.Pay module, and xuqiu_pay is in System.Needs.
     */
    String npay="api.php?method=System.Pay.npay";
    String businessVipTry="api.php?method=System.Member.businessVipTry";
    String buyBusinessVip="api.php?method=System.Member.buyBusinessVip";
    /**
     * This is the only path in the System.Config module. The agreement page vipxieyi below is an
     * article route instead.
     */
    String viprule="api.php?method=System.Config.viprule";
    String vipxieyi="index.php/wap/Articlecenter/article_detail?type=2&article_id=8";
    String zhucexieyi="index.php/wap/Articlecenter/article_detail?type=2&article_id=1";
    String buyPersonalVip="api.php?method=System.Member.buyPersonalVip";
    String createRechargeOrder="api.php?method=System.Member.createRechargeOrder";
    String receoffer="api.php?method=System.Needs.MySubneedOfferList";
    String needofferdetail="api.php?method=System.Needs.needOfferInfo";
    String buyerConfirmOffer="api.php?method=System.Needs.buyerConfirmOffer";
    /**
     * The order actions from here through ndeleteOrder all sit in System.Order. They keep the "n"
     * prefix on several action names exactly as written.
     */
    String norderDataCollation="api.php?method=System.Order.norderDataCollation";
    String norderCreate="api.php?method=System.Order.norderCreate";
    String orderGoodsRefundAskfor="api.php?method=System.Order.orderGoodsRefundAskfor";
    String xuqiu_pay="api.php?method=System.Needs.xuqiu_pay";
    String norderClose="api.php?method=System.Order.norderClose";
    String norderTakeDelivery="api.php?method=System.Order.norderTakeDelivery";
    String naddGoodsEvaluate="api.php?method=System.Order.naddGoodsEvaluate";
    String nevaluationDetail="api.php?method=System.Order.nevaluationDetail";
    String ndeleteOrder="api.php?method=System.Order.ndeleteOrder";

    /**
     * The System.Needs constants from here through needTime cover hall lists, rules, submissions,
     * offers and seller responses. Each action name is distinct except needsDel, which is shared
     * by shanchufabu and fabuxiajia.
     */
    String getxuqiudating="api.php?method=System.Needs.needHallPayList";
    String getjiageguize="api.php?method=System.Needs.needPublishRule";
    String  subxuqiu="api.php?method=System.Needs.submitNeeds";
    String  subbaojia="api.php?method=System.Needs.submitOffer";
    /**
     * Although it sits among the Needs paths, this one calls the System.Dianpu module.
     */
    String subshoucang="api.php?method=System.Dianpu.dianpu_shoucang";
    String xuqiuxiangqing="api.php?method=System.Needs.needDetail";
    String myNeeds="api.php?method=System.Needs.myNeeds";
    String shop_xunjia="api.php?method=System.Dianpu.shop_xunjia";//询价车
    String shop_chuli="api.php?method=System.Product.shop_chuli";//询价订单处理

    /**
     * deleteCart, getcarlist and modifyCartNum join addcar as System.Goods cart actions.
     * getGoodsComments uses the same module.
     */
    String deleteCart="api.php?method=System.Goods.deleteCart";
    String getcarlist="api.php?method=System.Goods.ncartList";
    String modifyCartNum="api.php?method=System.Goods.modifyCartNum";
    String  getGoodsComments="api.php?method=System.Goods.getGoodsComments";
    String fabuxieyi="index.php/wap/Articlecenter/article_detail?type=2&article_id=11";
    String yinsixieyi="index.php/wap/Articlecenter/article_detail?type=2&article_id=14";
    /**
     * Sits in System.Needs alongside sellerNoConfirm below.
     */
    String sellerConfirmdDeal="api.php?method=System.Needs.sellerConfirmdDeal";
    String wodebaojia="api.php?method=System.Needs.mYsubOfferNeedList";
    String wodefabu="api.php?method=System.Needs.MySubNeedList";
    String fabuxiajia = "api.php?method=System.Needs.needsDel";//需求发布下架
    String user_biangeng= "api.php?method=System.Member.user_biangeng";
    /**
     * Under System.Order, next to the refund paths.
     */
    String shouhou_list="api.php?method=System.Order.shouhou_list";

    String sellerNoConfirm = "api.php?method=System.Needs.sellerNoConfirm";//确认不准

    /**
     * The System.TechnoFile delete, offline and submit actions match the list and collect paths
     * earlier in the file. file_pay instead goes through System.Order.
     */
    String filedelete = "api.php?method=System.TechnoFile.TechnoFileDel";//技术文件删除
    String filedown = "api.php?method=System.TechnoFile.TechnoFileOffline";//技术文件下架
    String file_pay= "api.php?method=System.Order.wenjian_buy";//技术文件支付
    String submitFile= "api.php?method=System.TechnoFile.submitFile";//提交技术文件
    /**
     * The last three Needs actions have no doc comments; their action names are the only
     * description of their targets.
     */
    String submitNoCoop= "api.php?method=System.Needs.submitNoCoop";
    String submitTransInfo= "api.php?method=System.Needs.submitTransInfo";
    String needTime= "api.php?method=System.Needs.needTime";

}
