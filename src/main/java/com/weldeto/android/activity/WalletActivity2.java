/*
 * Shows a simpler wallet screen whose header and navigation are wired in initView and onClick. The
 * header's right-hand text opens, in HtmlViewActivity, a URL saved under RED_PACKET_CARD_DETAIL.
 * onClick maps view ids to the red packet record, recharge and password pages, and the password
 * page uses a URL saved under RED_PACKET_CARD_PASS. On each resume getBanlance only calls
 * showWaitDialog.
 */
package com.weldeto.android.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.weldeto.android.R;

public class WalletActivity2 extends BaseSwipeActivity implements View.OnClickListener {

	private TextView tv_head_title;
	private TextView tv_head_right;
	private View iv_back;
	private RelativeLayout rl_recharge;
	private RelativeLayout rl_consumption;
	private RelativeLayout rl_revice_pwd;
	private RelativeLayout rl_head_bar_bg;
	private TextView tv_cft;
	private TextView tv_balance;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_wallet2);
		initView();
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@SuppressLint("NewApi")
	private void initView() {
		rl_head_bar_bg = (RelativeLayout) findViewById(R.id.head_bar_bg);
		rl_head_bar_bg.setBackgroundResource(R.color.wallet_head_bg);
		tv_head_title = (TextView) findViewById(R.id.head_tv_title);
		tv_head_title.setText("钱包");
		tv_head_title.setTextColor(getResources().getColor(R.color.white));
		iv_back = (View) findViewById(R.id.v_head_back);
		iv_back.setBackgroundResource(R.drawable.back_white);
		tv_head_right = (TextView) findViewById(R.id.head_tv_right);
		tv_head_right.setVisibility(View.VISIBLE);
		tv_head_right.setText("明细");
		tv_head_right.setTextColor(getResources().getColor(R.color.white));
		tv_head_right.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// With no saved detail URL the tap does nothing.
				String str_card = getSaveStringData("RED_PACKET_CARD_DETAIL", "");
				if (str_card.isEmpty()) {
					return;
				}
				Intent intent = new Intent(app, HtmlViewActivity.class);
				intent.putExtra("gotoURL", str_card);
				startActivity(intent);
			}
		});
		tv_balance =  (TextView) findViewById(R.id.wallet_activity_tv_balance);
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		getBanlance();
	}
	
	private void getBanlance(){
		showWaitDialog("");
	}

	private void showToast(String msg){
		Toast.makeText(WalletActivity2.this, msg, Toast.LENGTH_SHORT).show();
	}
	
	@Override
	protected void onClick(int id) {
		// Clicks are dispatched by view id; only the ids listed below lead anywhere.
		switch (id){
		case R.id.head_bt_back :
			finish();
			break;
		case R.id.wallet_activity_rl_record :
			// 红包记录
			startActivity(new Intent(this, RedPacketRecordActivity.class));
			break;
		case R.id.wallet_activity_rl_recharge :
			// 充值
			startActivity(new Intent(this, RechargeActivity.class));
			break;
		case R.id.wallet_activity_rl_consumption :
			// 消费
			break;
		case R.id.wallet_activity_rl_revice_pwd :{
			// 修改密码
			String str_card = getSaveStringData("RED_PACKET_CARD_PASS", "");
			// With no saved password URL the handler returns without opening anything.
			if (str_card.isEmpty()) {
				return;
			}
			Intent intent = new Intent(WalletActivity2.this, HtmlViewActivity.class);
			intent.putExtra("gotoURL", str_card);
			startActivity(intent);
		}
			break;
		}
	}

}
