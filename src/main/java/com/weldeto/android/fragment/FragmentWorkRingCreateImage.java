/*
 * Builds the photo-or-video post form of the work ring creation screen and submits it. The user
 * fills mList from a picker result, either with several photos shown in the grid (type 1) or with
 * one video whose cover becomes the only mList entry (type 3). When a WorkRingCreateEvent arrives
 * while the fragment is visible, photos go straight to WorkRingCreatedApi. A video first fetches a
 * signature through SignatureApi, is uploaded with TXUGCPublish, and is then posted with the
 * returned video URL. Replies come back through onNext and onError, keyed by method name, and
 * leave on the EventBus as a WorkRingDetailEvent or a WorkRingErrorEvent.
 */
package com.weldeto.android.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.google.gson.Gson;
import com.weldeto.android.DBmodel.LoginInfo;
import com.weldeto.android.R;
import com.weldeto.android.activity.BaseFragment;
import com.weldeto.android.activity.SelectPhotoDialog;
import com.weldeto.android.activity.WorkRingCreateActivity;
import com.weldeto.android.adapter.FragmentWorkRingCreateImageAdapter;
import com.weldeto.android.api.SignatureApi;
import com.weldeto.android.api.WorkRingCreatedApi;
import com.weldeto.android.event.WorkRingCreateEvent;
import com.weldeto.android.event.WorkRingDetailEvent;
import com.weldeto.android.event.WorkRingErrorEvent;
import com.weldeto.android.model.response.RequestBaseResult;
import com.weldeto.android.model.response.SignaturResult;
import com.weldeto.android.model.response.WorkRingDetailResult;
import com.weldeto.android.utility.BaseConstants;
import com.weldeto.android.utility.FileUtil;
import com.weldeto.android.utility.OALogUtil;
import com.weldeto.android.utility.ResponseManager;
import com.weldeto.android.videoupload.TXUGCPublish;
import com.weldeto.android.videoupload.TXUGCPublishTypeDef;
import com.weldeto.android.view.AllGridView;
import com.weldeto.android.view.CustomAlertDialog;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.exception.ApiException;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.http.HttpManager;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.listener.HttpOnNextListener;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 描述：图片消息（工作圈新建）
 */

public class FragmentWorkRingCreateImage extends BaseFragment implements HttpOnNextListener {

    private static final String TAG = "CreateImageFragment";

    private View rootView;
    private EditText et_content;
    private AllGridView gv_imgs;
    private FragmentWorkRingCreateImageAdapter adapter;
    /**
     * Bitmaps to be posted: the decoded photos in type 1, or just the video cover in type 3. Every
     * entry is Base64 encoded into the request when the post is submitted.
     */
    private List<Bitmap> mList;
    private HttpManager manager;

    /**
     * Current post mode, 1 for photos and 3 for video, set by changeType. Being static, it is
     * shared by all instances of this fragment, and it is reset to 1 each time a view is created.
     */
    static
    public int type;

    // 视频封面
    private ImageView iv_video, iv_play;
    /**
     * Paths taken from the picker result. changeType(1) clears both to empty, and startUpload
     * reads them when publishing the video.
     */
    private String videoPath, coverPath;

    /**
     * Request code that onActivityResult matches to recognise the picker's result.
     */
    private final int WORK_RING_SELECT_PHOTO_REQUEST = 10010;

    /**
     * Photo cap. The picker is told to allow maxNum minus the photos already chosen.
     */
    private int maxNum = 9;

    private TXUGCPublish mVideoPublish;

    /**
     * Upload signature stored from the article/signature reply and handed to TXUGCPublish in
     * startUpload.
     */
    private String signature;

    /**
     * Wait dialog created on submit. The upload callback later changes its message, so the dialog
     * must exist before startUpload runs.
     */
    private CustomAlertDialog dialog;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_work_ring_create_image, null);
        initView(rootView);
        // Every new view starts in photo mode, which matches the video views that initView hides.
        type = 1;
        // The hosting activity must be a WorkRingCreateActivity, or this cast throws
        // ClassCastException.
        manager = new HttpManager(this, ((WorkRingCreateActivity)getActivity()));
        // The guard avoids registering a second time when the view is recreated while the fragment
        // object lives on, because EventBus rejects registering the same subscriber twice.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Paired with the registration in onCreateView, so that no create events reach a destroyed
        // fragment.
        EventBus.getDefault().unregister(this);
    }

    private void initView(View rootView) {

        et_content = (EditText) rootView.findViewById(R.id.et_fragment_wr_create_image);
        gv_imgs = (AllGridView) rootView.findViewById(R.id.gv_fragment_wr_create_image);
        iv_video = (ImageView) rootView.findViewById(R.id.iv_fragment_wr_create_image);
        iv_play = (ImageView) rootView.findViewById(R.id.iv_play_fragment_wr_create_image);
        // Both video views start hidden, and changeType shows them only in video mode.
        iv_play.setVisibility(View.GONE);
        iv_video.setVisibility(View.GONE);

        mList = new ArrayList<>();
        adapter = new FragmentWorkRingCreateImageAdapter(getActivity(), mList);
        // Deleting an item always returns to photo mode, which also clears the video and cover
        // paths.
        adapter.setListener(new FragmentWorkRingCreateImageAdapter.OnDeleteClickedListener() {
            @Override
            public void onDeleteClicked() {
                changeType(1);
            }
        });
        gv_imgs.setAdapter(adapter);
        gv_imgs.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // 照片选择
                if (position == parent.getChildCount() - 1 && type == 1) {
                    Intent intent = new Intent(getActivity(), SelectPhotoDialog.class);
                    // 现在没有视频
                    if (mList.size() == 0) {
                        intent.putExtra("isTakeMedia", true);
                        intent.putExtra("photostype", 101);
                    } else {
                        intent.putExtra("isTakeMedia", false);
                        intent.putExtra("photostype", 100);
                    }
                    intent.putExtra("photoNum", maxNum - mList.size());
                    startActivityForResult(intent, WORK_RING_SELECT_PHOTO_REQUEST);
                }
            }
        });

    }

    // 视频上传
    private void startUpload() {
        // Publishes the video described by videoPath, coverPath and signature under the current
        // user. It is only started from the article/signature reply.
        mVideoPublish = new TXUGCPublish(getActivity(), LoginInfo.getCurrentUserID(getActivity()) + "");
        mVideoPublish.setListener(new TXUGCPublishTypeDef.ITXVideoPublishListener() {

            @Override
            public void onPublishProgress(long uploadBytes, long totalBytes) {
                // Percent computed from the byte counts and only logged, e.g. 512 of 2048 bytes
                // gives 25.
                int progress = (int) (uploadBytes * 100 / totalBytes);
                Log.d("TXUGCPublish", "Progress : " + progress);
            }

            @Override
            public void onPublishComplete(TXUGCPublishTypeDef.TXPublishResult result) {
                Log.d(TAG, "视频上传结果result.retCode : " + result.retCode);
                // A zero retCode means the upload succeeded. The post is then created with the
                // same text, the Base64 cover from mList and result.videoURL, and the wait dialog
                // stays open for the article/add reply.
                if (result.retCode == 0) {
                    ArrayList<String> list = new ArrayList<>();
                    if (mList.size() > 0) {
                        for (Bitmap bitmap : mList) {
                            list.add(FileUtil.bitmapToBase64(bitmap, mList.size()));
                        }
                    }
                    dialog.updateMessage("视频发布中...");
                    manager.doHttpDeal(new WorkRingCreatedApi(type, et_content.getText().toString().trim(), list, result.videoURL));

                } else {
                    // Any other code closes the dialog and logs a message for the known codes 1000
                    // to 1006, or an empty one for other codes. It then shows result.descMsg to
                    // the user.
                    dismissDialog();
                    String log = "";
                    switch (result.retCode) {
                        case 1000:
                            log = "准备发布失败";
                            break;
                        case 1001:
                            log = "“文件上传请求”发送失败";
                            break;
                        case 1002:
                            log = "“文件上传请求”收到错误响应";
                            break;
                        case 1003:
                            log = "“视频文件”上传失败";
                            break;
                        case 1004:
                            log = "“封面文件”上传失败";
                            break;
                        case 1005:
                            log = "“短视频发布请求”发送失败";
                            break;
                        case 1006:
                            log = "“短视频发布请求”收到错误响应";
                            break;
                    }
                    OALogUtil.w(TAG, log);
                    Toast.makeText(getActivity(), "上传失败：" + result.descMsg, Toast.LENGTH_SHORT).show();
                }
            }
        });
        TXUGCPublishTypeDef.TXPublishParam param = new TXUGCPublishTypeDef.TXPublishParam();
        param.signature = signature;
        param.videoPath = videoPath;
        param.coverPath = coverPath;
        // The file name combines the user id with a timestamp to the second.
        param.fileName = "Android_"+ LoginInfo.getCurrentUserID(getActivity()) + "_" + getCurrientTime();
        mVideoPublish.publishVideo(param);
    }

    /**
     * Builds an .mp4 path in a Video folder on external storage, named UGC plus the timestamp.
     * mkdir creates that single folder level if it is missing.
     */
    private String getCustomVideoOutputPath() {
        String outputPath = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "Video";
        String fileName = getCurrientTime();
        File file = new File(outputPath);
        if (!file.exists()) {
            file.mkdir();
        }
        String customVideoOutputPath = outputPath + File.separator + "UGC" + fileName + ".mp4";
        return customVideoOutputPath;
    }

    /**
     * Formats the current time as yyyyMMdd_HHmmss, so two calls within the same second return the
     * same string.
     */
    private String getCurrientTime() {
        long time = System.currentTimeMillis();
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd_HHmmss");
        Date d1 = new Date(time);
        String t1 = format.format(d1);
        return t1;
    }

    @Subscribe
    public void onEventWorkRingCreate(WorkRingCreateEvent workRingCreateEvent) {
        // A hidden fragment ignores the event, so only the tab on screen submits.
        if (!isHidden()) {
            // A post with neither text nor bitmaps is rejected by posting an error event, without
            // calling the server.
            if (mList.size() <= 0 && et_content.getText().toString().trim().isEmpty()) {
                WorkRingErrorEvent errorEvent = new WorkRingErrorEvent("请添加分享的内容或图片");
                EventBus.getDefault().post(errorEvent);
                return;
            }
            ArrayList<String> list = new ArrayList<>();
            if (mList.size() > 0) {
                for (Bitmap bitmap : mList) {
                    list.add(FileUtil.bitmapToBase64(bitmap, mList.size()));
                }
            }

            // 不是视频类型的生成
            if (type == 1) {
                dialog = showWaitDialog("");
                dialog.show();
                manager.doHttpDeal(new WorkRingCreatedApi(type, et_content.getText().toString().trim(), list, ""));
            }
            else {
                dialog = showWaitDialog("视频上传中...");
                dialog.show();
                manager.doHttpDeal(new SignatureApi());
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == WORK_RING_SELECT_PHOTO_REQUEST && resultCode == Activity.RESULT_OK) {
            // A non-empty videoPath means a video was picked; otherwise the result is read as a
            // list of photos.
            videoPath = data.getStringExtra("videoPath");
            if (videoPath == null || TextUtils.isEmpty(videoPath)) {
                // Photo result: switches to photo mode and appends every photo that decodes to
                // mList, keeping earlier picks.
                changeType(1);

                ArrayList<Bitmap> list = new ArrayList<>();
                ArrayList<String> photos = new ArrayList<>();
                photos = data.getStringArrayListExtra("photo_path");
                if (photos != null) {
                    for (String photo : photos) {
                        addBitmap2ImageView(list, photo);
                    }
                    mList.addAll(list);
                    adapter.notifyDataSetChanged();
                }
            } else {
                // Video result: switches to video mode and adds the decoded cover both to mList
                // and to the preview image. If the cover fails to decode, nothing is added.
                changeType(3);
                coverPath = data.getStringExtra("coverPath");
                Bitmap mbp = BitmapFactory.decodeFile(coverPath);
                if (mbp != null) {
                    mList.add(mbp);

                    // 获取截图尺寸
                    int width = 125;
                    int height = 125;
                    int w = mbp.getWidth();
                    int h = mbp.getHeight();
                    if (w >= h) {
                        height = h * width / w;
                    } else {
                        width = w * height / h;
                    }
                    // 设置封面
                    iv_video.setImageBitmap(mbp);

                    // 设置控件大小
                    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(dip2px(getActivity(), width), dip2px(getActivity(), height));
                    iv_video.setLayoutParams(params);
                }
            }
        }
    }

    /**
     * Any value other than 1 selects video mode and stores 3. Photo mode also clears the video and
     * cover paths.
     */
    private void changeType(int ntype) {
        if (ntype == 1) {
            videoPath = "";
            coverPath = "";
            type = 1;
            iv_play.setVisibility(View.GONE);
            iv_video.setVisibility(View.GONE);
            gv_imgs.setVisibility(View.VISIBLE);
        } else {
            type = 3;
            iv_video.setVisibility(View.VISIBLE);
            iv_play.setVisibility(View.VISIBLE);
            gv_imgs.setVisibility(View.GONE);
        }
    }

    private void addBitmap2ImageView(ArrayList<Bitmap> list, String path) {
        if (!TextUtils.isEmpty(path)) {
            // Picker paths are prefixed with BaseConstants.PHOT. Empty paths are skipped, and a
            // failed decode shows an error dialog and leaves that photo out.
            Bitmap bitmap = BitmapFactory.decodeFile(BaseConstants.PHOT+path);
            if (bitmap != null) {
                list.add(bitmap);
            } else {
                showConfirmDialog(null,getString(R.string.text_add_error));
            }
        }
    }

    @Override
    public void onNext(String resulte, String method) {
        // Replies are routed by method name. article/add closes the dialog and broadcasts the
        // created post. article/signature keeps the dialog open and starts the video upload with
        // the returned signature.
        switch (method) {
            case "article/add":
                dismissDialog();

                WorkRingDetailResult result = new Gson().fromJson(resulte, WorkRingDetailResult.class);
                WorkRingDetailEvent workRingCreatedEvent = new WorkRingDetailEvent(result.getData());
                EventBus.getDefault().post(workRingCreatedEvent);
                break;
            case "article/signature":
                SignaturResult signaturResult = new Gson().fromJson(resulte, SignaturResult.class);
                signature = signaturResult.data;
                Log.d(TAG, "signature : " + signature);
                startUpload();
                break;
        }

    }

    @Override
    public void onError(ApiException e, String method) {
        // Any request failure closes the dialog and broadcasts the server's message, or a generic
        // connection-failure text when that message is null or empty.
        dismissDialog();
        RequestBaseResult result = ResponseManager.getErrorResult(e);
        if (result.msg != null && !result.msg.isEmpty()) {
            WorkRingErrorEvent errorEvent = new WorkRingErrorEvent(result.msg);
            EventBus.getDefault().post(errorEvent);
        } else {
            WorkRingErrorEvent errorEvent = new WorkRingErrorEvent("与服务器连接失败");
            EventBus.getDefault().post(errorEvent);
        }
    }

    /**
     * 根据手机的分辨率从 dp 的单位 转成为 px(像素)
     */
    public int dip2px(Context context, float dpValue) {
        // Adding 0.5 before truncating rounds to the nearest pixel. For example, 93 dp at density
        // 1.5 gives 139.5 + 0.5, which becomes 140.
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

}
