/*
 * Maps Language objects to the LANGUAGE table's two columns. readEntity copies a cursor row,
 * starting at the given offset, into an object, and bindValues fills a statement in the same
 * column order; EntityDao handles the keys.
 */
package my.sms.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

public class LanguageDao extends EntityDao<Language> {

    public static final String TABLENAME = "LANGUAGE";

    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
    }

    public LanguageDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession, Language::new);
    }

    @Override
    protected void readEntity(Cursor cursor, Language entity, int offset) {
        entity.id = cursor.getLong(offset);
        entity.name = cursor.getString(offset + 1);
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, Language entity) {
        stmt.clearBindings();
        // When the id is null it is left unbound, so clearBindings leaves _id as NULL.
        if (entity.id != null) {
            stmt.bindLong(1, entity.id);
        }
        stmt.bindString(2, entity.name);
    }
}
