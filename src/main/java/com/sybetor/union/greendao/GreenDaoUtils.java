/*
 * Wraps the UserInfoDao from BaseApp's session. insert empties the table before writing, so only
 * the written row remains. query returns that row; when none exists, it shows a not-logged-in
 * toast, starts the login activity and returns null. queryOfDefult returns the same result with no
 * side effects and leaves the handling to the caller.
 */
package com.sybetor.union.greendao;

import android.content.Context;
import android.content.Intent;

import com.sybetor.union.BaseApp;
import com.sybetor.union.R;
import com.sybetor.union.redcar.login.LoginAndRegistActivity;

import app.push.AliasHelper;
import app.util.ApiClient;
import app.util.ToastUtil;
import app.util.UiUtil;

//使用GreenDao工具更新数据表中的字段，与各实体类中成员一一对应,最终写都是写或更新一个对象
public class GreenDaoUtils {

    public UserInfoDao userInfoDao;

    public GreenDaoUtils(Context context){
        initUserInfoDao();
    }


    /**
     * The lock guards an instance field, so it only orders the first lookup within one object;
     * each new GreenDaoUtils fetches the DAO again from the shared session.
     */
    private void initUserInfoDao() {
        if (userInfoDao == null) {
            synchronized (GreenDaoUtils.class) {
                if (userInfoDao == null) {
                    userInfoDao =  BaseApp.getDaoSession().getUserInfoDao();
                }
            }
        }
    }

    /**
     * 删除所有数据
     */
    public void delete() {
        userInfoDao.deleteAll();
    }

    public long insert (UserInfo userInfo){
        AliasHelper.setAlias( ApiClient.getUdid() );
        // Deleting first keeps unique() in the queries from throwing, which greenDAO does when
        // more than one row matches.
        delete();
        return userInfoDao.insertOrReplace(userInfo);
    }

    public UserInfo query(){
        // unique() returns null when no row matches and throws when several do.
        UserInfo user =  userInfoDao.queryBuilder().unique();
        if(user==null){
            ToastUtil.showToast( UiUtil.getString2( R.string.notLogined ));
            Context context = UiUtil.getAppContext();//获取应用context
            Intent intent=new Intent(context, LoginAndRegistActivity.class);
            // NEW_TASK is required because the activity is started from the application context
            // rather than from an activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS );
            context.startActivity(intent);
            return null;
        }else{
            return user;
        }
    }

    public UserInfo queryOfDefult(){
        //这里不做拦截，拦截逻辑交由主调用类实现
        UserInfo user =  userInfoDao.queryBuilder().unique();
        return user;
    }

    public void update(UserInfo userInfo){
        userInfoDao.update(userInfo);
    }

    public GreenDaoUtils(){
        initUserInfoDao();
    }
}
