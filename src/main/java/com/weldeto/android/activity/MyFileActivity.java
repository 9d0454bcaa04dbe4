/*
 * Lists the current user's stored file records, first dropping records whose file is gone from
 * disk, and lets the user open a file, pick files to hand back to the caller, or enter an edit
 * mode to delete files. The "type" Intent extra read in init picks the mode: edit (1), send (2) or
 * put (3). The header right button goes through the shared click listener l to redact, send or
 * putFile according to that mode. Selection lives in the adapter's per-position isSelected map,
 * while the select flag decides whether a tap checks a box or opens the file; dlist gathers the
 * chosen models before they are returned or deleted. Send returns "paths" as "path&&name" strings,
 * put returns "file_path" with single selection, and deletion removes the file from disk and, for
 * sourceType 0, its database row.
 */
package com.weldeto.android.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.weldeto.android.DBmodel.FileModel;
import com.weldeto.android.R;
import com.weldeto.android.adapter.MyFileAdapter;
import com.weldeto.android.dbDao.FileDao;
import com.weldeto.android.model.FileType;
import com.weldeto.android.utility.Constants;
import com.weldeto.android.utility.FileUtil;
import com.weldeto.android.utility.IntentUtil;
import com.weldeto.android.utility.StatusBarUtils;
import com.weldeto.android.view.CommonPopupWindow;
import com.maxrocky.settinglibrary.SettingFest;
import com.maxrocky.settinglibrary.cloud.CloudLauncher;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 我的文件界面
 * 根据 type 决定页面行为：编辑（删除文件）、发送文件、选择单个文件返回路径
 */
@SuppressWarnings("deprecation")
public class MyFileActivity extends BaseSwipeFragmentActivity {
    /**
     * Mode codes for the "type" extra: edit mode starts with selection off and switches it with
     * the header button, while send and put start with selection on.
     */
    public static final int TYPE_REDACT = 1;
    public static final int TYPE_SEND = 2;
    public static final int TYPE_PUT = 3;

    public static final String TAG = "MyFileActivity";
    /**
     * 传入类型的Intent参数名
     */
    public static final String TYPE = "type";

    /**
     * 显示不同视图
     */
    public int type = TYPE_REDACT;

    /**
     * 是否能选择文件
     * false cant select true can be selectable
     */
    private boolean select;

    /**
     * 主页面显示全部
     */
    private List<FileModel> list;
    private ListView listView;
    private MyFileAdapter adapter;
    /**
     * Model the popup actions work on; it must be set before showPopupWindow runs, because every
     * popup handler dereferences it.
     */
    private FileModel popupFile;

    /**
     * 选中的文件
     */
    private List<FileModel> dlist;
    /**
     * Action bar shown when edit mode turns selection on, and hidden when selection turns off or
     * the list becomes empty.
     */
    private RelativeLayout redact;
    private RelativeLayout send_file;
    private RelativeLayout del_file;

    private FileDao dao;
    private TextView file_null;
    private CommonPopupWindow popupWindow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // init must run before initData, because initData uses dao, file_null, listView and the
        // select flag that init sets up.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_file);

        isNeedLogin = false;
        StatusBarUtils.with(this).init();
        init();
        initData();
    }

    /**
     * 初始化数据
     */
    private void initData() {
        list = new ArrayList<FileModel>();
        List<FileModel> deleteList = new ArrayList<FileModel>();
        // The list created above is replaced by the query result for Constants.loginInfo.userID,
        // so loginInfo must be set before this screen opens.
        list = dao.queryFileAll(Constants.loginInfo.userID);
//		仍显示数据库记录，但文件本身已经不存在的，删除数据库记录
        for (FileModel model : list) {
            File fi = new File(model.file_path);
            if (!fi.exists()) {
                deleteList.add(model);
                dao.delete(model);
            }
        }
        list.removeAll(deleteList);
        if (list.size() == 0 || list == null) {
            file_null.setVisibility(View.VISIBLE);
        } else {
            file_null.setVisibility(View.GONE);
        }
        // The adapter starts in the mode's selection state; the ListView only gets it when there
        // are entries, but the field is still set so later handlers can use it.
        adapter = new MyFileAdapter(this, list, select);
        if (adapter.getList().size() > 0) {
            listView.setAdapter(adapter);

        }
    }

    /*
     * 控件初始化头部 动态布局显示类型
     * 通过switch type进行判断视图显示
     */
    private void init() {
        dlist = new ArrayList<FileModel>();
        dao = new FileDao(this);

        // A missing extra falls back to TYPE_SEND, overriding the field's initial TYPE_REDACT; a
        // value matching no case leaves select false and the header text unset.
        type = getIntent().getIntExtra("type", TYPE_SEND);

        setHeadTitle(getString(R.string.me_file));
        setHeadBackBtn();
        switch (type) {

            case TYPE_REDACT:
                //编辑文件
                select = false;
                this.setHeadRightText(getString(R.string.collect_redact));

                break;

            case TYPE_SEND:
                //发送文件
                select = true;
                this.setHeadRightText(getString(R.string.text_send));
                break;

            case TYPE_PUT:
                select = true;
                this.setHeadRightText(getString(R.string.text_send));
                break;


        }

        redact = (RelativeLayout) findViewById(R.id.file_redact);
        send_file = (RelativeLayout) findViewById(R.id.send_file);
        del_file = (RelativeLayout) findViewById(R.id.del_file);
        file_null = (TextView) findViewById(R.id.file_null);

        // All three buttons share listener l, which dispatches by view id.
        tv_right.setOnClickListener(l);
        send_file.setOnClickListener(l);
        del_file.setOnClickListener(l);

        listView = (ListView) findViewById(R.id.lv_file);

        //listView 点击事件
        listView.setOnItemClickListener(listener);
        //长按能否能选择列表文件
        listView.setOnItemLongClickListener(longListener);
    }

    /**
     * Shows the popup below tvRe, shifted 100 px right and 100 px up, with three actions on
     * popupFile: upload to the cloud when SettingFest.isCloud_Login is set, build a one-entry file
     * map (value, filesize, name, filepath) and dismiss, or delete.
     */
    private void showPopupWindow(View tvRe) {
        popupWindow = new CommonPopupWindow.Builder(this)
                .setView(R.layout.popup_my_file)
                .setWidthAndHeight(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setBackGroundLevel(1f)
                .setViewOnclickListener(new CommonPopupWindow.ViewInterface() {
                    @Override
                    public void getChildView(View view, int layoutResId) {
                        LinearLayout ll_popup_upload_cloud = (LinearLayout) view.findViewById(R.id.ll_popup_upload_cloud);
                        ll_popup_upload_cloud.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (SettingFest.isCloud_Login) {
                                    CloudLauncher.UploadCloud(MyFileActivity.this, popupFile.file_path);
                                }
                                popupWindow.dismiss();
                            }
                        });

                        LinearLayout ll_popup_send_im = (LinearLayout) view.findViewById(R.id.ll_popup_send_im);
                        ll_popup_send_im.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ArrayList<HashMap<String, String>> listFilePaths = new ArrayList<HashMap<String, String>>();
                                HashMap<String, String> map = new HashMap<String, String>();
                                map.put("value", popupFile.file_path);
                                map.put("filesize", String.valueOf(popupFile.file_size));
                                map.put("name", popupFile.file_name);
                                map.put("filepath", popupFile.file_path);
                                listFilePaths.add(map);
                                popupWindow.dismiss();
                            }
                        });

                        LinearLayout ll_popup_dlt = (LinearLayout) view.findViewById(R.id.ll_popup_dlt);
                        ll_popup_dlt.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // 只有 sourceType 为 0 的文件删除数据库记录
                                if (popupFile.sourceType != 1 && popupFile.sourceType == 0) {
                                    dao.delete(popupFile);
                                }

                                File file = new File(popupFile.file_path);
                                if (file.exists()) {
                                    file.delete();
                                }

                                adapter.getList().remove(popupFile);
                                adapter.notifyDataSetChanged();
                                adapter.initDate();
                                // adapter.initDate() follows each list change here, in line with
                                // the other paths that change the list, and dlist is emptied so
                                // the next delColl starts clean.
                                dlist.clear();

                                // With nothing left, leave selection mode the same way redact's
                                // second branch does, and show the empty-list text.
                                if (adapter.getList().size() == 0) {
                                    redact.setVisibility(View.GONE);
                                    tv_right.setText(getString(R.string.collect_redact));
                                    select = false;
                                    adapter.setSelect(false);
                                    adapter.notifyDataSetChanged();
                                    adapter.initDate();
                                    file_null.setVisibility(View.VISIBLE);
                                }

                                popupWindow.dismiss();
                            }
                        });
                    }
                })
                .setOutsideTouchable(true)
                .create();
        popupWindow.showAsDropDown(tvRe, 100, -100);
    }


    /**
     * 发送或插入文稿
     */
    private void send() {
        // Selected models are rebuilt from scratch on each call; each Boolean in getIsSelected()
        // is read by position and unboxed, so every index from 0 to size-1 needs an entry.
        dlist.clear();
        for (int i = 0; i < adapter.getList().size(); i++) {
            if (adapter.getIsSelected().get(i)) {
                dlist.add(adapter.getList().get(i));
            }
        }

        if (dlist.size() > 0) {
            // In edit mode each selected file becomes a map with the same keys as the popup's send
            // action, and the screen stays open.
            if (type == TYPE_REDACT) {
//                可选择多个文件
                ArrayList<HashMap<String, String>> listFilePaths = new ArrayList<HashMap<String, String>>();

                for (FileModel fileModel : dlist) {
                    HashMap<String, String> map = new HashMap<String, String>();
                    map.put("value", fileModel.file_path);
                    map.put("filesize", String.valueOf(fileModel.file_size));
                    map.put("name", fileModel.file_name);
                    map.put("filepath", fileModel.file_path);
                    listFilePaths.add(map);
                }
                if (listFilePaths.size() < 1) return;
            } else if (type == TYPE_SEND) {
//                返回 "路径&&文件名" 列表
                ArrayList<String> list = new ArrayList<String>();
                for (FileModel fileModel : dlist) {
                    // Each entry joins path and name, e.g. path "/sdcard/a/doc.pdf" and name
                    // "doc.pdf" give "/sdcard/a/doc.pdf&&doc.pdf"; the caller must split on "&&".
                    list.add((fileModel).file_path + "&&" + fileModel.file_name);
                }
                Intent intent = new Intent();
                intent.putStringArrayListExtra("paths", list);
                setResult(RESULT_OK, intent);
                finish();
            }

        } else {
            // With no selection a dialog is shown instead of a result, and the screen stays open.
            showConfirmDialog("请选择文件");
        }
    }

    /**
     * Returns the selected paths under "file_path"; put-mode taps clear every other checkbox, so
     * this normally holds one path.
     */
    public void putFile() {
        dlist.clear();
        for (int i = 0; i < adapter.getList().size(); i++) {
            if (adapter.getIsSelected().get(i)) {
                dlist.add(adapter.getList().get(i));
            }
        }
        if (dlist.size() > 0) {
            List<String> filePathList = new ArrayList<>();
            for (int i = 0; i < dlist.size(); i++) {
                filePathList.add(dlist.get(i).file_path);
            }
            Intent intent = new Intent();
            // The cast succeeds because filePathList was created as an ArrayList.
            intent.putStringArrayListExtra("file_path", (ArrayList<String>) filePathList);
            this.setResult(RESULT_OK, intent);
            this.finish();
        } else {
            showConfirmDialog("请选择文件");
        }
    }


    /**
     * The header text serves as the edit-mode state: if it reads collect_redact, selection turns
     * on and the text becomes text_done, otherwise selection turns off. With an empty list nothing
     * happens.
     */
    public void redact() {
        if (adapter.getList().size() > 0) {
            dlist = new ArrayList<FileModel>();
            if (tv_right.getText().toString().equals(getString(R.string.collect_redact))) {
                tv_right.setText(getString(R.string.text_done));
                redact.setVisibility(View.VISIBLE);
                select = true;
                adapter.setSelect(true);
                adapter.notifyDataSetChanged();
                adapter.initDate();
            } else {
                dlist.clear();
                redact.setVisibility(View.GONE);
                tv_right.setText(getString(R.string.collect_redact));
                select = false;
                adapter.setSelect(false);
                adapter.notifyDataSetChanged();
                adapter.initDate();
            }
        }
    }

    /**
     * 删除选中的文件
     */
    public void delColl() {
        // Selected models are appended without clearing dlist first, so this relies on dlist being
        // empty on entry, as redact, the popup delete and the end of this method leave it.
        for (int i = 0; i < adapter.getList().size(); i++) {
            if (adapter.getIsSelected().get(i)) {
                dlist.add(adapter.getList().get(i));
            }
        }
        for (int i = 0; i < dlist.size(); i++) {
            FileModel fileModel = dlist.get(i);
            // 只有 sourceType 为 0 的文件删除数据库记录
            if (fileModel.sourceType != 1 && fileModel.sourceType == 0) {
                dao.delete(fileModel);
            }

            File file = new File(fileModel.file_path);
            if (file.exists()) {
                file.delete();
            }
        }
        // removeAll drops every list element equal to a selected model, and the selection state is
        // then reset through initDate.
        adapter.getList().removeAll(dlist);
        adapter.notifyDataSetChanged();
        adapter.initDate();
        dlist.clear();

        // An emptied list leaves selection mode and shows the empty-list text, the same as the
        // popup delete.
        if (adapter.getList().size() == 0) {
            redact.setVisibility(View.GONE);
            tv_right.setText(getString(R.string.collect_redact));
            select = false;
            adapter.setSelect(false);
            adapter.notifyDataSetChanged();
            adapter.initDate();
            file_null.setVisibility(View.VISIBLE);
        }
    }

    /*
     * listener点击事件
     * */
    AdapterView.OnItemLongClickListener longListener = new AdapterView.OnItemLongClickListener() {

        @Override
        public boolean onItemLongClick(AdapterView<?> parent, View view,
                                       int position, long id) {
            // Outside selection mode, returning true consumes the long press; in selection mode,
            // returning false leaves it unhandled.
            if (select == true) {
                return false;
            } else {
                return true;
            }
        }
    };

    AdapterView.OnItemClickListener listener = new AdapterView.OnItemClickListener() {
        public void onItemClick(AdapterView<?> parent, View view,
                                int position, long id) {
            // Reads the row's checkbox through the ViewHolder the adapter stored as the view's
            // tag.
            MyFileAdapter.ViewHolder holder = (MyFileAdapter.ViewHolder) view.getTag();
            if (select == true) {
                // Put mode keeps one selection: e.g. with row 1 checked, tapping row 3 sets 1 to
                // false, toggles 3 on, and notifyDataSetChanged redraws row 1 unchecked.
                if (type == TYPE_PUT) {
                    for (int i = 0; i < adapter.getList().size(); i++) {
                        if (adapter.getIsSelected().get(i) && i != position)
                            adapter.getIsSelected().put(i, false);
                    }
                    holder.cBox.toggle();
                    adapter.getIsSelected().put(position, holder.cBox.isChecked());
                    adapter.notifyDataSetChanged();
                } else {
                    // Other modes allow several selections; only the tapped row changes, and its
                    // checkbox was already toggled on screen.
                    holder.cBox.toggle();
                    adapter.getIsSelected().put(position, holder.cBox.isChecked());
                }
            } else {
//                点击打开文件主界面文件
                FileModel fileModel = list.get(position);
                String fileType = "";
                String tempId = "";
                // Takes the text after the last dot as the extension, e.g. "report.final.PDF"
                // gives "PDF" and then "pdf"; a name with no dot gives "".
                if (fileModel.file_name.contains(".")) {
                    tempId = fileModel.file_name.substring(fileModel.file_name.lastIndexOf(".") + 1);
                }
                fileType = tempId;
                openFile(fileType.toLowerCase(), fileModel.file_path);
            }
        }
    };

    View.OnClickListener l = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Repeated taps on the same view id are dropped by the base class's isDoubleClick
            // before dispatching.
            if (isDoubleClick(v.getId())) return;
            switch (v.getId()) {
                case R.id.head_tv_right:
                    if (type == TYPE_REDACT) {
                        redact();
                    } else if (type == TYPE_SEND) {
                        send();
                    } else if (type == TYPE_PUT) {
                        putFile();
                    }
                    break;
                case R.id.send_file:
                    //多选发送文件
                    send();
                    break;
                case R.id.del_file:
                    //多选删除文件
                    if (adapter.getList().size() > 0)
                        delColl();
                    break;
            }

        }
    };

    /**
     * Maps the extension through FileUtil.getFileType and switches on its tCode drawable id to
     * pick an IntentUtil intent; archives and unknown types show a dialog and return early.
     */
    private void openFile(String fileType, String path) {
        Intent intent = new Intent();
        IntentUtil inser = new IntentUtil();
        FileType fileType_ = new FileType();
        fileType_ = FileUtil.getFileType(getApplicationContext(), fileType);
        // A tCode matching no case keeps the blank Intent created above, which then goes through
        // the same availability check.
        switch (fileType_.tCode) {
            case R.drawable.file_doc:
                intent = inser.getWordFileIntent(path);
                break;
            case R.drawable.file_rar:
                this.showConfirmDialog(getString(R.string.htmlview_no_openFile), getString(R.string.htmlview_no_openFile_msg));
                return;
            case R.drawable.file_zip:
                this.showConfirmDialog(getString(R.string.htmlview_no_openFile), getString(R.string.htmlview_no_openFile_msg));
                return;
            case R.drawable.file_pdf:
                intent = inser.getPdfFileIntent(path);
                break;
            case R.drawable.file_txt:
                intent = inser.getTextFileIntent(path);
                break;
            case R.drawable.file_ppt:
                intent = inser.getPptFileIntent(path);
                break;
            case R.drawable.file_xlsx:
                intent = inser.getExcelFileIntent(path);
                break;
            case R.drawable.file_unknown:
                showConfirmDialog(getString(R.string.text_tishi), getString(R.string.htmlview_no_openFile_msg2));
                return;
            case R.drawable.egt:
                intent = inser.getImageFileIntent(path);
                break;
        }

        // If no installed app can handle the intent, a dialog names the type as 《tName》 instead of
        // starting it.
        if (!inser.isIntentAvailable(this, intent)) {
            this.showConfirmDialog(getString(R.string.text_tishi), getString(R.string.htmlview_no_openFile_front) + "《" + fileType_.tName + "》" + getString(R.string.htmlview_no_openFile_rear));
        } else {
            startActivity(intent);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
