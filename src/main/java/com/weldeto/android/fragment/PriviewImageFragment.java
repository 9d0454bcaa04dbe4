/*
 * Adds save-to-album to a photo preview page. A long press on the photo asks for confirmation, and
 * the save action requests WRITE_EXTERNAL_STORAGE through AndPermission. Once the permission is
 * granted, the image URL is downloaded into the work ring cache folder. Download start and
 * progress are forwarded to mHandler, which shows and updates a progress dialog. On completion the
 * file is inserted into the system image store and the dialog is closed.
 */
package com.weldeto.android.fragment;

import android.Manifest;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.weldeto.android.R;
import com.weldeto.android.utility.Constants;
import com.weldeto.android.view.CustomAlertDialog;
import com.previewlibrary.enitity.IThumbViewInfo;
import com.previewlibrary.view.BasePhotoFragment;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.downlaod.DownInfo;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.downlaod.HttpDownManager;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.listener.HttpDownOnNextListener;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;

import java.io.FileNotFoundException;
import java.util.List;

public class PriviewImageFragment extends BasePhotoFragment {
    private final String TAG="PriviewImageFragment";
    /**
     * Preview item taken from the base class in onViewCreated. Its URL is both the download source
     * and the source of the saved file name.
     */
    private IThumbViewInfo thumbInfo;
    /**
     * Cache folder, set on each download. The file name is appended directly, so any separator
     * must come from the constant.
     */
    private String path;
    /**
     * Progress dialog built by message 0 in mHandler and dismissed by the completion and error
     * callbacks.
     */
    private  CustomAlertDialog   showWaitDialog4Wait;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        thumbInfo=getBeanViewInfo();
        ImageView img_url = (ImageView) view.findViewById(R.id.photoView);
        // Returning true consumes the long press, so no click follows it.
        img_url.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                Log.d(TAG,"img_url: "+thumbInfo.getUrl());
                showDownloadCurform();
                return true;
            }
        });
    }
    private void download(){
        path= Constants.WORK_RING_CACHE_STORE_PATH;
        // The save path and the gallery insert both use the cache path plus the file name, so they
        // point at the same file.
        final DownInfo downInfo=new DownInfo(thumbInfo.getUrl(), new HttpDownOnNextListener() {
            /**
             * onStart 开始下载
             */
            @Override
            public void onStart() {
                // The dialog is created through the handler rather than here, and later progress
                // messages expect it to exist already.
                mHandler.sendEmptyMessage(0);
            }

            /**
             * onComplete 下载完成
             */
            @Override
            public void onComplete() {

                // 保存到相册
                try {
                    // Only after this insert succeeds is the dialog dismissed and success shown.
                    // On FileNotFoundException the dialog is dismissed and failure is shown.
                    MediaStore.Images.Media.insertImage(getActivity().getContentResolver(), path+getFileName(thumbInfo.getUrl()), String.valueOf(System.currentTimeMillis()),"");
                    showWaitDialog4Wait.dismiss();
                    Toast.makeText(getActivity(),"下载成功",Toast.LENGTH_SHORT).show();
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                    showWaitDialog4Wait.dismiss();
                    Toast.makeText(getActivity(),"下载失败",Toast.LENGTH_SHORT).show();
                }

            }

            /**
             * updateProgress 更新下载进度
             */
            @Override
            public void updateProgress(long readLength, long countLength) {
                Message message=Message.obtain();
                message.what=1;
                // Percent stored as a Long, e.g. 300 of 1200 bytes gives 25, shown by message 1.
                message.obj=readLength*100 / countLength;
                mHandler.sendMessage(message);
            }

            /**
             * onError 下载错误
             */
            @Override
            public void onError(Throwable e) {
                // Dismisses the dialog created on start and reports the failure.
                showWaitDialog4Wait.dismiss();
                Toast.makeText(getActivity(),"下载失败",Toast.LENGTH_SHORT).show();

            }

            /**
             * onNext 对应下载成功下一步动作
             */
            @Override
            public void onNext(Object o) {

            }
        });
        // Sets the connection timeout value and turns on progress reporting. The save path is the
        // cache folder plus the URL's file name.
        downInfo.setConnectonTime(10000);
        downInfo.setUpdateProgress(true);
        downInfo.setSavePath(path+getFileName(thumbInfo.getUrl()));
        HttpDownManager.getInstance().startDown(downInfo);
    }

    /**
     * @Description: 显示是否保存图片
     * @return: void
     */
    private void showDownloadCurform() {
        CustomAlertDialog.Builder builder = new CustomAlertDialog.Builder(getActivity());
        builder.setMessage("图片保存到相册");
        builder.setTitle("提示");
        builder.setIsLoading(false);
        builder.setCancelable(false);
        // Saving starts only from neutralButtonClick; the positive and negative callbacks are
        // empty.
        builder.addButton(new String[]{"取消","保存"}, new CustomAlertDialog.DialogButtonClickListener() {
            @Override
            public void positiveButtonClick() {
            }

            @Override
            public void negativeButtonClick() {
            }

            @Override
            public void neutralButtonClick() {
                saveImageByUniversal();

            }
        });
        CustomAlertDialog   showWaitDialog = builder.createDialog();
        showWaitDialog.show();
    }

    /**
     * @Description: 显示下载中
     * @return: void
     */
    private void showDownloadDialog() {
        // Starts at 0 percent with a loading animation and cannot be cancelled, so it stays until
        // the download completes or fails.
        CustomAlertDialog.Builder builder = new CustomAlertDialog.Builder(getActivity());
        builder.setMessage("文件下载中... "+0+"%");
        builder.setIsLoading(true);
        builder.setCancelable(false);
        showWaitDialog4Wait= builder.createDialog();
        showWaitDialog4Wait.show();
        showWaitDialog4Wait.startAnim();
    }


        /**
         * Message 0 builds and shows the progress dialog, and message 1 rewrites its text with the
         * percent in obj, so a message 1 must not arrive before a message 0.
         */
        Handler mHandler=new Handler(){
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what){
                    case 0:
                        showDownloadDialog();
                        break;
                    case 1:
                        showWaitDialog4Wait.updateMessage("文件下载中... "+msg.obj+"%");
                        break;
                }

            }
        };
    /**
     * @Description: 保存
     * @return: void
     */
    protected void saveImageByUniversal() {
        // The download runs only after the permission is granted; a denial does nothing.
        AndPermission.with(this)
                .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .onGranted(new Action() {
                    @Override
                    public void onAction(List<String> permissions) {
                        download();

                    }
                })
                .onDenied(new Action() {
                    @Override
                    public void onAction(List<String> permissions) {

                    }
                }).start();
    }

    /**
     * Returns the text after the last slash, extension included, or null when the string has no
     * slash or no dot. For example, a/b/c.png gives c.png.
     */
    public String getFileName(String pathandname){

        int start=pathandname.lastIndexOf("/");
        int end=pathandname.lastIndexOf(".");
        if(start!=-1 && end!=-1){
            return pathandname.substring(start+1);
        }else{
            return null;
        }

    }
}
