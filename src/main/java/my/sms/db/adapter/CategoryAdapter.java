/*
 * Lists the categories of the language stored in preferences, one row per Category, using its
 * toString.
 */
package my.sms.db.adapter;

import android.content.Context;
import android.widget.ArrayAdapter;

import my.sms.db.Category;
import my.sms.db.R;
import my.sms.db.database.DbHelper;
import my.sms.db.helper.PrefHelper;

public class CategoryAdapter extends ArrayAdapter<Category> {

	public CategoryAdapter(Context context)
	{
		super(context, R.layout.sms_content);
		notifyDataSetChanged();
	}

	// Reloads the categories of the chosen language, which settings may have changed.
	@Override
	public void notifyDataSetChanged()
	{
		// With notify-on-change still on, clear() would call this override again. The later
		// super.notifyDataSetChanged() turns it back on.
		setNotifyOnChange(false);
		clear();
		addAll(DbHelper.getCategories(PrefHelper.getLanguageId()));
		super.notifyDataSetChanged();
	}
}
