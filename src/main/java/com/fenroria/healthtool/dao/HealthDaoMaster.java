/*
 * Ties the four entity DAOs to one database: the constructors register each DAO class so the base
 * class builds its config, and newSession turns those configs into a DaoSession. createAllTables
 * and dropAllTables run the per-table statements in the same order. UpgradingOpenHelper uses them
 * on first creation and on a version change.
 */
package com.fenroria.healthtool.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * The greenDAO master of the app's database: schema version, the tables of the four entities, and
 * the sessions.
 */
public class HealthDaoMaster extends AbstractDaoMaster {
    /**
     * Raising this value makes the open helper run onUpgrade, which discards every cached row.
     */
    public static final int SCHEMA_VERSION = 1;

    /**
     * With ifNotExists false, creating a table that already exists throws, so that form suits only
     * an empty database.
     */
    public static void createAllTables(Database db, boolean ifNotExists) {
        AilmentBeanDao.createTable(db, ifNotExists);
        RiskFactorBeanDao.createTable(db, ifNotExists);
        InformationBeanDao.createTable(db, ifNotExists);
        InformationPageBeanDao.createTable(db, ifNotExists);
    }

    public static void dropAllTables(Database db, boolean ifExists) {
        AilmentBeanDao.dropTable(db, ifExists);
        RiskFactorBeanDao.dropTable(db, ifExists);
        InformationBeanDao.dropTable(db, ifExists);
        InformationPageBeanDao.dropTable(db, ifExists);
    }

    public HealthDaoMaster(SQLiteDatabase db) {
        this(new StandardDatabase(db));
    }

    /**
     * Registering a DAO class puts its config into daoConfigMap; DaoSession reads all four entries
     * and throws if one is missing.
     */
    public HealthDaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        registerDaoClass(AilmentBeanDao.class);
        registerDaoClass(RiskFactorBeanDao.class);
        registerDaoClass(InformationBeanDao.class);
        registerDaoClass(InformationPageBeanDao.class);
    }

    public DaoSession newSession() {
        // Session scope makes repeated loads of the same key within one session return the same
        // object.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    /**
     * Creates the tables on first open. The tables only cache server data (news, paging state,
     * the knowledge catalogue), so a schema upgrade drops and recreates them.
     */
    public static class UpgradingOpenHelper extends DatabaseOpenHelper {
        public UpgradingOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            createAllTables(db, false);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            // IF EXISTS keeps a missing table from aborting the upgrade; onCreate then recreates
            // all four tables empty.
            dropAllTables(db, true);
            onCreate(db);
        }
    }
}
