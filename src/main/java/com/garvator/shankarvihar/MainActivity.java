/*
 * Four buttons switch one content area between an elevation image grid, an amenities panel, a
 * floor-plan image grid and a location panel, and highlight the chosen button. Both grid tabs
 * share one GridView. Each switch posts a new adapter 100 ms later and at once replaces the item
 * listener with one bound to the matching array. A grid tap writes that list, its size and the
 * tapped index to the private "preferences" file and opens ViewPagerExampleActivity. A tap on the
 * location image writes its id under "bigimg" and opens BigImage. onCreate shows the elevation
 * grid unless the "flag" extra is 2 or 3.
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

public class MainActivity extends WelcomeActivity implements View.OnClickListener
{
	ImageButton btn_home, btn_proj, btn_abtus, btn_contact;
	Button btn_elev, btn_amini, btn_floor, btn_loca;
	TextView tex, btn_type, locadr, locadr1;
	ImageView singleimg, locimg;
	private GridView gv;
	/**
	 * After any button press, exactly one of this panel, mLocationPanel and gv is visible; the
	 * others are set INVISIBLE, which keeps their layout space.
	 */
	private View mAmenitiesPanel;
	private View mLocationPanel;
	TextView txt1, txt2;
	public final Handler handler = new Handler();

	/**
	 * Elevation images, shown at start and by the elevation button.
	 */
	final int gallery_grid_Images1[] = {
			R.drawable.two_ele2, R.drawable.two_ele3, R.drawable.two_ele1
			
		};
	/**
	 * Seven floor-plan images: a tap with this list loaded writes array_size 7 and keys array_0 to
	 * array_6.
	 */
	final int gallery_grid_Images2[] = {
		R.drawable.two_bhk_1, R.drawable.two_bhk_2, R.drawable.two_bhk_3, R.drawable.two_bhk_4, R.drawable.two_bhk_5, R.drawable.two_bhk_6, R.drawable.two_bhk_7
		
	};
	final int gallery_grid_Images3[] = {
			R.drawable.location
			
		};

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		// An exception at any step is caught at the end of this block, so every later step,
		// including the button listeners, is skipped.
		try
		{
			setContentView(R.layout.activity_main);
			mAmenitiesPanel = findViewById(R.id.RelaAmini);
			mLocationPanel = findViewById(R.id.RelaLoc);
			gv = (GridView) findViewById(R.id.gridView1);
			locimg = (ImageView) findViewById(R.id.locimg);
			String fontPath2 = "fonts/ArnoPro-Regular18pt.otf";
			btn_type = (TextView) findViewById(R.id.btn_type1);
			Typeface tf2 = Typeface.createFromAsset(getAssets(), fontPath2);
			btn_type.setTypeface(tf2);

			// A missing extra reads as 0 and takes the else branch, which shows the elevation
			// grid.
			int flag = getIntent().getIntExtra("flag", 0);

			if (flag == 2 || flag == 3)
			{

			} else {

				// The adapter arrives 100 ms later on this handler, but the tap listener below is
				// attached at once.
				handler.postDelayed(new Runnable() {

					@Override
					public void run() {

						gv.setAdapter(new ImageAdapter(MainActivity.this,
								gallery_grid_Images1));

						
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

						// The size goes in first so the reader can tell which array_i keys belong
						// to this list. Higher keys from an earlier, longer list stay in the file.
						edits.putInt("array_size",
								gallery_grid_Images1.length);

						for (int i = 0; i < gallery_grid_Images1.length; i++)
						{
							edits.putInt("array_" + i,
									gallery_grid_Images1[i]);
						}

						edits.putInt("array_pos", (position));
						// commit() completes the write before returning, so the values are stored
						// before the viewer is started.
						edits.commit();
						Intent p = new Intent(MainActivity.this,
								ViewPagerExampleActivity.class);

						startActivity(p);

					}

				});

			}
			// These steps run whatever the flag is, so the buttons still work when the initial
			// grid was skipped.
			btn_elev = (Button) findViewById(R.id.elevationsai);
			btn_amini = (Button) findViewById(R.id.aminitiessai);
			btn_floor = (Button) findViewById(R.id.floorplansai);
			btn_loca = (Button) findViewById(R.id.locationssai);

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
		
		switch (v.getId()) {
		case R.id.elevationsai:
			mAmenitiesPanel.setVisibility(View.INVISIBLE);
			mLocationPanel.setVisibility(View.INVISIBLE);
			btn_type.setText("ELEVATION");
			gv.setVisibility(View.VISIBLE);
			// Each grid or panel case sets all four backgrounds, so only the pressed button shows
			// its _hover drawable. The first two buttons use the btn01 pair and the last two use
			// the btn02 pair.
			btn_elev.setBackgroundResource(R.drawable.btn01_hover);
			btn_amini.setBackgroundResource(R.drawable.btn01);
			btn_floor.setBackgroundResource(R.drawable.btn02);
			btn_loca.setBackgroundResource(R.drawable.btn02);
			
			// This is posted again on every press. If several presses land within 100 ms, their
			// runnables run in order and the last one's adapter stays.
			handler.postDelayed(new Runnable() {

				@Override
				public void run() {

					gv.setAdapter(new ImageAdapter(MainActivity.this,
							gallery_grid_Images1));

					
				}
			}, 100);
			// This takes effect at once and replaces the earlier listener, while the adapter
			// change above lands 100 ms later.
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
					Intent p = new Intent(MainActivity.this,
							ViewPagerExampleActivity.class);

					startActivity(p);

				}

			});

			break;
		case R.id.aminitiessai:
			// No delayed work here: the grid keeps its last adapter and listener while hidden.
			gv.setVisibility(View.INVISIBLE);
			mLocationPanel.setVisibility(View.INVISIBLE);
			
			
			mAmenitiesPanel.setVisibility(View.VISIBLE);
			btn_type.setText("AMINITIES");

			btn_elev.setBackgroundResource(R.drawable.btn01);
			btn_amini.setBackgroundResource(R.drawable.btn01_hover);
			btn_floor.setBackgroundResource(R.drawable.btn02);
			btn_loca.setBackgroundResource(R.drawable.btn02);

			break;
		case R.id.floorplansai:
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

					gv.setAdapter(new ImageAdapter(MainActivity.this,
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

					// Example: tapping the third floor-plan cell stores array_pos 2 alongside
					// array_size 7.
					edits.putInt("array_pos", (position));
					edits.commit();
					Intent p = new Intent(MainActivity.this,
							ViewPagerExampleActivity.class);

					startActivity(p);

				}

			});
			break;
		case R.id.locationssai:
			gv.setVisibility(View.INVISIBLE);
			mAmenitiesPanel.setVisibility(View.INVISIBLE);
			btn_type.setText("LOCATION");
			
			mLocationPanel.setVisibility(View.VISIBLE);
			
			btn_elev.setBackgroundResource(R.drawable.btn01);
			btn_amini.setBackgroundResource(R.drawable.btn01);
			btn_floor.setBackgroundResource(R.drawable.btn02);
			btn_loca.setBackgroundResource(R.drawable.btn02_hover);
			
			
			
				// The location image has a click handler only once this tab has been chosen. Each
				// visit replaces it with an equal handler.
				locimg.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v)
					{
						SharedPreferences shares = getSharedPreferences(
								"preferences", MODE_PRIVATE);
						SharedPreferences.Editor edits = shares.edit();

						// BigImage reads this key and falls back to 0 if it was never written.
						edits.putInt("bigimg", (gallery_grid_Images3[0]));
						edits.commit();
						Intent p = new Intent(MainActivity.this,BigImage.class);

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
		// Back opens WelcomeActivity and finishes this screen, and the event still goes on to the
		// superclass.
		if (keyCode == KeyEvent.KEYCODE_BACK)
		{
			Intent h3=new Intent(this,WelcomeActivity.class);
			startActivity(h3);
			finish();
		}
		return super.onKeyDown(keyCode, event);
	}
	
}
