/*
 * Shows an endlessly swipeable strip of banner images by mapping each page position onto the ad
 * list modulo its size. Each page's touch listener clears a shared handler while a finger is down
 * and posts message 0 again two seconds after release. A short, nearly stationary touch on an ad
 * with a URL logs an analytics event, opens the URL in HtmlViewActivity and reports the click to
 * the server.
 */
package com.weldeto.android.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.support.v4.view.PagerAdapter;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.weldeto.android.Logic.DoHttp;
import com.weldeto.android.activity.HtmlViewActivity;
import com.weldeto.android.utility.ImageUtils;
import com.weldeto.android.view.ADModuleView;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ADPagerAdapter extends PagerAdapter {

	private Context context;
	public List<ADModuleView.ADModule> list;
	private Handler handler;
	public String name;// 来自哪个模块

	public ADPagerAdapter(Context context, List<ADModuleView.ADModule> list,
			Handler handler, String name) {
		this.handler = handler;
		this.context = context;
		this.list = list;
		this.name = name;
	}

	@Override
	public int getCount() {
		// A practically unbounded page count lets the pager keep swiping; instantiateItem maps
		// every position back onto the list.
		return Integer.MAX_VALUE;
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		// With an empty list no view is added and null is returned.
		if (list.size() > 0) {
			ImageView iv = new ImageView(context);
			iv.setAdjustViewBounds(true);
			iv.setScaleType(ImageView.ScaleType.FIT_XY);
			// Wraps the position, e.g. position 7 with 3 ads shows the ad at index 1.
			final ADModuleView.ADModule adModule = list.get(position % list.size());
			String image = adModule.image;
			ImageUtils.loadPathIcon(context, image, iv, -1);
			iv.setOnTouchListener(new View.OnTouchListener() {
				private long currentTimeMillis;
				private int dowX;

				@Override
				public boolean onTouch(View view, MotionEvent motionEvent) {
					switch (motionEvent.getAction()) {
					case MotionEvent.ACTION_DOWN:
						// Drops every pending message and callback on the shared handler until the
						// touch ends.
						handler.removeCallbacksAndMessages(null);
						dowX = (int) motionEvent.getX();
						currentTimeMillis = System.currentTimeMillis();
						break;
					case MotionEvent.ACTION_UP:
						// A tap must end within 500 ms and within 30 px horizontally of the down
						// point, e.g. down at x=100 and up at x=120 after 300 ms opens the ad,
						// while up at x=140 does not.
						if ((System.currentTimeMillis() - currentTimeMillis) < 500
								&& Math.abs(dowX - motionEvent.getX()) < 30) {
							// 友盟数据统计
							if (!TextUtils.isEmpty(adModule.url)) {
								Map<String, String> transition_button = new HashMap<String, String>();

								transition_button.put("ads_is", adModule.id + "");
								// 点击轮播广告
								MobclickAgent.onEvent(context, "home_banner_ads_click", transition_button);

								Intent intent = new Intent(context,
										HtmlViewActivity.class);
								intent.putExtra("gotoURL", adModule.url);
								intent.putExtra("isSendWX", true);
								
								intent.putExtra("moduleName", name + "");
								context.startActivity(intent);
								
								DoHttp.getInstance().getApiService().adClicks(adModule.id, "homeAd");
								
							}
						}
						handler.sendEmptyMessageDelayed(0, 2000);
						break;
					case MotionEvent.ACTION_CANCEL:
						handler.sendEmptyMessageDelayed(0, 2000);
						break;
					default:
						break;
					}
					// Consuming every event, DOWN included, keeps the later UP and CANCEL events
					// of the gesture coming to this listener.
					return true;
				}
			});
			container.addView(iv);
			return iv;
		} else {
			return null;
		}
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);
	}

}
