/*
 * Maps Sms objects to the SMS table's four columns for greenDAO. Properties, readEntity and
 * bindValues all use the order id, content, category id, language id. DbHelper.getSMS filters on
 * CategoryId and LanguageId and sorts on Id.
 */
package my.sms.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

public class SmsDao extends EntityDao<Sms> {

    public static final String TABLENAME = "SMS";

    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Content = new Property(1, String.class, "content", false, "CONTENT");
        public final static Property CategoryId = new Property(2, long.class, "categoryId", false, "CATEGORY_ID");
        public final static Property LanguageId = new Property(3, long.class, "languageId", false, "LANGUAGE_ID");
    }

    public SmsDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession, Sms::new);
    }

    @Override
    protected void readEntity(Cursor cursor, Sms entity, int offset) {
        // Columns are read relative to offset: with offset 0, content is column 1 and languageId
        // is column 3.
        entity.id = cursor.getLong(offset);
        entity.content = cursor.getString(offset + 1);
        entity.categoryId = cursor.getLong(offset + 2);
        entity.languageId = cursor.getLong(offset + 3);
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, Sms entity) {
        stmt.clearBindings();
        // A new message has a null id, so _id is left NULL.
        if (entity.id != null) {
            stmt.bindLong(1, entity.id);
        }
        // content must not be null, because bindString rejects null values.
        stmt.bindString(2, entity.content);
        stmt.bindLong(3, entity.categoryId);
        stmt.bindLong(4, entity.languageId);
    }
}
