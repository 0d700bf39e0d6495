/*
 * Sets up the greenDAO schema at version 1, which has one DAO, UserInfoDao. The constructor
 * registers that DAO so its config goes into daoConfigMap, and each newSession passes the map to a
 * new DaoSession. OpenHelper creates the table when the database file is new. DevOpenHelper drops
 * and recreates it whenever the stored version is older, which discards all stored rows.
 * newDevSession runs the whole chain in order: helper, writable database, master, then a
 * Session-scoped session.
 */
package com.sybetor.union.greendao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

public class DaoMaster extends AbstractDaoMaster {

    /**
     * Both the helper and the master receive this value. Raising it makes DevOpenHelper wipe the
     * user table the next time the database opens.
     */
    public static final int SCHEMA_VERSION = 1;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables (Database db, boolean ifNotExists) {
        UserInfoDao.createTable( db, ifNotExists );
    }

    /** Drops underlying database table using DAOs. */
    public static void dropAllTables (Database db, boolean ifExists) {
        UserInfoDao.dropTable( db, ifExists );
    }

    public DaoMaster(SQLiteDatabase db) {
        // Wraps the platform SQLiteDatabase in greenDAO's Database interface and delegates to the
        // other constructor.
        this( new StandardDatabase( db ) );
    }

    public DaoMaster(Database db) {
        super( db, SCHEMA_VERSION );
        // Registration builds the DaoConfig that each session clones. A DAO class not registered
        // here has no map entry, so DaoSession's lookup would return null.
        registerDaoClass( UserInfoDao.class );
    }

    @Override
    public DaoSession newSession () {
        // In Session scope, loading the same key twice within one session returns the same cached
        // object.
        return new DaoSession( db, IdentityScopeType.Session, daoConfigMap );
    }

    @Override
    public DaoSession newSession (IdentityScopeType type) {
        return new DaoSession( db, type, daoConfigMap );
    }

    /**
     * Calls {@link #createAllTables(Database, boolean)} in {@link #onCreate(Database)}
     */
    public static abstract class OpenHelper extends DatabaseOpenHelper {

        public OpenHelper(Context context, String name) {
            super( context, name, SCHEMA_VERSION );
        }

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super( context, name, factory, SCHEMA_VERSION );
        }

        @Override
        public void onCreate ( Database db ) {
            Log.i( "greenDAO", "Creating tables for schema version " + SCHEMA_VERSION );
            // false because onCreate only runs for a brand-new database, where the table cannot
            // already exist.
            createAllTables( db, false );
        }
    }

    /** Drops all tables on upgrade. */
    public static class DevOpenHelper extends OpenHelper {

        public DevOpenHelper(Context context, String name) {
            super( context, name );
        }

        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super( context, name, factory );
        }

        @Override
        public void onUpgrade ( Database db, int oldVersion, int newVersion ) {
            Log.i( "greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables" );
            // All user rows are lost here, token included, so GreenDaoUtils.query finds nothing
            // and sends the user to login.
            dropAllTables( db, true );
            onCreate( db );
        }
    }

    public static DaoSession newDevSession (Context context, String name) {
        // Each call opens a new helper and a new session, and the sessions do not share entity
        // caches.
        DevOpenHelper helper = new DevOpenHelper( context, name );
        Database db = helper.getWritableDb();
        DaoMaster daoMaster = new DaoMaster( db );
        return daoMaster.newSession();
    }

}
