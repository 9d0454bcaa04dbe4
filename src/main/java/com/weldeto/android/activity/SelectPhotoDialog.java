package com.weldeto.android.activity;

import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;

import com.weldeto.android.R;
import com.weldeto.android.utility.Constants;
import com.weldeto.android.utility.ImageTools;
import com.weldeto.android.utility.OALogUtil;
import com.weldeto.android.utility.TakePhoto;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * 选择图片/视频/文件的底部对话框。
 * Photos come back as names of files saved in Constants.PHOT under "photo_path" (at most
 * "photoNum"); a video (offered when "isTakeMedia") as "videoPath" with its cover "coverPath";
 * files (offered when "isFile") as full paths under "file_path". "SelectPhotoDialog" tells which:
 * 1 camera, 2 album, 3 video, 5 file.
 */
public class SelectPhotoDialog extends BaseActivity implements View.OnClickListener {

    public final String TAG = "SelectPhotoDialog";
    public static final int TYPE_CAMERA = 1;
    public static final int TYPE_ALBUM = 2;
    public static final int TYPE_VIDEO = 3;
    public static final int TYPE_FILE = 5;

    private int photoNum;
    private TakePhoto takePhoto;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_photo);
        photoNum = getIntent().getIntExtra("photoNum", 1);
        findViewById(R.id.select_photo_camera).setOnClickListener(this);
        findViewById(R.id.select_photo_album).setOnClickListener(this);
        View video = findViewById(R.id.select_photo_video);
        video.setVisibility(getIntent().getBooleanExtra("isTakeMedia", false) ? View.VISIBLE : View.GONE);
        video.setOnClickListener(this);
        View file = findViewById(R.id.select_photo_file);
        file.setVisibility(getIntent().getBooleanExtra("isFile", false) ? View.VISIBLE : View.GONE);
        file.setOnClickListener(this);
        findViewById(R.id.select_photo_cancel).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.select_photo_camera) {
            takePhoto = new TakePhoto(0);
            startActivityForResult(takePhoto.setIntent(Constants.PHOT, 0), TYPE_CAMERA);
        } else if (id == R.id.select_photo_album) {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, photoNum > 1);
            startActivityForResult(intent, TYPE_ALBUM);
        } else if (id == R.id.select_photo_video) {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("video/*");
            startActivityForResult(intent, TYPE_VIDEO);
        } else if (id == R.id.select_photo_file) {
            Intent intent = new Intent(this, MyFileActivity.class);
            intent.putExtra("type", MyFileActivity.TYPE_PUT);
            startActivityForResult(intent, TYPE_FILE);
        } else {
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            return;
        }
        Intent result = new Intent();
        result.putExtra("SelectPhotoDialog", requestCode);
        try {
            switch (requestCode) {
                case TYPE_CAMERA:
                    ArrayList<String> shot = new ArrayList<String>();
                    if (takePhoto.getPhotos() != null) {
                        shot.add(takePhoto.getName());
                    }
                    result.putStringArrayListExtra("photo_path", shot);
                    break;
                case TYPE_ALBUM:
                    result.putStringArrayListExtra("photo_path", savePicked(data));
                    break;
                case TYPE_VIDEO:
                    String videoPath = copy(data.getData(), System.currentTimeMillis() + ".mp4");
                    result.putExtra("videoPath", videoPath);
                    result.putExtra("coverPath", saveCover(videoPath));
                    break;
                case TYPE_FILE:
                    result.putStringArrayListExtra("file_path", data.getStringArrayListExtra("file_path"));
                    break;
            }
        } catch (Exception e) {
            OALogUtil.w(TAG, "选择失败：" + e);
            showConfirmFinishDialog(getString(R.string.host_app_select_photo_failed));
            return;
        }
        setResult(RESULT_OK, result);
        finish();
    }

    /** Each picked image, scaled down and saved as JPEG in Constants.PHOT; at most photoNum. */
    private ArrayList<String> savePicked(Intent data) throws Exception {
        ArrayList<Uri> uris = new ArrayList<Uri>();
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                uris.add(clip.getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        ArrayList<String> names = new ArrayList<String>();
        for (int i = 0; i < uris.size() && names.size() < photoNum; i++) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            InputStream in = getContentResolver().openInputStream(uris.get(i));
            BitmapFactory.decodeStream(in, null, options);
            in.close();
            options.inSampleSize = Math.max(1, Math.max(options.outWidth, options.outHeight) / 1600);
            options.inJustDecodeBounds = false;
            in = getContentResolver().openInputStream(uris.get(i));
            Bitmap bitmap = BitmapFactory.decodeStream(in, null, options);
            in.close();
            if (bitmap != null) {
                String name = System.currentTimeMillis() + "_" + i + ".jpg";
                ImageTools.savePhotoToSDCard(bitmap, Constants.PHOT, name, 90);
                bitmap.recycle();
                names.add(name);
            }
        }
        return names;
    }

    private String copy(Uri uri, String name) throws Exception {
        new File(Constants.PHOT).mkdirs();
        File target = new File(Constants.PHOT, name);
        InputStream in = getContentResolver().openInputStream(uri);
        OutputStream out = new FileOutputStream(target);
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        out.close();
        in.close();
        return target.getPath();
    }

    private String saveCover(String videoPath) {
        Bitmap cover = ThumbnailUtils.createVideoThumbnail(videoPath, MediaStore.Images.Thumbnails.MINI_KIND);
        if (cover == null) {
            return "";
        }
        String name = "cover_" + System.currentTimeMillis() + ".jpg";
        ImageTools.savePhotoToSDCard(cover, Constants.PHOT, name, 80);
        return Constants.PHOT + name;
    }
}
