/*
 * Chooses which advertisement to show from a server-supplied list. analyzeAD starts a background
 * download for each ad image that is not cached yet, then builds a copy of the list ordered by
 * ascending sort. It walks that copy and returns the first ad whose time window, show count,
 * interval and audience checks pass, or null if none does. Show counts and last-show times come
 * from the SharedPreferences keys "adshow"+id and "adtime"+id. Each count read is also written to
 * GlobalPamas.adShowNum, so after a return it holds the count of the ad returned.
 */
package com.weldeto.android.utility;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;

import com.weldeto.android.DBmodel.Dept;
import com.weldeto.android.DBmodel.LoginInfo;
import com.weldeto.android.app.GlobalPamas;
import com.weldeto.android.dbDao.ContactDao;
import com.weldeto.android.dbDao.DeptDao;
import com.weldeto.android.dbDao.LoginDao;
import com.weldeto.android.model.ADImageEntity;
import com.weldeto.android.model.ADImageListEntity;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ADUtility {
	public ADImageEntity analyzeAD(ADImageListEntity adImageList,Context context,
			SharedPreferences preferences){
		ArrayList<ADImageEntity> ADImageListBefore;
		ArrayList<ADImageEntity> ADImageListAfter=new ArrayList<ADImageEntity>();
		ADImageEntity adImage=null;
		int listSize = adImageList.adlist.size();
		if(listSize>0){
			ADImageListBefore = adImageList.adlist;
			// Insertion keeps equal sorts in arrival order: sorts 3,1,3,2 build [3], then [1,3],
			// then [1,3,3], then [1,2,3,3], since 2 goes before the first element greater than it.
			for(int i=0;i<listSize;i++){
				adImage=ADImageListBefore.get(i);
				wifiDownAD(adImage);
				if(i==0){
					ADImageListAfter.add(adImage);
				}else{
					if(adImage.sort>=ADImageListAfter.get(ADImageListAfter.size()-1).sort){
						ADImageListAfter.add(adImage);
					}else{
						// The tail has a larger sort here, so an insertion point is always
						// found and ADImageListAfter keeps every item.
						int Size = ADImageListAfter.size();
						for(int j=0;j<Size;j++){
							if(ADImageListAfter.get(j).sort>adImage.sort){
								ADImageListAfter.add(j,adImage);
								break;
							}
						}
					}
				}
			}
			
			LoginInfo login = new LoginDao(context).getCurrentUser();
			final boolean isLogIn;
			// Ads with islogin "1" can only match when a current user exists with isAutoLogin 1.
			if(login!=null&&login.isAutoLogin==1){
				isLogIn=true;
			}else{
				isLogIn=false;
			}
			// Indexing the sorted copy up to listSize works because that copy holds every item of
			// the input.
			for(int i=0;i<listSize;i++){
				adImage=ADImageListAfter.get(i);
				if(adImage.islogin.equals("1")){
					if(isLogIn){
						long currentTime=Utils.getTimeLong();
						long startTime=Utils.getTimeLong(adImage.start_time);
						long endTime=Utils.getTimeLong(adImage.end_time);
						// Both bounds are exclusive, so an ad is skipped at exactly its start or
						// end time.
						if(currentTime>startTime&&endTime>currentTime){
							GlobalPamas.adShowNum = preferences.getInt("adshow"+adImage.id, 0);
							long pShowTime = preferences.getLong("adtime"+adImage.id, 0);
							boolean isShow;
							// A time_lag of 0 disables the interval check. Otherwise
							// Utils.isTimeExceedH judges the stored last-show time, which reads as
							// 0 when the key is missing.
							if(adImage.time_lag==0){
								isShow=true;
							}else{
								isShow=Utils.isTimeExceedH(pShowTime,adImage.time_lag);
							}
							// A shownum of 0 means no limit. For example, with shownum 3, a stored
							// count of 2 passes and a stored count of 3 does not.
							if((adImage.shownum==0||adImage.shownum>GlobalPamas.adShowNum)&&isShow){
								// A null deptid or personid array counts as no match. isPersonid
								// reads Constants.loginInfo, which isDeptid refreshes only when
								// deptid is non-null.
								if(adImage.isall.equals("1")){
									return adImage;
								}else{
									if(adImage.deptid==null?false:isDeptid(adImage.deptid,context)){
										return adImage;
									}
									if(adImage.personid==null?false:isPersonid(adImage.personid)){
										return adImage;
									}
								}
							}
						}
					}
				}else if(adImage.islogin.equals("0")){
					long currentTime=Utils.getTimeLong();
					long startTime=Utils.getTimeLong(adImage.start_time);
					long endTime=Utils.getTimeLong(adImage.end_time);
					if(currentTime>startTime&&endTime>currentTime){
						GlobalPamas.adShowNum = preferences.getInt("adshow"+adImage.id, 0);
						long pShowTime = preferences.getLong("adtime"+adImage.id, 0);
						boolean isShow;
						if(adImage.time_lag==0){
							isShow=true;
						}else{
							isShow=Utils.isTimeExceedH(pShowTime,adImage.time_lag);
						}
						if((adImage.shownum==0||adImage.shownum>GlobalPamas.adShowNum)&&isShow){
							return adImage;
						}
					}
				}
				if(i==listSize-1){
					return null;
				}
			}
		}
		return null;
	}
	

	/**
	 * Reloads the current user into Constants.loginInfo and collects the user's department id plus
	 * each ancestor id by following parent_id until getUserDept returns null. It returns true if
	 * any given id is in that chain. Example: dept 12 with parent 5, whose parent is 0, with no
	 * dept 0 stored, gives [12,5,0].
	 */
	private boolean isDeptid(int[] intent,Context context){
		ContactDao contactDao=new ContactDao(context);
		DeptDao Dao = new DeptDao(context);
		Dept userDept;
		int parentid;
		boolean isLoop = true;
		List<Integer> deptList=new ArrayList<Integer>();
		Constants.loginInfo=new LoginDao(context).getCurrentUser();
		userDept = Dao.getUserDept(contactDao.queryUserIdData(Constants.loginInfo.userID).getDeptID());
		parentid=userDept.parent_id;
		deptList.add(userDept.id);
		deptList.add(userDept.parent_id);
	    while (isLoop) {//循环查询用户的上级部门将id往回亲如List
	    	userDept = Dao.getUserDept(parentid);
	    	if(userDept==null){
				isLoop = false;
				continue;
			}else{
				deptList.add(userDept.parent_id);
				parentid=userDept.parent_id;
			}
		}
		for(int i=0;i<intent.length;i++){
			if(deptList.contains(intent[i])){
				return true;
			}
		}
		return false;
	}
	
	/**
	 * Matches the given ids against Constants.loginInfo.userID; an empty array returns false.
	 */
	private boolean isPersonid(int[] intent){
		int userId=Constants.loginInfo.userID;
		for(int i=0;i<intent.length;i++){
			if(intent[i]==userId){
				return true;
			}
		}
		return false;
	}
	/**
	 * Caches the image under Constants.AD_PHOT, named by the MD5 of its URL. When the file is
	 * missing, it creates the folder (last level only) and a .nomedia file before an AsyncTask
	 * downloads the image. analyzeAD does not wait for this, so the ad it returns may not have its
	 * image on disk yet.
	 */
	private void wifiDownAD(ADImageEntity adImage) {
		final String url = adImage.ad_img_src;
		String namePic = Utils.encryptByMD5(url);
		final String urlNew = Constants.AD_PHOT+namePic;
		File f = new File(urlNew);
		if (!f.exists()) {// 判断图片文件是否存在，若不存在则下载
			File dir = new File(Constants.AD_PHOT);
			if (!dir.exists()||!dir.isDirectory()) {// 判断文件夹是否存在，若不存在则创建文件夹
				dir.mkdir(); // 创建文件夹
			}
			File fileSource = new File(dir,".nomedia");
			if(!fileSource.exists()){
				try {
					fileSource.createNewFile();
				} catch (IOException e) {
					e.printStackTrace();
				} 
			}
			// 异步下载广告图片
			AsyncTask<Void, Void, Void> downADPhotoTask = new AsyncTask<Void, Void, Void>() {
				@Override
				protected Void doInBackground(Void... params) {
					new Downloader().downloadWithoutHandler(urlNew, url);
					return null;
				}
			};
			downADPhotoTask.execute();
		}
	}
}
