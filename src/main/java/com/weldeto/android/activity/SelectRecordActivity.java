package com.weldeto.android.activity;

import android.os.Bundle;
import android.view.View;

import com.weldeto.android.R;

/**
 * 红包记录筛选：选择查看“收到的红包”(结果码20001) 或 “发出的红包”(20002)。
 */
public class SelectRecordActivity extends BaseActivity {

    public static final int RESULT_GET = 20001;
    public static final int RESULT_SEND = 20002;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_record);
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int id = v.getId();
                if (id == R.id.select_record_get) {
                    setResult(RESULT_GET);
                } else if (id == R.id.select_record_send) {
                    setResult(RESULT_SEND);
                }
                finish();
            }
        };
        findViewById(R.id.select_record_get).setOnClickListener(listener);
        findViewById(R.id.select_record_send).setOnClickListener(listener);
        findViewById(R.id.select_record_cancel).setOnClickListener(listener);
    }
}
