/*
 * Runs a four-tab bungalow screen. onCreate loads the layout, applies one asset font to the title
 * and the four tab buttons, and, unless the "flag" extra is 2 or 3, fills the elevation grid.
 * onClick switches tabs by view id, showing one content area and restyling the buttons. Tapping a
 * grid image writes the whole image list and the tapped position into the "preferences" store, and
 * ViewPagerExampleActivity reads them back to page through the images. Tapping the location image
 * stores one id under "bigimg" and opens BigImage, while Back returns to WelcomeActivity and
 * closes this screen.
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
 * Bungalow screen with four tab buttons. Each button shows one of gv, RelaAmini, RelaLoc and
 * RelaFloor and hides the others. It gives its own button the hover background and resets the
 * other three.
 */
public class MainActivity_bunglow extends WelcomeActivity  implements View.OnClickListener {
	
	private GridView gv;
	private GridView gv3;
	Button btn_elev,btn_amini,btn_floor,btn_loca;
	TextView tex,btn_type,locadr,locadr1;
	ImageView locimg;
	ImageButton btn_contact, btn_abtus,btn_proj,btn_home;
	
	/**
	 * The three content areas other than the elevation grid. Each onClick case sets these and gv
	 * so that only the chosen tab's area is VISIBLE. INVISIBLE, not GONE, keeps the hidden areas'
	 * layout space.
	 */
	private View mAmenitiesPanel;
	private View mLocationPanel;
	private View mFloorPlanPanel;
	/**
	 * Created while the activity is constructed on the main thread, so runnables posted through it
	 * run there. It delays each grid adapter assignment by 100 ms.
	 */
	public final Handler handler = new Handler();
	ImageView singleimg;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		try
		{
		setContentView(R.layout.activity_main_bunglow);
		
		mAmenitiesPanel = findViewById(R.id.RelaAmini);
		mLocationPanel = findViewById(R.id.RelaLoc);
		mFloorPlanPanel = findViewById(R.id.RelaFloor);
		
		gv = (GridView) findViewById(R.id.gridView1);
		gv3 = (GridView) findViewById(R.id.gridView3);
		locimg = (ImageView)findViewById(R.id.locimg);
		
		String fontPath2 = "fonts/ArnoPro-Regular18pt.otf";
		btn_type = (TextView) findViewById(R.id.btn_type1);
		// Loads the .otf from the APK assets once; the same Typeface goes to the title and all
		// four tab buttons.
		Typeface tf2 = Typeface.createFromAsset(getAssets(),fontPath2);
		btn_type.setTypeface(tf2);
		
		final Intent intent = getIntent();
		// An absent "flag" extra yields 0, which passes the check below, so a plain launch shows
		// the elevation images.
		int flag = intent.getIntExtra("flag", 0);
		
		// With flag 2 or 3, gv gets neither an adapter nor a click listener here; it gets both
		// only when the elevation button is tapped.
		if(flag!=2 && flag!=3)
		{
			handler.postDelayed(new Runnable() {
				@Override
				public void run() {
					gv.setAdapter(new ImageAdapter(MainActivity_bunglow.this,gallery_grid_Images1));
				}
			}, 100);
		
			gv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View v, final int position, long id) {

					// Every tap rewrites the whole list, not just the position. For example,
					// tapping the second elevation image stores array_size 3, array_0..array_2 and
					// array_pos 1, which ViewPagerExampleActivity reads to build its pages and
					// choose the start page.
					SharedPreferences sharedPreferences = getSharedPreferences("preferences", MODE_PRIVATE);
					SharedPreferences.Editor editor = sharedPreferences.edit();
					editor.putInt("array_size", gallery_grid_Images1.length);
					for(int i=0;i < gallery_grid_Images1.length;i++) {
					    editor.putInt("array_" + i, gallery_grid_Images1[i]);
					}
					editor.putInt("array_pos", position);
					// commit writes synchronously, so the keys are stored before
					// ViewPagerExampleActivity's onCreate reads them.
					editor .commit();

					// Starting another activity
			    	Intent p = new Intent(MainActivity_bunglow.this, ViewPagerExampleActivity.class);
			    	startActivity(p);
					
				}
			});
		}
		
		btn_elev = (Button) findViewById(R.id.elevationbunglow);
		
		btn_amini = (Button) findViewById(R.id.aminitiesbunglow);
		
		btn_floor = (Button) findViewById(R.id.floorplanbunglow);
		
		btn_loca = (Button) findViewById(R.id.locationsbunglow);
		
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
			e.printStackTrace();
		}
	}
	
	
    /**
     * Instance initializers run when the activity object is constructed, before onCreate, so these
     * arrays are filled even though they are declared after it. Holds three elevation images for
     * gv.
     */
    final int[] gallery_grid_Images1 = {R.drawable.ele_row_house_east_face,R.drawable.ele_row_house_street_view,
            R.drawable.ele_row_house_west_face};
    
    /**
     * Twelve floor-plan images for gv3; taps on gv3 hand this array, not the elevation one, to the
     * pager.
     */
    final int[] gallery_grid_Floor1 ={
    		R.drawable.vila_westfacing_ff,
    		R.drawable.villa_1_gfloor,
    		R.drawable.villa_1f_floor,
    		R.drawable.villa_2f_floor,
    		R.drawable.villa_2g_floor,
    		R.drawable.villa_eastfacing_f_floor,
    		R.drawable.villa_eastfacing_ff,
    		R.drawable.villa_eastfacing_gf,
    		R.drawable.villa_eastfacing_gf2,
    		R.drawable.villa_westfacing_f_floorplan,
    		R.drawable.villa_westfacing_gf,
    		R.drawable.villa_westfeacing_gf1
    };
    
  /**
   * Only element 0 is read, as the "bigimg" value for the location tap.
   */
  final int[] gallery_grid_Images3 = {
  			 R.drawable.location
         };


    @Override
	public void onClick(View v) {
		// Each case hides the other areas, sets the title and gives its own button the hover
		// background. Any other id changes nothing.
		switch (v.getId()) {
		case R.id.elevationbunglow:
			mAmenitiesPanel.setVisibility(View.INVISIBLE);
			mLocationPanel.setVisibility(View.INVISIBLE);
			mFloorPlanPanel.setVisibility(View.INVISIBLE);
			btn_type.setText("ELEVATION");
			gv.setVisibility(View.VISIBLE);
			btn_elev.setBackgroundResource(R.drawable.btn01_hover); 
			btn_amini.setBackgroundResource(R.drawable.btn01);
			btn_floor.setBackgroundResource(R.drawable.btn02);
			btn_loca.setBackgroundResource(R.drawable.btn02);
			
			// Builds a new ImageAdapter on every elevation tap, 100 ms after the press.
			handler.postDelayed(new Runnable() {
	              
	                @Override
	                public void run() {
	                	gv.setAdapter(new ImageAdapter(MainActivity_bunglow.this,gallery_grid_Images1));
	                }
	            }, 100);
			
			// Replaces any listener set in onCreate with one that does the same store-and-open.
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
			    	Intent p = new Intent(MainActivity_bunglow.this, ViewPagerExampleActivity.class);
			    	startActivity(p);
					
				}
			});
			
			break;
			
		case R.id.aminitiesbunglow:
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
			
		case R.id.floorplanbunglow:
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
	                	gv3.setAdapter(new ImageAdapter(MainActivity_bunglow.this,gallery_grid_Floor1));
	                }
	            }, 100);
			
			// For example, tapping the last plan stores array_size 12, array_0..array_11 and
			// array_pos 11, and the pager then opens on that plan.
			gv3.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View v, final int position, long id) {
					 
					SharedPreferences sharedPreferences = getSharedPreferences("preferences", MODE_PRIVATE);
					SharedPreferences.Editor editor = sharedPreferences.edit();
	 
					editor.putInt("array_size", gallery_grid_Floor1.length);
					for(int i=0; i < gallery_grid_Floor1.length; i++) {
					    editor.putInt("array_" + i, gallery_grid_Floor1[i]);
					}
					editor.putInt("array_pos", position);
					editor.commit();
			    	
			    	// Starting another activity
			    	Intent p = new Intent(MainActivity_bunglow.this, ViewPagerExampleActivity.class);
			    	startActivity(p);
					
				}
			});
			
			break;
			
		case R.id.locationsbunglow:
			
			gv.setVisibility(View.INVISIBLE);
			mAmenitiesPanel.setVisibility(View.INVISIBLE);
			mFloorPlanPanel.setVisibility(View.INVISIBLE);
			btn_type.setText("LOCATION");
			mLocationPanel.setVisibility(View.VISIBLE);
			btn_elev.setBackgroundResource(R.drawable.btn01);
			btn_amini.setBackgroundResource(R.drawable.btn01);
			btn_floor.setBackgroundResource(R.drawable.btn02);
			btn_loca.setBackgroundResource(R.drawable.btn02_hover);
			
			// This class attaches the location image's listener only here, so the image responds
			// only after the location tab has been chosen once. Each later choice replaces the
			// listener.
			locimg.setOnClickListener(new View.OnClickListener() {
	            @Override
	            public void onClick(View v) {
	            	SharedPreferences sharedPreferences = getSharedPreferences("preferences", MODE_PRIVATE);
					SharedPreferences.Editor editor = sharedPreferences.edit();
					// Stores the single location drawable id under "bigimg" and commits it before
					// BigImage starts.
					editor.putInt("bigimg", gallery_grid_Images3[0]);
					editor.commit();
			    	
			    	Intent p = new Intent(MainActivity_bunglow.this, BigImage.class);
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
 		// Back starts a fresh WelcomeActivity and finishes this one, then still passes the event
 		// to the superclass handler.
 		if (keyCode == KeyEvent.KEYCODE_BACK) {
 			Intent h3 = new Intent(MainActivity_bunglow.this, WelcomeActivity.class);
 			startActivity(h3);
 			finish();
 		}
 		return super.onKeyDown(keyCode, event);
 	}
    
}
