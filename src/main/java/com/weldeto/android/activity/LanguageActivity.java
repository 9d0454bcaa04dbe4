/*
 * Lets the user pick the app language from three rows (follow system, simplified Chinese, English)
 * and applies it when the header's save text is tapped. onCreate reads the stored choice under the
 * "Language" key, shows its check mark and sets the matching locale on the shared config object.
 * Taps on the rows only move the check mark and update language and config. Nothing is stored or
 * applied until save, which stores language, pushes config into the base context's resources and
 * relaunches MainActivity.
 */
package com.weldeto.android.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.weldeto.android.R;
import com.weldeto.android.app.GlobalPamas;

import java.util.Locale;

/**
 * 描述:语言
*/
public class LanguageActivity extends BaseSwipeActivity {

    /**
     * Selected option code: 0 follows the system, 1 is simplified Chinese, 2 is English; it is
     * written back under "Language" only on save.
     */
    private int language; // 语言


    private TextView tv_right;
    private RelativeLayout auto;
    private RelativeLayout china;
    private RelativeLayout english;
    private ImageView iv_auto;
    private ImageView iv_china;
    private ImageView iv_english;

    // 程序刚进入到这个方法时，拿出系统设备的语言环境和配置文件
    Resources resource;
    /**
     * Taken from the activity's own Resources and changed in place by both onCreate and the click
     * listener; its locale only takes effect once the save branch passes it to
     * updateConfiguration.
     */
    Configuration config;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resource = getResources();
        config = resource.getConfiguration();
        setContentView(R.layout.activity_language);
        setHeadTitle(getString(R.string.setting_tv_language));
        setHeadBackBtn();

        tv_right = (TextView) findViewById(R.id.head_tv_right);
        tv_right.setVisibility(View.VISIBLE);
        tv_right.setText(getString(R.string.text_save));

        auto = (RelativeLayout) findViewById(R.id.language_auto);
        china = (RelativeLayout) findViewById(R.id.language_china);
        english = (RelativeLayout) findViewById(R.id.language_english);
        iv_auto = (ImageView) findViewById(R.id.language_iv_auto);
        iv_china = (ImageView) findViewById(R.id.language_iv_china);
        iv_english = (ImageView) findViewById(R.id.language_iv_english);

        //得到上次保存的语言设置的值,默认为简体中文
        language = getSaveIntData("Language", 1);
        switch (language) {
            case 0:
                iv_auto.setVisibility(View.VISIBLE);
                config.locale = Locale.getDefault(); // 跟随系统
                break;
            case 1:
                iv_china.setVisibility(View.VISIBLE);
                config.locale = Locale.CHINA; // 简体中文
                break;
            case 2:
                iv_english.setVisibility(View.VISIBLE);
                config.locale = Locale.ENGLISH; // 英文
                break;
        }

        auto.setOnClickListener(languageClickListener);
        china.setOnClickListener(languageClickListener);
        english.setOnClickListener(languageClickListener);
        tv_right.setOnClickListener(languageClickListener);
    }

    /**
     * 各个选项的点击事件
     */
    View.OnClickListener languageClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.language_auto:
                    // View.INVISIBLE is 4, not 0, so the condition is false and this always sets
                    // the check mark to VISIBLE.
                    iv_auto.setVisibility(View.INVISIBLE == 0 ? View.INVISIBLE : View.VISIBLE);
                    iv_china.setVisibility(View.INVISIBLE);
                    iv_english.setVisibility(View.INVISIBLE);
                    config.locale = Locale.getDefault(); // 跟随系统
                    language = 0;
                    break;
                case R.id.language_china: //简体中文
                    iv_auto.setVisibility(View.INVISIBLE);
                    iv_china.setVisibility(View.VISIBLE);
                    iv_english.setVisibility(View.INVISIBLE);
                    config.locale = Locale.CHINA; // 简体中文
                    language = 1;
                    break;
                case R.id.language_english:
                    iv_auto.setVisibility(View.INVISIBLE);
                    iv_china.setVisibility(View.INVISIBLE);
                    iv_english.setVisibility(View.VISIBLE);
                    config.locale = Locale.ENGLISH; // 英文
                    language = 2;
                    break;
                case R.id.head_tv_right: // 保存
                    saveData("Language",language);
                    if (GlobalPamas.COMPANY.equals("1")){

                    }else {

                    }

                    // Applies the chosen locale before MainActivity is launched so its resources
                    // resolve strings in the new language; with FLAG_ACTIVITY_CLEAR_TOP any
                    // activities above an existing MainActivity in the task are removed, and
                    // finish closes this screen.
                    getBaseContext().getResources().updateConfiguration(config, null);
                    Intent intent = new Intent();
                    intent.setClass(LanguageActivity.this, MainActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    finish();
                    break;
            }
        }
    };

}
