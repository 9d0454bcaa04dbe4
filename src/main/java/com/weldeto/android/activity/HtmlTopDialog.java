/*
 * Shows a list of options in a popup-style activity that sits left, right or centre. The launching
 * intent supplies a comma-separated option string, the index to mark with a check image, an
 * alignment and a request code. Picking an item returns that option's text as "dialog_clickData"
 * through setResult and finishes. Any touch that the list does not consume closes the screen.
 */
package com.weldeto.android.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SimpleAdapter;

import com.weldeto.android.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HtmlTopDialog extends Activity implements AdapterView.OnItemClickListener {
    private String data;
    private LinearLayout bgLayout;
    private ListView listView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.html_top_dialog);
        // Must run before getIntentData, because setDialogParams and setData use bgLayout and
        // listView.
        initView();
        getIntentData();
    }
    /**点击其他区域消失*/
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only touches that no child view consumed reach here, so tapping outside the list closes
        // the screen.
        finish();
        return true;
    }
    private void initView(){
        listView= (ListView) findViewById(R.id.htmltop_dialog_listview);
        bgLayout= (LinearLayout) findViewById(R.id.htmltop_dialog_bglayout);
        listView.setOnItemClickListener(this);
    }
    private void getIntentData(){
        Intent intent=getIntent();
        int align = intent.getIntExtra("dialog_position", 0);
        setDialogParams(align);
        data = intent.getStringExtra("dialog_datas");
        int selectedIndex=intent.getIntExtra("dialog_selectedIndex", 0);
        setData(data,selectedIndex);
    }
    private void setData(String data,int selectedIndex){
        final List<Map<String, Object>> datas = getSPData(data,selectedIndex);
        SimpleAdapter settingsAdapter = new MySimpleAdapter(
                this,datas,
                R.layout.layout_htmlhead_sp_item,
                new String[]{"info","img"},
                new int[]{R.id.htmlhead_spitem_info, R.id.htmlhead_spitem_img});
        listView.setAdapter(settingsAdapter);
    }
    /**设置dialog的显示位置*/
    private void setDialogParams(int align){
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,RelativeLayout.LayoutParams.WRAP_CONTENT);
        // An align of 1 pins the popup to the right and -1 to the left with an 80-pixel margin;
        // any other value, including the default 0, centres it.
        if(align==1){
            lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            bgLayout.setBackgroundResource(R.drawable.right_dialog_bg);
        }else if(align==-1){
            lp.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            lp.leftMargin=80;
            bgLayout.setBackgroundResource(R.drawable.left_dialog_bg);
        }else{
            bgLayout.setBackgroundResource(R.drawable.middle_dialog_bg);
            lp.addRule(RelativeLayout.CENTER_HORIZONTAL);
        }
        bgLayout.setLayoutParams(lp);
    }
    private List<Map<String, Object>> getSPData(String data,int selectedIndex){
        List<Map<String, Object>> datas = new ArrayList<Map<String, Object>>();
        // Null data gives an empty list, so the popup shows no rows.
        if(data == null) return datas;
        // split drops trailing empty strings, so "a,b," gives two options; getClickItemData splits
        // the same way, so row positions match.
        String[] sData = data.split(",");
        // An index past the end marks the first row instead: for "a,b" with index 5, "a" gets the
        // check. A negative index marks no row.
        if(selectedIndex>=sData.length){
            selectedIndex=0;
        }
        for(int i = 0; i < sData.length; i++){
            Map<String, Object> item = new HashMap<String, Object>();
            item.put("info", sData[i]);
            if(i==selectedIndex){
                item.put("img", R.drawable.gou);
            }else{
                // Unselected rows get a transparent colour resource, so their image shows nothing.
                item.put("img", android.R.color.transparent);
            }
            datas.add(item);
        }
        return datas;
    }
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        String  data=getClickItemData(position);
        Intent intent=getIntent();
        // The request code, 777 by default, is passed as the result code rather than RESULT_OK, so
        // the caller must compare resultCode with the value it sent.
        int requestCode=intent.getIntExtra("dialog_requestCode", 777);
        // The launching intent is reused, so the result also carries the original extras.
        intent.putExtra("dialog_clickData", data);
        setResult(requestCode,intent);
        finish();
    }
    private String getClickItemData(int position){
        if(data ==null) return null;
        String[] sData = data.split(",");
        // A position beyond the split options returns null.
        if(sData.length-1<position) return null;
        return sData[position];
    }


    private class MySimpleAdapter extends SimpleAdapter{
        /**
         * Index of the last row; it is -1 for an empty list, which matches no position.
         */
        private int count;
        public MySimpleAdapter(Context context,
                               List<? extends Map<String, ?>> data,
                               int resource, String[] from, int[] to) {
            super(context, data, resource, from, to);
            count=data.size()-1;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view=super.getView(position, convertView, parent);
            View line=view.findViewById(R.id.htmlhead_spitem_line);
            // The divider is hidden only on the last row. It is set both ways because rows are
            // reused through convertView.
            if(position==count){
                line.setVisibility(View.GONE);
            }else{
                line.setVisibility(View.VISIBLE);
            }
            return view;
        }
    }
}
