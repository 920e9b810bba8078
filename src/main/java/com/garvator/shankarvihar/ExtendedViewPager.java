/*
 * Adds no behaviour of its own. Its only constructor is the context-and-attributes one, so the
 * pager is built from layout XML.
 */
package com.garvator.shankarvihar;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * The pager of the image screen. Before it turns the page, ViewPager's canScroll asks the page
 * under the finger whether it canScrollHorizontally, which a zoomed TouchImageView answers, so
 * the image pans first.
 */
public class ExtendedViewPager extends ViewPager {

	public ExtendedViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
