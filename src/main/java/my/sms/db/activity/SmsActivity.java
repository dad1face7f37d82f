/*
 * Shows the messages of one category, in the saved language, as screens of a horizontal pager. It
 * starts at the message tapped in the list. The left and right buttons move one screen at a time
 * within bounds, and share sends the current screen's text through a chooser. The pager's screen
 * index is also the index into smsList.
 */
package my.sms.db.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.List;

import my.sms.db.R;
import my.sms.db.Sms;
import my.sms.db.database.DbHelper;
import my.sms.db.helper.PrefHelper;
import my.sms.db.pager.HorizontalPager;

public class SmsActivity extends FragmentActivity
implements View.OnClickListener
{
	public static final String EXTRA_SMS_INDEX = "sms_index";
	public static final String EXTRA_CAT_INDEX = "cat_index";
	public static final String EXTRA_CAT_NAME = "cat_name";

	private List<Sms> smsList;
	ImageView mBtnLeft;
	ImageView mBtnRight;
	ImageView mBtnShare;
	RelativeLayout mRelView;
	private HorizontalPager mPager;
	
	private AdView mAdView;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_message);
		initHeader(getIntent().getStringExtra(EXTRA_CAT_NAME), 0, false);
		initView();
		
		// Look up the AdView as a resource and load a request.
		mAdView = (AdView) findViewById(R.id.adLayout);
		AdRequest adRequest = new AdRequest.Builder()
		.addTestDevice("F1413ABAE0367B14ADE7081F5E5C6F0C")
		.build();
		mAdView.loadAd(adRequest);
	}
	
	private void initView()
	{
		mBtnLeft = (ImageView) findViewById(R.id.btn_left);
		mBtnLeft.setOnClickListener(this);
		mBtnRight = (ImageView) findViewById(R.id.btn_right);
		mBtnRight.setOnClickListener(this);
		mBtnShare = (ImageView) findViewById(R.id.btn_share);
		mBtnShare.setOnClickListener(this);
		
		
		mPager = (HorizontalPager) findViewById(R.id.horizontal_pager);
		
		// one pager screen per message of the category in the chosen language
		smsList = DbHelper.getSMS(getIntent().getLongExtra(EXTRA_CAT_INDEX, 0), PrefHelper.getLanguageId());
		for (int i = 0; i < smsList.size(); i++) 
		{
			// Each inflated layout adds only its TextView to the pager, so screen i shows
			// smsList.get(i) and the two indexes stay aligned.
			View horizontalLayout = LayoutInflater.from(this).inflate(R.layout.sms_content, null, false);
			TextView textView = (TextView) horizontalLayout.findViewById(R.id.textViewSms);
			textView.setText(smsList.get(i).getContent());
			mPager.addView(textView);
		}
		// The starting screen is the row position from SmsListActivity, used as-is. It matches
		// only if that list orders its rows the same way as smsList.
		mPager.setCurrentScreen(getIntent().getIntExtra(EXTRA_SMS_INDEX, 0), false);
	}
	
	/**
	 * Sets the header to the category name from the intent; this screen shows no header icon.
	 */
	private void  initHeader(String headerTitle, int resId, boolean isIconVisible) {
		TextView mHeader = (TextView) findViewById(R.id.txtHeader);		
		mHeader.setText(headerTitle);	
	}

	@Override
	public void onClick(View v) 
	{
		switch (v.getId()) {
		case R.id.btn_left:
			// For example, on screen 0 the left button does nothing, and on screen 3 it animates
			// to screen 2.
			if(mPager.getCurrentScreen() != 0)
			{
				mPager.setCurrentScreen(mPager.getCurrentScreen()-1, true);				
			}
			break;
		case R.id.btn_right:
			// With 5 messages the last index is 4, so the right button stops there. With an empty
			// list, size() - 1 is -1 and the button does nothing.
			if(mPager.getCurrentScreen() < smsList.size() - 1)
			{
				mPager.setCurrentScreen(mPager.getCurrentScreen()+1, true);
			}
			break;
		case R.id.btn_share:
			Intent sharingIntent = new Intent(Intent.ACTION_SEND);
			sharingIntent.setType("text/plain");
			sharingIntent.putExtra(Intent.EXTRA_TEXT, smsList.get(mPager.getCurrentScreen()).getContent());
			startActivity(Intent.createChooser(sharingIntent, "Share Message"));
			break;
		default:
			break;
		}
	}
	
}
