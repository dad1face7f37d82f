/*
 * Builds each entity with the factory that a subclass passes in, then lets that subclass's
 * three-argument readEntity fill it. Keys are read from, and written back into, Entity.id.
 */
package my.sms.db;

import android.database.Cursor;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.internal.DaoConfig;

import java.util.function.Supplier;

/**
 * What LanguageDao, CategoryDao and SmsDao share: the Long key in the first column.
 */
abstract class EntityDao<T extends Entity> extends AbstractDao<T, Long> {

    private final Supplier<T> mFactory;

    EntityDao(DaoConfig config, DaoSession daoSession, Supplier<T> factory) {
        super(config, daoSession);
        mFactory = factory;
    }

    @Override
    protected T readEntity(Cursor cursor, int offset) {
        T entity = mFactory.get();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    protected Long readKey(Cursor cursor, int offset) {
        return cursor.getLong(offset);
    }

    @Override
    protected Long updateKeyAfterInsert(T entity, long rowId) {
        // Writes the row id that SQLite assigned back into the object, so getKey finds it
        // afterwards.
        return entity.id = rowId;
    }

    @Override
    protected Long getKey(T entity) {
        // Null for an object that was never inserted or read.
        return entity.id;
    }

    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }
}
