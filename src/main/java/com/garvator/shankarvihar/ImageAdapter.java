/*
 * Feeds a GridView with image views made from an array of drawable ids. Views are recycled: only a
 * new view gets its size, crop and padding, and every call then binds the drawable for its
 * position.
 */
package com.garvator.shankarvihar;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

/**
 * Grid adapter: one image per drawable id, in the order given.
 */
public class ImageAdapter extends BaseAdapter {
	private final Context context;
	/**
	 * The caller's array is kept without a copy and read on every call.
	 */
	private final int[] images;

	public ImageAdapter(Context context, int[] images) {
		this.context = context;
		this.images = images;
	}

	@Override
	public int getCount() {
		return images.length;
	}

	@Override
	public Object getItem(int position) {
		// Returns the boxed drawable id, which the tests compare with the stored list.
		return images[position];
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ImageView img = (ImageView) convertView;
		// A recycled view already carries its size and scale type, so only a new one is set up.
		if (img == null) {
			img = new ImageView(context);
			float density = context.getResources().getDisplayMetrics().density;
			// The 150 by 110 dp cell is converted to pixels: at density 2 it is 300 by 220 px. The
			// padding below is in raw pixels.
			img.setLayoutParams(new GridView.LayoutParams((int) (150 * density), (int) (110 * density)));
			img.setScaleType(ImageView.ScaleType.CENTER_CROP);
			img.setPadding(4, 4, 4, 4);
		}
		img.setImageResource(images[position]);
		return img;
	}
}
