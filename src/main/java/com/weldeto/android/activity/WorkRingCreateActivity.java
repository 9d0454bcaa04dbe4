/*
 * Lets the user compose a work-ring post by switching between an image fragment and a URL fragment
 * held in one container, then sends it through EventBus. The send button posts a sticky
 * WorkRingCreateEvent, and the activity then waits for one of two results. A WorkRingDetailEvent
 * returns the created entity to the caller and finishes the activity. A WorkRingErrorEvent shows
 * the error message. Both handlers call dismissDialog first, and the activity stays registered on
 * the default bus from onCreate to onDestroy.
 */
package com.weldeto.android.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.view.animation.Animation;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.weldeto.android.R;
import com.weldeto.android.event.WorkRingCreateEvent;
import com.weldeto.android.event.WorkRingDetailEvent;
import com.weldeto.android.event.WorkRingErrorEvent;
import com.weldeto.android.fragment.FragmentWorkRingCreateImage;
import com.weldeto.android.fragment.FragmentWorkRingCreateUrl;
import com.weldeto.android.view.CustomAlertDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 创建工作圈
 */
public class WorkRingCreateActivity extends BaseFragmentActivity implements View.OnClickListener {
    public static CustomAlertDialog dialog;
    private TextView tv_url;
    private TextView tv_image;
    private Animation animation;
    private TextView tv_title;
    private LinearLayout head_bt_back;
    private TextView tv_right;
    private View line_url;
    private FragmentWorkRingCreateUrl fragmentWorkRingCreateUrl;
    private FragmentWorkRingCreateImage fragmentWorkRingCreateImage;
    private View line_image;
    private FragmentManager fm;

    /**
     * 创建工作圈
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_work_ring_create);
        // fm must be set before initFragmentImage, which begins its transaction on it.
        fm = getSupportFragmentManager();
        initView();
        initFragmentImage();
        // EventBus throws if the same subscriber registers twice, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void initView() {
        tv_title = (TextView) findViewById(R.id.head_tv_title);
        tv_title.setVisibility(View.VISIBLE);
        tv_title.setText(getString(R.string.ring_title_create));
        head_bt_back = (LinearLayout) findViewById(R.id.head_bt_back);
        head_bt_back.setVisibility(View.VISIBLE);
        tv_right = (TextView) findViewById(R.id.head_tv_right);
        tv_right.setVisibility(View.VISIBLE);
        tv_right.setText("发送");
        tv_right.setTextColor(getResources().getColorStateList(R.color.bottom_text_s));
        tv_right.setOnClickListener(this);

        tv_image = (TextView) findViewById(R.id.btn_image_work_ring_create);
        tv_url = (TextView) findViewById(R.id.btn_url_work_ring_create);

        line_image = findViewById(R.id.line_image_work_ring_create);
        line_url = findViewById(R.id.line_url_work_ring_create);
    }

    private void initFragmentImage() {
        FragmentTransaction transaction = fm.beginTransaction();
        // The fragment is created and added only once; later switches just hide and show it, so
        // its state survives tab changes.
        if (fragmentWorkRingCreateImage == null) {
            fragmentWorkRingCreateImage = new FragmentWorkRingCreateImage();
            transaction.add(R.id.fl_work_ring_create, fragmentWorkRingCreateImage);
        }
        // Hiding both fragments and then showing the chosen one in the same transaction leaves
        // exactly one visible, including a fragment added just above.
        hideAllFragment(transaction);
        transaction.show(fragmentWorkRingCreateImage);
        transaction.commit();
        // The active tab gets the highlight color and its underline, while the other tab turns
        // black and hides its line.
        tv_image.setTextColor(getResources().getColor(R.color.bottom_text_s));
        line_image.setVisibility(View.VISIBLE);
        tv_url.setTextColor(getResources().getColor(R.color.black));
        line_url.setVisibility(View.GONE);
    }

    private void initFragmentUrl() {
        FragmentTransaction transaction = fm.beginTransaction();
        // Mirrors initFragmentImage for the URL tab, with the colors and underlines swapped.
        if (fragmentWorkRingCreateUrl == null) {
            fragmentWorkRingCreateUrl = new FragmentWorkRingCreateUrl();
            transaction.add(R.id.fl_work_ring_create, fragmentWorkRingCreateUrl);
        }
        hideAllFragment(transaction);
        transaction.show(fragmentWorkRingCreateUrl);
        transaction.commit();
        tv_url.setTextColor(getResources().getColor(R.color.bottom_text_s));
        line_url.setVisibility(View.VISIBLE);
        tv_image.setTextColor(getResources().getColor(R.color.black));
        line_image.setVisibility(View.GONE);
    }

    private void hideAllFragment(FragmentTransaction transaction) {
        if (fragmentWorkRingCreateImage != null) transaction.hide(fragmentWorkRingCreateImage);
        if (fragmentWorkRingCreateUrl != null) transaction.hide(fragmentWorkRingCreateUrl);
    }

    /**
     * 工作圈发布成功返回
     */
    @Subscribe(priority = 1)
    public void onEventSuccess(WorkRingDetailEvent event) {
        // Priority 1 makes this run before default-priority subscribers of the same event. The
        // created entity goes back to the starting activity as the "WorkRingDetail" extra with
        // RESULT_OK.
        dismissDialog();
        Toast.makeText(this, "发布成功", Toast.LENGTH_SHORT).show();
        Intent intent = new Intent();
        intent.putExtra("WorkRingDetail", event.entity);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * 工作圈错误返回
     */
    @Subscribe
    public void onEventWorkRingError(WorkRingErrorEvent event) {
        // The screen stays open after the message, so the user can send again.
        dismissDialog();
        Toast.makeText(this, event.eMsg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.head_bt_back:
                finish();
                break;
            case R.id.head_tv_right:
                // Posted sticky, so the bus also keeps the event and delivers it to subscribers
                // that register after the post; this activity reacts only to the result events.
                EventBus.getDefault().postSticky(new WorkRingCreateEvent());
                break;
            case R.id.btn_image_work_ring_create:
                initFragmentImage();
                break;
            case R.id.btn_url_work_ring_create:
                initFragmentUrl();
                break;
        }
    }
}
