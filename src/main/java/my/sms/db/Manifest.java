/*
 * Holds the fully qualified name of a custom permission as a string constant.
 */
package my.sms.db;

public final class Manifest { 
	
	public static final class permission {
		public static final String C2D_MESSAGE="my.sms.db.permission.C2D_MESSAGE";
	}
	
}
