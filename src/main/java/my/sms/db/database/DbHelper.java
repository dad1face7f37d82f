/*
 * Opens sms.db once per process and builds it from the sms.sql asset when it is first created. It
 * wraps the database in a greenDAO session that getInstance shares. The static queries go through
 * that session, so a category or message loaded twice comes back as the same object until the
 * session is cleared.
 */
package my.sms.db.database;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.identityscope.IdentityScopeType;
import de.greenrobot.dao.internal.DaoConfig;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

import my.sms.db.BaseApplication;
import my.sms.db.Category;
import my.sms.db.CategoryDao;
import my.sms.db.DaoSession;
import my.sms.db.LanguageDao;
import my.sms.db.Sms;
import my.sms.db.SmsDao;

public class DbHelper extends SQLiteOpenHelper {

	private static DbHelper mInstance = null;
	private final DaoSession mDaoSession;

	private DbHelper()
	{
		super(BaseApplication.appContext, "sms.db", null, 1);
		// Opening the database here runs onCreate on the first launch, before the DAOs exist;
		// onCreate does not use mDaoSession.
		SQLiteDatabase db = getWritableDatabase();
		Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> configs = new HashMap<>();
		configs.put(LanguageDao.class, new DaoConfig(db, LanguageDao.class));
		configs.put(CategoryDao.class, new DaoConfig(db, CategoryDao.class));
		configs.put(SmsDao.class, new DaoConfig(db, SmsDao.class));
		// The session scope caches each loaded entity by id for as long as this session lives.
		mDaoSession = new DaoSession(db, IdentityScopeType.Session, configs);
	}

	public static synchronized DbHelper getInstance()
	{
		if (mInstance == null) {
			mInstance = new DbHelper();
		}
		return mInstance;
	}

	public DaoSession getDaoSession()
	{
		return mDaoSession;
	}

	// On the first run: the schema and the bundled languages, categories and messages.
	@Override
	public void onCreate(SQLiteDatabase db)
	{
		try (Scanner script = new Scanner(BaseApplication.appContext.getAssets().open("sms.sql"), "UTF-8")) {
			// Every statement in the script must end with a semicolon followed by a line break.
			// Two statements ending that way run as two execSQL calls.
			script.useDelimiter(";\n");
			while (script.hasNext()) {
				db.execSQL(script.next());
			}
		} catch (IOException e) {
			// The throw ends the open, and SQLiteOpenHelper's transaction rolls back the
			// statements that already ran.
			throw new RuntimeException(e);
		}
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion)
	{
	}

	public static List<Category> getCategories(long languageId)
	{
		return getInstance().mDaoSession.getCategoryDao().queryBuilder()
				.where(CategoryDao.Properties.LanguageId.eq(languageId))
				.orderAsc(CategoryDao.Properties.Id).list();
	}

	// In id order, so a message's row in the list is its screen in the pager.
	public static List<Sms> getSMS(long categoryId, long languageId)
	{
		return getInstance().mDaoSession.getSmsDao().queryBuilder()
				.where(SmsDao.Properties.CategoryId.eq(categoryId), SmsDao.Properties.LanguageId.eq(languageId))
				.orderAsc(SmsDao.Properties.Id).list();
	}
}
