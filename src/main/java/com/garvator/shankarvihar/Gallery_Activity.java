/*
 * Shows eight fixed drawables in a grid. When a cell is tapped, it passes the whole list and the
 * tapped index to ViewPagerExampleActivity through the private "preferences" SharedPreferences
 * file, not through intent extras. The adapter is attached 100 ms after onCreate through a
 * Handler, while the tap listener is attached at once. A "flag" extra of 2 or 3 skips both. The
 * back key returns to WelcomeActivity.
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

public class Gallery_Activity extends WelcomeActivity implements View.OnClickListener {
	ImageButton btn_home, btn_proj, btn_abtus, btn_contact;
	Button btn_elev, btn_amini, btn_floor, btn_loca;
	TextView tex, btn_type, locadr, locadr1;
	ImageView singleimg, locimg;
	private GridView gv;
	public final Handler handler = new Handler();

	/**
	 * Index i of this list is saved under preference key array_i on a tap.
	 */
	final int gallery_grid_Images1[] = {
			R.drawable.g1, R.drawable.g2, R.drawable.g3, R.drawable.g4, R.drawable.g5, R.drawable.g6,R.drawable.g7,R.drawable.g8
			
		};
	


	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		try
		{
			setContentView(R.layout.activity_gallery);
			gv = (GridView) findViewById(R.id.gridView1);
			locimg = (ImageView) findViewById(R.id.locimg);
			String fontPath2 = "fonts/ArnoPro-Regular18pt.otf";
			btn_type = (TextView) findViewById(R.id.btn_type1);
			Typeface tf2 = Typeface.createFromAsset(getAssets(), fontPath2);
			btn_type.setTypeface(tf2);

			int flag = getIntent().getIntExtra("flag", 0);

			if (flag == 2 || flag == 3)
			{

			} else {

				// The adapter is set 100 ms later on this handler, so the grid has no items until
				// then.
				handler.postDelayed(new Runnable() {

					@Override
					public void run() {
						gv.setAdapter(new ImageAdapter(Gallery_Activity.this,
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

						// The size is written first so the reader knows how many array_i keys
						// belong to this list. Higher keys left by an earlier, longer list are not
						// cleared.
						edits.putInt("array_size",
								gallery_grid_Images1.length);

						for (int i = 0; i < gallery_grid_Images1.length; i++) {
							edits.putInt("array_" + i,
									gallery_grid_Images1[i]);
						}

						edits.putInt("array_pos", (position));
						// commit() finishes the write before returning, so the values are stored
						// before the next activity starts.
						edits.commit();
						Intent p = new Intent(Gallery_Activity.this,
								ViewPagerExampleActivity.class);

						startActivity(p);

					}

				});

			}
		
		} catch (Exception e)
		{
			e.getMessage();
		}

	}

	@Override
	public void onClick(View v)
	{

	}
	

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		if (keyCode == KeyEvent.KEYCODE_BACK)
		{
			
			// Back opens WelcomeActivity and finishes this screen, and the event is then still
			// passed to the superclass handler.
			Intent h3=new Intent(this,WelcomeActivity.class);
			startActivity(h3);
			finish();
		}
		return super.onKeyDown(keyCode, event);
	}
	
}
