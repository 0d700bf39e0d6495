/*
 * Maps UserInfo objects to rows of the SQLite table USER_INFO through greenDAO's AbstractDao, with
 * a Long primary key. The Properties table gives each field an ordinal, and every other member
 * relies on that same order: createTable declares the columns in it, both bindValues methods bind
 * each field at parameter ordinal + 1, and both readEntity methods read each field at cursor
 * column offset + ordinal. Writing goes entity → bindValues → statement, and reading goes cursor →
 * readEntity → entity. After an insert the base class can hand the new row id to
 * updateKeyAfterInsert so the stored entity carries its key.
 */
package com.sybetor.union.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;

/**
 * DAO for table "USER_INFO".
 */
public class UserInfoDao extends AbstractDao<UserInfo, Long> {

    /**
     * Must stay equal to the quoted table name used in the createTable and dropTable SQL, which
     * repeat it as a literal instead of using this constant.
     */
    public static final String TABLENAME = "USER_INFO";

    /**
     * Properties of entity UserInfo.
     */
    public static class Properties {
        /**
         * Each Property lists ordinal, Java type, property name, primary-key flag and column name.
         * The ordinal is the cursor offset read by readEntity, and one less than the bind index
         * used by bindValues. Id is the only key property and maps to the "_id" column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * Columns 1 to 31 are all String, non-key properties stored as TEXT, so any of them may be
         * null in the database. These constants can be used to build greenDAO query conditions
         * against the matching column.
         */
        public final static Property UserId = new Property(1, String.class, "UserId", false, "USER_ID");
        public final static Property Mobile = new Property(2, String.class, "Mobile", false, "MOBILE");
        public final static Property IDCard = new Property(3, String.class, "IDCard", false, "IDCARD");
        public final static Property IDCardStatus = new Property(4, String.class, "IDCardStatus", false, "IDCARD_STATUS");
        public final static Property IDCardBack = new Property(5, String.class, "IDCardBack", false, "IDCARD_BACK");
        public final static Property IDCardBackStatus = new Property(6, String.class, "IDCardBackStatus", false, "IDCARD_BACK_STATUS");
        public final static Property DriveLicense = new Property(7, String.class, "DriveLicense", false, "DRIVE_LICENSE");
        public final static Property DriveLicenseStatus = new Property(8, String.class, "DriveLicenseStatus", false, "DRIVE_LICENSE_STATUS");
        public final static Property UserStatus = new Property(9, String.class, "UserStatus", false, "USER_STATUS");
        public final static Property HeadImg = new Property(10, String.class, "HeadImg", false, "HEAD_IMG");
        public final static Property Balance = new Property(11, String.class, "Balance", false, "BALANCE");
        public final static Property RechargetOrderDay = new Property(12, String.class, "RechargetOrderDay", false, "RECHARGET_ORDER_DAY");
        public final static Property ZMScore = new Property(13, String.class, "ZMScore", false, "ZMSCORE");
        public final static Property Token = new Property(14, String.class, "Token", false, "TOKEN");
        public final static Property PayPassWord = new Property(15, String.class, "PayPassWord", false, "PAY_PASS_WORD");
        public final static Property WXOpenID = new Property(16, String.class, "WXOpenID", false, "WXOPEN_ID");
        public final static Property UrgentName = new Property(17, String.class, "UrgentName", false, "URGENT_NAME");
        public final static Property UrgentTel = new Property(18, String.class, "UrgentTel", false, "URGENT_TEL");
        public final static Property LevelId = new Property(19, String.class, "LevelId", false, "LEVEL_ID");
        public final static Property LevelName = new Property(20, String.class, "LevelName", false, "LEVEL_NAME");
        public final static Property MkMileage = new Property(21, String.class, "MkMileage", false, "MK_MILEAGE");
        public final static Property MkWhenlong = new Property(22, String.class, "MkWhenlong", false, "MK_WHENLONG");
        public final static Property LeveEnd = new Property(23, String.class, "LeveEnd", false, "LEVE_END");
        public final static Property AppWXOpenID = new Property(24, String.class, "AppWXOpenID", false, "APP_WXOPEN_ID");
        /**
         * The property name here is the lowercase "carowner_type", unlike the capitalised names
         * around it, and matches the entity's getCarowner_type/setCarowner_type accessors.
         */
        public final static Property Carowner_type = new Property(25, String.class, "carowner_type", false, "CAROWNER_TYPE");
        public final static Property IsAgreeServerProtocol = new Property(26, String.class, "IsAgreeServerProtocol", false, "IS_AGREE_SERVER_PROTOCOL");
        public final static Property IsAgreePrivacyPolicy = new Property(27, String.class, "IsAgreePrivacyPolicy", false, "IS_AGREE_PRIVACY_POLICY");
        public final static Property ServerProtocolLayerCode = new Property(28, String.class, "ServerProtocolLayerCode", false, "SERVER_PROTOCOL_LAYER_CODE");
        public final static Property PrivacyPolicyLayerCode = new Property(29, String.class, "PrivacyPolicyLayerCode", false, "PRIVACY_POLICY_LAYER_CODE");
        public final static Property IdCardAuthStatus = new Property(30, String.class, "IdCardAuthStatus", false, "ID_CARD_AUTH_STATUS");
        /**
         * Ordinal 31 is the last column. A new column would take ordinal 32 and also need a column
         * in createTable, bind index 33 in both bindValues methods, and offset + 32 in both
         * readEntity methods, or rows will be read and written shifted.
         */
        public final static Property CarLiscenceAuthStatus = new Property(31, String.class, "CarLiscenceAuthStatus", false, "CAR_LISCENCE_AUTH_STATUS");
    }


    /**
     * Builds the DAO without a DaoSession; everything else comes from the DaoConfig, which
     * supplies the table's statements and columns.
     */
    public UserInfoDao(org.greenrobot.greendao.internal.DaoConfig config) {
        super(config);
    }

    /**
     * Same as the config-only constructor but also hands the owning DaoSession to the base class.
     */
    public UserInfoDao(org.greenrobot.greendao.internal.DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS "USER_INFO"
        // (...), so calling it on an existing table does nothing instead of failing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Columns appear in ordinal order. "_id" INTEGER PRIMARY KEY makes it SQLite's rowid
        // alias, so inserting a NULL id lets SQLite pick the next id. Every other column is plain
        // TEXT with no NOT NULL or default, so nulls are accepted.
        db.execSQL("CREATE TABLE " + constraint + "\"USER_INFO\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"USER_ID\" TEXT," + // 1: UserId
                "\"MOBILE\" TEXT," + // 2: Mobile
                "\"IDCARD\" TEXT," + // 3: IDCard
                "\"IDCARD_STATUS\" TEXT," + // 4: IDCardStatus
                "\"IDCARD_BACK\" TEXT," + // 5: IDCardBack
                "\"IDCARD_BACK_STATUS\" TEXT," + // 6: IDCardBackStatus
                "\"DRIVE_LICENSE\" TEXT," + // 7: DriveLicense
                "\"DRIVE_LICENSE_STATUS\" TEXT," + // 8: DriveLicenseStatus
                "\"USER_STATUS\" TEXT," + // 9: UserStatus
                "\"HEAD_IMG\" TEXT," + // 10: HeadImg
                "\"BALANCE\" TEXT," + // 11: Balance
                "\"RECHARGET_ORDER_DAY\" TEXT," + // 12: RechargetOrderDay
                "\"ZMSCORE\" TEXT," + // 13: ZMScore
                "\"TOKEN\" TEXT," + // 14: Token
                "\"PAY_PASS_WORD\" TEXT," + // 15: PayPassWord
                "\"WXOPEN_ID\" TEXT," + // 16: WXOpenID
                "\"URGENT_NAME\" TEXT," + // 17: UrgentName
                "\"URGENT_TEL\" TEXT," + // 18: UrgentTel
                "\"LEVEL_ID\" TEXT," + // 19: LevelId
                "\"LEVEL_NAME\" TEXT," + // 20: LevelName
                "\"MK_MILEAGE\" TEXT," + // 21: MkMileage
                "\"MK_WHENLONG\" TEXT," + // 22: MkWhenlong
                "\"LEVE_END\" TEXT," + // 23: LeveEnd
                "\"APP_WXOPEN_ID\" TEXT," + // 24: AppWXOpenID
                "\"CAROWNER_TYPE\" TEXT," + // 25: carowner_type
                "\"IS_AGREE_SERVER_PROTOCOL\" TEXT," + // 26: IsAgreeServerProtocol
                "\"IS_AGREE_PRIVACY_POLICY\" TEXT," + // 27: IsAgreePrivacyPolicy
                "\"SERVER_PROTOCOL_LAYER_CODE\" TEXT," + // 28: ServerProtocolLayerCode
                "\"PRIVACY_POLICY_LAYER_CODE\" TEXT," + // 29: PrivacyPolicyLayerCode
                "\"ID_CARD_AUTH_STATUS\" TEXT," + // 30: IdCardAuthStatus
                "\"CAR_LISCENCE_AUTH_STATUS\" TEXT);"); // 31: CarLiscenceAuthStatus
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(org.greenrobot.greendao.database.Database db, boolean ifExists) {
        // With ifExists false, dropping a missing table raises an SQL error; with true it is
        // silently skipped. Either way, dropping the table discards every stored USER_INFO row.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USER_INFO\"";
        db.execSQL(sql);
    }

    /**
     * Fills an insert or update statement from one entity. SQL parameters are 1-based, so each
     * field binds at its ordinal + 1: Mobile, ordinal 2, goes to parameter 3.
     */
    @Override
    public final void bindValues(DatabaseStatement stmt, UserInfo entity) {
        // Statements are reused, and null fields are skipped below rather than bound. Clearing
        // first resets every parameter to NULL, so a field that is null now cannot keep the value
        // bound for a previous entity.
        stmt.clearBindings();

        Long id = entity.getId();
        // A null id stays unbound and so is NULL, which on insert lets SQLite assign the rowid.
        // updateKeyAfterInsert then copies that rowid back into the entity.
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String UserId = entity.getUserId();
        // Every String field follows this pattern: a non-null value, including an empty string, is
        // bound as text, while null leaves the parameter NULL.
        if (UserId != null) {
            stmt.bindString(2, UserId);
        }

        String Mobile = entity.getMobile();
        if (Mobile != null) {
            stmt.bindString(3, Mobile);
        }

        String IDCard = entity.getIDCard();
        if (IDCard != null) {
            stmt.bindString(4, IDCard);
        }

        String IDCardStatus = entity.getIDCardStatus();
        if (IDCardStatus != null) {
            stmt.bindString(5, IDCardStatus);
        }

        String IDCardBack = entity.getIDCardBack();
        if (IDCardBack != null) {
            stmt.bindString(6, IDCardBack);
        }

        String IDCardBackStatus = entity.getIDCardBackStatus();
        if (IDCardBackStatus != null) {
            stmt.bindString(7, IDCardBackStatus);
        }

        String DriveLicense = entity.getDriveLicense();
        if (DriveLicense != null) {
            stmt.bindString(8, DriveLicense);
        }

        String DriveLicenseStatus = entity.getDriveLicenseStatus();
        if (DriveLicenseStatus != null) {
            stmt.bindString(9, DriveLicenseStatus);
        }

        String UserStatus = entity.getUserStatus();
        if (UserStatus != null) {
            stmt.bindString(10, UserStatus);
        }

        String HeadImg = entity.getHeadImg();
        if (HeadImg != null) {
            stmt.bindString(11, HeadImg);
        }

        String Balance = entity.getBalance();
        if (Balance != null) {
            stmt.bindString(12, Balance);
        }

        String RechargetOrderDay = entity.getRechargetOrderDay();
        if (RechargetOrderDay != null) {
            stmt.bindString(13, RechargetOrderDay);
        }

        String ZMScore = entity.getZMScore();
        if (ZMScore != null) {
            stmt.bindString(14, ZMScore);
        }

        String Token = entity.getToken();
        if (Token != null) {
            stmt.bindString(15, Token);
        }

        String PayPassWord = entity.getPayPassWord();
        if (PayPassWord != null) {
            stmt.bindString(16, PayPassWord);
        }

        String WXOpenID = entity.getWXOpenID();
        if (WXOpenID != null) {
            stmt.bindString(17, WXOpenID);
        }

        String UrgentName = entity.getUrgentName();
        if (UrgentName != null) {
            stmt.bindString(18, UrgentName);
        }

        String UrgentTel = entity.getUrgentTel();
        if (UrgentTel != null) {
            stmt.bindString(19, UrgentTel);
        }

        String LevelId = entity.getLevelId();
        if (LevelId != null) {
            stmt.bindString(20, LevelId);
        }

        String LevelName = entity.getLevelName();
        if (LevelName != null) {
            stmt.bindString(21, LevelName);
        }

        String MkMileage = entity.getMkMileage();
        if (MkMileage != null) {
            stmt.bindString(22, MkMileage);
        }

        String MkWhenlong = entity.getMkWhenlong();
        if (MkWhenlong != null) {
            stmt.bindString(23, MkWhenlong);
        }

        String LeveEnd = entity.getLeveEnd();
        if (LeveEnd != null) {
            stmt.bindString(24, LeveEnd);
        }

        String AppWXOpenID = entity.getAppWXOpenID();
        if (AppWXOpenID != null) {
            stmt.bindString(25, AppWXOpenID);
        }

        String carowner_type = entity.getCarowner_type();
        if (carowner_type != null) {
            stmt.bindString(26, carowner_type);
        }

        String IsAgreeServerProtocol = entity.getIsAgreeServerProtocol();
        if (IsAgreeServerProtocol != null) {
            stmt.bindString(27, IsAgreeServerProtocol);
        }

        String IsAgreePrivacyPolicy = entity.getIsAgreePrivacyPolicy();
        if (IsAgreePrivacyPolicy != null) {
            stmt.bindString(28, IsAgreePrivacyPolicy);
        }

        String ServerProtocolLayerCode = entity.getServerProtocolLayerCode();
        if (ServerProtocolLayerCode != null) {
            stmt.bindString(29, ServerProtocolLayerCode);
        }

        String PrivacyPolicyLayerCode = entity.getPrivacyPolicyLayerCode();
        if (PrivacyPolicyLayerCode != null) {
            stmt.bindString(30, PrivacyPolicyLayerCode);
        }

        // The lowercase local names here have no effect; only the index 31 matters, matching
        // ordinal 30.
        String idCardAuthStatus = entity.getIdCardAuthStatus();
        if (idCardAuthStatus != null) {
            stmt.bindString(31, idCardAuthStatus);
        }

        String carLiscenceAuthStatus = entity.getCarLiscenceAuthStatus();
        if (carLiscenceAuthStatus != null) {
            // Index 32 is the highest parameter, so the statement this method fills must have
            // exactly 32 placeholders in the column order of createTable.
            stmt.bindString(32, carLiscenceAuthStatus);
        }
    }

    /**
     * Same mapping as the DatabaseStatement overload but for Android's SQLiteStatement. Both
     * overloads must bind the same fields at the same indexes, or reads and writes will disagree
     * depending on which statement type is used.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, UserInfo entity) {
        // Resets leftover bindings from the last use of the statement, for the same reason as in
        // the other overload.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            // As in the other overload, a null id is left NULL so SQLite can assign one on insert.
            stmt.bindLong(1, id);
        }

        String UserId = entity.getUserId();
        if (UserId != null) {
            stmt.bindString(2, UserId);
        }

        String Mobile = entity.getMobile();
        if (Mobile != null) {
            stmt.bindString(3, Mobile);
        }

        String IDCard = entity.getIDCard();
        if (IDCard != null) {
            stmt.bindString(4, IDCard);
        }

        String IDCardStatus = entity.getIDCardStatus();
        if (IDCardStatus != null) {
            stmt.bindString(5, IDCardStatus);
        }

        String IDCardBack = entity.getIDCardBack();
        if (IDCardBack != null) {
            stmt.bindString(6, IDCardBack);
        }

        String IDCardBackStatus = entity.getIDCardBackStatus();
        if (IDCardBackStatus != null) {
            stmt.bindString(7, IDCardBackStatus);
        }

        String DriveLicense = entity.getDriveLicense();
        if (DriveLicense != null) {
            stmt.bindString(8, DriveLicense);
        }

        String DriveLicenseStatus = entity.getDriveLicenseStatus();
        if (DriveLicenseStatus != null) {
            stmt.bindString(9, DriveLicenseStatus);
        }

        String UserStatus = entity.getUserStatus();
        if (UserStatus != null) {
            stmt.bindString(10, UserStatus);
        }

        String HeadImg = entity.getHeadImg();
        if (HeadImg != null) {
            stmt.bindString(11, HeadImg);
        }

        String Balance = entity.getBalance();
        if (Balance != null) {
            stmt.bindString(12, Balance);
        }

        String RechargetOrderDay = entity.getRechargetOrderDay();
        if (RechargetOrderDay != null) {
            stmt.bindString(13, RechargetOrderDay);
        }

        String ZMScore = entity.getZMScore();
        if (ZMScore != null) {
            stmt.bindString(14, ZMScore);
        }

        String Token = entity.getToken();
        if (Token != null) {
            stmt.bindString(15, Token);
        }

        String PayPassWord = entity.getPayPassWord();
        if (PayPassWord != null) {
            stmt.bindString(16, PayPassWord);
        }

        String WXOpenID = entity.getWXOpenID();
        if (WXOpenID != null) {
            stmt.bindString(17, WXOpenID);
        }

        String UrgentName = entity.getUrgentName();
        if (UrgentName != null) {
            stmt.bindString(18, UrgentName);
        }

        String UrgentTel = entity.getUrgentTel();
        if (UrgentTel != null) {
            stmt.bindString(19, UrgentTel);
        }

        String LevelId = entity.getLevelId();
        if (LevelId != null) {
            stmt.bindString(20, LevelId);
        }

        String LevelName = entity.getLevelName();
        if (LevelName != null) {
            stmt.bindString(21, LevelName);
        }

        String MkMileage = entity.getMkMileage();
        if (MkMileage != null) {
            stmt.bindString(22, MkMileage);
        }

        String MkWhenlong = entity.getMkWhenlong();
        if (MkWhenlong != null) {
            stmt.bindString(23, MkWhenlong);
        }

        String LeveEnd = entity.getLeveEnd();
        if (LeveEnd != null) {
            stmt.bindString(24, LeveEnd);
        }

        String AppWXOpenID = entity.getAppWXOpenID();
        if (AppWXOpenID != null) {
            stmt.bindString(25, AppWXOpenID);
        }

        String carowner_type = entity.getCarowner_type();
        if (carowner_type != null) {
            stmt.bindString(26, carowner_type);
        }

        String IsAgreeServerProtocol = entity.getIsAgreeServerProtocol();
        if (IsAgreeServerProtocol != null) {
            stmt.bindString(27, IsAgreeServerProtocol);
        }

        String IsAgreePrivacyPolicy = entity.getIsAgreePrivacyPolicy();
        if (IsAgreePrivacyPolicy != null) {
            stmt.bindString(28, IsAgreePrivacyPolicy);
        }

        String ServerProtocolLayerCode = entity.getServerProtocolLayerCode();
        if (ServerProtocolLayerCode != null) {
            stmt.bindString(29, ServerProtocolLayerCode);
        }

        String PrivacyPolicyLayerCode = entity.getPrivacyPolicyLayerCode();
        if (PrivacyPolicyLayerCode != null) {
            stmt.bindString(30, PrivacyPolicyLayerCode);
        }

        String idCardAuthStatus = entity.getIdCardAuthStatus();
        if (idCardAuthStatus != null) {
            stmt.bindString(31, idCardAuthStatus);
        }

        String carLiscenceAuthStatus = entity.getCarLiscenceAuthStatus();
        if (carLiscenceAuthStatus != null) {
            // Last parameter, index 32, matching ordinal 31 in Properties.
            stmt.bindString(32, carLiscenceAuthStatus);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key, at offset + 0, so callers can get the id without building a whole
        // entity. The offset lets this table's columns start partway through a wider row: with
        // offset 5 the id comes from column 5. A NULL column gives null rather than a number.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public Long getKey(UserInfo entity) {
        // A null entity yields a null key instead of an exception. An unsaved entity whose id was
        // never set also yields null.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(UserInfo entity) {
        // Unlike getKey, this dereferences entity directly, so a null argument throws
        // NullPointerException. A non-null entity counts as keyed once its id is set, either by
        // the caller or by updateKeyAfterInsert.
        return entity.getId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        // Returns true because UserInfo exposes a setter for every column, which the in-place
        // readEntity and updateKeyAfterInsert both depend on.
        return true;
    }

    @Override
    public UserInfo readEntity(Cursor cursor, int offset) {
        // Constructs a new entity from 32 consecutive cursor columns starting at offset. The
        // arguments must follow the UserInfo constructor's parameter order, which here equals the
        // ordinal order. Each isNull check turns a NULL column into Java null instead of relying
        // on getLong or getString for NULL values, so a NULL id stays null rather than becoming a
        // number. For example, with offset 0, column 2 is passed as Mobile.
        UserInfo entity = new UserInfo( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // UserId
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // Mobile
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // IDCard
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // IDCardStatus
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // IDCardBack
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // IDCardBackStatus
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // DriveLicense
                cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // DriveLicenseStatus
                cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // UserStatus
                cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // HeadImg
                cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // Balance
                cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // RechargetOrderDay
                cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // ZMScore
                cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // Token
                cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // PayPassWord
                cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // WXOpenID
                cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // UrgentName
                cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // UrgentTel
                cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // LevelId
                cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // LevelName
                cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // MkMileage
                cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // MkWhenlong
                cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // LeveEnd
                cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // AppWXOpenID
                cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25), // carowner_type
                cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26), // IsAgreeServerProtocol
                cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27), // IsAgreePrivacyPolicy
                cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28), // ServerProtocolLayerCode
                cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29), // PrivacyPolicyLayerCode
                cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30), // idCardAuthStatus
                cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31) // carLiscenceAuthStatus
        );
        // The new entity shares nothing with the cursor; later cursor moves do not change it.
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, UserInfo entity, int offset) {
        // The id is reset too, so refreshing from a row of another record changes this entity's
        // identity.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUserId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setMobile(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setIDCard(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setIDCardStatus(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setIDCardBack(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setIDCardBackStatus(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setDriveLicense(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setDriveLicenseStatus(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setUserStatus(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setHeadImg(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setBalance(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setRechargetOrderDay(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setZMScore(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setToken(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setPayPassWord(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setWXOpenID(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setUrgentName(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setUrgentTel(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setLevelId(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setLevelName(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setMkMileage(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setMkWhenlong(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setLeveEnd(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setAppWXOpenID(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setCarowner_type(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        entity.setIsAgreeServerProtocol(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
        entity.setIsAgreePrivacyPolicy(cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27));
        entity.setServerProtocolLayerCode(cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28));
        entity.setPrivacyPolicyLayerCode(cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29));
        entity.setIdCardAuthStatus(cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30));
        // Offset + 31 is the last column read; the cursor must expose at least offset + 32 columns
        // or this read fails.
        entity.setCarLiscenceAuthStatus(cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31));
    }

    @Override
    public final Long updateKeyAfterInsert(UserInfo entity, long rowId) {
        // Writing the id back keeps the in-memory entity in line with its row, so later updates
        // and deletes by key reach it.
        entity.setId(rowId);
        return rowId;
    }
}
