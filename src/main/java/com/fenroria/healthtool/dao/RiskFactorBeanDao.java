/*
 * Maps RiskFactorBean to one SQLite table through greenDAO. createTable defines seven columns, the
 * two bindValues overloads write an entity into a prepared statement, and readKey and the two
 * readEntity forms rebuild it from a cursor. Nullable String columns are bound only when non-null
 * and read back as null from null cells, so nulls round-trip unchanged, and the boolean selected
 * is stored as integer 1 or 0. The entity's own String id is the key, so the key methods read the
 * entity rather than SQLite's row id.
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
 * greenDAO mapping of RiskFactorBean to table RISK_FACTOR_BEAN, keyed by the String id. Same
 * columns as AILMENT_BEAN, with SELECTED for the local tick.
 */
public class RiskFactorBeanDao extends AbstractDao<RiskFactorBean, String> {

    public static final String TABLENAME = "RISK_FACTOR_BEAN";

    public RiskFactorBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        // True yields IF NOT EXISTS, which does nothing on an existing table; false throws there.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Column order matches bind indexes 1 to 7 and cursor offsets 0 to 6 below.
        db.execSQL("CREATE TABLE " + constraint + "\"RISK_FACTOR_BEAN\" (" + "\"ID\" TEXT PRIMARY KEY NOT NULL ," + "\"KNOWLEDGE_TYPE_CODE\" TEXT," + "\"NAME\" TEXT," + "\"PICTURE_URL\" TEXT," + "\"PARENT_ID\" TEXT," + "\"PARENT_NAME\" TEXT," + "\"SELECTED\" INTEGER NOT NULL );");
    }

    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false the drop throws when the table is absent; with true it does nothing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"RISK_FACTOR_BEAN\"";
        db.execSQL(sql);
    }

    protected final void bindValues(SQLiteStatement stmt, RiskFactorBean entity) {
        // Clearing first matters because null Strings are skipped. Without it a reused statement
        // keeps the previous entity's values, so a row with a null parentName could be saved with
        // the last row's parentName.
        stmt.clearBindings();
        String id = entity.getId();
        // A null id leaves position 1 unbound, which SQLite reads as NULL; the NOT NULL primary
        // key then rejects the row.
        if(id != null) {
            stmt.bindString(1, id);
        }

        // Positions 2 to 6 follow the same rule: bound when non-null, otherwise left NULL, which
        // these nullable columns accept.
        String knowledgeTypeCode = entity.getKnowledgeTypeCode();
        if(knowledgeTypeCode != null) {
            stmt.bindString(2, knowledgeTypeCode);
        }

        String name = entity.getName();
        if(name != null) {
            stmt.bindString(3, name);
        }

        String pictureUrl = entity.getPictureUrl();
        if(pictureUrl != null) {
            stmt.bindString(4, pictureUrl);
        }

        String parentId = entity.getParentId();
        if(parentId != null) {
            stmt.bindString(5, parentId);
        }

        String parentName = entity.getParentName();
        if(parentName != null) {
            stmt.bindString(6, parentName);
        }

        // true binds 1 and false binds 0; the column is NOT NULL, so unlike the Strings the flag
        // is always bound.
        stmt.bindLong(7, entity.isSelected()?1L:0L);
    }

    /**
     * Same binding as the SQLiteStatement overload, for greenDAO's Database wrapper; change both
     * together.
     */
    protected final void bindValues(DatabaseStatement stmt, RiskFactorBean entity) {
        stmt.clearBindings();
        String id = entity.getId();
        if(id != null) {
            stmt.bindString(1, id);
        }

        String knowledgeTypeCode = entity.getKnowledgeTypeCode();
        if(knowledgeTypeCode != null) {
            stmt.bindString(2, knowledgeTypeCode);
        }

        String name = entity.getName();
        if(name != null) {
            stmt.bindString(3, name);
        }

        String pictureUrl = entity.getPictureUrl();
        if(pictureUrl != null) {
            stmt.bindString(4, pictureUrl);
        }

        String parentId = entity.getParentId();
        if(parentId != null) {
            stmt.bindString(5, parentId);
        }

        String parentName = entity.getParentName();
        if(parentName != null) {
            stmt.bindString(6, parentName);
        }

        stmt.bindLong(7, entity.isSelected()?1L:0L);
    }

    public String readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor, so reading can begin partway
        // along a row; ID is the first of them.
        return cursor.isNull(offset + 0)?null:cursor.getString(offset + 0);
    }

    public RiskFactorBean readEntity(Cursor cursor, int offset) {
        // Null cells at offsets 0 to 5 come back as null, not as empty strings; SELECTED is read
        // with getShort, and any nonzero value, such as 1, gives true.
        RiskFactorBean entity = new RiskFactorBean(cursor.isNull(offset + 0)?null:cursor.getString(offset + 0),
                cursor.isNull(offset + 1)?null:cursor.getString(offset + 1),
                cursor.isNull(offset + 2)?null:cursor.getString(offset + 2),
                cursor.isNull(offset + 3)?null:cursor.getString(offset + 3),
                cursor.isNull(offset + 4)?null:cursor.getString(offset + 4),
                cursor.isNull(offset + 5)?null:cursor.getString(offset + 5),
                cursor.getShort(offset + 6) != 0);
        return entity;
    }

    public void readEntity(Cursor cursor, RiskFactorBean entity, int offset) {
        // Uses the same offsets as the constructor form but refills an existing object; change
        // both together.
        entity.setId(cursor.isNull(offset + 0)?null:cursor.getString(offset + 0));
        entity.setKnowledgeTypeCode(cursor.isNull(offset + 1)?null:cursor.getString(offset + 1));
        entity.setName(cursor.isNull(offset + 2)?null:cursor.getString(offset + 2));
        entity.setPictureUrl(cursor.isNull(offset + 3)?null:cursor.getString(offset + 3));
        entity.setParentId(cursor.isNull(offset + 4)?null:cursor.getString(offset + 4));
        entity.setParentName(cursor.isNull(offset + 5)?null:cursor.getString(offset + 5));
        entity.setSelected(cursor.getShort(offset + 6) != 0);
    }

    /**
     * The key is the entity's own id, so rowId is ignored.
     */
    protected final String updateKeyAfterInsert(RiskFactorBean entity, long rowId) {
        return entity.getId();
    }

    public String getKey(RiskFactorBean entity) {
        // A null entity yields a null key rather than an exception.
        return entity != null?entity.getId():null;
    }

    @Override
    protected final boolean hasKey(RiskFactorBean entity) {
        // A null id means no key; unlike getKey, a null entity throws here.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets greenDAO update an existing row in place, for example to store a
        // changed selected flag.
        return true;
    }

    public static class Properties {
        // Ordinals and column names match createTable; true marks id as the primary key.
        public static final Property id = new Property(0, String.class, "id", true, "ID");
        /**
         * Ordinal 1 pairs with cursor offset 1 and bind position 2; the bind position is always
         * the ordinal plus one.
         */
        public static final Property knowledgeTypeCode = new Property(1, String.class, "knowledgeTypeCode", false, "KNOWLEDGE_TYPE_CODE");
        public static final Property name = new Property(2, String.class, "name", false, "NAME");
        public static final Property pictureUrl = new Property(3, String.class, "pictureUrl", false, "PICTURE_URL");
        public static final Property parentId = new Property(4, String.class, "parentId", false, "PARENT_ID");
        public static final Property parentName = new Property(5, String.class, "parentName", false, "PARENT_NAME");
        /**
         * Boolean.TYPE is the primitive boolean class, matching the field, while the column itself
         * stores 0 or 1.
         */
        public static final Property selected = new Property(6, Boolean.TYPE, "selected", false, "SELECTED");
    }
}
