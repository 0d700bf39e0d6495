/*
 * Holds one session's UserInfoDao. The constructor clones the master's shared DaoConfig, gives the
 * clone its own identity scope of the requested type, and registers the DAO for UserInfo. clear
 * empties that scope, so later loads read from the database again.
 */
package com.sybetor.union.greendao;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class DaoSession  extends AbstractDaoSession {

    public final DaoConfig userInfoDaoConfig;

    public final UserInfoDao userInfoDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        super( db );

        // Cloning keeps this session's cache separate from other sessions built from the same map.
        userInfoDaoConfig = daoConfigMap.get( UserInfoDao.class ).clone();
        userInfoDaoConfig.initIdentityScope( type );

        userInfoDao = new UserInfoDao( userInfoDaoConfig, this );

        registerDao( UserInfo.class, userInfoDao );
    }

    public void clear () {
        userInfoDaoConfig.clearIdentityScope();
    }

    public UserInfoDao getUserInfoDao () {
        return userInfoDao;
    }

}
