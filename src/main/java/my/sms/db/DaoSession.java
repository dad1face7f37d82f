/*
 * Builds one greenDAO session over a SQLite database for three entity types. Each DAO config is
 * cloned from the shared map and given an identity scope of the requested type. Each config is
 * then wrapped in a DAO bound to this session and registered under its entity class. Clearing the
 * session empties those three identity scopes.
 */
package my.sms.db;

import android.database.sqlite.SQLiteDatabase;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.AbstractDaoSession;
import de.greenrobot.dao.internal.DaoConfig;
import de.greenrobot.dao.identityscope.IdentityScopeType;

import java.util.Map;

public class DaoSession extends AbstractDaoSession {

    private final DaoConfig languageDaoConfig;
    private final DaoConfig categoryDaoConfig;
    private final DaoConfig smsDaoConfig;

    private final LanguageDao languageDao;
    private final CategoryDao categoryDao;
    private final SmsDao smsDao;

    public DaoSession(SQLiteDatabase db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // The map must hold an entry for each of the three DAO classes. A missing entry makes get
        // return null, and the clone call then throws NullPointerException.
        languageDaoConfig = daoConfigMap.get(LanguageDao.class).clone();
        languageDaoConfig.initIdentityScope(type);

        categoryDaoConfig = daoConfigMap.get(CategoryDao.class).clone();
        categoryDaoConfig.initIdentityScope(type);

        smsDaoConfig = daoConfigMap.get(SmsDao.class).clone();
        smsDaoConfig.initIdentityScope(type);

        languageDao = new LanguageDao(languageDaoConfig, this);
        categoryDao = new CategoryDao(categoryDaoConfig, this);
        smsDao = new SmsDao(smsDaoConfig, this);

        registerDao(Language.class, languageDao);
        registerDao(Category.class, categoryDao);
        registerDao(Sms.class, smsDao);
    }
    
    /**
     * Only the in-memory identity scopes are emptied; nothing is written to or deleted from the
     * database.
     */
    public void clear() {
        languageDaoConfig.getIdentityScope().clear();
        categoryDaoConfig.getIdentityScope().clear();
        smsDaoConfig.getIdentityScope().clear();
    }

    public LanguageDao getLanguageDao() {
        return languageDao;
    }

    public CategoryDao getCategoryDao() {
        return categoryDao;
    }

    public SmsDao getSmsDao() {
        return smsDao;
    }

}
