/*
 * Shows the current user's red packet records in one of two fragments, received or sent, stacked
 * in one container, and keeps the title, summary rows and name caption in step with whichever is
 * visible. onCreate finds the views, resets the shared page, year and DAO, registers with EventBus
 * and then opens the received list. The header's right button launches SelectRecordActivity, whose
 * result code picks the list. The year row opens a dialog of years from start_year up to now.
 * RedPacketEvent posts fill in the totals, and picking a new year resets paging and tells the
 * visible fragment to reload.
 */
package com.weldeto.android.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.weldeto.android.DBmodel.Contact;
import com.weldeto.android.R;
import com.weldeto.android.dbDao.ContactDao;
import com.weldeto.android.event.RedPacketEvent;
import com.weldeto.android.fragment.FragmentGetRecord;
import com.weldeto.android.fragment.FragmentSendRecord;
import com.weldeto.android.utility.BaseConstants;
import com.weldeto.android.utility.ImageUtils;
import com.weldeto.android.view.CommonPopupWindow;
import com.weldeto.android.view.RecordDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/*抢到的/发出去的红包列表类，通过布局fragment(发出去的/抢到的)进行不同逻辑的切换*/
public class RedPacketRecordActivity extends BaseFragmentActivity implements View.OnClickListener {

    private FragmentGetRecord gFragment;  //抢到的红包fragment页面
    private FragmentSendRecord sFragment; //发出去的红包fragment页面
    private FragmentManager fm;

    private TextView tv_title;  //红包列表页面标题
    private ImageView iv_right; //红包页面右方的向下箭头，点击切换到其他页面

    private LinearLayout ll_num;//发出去的红包，红包总数布局
    private TextView tv_money;  //红包总金额
    private TextView tv_num;    //红包总数量

    private LinearLayout ll_get;//抢到的红包，被领取的红包布局
    private TextView tv_get;    //已被领取
    private LinearLayout ll_max;//抢到的红包，手气最佳布局
    private TextView tv_max;    //红包手气最佳
    private LinearLayout ll_year; //顶部右侧按钮布局
    private TextView tv_year;
    private ArrayList<String> years;
    private ImageView iv_head;
    private TextView tv_name;
    private String name;

    /**
     * page, date and dao are public static, so they belong to the class rather than to one screen
     * instance; page goes back to 1 in onCreate, on a year change and on every return from
     * SelectRecordActivity.
     */
    public static int page; //页码编号，用于显示数据内容分批逐步显示原则
    public static String date; //查询的年份
    public static ContactDao dao;
    /**
     * Parsed with Integer.parseInt in getYears, so it must stay a plain numeric year string.
     */
    private final String start_year="2018";  //可选年份的起始年份
    private CommonPopupWindow popupWindow;
    RecordDialog.Builder builder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_red_packet_record);
        fm = this.getSupportFragmentManager();
        initView();

        page=1; //页码开始为第一页
        date=getNow(); //默认  时间格式为yyyy
        tv_year.setText(date); //默认为本年
        dao = new ContactDao(getApplication()); //数据库操作中的联系人类
        // EventBus throws if the same subscriber registers twice, so registration happens only
        // when it is not already in place.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
           // Runs last because it writes name, which initView sets, into tv_name.
           initFragmentGetRecord(); // 显示点击"抢到的红包"页面
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void initView() {
        //红包列表顶部标题，右边切换页面的箭头
        tv_title=findViewById(R.id.red_packet_head_tv_title);
        iv_right=findViewById(R.id.red_packet_head_iv_right);
        iv_right.setVisibility(View.VISIBLE);

        //发出去的红包
        tv_money=findViewById(R.id.red_packet_record_tv_money); //红包的总金额
        ll_num=findViewById(R.id.red_packet_record_ll_num); //发出去的红包的总数目布局
        tv_num=findViewById(R.id.red_packet_record_tv_num);

        //抢到的红包
        ll_get=findViewById(R.id.red_packet_record_ll_get);
        tv_get=findViewById(R.id.red_packet_record_tv_get); //已被领取的数目
        ll_max=findViewById(R.id.red_packet_record_ll_max);
        tv_max=findViewById(R.id.red_packet_record_tv_max); //红包手气最佳的个数

        tv_year=findViewById(R.id.red_packet_record_tv_year);// 查看红包的年份
        ll_year=findViewById(R.id.red_packet_head_btn_right);
        // the head's back and filter buttons and the year row call onClick
        for (int id : new int[]{R.id.red_packet_head_btn_back, R.id.red_packet_head_btn_right, R.id.red_packet_record_ll_year}) {
            findViewById(id).setOnClickListener(this);
        }

        iv_head=findViewById(R.id.red_packet_record_iv_head);
        tv_name=findViewById(R.id.red_packet_record_tv_name);

        // Loads the logged-in user's contact through its own ContactDao, because the static dao is
        // created only later in onCreate. The avatar loads only when its path is non-empty, and
        // all_name is kept for the list captions.
        Contact contact = new ContactDao(this).queryUserIdData(BaseConstants.loginInfo.userID);
        if (!contact.avatar.isEmpty()) {
            ImageUtils.loadPathIcon(this, contact.avatar, iv_head,1);
        }
        name = contact.all_name;

    }

    //默认显示抢到的红包界面
    private void initFragmentGetRecord() {
        // The fragment is added only on its first use. hideAllFragment then hides every created
        // fragment, the new one included, and the later show leaves only this one visible once the
        // transaction commits.
        FragmentTransaction transaction = fm.beginTransaction();
        if (gFragment == null) {
            gFragment = new FragmentGetRecord();
            transaction.add(R.id.red_packet_record_fm, gFragment);
        }
        hideAllFragment(transaction);
        transaction.show(gFragment);
        transaction.commitAllowingStateLoss();
        //修改标题
        tv_title.setText("收到的红包");
        //修改转账数目位置
        ll_num.setVisibility(View.GONE);
        ll_get.setVisibility(View.VISIBLE);
        ll_max.setVisibility(View.VISIBLE);
        //修改人名
        tv_name.setText(name+" 收到的红包");
        Log.d("RedPacketRecordActivity","收到的红包");
    }


    //发出去的红包
    private void initFragmentSendRecord() {
        // Mirrors initFragmentGetRecord for the sent list; both fragments share the
        // red_packet_record_fm container, so the hide/show pair decides which one is seen.
        FragmentTransaction transaction = fm.beginTransaction();
        if (sFragment == null) {
            sFragment = new FragmentSendRecord();
            transaction.add(R.id.red_packet_record_fm, sFragment);
        }
        hideAllFragment(transaction);
        transaction.show(sFragment);
        transaction.commitAllowingStateLoss();
        //修改标题
        tv_title.setText("发出的红包");
        //修改转账数目位置
        ll_num.setVisibility(View.VISIBLE);
        ll_get.setVisibility(View.GONE);
        ll_max.setVisibility(View.GONE);
        //修改人名
        tv_name.setText(name+" 发出的红包");

        Log.d("RedPacketRecordActivity","发出的红包");
    }

    private void hideAllFragment(FragmentTransaction transaction) {
        if (gFragment != null) {
            transaction.hide(gFragment);
        }
        if (sFragment!= null) {
            transaction.hide(sFragment);
        }
    }

    /**
     * Formats the device clock's current year as four digits, for example the default year shown
     * and the upper end of getYears.
     */
    private String getNow(){
        Date d = new Date();
        SimpleDateFormat sdf=new SimpleDateFormat("yyyy");
        String nowYear = sdf.format(d);
        return nowYear;
    }

    private void showToast(String msg){
        Toast.makeText(this,msg,Toast.LENGTH_SHORT).show();
    }

    private Contact getContact(int id){
        Contact contact =dao.queryUserIdData(id);
        return contact;
    }

    //刷新年份录入
    private void getForNewYear(String year){
        // Picking the year already shown does nothing. Otherwise the year and page are reset, and
        // only the visible fragment reloads: gFragment when it exists and is shown, else
        // sFragment.
        if (!date.equals(year)){  //如果当前选择的年份与新的年份不一样,刷新数据
            tv_year.setText(year);
            date=year;
            page=1;
            if (gFragment!=null&&!gFragment.isHidden()){
                gFragment.getForNewYear();
            }else {
                sFragment.getForNewYear();
            }
        }
    }

    //获取年份（2018至当前年份）
    private void getYears(){
        // Builds the list newest first: if the current year is start_year plus 2, minus starts at
        // 2 and years holds three entries, counting down to start_year. A clock year before
        // start_year makes minus negative and leaves the list empty.
        int minus=Integer.parseInt(getNow())-Integer.parseInt(start_year);
        years=new ArrayList<>();
        while (minus>=0){
            years.add(""+(Integer.parseInt(start_year)+minus));
            minus--;
        }
    }

    /**
     * Receives the totals for the current list; a null or empty money string shows as "0.00".
     */
    @Subscribe
    public void onEventChangeRedPacketRocord(RedPacketEvent event){
        //根据红包事件更新总金额及数目
        if (event.money!=null &&!event.money.isEmpty()){
            tv_money.setText(event.money);
        }else {
            tv_money.setText("0.00");
        }
        // event.b selects the received-list counters (claimed and best-luck) instead of the sent
        // total count, matching which summary rows are visible.
        if(event.b){//如果是抢到的红包
            tv_get.setText(event.get+"");
            tv_max.setText(event.max+"");
        }else {
            tv_num.setText(event.num+"");
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.red_packet_head_btn_back:
                finish();
                break;
            case R.id.red_packet_head_btn_right:
                // onActivityResult does not check this request code 10010; it decides only by
                // resultCode.
                Intent intent = new Intent(this,SelectRecordActivity.class);
                startActivityForResult(intent, 10010);
                break;
            case R.id.red_packet_record_ll_year: //dialog显示查看的年份
               showDialog();
                break;
        }
    }

    //显示dialog
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private void showDialog() {
        // Rebuilds years on each opening, so the list follows the current clock year and matches
        // the indexes the dialog reports back.
        getYears();
        // Builder对象创建
        builder = new RecordDialog.Builder(this);
        // 设置监听事件
        builder.setButtonList(years).setListener(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The loop just selects years.get(which); which indexes the same list that was
                // passed to setButtonList.
                for (int i=0; i<years.size(); i++) {
                    if (i == which) {
                        tv_year.setText(years.get(i));
                        getForNewYear(years.get(i));//刷新
                    }
                }
            }
        }).build();
        // 显示dialog
        builder.show(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Paging resets on every return, including one that switches nothing.
        page=1;
        // 20001 chooses the received list, 20002 the sent list; a cancelled return keeps the list shown.
        if (resultCode==20001){ //如果选择的是领取的红包
            // Switches only when the requested list is hidden or not yet created, so choosing the
            // list already shown runs no transaction.
            if (gFragment==null||gFragment.isHidden()){
                initFragmentGetRecord();
            }
        }else if (resultCode==20002){ //发出的红包
            if (sFragment==null||sFragment.isHidden()){
                initFragmentSendRecord();
            }
        }
    }
}
