/*
 * Maps InformationBean objects to rows of the INFORMATION_BEAN SQLite table for greenDAO, keyed by
 * a text ID. All seven columns are TEXT, and only ID is NOT NULL. bindValues writes the fields to
 * parameters 1 to 7, and readKey and readEntity read them back from cursor offsets offset through
 * offset+6. The CREATE column order, bind indexes, cursor offsets and Properties ordinals must
 * stay aligned, or values land in the wrong fields.
 */
package com.fenroria.healthtool.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class InformationBeanDao extends AbstractDao<InformationBean, String> {

    public static final String TABLENAME = "INFORMATION_BEAN";

    public InformationBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * IF NOT EXISTS lets this run against a database that already holds the table. Without it, a
     * repeat call raises an SQLite error.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"INFORMATION_BEAN\" (" + "\"ID\" TEXT PRIMARY KEY NOT NULL ," + "\"TITLE\" TEXT," + "\"PIC_URL\" TEXT," + "\"SOURCE\" TEXT," + "\"RELEASE_DATE\" TEXT," + "\"OUT_LINK\" TEXT," + "\"LINK_URL\" TEXT);");
    }

    /**
     * Without IF EXISTS, dropping a missing table raises an error.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"INFORMATION_BEAN\"";
        db.execSQL(sql);
    }

    /**
     * Clearing bindings first means a null field stays SQL NULL on a reused statement rather than
     * keeping the prior entity's value. Every field here is a nullable String, so any of them may
     * be skipped.
     */
    protected final void bindValues(SQLiteStatement stmt, InformationBean entity) {
        stmt.clearBindings();
        String id = entity.getId();
        if(id != null) {
            stmt.bindString(1, id);
        }

        String title = entity.getTitle();
        if(title != null) {
            stmt.bindString(2, title);
        }

        String picUrl = entity.getPicUrl();
        if(picUrl != null) {
            stmt.bindString(3, picUrl);
        }

        String source = entity.getSource();
        if(source != null) {
            stmt.bindString(4, source);
        }

        String releaseDate = entity.getReleaseDate();
        if(releaseDate != null) {
            stmt.bindString(5, releaseDate);
        }

        String outLink = entity.getOutLink();
        if(outLink != null) {
            stmt.bindString(6, outLink);
        }

        String linkUrl = entity.getLinkUrl();
        if(linkUrl != null) {
            stmt.bindString(7, linkUrl);
        }
    }

    /**
     * Mirrors the SQLiteStatement overload through greenDAO's Database wrapper; keep both in step.
     */
    protected final void bindValues(DatabaseStatement stmt, InformationBean entity) {
        stmt.clearBindings();
        String id = entity.getId();
        if(id != null) {
            stmt.bindString(1, id);
        }

        String title = entity.getTitle();
        if(title != null) {
            stmt.bindString(2, title);
        }

        String picUrl = entity.getPicUrl();
        if(picUrl != null) {
            stmt.bindString(3, picUrl);
        }

        String source = entity.getSource();
        if(source != null) {
            stmt.bindString(4, source);
        }

        String releaseDate = entity.getReleaseDate();
        if(releaseDate != null) {
            stmt.bindString(5, releaseDate);
        }

        String outLink = entity.getOutLink();
        if(outLink != null) {
            stmt.bindString(6, outLink);
        }

        String linkUrl = entity.getLinkUrl();
        if(linkUrl != null) {
            stmt.bindString(7, linkUrl);
        }
    }

    /**
     * offset is the first column of this entity in the cursor, which can be past zero in a joined
     * query.
     */
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0)?null:cursor.getString(offset + 0);
    }

    /**
     * Passes the seven columns to the constructor in table order, turning each NULL into null.
     * Example: a row whose OUT_LINK is NULL gives a bean with outLink null.
     */
    public InformationBean readEntity(Cursor cursor, int offset) {
        InformationBean entity = new InformationBean(cursor.isNull(offset + 0)?null:cursor.getString(offset + 0),
                cursor.isNull(offset + 1)?null:cursor.getString(offset + 1),
                cursor.isNull(offset + 2)?null:cursor.getString(offset + 2),
                cursor.isNull(offset + 3)?null:cursor.getString(offset + 3),
                cursor.isNull(offset + 4)?null:cursor.getString(offset + 4),
                cursor.isNull(offset + 5)?null:cursor.getString(offset + 5),
                cursor.isNull(offset + 6)?null:cursor.getString(offset + 6));
        return entity;
    }

    /**
     * Refreshes an existing instance in place, which isEntityUpdateable returning true enables.
     */
    public void readEntity(Cursor cursor, InformationBean entity, int offset) {
        entity.setId(cursor.isNull(offset + 0)?null:cursor.getString(offset + 0));
        entity.setTitle(cursor.isNull(offset + 1)?null:cursor.getString(offset + 1));
        entity.setPicUrl(cursor.isNull(offset + 2)?null:cursor.getString(offset + 2));
        entity.setSource(cursor.isNull(offset + 3)?null:cursor.getString(offset + 3));
        entity.setReleaseDate(cursor.isNull(offset + 4)?null:cursor.getString(offset + 4));
        entity.setOutLink(cursor.isNull(offset + 5)?null:cursor.getString(offset + 5));
        entity.setLinkUrl(cursor.isNull(offset + 6)?null:cursor.getString(offset + 6));
    }

    /**
     * The SQLite row id is not used, because the entity's own text ID is the key.
     */
    protected final String updateKeyAfterInsert(InformationBean entity, long rowId) {
        return entity.getId();
    }

    public String getKey(InformationBean entity) {
        return entity != null?entity.getId():null;
    }

    /**
     * Only a null id means the entity has no key.
     */
    @Override
    protected final boolean hasKey(InformationBean entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

    /**
     * Each ordinal equals the cursor offset and each column name matches createTable; only id is
     * the primary key.
     */
    public static class Properties {

        public static final Property id = new Property(0, String.class, "id", true, "ID");
        public static final Property title = new Property(1, String.class, "title", false, "TITLE");
        public static final Property picUrl = new Property(2, String.class, "picUrl", false, "PIC_URL");
        public static final Property source = new Property(3, String.class, "source", false, "SOURCE");
        public static final Property releaseDate = new Property(4, String.class, "releaseDate", false, "RELEASE_DATE");
        public static final Property outLink = new Property(5, String.class, "outLink", false, "OUT_LINK");
        public static final Property linkUrl = new Property(6, String.class, "linkUrl", false, "LINK_URL");

        public Properties() {
        }
    }
}
