/*
 * Defines a Room database with one `cache` table of text keys and nullable blob values, and hands
 * out its DAO. createOpenHelper wires a RoomOpenHelper delegate that creates, drops, validates and
 * opens the schema. createInvalidationTracker watches the same `cache` table so observers learn of
 * writes. onOpen stores the opened database and starts invalidation tracking before user callbacks
 * run. getPageDao lazily builds one PageDao_Impl that every caller shares, and clearAllTables
 * empties the table inside a transaction before compacting the file.
 */
package tech.obnevik.library.cache;

import app.core.common.cache.PageDao;
import app.core.common.cache.PageDao_Impl;

/**
 * Room database holding the single `cache` table. DAO access goes through getPageDao().
 */
public final class CacheDB_Impl extends CacheDB {
    /**
     * Holds the single DAO instance; volatile so the unlocked read in getPageDao sees a fully
     * built object made by another thread.
     */
    public volatile PageDao cacheDao;

    @Override
    public androidx.room.InvalidationTracker createInvalidationTracker() {
        // Both maps are empty because the schema has no shadow tables and no views, so `cache` is
        // the only tracked table.
        final java.util.HashMap<java.lang.String,java.lang.String> _shadowTablesMap = new java.util.HashMap(0);
        final java.util.HashMap<java.lang.String,java.util.Set<java.lang.String>> _viewTables = new java.util.HashMap(0);
        return new androidx.room.InvalidationTracker(this, _shadowTablesMap, _viewTables, "cache");
    }

    @Override
    public androidx.sqlite.db.SupportSQLiteOpenHelper createOpenHelper(final androidx.room.DatabaseConfiguration config) {
        // Delegate version 1 is the schema version; the two hash strings after the delegate are
        // the expected identity hash and the legacy hash that Room checks against
        // room_master_table on open.
        final androidx.room.RoomOpenHelper _openHelper = new androidx.room.RoomOpenHelper(config, new androidx.room.RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(final androidx.sqlite.db.SupportSQLiteDatabase database) {
                // `key` is the primary key, so each key has at most one row; `value` may be null.
                database.execSQL("CREATE TABLE IF NOT EXISTS `cache` (`key` TEXT NOT NULL, `value` BLOB, PRIMARY KEY(`key`))");
                database.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Stores the same identity hash that is passed to RoomOpenHelper below, so a later
                // open finds a match; changing one without the other makes Room reject the stored
                // schema on open.
                database.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e2654254ac62d4b992d92c37f9dc4864')");
            }

            @Override
            public void dropAllTables(final androidx.sqlite.db.SupportSQLiteDatabase database) {
                database.execSQL("DROP TABLE IF EXISTS `cache`");
                // Callbacks run only after the table is dropped, so they see the emptied database.
                if (mCallbacks != null) {
                    for (int i = 0, size = mCallbacks.size(); i < size; i++) {
                        mCallbacks.get(i).onDestructiveMigration(database);
                    }
                }
            }

            @Override
            public void onCreate(final androidx.sqlite.db.SupportSQLiteDatabase database) {
                if (mCallbacks != null) {
                    for (int i = 0, size = mCallbacks.size(); i < size; i++) {
                        mCallbacks.get(i).onCreate(database);
                    }
                }
            }

            @Override
            public void onOpen(final androidx.sqlite.db.SupportSQLiteDatabase database) {
                // mDatabase must be set before internalInitInvalidationTracker works on this
                // connection; user callbacks run last so they can rely on tracking being active.
                mDatabase = database;
                CacheDB_Impl.this.internalInitInvalidationTracker(database);
                if (mCallbacks != null) {
                    for (int i = 0, size = mCallbacks.size(); i < size; i++) {
                        mCallbacks.get(i).onOpen(database);
                    }
                }
            }

            @Override
            public void onPreMigrate(final androidx.sqlite.db.SupportSQLiteDatabase database) {
                androidx.room.util.DBUtil.dropFtsSyncTriggers(database);
            }

            @Override
            public void onPostMigrate(final androidx.sqlite.db.SupportSQLiteDatabase database) {
            }

            @Override
            public androidx.room.RoomOpenHelper.ValidationResult onValidateSchema(
                    final androidx.sqlite.db.SupportSQLiteDatabase database) {
                // The expected columns must match createAllTables: `key` is TEXT, not null,
                // primary-key position 1; `value` is BLOB, nullable, position 0 because it is not
                // part of the key.
                final java.util.HashMap<java.lang.String,androidx.room.util.TableInfo.Column> columns = new java.util.HashMap(2);
                columns.put("key", new androidx.room.util.TableInfo.Column("key", "TEXT", true, 1, null, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
                columns.put("value", new androidx.room.util.TableInfo.Column("value", "BLOB", false, 0, null, androidx.room.util.TableInfo.CREATED_FROM_ENTITY));
                final java.util.HashSet<androidx.room.util.TableInfo.ForeignKey> foreignKeys = new java.util.HashSet(0);
                final java.util.HashSet<androidx.room.util.TableInfo.Index> indices = new java.util.HashSet(0);
                final androidx.room.util.TableInfo expected = new androidx.room.util.TableInfo("cache", columns, foreignKeys, indices);
                // Reads the real layout from SQLite; any difference, such as a missing column or
                // changed nullability, fails validation and puts both layouts in the message.
                final androidx.room.util.TableInfo existing = androidx.room.util.TableInfo.read(database, "cache");
                if (! expected.equals(existing)) {
                    return new androidx.room.RoomOpenHelper.ValidationResult(false, "cache(tech.obnevik.library.cache.Cache).\n"
                            + " Expected:\n" + expected + "\n"
                            + " Found:\n" + existing);
                }
                return new androidx.room.RoomOpenHelper.ValidationResult(true, null);
            }
        }, "e2654254ac62d4b992d92c37f9dc4864", "618d6d19e816ba1d9292581ef4ab6f45");
        // The helper takes its file name from config.name and uses _openHelper as its callback, so
        // SQLite open events reach the delegate above.
        final androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration sqliteConfig = androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name)
                .callback(_openHelper)
                .build();
        final androidx.sqlite.db.SupportSQLiteOpenHelper helper = config.sqliteOpenHelperFactory.create(sqliteConfig);
        return helper;
    }

    @Override
    public void clearAllTables() {
        // Throws when called on the main thread, since the delete and VACUUM do disk work.
        super.assertNotMainThread();
        final androidx.sqlite.db.SupportSQLiteDatabase database = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            // Deletes rows only; the table and room_master_table remain, so the schema check still
            // passes on the next open.
            database.execSQL("DELETE FROM `cache`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // The WAL checkpoint runs after the transaction ends so the committed delete reaches
            // the main file before VACUUM shrinks it.
            database.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction, so it is skipped while an outer transaction
            // is still open on this connection.
            if (!database.inTransaction()) {
                database.execSQL("VACUUM");
            }
        }
    }

    @Override
    public PageDao getPageDao() {
        // Double-checked locking: the fast path skips the lock once the DAO exists, and the second
        // null check inside the lock stops two threads from each building one.
        if (cacheDao != null) {
            return cacheDao;
        } else {
            synchronized(this) {
                if(cacheDao == null) {
                    cacheDao = new PageDao_Impl(this);
                }
                return cacheDao;
            }
        }
    }
}
