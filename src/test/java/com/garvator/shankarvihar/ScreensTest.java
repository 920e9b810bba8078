/*
 * Covers the four property screens and the gallery. Each test builds a screen and lets posted work
 * fill its grids. It then clicks tabs, grid items and the location image, checking visibility,
 * backgrounds, and the intents and shared preferences each click leaves. checkScreen holds the
 * common walk, and the per-screen tests pass only ids and expected counts.
 */
package com.garvator.shankarvihar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The property screens and the gallery: tabs, grids, and what a tap hands on. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

	static void idle() {
		// Runs main-looper tasks due in the next 100 ms. The grids receive their adapters only
		// from such posted work.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
	}

	static int resId(ImageView view) {
		// Returns the resource id the drawable was created from, read through the Robolectric
		// shadow.
		return shadowOf(view.getDrawable()).getCreatedFromResId();
	}

	/** Taps item {@code position}; the pager must get the list that the grid shows. */
	static void tapOpensPager(Activity activity, GridView grid, int position) {
		// Passes the position as both the position and the id.
		grid.performItemClick(grid.getChildAt(position), position, position);
		assertEquals(ViewPagerExampleActivity.class.getName(),
				shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		SharedPreferences prefs = activity.getSharedPreferences("preferences", Context.MODE_PRIVATE);
		// Compares the whole list the grid shows, entry by entry, then the tapped index.
		assertEquals(grid.getCount(), prefs.getInt("array_size", -1));
		for (int i = 0; i < grid.getCount(); i++) {
			assertEquals(grid.getAdapter().getItem(i), prefs.getInt("array_" + i, -1));
		}
		assertEquals(position, prefs.getInt("array_pos", -1));
	}

	/**
	 * Runs one property screen: the elevation grid, then each tab with its panel, header and
	 * _hover background, a tap on each grid, and the location image before and after its tab.
	 */
	static void checkScreen(Class<? extends Activity> screen, int[] tabIds, int floorPanel, int floorGrid,
			int elevations, int floorPlans) {
		Activity activity = Robolectric.buildActivity(screen).setup().get();
		GridView grid = (GridView) activity.findViewById(R.id.gridView1);
		// There is no adapter right after setup, so the idle call below must fill the grid.
		assertNull(grid.getAdapter());
		idle();
		assertEquals(elevations, grid.getCount());
		assertEquals(grid.getAdapter().getItem(1), resId((ImageView) grid.getChildAt(1)));
		tapOpensPager(activity, grid, 1);

		TextView header = (TextView) activity.findViewById(R.id.btn_type1);
		ImageView location = (ImageView) activity.findViewById(R.id.locimg);
		location.performClick();
		// Before the location tab has been shown, tapping the image starts nothing.
		assertNull(shadowOf(activity).getNextStartedActivity());

		String[] headers = {"ELEVATION", "AMINITIES", "FLOOR PLAN", "LOCATION"};
		int[] panels = {R.id.gridView1, R.id.RelaAmini, floorPanel, R.id.RelaLoc};
		int[] normal = {R.drawable.btn01, R.drawable.btn01, R.drawable.btn02, R.drawable.btn02};
		int[] hover = {R.drawable.btn01_hover, R.drawable.btn01_hover, R.drawable.btn02_hover, R.drawable.btn02_hover};
		// Walks from LOCATION back to ELEVATION, which leaves the elevation tab selected at the
		// end.
		for (int tab = 3; tab >= 0; tab--) {
			activity.findViewById(tabIds[tab]).performClick();
			assertEquals(headers[tab], header.getText().toString());
			for (int other = 0; other < 4; other++) {
				View panel = activity.findViewById(panels[other]);
				// Where the floor plan panel is gridView1 itself, the elevation and floor plan
				// tabs share that grid, so both count as visible together.
				assertEquals(panels[other] == panels[tab] ? View.VISIBLE : View.INVISIBLE, panel.getVisibility());
				Button button = (Button) activity.findViewById(tabIds[other]);
				assertEquals(other == tab ? hover[other] : normal[other],
						shadowOf(button.getBackground()).getCreatedFromResId());
			}
			if (tab == 2) {
				GridView floor = (GridView) activity.findViewById(floorGrid);
				idle();
				assertEquals(floorPlans, floor.getCount());
				// Taps the last floor plan.
				tapOpensPager(activity, floor, floorPlans - 1);
			}
		}
		idle();
		// After the elevation tab, the shared grid shows the elevation list again: for 2BHK that
		// is 3 items instead of 7.
		assertEquals(elevations, grid.getCount());

		// Once the location tab has been shown, the image opens BigImage and stores the location
		// drawable under bigimg.
		location.performClick();
		assertEquals(BigImage.class.getName(),
				shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		assertEquals(R.drawable.location, activity.getSharedPreferences("preferences", Context.MODE_PRIVATE)
				.getInt("bigimg", 0));
	}

	@Test
	public void twoBhk() {
		// 2BHK and 3BHK show their floor plans in gridView1, while both bungalows use gridView3
		// inside RelaFloor.
		checkScreen(MainActivity.class,
				new int[] {R.id.elevationsai, R.id.aminitiessai, R.id.floorplansai, R.id.locationssai},
				R.id.gridView1, R.id.gridView1, 3, 7);
	}

	@Test
	public void threeBhk() {
		checkScreen(MainActivity_3bhk.class,
				new int[] {R.id.elevation3bhk, R.id.aminities3bhk, R.id.floorplan3bhk, R.id.locations3bhk},
				R.id.gridView1, R.id.gridView1, 3, 8);
	}

	@Test
	public void bungalow() {
		checkScreen(MainActivity_bunglow.class,
				new int[] {R.id.elevationbunglow, R.id.aminitiesbunglow, R.id.floorplanbunglow, R.id.locationsbunglow},
				R.id.RelaFloor, R.id.gridView3, 3, 12);
	}

	@Test
	public void twinBungalow() {
		checkScreen(MainActivity_bunglow_rh.class,
				new int[] {R.id.elevationbunglow_rh, R.id.aminitiesbunglow_rh, R.id.floorplanbunglow_rh,
						R.id.locationsbunglow_rh},
				R.id.RelaFloor, R.id.gridView3, 4, 8);
	}

	@Test
	public void galleryGridOpensThePagerOnItsList() {
		Activity activity = Robolectric.buildActivity(Gallery_Activity.class).setup().get();
		GridView grid = (GridView) activity.findViewById(R.id.gridView1);
		idle();
		// The gallery shows eight images, and item 3 is tapped.
		assertEquals(8, grid.getCount());
		tapOpensPager(activity, grid, 3);
	}
}
