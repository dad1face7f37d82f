/*
 * Loads a font from assets in place of Typeface.MONOSPACE or Typeface.SANS_SERIF. The two public
 * methods only choose which field to replace.
 */
package my.sms.db.helper;

import android.graphics.Typeface;

import my.sms.db.BaseApplication;

public class FontsHelper {

	public static void setMonospaceFont(String assetPath)
	{
		replaceFont("MONOSPACE", assetPath);
	}

	public static void setSansSerifFont(String assetPath)
	{
		replaceFont("SANS_SERIF", assetPath);
	}

	// Puts the asset's face in place of Typeface's static field, which the layouts' typefaces read.
	private static void replaceFont(String fieldName, String assetPath)
	{
		try {
			java.lang.reflect.Field field = Typeface.class.getDeclaredField(fieldName);
			field.setAccessible(true);
			// The field is static, so the target object is null. Views that got a face before the
			// swap keep the old one.
			field.set(null, Typeface.createFromAsset(BaseApplication.appContext.getAssets(), assetPath));
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
	}
}
