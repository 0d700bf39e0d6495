/*
 * Defines the Retrofit interface through which the app reaches its backend, with one abstract
 * method per POST endpoint; Retrofit builds the implementation at runtime from the annotations.
 * Requests take one of two shapes: form-encoded fields from a @FieldMap, or a @Body object
 * serialized by the converter on the Retrofit instance (a map, a Gson JsonObject, or
 * UploadCarPic). Returning Observable requires an RxJava 2 call adapter on that Retrofit instance.
 * With that adapter the Observable is cold, so no request leaves until a subscriber attaches, and
 * each new subscription issues its own HTTP call. Callers build the parameter map, subscribe, and
 * then read the BaseResult envelope.
 */
package app.net;

import com.sybetor.union.bean.ActivityPageBean;
import com.sybetor.union.bean.AddBankBean;
import com.sybetor.union.bean.AlbumBean;
import com.sybetor.union.bean.AlipayResult;
import com.sybetor.union.bean.AuthInfoBean;
import com.sybetor.union.bean.BackBranchBean;
import com.sybetor.union.bean.BankCardBean;
import com.sybetor.union.bean.BranchesAllOverlay;
import com.sybetor.union.bean.CarOverlayDetail;
import com.sybetor.union.bean.CarOwnerAuthInfoBean;
import com.sybetor.union.bean.CardAuthenbean;
import com.sybetor.union.bean.CardBackBean;
import com.sybetor.union.bean.CardFaceBean;
import com.sybetor.union.bean.CityBean;
import com.sybetor.union.bean.ConfigInfo;
import com.sybetor.union.bean.CouponsAmount;
import com.sybetor.union.bean.CurrentTrip;
import com.sybetor.union.bean.DeductionWarningBean;
import com.sybetor.union.bean.DriverInfobean;
import com.sybetor.union.bean.FinanceBean;
import com.sybetor.union.bean.FreeAreaBean;
import com.sybetor.union.bean.GetTokenBean;
import com.sybetor.union.bean.HomeOrderBean;
import com.sybetor.union.bean.IncomeBean;
import com.sybetor.union.bean.InsuranceBean;
import com.sybetor.union.bean.InsurancePoliciesBean;
import com.sybetor.union.bean.LongBranchBean;
import com.sybetor.union.bean.MainCounpons;
import com.sybetor.union.bean.NearBranch;
import com.sybetor.union.bean.OrderBean;
import com.sybetor.union.bean.OrderDetailBean;
import com.sybetor.union.bean.OrderPayResultBean;
import com.sybetor.union.bean.OrderReserveOwnerDetail;
import com.sybetor.union.bean.OrderWarningBean;
import com.sybetor.union.bean.OwnerOrderDetailBean;
import com.sybetor.union.bean.PayResultBean;
import com.sybetor.union.bean.ProvinceBean;
import com.sybetor.union.bean.RechangeMountBean;
import com.sybetor.union.bean.RechargeResultBean;
import com.sybetor.union.bean.ReletinfoDay;
import com.sybetor.union.bean.RenterInfoBean;
import com.sybetor.union.bean.ReservationPayBean;
import com.sybetor.union.bean.ReturnArea;
import com.sybetor.union.bean.EvnoTorBean;
import com.sybetor.union.bean.TBoxBean;
import com.sybetor.union.bean.UploadCarPic;
import com.sybetor.union.bean.UserBlackListBean;
import com.sybetor.union.bean.UserTypeBean;
import com.sybetor.union.bean.VehicleBackBean;
import com.sybetor.union.bean.VehicleFaceBean;
import com.sybetor.union.bean.WithDrawBean;
import com.sybetor.union.bean.WorkBenchBean;
import com.sybetor.union.bean.WxPayResult;
import com.sybetor.union.bean.carmanage.CarBrandFirstBean;
import com.sybetor.union.bean.carmanage.CarBrandSecondBean;
import com.sybetor.union.bean.carmanage.CarConfigBean;
import com.sybetor.union.bean.carmanage.SaveAuthInfoBean;
import com.sybetor.union.bean.carmanage.CarDataIntegralityStatusBean;
import com.sybetor.union.bean.carmanage.CarDisplacementBean;
import com.sybetor.union.bean.carmanage.CarInfoBean;
import com.sybetor.union.bean.carmanage.CarLocationBean;
import com.sybetor.union.bean.carmanage.CarPicsBean;
import com.sybetor.union.bean.carmanage.CarRentRangeBean;
import com.sybetor.union.bean.carmanage.CarSeriesBean;
import com.sybetor.union.bean.carmanage.CarSpecBean;
import com.sybetor.union.bean.carmanage.CarYearBean;
import com.sybetor.union.bean.carmanage.DrivingLicenseInfoBean;
import com.sybetor.union.bean.carmanage.LiteralDataBean;
import com.sybetor.union.bean.carmanage.MoreCarItemBean;
import com.sybetor.union.bean.jalmerel.ApplyDelayBean;
import com.sybetor.union.bean.jalmerel.CreateOrderReturnBean;
import com.sybetor.union.bean.jalmerel.LegalDetailBean;
import com.sybetor.union.bean.jalmerel.JalmeRelBean;
import com.sybetor.union.bean.jalmerel.JalmeRelDetailBean;
import com.sybetor.union.bean.jalmerel.JalmeRelOrderDetailBean;
import com.sybetor.union.bean.jalmerel.ReturnCarBean;
import com.sybetor.union.bean.jalmerel.StartTaskResultBean;
import com.sybetor.union.bean.jalmerel.UpPicResultBean;
import com.sybetor.union.bean.selrarex.BuyTboxBean;
import com.sybetor.union.bean.selrarex.DriverBackInfoBean;
import com.sybetor.union.bean.selrarex.SelraRexBean;
import com.sybetor.union.bean.selrarex.SelraRexDetailBean;
import com.sybetor.union.bean.selrarex.ReservationConfirmDetailBean;
import com.sybetor.union.bean.selrarex.ReservationDetailBean;
import com.sybetor.union.bean.selrarex.ReservationOrderBean;
import com.sybetor.union.bean.selrarex.TransRecordBean;
import com.sybetor.union.bean.selrarex.VerNumbean;
import com.sybetor.union.common.bean.BaseResult;
import com.sybetor.union.common.bean.IllegalDepositBean;
import com.sybetor.union.common.bean.RefundListBean;
import com.sybetor.union.common.bean.ReservationOrderDetailBean;
import com.sybetor.union.greendao.UserInfo;
import com.google.gson.JsonObject;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * Retrofit builds every endpoint from the annotations on its method. A path starting with "/" is
 * resolved against the host root, so any path segment in the base URL is dropped. A path without
 * the slash is appended to the base URL's path. Keep the slash or its absence exactly as it is on
 * each method, because changing it changes the final URL. Methods carrying "url_name" send that
 * value as an extra request header. Every call returns an Observable that wraps a BaseResult.
 */
public interface ApiService {

    /**
     * 获取短信
     */
    @FormUrlEncoded
    @POST("user/sendsms")
    Observable<BaseResult<VerNumbean>> sendSms(@FieldMap HashMap<String, String> map);

    /**
     * 登录
     */
    @FormUrlEncoded
    @POST("/user/login")
    Observable<BaseResult<UserInfo>> login(@FieldMap HashMap<String, String> map);

    /**
     * 根据类型获取该用户
     */
    @FormUrlEncoded
    @POST("/user/usertype")
    Observable<BaseResult<List<UserTypeBean>>> getUserTypes(@FieldMap HashMap<String, String> map);

    /**
     * Starts a run of form-encoded calls under the PersonAthentication root path, none with the
     * url_name header. This one returns a raw BaseResult, so callers get the envelope with no
     * typed payload. Retrofit form-encodes every key and value. A null map, a null key or a null
     * value makes the call fail with an IllegalArgumentException, and no request is sent.
     */
    @FormUrlEncoded
    @POST("/PersonAthentication/ValidateDrivingCard")
    Observable<BaseResult> validateDrivingCard(@FieldMap HashMap<String, String> map);

    /**
     * Unlike the raw calls around it, this one declares its payload type, so the response data is
     * deserialized into GetTokenBean. How the returned fields are used later is decided by the
     * caller, not here.
     */
    @FormUrlEncoded
    @POST("/PersonAthentication/GetToken")
    Observable<BaseResult<GetTokenBean>> getPersonAuthToken(@FieldMap HashMap<String, String> map);

    /**
     * Sends the fields for the reverse side of an ID card and reads the recognition result as
     * CardBackBean. The path is resolved at the host root, so a path segment in the base URL does
     * not change where this call goes.
     */
    @FormUrlEncoded
    @POST("/PersonAthentication/GetIdCardBackFaceRecognitionInfo")
    Observable<BaseResult<CardBackBean>> getIdCardBackInfo(@FieldMap HashMap<String, String> map);

    /**
     * Returns a raw BaseResult, so any status the server reports has to be read from the envelope
     * itself, because there is no bean for it. This differs from getPersonalAuthInfo, which reads
     * a typed AuthInfoBean from a JSON body call.
     */
    @FormUrlEncoded
    @POST("/PersonAthentication/GetServerAthenticationStatus")
    Observable<BaseResult> getServerAuthStatus(@FieldMap HashMap<String, String> map);

    /**
     * Counterpart of getIdCardBackInfo for the front side of the card. It posts to
     * GetIdCardFaceRecognitionInfo and reads CardFaceBean. Swapping the two methods would
     * deserialize a response into the wrong bean.
     */
    @FormUrlEncoded
    @POST("/PersonAthentication/GetIdCardFaceRecognitionInfo")
    Observable<BaseResult<CardFaceBean>> getIdCardFaceInfo(@FieldMap HashMap<String, String> map);

    /**
     * Form-encoded and untyped like getServerAuthStatus, so the caller sees the envelope only. Any
     * materials data the server returns is not mapped to a field by this declaration.
     */
    @FormUrlEncoded
    @POST("/PersonAthentication/GetServerMaterials")
    Observable<BaseResult> getServerMaterials(@FieldMap HashMap<String, String> map);

    /**
     * Reads the payload into CardAuthenbean, a bean separate from CardFaceBean and CardBackBean,
     * even though all three endpoints sit under the same PersonAthentication root.
     */
    @FormUrlEncoded
    @POST("/PersonAthentication/GetAuthenticationImage")
    Observable<BaseResult<CardAuthenbean>> getAuthenticationImage(@FieldMap HashMap<String, String> map);

    /**
     * 扫描驾驶证人面部照片
     */
    @Headers({"url_name:b2papi"})
    @POST("/api/drivinglicenseface/recognitioninfo")
    Observable<BaseResult<VehicleFaceBean>> recognizeDrivingLicenseFace(@Body HashMap map);

    /**
     * 扫描驾驶证副本面部照片
     */
    @Headers({"url_name:b2papi"})
    @POST("/api/drivinglicenseback/recognitioninfo")
    Observable<BaseResult<VehicleBackBean>> getDrivingLicenseBackInfo(@Body HashMap map);

    /**
     * 设置个人认证信息
     */
    @Headers({"url_name:b2papi"})
    @POST("/api/personalowner/applyingauth")
    Observable<BaseResult> applyPersonalAuth(@Body HashMap<String, String> map);

    /**
     * 设置公司认证信息
     */
    @Headers({"url_name:b2papi"})
    @POST("/api/corpowner/applyingauth")
    Observable<BaseResult> applyCorpAuth(@Body HashMap<String, String> map);

    /**
     * 获取个人认证状态
     */
    @Headers({"url_name:b2papi"})
    @POST("api/personalowner/authinfo")
    Observable<BaseResult<AuthInfoBean>> getPersonalAuthInfo(@Body HashMap<String, String> map);

    /**
     * 获取公司认证状态
     */
    @Headers({"url_name:b2papi"})
    @POST("api/carowner/authinfo")
    Observable<BaseResult<CarOwnerAuthInfoBean>> getCarOwnerAuthInfo(@Body HashMap<String, String> map);

    /**
     * 获取城市列表
     *
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("branch/citylist")
    Observable<BaseResult<List<CityBean>>> getCityList(@FieldMap HashMap<String, String> map);

    /**
     * 获取门店列表
     *
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("branch/branchlist")
    Observable<BaseResult<BranchesAllOverlay>> getBranchList(@FieldMap HashMap<String, String> map);

    /**
     * 获取门店车辆列表
     *
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("branch/branchcarlist")
    Observable<BaseResult<List<CarOverlayDetail>>> getBranchCarList(@FieldMap HashMap<String, String> map);

    /**
     * The path has no leading slash, so Retrofit appends "order/orderwarning" to the base URL's
     * own path instead of replacing it. Moving this call to "/order/orderwarning" would drop any
     * base path segment and could reach a different resource.
     */
    @FormUrlEncoded
    @POST("order/orderwarning")
    Observable<BaseResult<OrderWarningBean>> getOrderWarning(@FieldMap HashMap<String, String> map);

    /**
     * 获取门店区域
     *
     * @param map
     * @return
     */
    @POST("/branch/brancharea")
    Observable<BaseResult<FreeAreaBean.DataBean>> getBranchArea(@Body HashMap<String, String> map);

    /**
     * 获取长租长租门店列表
     *
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("branch/longbranchlist")
    Observable<BaseResult<List<LongBranchBean>>> getLongBranchList(@FieldMap HashMap<String, String> map);

    /**
     * 获取下乡范围
     *
     * @param map
     * @return
     */
    @POST("/branch/freearea")
    Observable<BaseResult<FreeAreaBean.DataBean>> getFreeArea(@Body HashMap<String, String> map);

    /**
     * 获取最近门店
     *
     * @param map
     * @return
     */
    @POST("/branch/nearestbranch")
    Observable<BaseResult<NearBranch>> getNearestBranch(@Body HashMap<String, String> map);


    /**
     * 获取一级品牌列表
     */
    @Headers({"url_name:b2papi"})
    @POST("/api/carbrand/first")
    Observable<BaseResult<List<CarBrandFirstBean>>> getCarBrandFirst(@Body HashMap<String, String> map);

    /**
     * 获取二级品牌列表
     */
    @Headers({"url_name:b2papi"})
    @POST("/api/carbrand/second")
    Observable<BaseResult<List<CarBrandSecondBean>>> getCarBrandSecond(@Body HashMap<String, String> map);

    /**
     * 获取车系列表
     */
    @Headers({"url_name:b2papi"})
    @POST("/api/carseries/list")
    Observable<BaseResult<List<CarSeriesBean>>> getCarSeriesList(@Body HashMap<String, String> map);

    /**
     * 获取车型具体信息
     */
    @Headers({"url_name:b2papi"})
    @POST("/api/caryear/list")
    Observable<BaseResult<List<CarYearBean>>> getCarYearList(@Body HashMap<String, String> map);


    /**
     * 获取车型具体配置
     */
    @Headers({"url_name:b2papi"})
    @POST("/api/carspec/list")
    Observable<BaseResult<List<CarSpecBean>>> getCarSpecList(@Body HashMap<String, String> map);


    /**
     * 获取车型具体排量
     */
    @Headers({"url_name:b2papi"})
    @POST("/api/caroutput/list")
    Observable<BaseResult<List<CarDisplacementBean>>> getCarOutputList(@Body HashMap<String, String> map);


    /**
     * 上传车辆基本信息
     */
    @Headers({"url_name:b2papi"})
    @POST("/api/car/addbasicauth")
    Observable<BaseResult<String>> addBasicAuth(@Body HashMap<String, String> map);


    /**
     * 上传车辆具体信息
     */
    @Headers({"url_name:b2papi"})
    @POST("/api/car/savedauthinfo")
    Observable<BaseResult<SaveAuthInfoBean>> saveAuthInfo(@Body HashMap<String, String> map);


    /**
     * 更新车辆文字信息（申请页）
     */
    @Headers({"url_name:b2papi"})
    @POST("/api/car/updateliteralinfo")
    Observable<BaseResult<String>> updateLiteralInfo(@Body HashMap<String, String> map);


    /**
     * 申请，上传图片
     */
    @Headers({"url_name:imgapi"})
    @POST("album/uporderalbums")
    Observable<BaseResult<AlbumBean>> uploadOrderAlbums(@Body UploadCarPic uploadCarPic);


    /**
     * 车辆是否可以开启长租，门店信息等
     */
    @Headers({"url_name:b2papi"})
    @POST("/api/car/literaldata")
    Observable<BaseResult<LiteralDataBean>> getLiteralData(@Body HashMap<String, String> map);

    /**
     * 获取车辆行驶证信息
     */
    @Headers({"url_name:b2papi"})
    @POST("/api/car/drivinglicenseinfo")
    Observable<BaseResult<DrivingLicenseInfoBean>> getDrivingLicenseInfo(@Body HashMap<String, String> map);


    /**
     * 获取车辆照片
     */
    @Headers({"url_name:b2papi"})
    @POST("/api/car/images")
    Observable<BaseResult<CarPicsBean>> getCarImages(@Body HashMap<String, String> map);

    /**
     * 更新车辆照片
     */
    @Headers({"url_name:b2papi"})
    @POST("/api/car/updatecarimage")
    Observable<BaseResult<String>> updateCarImage(@Body HashMap<String, String> map);


    /**
     * 更新行驶证
     */
    @Headers({"url_name:b2papi"})
    @POST("/api/car/updatedrivinglicense")
    Observable<BaseResult<String>> updateDrivingLicense(@Body HashMap<String, String> map);


    /**
     * 获取车辆审核状态相关信息
     */
    @Headers({"url_name:b2papi"})
    @POST("/api/owner/cars/platenumberinfos")
    Observable<BaseResult<List<MoreCarItemBean>>> getPlateNumberInfos(@Body HashMap<String, String> map);


    /**
     * 删除车辆
     */
    @Headers({"url_name:b2papi"})
    @POST("/api/owner/car/delete")
    Observable<BaseResult<String>> deleteOwnerCar(@Body HashMap<String, String> map);

    /**
     * 获取车辆绑定保险单号
     */
    @Headers({"url_name:b2papi"})
    @POST("/api/car/insurancepolicies")
    Observable<BaseResult<List<InsurancePoliciesBean>>> getInsurancePolicies(@Body HashMap<String, String> map);

    /**
     * 完成车辆绑定的保险
     */
    @Headers({"url_name:b2papi"})
    @POST("/api/car/insurancepolicy/completed")
    Observable<BaseResult<String>> completeInsurancePolicy(@Body HashMap<String, String> map);

    /**
     * 更新车辆保险单
     */
    @Headers({"url_name:b2papi"})
    @POST("/api/car/updateinsurancepolicy")
    Observable<BaseResult<String>> updateInsurancePolicy(@Body HashMap<String, String> map);

    /**
     * 获取车辆保险信息
     */
    @Headers({"url_name:b2papi"})
    @POST("/api/car/insuranceinfos")
    Observable<BaseResult<ArrayList<InsuranceBean>>> getInsuranceInfos(@Body HashMap<String, String> map);

    /**
     * 获取车辆上传状态信息
     */
    @Headers({"url_name:b2papi"})
    @POST("/api/car/integralitystatus")
    Observable<BaseResult<CarDataIntegralityStatusBean>> getDataIntegralityStatus(@Body HashMap<String, String> map);


    /**
     * 更改车辆出租Role
     */
    @Headers({"url_name:b2papi"})
    @POST("/api/owner/car/settransactionrole")
    Observable<BaseResult<String>> setCarTransactionRole(@Body HashMap<String, String> map);


    /**
     * 更改多个车辆出租Role
     */
    @Headers({"url_name:b2papi"})
    @POST("/api/owner/cars/settransactionrole")
    Observable<BaseResult<String>> setCarsTransactionRole(@Body HashMap<String, String> map);


    /**
     * 提交车辆出租Role审核
     */
    @Headers({"url_name:b2papi"})
    @POST("/api/owner/cars/settransactionrole/enteraudit")
    Observable<BaseResult<String>> submitTransactionRoleAudit(@Body HashMap<String, String> map);


    /**
     * 获取车辆状态列表
     */
    @Headers({"url_name:b2papi"})
    @POST("/api/owner/cars/locationinfo")
    Observable<BaseResult<List<CarLocationBean>>> getCarLocationInfo(@Body HashMap<String, String> map);


    /**
     * 获取车辆租赁相关信息
     */
    @Headers({"url_name:b2papi"})
    @POST("/api/owner/carinfos")
    Observable<BaseResult<CarInfoBean>> getOwnerCarInfos(@Body HashMap<String, String> map);


    /**
     * 修改车辆出租状态
     */
    @Headers({"url_name:b2papi"})
    @POST("/api/owner/cars/setleasestate")
    Observable<BaseResult<String>> setLeaseState(@Body HashMap<String, String> map);


    /**
     * 获取车辆可租时间段
     */
    @Headers({"url_name:b2papi"})
    @POST("/api/carprice/dayprice")
    Observable<BaseResult<CarRentRangeBean>> getCarDayPrice(@Body HashMap<String, String> map);


    /**
     * 获取车辆配置列表
     */
    @Headers({"url_name:b2papi"})
    @POST("/api/car/config")
    Observable<BaseResult<CarConfigBean>> getCarConfig(@Body HashMap<String, String> map);

    /**
     * 获取节假日价格比例项
     */
    @Headers({"url_name:b2papi"})
    @POST("/api/car/feastprice/scaleitems")
    Observable<BaseResult<List<CarConfigBean.ScalesFeastNormalBean>>> getFeastPriceScaleItems(@Body HashMap<String, String> map);


    /**
     * 获取TBox车辆绑定列表
     */
    @Headers({"url_name:b2papi"})
    @POST("/api/car/tboxlist")
    Observable<BaseResult<List<TBoxBean>>> getTboxList(@Body HashMap<String, String> map);

    /**
     * 获取车主提现明细
     */
    @Headers({"url_name:b2papi"})
    @POST("/api/carowner/ownerwithdrawlist")
    Observable<BaseResult<WithDrawBean>> getOwnerWithdrawList(@Body HashMap map);

    /**
     * 获取车主收益明细
     */
    @Headers({"url_name:b2papi"})
    @POST("/api/carowner/ownerincomelist")
    Observable<BaseResult<IncomeBean>> getOwnerIncomeList(@Body HashMap map);

    /**
     * 获取车主提现信息
     */
    @Headers({"url_name:b2papi"})
    @POST("/api/carowner/ownerfinanceinfo")
    Observable<BaseResult<FinanceBean>> getOwnerFinanceInfo(@Body HashMap map);

    /**
     * 获取银行卡列表
     */
    @Headers({"url_name:b2papi"})
    @POST("/api/bank/banklist")
    Observable<BaseResult<BankCardBean>> getBankList(@Body HashMap map);

    /**
     * 获取银行卡信息根据卡号
     */
    @Headers({"url_name:b2papi"})
    @POST("/api/bank/bankcardinfo")
    Observable<BaseResult<AddBankBean>> getBankCardInfo(@Body HashMap map);

    /**
     * 银行卡鉴权
     */
    @Headers({"url_name:b2papi"})
    @POST("/api/bank/bankcardauth")
    Observable<BaseResult> authBankCard(@Body HashMap map);

    /**
     * 添加银行卡
     */
    @Headers({"url_name:b2papi"})
    @POST("/api/bank/addbankcard")
    Observable<BaseResult> addBankCard(@Body HashMap map);

    /**
     * 添加提现申请
     */
    @Headers({"url_name:b2papi"})
    @POST("/api/bank/applywithdraw")
    Observable<BaseResult> applyWithdraw(@Body HashMap map);


    /**
     * 上传文件
     */
    @Headers({"url_name:b2papi"})
    @POST("/api/file/upload")
    Observable<BaseResult<String>> uploadFile(@Body HashMap<String, String> map);


    //------------预约用车-----↓

    /**
     * 预约用车列表
     */
    @Headers({"url_name:b2papi"})
    @POST("api/car/list")
    Observable<BaseResult<SelraRexBean>> getCarList(@Body HashMap<String, String> map);

    /**
     * 预约用车详情
     */
    @Headers({"url_name:b2papi"})
    @POST("api/car/detail")
    Observable<BaseResult<SelraRexDetailBean>> getCarDetail(@Body HashMap<String, String> map);

    /**
     * 预约用车计算金额
     */
    @Headers({"url_name:b2papi"})
    @POST("/api/order/orderreservecalcamount")
    Observable<BaseResult<String>> calcReserveAmount(@Body HashMap<String, String> map);

    /**
     * 预约用车下单
     */
    @Headers({"url_name:b2papi"})
    @POST("/api/order/reserveorder")
    Observable<BaseResult<String>> reserveOrder(@Body HashMap<String, String> map);

    /**
     * 预约用车订单列表
     */
    @Headers({"url_name:b2papi"})
    @POST("api/order/reserveorderlist")
    Observable<BaseResult<ReservationOrderBean>> getReserveOrderList(@Body HashMap<String, String> map);

    /**
     * 预约用车订单详情
     */
    @Headers({"url_name:b2papi"})
    @POST("api/order/orderreservedetail")
    Observable<BaseResult<ReservationDetailBean>> getReservationDetail(@Body HashMap<String, String> map);

    /**
     * 获取预约用车待支付详情
     */
    @Headers({"url_name:b2papi"})
    @POST("api/order/orderreservepaydetail")
    Observable<BaseResult<ReservationConfirmDetailBean>> getReservationPayDetail(@Body HashMap<String, String> map);

    /**
     * 预约用车取消订单
     */
    @Headers({"url_name:b2papi"})
    @POST("api/order/cancelreserveorder")
    Observable<BaseResult<List<CurrentTrip>>> cancelReserveOrder(@Body HashMap<String, String> map);

    /**
     * 预约车主获取行程
     */
    @Headers({"url_name:b2papi"})
    @POST("api/order/mytrip")
    Observable<BaseResult<List<CurrentTrip>>> getMyTrips(@Body HashMap<String, String> map);

    /**
     * 获取租客信息
     */
    @Headers({"url_name:b2papi"})
    @POST("/api/user/renterinfo")
    Observable<BaseResult<RenterInfoBean>> getRenterInfo(@Body HashMap<String, String> map);

    /**
     * 获取打车券金额
     */
    @FormUrlEncoded
    @POST("user/getcouponsactivitymarketing")
    Observable<BaseResult<MainCounpons>> getMarketingCoupons(@FieldMap HashMap<String, String> map);

    /*----还车系列----*/

    /**
     * 获取可还车门店
     */
    @POST("/branch/returnarea")
    Observable<BaseResult<ReturnArea>> getReturnArea(@Body HashMap<String, String> map);

    /**
     * 申请车辆到位提醒
     */
    @POST("/branch/applycarremind")
    Observable<BaseResult> applyCarRemind(@Body HashMap<String, String> map);

    /**
     * 申请车辆延时
     */
    @POST("/order/applydelay")
    Observable<BaseResult<ApplyDelayBean>> applyDelay(@Body HashMap<String, String> map);


    /**
     * 还车温馨提示
     */
    @POST("/user/gettips")
    Observable<BaseResult> getTips(@Body HashMap<String, String> map);


    /**
     * 还车
     */
    @POST("/car/returnthecar")
    Observable<BaseResult<ReturnCarBean>> returnCar(@Body HashMap<String, String> map);

    /**
     * 获取还车门店
     */
    @POST("/branch/backbranchlist")
    Observable<BaseResult<List<BackBranchBean>>> getBackBranchList(@Body HashMap<String, String> map);

    /**
     * 取消订单
     */
    @Headers({"url_name:b2papi"})
    @POST("/api/order/cancelorder")
    Observable<BaseResult> cancelOrderV2(@Body HashMap<String, String> map);

    /**
     * 更换还车门店
     */
    @POST("/branch/changebackbranch")
    Observable<BaseResult<String>> changeBackBranch(@Body HashMap<String, String> map);

    @Headers({"url_name:b2papi", "Content-Type: application/json;charset=UTF-8"})
    @POST("/api/user/applyviolationrefund")
    Observable<BaseResult> applyViolationRefund(@Body HashMap<String, String> map);

    /**
     * Uses the same pair of headers as applyViolationRefund, but the path is relative, so it is
     * appended to the base URL's path. The payload is read as IllegalDepositBean. The related
     * getViolationRefundList is a form-encoded call with no headers at all.
     */
    @Headers({"url_name:b2papi", "Content-Type: application/json;charset=UTF-8"})
    @POST("api/user/violationcash")
    Observable<BaseResult<IllegalDepositBean>> getViolationCash(@Body HashMap<String, String> map);

    /**
     * 违章押金退款列表
     */
    @FormUrlEncoded
    @POST("user/userviolationrefund")
    Observable<BaseResult<RefundListBean>> getViolationRefundList(@FieldMap HashMap<String, String> map);

    /**
     * 配置信息
     */
    @Headers({"url_name:b2papi"})
    @POST("/api/config/info")
    Observable<BaseResult<ConfigInfo>> getConfigInfo(@Body HashMap<String, String> map);

    /**
     * A JSON-body call whose payload is a list of ProvinceBean. An empty list is a valid response,
     * so callers should handle zero entries rather than assume at least one province.
     */
    @Headers({"url_name:b2papi"})
    @POST("/api/config/administrativearea")
    Observable<BaseResult<List<ProvinceBean>>> getAdministrativeAreas(@Body HashMap<String, String> map);


    @POST("car/returnthecar_new")
    @FormUrlEncoded
    Observable<BaseResult<CouponsAmount>> returnCarNew(@FieldMap HashMap<String, String> map);

    /**
     * Form-encoded twin of openDoor. The path here is relative ("car/openthedoor") while openDoor
     * uses "/car/openthedoor" with a JSON body, so the two reach the same URL only when the base
     * URL has no path segment. This variant returns a raw BaseResult, whereas openDoor returns
     * BaseResult<String>.
     */
    @POST("car/openthedoor")
    @FormUrlEncoded
    Observable<BaseResult> openDoorForm(@FieldMap HashMap<String, String> map);

    /**
     * Form-encoded, relative-path counterpart of lockDoor. It differs in three ways: how
     * parameters are encoded, how the path resolves against the base URL, and whether the result
     * carries a String payload.
     */
    @POST("car/lockthedoor")
    @FormUrlEncoded
    Observable<BaseResult> lockCarForm(@FieldMap HashMap<String, String> map);

    /**
     * Form-encoded, relative-path counterpart of honkCar, with an untyped result. Callers that
     * move between the two styles must also move their parameters between form fields and a JSON
     * map.
     */
    @POST("car/honking")
    @FormUrlEncoded
    Observable<BaseResult> honkCarForm(@FieldMap HashMap<String, String> map);

    /**
     * Relative form-encoded cancel call with an untyped result. cancelOrderV2 posts to
     * "/api/order/cancelorder" with the url_name header and a JSON body, and cancelLongOrder uses
     * "order/cancellongorder". Each endpoint expects its own parameter style.
     */
    @FormUrlEncoded
    @POST("order/cancelorder")
    Observable<BaseResult> cancelOrder(@FieldMap HashMap<String, String> map);


    /**
     * Sends form fields to "order/orderlist" and reads the same OrderBean.OrderListBean type as
     * getOrderList. The two differ only in transport: form fields here, and a JSON body with the
     * url_name header in getOrderList.
     */
    @FormUrlEncoded
    @POST("order/orderlist")
    Observable<BaseResult<OrderBean.OrderListBean>> getOrderListForm(@FieldMap HashMap<String, String> map);

    /**
     * Takes a raw HashMap as the body, so values of any type are handed to the converter; a number
     * stays a JSON number instead of becoming a string. The relative path "api/order/orderlist" is
     * appended to the base URL's path.
     */
    @Headers({"url_name:b2papi"})
    @POST("api/order/orderlist")
    Observable<BaseResult<OrderBean.OrderListBean>> getOrderList(@Body HashMap map);


    /**
     * 首页获取活动列表
     */
    @Headers({"url_name:b2papi"})
    @POST("/api/config/homepageactivity")
    Observable<BaseResult<ActivityPageBean>> getHomePageActivity(@Body HashMap<String, String> map);

    /**
     * Posts to the host root, while sendSms uses the relative "user/sendsms". Under a base URL
     * that has a path segment, the code is therefore sent and validated on different paths. The
     * result is untyped, so callers can only check the envelope.
     */
    @FormUrlEncoded
    @POST("/user/validatecode")
    Observable<BaseResult> validateCode(@FieldMap HashMap<String, String> map);

    /**
     * The response payload is a plain String. Nothing in this declaration transforms the input
     * fields; whatever processing happens is done by the server, and the caller receives only its
     * string result.
     */
    @FormUrlEncoded
    @POST("user/encrystr")
    Observable<BaseResult<String>> encryptString(@FieldMap HashMap<String, String> map);


    /**
     * Form-encoded call under the "hfive" path, relative to the base path. It returns a
     * EvnoTorBean.
     */
    @FormUrlEncoded
    @POST("hfive/shareregcount")
    Observable<BaseResult<EvnoTorBean>> getEvnoTorCount(@FieldMap HashMap<String, String> map);

    /**
     * Form-encoded call at the host root. It returns a HomeOrderBean.
     */
    @FormUrlEncoded
    @POST("/order/homeorder")
    Observable<BaseResult<HomeOrderBean>> getHomeOrders(@FieldMap HashMap<String, String> map);

    //----------支付相关----Start

    /**
     * 检查是否可以还车
     */
    @FormUrlEncoded
    @POST("car/ifcanreturnthecar")
    Observable<BaseResult<String>> checkCanReturnCar(@FieldMap HashMap<String, String> map);

    /**
     * 微信支付签名
     */
    @FormUrlEncoded
    @POST("/WePay/GetSign")
    Observable<BaseResult<WxPayResult>> getWePaySign(@FieldMap HashMap<String, String> map);

    /**
     * 支付宝签名
     */
    @FormUrlEncoded
    @POST("/AliPay/GetSign")
    Observable<BaseResult<AlipayResult>> getAliPaySign(@FieldMap HashMap<String, String> map);

    @FormUrlEncoded
    @POST("/order/orderpay")
    Observable<BaseResult<OrderPayResultBean>> payOrderForm(@FieldMap HashMap<String, Object> map);

    /**
     * The JSON-body pay call, which reads PayResultBean. The form-encoded payOrderForm at
     * "/order/orderpay" reads OrderPayResultBean instead, so switching between them also changes
     * which result bean the caller must handle.
     */
    @Headers({"url_name:b2papi"})
    @POST("/api/order/orderpay")
    Observable<BaseResult<PayResultBean>> payOrder(@Body HashMap<String, String> map);

    /**
     * Payment call for a reservation, reading ReservationPayBean. Its path and result bean are
     * separate from payOrder, even though both use the url_name header and a string-map JSON body.
     */
    @Headers({"url_name:b2papi"})
    @POST("/api/order/orderreservepay")
    Observable<BaseResult<ReservationPayBean>> payReservation(@Body HashMap<String, String> map);

    /**
     * Settlement call with a raw BaseResult, so callers learn the outcome only from the envelope.
     * No settlement data is mapped into a bean.
     */
    @Headers({"url_name:b2papi"})
    @POST("/api/order/ordersettle")
    Observable<BaseResult> settleOrder(@Body HashMap<String, String> map);

    /**
     * 获取订单授权码
     */
    @Headers({"url_name:b2papi"})
    @POST("/api/order/orderauthcode")
    Observable<BaseResult> getOrderAuthCode(@Body HashMap<String, String> map);

    /**
     * 充值
     */
    @FormUrlEncoded
    @POST("/user/recharge")
    Observable<BaseResult<RechargeResultBean>> recharge(@FieldMap HashMap<String, String> map);

    /**
     * 获取充值金额列表
     */
    @FormUrlEncoded
    @POST("/user/rechargeamount")
    Observable<BaseResult<ArrayList<RechangeMountBean>>> getRechargeAmounts(@FieldMap HashMap<String, String> map);

    /**
     * 缴纳保证金
     */
    @FormUrlEncoded
    @POST("/user/ensuregold")
    Observable<BaseResult<RechargeResultBean>> rechargeEnsureGold(@FieldMap HashMap<String, String> map);

    //---------支付相关---End

    /**
     * 获取工作台
     */
    @Headers({"url_name:b2papi"})
    @POST("api/order/carownerworkbench")
    Observable<BaseResult<WorkBenchBean>> getWorkBench(@Body HashMap<String, String> map);

    /**
     * 获取预约订单详情-车主
     */
    @Headers({"url_name:b2papi"})
    @POST("/api/order/orderreserveownerdetail")
    Observable<BaseResult<OrderReserveOwnerDetail>> getReserveOwnerOrderDetail(@Body HashMap<String, String> map);

    /**
     * 同意预约订单
     */
    @Headers({"url_name:b2papi"})
    @POST("/api/order/agreereserveorder")
    Observable<BaseResult> agreeReserveOrder(@Body HashMap<String, String> map);

    /**
     * 订单还车
     */
    @Headers({"url_name:b2papi"})
    @POST("/api/order/orderback")
    Observable<BaseResult> orderBack(@Body HashMap<String, String> map);

    /**
     * 更新订单等待状态码
     */
    @Headers({"url_name:b2papi"})
    @POST("/api/order/updateorderwaitcode")
    Observable<BaseResult> updateOrderWaitCode(@Body HashMap<String, String> map);

    /**
     * 获取车主订单详情
     */
    @Headers({"url_name:b2papi"})
    @POST("/api/order/orderownerdetail")
    Observable<BaseResult<OwnerOrderDetailBean>> getOwnerOrderDetail(@Body HashMap<String, String> map);

    /**
     * 预约订单详情
     */
    @Headers({"url_name:b2papi"})
    @POST("/api/order/orderdetail")
    Observable<BaseResult<ReservationOrderDetailBean>> getReservationOrderDetail(@Body HashMap<String, String> map);


    /**
     * Form-encoded call with a relative path that returns a TransRecordBean. The bean is in the
     * selrarex package although the path is under "user".
     */
    @FormUrlEncoded
    @POST("user/userrecord")
    Observable<BaseResult<TransRecordBean>> getUserRecords(@FieldMap HashMap<String, String> map);

    /**
     * 更新用户信息
     */
    @FormUrlEncoded
    @POST("user/upuserinfo")
    Observable<BaseResult<List<CarOverlayDetail>>> updateUserInfo(@FieldMap HashMap<String, String> map);


    /**
     * 查询订单信息
     */
    @POST("/order/orderdetail")
    Observable<BaseResult<OrderDetailBean>> getOrderDetail(@Body HashMap<String, String> map);

    /**
     * 查询红包车订单信息
     */
    @POST("/order/redpackorderdetail")
    Observable<BaseResult<com.sybetor.union.bean.jalmerel.OrderDetailBean>> getRedPackOrderDetail(@Body HashMap<String, String> map);

    /**
     * 办单
     */
    @POST("/order/createorder")
    Observable<BaseResult<CreateOrderReturnBean>> createOrder(@Body HashMap<String, String> map);

    /**
     * 获取订单扣款提醒
     */
    @FormUrlEncoded
    @POST("order/orderchargebacks")
    Observable<BaseResult<DeductionWarningBean>> getOrderChargebacks(@FieldMap HashMap<String, String> map);


    /**
     * 开车门
     *
     * @param map
     * @return
     */
    @POST("/car/openthedoor")
    Observable<BaseResult<String>> openDoor(@Body HashMap<String, String> map);

    /**
     * 锁车
     *
     * @param map
     * @return
     */
    @POST("/car/lockthedoor")
    Observable<BaseResult<String>> lockDoor(@Body HashMap<String, String> map);

    /**
     * Same request shape and result type as lockDoor, but it posts to a separate
     * "/car/lockthedoortest" path. The server treats the two paths independently, so callers pick
     * one by path, not by parameters.
     */
    @POST("/car/lockthedoortest")
    Observable<BaseResult<String>> lockDoorTest(@Body HashMap<String, String> map);

    /**
     * Mirrors openDoor at the "/car/openthedoortest" path, with the same JSON string map and the
     * same BaseResult<String> result.
     */
    @POST("/car/openthedoortest")
    Observable<BaseResult<String>> openDoorTest(@Body HashMap<String, String> map);


    /**
     * Mirrors returnCar at the "/car/returnthecartest" path and reads the same ReturnCarBean, so
     * code that handles returnCar results also handles this one.
     */
    @POST("/car/returnthecartest")
    Observable<BaseResult<ReturnCarBean>> returnCarTest(@Body HashMap<String, String> map);
    /**
     * 鸣笛
     *
     * @param map
     * @return
     */
    @POST("/car/honking")
    Observable<BaseResult<String>> honkCar(@Body HashMap<String, String> map);

    /**
     * The mixed-case path segment is sent exactly as written, and URL paths may be compared
     * case-sensitively by the server. Keep the spelling unchanged. The payload is read as
     * UserBlackListBean.
     */
    @POST("/user/getUserBlacklist")
    Observable<BaseResult<UserBlackListBean>> getUserBlacklist(@Body HashMap<String, String> map);

    /**
     * 鸣笛（测试）
     *
     * @param map
     * @return
     */
    @POST("/car/honkingtest")
    Observable<BaseResult<String>> honkCarTest(@Body HashMap<String, String> map);

    /**
     * 支付逾期租金
     */
    @FormUrlEncoded
    @POST("/order/orderpayrelet")
    Observable<BaseResult<OrderPayResultBean>> payOrderRelet(@FieldMap HashMap<String, String> params);

    /**
     * 逾期租金月份
     */
    @FormUrlEncoded
    @POST("/order/reletinfolist")
    Observable<BaseResult<List<ReletinfoDay>>> getReletinfoList(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("/PersonAthentication/GetDrivingLicenseFaceRecognitionInfo")
    Observable<BaseResult<DriverInfobean>> getDriverInfoFace(@FieldMap HashMap<String, String> properties);

    //   长租订单列表
    @FormUrlEncoded
    @POST("order/longorderlist")
    Observable<BaseResult<OrderBean.OrderListBean>> getLongOrderList(@FieldMap HashMap<String, String> params);

    //    获取行驶证背面信息
    @FormUrlEncoded
    @POST("/PersonAthentication/GetDrivingLicenseFaceBackRecognitionInfo")
    Observable<BaseResult<DriverBackInfoBean>> getDriverBackFaceInfo(@FieldMap HashMap<String, String> properties);

    //    取消订单
    @FormUrlEncoded
    @POST("order/cancellongorder")
    Observable<BaseResult> cancelLongOrder(@FieldMap HashMap<String, String> params);


    /**
     * Takes a prebuilt Gson JsonObject as the body, so callers assemble the JSON tree themselves
     * instead of passing a map. It shares the url_name value used by uploadOrderAlbums, but its
     * path starts at the host root while uploadOrderAlbums uses a relative path. The response is a
     * list of UpPicResultBean.
     */
    @Headers({"url_name:imgapi"})
    @POST("/album/uppic")
    Observable<BaseResult<List<UpPicResultBean>>> uploadPic(@Body JsonObject json);

    /**
     * 获取红包车订单详情
     */
    @POST("/order/redpackorderdetail")
    Observable<BaseResult<JalmeRelOrderDetailBean>> getJalmeRelOrderDetail(@Body HashMap<String, String> map);


    /**
     * 更新红包车订单
     */
    @POST("/order/updateorder")
    Observable<BaseResult<JalmeRelOrderDetailBean>> updateJalmeRelOrder(@Body HashMap<String, String> map);

    /**
     * 查询违章情况
     */
    @POST("/legals/legaldetail")
    Observable<BaseResult<LegalDetailBean>> getLegalDetail(@Body HashMap<String, String> map);


    /**
     * 获取TBox购买记录
     */
    @Headers({"url_name:b2papi"})
    @POST("/api/car/tboxbuyrecords")
    Observable<BaseResult<BuyTboxBean>> getTboxBuyRecords(@Body HashMap map);


    /**
     * 同意违章
     *
     * @param map
     * @return
     */
    @POST("/legals/agreelegals")
    Observable<BaseResult> agreeLegals(@Body HashMap<String, String> map);

    /**
     * TBox订单支付
     *
     * @param map
     * @return
     */
    @Headers({"url_name:b2papi"})
    @POST("/api/car/tboxorderpay")
    Observable<BaseResult<PayResultBean>> payTboxOrder(@Body HashMap<String, String> map);


    /**
     * 开始红包车任务
     *
     * @param map
     * @return
     */
    @POST("/order/startredpackcartask")
    Observable<BaseResult<StartTaskResultBean>> startJalmeRelTask(@Body HashMap<String, String> map);


    /**
     * 红包车列表
     */
    @POST("/jalmerel/redpackcarlist")
    Observable<BaseResult<JalmeRelBean>> getJalmeRelList(@Body HashMap<String, String> map);

    /**
     * 红包车详情
     */
    @POST("/jalmerel/redpackcardetail")
    Observable<BaseResult<JalmeRelDetailBean>> getJalmeRelDetail(@Body HashMap<String, String> map);


    /**
     * 取消红包车订单
     */
    @POST("/order/cancelredpackcarorder")
    Observable<BaseResult> cancelJalmeRelOrder(@Body HashMap<String, String> map);

}
