/*
 * Supplies a fixed list of prebuilt page views to a JazzyViewPager. Each page is added to the
 * pager when instantiated and registered with the JazzyViewPager under its position. destroyItem
 * later finds and removes the page by that same position. When ADlist is set, a click on a page
 * opens AdvertisementActivity with the advertisement at that page's position.
 */
package com.weldeto.android.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.weldeto.android.activity.AdvertisementActivity;
import com.weldeto.android.model.Advertisement;
import com.weldeto.android.view.JazzyViewPager;
import com.weldeto.android.view.OutlineContainer;

import java.util.ArrayList;
import java.util.List;

public class WelViewPagerAdapter extends PagerAdapter {
	private Context mContext;
	private ArrayList<View> views;
	private JazzyViewPager jvp;

	private List<Advertisement> ADlist;

	public WelViewPagerAdapter(Context mContext, ArrayList<View> views, JazzyViewPager jvp) {
		this.views = views;
		this.jvp = jvp;
		this.mContext = mContext;
	}

	@Override
	public int getCount() {
		return views.size();
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {

		// Pages may be wrapped in an OutlineContainer; in that case the real page is its first
		// child, which is what instantiateItem returns.
		if (view instanceof OutlineContainer) {
			return ((OutlineContainer) view).getChildAt(0) == object;
		} else {
			return view == object;
		}
	}

	@Override
	public void destroyItem(View container, int position, Object object) {
		((ViewPager) container).removeView(jvp.findViewFromObject(position));
	}

	@Override
	public Object instantiateItem(View container, final int position) {

		((ViewPager) container).addView(views.get(position), 0);
		// This registration is what destroyItem relies on to look the view up by position.
		jvp.setObjectForPosition(views.get(position), position);

		// ADlist must hold an entry for every page position that gets instantiated.
		if (ADlist != null) {
			// 广告页面
			final Advertisement advertisement = ADlist.get(position);
			views.get(position).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Intent intent = new Intent(mContext, AdvertisementActivity.class);
					intent.putExtra("advertisement", advertisement);
					mContext.startActivity(intent);
				}
			});
		}

		return views.get(position);
	}
}
