/*
 * Maps QuizResult to a table keyed by _id, with the result percentage and the unlocked flag stored
 * as integers. The id is always written explicitly, so a row's key is whatever the entity carries,
 * such as the quiz index. Reads either build a new QuizResult or refill an existing one from the
 * same three offsets, and the key handed to greenDAO is the id boxed as a Long.
 */
package com.example.q.checkyourself.domain;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "QUIZ_RESULT".
 */
public class QuizResultDao extends AbstractDao<QuizResult, Long> {

    public static final String TABLENAME = "QUIZ_RESULT";

    /**
     * Properties of entity QuizResult.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Only Id is marked as primary key, and it maps to the column _id.
         */
        public final static Property Id = new Property(0, long.class, "id", true, "_id");
        public final static Property Result = new Property(1, int.class, "result", false, "RESULT");
        public final static Property Available = new Property(2, boolean.class, "available", false, "AVAILABLE");
    }

    public QuizResultDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"QUIZ_RESULT\" (" +
                "\"_id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: id
                "\"RESULT\" INTEGER NOT NULL ," + // 1: result
                "\"AVAILABLE\" INTEGER NOT NULL );"); // 2: available
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, QuizResult entity) {
        stmt.clearBindings();
        // Binding id even when it is 0 stores row 0 instead of letting SQLite assign a row id,
        // which matches quiz index 0.
        stmt.bindLong(1, entity.getId());
        stmt.bindLong(2, entity.getResult());
        stmt.bindLong(3, entity.isAvailable() ? 1L : 0L);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, QuizResult entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());
        stmt.bindLong(2, entity.getResult());
        stmt.bindLong(3, entity.isAvailable() ? 1L : 0L);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.getLong(offset + 0);
    }

    @Override
    public QuizResult readEntity(Cursor cursor, int offset) {
        return new QuizResult(
                cursor.getLong(offset + 0), // id
                cursor.getInt(offset + 1), // result
                cursor.getShort(offset + 2) != 0 // available
        );
    }

    /**
     * Refills an existing entity in place, so a cached instance can be updated instead of
     * replaced.
     */
    @Override
    public void readEntity(Cursor cursor, QuizResult entity, int offset) {
        entity.setId(cursor.getLong(offset + 0));
        entity.setResult(cursor.getInt(offset + 1));
        entity.setAvailable(cursor.getShort(offset + 2) != 0);
    }

    /**
     * After insert the entity takes SQLite's row id; since the id was bound explicitly, this is
     * the id it already had.
     */
    @Override
    protected final Long updateKeyAfterInsert(QuizResult entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(QuizResult entity) {
        // A null entity gives a null key rather than throwing.
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(QuizResult entity) {
        // Throws on every call; a long id is never null, so there is no absent-key case to report.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
