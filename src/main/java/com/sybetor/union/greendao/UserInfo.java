/*
 * Holds the logged-in user's profile, read and written through GreenDaoUtils and UserInfoDao.
 * ViolationDetailFrg takes UserId and Token from it for its request maps. Every value except id is
 * a String, so figures such as Balance or ZMScore must be parsed before arithmetic, and null means
 * not set. The fields are public, so code can read and change them without the getters and
 * setters.
 */
package com.sybetor.union.greendao;

public class UserInfo {

    /**
     * Boxed Long, so it can be null, as it is after new UserInfo(). GreenDaoUtils.insert passes
     * the object, id included, to insertOrReplace.
     */
    public Long id;

    /**
     * Sent as "UserID" in the detail request; the checked-flag update does not send it.
     */
    public String UserId; // 用户ID
    public String Mobile; // 用户手机
    public String IDCard; // 身份证号码
    public String IDCardStatus; // 身份证状态
    public String IDCardBack; // 身份证背面照
    public String IDCardBackStatus; // 身份证背面照状态
    public String DriveLicense; // 驾驶证号
    public String DriveLicenseStatus; // 驾驶证状态
    public String UserStatus; // 用户状态
    public String HeadImg; // 用户头像
    public String Balance; // 帐户余额
    public String RechargetOrderDay;
    public String ZMScore; // 芝麻分
    /**
     * Sent as "Token" in both of ViolationDetailFrg's requests. A null value goes into the HashMap
     * as is, since HashMap accepts null values.
     */
    public String Token; // token标识
    public String PayPassWord;
    public String WXOpenID;
    public String UrgentName; //紧急联系人姓名
    public String UrgentTel;//紧急联系人电话
    public String LevelId;
    public String LevelName;
    public String MkMileage;
    public String MkWhenlong;
    public String LeveEnd;
    public String AppWXOpenID; //WEIXIN平台openid
    public String carowner_type; //车主类型
    /**
     * The agreement flags are stored as text, so any check on them has to compare strings rather
     * than booleans.
     */
    public String IsAgreeServerProtocol;//用户是否同意服务条款
    public String IsAgreePrivacyPolicy;//用户是否同意隐私政策
    public String ServerProtocolLayerCode;//服务条款层级code
    public String PrivacyPolicyLayerCode;//隐私政策层级code
    public String IdCardAuthStatus;
    public String CarLiscenceAuthStatus;

    /**
     * Takes all 32 values by position, in declared field order. Since 31 of them are Strings,
     * swapping two arguments still compiles and silently stores the values in the wrong fields.
     */
    public UserInfo(Long id, String UserId, String Mobile, String IDCard,
            String IDCardStatus, String IDCardBack, String IDCardBackStatus,
            String DriveLicense, String DriveLicenseStatus, String UserStatus,
            String HeadImg, String Balance, String RechargetOrderDay, String ZMScore,
            String Token, String PayPassWord, String WXOpenID, String UrgentName,
            String UrgentTel, String LevelId, String LevelName, String MkMileage,
            String MkWhenlong, String LeveEnd, String AppWXOpenID,
            String carowner_type, String IsAgreeServerProtocol,
            String IsAgreePrivacyPolicy, String ServerProtocolLayerCode,
            String PrivacyPolicyLayerCode, String IdCardAuthStatus,
            String CarLiscenceAuthStatus) {
        this.id = id;
        this.UserId = UserId;
        this.Mobile = Mobile;
        this.IDCard = IDCard;
        this.IDCardStatus = IDCardStatus;
        this.IDCardBack = IDCardBack;
        this.IDCardBackStatus = IDCardBackStatus;
        this.DriveLicense = DriveLicense;
        this.DriveLicenseStatus = DriveLicenseStatus;
        this.UserStatus = UserStatus;
        this.HeadImg = HeadImg;
        this.Balance = Balance;
        this.RechargetOrderDay = RechargetOrderDay;
        this.ZMScore = ZMScore;
        this.Token = Token;
        this.PayPassWord = PayPassWord;
        this.WXOpenID = WXOpenID;
        this.UrgentName = UrgentName;
        this.UrgentTel = UrgentTel;
        this.LevelId = LevelId;
        this.LevelName = LevelName;
        this.MkMileage = MkMileage;
        this.MkWhenlong = MkWhenlong;
        this.LeveEnd = LeveEnd;
        this.AppWXOpenID = AppWXOpenID;
        this.carowner_type = carowner_type;
        this.IsAgreeServerProtocol = IsAgreeServerProtocol;
        this.IsAgreePrivacyPolicy = IsAgreePrivacyPolicy;
        this.ServerProtocolLayerCode = ServerProtocolLayerCode;
        this.PrivacyPolicyLayerCode = PrivacyPolicyLayerCode;
        this.IdCardAuthStatus = IdCardAuthStatus;
        this.CarLiscenceAuthStatus = CarLiscenceAuthStatus;
    }

    /**
     * Leaves every field null, id included, until the setters or direct field writes fill them.
     */
    public UserInfo() {}

    /**
     * Getters are ordered by name rather than by field order and return the stored value as is,
     * null when it was never set.
     */
    public String getAppWXOpenID() {
        return AppWXOpenID;
    }

    public String getBalance() {
        return Balance;
    }

    public String getCarLiscenceAuthStatus() {
        return CarLiscenceAuthStatus;
    }

    public String getCarowner_type() {
        return carowner_type;
    }

    public String getDriveLicense() {
        return DriveLicense;
    }

    public String getDriveLicenseStatus() {
        return DriveLicenseStatus;
    }

    public String getHeadImg() {
        return HeadImg;
    }

    public String getIDCard() {
        return IDCard;
    }

    public String getIDCardBack() {
        return IDCardBack;
    }

    public String getIDCardBackStatus() {
        return IDCardBackStatus;
    }

    public String getIDCardStatus() {
        return IDCardStatus;
    }

    public Long getId() {
        return id;
    }

    public String getIdCardAuthStatus() {
        return IdCardAuthStatus;
    }

    public String getIsAgreePrivacyPolicy() {
        return IsAgreePrivacyPolicy;
    }

    public String getIsAgreeServerProtocol() {
        return IsAgreeServerProtocol;
    }

    public String getLeveEnd() {
        return LeveEnd;
    }

    public String getLevelId() {
        return LevelId;
    }

    public String getLevelName() {
        return LevelName;
    }

    public String getMkMileage() {
        return MkMileage;
    }

    public String getMkWhenlong() {
        return MkWhenlong;
    }

    public String getMobile() {
        return Mobile;
    }

    public String getPayPassWord() {
        return PayPassWord;
    }

    public String getPrivacyPolicyLayerCode() {
        return PrivacyPolicyLayerCode;
    }

    public String getRechargetOrderDay() {
        return RechargetOrderDay;
    }

    public String getServerProtocolLayerCode() {
        return ServerProtocolLayerCode;
    }

    /**
     * ViolationDetailFrg reads this when building its detail request.
     */
    public String getToken() {
        return Token;
    }

    public String getUrgentName() {
        return UrgentName;
    }

    public String getUrgentTel() {
        return UrgentTel;
    }

    public String getUserId() {
        return UserId;
    }

    public String getUserStatus() {
        return UserStatus;
    }

    public String getWXOpenID() {
        return WXOpenID;
    }

    public String getZMScore() {
        return ZMScore;
    }

    /**
     * Setters assign without checks, so null or empty strings are stored as given. A change
     * reaches the database only when the object is written again, for example through
     * GreenDaoUtils.update.
     */
    public void setAppWXOpenID( String appWXOpenID ) {
        AppWXOpenID = appWXOpenID;
    }

    public void setBalance( String balance ) {
        Balance = balance;
    }

    public void setCarLiscenceAuthStatus( String carLiscenceAuthStatus ) {
        CarLiscenceAuthStatus = carLiscenceAuthStatus;
    }

    public void setCarowner_type( String carowner_type ) {
        this.carowner_type = carowner_type;
    }

    public void setDriveLicense( String driveLicense ) {
        DriveLicense = driveLicense;
    }

    public void setDriveLicenseStatus( String driveLicenseStatus ) {
        DriveLicenseStatus = driveLicenseStatus;
    }

    public void setHeadImg( String headImg ) {
        HeadImg = headImg;
    }

    public void setIDCard( String IDCard ) {
        this.IDCard = IDCard;
    }

    public void setIDCardBack( String IDCardBack ) {
        this.IDCardBack = IDCardBack;
    }

    public void setIDCardBackStatus( String IDCardBackStatus ) {
        this.IDCardBackStatus = IDCardBackStatus;
    }

    public void setIDCardStatus( String IDCardStatus ) {
        this.IDCardStatus = IDCardStatus;
    }

    /**
     * Changing the id changes which row a later update or insertOrReplace targets.
     */
    public void setId( Long id ) {
        this.id = id;
    }

    public void setIdCardAuthStatus( String idCardAuthStatus ) {
        IdCardAuthStatus = idCardAuthStatus;
    }

    public void setIsAgreePrivacyPolicy( String isAgreePrivacyPolicy ) {
        IsAgreePrivacyPolicy = isAgreePrivacyPolicy;
    }

    public void setIsAgreeServerProtocol( String isAgreeServerProtocol ) {
        IsAgreeServerProtocol = isAgreeServerProtocol;
    }

    public void setLeveEnd( String leveEnd ) {
        LeveEnd = leveEnd;
    }

    public void setLevelId( String levelId ) {
        LevelId = levelId;
    }

    public void setLevelName( String levelName ) {
        LevelName = levelName;
    }

    public void setMkMileage( String mkMileage ) {
        MkMileage = mkMileage;
    }

    public void setMkWhenlong( String mkWhenlong ) {
        MkWhenlong = mkWhenlong;
    }

    public void setMobile( String mobile ) {
        Mobile = mobile;
    }

    public void setPayPassWord( String payPassWord ) {
        PayPassWord = payPassWord;
    }

    public void setPrivacyPolicyLayerCode( String privacyPolicyLayerCode ) {
        PrivacyPolicyLayerCode = privacyPolicyLayerCode;
    }

    public void setRechargetOrderDay( String rechargetOrderDay ) {
        RechargetOrderDay = rechargetOrderDay;
    }

    public void setServerProtocolLayerCode( String serverProtocolLayerCode ) {
        ServerProtocolLayerCode = serverProtocolLayerCode;
    }

    /**
     * A new token stays in memory only until the object is written back. Callers that already
     * loaded their own UserInfo, such as ViolationDetailFrg, keep the old value until they query
     * again.
     */
    public void setToken( String token ) {
        Token = token;
    }

    public void setUrgentName( String urgentName ) {
        UrgentName = urgentName;
    }

    public void setUrgentTel( String urgentTel ) {
        UrgentTel = urgentTel;
    }

    public void setUserId( String userId ) {
        UserId = userId;
    }

    public void setUserStatus( String userStatus ) {
        UserStatus = userStatus;
    }

    public void setWXOpenID( String WXOpenID ) {
        this.WXOpenID = WXOpenID;
    }

    public void setZMScore( String ZMScore ) {
        this.ZMScore = ZMScore;
    }

}
