/*
 * Maps Category objects to the CATEGORY table's three columns for greenDAO. readEntity fills an
 * object from a cursor row, and bindValues fills an insert or update statement, both in the same
 * column order. EntityDao supplies the keys and object creation.
 */
package my.sms.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

public class CategoryDao extends EntityDao<Category> {

    public static final String TABLENAME = "CATEGORY";

    public static class Properties {
        /**
         * The ordinals 0 to 2 give each column's place after the offset that readEntity receives.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property LanguageId = new Property(2, long.class, "languageId", false, "LANGUAGE_ID");
    }

    public CategoryDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession, Category::new);
    }

    @Override
    protected void readEntity(Cursor cursor, Category entity, int offset) {
        entity.id = cursor.getLong(offset);
        entity.name = cursor.getString(offset + 1);
        entity.languageId = cursor.getLong(offset + 2);
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, Category entity) {
        stmt.clearBindings();
        // A new category has a null id, which stays unbound, so the statement sends NULL for _id.
        if (entity.id != null) {
            stmt.bindLong(1, entity.id);
        }
        stmt.bindString(2, entity.name);
        stmt.bindLong(3, entity.languageId);
    }
}
