/*
 * Tests WelcomeActivity, the screens that extend it and the screens its side menu reaches. launch
 * finds the launcher activity through the manifest and starts it with the launch intent. The tests
 * then check the action bar title and build the options menu into an ActionBarSherlock
 * MenuBuilder. They also click menu items and send back keys, reading started intents and
 * finishing state from Robolectric shadows.
 */
package com.garvator.shankarvihar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Typeface;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.internal.view.menu.MenuBuilder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Start, side menu, back key, About us and Contact us. */
@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest {

	/** Starts the activity that the manifest names as MAIN/LAUNCHER, as a launcher would. */
	static WelcomeActivity launch() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		// Resolves the launcher entry instead of naming WelcomeActivity, so the cast below checks
		// that the manifest points at it.
		Intent main = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		ActivityInfo info = main.resolveActivityInfo(context.getPackageManager(), 0);
		Class<? extends Activity> launcher = Class.forName(info.name).asSubclass(Activity.class);
		return (WelcomeActivity) Robolectric.buildActivity(launcher, main).setup().get();
	}

	@Test
	public void launcherShowsWelcomeWithCustomTitleAndSideMenu() throws Exception {
		WelcomeActivity activity = launch();
		ActionBar bar = activity.getSupportActionBar();
		assertTrue(bar.getCustomView() instanceof TextView);
		// The custom TextView title is shown and the default title is hidden.
		assertTrue((bar.getDisplayOptions() & ActionBar.DISPLAY_SHOW_CUSTOM) != 0);
		assertEquals(0, bar.getDisplayOptions() & ActionBar.DISPLAY_SHOW_TITLE);
		TextView welcome = (TextView) activity.findViewById(R.id.welcome1);
		assertEquals("Welcome", welcome.getText().toString());
		// The welcome text uses a typeface other than the default.
		assertNotEquals(Typeface.DEFAULT, welcome.getTypeface());
		assertTrue(activity.findViewById(R.id.weltxt1).isShown());

		// onCreateOptionsMenu inflates into a fresh MenuBuilder, which must end up with eight
		// items.
		MenuBuilder menu = new MenuBuilder(activity);
		assertTrue(activity.onCreateOptionsMenu(menu));
		assertEquals(8, menu.size());
		assertEquals("Gallery", menu.findItem(R.id.menu_gallery).getTitle().toString());
	}

	@Test
	public void eachSideMenuItemStartsItsScreenAndFinishes() throws Exception {
		// Items and screens line up by index, and home starts a new WelcomeActivity.
		int[] items = {R.id.menu_home, R.id.menu_about, R.id.menu_2bhk, R.id.menu_3bhk,
				R.id.menu_bunglow_twin, R.id.menu_bunglow, R.id.menu_gallery, R.id.menu_contact};
		Class<?>[] screens = {WelcomeActivity.class, About_us_Activity.class, MainActivity.class,
				MainActivity_3bhk.class, MainActivity_bunglow_rh.class, MainActivity_bunglow.class,
				Gallery_Activity.class, Contact_us_Activity.class};
		for (int i = 0; i < items.length; i++) {
			// A new activity is built each round, since every click finishes the one it was made
			// on.
			WelcomeActivity activity = launch();
			assertTrue(shadowOf(activity).clickMenuItem(items[i]));
			Intent started = shadowOf(activity).getNextStartedActivity();
			assertEquals(screens[i].getName(), started.getComponent().getClassName());
			assertTrue(activity.isFinishing());
		}
	}

	@Test
	public void backKeyLeavesTheWelcomeScreenAndElsewhereStartsAFreshWelcome() {
		Class<?>[] screens = {WelcomeActivity.class, About_us_Activity.class, MainActivity.class,
				MainActivity_3bhk.class, MainActivity_bunglow_rh.class, MainActivity_bunglow.class,
				Gallery_Activity.class, Contact_us_Activity.class};
		for (Class<?> screen : screens) {
			Activity activity = Robolectric.buildActivity(screen.asSubclass(Activity.class)).setup().get();
			// Both the down and the up half of the back press are sent.
			activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
			activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
			Intent started = shadowOf(activity).getNextStartedActivity();
			// Only the welcome screen finishes without starting another screen.
			if (screen == WelcomeActivity.class) {
				assertNull(started);
			} else {
				assertEquals(WelcomeActivity.class.getName(), started.getComponent().getClassName());
			}
			assertTrue(activity.isFinishing());
		}
	}

	@Test
	public void aboutUsAndContactUsShowTheirHeadingAndKeepTheMenu() {
		Class<?>[] screens = {About_us_Activity.class, Contact_us_Activity.class};
		String[] headings = {"About us", "Contact us"};
		for (int i = 0; i < screens.length; i++) {
			WelcomeActivity activity = (WelcomeActivity) Robolectric
					.buildActivity(screens[i].asSubclass(Activity.class)).setup().get();
			ViewGroup content = (ViewGroup) activity.findViewById(android.R.id.content);
			// The first child of the content frame is the heading TextView.
			assertEquals(headings[i], ((TextView) content.getChildAt(0)).getText().toString());
			// As WelcomeActivity subclasses, these screens still answer the side menu.
			assertTrue(shadowOf(activity).clickMenuItem(R.id.menu_2bhk));
			assertEquals(MainActivity.class.getName(),
					shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		}
	}
}
