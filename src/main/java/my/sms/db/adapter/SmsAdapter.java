/*
 * Holds the messages of one category in the current language. They are fetched once, when the
 * adapter is built, and not reloaded afterwards.
 */
package my.sms.db.adapter;

import android.content.Context;
import android.widget.ArrayAdapter;

import my.sms.db.R;
import my.sms.db.Sms;
import my.sms.db.database.DbHelper;
import my.sms.db.helper.PrefHelper;

public class SmsAdapter extends ArrayAdapter<Sms> {

	public SmsAdapter(Context context, long categoryId)
	{
		super(context, R.layout.sms_content, DbHelper.getSMS(categoryId, PrefHelper.getLanguageId()));
	}
}
