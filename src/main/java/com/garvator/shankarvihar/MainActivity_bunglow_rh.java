/*
 * Runs a four-tab bungalow screen on the activity_main_bunglow_rh layout with the _rh button ids.
 * onCreate sets the font and, unless "flag" is 2 or 3, fills the elevation grid 100 ms later.
 * onClick shows one content area per tab and swaps button backgrounds. Grid taps store the tapped
 * list and position in "preferences" for ViewPagerExampleActivity, and the location image stores
 * "bigimg" for BigImage.
 */
package com.garvator.shankarvihar;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Because it extends WelcomeActivity, super.onCreate runs that class's setup before this one sets
 * its own content view. As a View.OnClickListener, the activity itself handles all four tab
 * buttons.
 */
public class MainActivity_bunglow_rh extends WelcomeActivity  implements View.OnClickListener {
	
	private GridView gv;
	private GridView gv3;
	Button btn_elev,btn_amini,btn_floor,btn_loca;
	TextView tex,btn_type,locadr,locadr1;
	ImageView locimg;
	ImageButton btn_contact, btn_abtus,btn_proj,btn_home;
	
	private View mAmenitiesPanel;
	private View mLocationPanel;
	private View mFloorPlanPanel;
	/**
	 * Main-thread handler that defers grid adapter assignment by 100 ms in onCreate and onClick.
	 */
	public final Handler handler = new Handler();
	ImageView singleimg;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		try
		{
		setContentView(R.layout.activity_main_bunglow_rh);
		
		mAmenitiesPanel = findViewById(R.id.RelaAmini);
		mLocationPanel = findViewById(R.id.RelaLoc);
		mFloorPlanPanel = findViewById(R.id.RelaFloor);
		
		gv = (GridView) findViewById(R.id.gridView1);
		gv3 = (GridView) findViewById(R.id.gridView3);
		locimg = (ImageView)findViewById(R.id.locimg);
		
		String fontPath2 = "fonts/ArnoPro-Regular18pt.otf";
		btn_type = (TextView) findViewById(R.id.btn_type1);
		// One Typeface from the assets folder, reused for the title and each tab button.
		Typeface tf2 = Typeface.createFromAsset(getAssets(),fontPath2);
		btn_type.setTypeface(tf2);
		
		final Intent intent = getIntent();
		// Without the extra, getIntExtra returns the default 0, so the elevation grid is filled.
		int flag = intent.getIntExtra("flag", 0);
		
		// For flag 2 or 3, gv is left with no adapter and no item listener until the elevation tab
		// is tapped.
		if(flag!=2 && flag!=3)
		{
			handler.postDelayed(new Runnable() {
				@Override
				public void run() {
					gv.setAdapter(new ImageAdapter(MainActivity_bunglow_rh.this,gallery_grid_Images1));
				}
			}, 100);
		
			gv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View v, final int position, long id) {

					// The full list goes into the store on each tap. For example, tapping the
					// third of the four elevation images writes array_size 4, array_0..array_3 and
					// array_pos 2.
					SharedPreferences sharedPreferences = getSharedPreferences("preferences", MODE_PRIVATE);
					SharedPreferences.Editor editor = sharedPreferences.edit();
					editor.putInt("array_size", gallery_grid_Images1.length);
					for(int i=0;i < gallery_grid_Images1.length;i++) {
					    editor.putInt("array_" + i, gallery_grid_Images1[i]);
					}
					editor.putInt("array_pos", position);
					// Synchronous write, so the next activity finds these keys when it reads them
					// in onCreate.
					editor .commit();

					// Starting another activity
			    	Intent p = new Intent(MainActivity_bunglow_rh.this, ViewPagerExampleActivity.class);
			    	startActivity(p);
					
				}
			});
		}
		
		btn_elev = (Button) findViewById(R.id.elevationbunglow_rh);
		
		btn_amini = (Button) findViewById(R.id.aminitiesbunglow_rh);
		
		btn_floor = (Button) findViewById(R.id.floorplanbunglow_rh);
		
		btn_loca = (Button) findViewById(R.id.locationsbunglow_rh);
		
		btn_elev.setTypeface(tf2);
		btn_amini.setTypeface(tf2);
		btn_floor.setTypeface(tf2);
		btn_loca.setTypeface(tf2);
		
		btn_elev.setOnClickListener(this);
		btn_amini.setOnClickListener(this);
		btn_floor.setOnClickListener(this);
		btn_loca.setOnClickListener(this);
        }
		catch (Exception e) {
			// Setup failures are only logged, and everything after the failing step is skipped.
			e.printStackTrace();
		}
	}
	
	
    /**
     * Filled at construction, before onCreate, despite being declared below it. Holds four
     * elevation images for gv.
     */
    final int[] gallery_grid_Images1 = {R.drawable.ele_twin_banglow_east_facing,R.drawable.ele_twin_banglow_street_view,
    		R.drawable.ele_twin_banglow_street_view_revice,R.drawable.ele_twin_banglow_west_facing};
    
    /**
     * Eight floor-plan images for gv3.
     */
    final int[] gallery_grid_Floor1 ={R.drawable.rh_east_f_floorplan,R.drawable.rh_east_f_floorsection,
			 R.drawable.rh_east_gf_floor,R.drawable.rh_east_gf_floorplan,
			 R.drawable.rh_west_f_floor,R.drawable.rh_west_f_floorplan,
			 R.drawable.rh_west_gf_floor,R.drawable.rh_west_gfloor_section};
    
    /**
     * A single location image; index 0 becomes the "bigimg" value.
     */
    final int[] gallery_grid_Images3 = {
 			 R.drawable.location
        };

    @Override
	public void onClick(View v) {
		// Dispatches on the clicked view's id; ids other than the four tab buttons reach default
		// and do nothing.
		switch (v.getId()) {
		case R.id.elevationbunglow_rh:
			mAmenitiesPanel.setVisibility(View.INVISIBLE);
			mLocationPanel.setVisibility(View.INVISIBLE);
			mFloorPlanPanel.setVisibility(View.INVISIBLE);
			btn_type.setText("ELEVATION");
			gv.setVisibility(View.VISIBLE);
			btn_elev.setBackgroundResource(R.drawable.btn01_hover); 
			btn_amini.setBackgroundResource(R.drawable.btn01);
			btn_floor.setBackgroundResource(R.drawable.btn02);
			btn_loca.setBackgroundResource(R.drawable.btn02);
			
			// A fresh ImageAdapter is attached to gv on each elevation tap, after the 100 ms
			// delay.
			handler.postDelayed(new Runnable() {
	              
	                @Override
	                public void run() {
	                	gv.setAdapter(new ImageAdapter(MainActivity_bunglow_rh.this,gallery_grid_Images1));
	                }
	            }, 100);
			
			// Overrides the listener from onCreate; the store-and-open steps are the same.
			gv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View v, final int position, long id) {
					 
					SharedPreferences sharedPreferences = getSharedPreferences("preferences", MODE_PRIVATE);
					SharedPreferences.Editor editor = sharedPreferences.edit();
					editor.putInt("array_size", gallery_grid_Images1.length);
					for(int i=0; i < gallery_grid_Images1.length; i++) {
					    editor.putInt("array_" + i, gallery_grid_Images1[i]);
					}
					editor.putInt("array_pos", position);
					editor .commit();
			    	
			    	// Starting another activity
			    	Intent p = new Intent(MainActivity_bunglow_rh.this, ViewPagerExampleActivity.class);
			    	startActivity(p);
					
				}
			});
			
			break;
			
		case R.id.aminitiesbunglow_rh:
			gv.setVisibility(View.INVISIBLE);
			mLocationPanel.setVisibility(View.INVISIBLE);
			mFloorPlanPanel.setVisibility(View.INVISIBLE);
			mAmenitiesPanel.setVisibility(View.VISIBLE);
			btn_type.setText("AMINITIES");
			
			btn_elev.setBackgroundResource(R.drawable.btn01);
	        btn_amini.setBackgroundResource(R.drawable.btn01_hover);
		     btn_floor.setBackgroundResource(R.drawable.btn02);
		     btn_loca.setBackgroundResource(R.drawable.btn02);
			break;
			
		case R.id.floorplanbunglow_rh:
			mAmenitiesPanel.setVisibility(View.INVISIBLE);
			mLocationPanel.setVisibility(View.INVISIBLE);
			mFloorPlanPanel.setVisibility(View.VISIBLE);
			gv.setVisibility(View.INVISIBLE);
			btn_type.setText("FLOOR PLAN");
			
			btn_elev.setBackgroundResource(R.drawable.btn01);
		     btn_amini.setBackgroundResource(R.drawable.btn01);
		     btn_floor.setBackgroundResource(R.drawable.btn02_hover);
		     btn_loca.setBackgroundResource(R.drawable.btn02);
			
			handler.postDelayed(new Runnable() {
	              
	                @Override
	                public void run() {
	                	// Fills gv3 with the eight floor plans after the same 100 ms delay.
	                	gv3.setAdapter(new ImageAdapter(MainActivity_bunglow_rh.this,gallery_grid_Floor1));
	                }
	            }, 100);
			
			gv3.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View v, final int position, long id) {
					 
					SharedPreferences sharedPreferences = getSharedPreferences("preferences", MODE_PRIVATE);
					SharedPreferences.Editor editor = sharedPreferences.edit();
	 
					// For example, tapping the first plan writes array_size 8, array_0..array_7
					// and array_pos 0, so the pager opens on page 0.
					editor.putInt("array_size", gallery_grid_Floor1.length);
					for(int i=0; i < gallery_grid_Floor1.length; i++) {
					    editor.putInt("array_" + i, gallery_grid_Floor1[i]);
					}
					editor.putInt("array_pos", position);
					editor.commit();
			    	
			    	// Starting another activity
			    	Intent p = new Intent(MainActivity_bunglow_rh.this, ViewPagerExampleActivity.class);
			    	startActivity(p);
					
				}
			});
			
			break;
			
		case R.id.locationsbunglow_rh:
			
			gv.setVisibility(View.INVISIBLE);
			mAmenitiesPanel.setVisibility(View.INVISIBLE);
			mFloorPlanPanel.setVisibility(View.INVISIBLE);
			btn_type.setText("LOCATION");
			mLocationPanel.setVisibility(View.VISIBLE);
			btn_elev.setBackgroundResource(R.drawable.btn01);
			btn_amini.setBackgroundResource(R.drawable.btn01);
			btn_floor.setBackgroundResource(R.drawable.btn02);
			btn_loca.setBackgroundResource(R.drawable.btn02_hover);
			
			// The location image only becomes tappable through this class once the location tab
			// has been selected; later selections replace the listener.
			locimg.setOnClickListener(new View.OnClickListener() {
	            @Override
	            public void onClick(View v) {
	            	SharedPreferences sharedPreferences = getSharedPreferences("preferences", MODE_PRIVATE);
					SharedPreferences.Editor editor = sharedPreferences.edit();
					// Saves the location drawable id under "bigimg" and commits it before BigImage
					// opens.
					editor.putInt("bigimg", gallery_grid_Images3[0]);
					editor.commit();
			    	
			    	Intent p = new Intent(MainActivity_bunglow_rh.this, BigImage.class);
			        startActivity(p);
	            }    
	        });
			
			break;
			
		default:
			break;
		}
		
	}
    
 // Key Down Action back
 	@Override
 	public boolean onKeyDown(int keyCode, KeyEvent event) {
 		// On Back, opens WelcomeActivity and finishes this activity, then still forwards the key
 		// to the superclass.
 		if (keyCode == KeyEvent.KEYCODE_BACK) {
 			Intent h3 = new Intent(MainActivity_bunglow_rh.this, WelcomeActivity.class);
 			startActivity(h3);
 			finish();
 		}
 		return super.onKeyDown(keyCode, event);
 	}
    
}
