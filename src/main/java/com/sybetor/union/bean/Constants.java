/*
 * Gathers app-wide constants: app identifiers and keys, protocol strings and codes, service
 * endpoint URLs, page URLs and a default map position. Most URLs are built during class
 * initialization by appending paths to base URLs from AppConfig, first into a few prefixes and
 * then into full endpoints, so their values depend on AppConfig when Constants first loads. APPID
 * and MarketingActivitiesDetail are not final and can be reassigned at runtime; every other field
 * is final.
 */
package com.sybetor.union.bean;

import com.baidu.mapapi.model.LatLng;

import app.config.AppConfig;

/**
 * 自定义常量类
 */
public class Constants {

	public static final long TIME_LAG = 20000;// 时间限制
	public static final String BROADCAST_DATE = "com.sybetor.union";// 全局广播的Action

	/**
	 * Each half is how Java prints Double.MIN_VALUE, joined by a comma, so a "lat,lng" string
	 * equals this only when both coordinates are that value.
	 */
	public static final String BAIDU_NOLOCATION = "4.9E-324,4.9E-324";
	public static final String APP_ID = "YOUR_WECHAT_APP_ID";
	public static final String APPIDKEY = "AppId";
	/**
	 * Unlike APP_ID, APPID is not final, so any code can replace it at runtime and every later
	 * reader sees the new value.
	 */
	public static String APPID = "YOUR_APP_ID";

	public static final String AppSecret = "YOUR_WECHAT_APP_SECRET";
	public static final String TRUE = "true";
	public static final String NONCE = "nonce";
	public static final String TIMESTAMP = "timestamp";
	public static final String SIGNATURE = "signature";
	public static final String PAYSOURCE = "2";

	/**
	 * The URL already ends in ?, so callers append query parameters directly with no further
	 * separator.
	 */
	public static final String WECHAT_LOGIN_CERTIFICATION_URL = "https://api.weixin.qq.com/sns/oauth2/access_token?";

	// ------------------------------以下为接口地址

	public static final String IMAGE_HEADING = "1";
	/**
	 * IMAGE_HEADING and IMAGE_CARED are the text codes "1" and "2", so comparisons must use string
	 * equality, not numbers.
	 */
	public static final String IMAGE_CARED = "2";// 添加的图片类型
	public static final String BAIDUTTS_APIKEY = "YOUR_BAIDU_TTS_API_KEY";
	public static final String BAIDUTTS_SECRETKEY = "YOUR_BAIDU_TTS_SECRET_KEY";// 百度语音合成账户

	/**
	 * H5 and IMAGES are computed once, at class initialization, by appending a path with no
	 * leading slash, so AppConfig.mobileBaseUrl must end with its own slash for well-formed URLs.
	 */
	public static final String H5 = new StringBuilder(AppConfig.mobileBaseUrl).append("public/").toString();
	public static final String IMAGES = new StringBuilder(AppConfig.mobileBaseUrl).append("images/").toString();

	/**
	 * Java runs static initializers in textual order, and the endpoints below read these four
	 * prefixes, so the prefixes must stay above them. Example: an apiBaseUrl ending in api/ gives
	 * SLD_BRANCH ending in api/branch/, and FREEAREA then ends in api/branch/freearea.
	 */
	public static final String SLD_BRANCH = new StringBuilder(AppConfig.apiBaseUrl).append("branch/").toString();
	public static final String SLD_CAR = new StringBuilder(AppConfig.apiBaseUrl).append("car/").toString();
	public static final String SLD_ORDER = new StringBuilder(AppConfig.apiBaseUrl).append("order/").toString();
	public static final String SLD_USER = new StringBuilder(AppConfig.apiBaseUrl).append("user/").toString();

	public static final String COMPID = "co201001";// 公司
	/**
	 * DATA already carries a query string, so further parameters must be joined with &, not ?.
	 */
	public static final String DATA = AppConfig.mobileBaseUrl + "Handler/UserCenter.ashx?action=UnifiedOrder";
	public static final String KEY = "YOUR_ENCRYPTION_KEY"; // 加密key

	// --------------用车分支线
	public static final String FREEAREA = SLD_BRANCH + "freearea";// 获取附近门店
	/**
	 * Each branch endpoint is SLD_BRANCH plus a bare action name, relying on the trailing slash
	 * that SLD_BRANCH supplies.
	 */
	public static final String BACKBRANCHLIST = SLD_BRANCH + "backbranchlist"; // 选择还车门店
	public static final String CARISINAREA = SLD_BRANCH + "carisinarea";// 判断车辆在或不在指定门店的同城范围内
	public static final String APPLYCARREMIND = SLD_BRANCH + "applycarremind";
	public static final String APPLYSTORE = SLD_BRANCH + "applystore";
	public static final String CITYLIST = SLD_BRANCH + "citylist"; // 选择城市
	public static final String LONGBRANCHCARLIST = SLD_BRANCH + "longbranchcarlist"; // 获取长租车辆
	public static final String ISINBRANCH = SLD_BRANCH + "isinbranch"; // 查询车辆或者指定位置是否在门店范围内
	public static final String BRANCHIDALBUMSLIST = SLD_BRANCH + "branchidalbumslist";// 门店图集
	// ----------------用车控制线
	public static final String HONKING = SLD_CAR + "honking"+AppConfig.channel;// 鸣笛
	/**
	 * The car control endpoints, HONKING included, append AppConfig.channel right after the action
	 * name with no separator, so the channel value becomes part of the last path segment; no other
	 * group adds it.
	 */
	public static final String LOCKTHEDOOR = SLD_CAR + "lockthedoor"+AppConfig.channel;// 关门
	public static final String OPENTHEDOOR = SLD_CAR + "openthedoor"+AppConfig.channel;// 开门
	public static final String BACKCAR = SLD_CAR + "returnthecar"+AppConfig.channel;// 还车（结束行程）
	// ---------------订单
	public static final String ORDERDETAIL = SLD_ORDER + "orderdetail";// 获取订单详情
	public static final String CREATEORDER = SLD_ORDER + "createorder";// 创建订单
	public static final String DELETEORDER = SLD_ORDER + "delete";// 删除订单
	public static final String CANCLEORER = SLD_ORDER + "cancelorder";// 取消订单
	public static final String GETORDERVIOLATION = SLD_ORDER + "getorderviolation";
	public static final String UPDATEORDERVIOLATION = SLD_ORDER + "updateorderviolation";
	public static final String VIOLATIONDETAIL = SLD_ORDER + "violationdetail";// 查询违章列表
	public static final String UPDATEORDER = SLD_ORDER + "updateorder"; // 修改订单
	// -------------长租车
	public static final String CREATELONGORDER = SLD_ORDER + "createlongorder"; // 创建长租车订单
	public static final String CANCELLONGORDER = SLD_ORDER + "cancellongorder"; // 取消长租车订单
	public static final String ORDERDETAILLONG = SLD_ORDER + "orderdetaillong"; // 长租车订单详情

	// ------------------------
	public static final String LOGIN = SLD_USER + "login"; // 登录
	public static final String SENDSMS = SLD_USER + "sendsms"; // 获取验证码

	public static final String ANDROID = "3";

	public static final String REGISTER = SLD_USER + "register"; // 注册
	public static final String UPLOADIMAGE = SLD_USER + "upcredentials"; // 上传证件图片
	public static final String GETANDROIDVERSION = SLD_USER + "getandroidversion"; // 获取最新版本
	public static final String SETLOGINPWD = SLD_USER + "setloginpwd"; // 修改密码
	public static final String SETPAYPWD = SLD_USER + "setpaypwd"; // 设置支付密码
	public static final String VALIDATECODE = SLD_USER + "validatecode"; // 验证验证码
	public static final String BINDPHONE = SLD_USER + "bindphone"; // 更换绑定手机号
	public static final String APPLYREFUND = SLD_USER + "applyrefund"; // 申请退款
	public static final String GETTIPS = SLD_USER + "gettips"; // 注意事项
	public static final String USERINFO = SLD_USER + "userinfo";// 用户个人信息
	public static final String HOMEPAGEADS = SLD_USER + "homepageads"; // 首页图片广告
	public static final String ENCRYSTR = SLD_USER + "/encrystr"; // 分享内容加密码验证
	public static final String INSERTSHARE = SLD_USER + "insertshare"; // 保存分享内容
	public static final String OAUTH = SLD_USER + "oauth"; // 第三方登录
	public static final String REALCARDCHARGE = SLD_USER + "realcardcharge"; // 获取真实车主认证费
	public static final String SENDPOINT = SLD_USER + "getsendpoint"; // 首页获取赠送积分
	// ----------------- html

	public static final String SESAME = H5 + "Authorize.html";// 芝麻信用认证分数服务说明以及协议
	/**
	 * These page constants are H5 plus a file name, so they all resolve under public/.
	 */
	public static final String ABOUT_AS = H5 + "About.html";// 关于我们
	public static final String PERCARD = H5 + "Certification.html";// 个人卡认证
	public static final String LIANXIWOMEN = H5 + "ContactUs.html";// 联系我们
	public static final String XINSHOUZHINAN = H5 + "GuideList.html";// 新手指南
	public static final String KAIFAPIAO = H5 + "Invoice.html";// 开发票
	public static final String CHANGJIANWENTI = H5 + "ProblemList.html";// 常见问题
	public static final String HUODONGZHONGXIN = H5 + "Sale.html";// 活动中心
	public static final String COUPON = H5 + "Coupon.html ";// 规则
	public static final String COUPONS = H5 + "Coupons.html ";// 规则
	public static final String YHXYUrl = H5 + "Agreement.html";// 网站服务协议
	public static final String ENSUREGOLD = H5 + "RefundEnsureGold.html";// 保证金退回
	public static final String BUJITIONS = H5 + "bujitions.html";// 补充条款
	public static final String URGENT = H5 + "Urgent.html";
	public static final String AREAING = H5 + "Areaing.html"; // 覆盖城市 门店

	public static final String LAWSLIST = H5 + "lawslist.html"; // 常用法律

	/**
	 * MALL is the only constant built on AppConfig.serviceBaseUrl.
	 */
	public static final String MALL = AppConfig.serviceBaseUrl + "Login"; // 商城 接口


	public static final String dangerTip=H5+"b2p/dangerTip.html";  //特殊路况警告


	public static final String fpNeedKnow=H5+"b2p/fpNeedKnow.html";  //发票使用须知

	public static final String yhqNeedKnow=H5+"b2p/yhqNeedKnow.html";  //优惠券使用须知

	public static final String jfNeedKnow=H5+"b2p/jifeiStation.html";  //租金详情

	public static final String carOwnerKnow=H5+"b2p/carOwnerKnow.html";  //车主须知
	public static final String txNeedKnow=H5+"b2p/txNeedKnow.html";  //提现说明

	public static final String MarketingActivities=H5+"yuecheActivity.html";  //最新营销活动

	/**
	 * Not final, unlike its neighbours, so it can be reassigned at runtime; code that read it
	 * earlier keeps the old string.
	 */
	public static  String MarketingActivitiesDetail=H5+"yuecheActivityDetail.html";  //活动详情

	public static final String NEWHANDER = H5 + "newHander.html"; // 新人专享券

	public static final String GIFTCOUPONS = H5 + "GiftCoupons.html "; // 礼品券

	public static final String RECHARGELIST = H5 + "RechargeList.html";  //充值列表

	public static final String ENJOYRULES = H5+"enjoyRules.html ";// 可享受价格规则


	/**
	 * ORDER_SHARE ends in OrderID=, so the caller appends an order ID to get a full link;
	 * SHAREREGINST below works the same way with UserShare=.
	 */
	public static final String ORDER_SHARE = H5+"Share.html?OrderID=";//订单分享


	public static final String SHAREREGINST = H5+"InviteRegister.html?UserShare="; // 推荐注册
	
	/**
	 * Image constants use IMAGES, not H5, so they resolve under images/ rather than public/.
	 */
	public static final String SHARELOGO = IMAGES+"ShareLogo.png";  //  分享图标
	
	public static final String POPUPINVITERULE = IMAGES+"popupinviterule.png";  //  邀请好友分享规则
	
	public static final String INVITECONTENTTITLE = IMAGES+"InviteContent-title.png";  //  邀请好友分享标题

	/**
	 * The only constant built on AppConfig.imageBaseUrl, so changing that base affects only this
	 * endpoint.
	 */
	public static final String UPORDERALBUM  =  AppConfig.imageBaseUrl+"album/uporderalbums";  // 订单相册



	/**
	 * Built once at class load; the LatLng constructor takes latitude first, then longitude, so
	 * swapping the two numbers would move this fallback point.
	 */
	public static final LatLng DEFAULTLOCATION = new LatLng(34.752803, 113.631751);// 默认位置

}
