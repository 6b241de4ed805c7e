/*
 * Declares the app's HTTP endpoints as Retrofit methods, each returning an RxJava Flowable of the
 * response type named in its signature. Api builds the single implementation against the chosen
 * base URL, and DataInterceptor adds the shared headers and checks each reply for a 401 code.
 * Paths that start with a slash resolve from the host root and drop any path in the base URL. The
 * payment and order-query paths have no leading slash, so they are appended to the base URL's path
 * instead. Retrofit leaves out any @Query whose value is null, so optional keys such as couponId
 * or keyword can be passed as null.
 */
package com.dalritec.jkb.main.net;

import com.dalritec.jkb.main.model.AdConfigResult;
import com.dalritec.jkb.main.model.AddressListResults;
import com.dalritec.jkb.main.model.AddressResults;
import com.dalritec.jkb.main.model.AliPrePayOrderResults;
import com.dalritec.jkb.main.model.BannerListResults;
import com.dalritec.jkb.main.model.BaseResults;
import com.dalritec.jkb.main.model.CallbackResults;
import com.dalritec.jkb.main.model.CategoryDetailResults;
import com.dalritec.jkb.main.model.CategoryListResults;
import com.dalritec.jkb.main.model.CheckUserPasswordResults;
import com.dalritec.jkb.main.model.CheckVersionResults;
import com.dalritec.jkb.main.model.ClassListResults;
import com.dalritec.jkb.main.model.CoinDetailResults;
import com.dalritec.jkb.main.model.ConfigResults;
import com.dalritec.jkb.main.model.CouponListResults;
import com.dalritec.jkb.main.model.CourseListResults;
import com.dalritec.jkb.main.model.CourseResults;
import com.dalritec.jkb.main.model.CreateOrderResults;
import com.dalritec.jkb.main.model.EvaluateResults;
import com.dalritec.jkb.main.model.ExpressCompanyResults;
import com.dalritec.jkb.main.model.FeedbackDetailResults;
import com.dalritec.jkb.main.model.FeedbackListResults;
import com.dalritec.jkb.main.model.GoodsDetailResults;
import com.dalritec.jkb.main.model.HfAliPayOrderResults;
import com.dalritec.jkb.main.model.LocationResults;
import com.dalritec.jkb.main.model.LogisticsResults;
import com.dalritec.jkb.main.model.OrderDetailResults;
import com.dalritec.jkb.main.model.OrderListResults;
import com.dalritec.jkb.main.model.PreOrderDetailResults;
import com.dalritec.jkb.main.model.PreOrderResults;
import com.dalritec.jkb.main.model.QueryOrderResults;
import com.dalritec.jkb.main.model.RefundDetailResults;
import com.dalritec.jkb.main.model.ResourceListResults;
import com.dalritec.jkb.main.model.SmsLoginModel;
import com.dalritec.jkb.main.model.TabListResult;
import com.dalritec.jkb.main.model.TaskResults;
import com.dalritec.jkb.main.model.UpLoadResults;
import com.dalritec.jkb.main.model.UserInfoResults;
import com.dalritec.jkb.main.model.WxPrePayOrderResults;

import io.reactivex.Flowable;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ApiService {
    //退出登录
    @GET("/app/logout")
    Flowable<BaseResults> logout();

    //注销账号
    @GET("/app/cancelAccount")
    @Headers("Content-Type:application/json;charset=utf-8")
    Flowable<BaseResults> closeAccount();

    //验证码
    @GET("/app/mobile/code")
    Flowable<BaseResults> sendCode(@Query("mobile") String mobile,@Query("type") String type,@Query("time") String time,@Query("captcha") String captcha,@Query("randomStr") String randomStr);

    //默认配置
    @GET("/app/param/defaultSetting")
    Flowable<ConfigResults> getConfig();

    //登录
    @FormUrlEncoded
    @POST("/app/mobile/loginByPassword")
    Flowable<BaseResults> login(@Header("platform") String platform,@Query("username") String username,@Field("password") String password);

    //验证码登录
    @POST("/app/mobile/registerLogin")
    Flowable<SmsLoginModel> loginSms(@Query("mobile") String mobile,@Query("time") String time,@Query("code") String code);

    //密码修改
    @FormUrlEncoded
    @POST("/app/mobile/retrievePassword")
    Flowable<BaseResults> alterPasswordSms(@Query("mobile") String mobile,@Query("time") String time,@Query("code") String code,@Field("password") String password);

    //手机更换
    @Headers("Content-Type:application/json;charset=utf-8")
    @POST("/app/changePhone")
    Flowable<BaseResults> bindPhone(@Query("mobile") String mobile,@Query("time") String time,@Query("code") String code);

    //获取用户信息
    @GET("/app/mobile/getUserInfo")
    Flowable<UserInfoResults> getUserInfo();

    //实名认证
    @Headers("Content-Type:application/json;charset=utf-8")
    @POST("/app/realNameText")
    Flowable<BaseResults> certification(@Body RequestBody requestBody);

    //修改昵称
    @POST("/app/alter/userInfo")
    Flowable<BaseResults> alterUserNickname(@Query("nickname") String nickname,@Query("type") String type);

    //修改性别
    @POST("/app/alter/userInfo")
    Flowable<BaseResults> alterUserSex(@Query("sex") int sex);

    //修改地区
    @POST("/app/alter/userInfo")
    Flowable<BaseResults> alterRegion(@Query("regionInfo") String regionInfo);

    //设置新密码
    @FormUrlEncoded
    @POST("/app/alter/userInfo")
    Flowable<BaseResults> setPassword(@Header("token") String token,@Field("password") String password);

    //用户头像修改
    @Multipart
    @POST("/app/uploadPhoto")
    Flowable<BaseResults> uploadHead(@Part MultipartBody.Part head);

    //文件上传
    @Multipart
    @POST("/oss/upload")
    Flowable<UpLoadResults> uploadFile(@Part MultipartBody.Part head);

    // 检查用户是否设置过登录密码
    @GET("/app/mobile/checkUserPasswordStatus")
    Flowable<CheckUserPasswordResults> checkUserPasswordStatus(@Query("mobile") String mobile);

    //地区树
    @GET("/addressDictionary/manager/tree/{id}")
    Flowable<LocationResults> getLocation(@Path("id") long id);

    //菜单列表
    @GET("/app/menu/list")
    Flowable<CategoryListResults> categoryList(@Query("menuPid") String menuPid);

    /**
     * Same path as categoryList but without menuPid, and the reply is parsed as TabListResult.
     * Paths are shared elsewhere too: /app/alter/userInfo backs four methods (nickname with type,
     * sex, regionInfo, form-encoded password), and /app/res/list backs three.
     */
    @GET("/app/menu/list")
    Flowable<TabListResult> getTabConfig();
    //资源分类
    @GET("/app/res/classify/list")
    Flowable<CourseListResults> courseList(@Query("classifyPid") String classifyPid);

    //广告配置
    @GET("/app/ad/platform/init")
    Flowable<AdConfigResult> getAdConfig(@Query("type")String adType);

    //轮播图
    @GET("/app/banner/list")
    Flowable<BannerListResults> getBannerList();

    /**
     * 课程列表
     */
    @GET("/app/res/homeType1")
    Flowable<ResourceListResults> resourceList();
    /**
     * 课程列表2
     */
    @GET("/app/res/homeType2")
    Flowable<ResourceListResults> resourceList2();

    /**
     * 课程列表
     */
    @GET("/app/res/list")
    Flowable<ClassListResults> getClassGoodsList(@Query("keyword") String keyword,@Query("classifyId") String classifyId,@Query("sortType")String sortType,@Query("sortProp")String sortProp,@Query("size") int size,@Query("current") int current);

    //订单详情
    @GET("/app/order/getDetail")
    Flowable<OrderDetailResults> getOrderDetail(@Query("orderId") String orderId);

    //订单列表
    @GET("/app/order/list")
    Flowable<OrderListResults> getOrderList(@Query("orderStatus") String orderStatus);

    //积分明细
    @GET("/app/record/coin/getUserCoinInfo")
    Flowable<CoinDetailResults> coinDetail();

    //订单创建
    @POST("/app/order/createOrder")
    Flowable<CreateOrderResults> createOrder(@Body RequestBody body);

    //商品详情
    @GET("/app/product/getDetail")
    Flowable<GoodsDetailResults> getGoodsDetail(@Query("productId") String productId);

    //商品评论列表
    @GET("/app/appraise/list")
    Flowable<EvaluateResults> getEvaluateList(@Query("productId") String productId,@Query("type") String type);

    //任务获取
    @GET("/app/task/universal/everydayAlreadyReceive")
    Flowable<TaskResults> getTask(@Query("locationId") String locationId);

    //优惠券列表
    @GET("/app/coupon/getCouponList")
    Flowable<CouponListResults> getCouponList(@Query("productId") String productId,@Query("type") String type);

    //领取优惠券
    @POST("/app/coupon/receiveCoupon")
    Flowable<BaseResults> receiveCoupon(@Query("couponId") String couponId);

    //物流信息
    @GET("/order/manager/getLogisticsInfo")
    Flowable<LogisticsResults> getLogisticsInfo(@Query("orderId") String orderId);

    //资源搜索
    @GET("/app/res/list")
    Flowable<CourseResults> SearchContent(@Query("keyword") String keyword,@Query("limit") int size,@Query("current") int page);

    //资源搜索
    @GET("/app/res/list")
    Flowable<CourseResults> courseListContent(@Query("keyword") String keyword,@Query("classifyId") String classifyId,@Query("limit") int size,@Query("current") int page);

    //地址更新
    @POST("/app/address/update")
    Flowable<BaseResults> updateAddress(@Body RequestBody body);

    //新增地址
    @POST("/app/address/save")
    Flowable<BaseResults> saveAddress(@Body RequestBody body);

    //地址删除
    @POST("/app/address/delete")
    Flowable<BaseResults> deleteAddress(@Body RequestBody body);

    //地址详情
    @GET("/app/address/getAddressInfo")
    Flowable<AddressResults> getAddressInfo(@Query("addressId") String addressId);

    //地址列表
    @GET("/app/address/myAddressList")
    Flowable<AddressListResults> getAddressList(@Query("current") String current,@Query("limit") String limit);

    //微信预支付订单
    @Headers("Content-Type:application/json;charset=utf-8")
    @POST("pay/wxPay")
    Flowable<WxPrePayOrderResults> getPrePayorder(@Header("token") String token,@Body RequestBody body);

    //支付宝预支付订单
    @Headers("Content-Type:application/json;charset=utf-8")
    @POST("alipay/appPay")
    Flowable<AliPrePayOrderResults> getAliPrePayorder(@Header("token") String token,@Body RequestBody body);

    //汇付支付订单
    @Headers("Content-Type:application/json;charset=utf-8")
    @POST("huifupay/pay")
    Flowable<HfAliPayOrderResults> getHfAliPayOrder(@Header("token") String token,@Body RequestBody body);

    //请求支付单状态
    @GET("good/order/getOrderInfo/{orderId}")
    Flowable<QueryOrderResults> queryOrder(@Header("token") String token, @Path("orderId") String orderId);

    //版本检查
    @POST("/apk/version/checkVersion")
    Flowable<CheckVersionResults> checkVersion(@Body RequestBody body);

    //广告回调
    @Headers("Content-Type:application/json;charset=utf-8")
    @POST("/app/record/ad/save")
    Flowable<CallbackResults> adComplete(@Body RequestBody body);

    //错误日志上报
    @POST("/record/error/save")
    Flowable<BaseResults> sendFailLog(@Body RequestBody body);

    //反馈列表
    @GET("/app/advice/list")
    Flowable<FeedbackListResults> feedbackList(@Query("limit") int limit, @Query("current") int current);

    //反馈
    @Headers("Content-Type:application/json;charset=utf-8")
    @POST("/app/advice/save")
    Flowable<BaseResults> feedback(@Body RequestBody body);

    //评价提交
    @POST("/app/appraise/save")
    Flowable<BaseResults> setEvaluate(@Body RequestBody body);

    //反馈详情
    @GET("/app/advice/getAdviceDetail")
    Flowable<FeedbackDetailResults> feedbackDetail(@Query("adviceId") int adviceId);

    //申请退款
    @POST("/app/orderRefund/apply")
    Flowable<BaseResults> applyRefundOrder(@Body RequestBody body);

    //退款详情
    @GET("/app/orderRefund/getRefundDetail")
    Flowable<RefundDetailResults> getRefundDetail(@Query("orderId") String orderId);

    //订单退货停止退货
    @POST("/app/orderRefund/cancel")
    Flowable<BaseResults> cancelRefundOrder(@Body RequestBody body);

    //提交物流信息
    @POST("/app/orderRefund/submitLogistics")
    Flowable<BaseResults> submitLogistics(@Body RequestBody body);

    //快递公司列表
    @GET("/app/orderRefund/getExpressList")
    Flowable<ExpressCompanyResults> getExpressList();

    //确认收货
    @POST("/app/order/confirmReceipt")
    Flowable<BaseResults> confirmReceipt(@Body RequestBody body);
    //取消订单
    @POST("/app/order/cancelOrder")
    Flowable<BaseResults> cancelOrder(@Body RequestBody body);
    //资源详情
    @GET("/app/res/getResDetail")
    Flowable<CategoryDetailResults> categoryDetail(@Query("resId") String resId);

    //确认订单
    @POST("/app/order/preOrder")
    Flowable<PreOrderResults> submitOrder(@Body RequestBody body);

    //计算价格
    @POST("/app/order/computed/price")
    Flowable<PreOrderDetailResults> computedPrice(@Query("preOrderNo") String preOrderNo, @Query("couponId") String couponId, @Query("addressId") String addressId);

    //确认订单详情加载
    @GET("/app/order/loadPre")
    Flowable<PreOrderDetailResults> loadPreOrder(@Query("preOrderNo") String preOrderNo);
}
