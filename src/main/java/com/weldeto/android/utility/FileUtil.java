/*
 * Maps file names to types for display and opening: extension extraction, a MIME lookup used to
 * launch a viewer through an ACTION_VIEW intent, and a substring match that picks a label string
 * and an icon resource. Two helpers turn an image into Base64 text, one from a Bitmap compressed
 * to JPEG and one from a file's raw bytes.
 */
package com.weldeto.android.utility;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Base64;
import android.widget.Toast;

import com.weldeto.android.R;
import com.weldeto.android.model.FileType;
import com.thoughtworks.xstream.core.util.Base64Encoder;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

public class FileUtil {

	/**
	 * Keys keep the leading dot and are lowercase, compared exactly against the lowercased
	 * extension; the newer Office formats share the MIME type of the older ones.
	 */
	private static String[][] MIME_MapTable = { { ".png", "image/png" },
			{ ".mp3", "audio/x-mpeg" }, { ".3gp", "video/3gpp" },
			{ ".jpg", "image/jpeg" }, { ".bmp", "image/bmp" },
			{ ".txt", "text/plain" }, { ".doc", "application/msword" },
			{ ".docx", "application/msword" }, { ".xls", "application/vnd.ms-excel" }, 
			{ ".xlsx", "application/vnd.ms-excel" }, { ".ppt", "application/vnd.ms-powerpoint" },
			{ ".pptx", "application/vnd.ms-powerpoint" }, { ".pdf", "application/pdf" },

	};

	/**
	 * 获取文件类型
	 * 
	 * @param fileName 文件名
	 * @return
	 */
	public static String getFileType(String fileName) {
		// lastIndexOf gives -1 when there is no dot, so point becomes 0 and the fixed marker
		// string is returned; report.PDF gives point 7 and returns pdf, and a trailing dot returns
		// an empty string.
		int point = fileName.lastIndexOf(".")+1;
		if (point == 0) {
			return "，";
		}
		return fileName.substring(point, fileName.length()).toLowerCase();
	}

	/**
	 * 打开文件
	 * 
	 * @param context
	 * @param file 文件
	 */
	public static void openFile(Context context, File file) {
		try {
			Intent intent = new Intent();
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			intent.setAction(android.content.Intent.ACTION_VIEW);
			// An extension missing from the table shows the cannot-open toast instead of starting
			// an activity; the same toast covers a device with no viewer for a known type.
			String type = getMIMEType(file);
			if (type.equals("*/*")) {
				Toast.makeText(context,
						context.getString(R.string.text_openFile_non),
						Toast.LENGTH_SHORT).show();
				return;
			}
			intent.setDataAndType(Uri.fromFile(file), type);
			context.startActivity(intent);
		} catch (ActivityNotFoundException e) {
			Toast.makeText(context, context.getString(R.string.text_openFile_non),
					Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * 获取文件类型
	 * 
	 * @param file
	 * @return
	 */
	private static String getMIMEType(File file) {
		String type = "*/*";
		String fName = file.getName();
		int dotIndex = fName.lastIndexOf(".");
		if (dotIndex < 0) {
			return type;
		}
		String end = fName.substring(dotIndex, fName.length()).toLowerCase();
		if (end == "")
			return type;
		// The loop checks every row without breaking, so a later matching row would win; e.g.
		// .DOCX lowercases to .docx and maps to application/msword.
		for (int i = 0; i < MIME_MapTable.length; i++) {
			if (end.equals(MIME_MapTable[i][0]))
				type = MIME_MapTable[i][1];
		}
		return type;
	}
	/**
	 * 获取文件类型
	 * @param context
	 * @param fileType
	 * @return
	 */
	public static FileType getFileType(Context context,String fileType) {
		FileType mFileType = new FileType();
		mFileType.tName = context.getString(R.string.htmlview_file_txt);
		mFileType.tCode = R.drawable.file_txt;
		// These are substring tests taken in order, so the first hit wins: xlsx matches xls, and a
		// value containing both doc and pdf gets the doc label; every branch overwrites the
		// defaults set above.
		if(fileType.contains("doc")){
			mFileType.tName = context.getString(R.string.htmlview_file_doc);
			mFileType.tCode = R.drawable.file_doc;
		}else if (fileType.contains("pdf")) {
			mFileType.tName = context.getString(R.string.htmlview_file_pdf);
			mFileType.tCode = R.drawable.file_pdf;
		}else if(fileType.contains("xls")){
			mFileType.tName = context.getString(R.string.htmlview_file_xls);
			mFileType.tCode = R.drawable.file_xlsx;
		}else if(fileType.contains("ppt")){
			mFileType.tName = context.getString(R.string.htmlview_file_ppt);
			mFileType.tCode = R.drawable.file_ppt;
		}else if(fileType.contains("jpg")||fileType.contains("jpeg")||fileType.contains("png")||fileType.contains("gif")||fileType.contains("bmp")||fileType.contains("pic")){
			mFileType.tName = context.getString(R.string.htmlview_file_pic);
			mFileType.tCode = R.drawable.egt;
		}else if(fileType.contains("txt")||fileType.contains("text")){
			mFileType.tName = context.getString(R.string.htmlview_file_txt);
			mFileType.tCode = R.drawable.file_txt;
		}else if(fileType.contains("rar")){
			mFileType.tName = context.getString(R.string.htmlview_file_zip);
			mFileType.tCode = R.drawable.file_rar;
		}else if(fileType.contains("zip")){
			mFileType.tName = context.getString(R.string.htmlview_file_zip);
			mFileType.tCode = R.drawable.file_zip;
		}else{
			mFileType.tName = context.getString(R.string.htmlview_file_xx);
			mFileType.tCode = R.drawable.file_unknown;
		}
		return mFileType;
	}
	
	
	//图片转成base64
	public static String bitmapToBase64(Bitmap bitmap,int img_size) {
     
        String result = null;
        ByteArrayOutputStream baos = null;
        try {
            if (bitmap != null) {
                baos = new ByteArrayOutputStream();
                // Quality is 80 when img_size is above 1 and 100 otherwise; a null bitmap skips
                // all of this and the method returns null.
                if(img_size>1){
                	bitmap.compress(Bitmap.CompressFormat.JPEG, 80, baos);
                }else{                
                	bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
                }
                baos.flush();
                baos.close();
     
                byte[] bitmapBytes = baos.toByteArray();
                result = Base64.encodeToString(bitmapBytes, Base64.DEFAULT);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (baos != null) {
                    baos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return result;
    }
    
    public static String imagePathToBase64(String imgPath) {
        byte[] bytes = null;
        try {
            // available() is taken as the whole file length, and a single read is expected to fill
            // the array.
            FileInputStream fis = new FileInputStream(imgPath);
            bytes = new byte[fis.available()];
            fis.read(bytes);
            fis.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return (new Base64Encoder()).encode(bytes);
    }
	
}
