/*
 * Sets up the app's welcome screen: it puts an inflated custom view in the action bar in place of
 * the title, applies one font loaded from assets to two text views, and shows a side menu. Each
 * handled menu entry starts another screen and finishes this one. The back key relaunches the
 * welcome screen only when the running class is not exactly WelcomeActivity.
 */
package com.garvator.shankarvihar;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockFragmentActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;

public class WelcomeActivity extends SherlockFragmentActivity{
	/**
	 * txt1 and txt2 are bound in onCreate, after the layout is set.
	 */
	TextView txt1,txt2,txt3,txt4;
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// This must run before the findViewById calls below, or those lookups find no views.
		setContentView(R.layout.activity_welcome);
			final ActionBar ab = getSupportActionBar();
			// Both flags are needed: custom display shows the inflated view, and turning off the
			// title stops the default title from showing next to it.
			ab.setDisplayShowCustomEnabled(true);
			ab.setDisplayShowTitleEnabled(false);
			LayoutInflater inflator = (LayoutInflater) this .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				// The view is inflated without a parent, and setCustomView attaches it to the
				// action bar.
				View v = inflator.inflate(R.layout.action_bar_title, null);
					ab.setCustomView(v);
					ab.setDisplayHomeAsUpEnabled(false);
			String font_path = "fonts/ArnoPro-Regular18pt.otf";
			// The font file is read from the APK assets folder, and createFromAsset throws if the
			// path is not found. The one Typeface is shared by both text views.
			Typeface TF = Typeface.createFromAsset(getAssets(), font_path);
			txt1 = (TextView) findViewById(R.id.welcome1);
			txt2 = (TextView) findViewById(R.id.weltxt1);
			txt1.setTypeface(TF);
			txt2.setTypeface(TF);
			
	}
	public boolean onCreateOptionsMenu(Menu menu) {
		// Returning true lets the inflated menu be shown.
		this.getSupportMenuInflater().inflate(R.menu.activity_side_menu, menu);
        return true;
    }
	@Override
    public boolean onOptionsItemSelected(MenuItem item) {
            // Handle presses on the action bar items	
        switch (item.getItemId()) {
            // Every case follows the same pattern: start the target screen, then finish this one,
            // so back from the target does not return here. Home starts a fresh WelcomeActivity
            // the same way.
            case R.id.menu_home:
                Intent i=new Intent(this,WelcomeActivity.class);
                startActivity(i);
                finish();
                return true;
            case R.id.menu_about:
        		  Intent i1=new Intent(this,About_us_Activity.class);
                  startActivity(i1);
                  finish();
                return true;
            case R.id.menu_2bhk:
        		  Intent i2=new Intent(this,MainActivity.class);
                  startActivity(i2);
                  finish();
                return true;
            case R.id.menu_3bhk:
            	  Intent i3=new Intent(this,MainActivity_3bhk.class);
                  startActivity(i3);
                  finish();
                 return true;
            case R.id.menu_bunglow_twin:
            	  Intent i4=new Intent(this,MainActivity_bunglow_rh.class);
                  startActivity(i4);
                  finish();
                 return true;
            case R.id.menu_bunglow:
            	  Intent i5=new Intent(this,MainActivity_bunglow.class);
                  startActivity(i5);
                  finish();
                 return true;
            case R.id.menu_gallery:
            	  Intent i6=new Intent(this,Gallery_Activity.class);
                  startActivity(i6);
                  finish();
                 return true;
            case R.id.menu_contact:
            	  Intent i7=new Intent(this,Contact_us_Activity.class);
                  startActivity(i7);
                  finish();
                 return true;
          
               
            // Ids not matched above go to the base class.
            default:
            	return super.onOptionsItemSelected(item);
        }
      
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
	    // On every other screen back launches a fresh WelcomeActivity and finishes this one; on the
	    // welcome screen itself it leaves as usual. The key event is still passed on to super.
	    if ((keyCode == KeyEvent.KEYCODE_BACK) && getClass() != WelcomeActivity.class) {
	    	Intent i=new Intent(this,WelcomeActivity.class);
            startActivity(i);
            finish();
	    }
	    return super.onKeyDown(keyCode, event);
	}
}
