/*
 * Shows, in a TouchImageView zoomable up to 4x, the drawable id last saved under "bigimg" in the
 * private "preferences" file, or id 0 when none was saved.
 */
package com.garvator.shankarvihar;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;

public class BigImage extends Activity{
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		SharedPreferences shares=getSharedPreferences("preferences", MODE_PRIVATE);
		int img=shares.getInt("bigimg", 0);
		TouchImageView iv=new TouchImageView(this);
		iv.setImageResource(img);
		iv.setMaxZoom(4f);
		setContentView(iv);
	}
}
