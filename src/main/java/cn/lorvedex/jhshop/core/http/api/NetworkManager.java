/*
 * Wraps each server endpoint the shop app uses in a static method. Each method packs its arguments
 * into a fresh HashMap of request fields, asks the shared ApiService for a Retrofit Call, and
 * enqueues that call with a RetrofitCallback built around the caller's ResponseListener. Results
 * reach callers only through the listener, after the method has already returned, and no method
 * here returns a value. The only shared state is the apiService field, created once from
 * RetrofitClient when the class loads and reused by every request. Some methods are thin overloads
 * that fill fixed defaults and forward to a fuller variant, as addCart and the public getProducts
 * methods do.
 */
package cn.lorvedex.jhshop.core.http.api;

import android.text.TextUtils;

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
import cn.lorvedex.jhshop.entity.TokenAuthorType;
import cn.lorvedex.jhshop.entity.TokenWechatType;
import cn.lorvedex.jhshop.entity.TransferInfoType;
import cn.lorvedex.jhshop.entity.UserInfoSign;
import cn.lorvedex.jhshop.entity.UserInfoType;
import cn.lorvedex.jhshop.entity.UserMemberCardType;
import cn.lorvedex.jhshop.entity.UserMenuType;
import cn.lorvedex.jhshop.entity.VerifyCodeType;
import cn.lorvedex.jhshop.entity.VipPayCreateType;
import cn.lorvedex.jhshop.utils.Utils;
import cn.lorvedex.jhshop.widget.ajcaptcha.model.CaptchaGetIt;
import cn.lorvedex.jhshop.widget.ajcaptcha.model.WordCaptchaGetIt;

import com.google.gson.JsonElement;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Call;

/**
 * Holds no instance state, and every member is static, so callers use it as
 * NetworkManager.someCall(..., listener) without constructing anything. Each call builds its own
 * parameter map, so concurrent requests never share a map.
 */
public class NetworkManager {

    /**
     * Created once during class initialisation from the RetrofitClient singleton and shared by
     * every request method, so whatever configuration RetrofitClient gives its services applies to
     * all calls here. If this creation throws, class initialisation fails and no method in this
     * class can be used afterwards.
     */
    private static final ApiService apiService = RetrofitClient
            .getInstance().createService(ApiService.class);

    /**
     * 加入购物车
     *
     * @param productId  商品id
     * @param cartNum    购买数量
     * @param uniqueId   规格唯一值
     * @param virtual_type 虚拟商品：0=不是 ，1=是
     * @param isNew      是否立即购买
     */
    public static void addCart(int productId, int cartNum, String uniqueId, String virtual_type, int isNew, final ResponseListener<CartType.CartAddType> listener) {
        // Forwards to the nine-argument addCart with empty strings for the combination, seckill
        // and bargain ids. A plain add therefore still sends those three keys, with empty values,
        // rather than leaving them out of the request.
        addCart(productId, cartNum, uniqueId, virtual_type, "", "", "", isNew, listener);
    }

    /**
     * 检查多设备登录
     */
    public static void checkMultiDevice(final ResponseListener<CheckMuDeviceType> listener) {
        // No request fields are set, so the call carries an empty map and the result depends only
        // on what the service method and the shared client add to the request.
        Map<String, Object> params = new HashMap<>();
        Call<ApiResult<CheckMuDeviceType>> call = apiService.checkMultiDevice(params);
        // enqueue returns at once; the RetrofitCallback later hands the outcome to the listener,
        // so a caller must not expect any result when this method returns. Every request path in
        // this class ends in the same enqueue step.
        call.enqueue(new RetrofitCallback<>(listener));
    }

    /**
     * 检查配送
     *
     * @param cartIds 购物车ids
     * @param isNew   new
     */
    public static void checkShipping(Set<String> cartIds, int isNew, final ResponseListener<CommonType> listener) {
        Map<String, Object> params = new HashMap<>();
        // Joins the cart ids with commas in the set's iteration order: {"12","15"} becomes
        // "12,15", or "15,12" if the set iterates the other way. An empty set sends an empty
        // string, and a null set makes String.join throw NullPointerException before any request
        // is made.
        params.put("cartId", String.join(",", cartIds));
        params.put("new", isNew);
        Call<ApiResult<CommonType>> call = apiService.checkShipping(params);
        call.enqueue(new RetrofitCallback<>(listener));
    }

    /**
     * 删除购物车
     *
     * @param ids 购物车ids
     */
    public static void delCart(List<String> ids, final ResponseListener<String> listener) {
        Map<String, Object> params = new HashMap<>();
        // The ids list goes into the map as a list object rather than being joined into one string
        // as cartId is in checkShipping, so its wire form is left to the service method's
        // converter.
        params.put("ids", ids);
        Call<ApiResult<String>> call = apiService.delCart(params);
        call.enqueue(new RetrofitCallback<>(listener));
    }

    /**
     * 编辑地址
     *
     * @param address 地址信息
     */
    public static void editAddress(AddressCustomType address, final ResponseListener<Object> listener) {
        Map<String, Object> params = new HashMap<>();
        // Province, city, district and city_id are grouped into a nested map sent under the key
        // address, while detail, id, is_default, phone and real_name sit at the top level. A null
        // address argument throws NullPointerException at the first field read, before any request
        // exists.
        Map<String, Object> region = new HashMap<>();
        region.put("province", address.province);
        region.put("city", address.city);
        region.put("district", address.district);
        region.put("city_id", address.city_id);
        params.put("address", region);
        params.put("detail", address.detail);
        params.put("id", address.id);
        params.put("is_default", address.is_default);
        params.put("phone", address.phone);
        params.put("real_name", address.real_name);
        Call<ApiResult<Object>> call = apiService.editAddress(params);
        call.enqueue(new RetrofitCallback<>(listener));
    }

    /**
     * Fetches one page of addresses as a list. The page size is fixed at 100 and only the page
     * number varies between calls; getCustomListAddress instead asks for everything on a single
     * page.
     */
    public static void getAddressList(int page, final ResponseListener<List<AddressCustomType>> listener) {
        Map<String, Object> params = new HashMap<>();
        params.put("limit", 100);
        params.put("page", page);
        Call<ApiResult<List<AddressCustomType>>> call = apiService.getAddressList(params);
        call.enqueue(new RetrofitCallback<>(listener));
    }


    /**
     * 广告版本信息接口
     *
     */
    public static void getAdConfigInfo(final ResponseListener<AdConfigType> listener) {
        // Sends an empty field map, and the listener receives the parsed AdConfigType.
        Map<String, Object> params = new HashMap<>();
        Call<ApiResult<AdConfigType>> call = apiService.getAdConfigInfo(params);
        call.enqueue(new RetrofitCallback<>(listener));
    }

    /**
     * 领取任务接口
     *
     * @param taskId 任务id
     */
    public static void getAddTask(String taskId, final ResponseListener<Object> listener) {
        Map<String, Object> params = new HashMap<>();
        // The task id travels under the key task_id, the same key that getTaskCancel,
        // getTaskDetails and getTaskExchange use for their own endpoints.
        params.put("task_id", taskId);
        Call<ApiResult<Object>> call = apiService.getAddTask(params);
        call.enqueue(new RetrofitCallback<>(listener));
    }

    /**
     * 删除地址
     *
     * @param id 地址id
     */
    public static void getAddressDel(int id, final ResponseListener<Object> listener) {
        Map<String, Object> params = new HashMap<>();
        // The address id is sent under the key id. The result type is Object, so the listener gets
        // the server's payload without a typed model.
        params.put("id", id);
        Call<ApiResult<Object>> call = apiService.getAddressDel(params);
        call.enqueue(new RetrofitCallback<>(listener));
    }

    /**
     * 首页广告接口
     *
     * @param type_data 广告组id
     */
    public static void getAdvList(int type_data, final ResponseListener<List<AdvConfigInfoType>> listener) {
        Map<String, Object> params = new HashMap<>();
        // type is fixed at 0 for every call made through this method, and only type_data, the
        // advert group, comes from the caller.
        params.put("type", 0);
        params.put("type_data", type_data);
        Call<ApiResult<List<AdvConfigInfoType>>> call = apiService.getAdvList(params);
        call.enqueue(new RetrofitCallback<>(listener));
    }

    /**
     * 广告聚合配置
     * @param app_pkg_name  包名
     * @param device_type  手机品牌
     * @param agg_name_id 广告列表配置广告名称编号
     * @param agg_slot_type 广告形式
     */
    public static void getAggInfo(String app_pkg_name, String device_type, String agg_name_id, String agg_slot_type, final ResponseListener<AggInfoType> listener) {
        // All four strings pass through unchanged with no checks. A null argument becomes a null
        // map value, and how that is sent is up to the converter.
        Map<String, Object> params = new HashMap<>();
        params.put("app_pkg_name", app_pkg_name);
        params.put("device_type", device_type);
        params.put("agg_name_id", agg_name_id);
        params.put("agg_slot_type", agg_slot_type);
        Call<ApiResult<AggInfoType>> call = apiService.getAggInfo(params);
        call.enqueue(new RetrofitCallback<>(listener));
    }

    /**
     * 查看协议
     *
     * @param key key
     */
    public static void getAgreement(int key, final ResponseListener<AgreementType> listener) {
        Map<String, Object> params = new HashMap<>();
        // key is handed to the service method as its own argument rather than placed in the map,
        // so the map sent alongside it is empty.
        Call<ApiResult<AgreementType>> call = apiService.getAgreement(key, params);
        call.enqueue(new RetrofitCallback<>(listener));
    }

    /**
     * 获取滑动验证码
     *
     */
    public static void getAjBzCaptcha(String captchaType,final ResponseListener<CaptchaGetIt> listener) {
        Map<String, Object> params = new HashMap<>();
        // Only captchaType comes from the caller, while clientUid and ts are sent as empty strings
        // on every call. getAjCaptcha builds the same three fields but asks for the word-captcha
        // model instead of this one.
        params.put("captchaType", captchaType);
        params.put("clientUid","");
        params.put("ts", "");
        Call<ApiResult<CaptchaGetIt>> call = apiService.getAjBzCaptcha(params);
        call.enqueue(new RetrofitCallback<>(listener));
    }

    /**
     * 获取文字验证码
     *
     */
    public static void getAjCaptcha(String captchaType,final ResponseListener<WordCaptchaGetIt> listener) {
        Map<String, Object> params = new HashMap<>();
        // Same fields as getAjBzCaptcha, with clientUid and ts empty. The difference is the
        // service method and the WordCaptchaGetIt result model.
        params.put("captchaType", captchaType);
        params.put("clientUid","");
        params.put("ts", "");
        Call<ApiResult<WordCaptchaGetIt>> call = apiService.getAjCaptcha(params);
        call.enqueue(new RetrofitCallback<>(listener));
    }

    /**
     * 贡献值列表
     *
     * @param page 页码
     */
    public static void getBalanceList(int page, final ResponseListener<IntegralBalanceRecordType> listener) {
        Map<String, Object> params = new HashMap<>();
        // Fixed page size of 20. getCommissionList builds an identical map and expects the same
        // IntegralBalanceRecordType result, but calls a different service method.
        params.put("limit", 20);
        params.put("page", page);
        Call<ApiResult<IntegralBalanceRecordType>> call = apiService.getBalanceList(params);
        call.enqueue(new RetrofitCallback<>(listener));
    }

    /**
     * 首页信息
     *
     */
    public static void getBasicConfig(final ResponseListener<BasicConfigType> listener) {
        Map<String, Object> params = new HashMap<>();
        // No fields are sent, and the listener receives a BasicConfigType.
        Call<ApiResult<BasicConfigType>> call = apiService.getBasicConfig(params);
        call.enqueue(new RetrofitCallback<>(listener));
    }

    /**
     * 提现开户行
     */
    public static void getBxtractBank(final ResponseListener<ExtractBankType> listener) {
        Map<String, Object> params = new HashMap<>();
        // Sends an empty map, and the listener receives an ExtractBankType.
        Call<ApiResult<ExtractBankType>> call = apiService.getBxtractBank(params);
        call.enqueue(new RetrofitCallback<>(listener));
    }

    /**
     * 微信绑定
     *
     * @param code code
     */
    public static void getBxtractBind(String code, final ResponseListener<Object> listener) {
        Map<String, Object> params = new HashMap<>();
        // The code is sent exactly as given, with no trimming or emptiness check in this method.
        params.put("code", code);
        Call<ApiResult<Object>> call = apiService.getBxtractBind(params);
        call.enqueue(new RetrofitCallback<>(listener));
    }

    /**
     * 提现绑定信息
     */
    public static void getBxtractBindInfo(final ResponseListener<ExtractBindInfoType> listener) {
        Map<String, Object> params = new HashMap<>();
        // Sends an empty map and delivers an ExtractBindInfoType through the listener.
        Call<ApiResult<ExtractBindInfoType>> call = apiService.getBxtractBandInfo(params);
        call.enqueue(new RetrofitCallback<>(listener));
    }

    /**
     * 余额提现(微信)
     *
     * @param money        提现金额
     * @param extract_type 提现小类
     * @param user_name    微信号
     */
    public static void getBxtractcash(String money, String extract_type, String user_name, final ResponseListener<Object> listener) {
        // money is a String, so a value such as "10.50" is sent with exactly the caller's
        // formatting and no numeric conversion happens here. qrcode_url is sent as an empty string
        // on every call.
        Map<String, Object> params = new HashMap<>();
        params.put("money", money);
        params.put("extract_type", extract_type);
        params.put("qrcode_url", "");
        params.put("user_name", user_name);
        Call<ApiResult<Object>> call = apiService.getBxtractcash(params);
        call.enqueue(new RetrofitCallback<>(listener));
    }

    /**
     * 余额提现(支付宝)
     *
     * @param extract_type 提现小类
     * @param money        提现金额
     * @param alipay_code  支付宝号
     * @param name         支付宝名
     * @param user_name    姓名
     */
    public static void getBxtractcashForAlipay(String money, String extract_type, String alipay_code, String name, String user_name, final ResponseListener<Object> listener) {
        Map<String, Object> params = new HashMap<>();
        // Uses the same service method as getBxtractcash. It sends the same money, extract_type,
        // empty qrcode_url and user_name fields, and adds alipay_code and name.
        params.put("alipay_code", alipay_code);
        params.put("money", money);
        params.put("extract_type", extract_type);
        params.put("qrcode_url", "");
        params.put("user_name", user_name);
        params.put("name", name);
        Call<ApiResult<Object>> call = apiService.getBxtractcash(params);
        call.enqueue(new RetrofitCallback<>(listener));
    }



    /**
     * 取消订单
     *
     * @param uni 订单id
     */
    public static void getCancelOrder(String uni, final ResponseListener<Object> listener) {
        Map<String, Object> params = new HashMap<>();
        // The order id goes under the key id here, while getDelOrder and getOrderTake send theirs
        // under the key uni.
        params.put("id", uni);
        Call<ApiResult<Object>> call = apiService.getCancelOrder(params);
        call.enqueue(new RetrofitCallback<>(listener));
    }

    /**
     * 购物车数量
     *
     * @param numType numType
     */
    public static void getCartCount(int numType, final ResponseListener<CartCountType> listener) {
        Map<String, Object> params = new HashMap<>();
        // numType is forwarded unchanged, and this method applies no range or value check to it.
        params.put("numType", numType);
        Call<ApiResult<CartCountType>> call = apiService.cartCount(params);
        call.enqueue(new RetrofitCallback<>(listener));
    }

    /**
     * 获取购物车列表数据
     *
     * @param page 页码
     */
    public static void getCartList(int page, final ResponseListener<CartType> listener) {
        Map<String, Object> params = new HashMap<>();
        // status is fixed at 1 and the page size at 20. The no-argument getCartList sends the same
        // status with page 1 and a far larger limit, so it fetches everything at once.
        params.put("status", 1);
        params.put("limit", 20);
        params.put("page", page);
        Call<ApiResult<CartType>> call = apiService.cartList(params);
        call.enqueue(new RetrofitCallback<>(listener));
    }

    /**
     * 获取收银台配置
     * @param orderId  订单id
     * @param fromType 来源类型
     */
    public static void getCashierInfo( String orderId, String fromType, final ResponseListener<CashierInfoType> listener) {
        Map<String, Object> params = new HashMap<>();
        // orderId and fromType go as separate service arguments; no fields are sent in the map.
        Call<ApiResult<CashierInfoType>> call = apiService.getCashierInfo(orderId, fromType, params);
        call.enqueue(new RetrofitCallback<>(listener));
    }

    /**
     * 滑动验证码检测
     *
     * @param captchaType captchaType
     * @param pointJson   pointJson
     * @param token       token
     */
    public static void getCheckAjCaptcha(String captchaType, String pointJson, String token, final ResponseListener<Object> listener) {
        Map<String, Object> params = new HashMap<>();
        // The caller's captchaType, pointJson and token are sent unchanged; this method does not
        // build or alter the point data.
        params.put("captchaType", captchaType);
        params.put("pointJson", pointJson);
        params.put("token", token);
        Call<ApiResult<Object>> call = apiService.getCheckAjCaptcha(params);
        call.enqueue(new RetrofitCallback<>(listener));
    }



    /**
     * 城市列表
     *
     */
    public static void getCityOrgList(final ResponseListener<List<CityAddressType>> listener) {
        // Empty field map, and the listener receives a list of CityAddressType.
        Map<String, Object> params = new HashMap<>();
        Call<ApiResult<List<CityAddressType>>> call = apiService.getCityOrgList(params);
        call.enqueue(new RetrofitCallback<>(listener));
    }

    /**
     * 添加收藏
     *
     * @param id      收藏id
     * @param product 是否为商品收藏
     */
    public static void getCollectAdd(String id, String product, final ResponseListener<Object> listener) {
        Map<String, Object> params = new HashMap<>();
        // product is a String flag passed as given, so it must already be in the form the server
        // expects.
        params.put("id", id);
        params.put("product", product);
        Call<ApiResult<Object>> call = apiService.getCollectAdd(params);
        call.enqueue(new RetrofitCallback<>(listener));
    }

    /**
     * 取消收藏
     *
     * @param id       收藏id
     * @param category 收藏类型
     */
    public static void getCollectDel(String id, String category, final ResponseListener<Object> listener) {
        // Wraps the single id in a one-element list so the request has the same shape as the List
        // overload of getCollectDel further down. For id "7", the id field becomes a list holding
        // "7".
        List ids = new ArrayList();
        ids.add(id);
        Map<String, Object> params = new HashMap<>();
        params.put("id", ids);
        params.put("category", category);
        Call<ApiResult<Object>> call = apiService.getCollectDel(params);
        call.enqueue(new RetrofitCallback<>(listener));
    }

    /**
     * 贡献值列表
     *
     * @param page 页码
     */
    public static void getCommissionList(int page, final ResponseListener<IntegralBalanceRecordType> listener) {
        Map<String, Object> params = new HashMap<>();
        // Same page size and result type as getBalanceList, but sent to the commission service
        // method.
        params.put("limit", 20);
        params.put("page", page);
        Call<ApiResult<IntegralBalanceRecordType>> call = apiService.getCommissionList(params);
        call.enqueue(new RetrofitCallback<>(listener));
    }

    /**
     * 订单计算
     *
     * @param uid           uid
     * @param addressId     地址id
     * @param couponId      优惠券id
     * @param useIntegral   是否使用积分
     * @param payType       支付类型
     * @param shipping_type 配送方式 1=快递 ，2=门店自提
     */
    public static void getComputedOrder(String uid, String payType, int addressId, int useIntegral, int couponId, int shipping_type, final ResponseListener<ComputedOrderType> listener) {
        Map<String, Object> params = new HashMap<>();
        // uid goes to the service method as its own argument, while the other five values go into
        // the map. Here the delivery mode is keyed shipping_type, and payType is a String while
        // the other choices are ints.
        params.put("addressId", addressId);
        params.put("useIntegral", useIntegral);
        params.put("couponId", couponId);
        params.put("shipping_type", shipping_type);
        params.put("payType",payType);
        Call<ApiResult<ComputedOrderType>> call = apiService.getComputedOrder(uid, params);
        call.enqueue(new RetrofitCallback<>(listener));
    }

    /**
     * 优惠券列表
     *
     * @param page      页数
     * @param product_id 商品id
     * @param type      1可用2不可用
     */
    public static void getCouponsList(int page, int type, String product_id, final ResponseListener<List<CouponsType>> listener) {
        Map<String, Object> params = new HashMap<>();
        // product_id is a String here, whereas getV2CouponsList takes it as an int. This page size
        // is 20, while getV2CouponsList uses 100.
        params.put("type", type);
        params.put("limit", 20);
        params.put("page", page);
        params.put("product_id", product_id);
        Call<ApiResult<List<CouponsType>>> call = apiService.couponsList(params);
        call.enqueue(new RetrofitCallback<>(listener));
    }

    /**
     * 订单可用优惠券
     *
     * @param key           订单总价
     * @param cartIds       cartIds
     * @param is_new        单独购买=1，非单独购买=0
     * @param shipping_type 配送方式 1=快递 ，2=门店自提
     */

    public static void getCouponsUseOrder(String key, Set<String> cartIds, int is_new, int shipping_type, final ResponseListener<List<CouponsType>> listener) {
        Map<String, Object> params = new HashMap<>();
        // The cart ids are comma-joined as in checkShipping, so an empty set sends an empty string
        // and a null set throws before the call. key goes as its own service argument, and the
        // delivery mode uses the key shippingType rather than the shipping_type used by
        // getComputedOrder and getCreateOrder.
        params.put("cartId", String.join(",", cartIds));
        params.put("new", is_new);
        params.put("shippingType", shipping_type);
        Call<ApiResult<List<CouponsType>>> call = apiService.getCouponsUseOrder(key, params);
        call.enqueue(new RetrofitCallback<>(listener));
    }


    /**
     * 创建订单
     *
     * @param uni           uni
     * @param addressId     地址id
     * @param pinkId        pinkId
     * @param combinationId 拼团id
     * @param custom_form   自定义表单信息
     * @param couponId      优惠券id
     * @param useIntegral   是否使用积分
     *                      1是2否
     * @param shipping_type 配送方式 1=快递 ，2=门店自提
     * @param store_id      门店id
     * @param phone         手机号
     * @param seckill_id    秒杀商品Id
     * @param invoice_id    发票id
     * @param formId        formId
     * @param bargainId     砍价id
     * @param discountId    套餐id
     * @param from          订单来源
     * @param new_Int       new
     * @param advanceId     预售商品id
     * @param mark 备注
     * @param real_name 收货人名称
     */
    public static void getCreateOrder(String uni, List<Object> custom_form, int addressId, int store_id, int useIntegral, int couponId, int new_Int, int shipping_type, int advanceId, int bargainId, int combinationId, int discountId, int seckill_id, int pinkId, String formId, String from, String invoice_id, String mark, String phone, String real_name, final ResponseListener<CreateOrderType> listener) {
        // Every argument is always put into the map, so an id the caller has no use for is sent
        // with whatever value was passed rather than being omitted. The caller decides which of
        // the many ints are meaningful for the kind of order being placed.
        Map<String, Object> params = new HashMap<>();
        // custom_form is placed in the map as the list object itself, so its elements are
        // serialised by the converter in whatever shape they already have.
        params.put("custom_form", custom_form);
        params.put("store_id", store_id);
        params.put("addressId", addressId);
        params.put("useIntegral", useIntegral);
        params.put("couponId", couponId);
        params.put("new", new_Int);
        params.put("shipping_type", shipping_type);
        params.put("advanceId", advanceId);
        params.put("bargainId", bargainId);
        params.put("combinationId", combinationId);
        params.put("discountId", discountId);
        params.put("seckill_id", seckill_id);
        params.put("pinkId", pinkId);
        params.put("formId", formId);
        params.put("from", from);
        params.put("invoice_id", invoice_id);
        params.put("mark", mark);
        params.put("phone", phone);
        params.put("real_name", real_name);
       // uni goes to the service method as its own argument rather than as a map field, just as it
       // does in getComputedOrder.
       Call<ApiResult<CreateOrderType>> call = apiService.getCreateOrder(uni, params);
       call.enqueue(new RetrofitCallback<>(listener));
    }

    /**
     * C端获取默认地址
     */
    public static void getCustomDefaultAddress(final ResponseListener<JsonElement> listener) {
        // The result is left as a raw JsonElement rather than a typed model, so the listener's
        // code must read the fields itself.
        Map<String, Object> params = new HashMap<>();
        Call<ApiResult<JsonElement>> call = apiService.getCustomDefaultAddress(params);
        call.enqueue(new RetrofitCallback<>(listener));
    }

    /**
     * C端地址详情
     *
     * @param id 地址id
     */
    public static void getCustomDetailAddress(int id, final ResponseListener<AddressCustomType> listener) {
        // No field map is built; the address id is the only argument passed to the service method.
        Call<ApiResult<AddressCustomType>> call = apiService.getCustomDetailAddress(id);
        call.enqueue(new RetrofitCallback<>(listener));
    }

    /**
     * C端地址列表
     */
    public static void getCustomListAddress(final ResponseListener<List<AddressCustomType>> listener) {
        // Requests page 1 with a limit of 10000, so the whole address list arrives in one
        // response. getAddressList pages in steps of 100 instead.
        int page = 1;
        int limit = 10000;
        Map<String, Object> params = new HashMap<>();
        params.put("limit", limit);
        params.put("page", page);
        Call<ApiResult<List<AddressCustomType>>> call = apiService.getCustomListAddress(params);
        call.enqueue(new RetrofitCallback<>(listener));
    }

    /**
     * 获取客服列表
     */
    public static void getCustomerType(final ResponseListener<CustomerType> listener) {
        // Empty field map, and the listener receives a CustomerType.
        Map<String, Object> params = new HashMap<>();
        Call<ApiResult<CustomerType>> call = apiService.getCustomerType(params);
        call.enqueue(new RetrofitCallback<>(listener));
    }

    /**
     * 删除订单
     *
     * @param uni 订单id
     */
    public static void getDelOrder(String uni, final ResponseListener<Object> listener) {
        Map<String, Object> params = new HashMap<>();
        // The order id is sent under the key uni, while getCancelOrder sends it under the key id.
        params.put("uni", uni);
        Call<ApiResult<Object>> call = apiService.getDelOrder(params);
        call.enqueue(new RetrofitCallback<>(listener));
    }

    /**
     * 删除提货码信息
     *
     * @param order_id 订单ID
     */
    public static void getDelOrderStoreIntegral(String order_id, final ResponseListener<Object> listener) {
        Map<String, Object> params = new HashMap<>();
        // order_id is a String here and is sent unchanged; getOrderStoreIntegralTake uses the same
        // key for its own endpoint.
        params.put("order_id", order_id);
        Call<ApiResult<Object>> call = apiService.getDelOrderStoreIntegral(params);
        call.enqueue(new RetrofitCallback<>(listener));
    }

    /**
     * 评论
     *
     * @param unique        唯一id
     * @param comment       评价内容
     * @param pics          [图片路径]
     * @param product_score 商品评分
     * @param service_score 服务评分
     */
    public static void getEvaluateComment(String unique, String product_score, String service_score, List<String> pics, String comment, final ResponseListener<EvaluateGoodsType.EvaluateResult> listener) {
        // pics is a list of image paths put in as the list itself. The scores are Strings, so a
        // value such as "5" is sent exactly as given, with no range check in this method.
        Map<String, Object> params = new HashMap<>();
        params.put("unique", unique);
        params.put("product_score", product_score);
        params.put("service_score", service_score);
        params.put("pics", pics);
        params.put("comment", comment);
        Call<ApiResult<EvaluateGoodsType.EvaluateResult>> call = apiService.getEvaluateComment(params);
        call.enqueue(new RetrofitCallback<>(listener));
    }

    /**
     * 评论商品列表
     *
     * @param unique 唯一id
     */
    public static void getEvaluateProduct(String unique, final ResponseListener<EvaluateGoodsType> listener) {
        Map<String, Object> params = new HashMap<>();
        // Only the unique value is sent, and the result is an EvaluateGoodsType.
        params.put("unique", unique);
        Call<ApiResult<EvaluateGoodsType>> call = apiService.getEvaluateProduct(params);
        call.enqueue(new RetrofitCallback<>(listener));
    }

    /**
     * 换量任务列表
     *
     */
    public static void getExchangeManualTaskList(final ResponseListener<Object> listener) {
        // The result type is Object, so interpreting the task list returned by the server is left
        // to the listener.
        Map<String, Object> params = new HashMap<>();
        Call<ApiResult<Object>> call = apiService.getExchangeManualTaskList(params);
        call.enqueue(new RetrofitCallback<>(listener));
    }

    /**
     * 支付宝绑定
     *
     * @param user_name   姓名
     * @param alipay_code 支付宝账号
     */
    public static void getExtractBindForAlipay(String user_name, String alipay_code, final ResponseListener<Object> listener) {
        Map<String, Object> params = new HashMap<>();
        // Both values are sent unchanged, under the keys user_name and alipay_code.
        params.put("user_name", user_name);
        params.put("alipay_code", alipay_code);
        Call<ApiResult<Object>> call = apiService.getExtractBindForAlipay(params);
        call.enqueue(new RetrofitCallback<>(listener));
    }

    /**
     * 解绑
     *
     * @param type 1微信，2支付宝，3银行卡
     */
    public static void getExtractUnBind(String type, final ResponseListener<Object> listener) {
        Map<String, Object> params = new HashMap<>();
        // type is a String, so the account kind is sent as text, for example "2" rather than the
        // number 2.
        params.put("type", type);
        Call<ApiResult<Object>> call = apiService.getExtractUnBind(params);
        call.enqueue(new RetrofitCallback<>(listener));
    }

    /**
     * 商品详情
     *
     * @param id 商品id
     */
    public static void getGoodDetail(int id, final ResponseListener<GoodDetailType> listener) {
        // Only the product id is passed; no field map is built for this call.
        Call<ApiResult<GoodDetailType>> call = apiService.getGoodDetail(id);
        call.enqueue(new RetrofitCallback<>(listener));
    }


    /**
     * 获取商品分类
     */
    public static void getGoodsCategory(final ResponseListener<List<CategoryType>> listener) {
        // Takes no request arguments at all, and the service method is called without a field map.
        Call<ApiResult<List<CategoryType>>> call = apiService.getCategory();
        call.enqueue(new RetrofitCallback<>(listener));
    }

    /**
     * 可用积分列表
     *
     * @param page 页码
     */
    public static void getIntegralList(int page, final ResponseListener<List<IntegralBalanceRecordType.Data>> listener) {
        Map<String, Object> params = new HashMap<>();
        // Fixed page size of 20. The listener receives the inner Data list of
        // IntegralBalanceRecordType rather than the wrapper type.
        params.put("limit", 20);
        params.put("page", page);
        Call<ApiResult<List<IntegralBalanceRecordType.Data>>> call = apiService.getIntegralList(params);
        call.enqueue(new RetrofitCallback<>(listener));
    }

    /**
     * 后台积分任务列表
     *
     */
    public static void getIntegralTaskList(final ResponseListener<AdvIntegralTaskListType> listener) {
        Map<String, Object> params = new HashMap<>();
        // Asks for page 1 with a limit of 200 in a single request, so this method has no paging
        // parameter. getTaskList uses the same limit but lets the caller choose the page.
        params.put("limit",200);
        params.put("page",1);
        Call<ApiResult<AdvIntegralTaskListType>> call = apiService.getIntegralTaskList(params);
        call.enqueue(new RetrofitCallback<>(listener));
    }

    /**
     * 后台积分任务提交
     *
     */
    public static void getIntegralTaskMake(Map<String, Object> strMap, final ResponseListener<AdFiltersType> listener) {
        Map<String, Object> params = new HashMap<>();
        // Copies the caller's map into a fresh HashMap, so later changes to the top-level entries
        // of strMap do not affect the queued request. The copy is shallow, and a null strMap
        // throws NullPointerException here.
        params.putAll(strMap);
        Call<ApiResult<AdFiltersType>> call = apiService.getIntegralTaskMake(params);
        call.enqueue(new RetrofitCallback<>(listener));
    }

    /**
     * 我的任务详情
     *
     */
    public static void getMyTaskDetails(String id, final ResponseListener<MyTaskDetailsType> listener) {
        Map<String, Object> params = new HashMap<>();
        // The id is sent under the key id, and the result is a MyTaskDetailsType.
        params.put("id",id);
        Call<ApiResult<MyTaskDetailsType>> call = apiService.getMyTaskDetails(params);
        call.enqueue(new RetrofitCallback<>(listener));
    }

    /**
     * 检查更新
     *
     */
    public static void getNewAppVersion(Map<String, Object> strMap, final ResponseListener<Object> listener) {
        Map<String, Object> params = new HashMap<>();
        // Copies strMap as getIntegralTaskMake does and passes the constant 1 as the first service
        // argument. Every field in the map comes from the caller.
        params.putAll(strMap);
        Call<ApiResult<Object>> call = apiService.getNewAppVersion(1, params);
        call.enqueue(new RetrofitCallback<>(listener));
    }

    /**
     * 订单确认
     *
     * @param cartId        购物车id
     * @param new_int      是否立即购买
     * @param shipping_type 配送方式 1=快递 ，2=门店自提
     * @param addressId     addressId
     */
    public static void getOrderConfirm(String cartId, int new_int, int addressId, int shipping_type, final ResponseListener<OrderConfirmType> listener) {
        Map<String, Object> params = new HashMap<>();
        // cartId is a single String here, unlike the Set that checkShipping joins, so any joining
        // of several ids is done by the caller before this call.
        params.put("cartId", cartId);
        params.put("new", new_int);
        params.put("addressId", addressId);
        params.put("shipping_type", shipping_type);
        Call<ApiResult<OrderConfirmType>> call = apiService.getOrderConfirm(params);
        call.enqueue(new RetrofitCallback<>(listener));
    }

    /**
     * 订单确认
     *
     * @param cartId        购物车id
     * @param new_int      是否立即购买
     * @param shipping_type 配送方式 1=快递 ，2=门店自提
     * @param addressId     addressId
     */
    public static void getOrderConfirm1(String cartId, int new_int, int addressId, int shipping_type, final ResponseListener<OrderConfirmType1> listener) {
        // Builds the same four fields as getOrderConfirm but calls getOrderConfirm1 and parses the
        // reply into OrderConfirmType1.
        Map<String, Object> params = new HashMap<>();
        params.put("cartId", cartId);
        params.put("new", new_int);
        params.put("addressId", addressId);
        params.put("shipping_type", shipping_type);
        Call<ApiResult<OrderConfirmType1>> call = apiService.getOrderConfirm1(params);
        call.enqueue(new RetrofitCallback<>(listener));
    }

    /**
     * 订单详情
     *
     * @param uni 订单id
     */
    public static void getOrderDetail(String uni, final ResponseListener<OrderDetailType> listener) {
        Map<String, Object> params = new HashMap<>();
        // uni goes to the service method as its own argument, and the accompanying map is empty.
        Call<ApiResult<OrderDetailType>> call = apiService.getOrderDetail(uni, params);
        call.enqueue(new RetrofitCallback<>(listener));
    }

    /**
     * 订单详情
     *
     * @param uni 订单id
     */
    public static void getOrderDetail1(String uni, final ResponseListener<OrderDetailType1> listener) {
        Map<String, Object> params = new HashMap<>();
        // Same request shape as getOrderDetail but a different service method, with the reply
        // parsed into OrderDetailType1.
        Call<ApiResult<OrderDetailType1>> call = apiService.getOrderDetail1(uni, params);
        call.enqueue(new RetrofitCallback<>(listener));
    }
    /**
     * 订单核销
     *
     * @param verify_code 核销码
     * @param is_confirm  是否确认核销 是否核销1是2否
     */
    public static void getOrderIntegralVerify(String verify_code, int is_confirm, final ResponseListener<OrderStoreIntegralDetailType> listener) {
        Map<String, Object> params = new HashMap<>();
        // The same verify_code and is_confirm fields are sent by getOrderVerific and
        // getTaskVerific, each to its own service method with its own result model.
        params.put("verify_code", verify_code);
        params.put("is_confirm", is_confirm);
        Call<ApiResult<OrderStoreIntegralDetailType>> call = apiService.getOrderIntegralVerify(params);
        call.enqueue(new RetrofitCallback<>(listener));
    }

    /**
     * 订单列表
     *
     * @param page 分页
     * @param type 订单类型
     */
    public static void getOrderList(int page, int type, final ResponseListener<List<OrderDetailType>> listener) {
        Map<String, Object> params = new HashMap<>();
        // type is forwarded unchanged and the page size is fixed at 20.
        params.put("type", type);
        params.put("limit", 20);
        params.put("page", page);
        Call<ApiResult<List<OrderDetailType>>> call = apiService.getOrderList(params);
        call.enqueue(new RetrofitCallback<>(listener));
    }

    /**
     * 订单支付信息
     *
     * @param paytype 支付类型
     * @param uni     订单id
     */
    public static void getOrderPayForAlipay(String paytype, String uni, int isIntegral, final ResponseListener<PayOrderTypeForAlipay> listener) {
        Map<String, Object> params = new HashMap<>();
        // Sends only uni and paytype. The three getOrderPayFor methods build identical maps and
        // differ in service method and result model, so the caller picks the one that matches the
        // payment channel.
        params.put("uni", uni);
        params.put("paytype", paytype);
        Call<ApiResult<PayOrderTypeForAlipay>> call = apiService.getOrderPayForAlipay(params);
        call.enqueue(new RetrofitCallback<>(listener));
    }

    /**
     * 订单支付信息
     *
     * @param paytype 支付类型
     * @param uni     订单id
     */
    public static void getOrderPayForOffPay(String paytype, String uni, int isIntegral, final ResponseListener<PayOrderTypeForOffPay> listener) {
        Map<String, Object> params = new HashMap<>();
        // Same two fields as getOrderPayForAlipay, with the reply parsed into
        // PayOrderTypeForOffPay.
        params.put("uni", uni);
        params.put("paytype", paytype);
        Call<ApiResult<PayOrderTypeForOffPay>> call = apiService.getOrderPayForOffPay(params);
        call.enqueue(new RetrofitCallback<>(listener));
    }

    /**
     * 订单支付信息
     *
     * @param paytype 支付类型
     * @param uni     订单id
     */
    public static void getOrderPayForWXPay(String paytype, String uni, int isIntegral, final ResponseListener<PayOrderTypeForWXPay> listener) {
        Map<String, Object> params = new HashMap<>();
        // Same two fields again, with the reply parsed into PayOrderTypeForWXPay.
        params.put("uni", uni);
        params.put("paytype", paytype);
        Call<ApiResult<PayOrderTypeForWXPay>> call = apiService.getOrderPayForWXPay(params);
        call.enqueue(new RetrofitCallback<>(listener));
    }

    /**
     * 取消申请退款
     *
     * @param uni 订单id
     */
    public static void getOrderReturnDel(String uni, final ResponseListener<Object> listener) {
        Map<String, Object> params = new HashMap<>();
        // uni goes as a separate service argument and the map is empty. The result is an untyped
        // Object.
        Call<ApiResult<Object>> call = apiService.getOrderReturnDel(uni, params);
        call.enqueue(new RetrofitCallback<>(listener));
    }

    /**
     * 退货退款详情
     *
     * @param uni 订单id
     */
    public static void getOrderReturnDetail(String uni, final ResponseListener<OrderDetailType> listener) {
        Map<String, Object> params = new HashMap<>();
        // The request has the same shape as getOrderDetail and yields the same OrderDetailType,
        // but goes through the return-detail service method.
        Call<ApiResult<OrderDetailType>> call = apiService.getOrderReturnDetail(uni, params);
        call.enqueue(new RetrofitCallback<>(listener));
    }

    /**
     * 申请退货列表
     *
     * @param status 订单状态
     */
    public static void getOrderReturnList(int page, int status, final ResponseListener<OrderReturnObjType> listener) {
        Map<String, Object> params = new HashMap<>();
        // The caller's status is sent under the key refund_status, not status, and the page size
        // is fixed at 20.
        params.put("refund_status", status);
        params.put("limit", 20);
        params.put("page", page);
        Call<ApiResult<OrderReturnObjType>> call = apiService.getOrderReturnList(params);
        call.enqueue(new RetrofitCallback<>(listener));
    }

    /**
     * 提货记录详情
     *
     */
    public static void getOrderStoreIntegralDetail(String uni, final ResponseListener<OrderDetailType> listener) {
        Map<String, Object> params = new HashMap<>();
        Call<ApiResult<OrderDetailType>> call = apiService.getOrderDetail(uni, params);
        call.enqueue(new RetrofitCallback<>(listener));
    }

    /**
     * 提货记录列表
     *
     * @param page 分页
     */
    public static void getOrderStoreIntegralList(int page, final ResponseListener<List<OrderStoreIntegralDetailType>> listener) {
        Map<String, Object> params = new HashMap<>();
        // Fixed page size of 20, and the listener receives a list of OrderStoreIntegralDetailType.
        params.put("limit", 20);
        params.put("page", page);
        Call<ApiResult<List<OrderStoreIntegralDetailType>>> call = apiService.getOrderStoreIntegralList(params);
        call.enqueue(new RetrofitCallback<>(listener));
    }

    /**
     * 确认提货码信息
     *
     * @param order_id 订单ID
     */
    public static void getOrderStoreIntegralTake(String order_id, final ResponseListener<Object> listener) {
        Map<String, Object> params = new HashMap<>();
        // The order id is sent under the key order_id, the same key getDelOrderStoreIntegral uses.
        params.put("order_id", order_id);
        Call<ApiResult<Object>> call = apiService.getOrderStoreIntegralTake(params);
        call.enqueue(new RetrofitCallback<>(listener));
    }

    /**
     * 确认收货
     *
     * @param uni 订单id
     */
    public static void getOrderTake(String uni, final ResponseListener<Object> listener) {
        Map<String, Object> params = new HashMap<>();
        // The order id is sent under the key uni, and the reply is an untyped Object.
        params.put("uni", uni);
        Call<ApiResult<Object>> call = apiService.getOrderTake(params);
        call.enqueue(new RetrofitCallback<>(listener));
    }

    /**
     * 订单核销
     *
     * @param verify_code 核销码
     * @param is_confirm  是否确认核销 是否核销1是2否
     */
    public static void getOrderVerific(String verify_code, int is_confirm, final ResponseListener<OrderVerificType> listener) {
        Map<String, Object> params = new HashMap<>();
        // Same two fields as getOrderIntegralVerify, but parsed into OrderVerificType.
        params.put("verify_code", verify_code);
        params.put("is_confirm", is_confirm);
        Call<ApiResult<OrderVerificType>> call = apiService.getOrderVerific(params);
        call.enqueue(new RetrofitCallback<>(listener));
    }

    /**
     * Requests a ProductRealPriceType for the given product and specification values, both passed
     * as Strings.
     */
    public static void getProductRealPrice(String productId, String specUnique, final ResponseListener<ProductRealPriceType> listener) {
        Map<String, Object> params = new HashMap<>();
        // productId and specUnique are passed as separate service arguments, and the map stays empty.
        Call<ApiResult<ProductRealPriceType>> call = apiService.getProductRealPrice(productId, specUnique, params);
        call.enqueue(new RetrofitCallback<>(listener));
    }

    /**
     * 获得全部商品
     * @param strMap 商品参数
     */
    private static void getProducts(Map<String, Object> strMap, final ResponseListener<List<GoodItemType>> listener) {
        // Copies strMap so the map given to the service is separate from the caller's. Both public
        // getProducts overloads build their own map and end their work here.
        Map<String, Object> map = new HashMap<>(strMap);
        Call<ApiResult<List<GoodItemType>>> call = apiService.getProducts(map);
        call.enqueue(new RetrofitCallback<>(listener));
    }

    /**
     * 售后提交接口
     */
    public static void getRefundApply(String id, String uni, String cart_ids, String refund_reason_wap_img, String refund_reason_wap_explain, String text, int refund_type, final ResponseListener<Object> listener) {
        Map<String, Object> params = new HashMap<>();
        params.put("uni", uni);
        // cart_ids arrives as one String and is converted by Utils.stringToJsonForReturn1 before
        // it is sent. id goes to the service method as its own argument rather than as a field.
        params.put("cart_ids", Utils.stringToJsonForReturn1(cart_ids));
        params.put("text", text);
        params.put("refund_reason_wap_explain", refund_reason_wap_explain);
        params.put("refund_type", refund_type);
        params.put("refund_reason_wap_img", refund_reason_wap_img);
        Call<ApiResult<Object>> call = apiService.getRefundApply(id, params);
        call.enqueue(new RetrofitCallback<>(listener));
    }

    /**
     * 获取问题类型及上传照片
     *
     * @param id       id
     * @param cart_ids 购物车ids
     */
    public static void getRefundCartInfo(String id, String cart_ids, final ResponseListener<RefundType> listener) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        // Converts cart_ids with the same Utils helper as getRefundApply, so both requests carry
        // the ids in the same form. Here, unlike getRefundApply, id is a map field.
        params.put("cart_ids", Utils.stringToJsonForReturn1(cart_ids));
        Call<ApiResult<RefundType>> call = apiService.getRefundCartInfo(params);
        call.enqueue(new RetrofitCallback<>(listener));
    }

    /**
     * 获取图片和原因列表
     *
     * @param id id
     */
    public static void getRefundCartInfoList(String id, final ResponseListener<List<RefundListType>> listener) {
        Map<String, Object> params = new HashMap<>();
        // id goes as a separate service argument with an empty map, and the reply is a list of
        // RefundListType.
        Call<ApiResult<List<RefundListType>>> call = apiService.getRefundCartInfoList(id, params);
        call.enqueue(new RetrofitCallback<>(listener));
    }

    /**
     * Sends an empty map, and the listener receives a plain list of strings from the refund-reason
     * service method.
     */
    public static void getRefundReason(final ResponseListener<List<String>> listener) {
        Map<String, Object> params = new HashMap<>();
        Call<ApiResult<List<String>>> call = apiService.getRefundReason(params);
        call.enqueue(new RetrofitCallback<>(listener));
    }

    /**
     * 搜索页面商品数据
     */
    public static void getSearchProducts(String keyword, int page, final ResponseListener<List<GoodItemType>> listener) {
        // Uses a page size of 50, larger than the 20 used by the product list overloads. The
        // keyword is sent unchanged, so even an empty keyword is sent as a key.
        Map<String, Object> strMap = new HashMap<>();
        strMap.put("limit", 50);
        strMap.put("page", page);
        strMap.put("keyword", keyword);
        Call<ApiResult<List<GoodItemType>>> call = apiService.getSearchProducts(strMap);
        call.enqueue(new RetrofitCallback<>(listener));
    }

    /**
     * 发送短信验证码
     *
     * @param captchaType         captchaType
     * @param captchaVerification captchaVerification
     * @param key                 key
     * @param phone               phone
     * @param type                type
     */
    public static void getSendVerifyCode(String captchaType, String captchaVerification, String key, String phone, String type, final ResponseListener<Object> listener) {
        Map<String, Object> params = new HashMap<>();
        // All five values are sent unchanged, including the captchaVerification obtained from the
        // captcha step.
        params.put("captchaType", captchaType);
        params.put("captchaVerification", captchaVerification);
        params.put("key", key);
        params.put("phone", phone);
        params.put("type", type);
        Call<ApiResult<Object>> call = apiService.getSendVerifyCode(params);
        call.enqueue(new RetrofitCallback<>(listener));
    }

    /**
     * 签名
     * @param strMap 签名参数
     */
    public static void getSignature(Map<String, Object> strMap, final ResponseListener<SignatureType> listener) {
        // Copies strMap into a new map as the task submission methods do; every field to be signed
        // comes from the caller.
        Map<String, Object> map = new HashMap<>();
        map.putAll(strMap);
        Call<ApiResult<SignatureType>> call = apiService.getSignature(map);
        call.enqueue(new RetrofitCallback<>(listener));
    }

    /**
     * 提货点商品详情 接口
     *
     * @param id       商品id
     */
    public static void getStoreIntegralDetail(int id, final ResponseListener<StoreIntegralDetailType> listener) {
        // Only the product id is passed, and no field map is built.
        Call<ApiResult<StoreIntegralDetailType>> call = apiService.getStoreIntegralDetail(id);
        call.enqueue(new RetrofitCallback<>(listener));
    }

    /**
     * 核销码立即购买信息
     *
     * @param unique 唯一id
     * @param num    商品数量
     */
    public static void getStoreIntegralOrderConfirm(int num, String unique, final ResponseListener<OrderConfirmStoreIntegralType> listener) {
        Map<String, Object> params = new HashMap<>();
        // num and unique are the only fields sent, and the reply is an
        // OrderConfirmStoreIntegralType.
        params.put("num", num);
        params.put("unique", unique);
        Call<ApiResult<OrderConfirmStoreIntegralType>> call = apiService.getStoreIntegralOrderConfirm(params);
        call.enqueue(new RetrofitCallback<>(listener));
    }

    /**
     * 核销码立即购买
     *
     * @param addressId     地址ID
     * @param mark          备注
     * @param unique        唯一id
     * @param num           商品数量
     * @param delivery_type 配送方式1=物流配送，2=门店自提
     */
    public static void getStoreIntegralOrderCreate(int addressId, String mark, String unique, int num, int delivery_type, final ResponseListener<CreateOrderType> listener) {
        // The delivery mode is sent under delivery_type here, while the regular order calls use
        // shipping_type.
        Map<String, Object> params = new HashMap<>();
        params.put("num", num);
        params.put("addressId", addressId);
        params.put("unique", unique);
        params.put("delivery_type", delivery_type);
        params.put("mark", mark);
        Call<ApiResult<CreateOrderType>> call = apiService.getStoreIntegralOrderCreate(params);
        call.enqueue(new RetrofitCallback<>(listener));
    }

    /**
     * 核销码立即购买订单详情
     *
     * @param uni 订单id
     */
    public static void getStoreIntegralOrderDetail(String uni, final ResponseListener<OrderStoreIntegralDetailType> listener) {
        Map<String, Object> params = new HashMap<>();
        // uni goes as its own service argument, and the map is empty.
        Call<ApiResult<OrderStoreIntegralDetailType>> call = apiService.getStoreIntegralOrderDetail(uni,params);
        call.enqueue(new RetrofitCallback<>(listener));
    }


    /**
     * 提货点商品列表
     *
     * @param cid   菜单id
     * @param sid   商品id
     * @param page  页码
     */
    public static void getStoreIntegralProducts(int cid, int sid, int page, final ResponseListener<List<StoreIntegralType>> listener) {
        Map<String, Object> params = new HashMap<>();
        // cid and sid select the category, while store_name, priceOrder and salesOrder are sent as
        // empty strings. limit and news are Strings ("20" and "0") rather than ints. The
        // store_name overload further down fixes cid and sid at 0 and fills store_name instead.
        params.put("cid", cid);
        params.put("sid", sid);
        params.put("store_name", "");
        params.put("priceOrder", "");
        params.put("salesOrder", "");
        params.put("page", page);
        params.put("limit", "20");
        params.put("news", "0");
        Call<ApiResult<List<StoreIntegralType>>> call = apiService.getStoreIntegralProducts(params);
        call.enqueue(new RetrofitCallback<>(listener));
    }

    /**
     * 门店列表
     *
     * @param latitude  纬度
     * @param longitude 经度
     */
    public static void getStoreList(String latitude, String longitude, final ResponseListener<StoreObjType> listener) {
        Map<String, Object> params = new HashMap<>();
        // Requests page 1 with a limit of 1000, so every store comes back at once. Latitude and
        // longitude are Strings sent unchanged; getStoreList1 uses the same service method but
        // pages by 20.
        params.put("latitude", latitude);
        params.put("longitude", longitude);
        params.put("page", 1);
        params.put("limit", 1000);
        Call<ApiResult<StoreObjType>> call = apiService.getStoreList(params);
        call.enqueue(new RetrofitCallback<>(listener));
    }

    /**
     * 门店列表
     *
     * @param latitude  纬度
     * @param longitude 经度
     * @param page      页码
     */
    public static void getStoreList1(int page, String latitude, String longitude, final ResponseListener<StoreObjType> listener) {
        Map<String, Object> params = new HashMap<>();
        // Same fields as getStoreList, but the caller chooses the page and each page holds 20
        // stores.
        params.put("latitude", latitude);
        params.put("longitude", longitude);
        params.put("page", page);
        params.put("limit", 20);
        Call<ApiResult<StoreObjType>> call = apiService.getStoreList(params);
        call.enqueue(new RetrofitCallback<>(listener));
    }



    /**
     * 团队贡献值列表
     *
     * @param page 页码
     */
    public static void getTCommissionList(int page, final ResponseListener<IntegralBalanceRecordType> listener) {
        Map<String, Object> params = new HashMap<>();
        // Page size 200, larger than the 20 used by getCommissionList and getBalanceList, for the
        // same result type.
        params.put("limit", 200);
        params.put("page", page);
        Call<ApiResult<IntegralBalanceRecordType>> call = apiService.getTCommissionList(params);
        call.enqueue(new RetrofitCallback<>(listener));
    }

    /**
     * 任务取消(取消领取的任务，需重新领取任务)
     *
     * @param taskId 任务id
     */
    public static void getTaskCancel(String taskId, final ResponseListener<Object> listener) {
        Map<String, Object> params = new HashMap<>();
        // Sends only task_id; the reply is an untyped Object.
        params.put("task_id", taskId);
        Call<ApiResult<Object>> call = apiService.getTaskCancel(params);
        call.enqueue(new RetrofitCallback<>(listener));
    }

    /**
     * 任务详情
     *
     * @param taskId 任务id
     */
    public static void getTaskDetails(String taskId, final ResponseListener<AdvTaskListType.AdvTaskType> listener) {
        Map<String, Object> params = new HashMap<>();
        // Sends only task_id and parses the reply into the nested AdvTaskType rather than the list
        // wrapper.
        params.put("task_id", taskId);
        Call<ApiResult<AdvTaskListType.AdvTaskType>> call = apiService.getTaskDetails(params);
        call.enqueue(new RetrofitCallback<>(listener));
    }

    /**
     * 任务详情（ex）
     *
     * @param taskId 任务id
     */
    public static void getTaskExchange(String taskId, final ResponseListener<AdvExchangeType> listener) {
        Map<String, Object> params = new HashMap<>();
        // Same single task_id field as getTaskDetails, parsed into AdvExchangeType instead.
        params.put("task_id", taskId);
        Call<ApiResult<AdvExchangeType>> call = apiService.getTaskExchange(params);
        call.enqueue(new RetrofitCallback<>(listener));
    }

    /**
     * 普通任务列表
     *
     */
    public static void getTaskList(int page, final ResponseListener<AdvTaskListType> listener) {
        Map<String, Object> params = new HashMap<>();
        // Page size 200, with the caller choosing the page.
        params.put("limit",200);
        params.put("page",page);
        Call<ApiResult<AdvTaskListType>> call = apiService.getTaskList(params);
        call.enqueue(new RetrofitCallback<>(listener));
    }

    /**
     * 任务提交
     *
     */
    public static void getTaskMake(Map<String, Object> strMap, final ResponseListener<Object> listener) {
        Map<String, Object> params = new HashMap<>();
        // Copies strMap into a fresh map; a null strMap throws NullPointerException before any
        // request is made.
        params.putAll(strMap);
        Call<ApiResult<Object>> call = apiService.getTaskMake(params);
        call.enqueue(new RetrofitCallback<>(listener));
    }

    /**
     * 我的任务列表
     *
     */
    public static void getTaskMe(int type,int page, final ResponseListener<AdvTaskListType> listener) {
        Map<String, Object> params = new HashMap<>();
        // type and page come from the caller, and the page size is fixed at 20.
        params.put("type",type);
        params.put("page",page);
        params.put("limit",20);
        Call<ApiResult<AdvTaskListType>> call = apiService.getTaskMe(params);
        call.enqueue(new RetrofitCallback<>(listener));
    }

    /**
     * 任务核销
     *
     * @param verify_code 核销码
     * @param is_confirm  是否确认核销 是否核销1是2否
     */
    public static void getTaskVerific(String verify_code, int is_confirm, final ResponseListener<AdvTaskListType.AdvTaskType> listener) {
        Map<String, Object> params = new HashMap<>();
        // Same verify_code and is_confirm fields as the order verification calls, but parsed into
        // AdvTaskType.
        params.put("verify_code", verify_code);
        params.put("is_confirm", is_confirm);
        Call<ApiResult<AdvTaskListType.AdvTaskType>> call = apiService.getTaskVerific(params);
        call.enqueue(new RetrofitCallback<>(listener));
    }

    /**
     * 订单转账信息
     *
     * @param type 类型
     * @param id   订单id
     */
    public static void getTransferInfo(String id, int type, final ResponseListener<TransferInfoType> listener) {
        Map<String, Object> params = new HashMap<>();
        // The order id is sent under order_id, not under uni or id as in the other order calls.
        params.put("order_id", id);
        params.put("type", type);
        Call<ApiResult<TransferInfoType>> call = apiService.getTransferInfo(params);
        call.enqueue(new RetrofitCallback<>(listener));
    }

    /**
     * Fetches the current user's information with no arguments. getUserInfo calls a different
     * service method but yields the same UserInfoType.
     */
    public static void getUser(final ResponseListener<UserInfoType> listener) {
        Call<ApiResult<UserInfoType>> call = apiService.getUser();
        call.enqueue(new RetrofitCallback<>(listener));
    }


    /**
     * 获取用户详细信息（包括代理人，分销商信息）
     *
     */
    public static void getUserAllInfo(final ResponseListener<UserInfoType> listener) {
        // Empty map. The reply is parsed into the same UserInfoType as getUser and getUserInfo.
        Map<String, Object> params = new HashMap<>();
        Call<ApiResult<UserInfoType>> call = apiService.getUserAllInfo(params);
        call.enqueue(new RetrofitCallback<>(listener));
    }


    /**
     * 注销登录账号
     *
     */
    public static void getUserCancel(final ResponseListener<Object> listener) {
        // Empty map, with an untyped Object reply.
        Map<String, Object> params = new HashMap<>();
        Call<ApiResult<Object>> call = apiService.getUserCancel(params);
        call.enqueue(new RetrofitCallback<>(listener));
    }

    /**
     * 收藏商品列表
     *
     * @param page 页码
     */
    public static void getUserCollectList(int page, final ResponseListener<CollectListType> listener) {
        Map<String, Object> params = new HashMap<>();
        // Fixed page size of 20, and the reply is a CollectListType.
        params.put("limit", 20);
        params.put("page", page);
        Call<ApiResult<CollectListType>> call = apiService.getUserCollectList(params);
        call.enqueue(new RetrofitCallback<>(listener));
    }

    /**
     * 优惠券列表
     *
     * @param page 页数
     * @param type 1可用2不可用
     */
    public static void getUserCouponsList(int page, int type, final ResponseListener<List<CouponsType>> listener) {
        Map<String, Object> params = new HashMap<>();
        // type goes as a separate service argument while the paging goes into the map;
        // getCouponsList instead puts type into the map.
        params.put("limit", 20);
        params.put("page", page);
        Call<ApiResult<List<CouponsType>>> call = apiService.getUserCouponsList(type, params);
        call.enqueue(new RetrofitCallback<>(listener));
    }

    /**
     * 修改用户信息
     *
     * @param nickname 用户nickname
     * @param phone    用户手机号
     * @param avatar   用户头像
     */
    public static void getUserEdit(String nickname, String phone, String avatar, final ResponseListener<Object> listener) {
        Map<String, Object> params = new HashMap<>();
        // All three Strings are sent unchanged; this method does not drop empty values.
        params.put("avatar", avatar);
        params.put("nickname", nickname);
        params.put("phone", phone);
        Call<ApiResult<Object>> call = apiService.getUserEdit(params);
        call.enqueue(new RetrofitCallback<>(listener));
    }

    /**
     * Same no-argument shape as getUser, through a different service method.
     */
    public static void getUserInfo(final ResponseListener<UserInfoType> listener) {
        Call<ApiResult<UserInfoType>> call = apiService.getUserInfo();
        call.enqueue(new RetrofitCallback<>(listener));
    }

    /**
     * 积分签到
     *
     * @param sign     是否显示签到
     * @param integral 积分（积分区分状态）
     * @param all      总共有多少积分
     */
    public static void getUserInfoSign(int sign, int integral, int all, final ResponseListener<UserInfoSign> listener) {
        Map<String, Object> params = new HashMap<>();
        // All three ints are sent unchanged under the keys sign, integral and all.
        params.put("sign", sign);
        params.put("integral", integral);
        params.put("all", all);
        Call<ApiResult<UserInfoSign>> call = apiService.getUserInfoSign(params);
        call.enqueue(new RetrofitCallback<>(listener));
    }

    /**
     * 使用记录
     *
     * @param page 分页
     */
    public static void getUserIntegralList(int page, final ResponseListener<List<IntegralType>> listener) {
        Map<String, Object> params = new HashMap<>();
        // Fixed page size of 20, and the reply is a list of IntegralType.
        params.put("limit", 20);
        params.put("page", page);
        Call<ApiResult<List<IntegralType>>> call = apiService.getUserIntegralList(params);
        call.enqueue(new RetrofitCallback<>(listener));
    }

    /**
     * 查看用户会员卡
     *
     */
    public static void getUserMemberCard(final ResponseListener<UserMemberCardType> listener) {
        // Empty map, and the reply is a UserMemberCardType.
        Map<String, Object> params = new HashMap<>();
        Call<ApiResult<UserMemberCardType>> call = apiService.getUserMemberCard(params);
        call.enqueue(new RetrofitCallback<>(listener));
    }

    /**
     * 购买会员卡
     *
     * @param mc_id       会员卡id
     * @param member_type 会员卡类型
     * @param money       金额
     * @param from        客户
     * @param pay_type    支付方式
     * @param price       金额
     * @param type        支付类型
     */
    public static void getUserMemberCardCreate(String mc_id, String member_type, String money, String from, String pay_type, String price, String type, final ResponseListener<VipPayCreateType> listener) {
        Map<String, Object> params = new HashMap<>();
        // All seven values are Strings sent unchanged. The three member-card create methods build
        // this same map and differ only in the service method and the result model they parse.
        params.put("mc_id", mc_id);
        params.put("member_type", member_type);
        params.put("money", money);
        params.put("from", from);
        params.put("pay_type", pay_type);
        params.put("price", price);
        params.put("type", type);
        Call<ApiResult<VipPayCreateType>> call = apiService.getUserMemberCardCreate(params);
        call.enqueue(new RetrofitCallback<>(listener));
    }

    /**
     * 购买会员卡
     *
     * @param mc_id       会员卡id
     * @param member_type 会员卡类型
     * @param money       金额
     * @param from        客户
     * @param pay_type    支付方式
     * @param price       金额
     * @param type        支付类型
     */
    public static void getUserMemberCardCreateForAlipay(String mc_id, String member_type, String money, String from, String pay_type, String price, String type, final ResponseListener<PayOrderTypeForAlipay> listener) {
        Map<String, Object> params = new HashMap<>();
        // Identical fields to getUserMemberCardCreate, parsed into PayOrderTypeForAlipay.
        params.put("mc_id", mc_id);
        params.put("member_type", member_type);
        params.put("money", money);
        params.put("from", from);
        params.put("pay_type", pay_type);
        params.put("price", price);
        params.put("type", type);
        Call<ApiResult<PayOrderTypeForAlipay>> call = apiService.getUserMemberCardCreateAlipay(params);
        call.enqueue(new RetrofitCallback<>(listener));
    }

    /**
     * 购买会员卡
     *
     * @param mc_id       会员卡id
     * @param member_type 会员卡类型
     * @param money       金额
     * @param from        客户
     * @param pay_type    支付方式
     * @param price       金额
     * @param type        支付类型
     */
    public static void getUserMemberCardCreateForWeXin(String mc_id, String member_type, String money, String from, String pay_type, String price, String type, final ResponseListener<PayOrderTypeForWXPay> listener) {
        Map<String, Object> params = new HashMap<>();
        // Identical fields again, parsed into PayOrderTypeForWXPay.
        params.put("mc_id", mc_id);
        params.put("member_type", member_type);
        params.put("money", money);
        params.put("from", from);
        params.put("pay_type", pay_type);
        params.put("price", price);
        params.put("type", type);
        Call<ApiResult<PayOrderTypeForWXPay>> call = apiService.getUserMemberCardCreateWeXin(params);
        call.enqueue(new RetrofitCallback<>(listener));
    }

    /**
     * 领取会员卡
     *
     * @param member_card_code  会员卡卡号
     * @param member_card_pwd 会员卡密码
     */
    public static void getUserMemberCardDraw(String member_card_code, String member_card_pwd, final ResponseListener<Object> listener) {
        Map<String, Object> params = new HashMap<>();
        params.put("member_card_code", member_card_code);
        params.put("member_card_pwd", member_card_pwd);
        // from is fixed to the literal routine on every claim, whatever the caller does.
        params.put("from", "routine");
        Call<ApiResult<Object>> call = apiService.getUserMemberCardDraw(params);
        call.enqueue(new RetrofitCallback<>(listener));
    }

    /**
     * 获取用户到期时间
     *
     * @param member_type 会员卡类型
     */
    public static void getUserMemberOverdueTime(String member_type, String vip_day, final ResponseListener<UserMemberCardType.OverdueTime> listener) {
        Map<String, Object> params = new HashMap<>();
        // Both values are Strings sent unchanged, and the reply is the nested OverdueTime type.
        params.put("member_type", member_type);
        params.put("vip_day", vip_day);
        Call<ApiResult<UserMemberCardType.OverdueTime>> call = apiService.getUserMemberOverdueTime(params);
        call.enqueue(new RetrofitCallback<>(listener));
    }

    /**
     * 获取个人中心菜单
     *
     */
    public static void getUserMenuInfo(final ResponseListener<UserMenuType> listener) {
        // Empty map, and the reply is a UserMenuType.
        Map<String, Object> params = new HashMap<>();
        Call<ApiResult<UserMenuType>> call = apiService.getUserMenuInfo(params);
        call.enqueue(new RetrofitCallback<>(listener));
    }

    /**
     * 获取个人中心订单信息
     *
     */
    public static void getUserOrderData(final ResponseListener<UserInfoType.OrderStatusNum> listener) {
        // Empty map, and the reply is the nested OrderStatusNum type.
        Map<String, Object> params = new HashMap<>();
        Call<ApiResult<UserInfoType.OrderStatusNum>> call = apiService.getUserOrderData(params);
        call.enqueue(new RetrofitCallback<>(listener));
    }

    /**
     * 优惠券列表V2
     *
     * @param page 页数
     * @param type 1可用2不可用
     * @param product_id 商品ID
     */
    public static void getV2CouponsList(int page, int type,int product_id, final ResponseListener<CouponsTypeV2> listener) {
        Map<String, Object> params = new HashMap<>();
        // Page size 100 and product_id as an int. The reply is a single CouponsTypeV2 rather than
        // a list.
        params.put("type", type);
        params.put("limit", 100);
        params.put("page", page);
        params.put("product_id", product_id);
        Call<ApiResult<CouponsTypeV2>> call = apiService.couponsV2List(params);
        call.enqueue(new RetrofitCallback<>(listener));
    }

    /**
     * 获取验证码
     *
     */
    public static void getVerifyCode(final ResponseListener<VerifyCodeType> listener) {
        // Empty map, and the reply is a VerifyCodeType.
        Map<String, Object> params = new HashMap<>();
        Call<ApiResult<VerifyCodeType>> call = apiService.getVerifyCode(params);
        call.enqueue(new RetrofitCallback<>(listener));
    }

    /**
     * Sends the code under the key code and delivers a TokenWechatType.
     */
    public static void getWechatUserInfo(String code, final ResponseListener<TokenWechatType> listener) {
        Map<String, Object> params = new HashMap<>();
        params.put("code", code);
        Call<ApiResult<TokenWechatType>> call = apiService.getWechatUserInfo(params);
        call.enqueue(new RetrofitCallback<>(listener));
    }

    /**
     * 提现编辑（单个）
     *
     */
    public static void getWithdrawMoney(final ResponseListener<List<String>> listener) {
        // Empty map, and the reply is a list of strings.
        Map<String, Object> params = new HashMap<>();
        Call<ApiResult<List<String>>> call = apiService.getWithdrawMoney(params);
        call.enqueue(new RetrofitCallback<>(listener));
    }

    /**
     * 账号登陆
     *
     * @param account  account
     * @param password password
     */
    public static void loginByAccount(String account, String password, final ResponseListener<TokenAuthorType> listener) {
        Map<String, Object> params = new HashMap<>();
        // spread is always sent as 0, as it is in loginByPhone and registerAccount.
        params.put("account", account);
        params.put("password", password);
        params.put("spread", 0);
        Call<ApiResult<TokenAuthorType>> call = apiService.getAuthor(params);
        call.enqueue(new RetrofitCallback<>(listener));
    }

    /**
     * 手机号登陆
     *
     * @param captcha 验证码
     * @param phone   手机号
     */
    public static void loginByPhone(String phone, String captcha, final ResponseListener<TokenAuthorType> listener) {
        Map<String, Object> params = new HashMap<>();
        // Sends phone and captcha with spread 0, and the reply is parsed into the same
        // TokenAuthorType as loginByAccount.
        params.put("phone", phone);
        params.put("captcha", captcha);
        params.put("spread", 0);
        Call<ApiResult<TokenAuthorType>> call = apiService.getPhoneAuthor(params);
        call.enqueue(new RetrofitCallback<>(listener));
    }

    /**
     * 微信登录
     *
     * @param phone    NO
     * @param code     no
     * @param userInfo no
     */
    public static void loginByWechat(Object userInfo, String phone, String code, final ResponseListener<TokenAuthorType> listener) {
        Map<String, Object> params = new HashMap<>();
        // userInfo is an Object put in as it is, so its serialised form depends on the converter.
        params.put("userInfo", userInfo);
        params.put("phone", "");
        params.put("code", "");
        Call<ApiResult<TokenAuthorType>> call = apiService.getWechatAuthor(params);
        call.enqueue(new RetrofitCallback<>(listener));
    }

    /**
     * 注册账号
     *
     * @param phone    手机号
     * @param captcha  验证码
     * @param password password
     */
    public static void registerAccount(String phone, String password, String captcha, final ResponseListener<Object> listener) {
        Map<String, Object> params = new HashMap<>();
        // The phone number is sent under the key account, the same key loginByAccount uses.
        params.put("account", phone);
        params.put("password", password);
        params.put("captcha", captcha);
        params.put("spread", 0);
        Call<ApiResult<Object>> call = apiService.registerAccount(params);
        call.enqueue(new RetrofitCallback<>(listener));
    }

    /**
     * @param account  手机号
     * @param password password
     * @param captcha  验证码
     */
    public static void resetAccountPassword(String account, String password, String captcha, final ResponseListener<Object> listener) {
        // All three values are sent unchanged, with no spread field.
        Map<String, Object> params = new HashMap<>();
        params.put("account", account);
        params.put("password", password);
        params.put("captcha", captcha);
        Call<ApiResult<Object>> call = apiService.resetAccountPassword(params);
        call.enqueue(new RetrofitCallback<>(listener));
    }

    /**
     * @param phone   手机号
     * @param captcha 验证码
     */
    public static void resetAccountUpdatePhone(String phone, String captcha, final ResponseListener<Object> listener) {
        Map<String, Object> params = new HashMap<>();
        // Only phone and captcha are sent.
        params.put("phone", phone);
        params.put("captcha", captcha);
        Call<ApiResult<Object>> call = apiService.resetAccountUpdatePhone(params);
        call.enqueue(new RetrofitCallback<>(listener));
    }

    /**
     * 修改购物车数量
     *
     * @param num        数量
     * @param product_id 商品id
     * @param type       no
     * @param unique     规格id
     */
    public static void setCartNum(int product_id, int num, String unique, int type, final ResponseListener<String> listener) {
        Map<String, Object> params = new HashMap<>();
        params.put("product_id", product_id);
        // unique is left out entirely when it is null or empty, because TextUtils.isEmpty treats
        // both alike. With unique "" the map holds only product_id, num and type.
        if (!TextUtils.isEmpty(unique)) {
            params.put("unique", unique);
        }
        params.put("num", num);
        params.put("type", type);
        Call<ApiResult<String>> call = apiService.setCartNum(params);
        call.enqueue(new RetrofitCallback<>(listener));
    }

    /**
     * 领取优惠券
     *
     * @param couponId 优惠券id
     */
    public static void setCouponsReceive(int couponId, final ResponseListener<Object> listener) {
        Map<String, Object> params = new HashMap<>();
        // The coupon id is sent as an int under couponId.
        params.put("couponId", couponId);
        Call<ApiResult<Object>> call = apiService.couponsReceive(params);
        call.enqueue(new RetrofitCallback<>(listener));
    }

    /**
     * 设置默认地址
     *
     * @param id 地址id
     */
    public static void setDefaultAddress(int id, final ResponseListener<Object> listener) {
        Map<String, Object> params = new HashMap<>();
        // The address id is sent under the key id.
        params.put("id", id);
        Call<ApiResult<Object>> call = apiService.setDefaultAddress(params);
        call.enqueue(new RetrofitCallback<>(listener));
    }

    /**
     * Uploads the image at path as a multipart request and delivers a FileUploadType.
     */
    public static void uploadImage(String path, final ResponseListener<FileUploadType> listener) {
        // The path is not checked here. A missing or unreadable file only surfaces when the body
        // is written during the request, not inside this method.
        File f = new File(path);
        // The media type is image/jpeg no matter what the file actually contains.
        RequestBody reqFile = RequestBody.create(MediaType.parse("image/jpeg"), f);
        // The form field is named pics and the file name is the last path segment: a path ending
        // in shots/a.png is sent as a.png.
        MultipartBody.Part body = MultipartBody.Part.createFormData("pics", f.getName(), reqFile);
        // A second plain-text part with the value pics is passed to the service method alongside
        // the file part.
        RequestBody name = RequestBody.create(MediaType.parse("text/plain"), "pics");

        Call<ApiResult<FileUploadType>> call = apiService.uploadImage(body, name
        );
        call.enqueue(new RetrofitCallback<>(listener));
    }
    /**
     * The full add-to-cart request; the short overload at the top forwards here. Every argument
     * becomes a map field, with virtualType sent under virtual_type and isNew under new.
     */
    public static void addCart(int productId, int cartNum, String uniqueId, String virtualType, String combineId, String secKillId
            , String bargainId, int isNew, final ResponseListener<CartType.CartAddType> listener) {
        Map<String, Object> params = new HashMap<>();
        params.put("productId", productId);
        params.put("cartNum", cartNum);
        params.put("uniqueId", uniqueId);
        params.put("combinationId", combineId);
        params.put("secKillId", secKillId);
        params.put("bargainId", bargainId);
        params.put("virtual_type", virtualType);
        params.put("new", isNew);

        Call<ApiResult<CartType.CartAddType>> call = apiService.addCart(params);
        call.enqueue(new RetrofitCallback<>(listener));
    }

    /**
     * 获得全部商品
     *
     * @param cid 一级商品分类
     * @param sid 二级商品分类
     */
    public static void getProducts(int cid, int sid, int page, final ResponseListener<List<GoodItemType>> listener) {
        // cid and sid are ints here, while the page-only overload sends them as empty strings. In
        // both, limit and news are Strings and keyword, priceOrder and salesOrder are empty.
        Map<String, Object> strMap = new HashMap<>();
        strMap.put("cid", cid);
        strMap.put("sid", sid);
        strMap.put("keyword", "");
        strMap.put("priceOrder", "");
        strMap.put("salesOrder", "");
        strMap.put("page", page);
        strMap.put("limit", "20");
        strMap.put("news", "0");
        getProducts(strMap, listener);
    }

    /**
     * 取消退款
     */
    public static void getRefundReason(String revoke, final ResponseListener<Object> listener) {
        // revoke goes as a separate service argument with an empty map, and the call is made
        // through apiService.getRefundCancel.
        Map<String, Object> params = new HashMap<>();
        Call<ApiResult<Object>> call = apiService.getRefundCancel(revoke, params);
        call.enqueue(new RetrofitCallback<>(listener));
    }

    /**
     * 获取购物车列表
     */
    public static void getCartList(final ResponseListener<CartType> listener) {
        Map<String, Object> params = new HashMap<>();
        // Requests page 1 with a limit of 1000000, so the whole cart comes back in one response.
        // status is the same 1 that the paged getCartList sends.
        int status = 1;
        params.put("status", status);
        int limit = 1000000;
        params.put("limit", limit);
        int page = 1;
        params.put("page", page);
        Call<ApiResult<CartType>> call = apiService.cartList(params);
        call.enqueue(new RetrofitCallback<>(listener));
    }

    /**
     * 取消收藏
     *
     * @param id       收藏id
     * @param category 收藏类型
     */
    public static void getCollectDel(List<String> id, String category, final ResponseListener<Object> listener) {
        Map<String, Object> params = new HashMap<>();
        // Sends the caller's list as it is, so an empty list still sends the id key.
        params.put("id", id);
        params.put("category", category);
        Call<ApiResult<Object>> call = apiService.getCollectDel(params);
        call.enqueue(new RetrofitCallback<>(listener));
    }
    /**
     * 提货点商品列表
     *
     * @param store_name  标题名称
     * @param page  页码
     */
    public static void getStoreIntegralProducts(String store_name, int page, final ResponseListener<List<StoreIntegralType>> listener) {
        Map<String, Object> params = new HashMap<>();
        // cid and sid are fixed at 0 and store_name carries the caller's text. All other fields
        // match the category overload of getStoreIntegralProducts.
        params.put("cid", 0);
        params.put("sid", 0);
        params.put("store_name", store_name);
        params.put("priceOrder", "");
        params.put("salesOrder", "");
        params.put("page", page);
        params.put("limit", "20");
        params.put("news", "0");
        Call<ApiResult<List<StoreIntegralType>>> call = apiService.getStoreIntegralProducts(params);
        call.enqueue(new RetrofitCallback<>(listener));
    }

    /**
     * 获得全部商品
     *
     * @param page 页码
     */
    public static void getProducts(int page, final ResponseListener<List<GoodItemType>> listener) {
        Map<String, Object> strMap = new HashMap<>();
        // cid and sid are sent as empty strings rather than the ints the category overload uses.
        // All other fields match that overload, and the private getProducts sends the request.
        strMap.put("cid", "");
        strMap.put("sid", "");
        strMap.put("keyword", "");
        strMap.put("priceOrder", "");
        strMap.put("salesOrder", "");
        strMap.put("page", page);
        strMap.put("limit", "20");
        strMap.put("news", "0");
        getProducts(strMap, listener);
    }
}
