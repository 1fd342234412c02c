/*
 * Maps the news list's paging state to one SQLite table through greenDAO. createTable defines five
 * columns, the two bindValues overloads write an entity into a prepared statement by position, and
 * readKey and the two readEntity forms rebuild it from a cursor. The key is the entity's String
 * id, so the key methods read it from the entity rather than from SQLite's row id. A new field
 * must be added to createTable, both bindValues, both readEntity forms and Properties together,
 * keeping one position order.
 */
package com.fenroria.healthtool.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * greenDAO mapping of InformationPageBean (the paging state of the news list) to table
 * INFORMATION_PAGE_BEAN, keyed by the String id ("InformationPage").
 */
public class InformationPageBeanDao extends AbstractDao<InformationPageBean, String> {

    public static final String TABLENAME = "INFORMATION_PAGE_BEAN";

    public InformationPageBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        // True yields CREATE TABLE IF NOT EXISTS, which does nothing on an existing table; false
        // throws there.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Column order matches bind indexes 1 to 5 and cursor offsets 0 to 4 below.
        db.execSQL("CREATE TABLE " + constraint + "\"INFORMATION_PAGE_BEAN\" (" + "\"ID\" TEXT PRIMARY KEY NOT NULL ," + "\"PAGINATION_NO\" INTEGER NOT NULL ," + "\"PAGINATION_SIZE\" INTEGER NOT NULL ," + "\"COUNT_PAGER\" INTEGER NOT NULL ," + "\"TOTAL_NUMBER\" INTEGER NOT NULL );");
    }

    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false the drop throws when the table is absent; with true it does nothing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"INFORMATION_PAGE_BEAN\"";
        db.execSQL(sql);
    }

    protected final void bindValues(SQLiteStatement stmt, InformationPageBean entity) {
        // Clearing first matters because a null id leaves position 1 unbound; a reused statement
        // would otherwise keep the previous entity's id.
        stmt.clearBindings();
        String id = entity.getId();
        // With nothing bound SQLite sees NULL, and the NOT NULL primary key then rejects the
        // insert.
        if(id != null) {
            stmt.bindString(1, id);
        }
        // The int counters widen to long and are always bound, so a bean whose counters were never
        // set stores 0 in each.
        stmt.bindLong(2, entity.getPaginationNo());
        stmt.bindLong(3, entity.getPaginationSize());
        stmt.bindLong(4, entity.getCountPager());
        stmt.bindLong(5, entity.getTotal_number());
    }

    /**
     * Same binding as the SQLiteStatement overload, for greenDAO's Database wrapper; change both
     * together.
     */
    protected final void bindValues(DatabaseStatement stmt, InformationPageBean entity) {
        stmt.clearBindings();
        String id = entity.getId();
        if(id != null) {
            stmt.bindString(1, id);
        }
        stmt.bindLong(2, entity.getPaginationNo());
        stmt.bindLong(3, entity.getPaginationSize());
        stmt.bindLong(4, entity.getCountPager());
        stmt.bindLong(5, entity.getTotal_number());
    }

    public String readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the cursor; ID is the first of them.
        return cursor.isNull(offset + 0)?null:cursor.getString(offset + 0);
    }

    public InformationPageBean readEntity(Cursor cursor, int offset) {
        // The counters use getInt with no null check, which the NOT NULL columns allow.
        InformationPageBean entity = new InformationPageBean(cursor.isNull(offset + 0)?null:cursor.getString(offset + 0),
                cursor.getInt(offset + 1),
                cursor.getInt(offset + 2),
                cursor.getInt(offset + 3),
                cursor.getInt(offset + 4));
        return entity;
    }

    public void readEntity(Cursor cursor, InformationPageBean entity, int offset) {
        // Uses the same offsets as the constructor form but refills an existing object; change
        // both together.
        entity.setId(cursor.isNull(offset + 0)?null:cursor.getString(offset + 0));
        entity.setPaginationNo(cursor.getInt(offset + 1));
        entity.setPaginationSize(cursor.getInt(offset + 2));
        entity.setCountPager(cursor.getInt(offset + 3));
        entity.setTotal_number(cursor.getInt(offset + 4));
    }

    /**
     * The key is the entity's own id, so rowId is ignored.
     */
    protected final String updateKeyAfterInsert(InformationPageBean entity, long rowId) {
        return entity.getId();
    }

    public String getKey(InformationPageBean entity) {
        // A null entity yields a null key rather than an exception.
        return entity != null?entity.getId():null;
    }

    @Override
    protected final boolean hasKey(InformationPageBean entity) {
        // An entity with a null id reports no key; unlike getKey, a null entity throws here.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

    public static class Properties {
        // Ordinals and column names match createTable; true marks id as the primary key.
        public static final Property id = new Property(0, String.class, "id", true, "ID");
        /**
         * Ordinal 1 pairs with cursor offset 1 and bind position 2; the bind position is always
         * the ordinal plus one.
         */
        public static final Property paginationNo = new Property(1, int.class, "paginationNo", false, "PAGINATION_NO");
        public static final Property paginationSize = new Property(2, int.class, "paginationSize", false, "PAGINATION_SIZE");
        public static final Property countPager = new Property(3, int.class, "countPager", false, "COUNT_PAGER");
        public static final Property total_number = new Property(4, int.class, "total_number", false, "TOTAL_NUMBER");
    }
}
