/*
 * Declares, for Retrofit, the HTTP endpoints of a shop backend: login and registration, member
 * cards, errand and points tasks, products, cart, coupons, addresses, orders, refunds, points-mall
 * orders, withdrawals and payment creation. Retrofit turns each annotated method into a request,
 * and the relative paths are resolved against the base URL of whichever Retrofit instance creates
 * the proxy. Every method of ApiService returns an unsent Call whose payload is wrapped in
 * ApiResult, and nothing goes over the network until the caller executes or enqueues it. The
 * nested IGetService is a separate proxy that returns RxJava Observables instead.
 */
package cn.lorvedex.jhshop.core.http.api;

import cn.lorvedex.jhshop.entity.AdConfigType;
import cn.lorvedex.jhshop.entity.AdFiltersType;
import cn.lorvedex.jhshop.entity.AddressCustomType;
import cn.lorvedex.jhshop.entity.AdvConfigInfoType;
import cn.lorvedex.jhshop.entity.AdvExchangeType;
import cn.lorvedex.jhshop.entity.AdvIntegralTaskListType;
import cn.lorvedex.jhshop.entity.AdvTaskListType;
import cn.lorvedex.jhshop.entity.AggInfoType;
import cn.lorvedex.jhshop.entity.AgreementType;
import cn.lorvedex.jhshop.entity.BasicConfigType;
import cn.lorvedex.jhshop.entity.CartCountType;
import cn.lorvedex.jhshop.entity.CartType;
import cn.lorvedex.jhshop.entity.CashierInfoType;
import cn.lorvedex.jhshop.entity.CategoryType;
import cn.lorvedex.jhshop.entity.CheckMuDeviceType;
import cn.lorvedex.jhshop.entity.CityAddressType;
import cn.lorvedex.jhshop.entity.CollectListType;
import cn.lorvedex.jhshop.entity.CommonType;
import cn.lorvedex.jhshop.entity.ComputedOrderType;
import cn.lorvedex.jhshop.entity.CouponsType;
import cn.lorvedex.jhshop.entity.CouponsTypeV2;
import cn.lorvedex.jhshop.entity.CreateOrderType;
import cn.lorvedex.jhshop.entity.CustomerType;
import cn.lorvedex.jhshop.entity.EvaluateGoodsType;
import cn.lorvedex.jhshop.entity.ExtractBankType;
import cn.lorvedex.jhshop.entity.ExtractBindInfoType;
import cn.lorvedex.jhshop.entity.FileUploadType;
import cn.lorvedex.jhshop.entity.GoodDetailType;
import cn.lorvedex.jhshop.entity.GoodItemType;
import cn.lorvedex.jhshop.entity.IntegralBalanceRecordType;
import cn.lorvedex.jhshop.entity.IntegralType;
import cn.lorvedex.jhshop.entity.MyTaskDetailsType;
import cn.lorvedex.jhshop.entity.OrderConfirmStoreIntegralType;
import cn.lorvedex.jhshop.entity.OrderConfirmType;
import cn.lorvedex.jhshop.entity.OrderConfirmType1;
import cn.lorvedex.jhshop.entity.OrderDetailType;
import cn.lorvedex.jhshop.entity.OrderDetailType1;
import cn.lorvedex.jhshop.entity.OrderReturnObjType;
import cn.lorvedex.jhshop.entity.OrderStoreIntegralDetailType;
import cn.lorvedex.jhshop.entity.OrderVerificType;
import cn.lorvedex.jhshop.entity.PayOrderTypeForAlipay;
import cn.lorvedex.jhshop.entity.PayOrderTypeForOffPay;
import cn.lorvedex.jhshop.entity.PayOrderTypeForWXPay;
import cn.lorvedex.jhshop.entity.ProductRealPriceType;
import cn.lorvedex.jhshop.entity.RefundListType;
import cn.lorvedex.jhshop.entity.RefundType;
import cn.lorvedex.jhshop.entity.SignatureType;
import cn.lorvedex.jhshop.entity.StoreIntegralDetailType;
import cn.lorvedex.jhshop.entity.StoreIntegralType;
import cn.lorvedex.jhshop.entity.StoreObjType;
import cn.lorvedex.jhshop.entity.TipInfo;
import cn.lorvedex.jhshop.entity.TokenAuthorType;
import cn.lorvedex.jhshop.entity.TokenWechatType;
import cn.lorvedex.jhshop.entity.TransferInfoType;
import cn.lorvedex.jhshop.entity.UserInfoSign;
import cn.lorvedex.jhshop.entity.UserInfoType;
import cn.lorvedex.jhshop.entity.UserMemberCardType;
import cn.lorvedex.jhshop.entity.UserMenuType;
import cn.lorvedex.jhshop.entity.VerifyCodeType;
import cn.lorvedex.jhshop.entity.VipPayCreateType;
import cn.lorvedex.jhshop.widget.ajcaptcha.model.CaptchaGetIt;
import cn.lorvedex.jhshop.widget.ajcaptcha.model.WordCaptchaGetIt;

import com.google.gson.JsonElement;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface ApiService {

    /**
     * 登录
     * @return
     */
    @POST("login")
    Call<ApiResult<TokenAuthorType>> getAuthor(@Body Map<String, Object> params);

    /**
     * 微信用户静默授权登录
     * @return
     */
    @POST("wechat/app_auth")
    Call<ApiResult<TokenAuthorType>> getWechatAuthor(@Body Map<String, Object> params);

    /**
     * 手机快速登录
     * @return
     */
    @POST("login/mobile")
    Call<ApiResult<TokenAuthorType>> getPhoneAuthor(@Body Map<String, Object> params);


    /**
     * 会员 的会员卡
     * @param params
     * @return
     */
    @GET("user/member/card/index")
    Call<ApiResult<UserMemberCardType>> getUserMemberCard(@QueryMap Map<String, Object> params);

    /**
     * 会员 的会员卡 创建订单开通
     * @param params
     * @return
     */
    @POST("user/member/card/create")
    Call<ApiResult<VipPayCreateType>> getUserMemberCardCreate(@Body Map<String, Object> params);

    /**
     * 会员 的会员卡 创建订单开通（微信支付）
     * @return
     */
    @POST("user/member/card/create")
    Call<ApiResult<PayOrderTypeForWXPay>> getUserMemberCardCreateWeXin(@Body Map<String, Object> params);
    /**
     * 会员 的会员卡 创建订单开通（支付宝支付）
     * @return
     */
    @POST("user/member/card/create")
    Call<ApiResult<PayOrderTypeForAlipay>> getUserMemberCardCreateAlipay(@Body Map<String, Object> params);


    /**
     * 注册
     * @return
     */
    @POST("register")
    Call<ApiResult<Object>> registerAccount(@Body Map<String, Object> params);

    /**
     * 忘记账号密码
     * @return
     */
    @POST("register/reset")
    Call<ApiResult<Object>> resetAccountPassword(@Body Map<String, Object> params);

    /**
     * 更换手机号
     * @return
     */
    @POST("user/updatePhone")
    Call<ApiResult<Object>> resetAccountUpdatePhone(@Body Map<String, Object> params);

    /**
     * 获取验证码
     * @return
     */
    @GET("verify_code")
    Call<ApiResult<VerifyCodeType>> getVerifyCode(@QueryMap Map<String, Object> params);



    /**
     * 注册手机发送验证码
     * @return
     */
    @POST("register/verify")
    Call<ApiResult<Object>> getSendVerifyCode(@Body Map<String, Object> params);


    /**
     * 账号密码登录后获取账号与用户信息
     */
    @GET("user")
    Call<ApiResult<UserInfoType>> getUser();

    /**
     * 获取用户信息
     */
    @GET("user")
    Call<ApiResult<UserInfoType>> getUserAllInfo(@QueryMap Map<String, Object> params);

    /**
     * 获取用户信息
     */
    @GET("userinfo")
    Call<ApiResult<UserInfoType>> getUserInfo();

    /**
     * 用户菜单
     * @param params
     * @return
     */
    @GET("menu/user")
    Call<ApiResult<UserMenuType>> getUserMenuInfo(@QueryMap Map<String, Object> params);

    /**
     * 公共配置
     * @return
     */
    @GET("basic_config")
    Call<ApiResult<BasicConfigType>> getBasicConfig(@QueryMap Map<String, Object> params);

    /**
     * 广告
     * @return
     */
    @GET("get_ad")
    Call<ApiResult<List<AdvConfigInfoType>>> getAdvList(@QueryMap Map<String, Object> params);

    /**
     * 获取广告配置信息
     * @return
     */
    @GET("ad/config")
    Call<ApiResult<AdConfigType>> getAdConfigInfo(@QueryMap Map<String, Object> params);

    /**
     * 跑腿 任务发布
     * @return
     */
    @POST("task_make")
    Call<ApiResult<Object>> getTaskMake(@Body Map<String, Object> params);
    /**
     * 跑腿 任务列表
     * @return
     */
    @GET("task_list")
    Call<ApiResult<AdvTaskListType>> getTaskList(@QueryMap Map<String, Object> params);

    /**
     * 用户是否支付过开卡费用
     * @param params
     * @return
     */
    @GET("user/member/overdue/time")
    Call<ApiResult<UserMemberCardType.OverdueTime>> getUserMemberOverdueTime(@QueryMap Map<String, Object> params);

    /**
     * 用户领取会员卡是否成功
     * @param params
     * @return
     */
    @POST("user/member/card/draw")
    Call<ApiResult<Object>> getUserMemberCardDraw(@Body Map<String, Object> params);


    /**
     * 跑腿 任务详情
     * @return
     */

    @GET("task_detail")
    Call<ApiResult<AdvTaskListType.AdvTaskType>> getTaskDetails(@QueryMap Map<String, Object> params);

    /**
     * 跑腿我的任务、已接任务
     * @return
     */

    @GET("my_task")
    Call<ApiResult<AdvTaskListType>> getTaskMe(@QueryMap Map<String, Object> params);

    /**
     * 跑腿取件码 核销
     * @return
     */
    @GET("task_verific")
    Call<ApiResult<AdvTaskListType.AdvTaskType>> getTaskVerific(@QueryMap Map<String, Object> params);

    /**
     * 跑腿取消任务
     * @return
     */
    @GET("task_cancel")
    Call<ApiResult<Object>> getTaskCancel(@QueryMap Map<String, Object> params);

    /**
     * 跑腿接单
     * @return
     */
    @GET("task_add")
    Call<ApiResult<Object>> getAddTask(@QueryMap Map<String, Object> params);

    /**
     * 跑腿任务对换信息
     * @return
     */
    @GET("task_exchange")
    Call<ApiResult<AdvExchangeType>> getTaskExchange(@QueryMap Map<String, Object> params);


    /**
     * 跑腿 积分任务列表
     * @return
     */
    @POST("integral_task/list")
    Call<ApiResult<AdvIntegralTaskListType>> getIntegralTaskList(@QueryMap Map<String, Object> params);

    /**
     * 跑腿 积分任务发布前置
     * @return
     */
    @POST("integral_task/make")
    Call<ApiResult<AdFiltersType>> getIntegralTaskMake(@Body Map<String, Object> params);


    /**
     * 跑腿 我的 任务详情
     * @return
     */
    @GET("my_task_detail")
    Call<ApiResult<MyTaskDetailsType>> getMyTaskDetails(@QueryMap Map<String, Object> params);

    /**
     * 跑腿 手动兑换积分
     * @return
     */
    @POST("integral_task/manual_exchange")
    Call<ApiResult<Object>> getExchangeManualTaskList(@QueryMap Map<String, Object> params);

    /**
     * 获取个人各订单状态类型数量
     * @return
     */
    @GET("order/data")
    Call<ApiResult<UserInfoType.OrderStatusNum>> getUserOrderData(@QueryMap Map<String, Object> params);

    /**
     * 榜一 榜二
     * @return
     */
    @GET("agg/info")
    Call<ApiResult<AggInfoType>> getAggInfo(@QueryMap Map<String, Object> params);

    /**
     *商品分类列表
     */
    @GET("category")
    Call<ApiResult<List<CategoryType>>> getCategory();

    /**
     * 商品列表
     */
    @GET("products")
    Call<ApiResult<List<GoodItemType>>> getProducts(@QueryMap Map<String, Object> params);

    /**
     * 积分商品详情
     */
    @GET("store_integral/detail/{id}")
    Call<ApiResult<StoreIntegralDetailType>> getStoreIntegralDetail(@Path("id") int id);


    /**
     * 获取商品详情
     * @param id
     * @return
     */
    @GET("product/detail/{id}")
    Call<ApiResult<GoodDetailType>> getGoodDetail(@Path("id") int id);

    /**
     * 可领取的优惠卷列表
     */
    @GET("coupons")
    Call<ApiResult<List<CouponsType>>> couponsList(@QueryMap Map<String, Object> params);

    /**
     * 可领取的优惠卷列表新接口
     */
    @GET("v2/coupons")
    Call<ApiResult<CouponsTypeV2>> couponsV2List(@QueryMap Map<String, Object> params);

    /**
     * 领取优惠卷
     */
    @POST("coupon/receive")
    Call<ApiResult<Object>> couponsReceive(@Body Map<String, Object> params);

    /**
     * 优惠卷服务订单使用可领取的优惠卷列表
     * @param price
     * @param params
     * @return
     */
    @GET("coupons/order/{price}")
    Call<ApiResult<List<CouponsType>>> getCouponsUseOrder(@Path("price") String price, @QueryMap Map<String, Object> params);

    /**
     * 获取用户优惠卷列表
     * @param type 使用状态
     * @param params
     * @return
     */
    @GET("coupons/user/{type}")
    Call<ApiResult<List<CouponsType>>> getUserCouponsList(@Path("type") int type, @QueryMap Map<String, Object> params);

    /**
     * 清空购物车
     * @param params
     * @return
     */
    @POST("cart/del")
    Call<ApiResult<String>> delCart(@Body Map<String, Object> params);

    /**
     * 保存购物车
     * @param params
     * @return
     */
    @POST("cart/add")
    Call<ApiResult<CartType.CartAddType>> addCart(@Body Map<String, Object> params);

    /**
     * 获取购物车数量
     * @param params
     * @return
     */
    @GET("cart/count")
    Call<ApiResult<CartCountType>> cartCount(@QueryMap Map<String, Object> params);

    /**
     * 更改购物车数量
     * @param params
     * @return
     */
    @POST("v2/set_cart_num")
    Call<ApiResult<String>> setCartNum(@Body Map<String, Object> params);

    /**
     * 获取购物车列表
     * @param params
     * @return
     */
    @GET("cart/list")
    Call<ApiResult<CartType>> cartList(@QueryMap Map<String, Object> params);

    /**
     * 获取签名信息
     * @param params
     * @return
     */
    @GET("get_signature")
    Call<ApiResult<SignatureType>> getSignature(@QueryMap Map<String, Object> params);

    /**
     * 验证账号是否多设备登录
     * @param params
     * @return
     */
    @GET("verify_account")
    Call<ApiResult<CheckMuDeviceType>> checkMultiDevice(@QueryMap Map<String, Object> params);

    /**
     * 用户签到信息
     * @param params
     * @return
     */
    @POST("sign/user")
    Call<ApiResult<UserInfoSign>> getUserInfoSign(@Body Map<String, Object> params);

    /**
     * 更改用户信息
     * @param params
     * @return
     */
    @POST("user/edit")
    Call<ApiResult<Object>> getUserEdit(@Body Map<String, Object> params);

    /**
     * 获取门店列表
     * @param params
     * @return
     */
    @GET("store_list")
    Call<ApiResult<StoreObjType>> getStoreList(@QueryMap Map<String, Object> params);

    /**
     * 图片上传
     * @param file
     * @param filename
     * @return
     */
    @Multipart
    @POST("upload/image")
    Call<ApiResult<FileUploadType>> uploadImage(@Part MultipartBody.Part file, @Part("filename") RequestBody filename);

    /**
     * 设置默认地址
     * @param params
     * @return
     */
    @POST("address/default/set")
    Call<ApiResult<Object>> setDefaultAddress(@QueryMap Map<String, Object> params);

    /**
     * 获取默认地址
     * @param params
     * @return
     */
    @GET("address/default")
    Call<ApiResult<JsonElement>> getCustomDefaultAddress(@QueryMap Map<String, Object> params);

    /**
     * 获取地址详情
     * @param id
     * @return
     */
    @GET("address/detail/{id}")
    Call<ApiResult<AddressCustomType>> getCustomDetailAddress(@Path("id") int id);

    /**
     * 获取地址列表
     * @param params
     * @return
     */
    @GET("address/list")
    Call<ApiResult<List<AddressCustomType>>> getCustomListAddress(@QueryMap Map<String, Object> params);

    /**
     * 获取收银台信息
     * @return
     */
    @GET("order/cashier/{id}/{type}")
    Call<ApiResult<CashierInfoType>> getCashierInfo(@Path("id") String id, @Path("type") String type, @QueryMap Map<String, Object> params);

    /**
     * 确认订单信息
     * @return
     */
    @POST("order/confirm")
    Call<ApiResult<OrderConfirmType>> getOrderConfirm(@Body Map<String, Object> params);

    @POST("order/confirm")
    Call<ApiResult<OrderConfirmType1>> getOrderConfirm1(@Body Map<String, Object> params);

    /**
     * 计算订单金额
     * @param id
     * @param params
     * @return
     */
    @POST("order/computed/{id}")
    Call<ApiResult<ComputedOrderType>> getComputedOrder(@Path("id") String id, @Body Map<String, Object> params);

    /**
     * 创建订单
     * @return
     */
    @POST("order/create/{id}")
    Call<ApiResult<CreateOrderType>> getCreateOrder(@Path("id") String id, @Body Map<String, Object> params);

    /**
     * 验证是否须要重新选择配送方式
     * @return
     */
    @POST("order/check_shipping")
    Call<ApiResult<CommonType>> checkShipping(@Body Map<String, Object> params);

    /**
     * 修改 地址
     * @param params
     * @return
     */
    @POST("address/edit")
    Call<ApiResult<Object>> editAddress(@Body Map<String, Object> params);

    /**
     * 地址删除
     * @param params
     * @return
     */
    @POST("address/del")
    Call<ApiResult<Object>> getAddressDel(@Body Map<String, Object> params);

    /**
     * 验证 ajCaptcha
     * @param params
     * @return
     */
    @GET("ajcaptcha")
    Call<ApiResult<WordCaptchaGetIt>> getAjCaptcha(@QueryMap Map<String, Object> params);


    /**
     * 注册 验证
     * @param params
     * @return
     */
    @GET("ajcaptcha")
    Call<ApiResult<CaptchaGetIt>> getAjBzCaptcha(@QueryMap Map<String, Object> params);


    /**
     * 验证 ajcheck
     * @param params
     * @return
     */
    @POST("ajcheck")
    Call<ApiResult<Object>> getCheckAjCaptcha(@Body Map<String, Object> params);

    /**
     * 获取 积分 记录
     * @param params
     * @return
     */
    @GET("integral/list")
    Call<ApiResult<List<IntegralType>>> getUserIntegralList(@QueryMap Map<String, Object> params);

    /**
     * 获取 积分 明细记录
     * @param params
     * @return
     */
    @GET("integral/list")
    Call<ApiResult<List<IntegralBalanceRecordType.Data>>> getIntegralList(@QueryMap Map<String, Object> params);

    /**
     * 获取 任务点 明细记录
     * @param params
     * @return
     */
    @GET("spread/commission/4")
    Call<ApiResult<IntegralBalanceRecordType>> getTCommissionList(@QueryMap Map<String, Object> params);

    /**
     * 获取 佣金 明细记录
     * @param params
     * @return
     */
    @GET("spread/commission/3")
    Call<ApiResult<IntegralBalanceRecordType>> getCommissionList(@QueryMap Map<String, Object> params);

    /**
     * 获取 余额 明细记录
     * @param params
     * @return
     */
    @GET("spread/commission/0")
    Call<ApiResult<IntegralBalanceRecordType>> getBalanceList(@QueryMap Map<String, Object> params);

    /**
     * 获取地址列表
     * @param params
     * @return
     */
    @GET("address/list")
    Call<ApiResult<List<AddressCustomType>>> getAddressList(@QueryMap Map<String, Object> params);

    /**
     * 获取订单列表
     * @param params
     * @return
     */
    @GET("order/list")
    Call<ApiResult<List<OrderDetailType>>> getOrderList(@QueryMap Map<String, Object> params);

    /**
     * 确认收货
     * @param params
     * @return
     */
    @POST("order/take")
    Call<ApiResult<Object>> getOrderTake(@QueryMap Map<String, Object> params);

    /**
     * 取消订单
     * @param params
     * @return
     */
    @POST("order/cancel")
    Call<ApiResult<Object>> getCancelOrder(@Body Map<String, Object> params);


    /**
     * 删除订单
     * @param params
     * @return
     */
    @POST("order/del")
    Call<ApiResult<Object>> getDelOrder(@Body Map<String, Object> params);

    /**
     * 退款原因
     * @param params
     * @return
     */
    @GET("order/refund/reason")
    Call<ApiResult<List<String>>> getRefundReason(@QueryMap Map<String, Object> params);

    /**
     * 获取订单退款详情
     * @param id
     * @param params
     * @return
     */
    @GET("order/refund/cart_info/{id}")
    Call<ApiResult<List<RefundListType>>> getRefundCartInfoList(@Path("id") String id, @QueryMap Map<String, Object> params);

    /**
     * 获取商品真实价格
     * @param uid
     * @param spec_unique
     * @return
     */
    @GET("product/real_price/{uid}/{spec_unique}")
    Call<ApiResult<ProductRealPriceType>> getProductRealPrice(@Path("uid") String uid, @Path("spec_unique") String spec_unique, @QueryMap Map<String, Object> params);

    /**
     * 添加收藏
     * @param params
     * @return
     */
    @POST("collect/add")
    Call<ApiResult<Object>> getCollectAdd(@Body Map<String, Object> params);

    /**
     * 删除收藏
     * @param params
     * @return
     */
    @POST("collect/del")
    Call<ApiResult<Object>> getCollectDel(@Body Map<String, Object> params);

    /**
     * 城市列表
     */
    @GET("city_list")
    Call<ApiResult<List<CityAddressType>>> getCityOrgList(@QueryMap Map<String, Object> params);

    /**
     * 获取用户收藏列表
     * @param params
     * @return
     */
    @GET("collect/user")
    Call<ApiResult<CollectListType>> getUserCollectList(@QueryMap Map<String, Object> params);


    /**
     * 获取订单退款列表
     * @param params
     * @return
     */
    @GET("order/refund/list")
    Call<ApiResult<OrderReturnObjType>> getOrderReturnList(@QueryMap Map<String, Object> params);

    /**
     * 获取订单详情
     * @param id
     * @param params
     * @return
     */
    @GET("order/detail/{id}")
    Call<ApiResult<OrderDetailType>> getOrderDetail(@Path("id") String id, @QueryMap Map<String, Object> params);

    /**
     * Same GET to order/detail/{id} as getOrderDetail, with the id placed in the path and the map
     * sent as query pairs, but the payload is read into OrderDetailType1. For example, id "1001"
     * with a map holding one entry k=v requests order/detail/1001?k=v from both methods, and only
     * the result type differs. Because the id is a String, an empty string fills the segment with
     * nothing and leaves the path ending in order/detail/.
     */
    @GET("order/detail/{id}")
    Call<ApiResult<OrderDetailType1>> getOrderDetail1(@Path("id") String id, @QueryMap Map<String, Object> params);

    /**
     * 获取退款订单详情
     * @param id
     * @param params
     * @return
     */
    @GET("order/refund/detail/{id}")
    Call<ApiResult<OrderDetailType>> getOrderReturnDetail(@Path("id") String id, @QueryMap Map<String, Object> params);

    /**
     * 获取 用户角色
     * @param params
     * @return
     */
    @GET("get_customer_type")
    Call<ApiResult<CustomerType>> getCustomerType(@QueryMap Map<String, Object> params);

    /**
     * 验证核销码
     * @return
     */
    @POST("order/order_verific")
    Call<ApiResult<OrderVerificType>> getOrderVerific(@Body Map<String, Object> params);
    /**
     * 删除订单退款
     * @param params
     * @return
     */
    @GET("order/refund/del/{id}")
    Call<ApiResult<Object>> getOrderReturnDel(@Path("id") String id, @QueryMap Map<String, Object> params);

    /**
     * 取消退款
     * @param params
     * @param id
     * @return
     */
    @POST("order/refund/cancel/{id}")
    Call<ApiResult<Object>> getRefundCancel(@Path("id") String id, @Body Map<String, Object> params);

    /**
     * 申请退款
     * @param id
     * @param params
     * @return
     */
    @POST("order/refund/apply/{id}")
    Call<ApiResult<Object>> getRefundApply(@Path("id") String id, @Body Map<String, Object> params);

    /**
     * 退款商品信息
     * @param params
     * @return
     */
    @POST("order/refund/cart_info")
    Call<ApiResult<RefundType>> getRefundCartInfo(@Body Map<String, Object> params);

    /**
     * 搜索商品
     * @param params
     * @return
     */
    @GET("products")
    Call<ApiResult<List<GoodItemType>>> getSearchProducts(@QueryMap Map<String, Object> params);

    /**
     * 积分兑换列表
     * @param params
     * @return
     */
    @GET("store_integral/list")
    Call<ApiResult<List<StoreIntegralType>>> getStoreIntegralProducts(@QueryMap Map<String, Object> params);

    /**
     * 积分兑换确认规格
     * @param params
     * @return
     */
    @POST("store_integral/order/confirm")
    Call<ApiResult<OrderConfirmStoreIntegralType>> getStoreIntegralOrderConfirm(@Body Map<String, Object> params);

    /**
     * 积分兑换创建订单
     * @param params
     * @return
     */
    @POST("store_integral/order/create")
    Call<ApiResult<CreateOrderType>> getStoreIntegralOrderCreate(@Body Map<String, Object> params);

    /**
     * 积分兑换详情
     * @param params
     * @param id
     * @return
     */
    @GET("store_integral/order/detail/{id}")
    Call<ApiResult<OrderStoreIntegralDetailType>> getStoreIntegralOrderDetail(@Path("id") String id, @QueryMap Map<String, Object> params);

    /**
     * 验证积分核销码
     * @return
     */
    @POST("store_integral/order/verify")
    Call<ApiResult<OrderStoreIntegralDetailType>> getOrderIntegralVerify(@Body Map<String, Object> params);

    /**
     * 积分订单列表
     * @param params
     * @return
     */
    @GET("store_integral/order/list")
    Call<ApiResult<List<OrderStoreIntegralDetailType>>> getOrderStoreIntegralList(@QueryMap Map<String, Object> params);

    /**
     * 删除积分兑换订单
     * @param params
     * @return
     */
    @POST("store_integral/order/del")
    Call<ApiResult<Object>> getDelOrderStoreIntegral(@Body Map<String, Object> params);

    /**
     * 完成积分兑换订单
     * @param params
     * @return
     */
    @POST("store_integral/order/take")
    Call<ApiResult<Object>> getOrderStoreIntegralTake(@QueryMap Map<String, Object> params);

    /**
     * 获取提现金额分页列表
     * @param params
     * @return
     */
    @GET("extract/money")
    Call<ApiResult<List<String>>> getWithdrawMoney(@QueryMap Map<String, Object> params);

    /**
     * 提现银行账户
     * @param params
     * @return
     */
    @GET("extract/bank")
    Call<ApiResult<ExtractBankType>> getBxtractBank(@QueryMap Map<String, Object> params);

    /**
     * 绑定银行账户
     * @param params
     * @return
     */
    @GET("extract/bind")
    Call<ApiResult<Object>> getBxtractBind(@QueryMap Map<String, Object> params);

    /**
     * 解绑提现账户
     * @param params
     * @return
     */
    @GET("extract/unbind")
    Call<ApiResult<Object>> getExtractUnBind(@QueryMap Map<String, Object> params);

    /**
     * 绑定支付宝账户
     * @param params
     * @return
     */
    @GET("extract/bind_alipay")
    Call<ApiResult<Object>> getExtractBindForAlipay(@QueryMap Map<String, Object> params);

    /**
     * 微信用户信息
     * @param params
     * @return
     */
    @GET("extract/wechatUserinfo")
    Call<ApiResult<TokenWechatType>> getWechatUserInfo(@QueryMap Map<String, Object> params);

    /**
     * 绑定微信信息
     * @param params
     * @return
     */
    @GET("extract/weixin")
    Call<ApiResult<ExtractBindInfoType>> getBxtractBandInfo(@QueryMap Map<String, Object> params);

    /**
     * 提现申请
     * @param params
     * @return
     */
    @POST("extract/cash")
    Call<ApiResult<Object>> getBxtractcash(@Body Map<String, Object> params);

    /**
     * 转账信息入参
     * @param params
     * @return
     */
    @GET("transfer/info")
    Call<ApiResult<TransferInfoType>> getTransferInfo(@QueryMap Map<String, Object> params);

    /**
     * 获取待评价商品
     * @param params
     * @return
     */
    @POST("order/product")
    Call<ApiResult<EvaluateGoodsType>> getEvaluateProduct(@Body Map<String, Object> params);

    /**
     * 评论产品
     * @param params
     * @return
     */
    @POST("order/comment")
    Call<ApiResult<EvaluateGoodsType.EvaluateResult>> getEvaluateComment(@Body Map<String, Object> params);

    /**
     *  协议
     * @param params
     * @return
     */
    @GET("get_agreement/{type}")
    Call<ApiResult<AgreementType>> getAgreement(@Path("type") int type, @QueryMap Map<String, Object> params);

    /**
     *  最新版本APP更新
     * @param params
     * @return
     */
    @GET("get_new_app/{platform}")
    Call<ApiResult<Object>> getNewAppVersion(@Path("platform") int platform, @QueryMap Map<String, Object> params);

    /**
     * Identical in path, verb, parameters and result type to getNewAppVersion. The int platform
     * fills the path segment, so platform 2 requests get_new_app/2 with the map as query pairs.
     * The result is typed Object, so the converter decides its runtime shape, and callers must
     * inspect or cast it themselves rather than rely on a declared model. Retrofit builds each
     * method independently, so both produce the same request, and editing one leaves the other
     * unchanged.
     */
    @GET("get_new_app/{platform}")
    Call<ApiResult<Object>> getNewAppVersion1(@Path("platform") int platform, @QueryMap Map<String, Object> params);

    /**
     *  APP退出登录
     * @param params
     * @return
     */
    @GET("user_cancel")
    Call<ApiResult<Object>> getUserCancel(@QueryMap Map<String, Object> params);

    /**
     * 创建线下支付订单
     * @param params
     * @return
     */
    @POST("order/pay")
    Call<ApiResult<PayOrderTypeForOffPay>> getOrderPayForOffPay(@Body Map<String, Object> params);

    /**
     * 创建线上 微信付款支付订单
     * @param params
     * @return
     */
    @POST("order/pay")
    Call<ApiResult<PayOrderTypeForWXPay>> getOrderPayForWXPay(@Body Map<String, Object> params);

    /**
     * 创建线上 支付宝付款支付订单
     * @param params
     * @return
     */
    @POST("order/pay")
    Call<ApiResult<PayOrderTypeForAlipay>> getOrderPayForAlipay(@Body Map<String, Object> params);

    /**
     * Separate Retrofit interface returning an io.reactivex Observable, so the Retrofit instance
     * that creates it must register an RxJava 2 call adapter factory. Otherwise the first call to
     * getTips fails, because no adapter handles Observable. As a member interface it is implicitly
     * public and static and needs its own Retrofit.create call. It shares nothing with the
     * ApiService proxy except what the creating Retrofit instance configures. The Observable is
     * cold: each subscription sends a fresh request, so subscribing twice fetches the tips twice.
     */
    interface IGetService {
        /**
         * The path begins with a slash, so Retrofit keeps only the scheme, host and port of the
         * base URL and drops its path. With a base URL whose path is /api/, the request goes to
         * /sample-user/Resource/raw/master/jsonapi/tips.json on the same host, not under /api/.
         * The two ints are appended as query pairs, so index 0 and size 20 add ?index=0&size=20.
         * Being primitives, they can never be null and are always sent. The response is read into
         * an ApiResult holding a list of TipInfo.
         */
        @GET("/sample-user/Resource/raw/master/jsonapi/tips.json")
        Observable<ApiResult<List<TipInfo>>> getTips(@Query("index") int index, @Query("size") int size);
    }
}
