/*
 * Maps AilmentBean objects to rows of the AILMENT_BEAN SQLite table for greenDAO, keyed by a text
 * ID. createTable and dropTable manage the schema. The two bindValues overloads write an entity's
 * seven fields into statement parameters 1 to 7, and readKey and the two readEntity overloads read
 * the same columns back from a cursor at offset through offset+6. Column order in the CREATE
 * statement, the bind indexes, the cursor offsets and the Properties ordinals must all agree, so
 * changing one means changing all four. The key comes from the entity and is not generated, and
 * the NOT NULL constraint needs a non-null id before insert.
 */
package com.fenroria.healthtool.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class AilmentBeanDao extends AbstractDao<AilmentBean, String> {

    public static final String TABLENAME = "AILMENT_BEAN";

    public AilmentBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * ifNotExists adds IF NOT EXISTS so the call can run on a database that already has the table;
     * without it SQLite raises an error. IS_SELECTED is the only NOT NULL column besides ID,
     * because the boolean is always bound.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"AILMENT_BEAN\" (" + "\"ID\" TEXT PRIMARY KEY NOT NULL ," + "\"KNOWLEDGE_TYPE_CODE\" TEXT," + "\"NAME\" TEXT," + "\"PICTURE_URL\" TEXT," + "\"PARENT_ID\" TEXT," + "\"PARENT_NAME\" TEXT," + "\"IS_SELECTED\" INTEGER NOT NULL );");
    }

    /**
     * With ifExists false, dropping an absent table raises an SQL error.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"AILMENT_BEAN\"";
        db.execSQL(sql);
    }

    /**
     * clearBindings comes first because a prepared statement is reused across entities. A null
     * field is skipped rather than bound, so after clearing it is written as SQL NULL and not as
     * the previous entity's value. isSelected is written as 1 or 0.
     */
    protected final void bindValues(SQLiteStatement stmt, AilmentBean entity) {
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

        stmt.bindLong(7, entity.getIsSelected()?1L:0L);
    }

    /**
     * Does the same binding as the SQLiteStatement overload, through greenDAO's Database
     * abstraction, so the two must change together.
     */
    protected final void bindValues(DatabaseStatement stmt, AilmentBean entity) {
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

        stmt.bindLong(7, entity.getIsSelected()?1L:0L);
    }

    /**
     * offset is where this entity's columns start in the cursor; it can be past zero when rows
     * come from a query that joins other tables.
     */
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0)?null:cursor.getString(offset + 0);
    }

    /**
     * Builds a new instance through the seven-argument constructor in column order. IS_SELECTED is
     * read as a short and any non-zero value gives true, so 1 gives true and 0 gives false. The
     * parentName local is null, so a NULL PARENT_NAME also yields null.
     */
    public AilmentBean readEntity(Cursor cursor, int offset) {
        String parentName=null;
        AilmentBean entity = new AilmentBean(cursor.isNull(offset + 0)?null:cursor.getString(offset + 0), cursor.isNull(offset + 1)?null:cursor.getString(offset + 1), cursor.isNull(offset + 2)?null:cursor.getString(offset + 2), cursor.isNull(offset + 3)?null:cursor.getString(offset + 3), cursor.isNull(offset + 4)?null:cursor.getString(offset + 4), cursor.isNull(offset + 5)?parentName:cursor.getString(offset + 5), cursor.getShort(offset + 6) != 0);
        return entity;
    }

    /**
     * Overwrites every field of an existing instance from the row, which isEntityUpdateable
     * returning true allows; no new object is made.
     */
    public void readEntity(Cursor cursor, AilmentBean entity, int offset) {
        entity.setId(cursor.isNull(offset + 0)?null:cursor.getString(offset + 0));
        entity.setKnowledgeTypeCode(cursor.isNull(offset + 1)?null:cursor.getString(offset + 1));
        entity.setName(cursor.isNull(offset + 2)?null:cursor.getString(offset + 2));
        entity.setPictureUrl(cursor.isNull(offset + 3)?null:cursor.getString(offset + 3));
        entity.setParentId(cursor.isNull(offset + 4)?null:cursor.getString(offset + 4));
        entity.setParentName(cursor.isNull(offset + 5)?null:cursor.getString(offset + 5));
        entity.setIsSelected(cursor.getShort(offset + 6) != 0);
    }

    /**
     * The SQLite row id is ignored, because the key is the text ID the entity already carries.
     */
    protected final String updateKeyAfterInsert(AilmentBean entity, long rowId) {
        return entity.getId();
    }

    public String getKey(AilmentBean entity) {
        return entity != null?entity.getId():null;
    }

    /**
     * greenDAO treats an entity as having a key whenever id is non-null, whatever its content.
     */
    @Override
    protected final boolean hasKey(AilmentBean entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

    /**
     * Describes each column for query building. Each ordinal matches the cursor offset, each
     * column name matches createTable, and only id is flagged as the primary key.
     */
    public static class Properties {
        public static final Property id;
        public static final Property knowledgeTypeCode;
        public static final Property name;
        public static final Property pictureUrl;
        public static final Property parentId;
        public static final Property parentName;
        public static final Property isSelected;

        public Properties() {
        }

        static {
            id = new Property(0, String.class, "id", true, "ID");
            knowledgeTypeCode = new Property(1, String.class, "knowledgeTypeCode", false, "KNOWLEDGE_TYPE_CODE");
            name = new Property(2, String.class, "name", false, "NAME");
            pictureUrl = new Property(3, String.class, "pictureUrl", false, "PICTURE_URL");
            parentId = new Property(4, String.class, "parentId", false, "PARENT_ID");
            parentName = new Property(5, String.class, "parentName", false, "PARENT_NAME");
            isSelected = new Property(6, Boolean.TYPE, "isSelected", false, "IS_SELECTED");
        }
    }
}
