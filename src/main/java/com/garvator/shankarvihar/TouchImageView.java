/*
 * Keeps one Matrix that maps the drawable onto the view. onSizeChanged resets it to the fitted
 * scale, and the scale listener and the drag branch of onTouchEvent post scales and translations
 * onto it. Every change ends in fitToEdges, which corrects the offsets and installs the matrix.
 * zoom follows the matrix scale relative to the fitted one, so clamping never has to read it back.
 * canScrollHorizontally reads the same matrix to tell a parent pager whether a drag should pan the
 * image.
 */
package com.garvator.shankarvihar;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * ImageView that the user pinch-zooms and drags. The zoom stays between the fitted image (1x)
 * and the maximum that setMaxZoom sets; a drag moves a zoomed image, but not past its edges.
 */
public class TouchImageView extends ImageView {
	private final Matrix matrix = new Matrix();
	private final float[] values = new float[9];
	/**
	 * Last position of pointer index 0, from which each drag step is measured.
	 */
	private final PointF last = new PointF();
	private final ScaleGestureDetector scaleDetector;
	/**
	 * Zoom over the fitted scale, 1 when fitted. onScale and onSizeChanged keep it in step with
	 * the matrix.
	 */
	private float zoom = 1f;
	private float maxZoom = 3f;

	public TouchImageView(Context context) {
		super(context);
		setScaleType(ScaleType.MATRIX);
		scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
			@Override
			public boolean onScale(ScaleGestureDetector detector) {
				// Clamps the target zoom, then turns it back into a step factor. At zoom 2.8 with
				// a max of 3 and a detector factor of 1.2, the target 3.36 clamps to 3 and the
				// step is 3/2.8.
				float factor = Math.max(1f, Math.min(maxZoom, zoom * detector.getScaleFactor())) / zoom;
				zoom *= factor;
				matrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
				fitToEdges();
				return true;
			}
		});
	}

	public void setMaxZoom(float max) {
		maxZoom = max;
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		Drawable d = getDrawable();
		// With no drawable or no intrinsic size there is nothing to fit, and the divisions below
		// would fail.
		if (d == null || d.getIntrinsicWidth() <= 0 || d.getIntrinsicHeight() <= 0) {
			return;
		}
		// Fits the whole image. A 500x500 image in a 1000x500 view gets min(2, 1) = 1, and
		// fitToEdges then centres it 250 px in.
		float scale = Math.min((float) w / d.getIntrinsicWidth(), (float) h / d.getIntrinsicHeight());
		matrix.setScale(scale, scale);
		zoom = 1f;
		fitToEdges();
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// The detector sees every event before the switch, so isInProgress below already reflects
		// this event.
		scaleDetector.onTouchEvent(event);
		switch (event.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			last.set(event.getX(), event.getY());
			break;
		case MotionEvent.ACTION_POINTER_UP:
			// the finger that stays goes on dragging from where it is
			int stays = event.getActionIndex() == 0 ? 1 : 0;
			last.set(event.getX(stays), event.getY(stays));
			break;
		case MotionEvent.ACTION_MOVE:
			if (!scaleDetector.isInProgress() && event.getPointerCount() == 1) {
				matrix.postTranslate(event.getX() - last.x, event.getY() - last.y);
				fitToEdges();
			}
			// Updated even during a pinch, so the first one-finger move afterwards does not jump.
			last.set(event.getX(), event.getY());
			break;
		default:
			break;
		}
		// Returning true keeps the rest of the gesture coming to this view.
		return true;
	}

	@Override
	public boolean canScrollHorizontally(int direction) {
		if (getDrawable() == null) {
			return false;
		}
		matrix.getValues(values);
		float left = values[Matrix.MTRANS_X];
		float right = left + getDrawable().getIntrinsicWidth() * values[Matrix.MSCALE_X];
		// Rounding ignores sub-pixel drift, so a fitted image reports no room to pan and the pager
		// turns instead.
		return direction < 0 ? Math.round(left) < 0 : Math.round(right) > getWidth();
	}

	/** Centres the image on an axis where it is smaller than the view, else keeps the view covered. */
	private void fitToEdges() {
		Drawable d = getDrawable();
		if (d != null) {
			matrix.getValues(values);
			float scale = values[Matrix.MSCALE_X];
			matrix.postTranslate(shift(values[Matrix.MTRANS_X], getWidth(), d.getIntrinsicWidth() * scale),
					shift(values[Matrix.MTRANS_Y], getHeight(), d.getIntrinsicHeight() * scale));
		}
		setImageMatrix(matrix);
	}

	private static float shift(float offset, float viewSize, float imageSize) {
		if (imageSize <= viewSize) {
			// Returns the shift that centres the image on this axis.
			return (viewSize - imageSize) / 2 - offset;
		}
		// Clamps the offset to the range from viewSize - imageSize up to 0. With a view of 1000,
		// an image of 1500 and an offset of -700, the offset becomes -500, a shift of +200.
		return Math.min(0, Math.max(viewSize - imageSize, offset)) - offset;
	}
}
