/*
 * Lists desktop groups, one row per inner List<Desktop>. The first entry of a group gives the
 * row's name and icon, and a grid inside the row shows every entry through
 * WorkPlatformBaseAdapter. Tapping a grid item records it in dTop and then may send the user to a
 * gesture-lock screen: this happens when module_on is set, Utils.isTimeExceedM on the saved lock
 * time returns false, and the item's module id is in module_on. In that case GestureLockActivity
 * starts for a result through fSecond and the tap ends there. Otherwise a badge count other than
 * "-1" is reset and sent through DesktopReableReadApi, and HtmlViewActivity opens with the
 * module's URL and details.
 */
package com.weldeto.android.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.weldeto.android.DBmodel.Desktop;
import com.weldeto.android.R;
import com.weldeto.android.activity.BaseFragment;
import com.weldeto.android.activity.GestureLockActivity;
import com.weldeto.android.activity.HtmlViewActivity;
import com.weldeto.android.api.DesktopReableReadApi;
import com.weldeto.android.fragment.FragmentSecond;
import com.weldeto.android.utility.ImageUtils;
import com.weldeto.android.utility.Log;
import com.weldeto.android.utility.Utils;
import com.weldeto.android.view.AllGridView;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.exception.ApiException;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.http.HttpManager;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.listener.HttpOnNextListener;

import java.util.List;

public class DeskTopListAdapter extends BaseAdapter{
	private Context mContext;
	public List<List<Desktop>> list;
	private int ivWidth, ivHeight;
	public static final String TAG = "DeskTopListAdapter";
	/**
	 * Request code sent with the gesture-lock intent so the fragment can tell that result apart.
	 */
	public static final int INTENT_LOCK_REQUESTCODE = 0x65;
	private FragmentSecond fSecond;
	/**
	 * Module ids that need the gesture lock, compared as decimal text with Desktop.module_id; null
	 * turns the lock check off.
	 */
	public int module_on[];

	/**
	 * Leaves fSecond and module_on null, so taps from adapters built here always skip the lock
	 * check and never reach fSecond.
	 */
	public DeskTopListAdapter(Context context, List<List<Desktop>> listData, int ivWidth, int ivHeight) {
		mContext = context;
		this.list = listData;
		this.ivWidth = ivWidth;
		this.ivHeight = ivHeight;
	}
	public DeskTopListAdapter(FragmentSecond fSecond, List<List<Desktop>> listData, int ivWidth, int ivHeight, int[] module_on) {
		this.fSecond = fSecond;
		mContext = fSecond.getActivity();
		this.list = listData;
		this.ivWidth = ivWidth;
		this.ivHeight = ivHeight;
		this.module_on = module_on;
	}

	public int getCount() {
		// A null list counts as zero rows.
		return list!= null ? list.size() : 0; 
	}
	
	public Object getItem(int position) {
		return list.get(position);
	}
	
	public long getItemId(int position) {
		return position;
	}
	
	public View getView(final int position, View convertView, ViewGroup parent) {
		// Every call inflates a new row; convertView is not reused.
		View view = LayoutInflater.from(mContext).inflate(R.layout.item_desk, null);
		final List<Desktop> desk = list.get(position);
		final ImageView iv = (ImageView) view.findViewById(R.id.iv_desk_groupicon);
		TextView tv = (TextView) view.findViewById(R.id.tv_desk_groupname);
		// Each group needs at least one entry, because the row header reads its name and icon path
		// from the first.
		tv.setText(desk.get(0).getGroup_name());

		String desktopNewPathStr = "/" + desk.get(0).picurl;
		ImageUtils.loadPathIcon(mContext, desktopNewPathStr, iv, -1);
		
		//绑定事件
		AllGridView gv = (AllGridView) view.findViewById(R.id.desk_gv_module);
		gv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// This position belongs to the grid cell and shadows the row's, so it indexes
				// within this group.
				final Desktop desktop =desk.get(position);
				dTop = desktop;
				
				boolean hasLock = false;
		        /*
		         * 判断 module_id 是否需要手势解锁,能不能直接进入
		         */
		        do{
		            // The do/while(false) lets each break leave the check early, with hasLock
		            // still false.
		            if (module_on == null) {
		                break;
		            }
		            //十分钟有效期
		            long saveLongData = new BaseFragment().getSaveLongData("gesturelock_time", -1);
		            
		            //十分钟内则跳过
		            if (Utils.isTimeExceedM(saveLongData,10)) {
		                // A true result from isTimeExceedM skips the lock entirely.
		                break;
		            }
					for (int i = 0; i < module_on.length; i++) {
						// Adding "" turns the int into its decimal text, so 12 matches only a
						// module_id of exactly "12".
						if (desktop.module_id.equals(module_on[i] + "")) {
		                    hasLock = true;
		                    break;
		                }
		            }

		        } while (false);

		        do{
		            
		            if (!hasLock){
		                break;
		            }
		            
		            Intent intent = new Intent(mContext, GestureLockActivity.class);
		            intent.putExtra("gesturelock_sort", 104);
		            //需要处理返回事件,临近影响当前类下的startActivityForResult
		            fSecond.startActivityForResult(intent,
		                    INTENT_LOCK_REQUESTCODE);
		            
		            // On this path the badge is left as it is and the page is not opened.
		            return;
		        }while (false);
				
				// A null num or "-1" means there is no badge; otherwise num is set to "-1" locally
				// before the read is reported.
				if (desktop.num != null && !desktop.num.equals("-1")) {
				    desktop.num = "-1";
				    hideBadge(desktop);
				}
				intent2Html(desktop);
			}
		});
		// The grid adapter gets the whole group plus the icon size given to this adapter.
		WorkPlatformBaseAdapter platAdapter = new WorkPlatformBaseAdapter(mContext, desk, ivWidth, ivHeight);
		gv.setAdapter(platAdapter);
		return view;
	}

    /**
     * Last tapped entry; it is set before the lock decision, so it also holds entries whose tap
     * went to the lock screen.
     */
    public Desktop dTop = new Desktop();

    public void hideBadge(Desktop desktop) {
        // Both callbacks are empty, so the response and any error are dropped.
        HttpManager httpManager = new HttpManager(new HttpOnNextListener() {
            @Override
            public void onNext(String response, String method) {

            }

            @Override
            public void onError(ApiException e, String errorCode) {

            }
        });
        httpManager.doHttpDeal(new DesktopReableReadApi(desktop.module_id));
    }

    public void intent2Html(Desktop desktop) {
        Intent intent = new Intent(mContext, HtmlViewActivity.class);
        intent.putExtra("gotoURL", desktop.biz_module_url);
        intent.putExtra("moduleName", desktop.getName());
        intent.putExtra("title", desktop.description);
        intent.putExtra("typeID", desktop.type);
        intent.putExtra("is_watermark", desktop.is_watermark);
        // FLAG_ACTIVITY_CLEAR_TOP makes an HtmlViewActivity already in the task come forward, with
        // the activities above it closed.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        Log.log(TAG,"平台url="+desktop.biz_module_url);
        mContext.startActivity(intent);

    }
}
