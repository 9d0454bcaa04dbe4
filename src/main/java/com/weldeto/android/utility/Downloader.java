/*
 * Streams HTTP response bodies from ConnectUtils.getHttpEntity into local files in four variants:
 * one that reports length, per-chunk progress, completion and failure through a Handler, one that
 * reports nothing, one that saves face feature data and keeps an index file of saved ids, and one
 * that saves an image and then shows it scaled in an ImageView. The shared cancel flag, set by
 * cancel(), stops the read loops of the first three between chunks. It is never reset, so an
 * instance stays cancelled once cancel() has been called. setHandler must run before download,
 * because download uses handler for its first message.
 */
package com.weldeto.android.utility;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.widget.ImageView;

import com.arcsoft.facerecognition.AFR_FSDKEngine;
import com.arcsoft.facerecognition.AFR_FSDKVersion;
import com.guo.android_extend.java.ExtInputStream;
import com.guo.android_extend.java.ExtOutputStream;
import com.weldeto.android.db.FaceDB;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import org.apache.http.HttpEntity;

public class Downloader {
	private final String TAG = "Downloader";
	/**
	 * Message what codes chosen by the caller in setHandler; download tags each of its four kinds
	 * of message with one of them.
	 */
	private int what_file_length;
	private int what_update_progress;
	private int what_complete;
	private int what_fail;
	private boolean cancel = false;
	private Handler handler;

	public Downloader() {

	}

	public void cancel() {
		cancel = true;
	}

	public void setHandler(Handler handler, int what_file_length,
			int what_update_progress, int what_complete, int what_fail) {
		this.handler = handler;
		this.what_file_length = what_file_length;
		this.what_update_progress = what_update_progress;
		this.what_complete = what_complete;
		this.what_fail = what_fail;
	}

	public void download(String path, String url) {
		try {
			File file = new File(path);
			if (file.exists()) {
				file.createNewFile();
			}
			byte buf[] = new byte[1024 * 10];
			FileOutputStream fos = new FileOutputStream(file);
			HttpEntity entity = ConnectUtils.getHttpEntity(url);
			// The total length is sent before any bytes are read, boxed as a Long in obj;
			// HttpEntity reports a negative length when the size is unknown.
			Message msg_length = handler.obtainMessage();
			msg_length.what = what_file_length;
			msg_length.obj = entity.getContentLength();
			handler.sendMessage(msg_length);

			InputStream is = entity.getContent();
			// Each pass reads up to 10 KB and writes it out; the loop ends at end of stream, on a
			// zero-length read, or when cancel is seen.
			while (!cancel) {
				int numread = is.read(buf);
				if (numread <= 0) {
					break;
				}
				fos.write(buf, 0, numread);

				// Progress carries only this chunk's size in arg1, so the receiver must add chunks
				// up against the length message; e.g. a 25600-byte body whose reads fill the
				// buffer gives 10240, 10240 and 5120.
				if (!cancel) {
					Message msg_update = handler.obtainMessage();
					msg_update.what = what_update_progress;
					msg_update.arg1 = numread;
					handler.sendMessage(msg_update);
				}
				fos.flush();
			}
			// A cancelled download removes the partial file, and the completion message below
			// still follows with the url in obj.
			if (cancel)
				file.delete();
			fos.close();
			is.close();

			Message msg_complete = handler.obtainMessage();
			msg_complete.obj = url;
			msg_complete.what = what_complete;
			handler.sendMessage(msg_complete);

		} catch (Exception e) {
			e.printStackTrace();
			// Any exception, from the request, the read or the write, ends in one empty message
			// carrying the fail code.
			handler.sendEmptyMessage(what_fail);
		}
	}

	/**
	 * Same copy loop as download but sends no messages; failures are only printed, so the caller
	 * gets no signal of success or failure.
	 */
	public void downloadWithoutHandler(String path, String url) {
		try {
			File file = new File(path);
			if (file.exists()) {
				file.createNewFile();
			}
			byte buf[] = new byte[1024 * 10];
			FileOutputStream fos = new FileOutputStream(file);
			HttpEntity entity = ConnectUtils.getHttpEntity(url);
			InputStream is = entity.getContent();
			while (!cancel) {
				int numread = is.read(buf);
				if (numread <= 0) {
					break;
				}
				fos.write(buf, 0, numread);
				fos.flush();
			}
			if (cancel)
				file.delete();
			fos.close();
			is.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 下载人脸特征信息
	 * 
	 * @param url
	 */
	public boolean downloadFaceData(boolean biz_dealer, String ids,
			String url){

		// 1.先检查本地是否有人脸特征文件
		String mFRIndex = Constants.FACE_PATH + "face.txt";
		// face.txt is an index: its first record is the engine version and feature level joined by
		// a comma, then one record per saved id; it is created empty, along with its folder, when
		// missing.
		File fIndex = new File(mFRIndex);
		if (!fIndex.exists()) {
			try {
				new File(Constants.FACE_PATH).mkdirs();
				fIndex.createNewFile();
			} catch (IOException e1) {
				e1.printStackTrace();
			}
		}

		try {

			byte buf[] = new byte[22020];
			HttpEntity entity = ConnectUtils.getHttpEntity(url);
			InputStream is = entity.getContent();
			AFR_FSDKVersion mAFR_FSDKVersion = new AFR_FSDKVersion();
			AFR_FSDKEngine mAFR_FSDKEngine = new AFR_FSDKEngine();
			// The engine is started here only to read its version, which labels the index header.
			mAFR_FSDKEngine.AFR_FSDK_InitialEngine(FaceDB.appid, FaceDB.fr_key);
			mAFR_FSDKEngine.AFR_FSDK_GetVersion(mAFR_FSDKVersion);

			/** 检测是否有版本号，没有就写进去一个版本号；已有该 id 则不再写入 id */
			boolean isNeedWriteId = false;
			try {
				FileInputStream fis = new FileInputStream(mFRIndex);
				ExtInputStream bis = new ExtInputStream(fis);
				String version_saved = bis.readString();
				Log.log(TAG, "version_saved:"+version_saved);
				// A null first record is treated as a fresh index, so the header is appended and
				// the id must follow it.
				if (version_saved == null) {
					// 第一次创建 face.txt 文件，写入版本号
					FileOutputStream fos = new FileOutputStream(mFRIndex, true);
					ExtOutputStream bos = new ExtOutputStream(fos);
					bos.writeString(mAFR_FSDKVersion.toString() + ","
							+ mAFR_FSDKVersion.getFeatureLevel());
					bos.close();
					fos.close();
					isNeedWriteId = true;
				}else{
					// Scans the remaining records until one equals ids or the stream ends; e.g.
					// with records header, 7, 9, ids 9 stops on 9 and nothing is appended, while
					// ids 5 reads to the end and gets appended.
					do{
						version_saved = bis.readString();
						if(version_saved == null)
							break;
						Log.log(TAG, "version_saved:"+version_saved);
					}while (!version_saved.equals(ids));
					// 读到末尾仍未找到该 id 时需要写入
					isNeedWriteId = version_saved == null;
				}
				bis.close();
				fis.close();
			} catch (Exception e) {
				e.printStackTrace();
				// 读取失败当做没有
				FileOutputStream fos = new FileOutputStream(mFRIndex, true);
				ExtOutputStream bos = new ExtOutputStream(fos);
				bos.writeString(mAFR_FSDKVersion.toString() + ","
						+ mAFR_FSDKVersion.getFeatureLevel());
				bos.close();
				fos.close();
				isNeedWriteId = true;
			}
			// id
			if (isNeedWriteId) {
				FileOutputStream fos = null;
				fos = new FileOutputStream(mFRIndex, true);
				ExtOutputStream bos = new ExtOutputStream(fos);
				bos.writeString(ids);
				bos.close();
				fos.close();
			}
			
			// Feature bytes go to a file named after ids in the same folder, replacing any earlier
			// one; the method returns true only when the body was read to its end without cancel.
			FileOutputStream fosD = new FileOutputStream(Constants.FACE_PATH + ids
					+ ".data");
			ExtOutputStream bosD = new ExtOutputStream(fosD);
			int numread;
			while (!cancel) {
				numread = is.read(buf);
				if (numread <= 0) {
					break;
				}
				bosD.write(buf, 0, numread);
				bosD.flush();
			}
			if (cancel)
				return false;
			bosD.close();
			fosD.close();
			is.close();

			return true;

		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}
	/**
	 * Copies the whole body with no cancel checks or progress, then loads the saved file through
	 * ImageUtils.compressImage at the given width and height and sets it on the view; errors are
	 * only printed and leave the view unchanged.
	 */
	public void download2(Context c, int width, int height, String path,
			String url, ImageView v){
		try {
			File file = new File(path);
			if (file.exists()) {
				file.createNewFile();
			}
			byte buf[] = new byte[1024];
			int numread;

			FileOutputStream fos = new FileOutputStream(file);
			HttpEntity entity = ConnectUtils.getHttpEntity(url);
			InputStream is = entity.getContent();
			while ((numread = is.read(buf)) != -1) {
				fos.write(buf, 0, numread);
			}
			fos.flush();
			fos.close();
			is.close();
			v.setImageBitmap(ImageUtils.compressImage(c,
					Uri.fromFile(file),width,height));
			Log.log(TAG, "不带进度返回预览图片");
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
