/*
 * Application class that sets up global config, the database session and the third-party SDKs once
 * per process. It exposes itself, the activity stack, the greenDAO session and a shared Gson
 * through static fields. onCreate fixes the order: config first, then the superclass, then the
 * static instance and stack, then each SDK in turn. Every static getter returns null until
 * onCreate has assigned its field, so code that runs earlier sees null.
 */
package com.sybetor.union;

import android.content.Context;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.security.rp.RPSDK;
import com.baidu.mapapi.SDKInitializer;
import com.sybetor.union.greendao.DaoMaster;
import com.sybetor.union.greendao.DaoSession;
import com.sybetor.union.main.MainActivity;
import com.google.gson.Gson;
import com.mob.MobSDK;
import com.tencent.bugly.Bugly;
import com.tencent.bugly.beta.Beta;
import com.tencent.stat.MtaSDkException;
import com.tencent.stat.StatConfig;
import com.tencent.stat.StatService;

import app.core.MainApplication;
import app.common.ActivityStack;
import app.config.AppConfig;
import app.util.ApiClient;
import app.util.UiUtil;

import org.xutils.x;

public class BaseApp extends MainApplication {
    /**
     * Assigned by initGreenDao and kept for the life of the process; one session is shared by
     * every caller of getDaoSession.
     */
    public static DaoSession daoSession;
    public static BaseApp instance;
    //全局gson
    public static Gson gson = new Gson();

    public static ActivityStack activityStack = null;

    public static BaseApp getInstance() {
        return instance;
    }

    public static ActivityStack getActivityStack() {
        return activityStack;
    }

    public static DaoSession getDaoSession() {
        return daoSession;
    }

    public static Context getAppContext() {
        // Dereferences instance directly, so calling this before onCreate has assigned instance
        // throws a NullPointerException.
        return getInstance().getApplicationContext();
    }

    @Override
    public void onCreate() {
        // Runs first so AppConfig.appKey and AppConfig.debug are set before the logger switch in
        // MainApplication and the Bugly, push and stat setup below read them.
        initAppConfig();
        super.onCreate();
        activityStack = ActivityStack.getInstance();
        // Assigned only after initAppConfig and super.onCreate have run, so code reached from
        // those calls that uses getInstance() or getAppContext() finds no instance yet.
        instance = this;
        initBugly();
        // Opens the writable database named metiov-db synchronously on the main thread; greenDAO's
        // DevOpenHelper drops and recreates all tables when the schema version rises.
        initGreenDao();
        SDKInitializer.initialize(getApplicationContext());
        initXutils();
        initPush();
        initMob();
        initStat();
        RPSDK.initialize(this);//蚂蚁金服实名认证
    }

    /**
     * 初始化bugly
     */
    public final void initBugly() {
       /*
        * 设置升级界面的Activity，不设置默认使用系统默认activity
        */
        Beta.canShowUpgradeActs.add(MainActivity.class);
        // 第三个参数为SDK调试模式开关
        Bugly.init(getApplicationContext(), AppConfig.appKey, AppConfig.debug);
    }

    /**
     * 初始化数据库
     */
    public final void initGreenDao() {
        //1.1创建对象
        DaoMaster.DevOpenHelper oh = new DaoMaster.DevOpenHelper(this, "metiov-db");
        //2 创建DaoMaster对象,一个可以操作数据库的对象
        DaoMaster master = new DaoMaster(oh.getWritableDb());
        //3.创建DaoSession对象.一个可以管理dao对象的管理类
        daoSession = master.newSession();
    }

    /**
     * 初始化极光推送
     */
    public final void initPush() {
        // 初始化sdk
        JPushInterface.setDebugMode(AppConfig.debug); //开启debug
        JPushInterface.init(this);
        ApiClient.initPush();
    }

    /**
     * 初始化全局关键数据
     */
    public final void initAppConfig() {
        // 初始化app全局常量
        AppConfig.getInstance().init(this);
    }

    /**
     * 初始化mob
     */
    public final void initMob() {
        MobSDK.init(UiUtil.getAppContext());
    }

    /**
     * 初始化腾讯统计
     */
    public final void initStat() {
        StatConfig.setDebugEnable(AppConfig.debug);
        // A failed MTA start is only printed, so the app keeps running without statistics and the
        // lifecycle callbacks below are not registered.
        try {
            // 初始化并启动MTA
            StatService.startStatService(this, "YOUR_MTA_APP_KEY", "3.3.1");
            StatService.registerActivityLifecycleCallbacks(this);//腾讯项目统计，版本3.3.1
        } catch (MtaSDkException e) {
            e.printStackTrace();
        }
    }

    /**
     * 初始化x框架
     */
    public final void initXutils() {
        x.Ext.init(this);
        // xUtils logging stays off even in debug builds, unlike the Bugly, push and stat SDKs,
        // which follow AppConfig.debug.
        x.Ext.setDebug(false);
    }


}
