/*
 * Lets the user pick the message language with a radio group and stores the choice in preferences
 * as a name and a numeric id (English is 1, Hindi is 2). The saved id is shown in the radio group
 * each time the screen resumes. The header icon closes the screen.
 */
package my.sms.db.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import my.sms.db.R;
import my.sms.db.helper.PrefHelper;

public class SettingActivity extends FragmentActivity implements
RadioGroup.OnCheckedChangeListener {

	TextView mLanHeader;
	RadioGroup languageSwitch;

	private AdView mAdView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_setting);

		initHeader(getString(R.string.setting), R.drawable.ic_homes, true);
		initView();

		// Look up the AdView as a resource and load a request.
		mAdView = (AdView) findViewById(R.id.adLayout);
		AdRequest adRequest = new AdRequest.Builder()
		.addTestDevice("F1413ABAE0367B14ADE7081F5E5C6F0C")
		.build();
		mAdView.loadAd(adRequest);		
	}

	void initHeader(String headerTitle, int resId, boolean isIconVisible) {

		TextView mHeader = (TextView) findViewById(R.id.txtHeader);		
		mHeader.setText(headerTitle);	

		//If icon clicked(Right side) then close this screen
		if(isIconVisible) {
			ImageView mImageIcon = (ImageView) findViewById(R.id.imgIcon);
			mImageIcon.setVisibility(View.VISIBLE);
			mImageIcon.setImageResource(resId);

			mImageIcon.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					SettingActivity.this.finish();
				}
			});
		}
	}

	private void initView() {

		mLanHeader = (TextView) findViewById(R.id.textLanHeader);
		languageSwitch = (RadioGroup) findViewById(R.id.language_switch);
		languageSwitch.setOnCheckedChangeListener(this);
	}

	@Override
	protected void onResume() {
		super.onResume();

		// Any stored id other than 1L selects Hindi. Because check fires onCheckedChanged when the
		// selection changes, that choice is then saved as id 2 with the name Hindi.
		if(PrefHelper.getLanguageId() == 1L)
			languageSwitch.check(R.id.language_english);
		else {
			languageSwitch.check(R.id.language_hindi);
		}
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		// SmsActivity passes these stored ids to DbHelper.getSMS to pick messages in the chosen
		// language.
		switch (checkedId) {
		case R.id.language_english:
			PrefHelper.setLanguageName("English");
			PrefHelper.setLanguageId(1L);
			break;
		case R.id.language_hindi:
			PrefHelper.setLanguageName("Hindi");
			PrefHelper.setLanguageId(2L);
			break;
		default:
			break;
		}
	}

}
