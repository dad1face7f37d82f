/*
 * Shows the list of categories. An adapter fills the list, tapping a row opens the message list
 * for that category, and the header icon opens settings. It may also prompt for a rating, unless
 * the user opted out, and it loads a banner ad.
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
import my.sms.db.adapter.CategoryAdapter;
import my.sms.db.helper.AppRater;
import my.sms.db.helper.PrefHelper;

public class CategoryActivity extends FragmentActivity 
implements AdapterView.OnItemClickListener 
{
	
	private ListView mCategoryListView;	
	private CategoryAdapter mCategoryAdapter;

	private AdView mAdView;
	
    @Override
    protected void onCreate(Bundle savedInstanceState) 
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_category);
        
        initHeader(getString(R.string.category), R.drawable.ic_settings, true);
        initView();
        
        // The rating helper is called only while the don't-show-again preference is false.
        if(!PrefHelper.getDontShowAgain()){
        	AppRater.app_launched(this);
        }
        
        mAdView = (AdView) findViewById(R.id.adLayout);
		AdRequest adRequest = new AdRequest.Builder()
		.addTestDevice("F1413ABAE0367B14ADE7081F5E5C6F0C")
		.build();
		mAdView.loadAd(adRequest);
		
    }
    
    @Override
    protected void onResume() 
    {
    	super.onResume();
    	// Makes the ListView query the adapter's count and rows again each time the screen
    	// resumes, for example on return from settings.
    	mCategoryAdapter.notifyDataSetChanged();
    }
    
    private void initView()
    {
    	mCategoryListView = (ListView) findViewById(R.id.listCategory);
    	
    	mCategoryAdapter = new CategoryAdapter(this);
    	mCategoryListView.setAdapter(mCategoryAdapter);
    	mCategoryListView.setOnItemClickListener(this);
    }
    
	/**
	 * resId is applied only when isIconVisible is true. The icon opens SettingActivity on top of
	 * this screen, so this screen stays on the back stack.
	 */
	private void initHeader(String headerTitle, int resId, boolean isIconVisible) {

		TextView mHeader = (TextView) findViewById(R.id.txtHeader);		
		mHeader.setText(headerTitle);	

		//If icon clicked(Right side) then load setting activity
		if(isIconVisible) {
			ImageView mImageIcon = (ImageView) findViewById(R.id.imgIcon);
			mImageIcon.setVisibility(View.VISIBLE);
			mImageIcon.setImageResource(resId);

			mImageIcon.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					Intent intent = new Intent(CategoryActivity.this,SettingActivity.class);
					startActivity(intent);
				}
			});
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) 
	{
		Intent i = new Intent(CategoryActivity.this,
								SmsListActivity.class);
		
		// Passes the tapped category's id and name. SmsListActivity reads the id with a default of
		// 0 and shows the name as its header.
		i.putExtra(SmsListActivity.EXTRA_INDEX, mCategoryAdapter.getItem(position).getId());
		i.putExtra(SmsListActivity.EXTRA_CAT_NAME, mCategoryAdapter.getItem(position).getName());
		this.startActivity(i);
	}
}
