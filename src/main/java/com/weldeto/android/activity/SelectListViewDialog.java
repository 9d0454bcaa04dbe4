package com.weldeto.android.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.weldeto.android.R;
import com.weldeto.android.model.RightMarkListEntity;

import java.util.ArrayList;

/**
 * 网页右上角菜单（MaxrockyRightMark 类型3）：列出 list_data，点选后带回 result_Url / result_Key。
 */
public class SelectListViewDialog extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_list_dialog);
        final ArrayList<RightMarkListEntity> list = getIntent().getParcelableArrayListExtra("list_data");
        ArrayList<String> names = new ArrayList<String>();
        if (list != null) {
            for (RightMarkListEntity entity : list) {
                names.add(entity.name);
            }
        }
        ListView listView = (ListView) findViewById(R.id.select_list_lv);
        listView.setAdapter(new ArrayAdapter<String>(this, R.layout.item_select_list_dialog, R.id.select_list_tv_name, names));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                RightMarkListEntity entity = list.get(position);
                Intent data = new Intent();
                data.putExtra("result_Url", entity.url);
                data.putExtra("result_Key", entity.key);
                setResult(RESULT_OK, data);
                finish();
            }
        });
        findViewById(R.id.select_list_outside).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
