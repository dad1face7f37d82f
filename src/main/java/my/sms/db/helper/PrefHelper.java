/*
 * Reads and writes the app's settings in BaseApplication.sharedPreferences: whether the rating
 * prompt is suppressed, and the chosen language's id and name.
 */
package my.sms.db.helper;

import my.sms.db.BaseApplication;

public class PrefHelper {

	private static final String DONT_SHOW_AGAIN = "dont_show_again";
	private static final String LANGUAGE_ID = "language_id";
	private static final String LANGUAGE_NAME = "language_name";

	public static boolean getDontShowAgain()
	{
		// False on a fresh install.
		return BaseApplication.sharedPreferences.getBoolean(DONT_SHOW_AGAIN, false);
	}

	public static void setDontShowAgain(boolean dontShowAgain)
	{
		// apply() updates the in-memory values at once and writes them to disk later, so a read
		// right after sees the new value.
		BaseApplication.sharedPreferences.edit().putBoolean(DONT_SHOW_AGAIN, dontShowAgain).apply();
	}

	// An unset id reads as Hindi's, as SettingActivity shows it.
	public static long getLanguageId()
	{
		return BaseApplication.sharedPreferences.getLong(LANGUAGE_ID, 2L);
	}

	public static void setLanguageId(long languageId)
	{
		BaseApplication.sharedPreferences.edit().putLong(LANGUAGE_ID, languageId).apply();
	}

	public static void setLanguageName(String languageName)
	{
		BaseApplication.sharedPreferences.edit().putString(LANGUAGE_NAME, languageName).apply();
	}
}
