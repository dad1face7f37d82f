/*
 * Lists the messages of one category, whose id and name come from the category screen, and opens
 * the chosen message in SmsActivity. The header icon replaces this screen with settings, and a
 * banner ad is loaded.
 */
package my.sms.db.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import my.sms.db.R;
import my.sms.db.adapter.SmsAdapter;

public class SmsListActivity extends FragmentActivity
implements AdapterView.OnItemClickListener {

	public static final String EXTRA_CAT_NAME = "cat_name";
	public static final String EXTRA_INDEX = "index";

	ListView list;
	SmsAdapter mSmsAdapter;

	private AdView mAdView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_sms_list);

		list = (ListView) findViewById(R.id.listSms);
		initHeader(getIntent().getStringExtra(EXTRA_CAT_NAME), R.drawable.ic_settings, true);
		// If the id extra is missing it defaults to 0, and that value goes straight to the
		// adapter.
		mSmsAdapter = new SmsAdapter(this, getIntent().getLongExtra(EXTRA_INDEX, 0));
		list.setAdapter(mSmsAdapter);
		list.setOnItemClickListener(this);

		mAdView = (AdView) findViewById(R.id.adLayout);
		AdRequest adRequest = new AdRequest.Builder()
		.addTestDevice("F1413ABAE0367B14ADE7081F5E5C6F0C")
		.build();
		mAdView.loadAd(adRequest);
	}

	void initHeader(String headerTitle, int resId, boolean isIconVisible) {

		TextView mHeader = (TextView) findViewById(R.id.txtHeader);		
		mHeader.setText(headerTitle);	

		//If icon clicked(Right side) then load setting activity
		if(isIconVisible) {
			ImageView mImageIcon = (ImageView) findViewById(R.id.imgIcon);
			mImageIcon.setVisibility(View.VISIBLE);
			mImageIcon.setImageResource(resId);

			// Unlike the category screen, this one finishes itself after opening settings. Leaving
			// settings therefore returns to the category list, not to this list.
			mImageIcon.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					Intent intent = new Intent(SmsListActivity.this,SettingActivity.class);
					startActivity(intent);
					SmsListActivity.this.finish();
				}
			});
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) 
	{
		// Forwards the category id and name unchanged and uses the row position as the starting
		// pager screen. For example, tapping the third row opens screen 2.
		this.startActivity(new Intent(this, SmsActivity.class)
		.putExtra(SmsActivity.EXTRA_CAT_INDEX, getIntent().getLongExtra(EXTRA_INDEX, 0))
		.putExtra(SmsActivity.EXTRA_SMS_INDEX, position)
		.putExtra(SmsActivity.EXTRA_CAT_NAME, getIntent().getStringExtra(EXTRA_CAT_NAME)));
	}

}
