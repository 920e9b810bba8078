/*
 * Runs a four-tab screen on the activity_main_3bhk layout. The elevation and floor-plan tabs share
 * one GridView, and the amenities and location tabs are separate panels. Each grid tab posts a new
 * ImageAdapter 100 ms later and immediately swaps in an item listener for its own array. A tap
 * copies that array, its length and the tapped position into the private "preferences" file before
 * opening ViewPagerExampleActivity, which depends on that write order. The location image stores
 * its id under "bigimg" and opens BigImage. The elevation grid is preloaded in onCreate unless the
 * "flag" extra is 2 or 3.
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

public class MainActivity_3bhk extends WelcomeActivity implements View.OnClickListener
{
	ImageButton btn_home, btn_proj, btn_abtus, btn_contact;
	Button btn_elev, btn_amini, btn_floor, btn_loca;
	TextView tex, btn_type, locadr, locadr1;
	ImageView singleimg, locimg;
	private GridView gv;
	/**
	 * This panel, mLocationPanel and gv are kept so that exactly one is visible after any tab
	 * press.
	 */
	private View mAmenitiesPanel;
	private View mLocationPanel;
	public final Handler handler = new Handler();
	
	
	/**
	 * Three elevation images, loaded at start and by the elevation button.
	 */
	final int gallery_grid_Images1[] = {
			
				R.drawable.three_bhk_ele1, R.drawable.three_bhk_building_smallfinal_ele2, R.drawable.three_bhk_building_small_final_ele3
				
			};
		/**
		 * Eight floor-plan images. After a tap on this list, array_size is 8 and keys array_0 to
		 * array_7 are filled.
		 */
		final int gallery_grid_Images2[] = {
	
				R.drawable.three_bhk1floorplan, R.drawable.three_bhk2floorplan, R.drawable.three_bhk_bigfloor, R.drawable.three_bhk_bigtypicalfloor, R.drawable.three_bhk_floorplan1, R.drawable.three_bhk_typicalfloorplan , R.drawable.three_bhkfloorplan2,R.drawable.three_bhksmallplan			
			};
		
		/**
		 * Only index 0 is used, as the full-size location image.
		 */
		final int gallery_grid_Images3[] = {
				R.drawable.location
				
			};

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		// Any exception here is caught at the end of the block, and the steps after the failing
		// one, including the button wiring, are skipped.
		try
		{
			setContentView(R.layout.activity_main_3bhk);
			mAmenitiesPanel = findViewById(R.id.RelaAmini);
			mLocationPanel = findViewById(R.id.RelaLoc);
			gv = (GridView) findViewById(R.id.gridView1);
			locimg = (ImageView) findViewById(R.id.locimg);
			String fontPath2 = "fonts/ArnoPro-Regular18pt.otf";
			btn_type = (TextView) findViewById(R.id.btn_type1);
			Typeface tf2 = Typeface.createFromAsset(getAssets(), fontPath2);
			btn_type.setTypeface(tf2);

			// An absent extra reads as 0, which loads the elevation grid below.
			int flag = getIntent().getIntExtra("flag", 0);

			if (flag == 2 || flag == 3)
			{

			} else {

				// The grid stays empty for 100 ms until this runnable sets the adapter, while the
				// listener below applies at once.
				handler.postDelayed(new Runnable() {

					@Override
					public void run() {

						gv.setAdapter(new ImageAdapter(MainActivity_3bhk.this,
									gallery_grid_Images1));

						
					}
				}, 100);
				gv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

					@Override
					public void onItemClick(AdapterView<?> a, View v,
							int position, long id) {
						SharedPreferences shares = getSharedPreferences(
								"preferences", MODE_PRIVATE);
						SharedPreferences.Editor edits = shares.edit();

						// Only array_0 to array_(size-1) are rewritten. After floor plans then
						// elevations, array_size is 3 while array_3 to array_7 still hold
						// floor-plan ids, so a reader must stop at array_size.
						edits.putInt("array_size",
								gallery_grid_Images1.length);

						for (int i = 0; i < gallery_grid_Images1.length; i++) {
							edits.putInt("array_" + i,
									gallery_grid_Images1[i]);
						}

						edits.putInt("array_pos", (position));
						// commit() writes before returning, so the stored list is in place when
						// the viewer starts.
						edits.commit();
						Intent p = new Intent(MainActivity_3bhk.this,
								ViewPagerExampleActivity.class);

						startActivity(p);

					}

				});

			}
			// This wiring runs whatever the flag is, so the tabs work even when no grid was
			// preloaded.
			btn_elev = (Button) findViewById(R.id.elevation3bhk);
			btn_amini = (Button) findViewById(R.id.aminities3bhk);
			btn_floor = (Button) findViewById(R.id.floorplan3bhk);
			btn_loca = (Button) findViewById(R.id.locations3bhk);

			btn_elev.setTypeface(tf2);
			btn_amini.setTypeface(tf2);
			btn_floor.setTypeface(tf2);
			btn_loca.setTypeface(tf2);

			btn_elev.setOnClickListener(this);
			btn_amini.setOnClickListener(this);
			btn_floor.setOnClickListener(this);
			btn_loca.setOnClickListener(this);
		
		} catch (Exception e)
		{
			e.getMessage();
		}

	}

	



	@Override
	public void onClick(View v)
	{
// Each case sets all four backgrounds so that only the pressed button uses its _hover drawable.
// The btn01 pair covers elevation and amenities, and the btn02 pair covers floor plan and
// location.
switch (v.getId()) {
			
		case R.id.elevation3bhk:
			mAmenitiesPanel.setVisibility(View.INVISIBLE);
			mLocationPanel.setVisibility(View.INVISIBLE);
			
			btn_type.setText("ELEVATION");
			gv.setVisibility(View.VISIBLE);
			btn_elev.setBackgroundResource(R.drawable.btn01_hover);
			btn_amini.setBackgroundResource(R.drawable.btn01);
			btn_floor.setBackgroundResource(R.drawable.btn02);
			btn_loca.setBackgroundResource(R.drawable.btn02);
			
			// A new runnable is posted per press. With quick repeated presses they run in posting
			// order, and the last adapter set remains.
			handler.postDelayed(new Runnable() {

				@Override
				public void run() {

					gv.setAdapter(new ImageAdapter(MainActivity_3bhk.this,
							gallery_grid_Images1));

					
				}
			}, 100);
			// This replaces the previous item listener now, ahead of the delayed adapter swap
			// above.
			gv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

				@Override
				public void onItemClick(AdapterView<?> a, View v,
						int position, long id)
				{
					SharedPreferences shares = getSharedPreferences(
							"preferences", MODE_PRIVATE);
					SharedPreferences.Editor edits = shares.edit();

					edits.putInt("array_size",
							gallery_grid_Images1.length);

					for (int i = 0; i < gallery_grid_Images1.length; i++) {
						edits.putInt("array_" + i,
								gallery_grid_Images1[i]);
					}

					edits.putInt("array_pos", (position));
					edits.commit();
					Intent p = new Intent(MainActivity_3bhk.this,
							ViewPagerExampleActivity.class);

					startActivity(p);

				}

			});

			break;
		case R.id.aminities3bhk:
			// Nothing is posted here: the hidden grid keeps whatever adapter and listener it last
			// had.
			gv.setVisibility(View.INVISIBLE);
			mLocationPanel.setVisibility(View.INVISIBLE);
			
			
			
			mAmenitiesPanel.setVisibility(View.VISIBLE);
			btn_type.setText("AMINITIES");

			btn_elev.setBackgroundResource(R.drawable.btn01);
			btn_amini.setBackgroundResource(R.drawable.btn01_hover);
			btn_floor.setBackgroundResource(R.drawable.btn02);
			btn_loca.setBackgroundResource(R.drawable.btn02);

			break;
		case R.id.floorplan3bhk:
			mAmenitiesPanel.setVisibility(View.INVISIBLE);
			mLocationPanel.setVisibility(View.INVISIBLE);
			gv.setVisibility(View.VISIBLE);
			btn_type.setText("FLOOR PLAN");
			btn_elev.setBackgroundResource(R.drawable.btn01);
			btn_amini.setBackgroundResource(R.drawable.btn01);
			btn_floor.setBackgroundResource(R.drawable.btn02_hover);
			btn_loca.setBackgroundResource(R.drawable.btn02);
			
			
			handler.postDelayed(new Runnable() {

				@Override
				public void run() {

					gv.setAdapter(new ImageAdapter(MainActivity_3bhk.this,
							gallery_grid_Images2));

					
				}
			}, 100);
			gv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

				@Override
				public void onItemClick(AdapterView<?> a, View v,
						int position, long id)
				{
					SharedPreferences shares = getSharedPreferences(
							"preferences", MODE_PRIVATE);
					SharedPreferences.Editor edits = shares.edit();

					edits.putInt("array_size",
							gallery_grid_Images2.length);

					for (int i = 0; i < gallery_grid_Images2.length; i++) {
						edits.putInt("array_" + i,
								gallery_grid_Images2[i]);
					}

					// Example: tapping the fifth floor-plan cell saves array_pos 4 with array_size
					// 8.
					edits.putInt("array_pos", (position));
					edits.commit();
					Intent p = new Intent(MainActivity_3bhk.this,
							ViewPagerExampleActivity.class);

					startActivity(p);

				}

			});
			break;
			
		case R.id.locations3bhk:
			gv.setVisibility(View.INVISIBLE);
			mAmenitiesPanel.setVisibility(View.INVISIBLE);
			btn_type.setText("LOCATION");
			mLocationPanel.setVisibility(View.VISIBLE);
			
			btn_elev.setBackgroundResource(R.drawable.btn01);
			btn_amini.setBackgroundResource(R.drawable.btn01);
			btn_floor.setBackgroundResource(R.drawable.btn02);
			btn_loca.setBackgroundResource(R.drawable.btn02_hover);
			
			
			
				// Until this tab is first chosen, the location image has no handler. Each later
				// visit sets a fresh one.
				locimg.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v)
					{
						SharedPreferences shares = getSharedPreferences(
								"preferences", MODE_PRIVATE);
						SharedPreferences.Editor edits = shares.edit();

						// BigImage reads this value back, with 0 as its default.
						edits.putInt("bigimg", (gallery_grid_Images3[0]));
						edits.commit();
						Intent p = new Intent(MainActivity_3bhk.this,BigImage.class);

						startActivity(p);
						
					}
				});
				
		
			break;

		default:
			break;
		}
		

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		// Back starts WelcomeActivity and finishes this screen, and the key event is then still
		// handed to the superclass.
		if (keyCode == KeyEvent.KEYCODE_BACK)
		{
			Intent h3=new Intent(this,WelcomeActivity.class);
			startActivity(h3);
			finish();
		}
		return super.onKeyDown(keyCode, event);
	}
	
}
