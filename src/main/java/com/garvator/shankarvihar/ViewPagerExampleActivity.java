package com.garvator.shankarvihar;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

/**
 * Shows the image list stored in the "preferences" file in an {@link ExtendedViewPager},
 * one {@link TouchImageView} per page.
 */
public class ViewPagerExampleActivity extends Activity {
	/**
	 * Static, so shared by every instance. onCreate sets it to 1, and the first page instantiated
	 * resets it to 0.
	 */
	public static int pflag;
	 public final Handler handler = new Handler();
    public int[] images;
    public int pos;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_viewpager_example);
        
        SharedPreferences sharedPreferences = getSharedPreferences("preferences", MODE_PRIVATE);
        // With no stored list, size is 0 and the pager has no pages. pos then defaults to 0.
        int size = sharedPreferences.getInt("array_size", 0);
        final int pos = sharedPreferences.getInt("array_pos", 0);

        images = new int[size];
        for(int i=0; i < size; i++) {
            images[i] = sharedPreferences.getInt("array_" + i, 0);
        }
        
        // while set, the page at the tapped position shows the tapped image
        pflag = 1;
        
        final ExtendedViewPager mViewPager = (ExtendedViewPager) findViewById(R.id.view_pager);
        // The adapter is attached 100 ms later on the main thread.
        handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				mViewPager.setAdapter(new TouchImageAdapter(images,pos));
				mViewPager.setCurrentItem(pos, false);
			}
		}, 100);
        
    }

    static class TouchImageAdapter extends PagerAdapter {
        private final int[] images;
        private int posi;
        int flags;

        public TouchImageAdapter(int images[],int posi) {
            this.images = images;
            this.posi = posi;
        }

        @Override
        public int getCount() {
            return images.length;
        }

        @Override
        public View instantiateItem(ViewGroup container, int position) {
            final TouchImageView img = new TouchImageView(container.getContext());
            try
            {
            // Every page shows its own image; while pflag is nonzero, only the page at posi takes
            // images[posi]. onCreate moves the pager to posi once the adapter is set.
            if(pflag == 0 || position != posi) {
	            img.setImageResource(images[position]);
            }
            else {
            	img.setImageResource(images[posi]);
            }
            container.addView(img, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            
            pflag=0;
            }
            catch (Exception e) {
				e.printStackTrace();
			}
            return img;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the view itself as the page key, so identity is the right
            // match.
            return view == object;
        }

    }
}
