/*
 * Runs once when the process starts. It publishes the application context and the default shared
 * preferences through static fields, creates the database helper's instance, and registers two
 * font files with the font helper.
 */
package my.sms.db;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import my.sms.db.database.DbHelper;
import my.sms.db.helper.FontsHelper;

public class BaseApplication extends Application {
	
	public static Context appContext = null;
	public static SharedPreferences sharedPreferences = null;
	
	@Override
	public void onCreate() 
	{
		super.onCreate();
		
		appContext = this.getApplicationContext();
		sharedPreferences = PreferenceManager.
                getDefaultSharedPreferences(appContext);
		
		DbHelper.getInstance();
		
		FontsHelper.setMonospaceFont("GeorgiaPro-Italic.otf");
		FontsHelper.setSansSerifFont("GeorgiaPro-Regular.otf");
	}
	
}
