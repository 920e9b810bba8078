/*
 * Opens the image pager and the big-image screen by writing the shared preferences those screens
 * read. It then drives TouchImageView with built MotionEvents and checks its image matrix. event
 * builds multi-pointer events, which pinch and drag send in ten steps each. matrix and zoom turn
 * the view's matrix back into offsets and a zoom factor for the assertions.
 */
package com.garvator.shankarvihar;

import static com.garvator.shankarvihar.ScreensTest.idle;
import static com.garvator.shankarvihar.ScreensTest.resId;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Matrix;
import android.os.SystemClock;
import android.view.InputDevice;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The image pager and the big image, with the zoom and pan rules they rest on. */
@RunWith(RobolectricTestRunner.class)
public class ImageViewersTest {
	static final int[] IMAGES = {R.drawable.g1, R.drawable.g2, R.drawable.g3};

	/**
	 * Writes the same keys that ScreensTest.tapOpensPager expects a grid tap to leave, so the
	 * pager opens as it would after such a tap.
	 */
	static ExtendedViewPager openPager(int pos) {
		SharedPreferences.Editor edits = RuntimeEnvironment.getApplication()
				.getSharedPreferences("preferences", Context.MODE_PRIVATE).edit();
		edits.putInt("array_size", IMAGES.length);
		for (int i = 0; i < IMAGES.length; i++) {
			edits.putInt("array_" + i, IMAGES[i]);
		}
		// commit writes synchronously, so the values are in place before the activity is built.
		edits.putInt("array_pos", pos).commit();
		ViewPagerExampleActivity activity = Robolectric.buildActivity(ViewPagerExampleActivity.class).setup().get();
		idle();
		return (ExtendedViewPager) activity.findViewById(R.id.view_pager);
	}

	static TouchImageView openBigImage() {
		RuntimeEnvironment.getApplication().getSharedPreferences("preferences", Context.MODE_PRIVATE).edit()
				.putInt("bigimg", R.drawable.location).commit();
		BigImage activity = Robolectric.buildActivity(BigImage.class).setup().get();
		idle();
		// Expects the TouchImageView to be the first child of the content frame.
		return (TouchImageView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
	}

	static float[] matrix(TouchImageView view) {
		float[] values = new float[9];
		view.getImageMatrix().getValues(values);
		return values;
	}

	/** The zoom over the fitted image. */
	static float zoom(TouchImageView view) {
		float fitted = Math.min((float) view.getWidth() / view.getDrawable().getIntrinsicWidth(),
				(float) view.getHeight() / view.getDrawable().getIntrinsicHeight());
		// Divides by the fitted scale, computed the same way as in onSizeChanged. A fitted scale
		// of 0.5 and a matrix scale of 1.0 give a zoom of 2.
		return matrix(view)[Matrix.MSCALE_X] / fitted;
	}

	static MotionEvent event(long down, long time, int action, float... xy) {
		// xy holds one x,y pair per pointer, and each pointer id equals its index.
		int count = xy.length / 2;
		MotionEvent.PointerProperties[] props = new MotionEvent.PointerProperties[count];
		MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
		for (int i = 0; i < count; i++) {
			props[i] = new MotionEvent.PointerProperties();
			props[i].id = i;
			props[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
			coords[i] = new MotionEvent.PointerCoords();
			coords[i].x = xy[2 * i];
			coords[i].y = xy[2 * i + 1];
			coords[i].pressure = 1;
			coords[i].size = 1;
		}
		return MotionEvent.obtain(down, time, action, count, props, coords, 0, 0, 1, 1, 0, 0,
				InputDevice.SOURCE_TOUCHSCREEN, 0);
	}

	/** Two fingers on a level line through the centre, spread from one span to the other. */
	static void pinch(View view, float from, float to) {
		float x = view.getWidth() / 2f, y = view.getHeight() / 2f;
		long down = SystemClock.uptimeMillis(), t = down;
		view.dispatchTouchEvent(event(down, t, MotionEvent.ACTION_DOWN, x - from / 2, y));
		// Index 1 shifted into the action marks the second finger going down.
		view.dispatchTouchEvent(event(down, t, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT),
				x - from / 2, y, x + from / 2, y));
		float span = from;
		for (int step = 1; step <= 10; step++) {
			// Spans grow linearly: from 200 to 400 the moves use 220, 240 and so on up to 400,
			// each 10 ms apart.
			span = from + (to - from) * step / 10;
			view.dispatchTouchEvent(event(down, t += 10, MotionEvent.ACTION_MOVE, x - span / 2, y, x + span / 2, y));
		}
		// The second finger lifts first, then the last finger goes up.
		view.dispatchTouchEvent(event(down, t, MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT),
				x - span / 2, y, x + span / 2, y));
		view.dispatchTouchEvent(event(down, t, MotionEvent.ACTION_UP, x - span / 2, y));
	}

	/** One finger from the centre, moved by dx and dy. */
	static void drag(View view, float dx, float dy) {
		float x = view.getWidth() / 2f, y = view.getHeight() / 2f;
		long down = SystemClock.uptimeMillis(), t = down;
		view.dispatchTouchEvent(event(down, t, MotionEvent.ACTION_DOWN, x, y));
		for (int step = 1; step <= 10; step++) {
			// Each move goes a further tenth of dx and dy from the start.
			view.dispatchTouchEvent(event(down, t += 10, MotionEvent.ACTION_MOVE, x + dx * step / 10, y + dy * step / 10));
		}
		view.dispatchTouchEvent(event(down, t, MotionEvent.ACTION_UP, x + dx, y + dy));
	}

	@Test
	public void pagerHasOnePagePerStoredImageAndOpensOnTheTappedOne() {
		ExtendedViewPager pager = openPager(1);
		assertEquals(IMAGES.length, pager.getAdapter().getCount());
		assertEquals(1, pager.getCurrentItem());
		// With page 1 current, pages 0 and 2 are built too, so all three are children.
		assertEquals(IMAGES.length, pager.getChildCount());
		for (int i = 0; i < pager.getChildCount(); i++) {
			View page = pager.getChildAt(i);
			// Pages sit one pager width apart, so a page's left edge divided by the width gives
			// its index.
			assertEquals(IMAGES[page.getLeft() / pager.getWidth()], resId((TouchImageView) page));
		}
	}

	@Test
	public void bigImageShowsTheStoredDrawableFitted() {
		TouchImageView image = openBigImage();
		assertEquals(R.drawable.location, resId(image));
		assertEquals(1f, zoom(image), 0.001f);
	}

	@Test
	public void pinchZoomStaysBetweenFittedAndMaximum() {
		TouchImageView image = openBigImage();
		pinch(image, 200, 400);
		// Doubling the span may give any zoom between 1.5 and 2, not exactly 2.
		assertTrue(zoom(image) > 1.5f && zoom(image) < 2f);
		pinch(image, 200, 2000);
		// The screen under test caps the zoom at 4.
		assertEquals(4f, zoom(image), 0.001f);
		pinch(image, 2000, 200);
		// Pinching in stops at the fitted image.
		assertEquals(1f, zoom(image), 0.001f);
	}

	@Test
	public void dragMovesAZoomedImageButStopsAtItsEdges() {
		TouchImageView image = openBigImage();
		float[] fitted = matrix(image);
		drag(image, 100, 100);
		// A fitted image does not move horizontally.
		assertEquals(fitted[Matrix.MTRANS_X], matrix(image)[Matrix.MTRANS_X], 0.001f);

		pinch(image, 200, 2000);
		float left = matrix(image)[Matrix.MTRANS_X];
		drag(image, 50, 0);
		assertEquals(left + 50, matrix(image)[Matrix.MTRANS_X], 0.5f);
		drag(image, 5000, 5000);
		// A large drag right and down stops with the image's top-left corner on the view's.
		assertEquals(0f, matrix(image)[Matrix.MTRANS_X], 0.001f);
		assertEquals(0f, matrix(image)[Matrix.MTRANS_Y], 0.001f);
		drag(image, -5000, 0);
		float width = image.getDrawable().getIntrinsicWidth() * matrix(image)[Matrix.MSCALE_X];
		// A large drag left stops with the right edges flush.
		assertEquals(image.getWidth(), matrix(image)[Matrix.MTRANS_X] + width, 0.5f);
	}

	@Test
	public void pagerTurnsOnlyWhenTheImageCannotPan() {
		ExtendedViewPager pager = openPager(0);
		// At fitted size, a long swipe turns to the next page.
		drag(pager, -pager.getWidth() * 0.8f, 0);
		assertEquals(1, pager.getCurrentItem());

		pager = openPager(0);
		TouchImageView page = (TouchImageView) pager.getChildAt(0);
		pinch(page, 200, 2000);
		float left = matrix(page)[Matrix.MTRANS_X];
		// Zoomed in, a shorter swipe pans the image instead: the page stays and the image moves
		// more than 50 px left.
		drag(pager, -pager.getWidth() * 0.4f, 0);
		assertEquals(0, pager.getCurrentItem());
		assertTrue(matrix(page)[Matrix.MTRANS_X] < left - 50);
	}
}
