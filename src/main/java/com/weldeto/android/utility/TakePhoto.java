/*
 * Builds an intent that either asks a camera app to write a photo to a new timestamped JPEG or
 * opens the gallery to pick an image, then shrinks images on storage by power-of-two subsampling,
 * scaling and lower JPEG quality. setIntent sets path, name and fileName, and both getPhotos
 * methods read them, so setIntent has to be called first. The getPhotos, getThumbPhoto and
 * getPhoto methods write their result back over the file they read. The bitmap and newBitmap
 * fields are scratch space shared by all methods, so each call replaces what the previous call
 * left.
 */
package com.weldeto.android.utility;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.provider.MediaStore;

import com.weldeto.android.model.AttachmentEntity;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class TakePhoto {

	Bitmap bitmap, newBitmap;
	private String fileName;
	private String name;
	private String path;
	private int size;
	/**
	 * Only getThumbPhoto and getPhoto assign this field; getPhotos() returns its own local entity,
	 * so getAttachment gives null until one of the first two has run.
	 */
	AttachmentEntity attachment;

	public AttachmentEntity getAttachment() {
		return attachment;
	}

	public int getSize() {
		return size;
	}

	public String getName() {
		return name;
	}

	public String getFileName() {
		return fileName;
	}

	private final String TAG = "TakePhoto";
	private File destination;

	/**
	 * Makes sure the Constants.PHOT directory exists and holds an empty .nomedia file, which makes
	 * the Android media scanner skip the folder; a failed createNewFile is printed and ignored.
	 */
	public TakePhoto(int type) {
		File dirf = new File(Constants.PHOT);
		if (!dirf.exists() || !dirf.isDirectory()) {
			dirf.mkdir();
		}
		File nomedia = new File(dirf, ".nomedia");
		if (!nomedia.exists()) {
			try {
				nomedia.createNewFile();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	public Intent setIntent(String path, int type) {
		this.path = path;
		Intent i = null;

		name = Long.toString(System.currentTimeMillis()) + ".jpg";

		fileName = path + name;

		if (!new File(path).exists()) {
			new File(path).mkdirs();
		}
		destination = new File(fileName);

		if (type == 0) {
			Uri uri = Utils.getPathUri(destination);
			i = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
			i.putExtra(MediaStore.EXTRA_OUTPUT, uri);
		} else if (type == 1) {
			i = new Intent(Intent.ACTION_PICK);
			i.setDataAndType(
					android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
					"image/*");
		}
		return i;
	}

	public AttachmentEntity getPhotos() {
		try {
			// 压缩图片
			bitmap = this.revitionImageSize(fileName, 1000);

			int degree = ImageTools.readPictureDegree(fileName);
			float scale;
			// With a degree of 90 or 270 the height is fitted to 800 instead of the width; e.g. a
			// 1000×750 bitmap at degree 0 gives scale 1.25 and a target of 800×600.
			if (degree == 90 || degree == 270) {
				scale = ((float) bitmap.getHeight()) / 800;
			} else {
				scale = ((float) bitmap.getWidth()) / 800;
			}
			newBitmap = ImageTools.zoomBitmap(bitmap,
					bitmap.getWidth() / scale, bitmap.getHeight() / scale,
					degree);
			bitmap.recycle();
			ImageTools.savePhotoToSDCard(newBitmap, path, name, 90);
			// Both thumbnail sides are 3/8 of the scaled width, so the result is a square centre
			// crop; an 800 px wide image gives 300×300.
			Bitmap bitmap2 = ThumbnailUtils.extractThumbnail(newBitmap,
					newBitmap.getWidth() * 3 / 8, newBitmap.getWidth() * 3 / 8);

			ImageTools.savePhotoToSDCard(bitmap2, path, "thumb_" + name, 50);
			bitmap2.recycle();
			newBitmap.recycle();
			AttachmentEntity attachment = new AttachmentEntity();
			attachment.setName(name);
			attachment.setUrl(fileName);
			attachment.setUrlPre(path + "thumb_" + name);
			return attachment;
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		}

	}

	/**
	 * Runs the same steps as getPhotos() with maxSide in place of 800, but the thumbnail keeps the
	 * aspect ratio (800×600 gives 300×225). The scaled bitmap is returned without being recycled,
	 * so the caller owns it.
	 */
	public Bitmap getPhotos(int maxSide) {
		try {
			// 压缩图片
			bitmap = this.revitionImageSize(fileName, 1000);
			float scale;
			int degree = ImageTools.readPictureDegree(fileName);
			if (degree == 90 || degree == 270) {
				scale = ((float) bitmap.getHeight()) / maxSide;
			} else {
				scale = ((float) bitmap.getWidth()) / maxSide;
			}
			
			newBitmap = ImageTools.zoomBitmap(bitmap,
					bitmap.getWidth() / scale, bitmap.getHeight() / scale,
					degree);
			bitmap.recycle();
			ImageTools.savePhotoToSDCard(newBitmap, path, name, 90);
			Bitmap bitmap2 = ImageTools.zoomBitmap(newBitmap,
					newBitmap.getWidth() * 3 / 8, newBitmap.getHeight() * 3 / 8,
					0);

			ImageTools.savePhotoToSDCard(bitmap2, path, "thumb_" + name, 50);
			bitmap2.recycle();
			return newBitmap;
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		}

	}
	
	/**
	 * 得到压缩图bitmap
	 */
	public Bitmap getThumbPhoto(String sdPath,String name) {
		
			// sdPath and name are joined directly. Images wider than 300 px are fitted to width
			// 300, e.g. 1200×900 gives scale 4 and 300×225, and the result is written over the
			// same file at quality 100.
			bitmap = BitmapFactory.decodeFile(sdPath+name);
			float scale;
			if (bitmap.getWidth() > 300) {

				scale = ((float) bitmap.getWidth()) / 300;
				newBitmap = ImageTools.zoomBitmap(bitmap,
						bitmap.getWidth() / scale, bitmap.getHeight() / scale,
						0);
			}else{
				newBitmap=bitmap;
			}
			
			ImageTools.savePhotoToSDCard(newBitmap, sdPath, name, 100);
			attachment = new AttachmentEntity();
			attachment.setName(name);
			attachment.setUrl(sdPath+name);
			 return newBitmap;
		

	}

	/**
	 * 侧段是否需要压缩
	 * 
	 * @param name
	 *            图片文件名
	 * @param kb
	 *            图片压缩到多大尺寸
	 * @return
	 */
	public Bitmap getPhoto(String name, int kb) {
		// Caps both sides at 5000 px, then re-encodes as JPEG at falling quality toward kb
		// kilobytes and writes the bytes over Constants.PHOT+name; path is reset to
		// Constants.PHOT, replacing any value set by setIntent.
		int maxImageWH = 5000;// 最大的高/宽
		path = Constants.PHOT;

		String srcPath = path + name;
		Log.log(TAG, "srcPath: " + srcPath);
		
		BitmapFactory.Options newOpts = new BitmapFactory.Options();
		newOpts.inJustDecodeBounds = true;
		bitmap = BitmapFactory.decodeFile(srcPath, newOpts);
		int w = newOpts.outWidth;
		int h = newOpts.outHeight;
		newOpts.inJustDecodeBounds = false;
		Log.log(TAG, "W:" + w + "H:" + h);

		if (w > maxImageWH || h > maxImageWH) {

			float be = 1.0f;
			be = w > h ? (float) w / maxImageWH : (float) h / maxImageWH;
			// The ratio is truncated to an int; 12000×8000 gives 2.4, so inSampleSize is 2 and the
			// decode yields about 6000×4000.
			newOpts.inSampleSize = (int) (be);// 设置缩放比例
			newOpts.inPurgeable = true;
			newOpts.inInputShareable = true;
			Bitmap bitmap1 = BitmapFactory.decodeFile(srcPath, newOpts);
			int degree = ImageTools.readPictureDegree(srcPath);
			bitmap = ImageTools.rotaingImageView(degree, bitmap1);
			// outWidth and outHeight now hold the sampled size; in the example 6000×4000 still
			// exceeds 5000, so scale 1.2 brings it to about 5000×3333.
			w = newOpts.outWidth;
			h = newOpts.outHeight;
			if (w > maxImageWH || h > maxImageWH) {
				float scale;
				scale = w > h ? (float) w / maxImageWH : (float) h
						/ maxImageWH;
				Log.log(TAG, "B:" + scale);

				newBitmap = ImageTools.zoomBitmap(bitmap, bitmap.getWidth()
						/ scale, bitmap.getHeight() / scale, 0);
				Log.log(TAG, "newBitmap:" + newBitmap.getWidth() + "newBitmap:"
						+ newBitmap.getHeight());

			} else {
				bitmap = BitmapFactory.decodeFile(srcPath, newOpts);
				newBitmap = bitmap;
			}
		} else {
			bitmap = BitmapFactory.decodeFile(srcPath);
			newBitmap = bitmap;
		}
		if (newBitmap == null)
			return null;

		int options = 100;
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		newBitmap.compress(Bitmap.CompressFormat.JPEG, options, baos);
		// The step depends on how far over the target the output is: with kb 200, 700 KB gives a
		// ratio of 3 and a 10-point drop, while 300 KB gives a ratio of 1 and a 5-point drop.
		while ((baos.toByteArray().length / 1024) > kb) { // 循环判断如果压缩后图片是否大于kb,大于继续压缩
			int imgV = (baos.toByteArray().length / 1024) / kb;
			if (imgV >= 2) {
				options -= 10;// 每次都减少10
			} else {
				options -= 5;// 每次都减少5
			}
			// The loop stops before re-encoding, so baos keeps the last output at quality 60 or
			// above, and that output may still exceed kb.
			if (options < 60) {
				break;
			}
			baos.reset();// 重置baos即清空baos
			newBitmap.compress(Bitmap.CompressFormat.JPEG, options, baos);// 这里压缩options%，把压缩后的数据存放到baos中
			Log.log(TAG, options + ">>" + (baos.toByteArray().length / 1024));
		}

		try {
			// The compressed bytes replace the original file; a write failure is only logged, and
			// the entity is still built and the bitmap still returned.
			FileOutputStream fos = new FileOutputStream(srcPath);
			fos.write(baos.toByteArray());
			fos.flush();
			fos.close();
			baos.close();
		} catch (Exception e) {
			Log.log(TAG, "Exception>>" + e.toString());
			e.printStackTrace();
		}
		attachment = new AttachmentEntity();
		attachment.setName(name);
		attachment.setUrl(path + name);
		return newBitmap;

	}

	/**
	 * 得到压缩图的bitmap
	 * @param imageName
	 * @return
	 */
	public Bitmap getThumbPhoto(String imageName) {
		// Fits the longer side to 800 px when either side exceeds it: 1600×1200 gives scale 2 and
		// 800×600, and 600×1600 takes the height branch, also with scale 2, giving 300×800. The
		// result overwrites the same file at quality 100.
		path = Constants.PHOT;

		bitmap = BitmapFactory.decodeFile(path + imageName);
		float scale;
		if (bitmap.getWidth() > 800) {
			if(bitmap.getWidth()>bitmap.getHeight()){
				
				scale = ((float) bitmap.getWidth()) / 800;
			}else{
				scale = ((float) bitmap.getHeight()) / 800;
			}
			
			newBitmap = ImageTools.zoomBitmap(bitmap,
					bitmap.getWidth() / scale, bitmap.getHeight() / scale, 0);
		}else if(bitmap.getHeight() > 800){
			scale = ((float) bitmap.getHeight()) / 800;
			newBitmap = ImageTools.zoomBitmap(bitmap,
					bitmap.getWidth() / scale, bitmap.getHeight() / scale, 0);
		}else{
			newBitmap = bitmap;
		}
		ImageTools.savePhotoToSDCard(newBitmap, path, imageName, 100);
		attachment = new AttachmentEntity();
		attachment.setName(imageName);
		attachment.setUrl(path + imageName);
		return newBitmap;
	}

	/**
	 * 根据文件获取图片(压缩图片)
	 * 
	 * @param fileName
	 * @return
	 */
	public Bitmap getimage(String fileName) {
		// Subsamples by the truncated ratio of the longer side to 800 and then hands the decode to
		// compressImage. For 3000×2000 that gives inSampleSize 3, which the decoder rounds down to
		// 2. A square image is not subsampled because both strict comparisons fail.
		float width = 800f;
		BitmapFactory.Options newOpts = new BitmapFactory.Options();
		newOpts.inJustDecodeBounds = true;// 只读取图片尺寸
		BitmapFactory.decodeFile(fileName, newOpts);// 此时返回bm为空
		newOpts.inJustDecodeBounds = false;
		int w = newOpts.outWidth;
		int h = newOpts.outHeight;
		// 缩放比，由于是固定比例缩放，只用高或者宽其中一个数据进行计算即可
		int be = 1;// be=1表示不缩放

		if (w > h && w > width) {// 如果宽度大的话根据宽度固定大小缩放
			be = (int) (newOpts.outWidth / width);
		} else if (w < h && h > width) {// 如果高度高的话根据宽度固定大小缩放
			be = (int) (newOpts.outHeight / width);
		}
		if (be <= 0)
			be = 1;
		newOpts.inSampleSize = be;// 设置缩放比例
		// 重新读入图片，注意此时已经把options.inJustDecodeBounds 设回false了
		return compressImage(BitmapFactory.decodeFile(fileName, newOpts));// 压缩好比例大小后再进行质量压缩
	}

	/**
	 * 对图片进行处理
	 * 
	 * @param image
	 * @return
	 */
	public Bitmap compressImage(Bitmap image) {

		// Returns a new bitmap decoded from the final JPEG bytes, with the same pixel size as
		// image but with the quality loss; image itself is not recycled.
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		image.compress(Bitmap.CompressFormat.JPEG, 100, baos);// 质量压缩方法，这里100表示不压缩，把压缩后的数据存放到baos中
		Log.log(TAG, "image:" + image.getByteCount());
		int options = 100;
		// Quality drops by 10 each pass until the JPEG is at most 100 KB or quality reaches 0.
		while (baos.toByteArray().length / 1024 > 100 && options > 0) { // 循环判断如果压缩后图片是否大于100kb,大于继续压缩
			baos.reset();// 重置baos即清空baos
			options -= 10;// 每次都减少10
			image.compress(Bitmap.CompressFormat.JPEG, options, baos);// 这里压缩options%，把压缩后的数据存放到baos中

		}
		Log.log(TAG, "图片大小：" + baos.toByteArray().length);
		ByteArrayInputStream isBm = new ByteArrayInputStream(baos.toByteArray())
				;// 把压缩后的数据baos存放到ByteArrayInputStream中
		// 把ByteArrayInputStream数据生成图片
		Bitmap newImage = BitmapFactory.decodeStream(isBm, null, null);
		Log.log(TAG, "Bitmap:" + image.getByteCount());

		return newImage;
	}

	// 传递一个图片的路径作为参数
	public Bitmap revitionImageSize(String path, int size) throws IOException {
		// Finds the smallest power of two that brings the width to size or below, judging by width
		// only. For a 4000 px width and size 1000 it tries 4000, 2000 and 1000 and settles on
		// inSampleSize 4. A missing file throws FileNotFoundException.
		int scale = 0;
		InputStream temp = new FileInputStream(new File(path));
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeStream(temp, null, options);
		temp.close();
		while ((options.outWidth >> scale) > size) {
			scale++;
		}
		temp = new FileInputStream(new File(path));
		options.inSampleSize = (int) Math.pow(2.0D, scale);

		options.inJustDecodeBounds = false;
		Bitmap bitmap = BitmapFactory.decodeStream(temp, null, options);
		temp.close();
		return bitmap;

	}

}
