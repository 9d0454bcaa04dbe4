/*
 * Shows the wallet home: a balance row, two groups of service entries, and a header link to the
 * bill page. initData fills list with a balance placeholder at index 0 followed by two WalletList
 * groups of WalletModuleEntity items. WalletAdapter renders index 0 with the balance layout and
 * every later index as a WalletModuleView. Each onResume requests the balance through
 * RedPacketCheckBalanceApi behind a wait dialog. onNext writes the returned amount into the first
 * row and refreshes the list, while onError shows the server's error message as a toast.
 */
package com.weldeto.android.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.weldeto.android.R;
import com.weldeto.android.api.RedPacketCheckBalanceApi;
import com.weldeto.android.apiService.UrlConstants;
import com.weldeto.android.model.WalletModuleEntity;
import com.weldeto.android.model.response.RedpacketResult;
import com.weldeto.android.utility.ResponseManager;
import com.weldeto.android.view.WalletModuleView;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.exception.ApiException;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.http.HttpManager;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.listener.HttpOnNextListener;

import java.util.ArrayList;

public class WalletActivity extends BaseSwipeActivity implements View.OnClickListener, HttpOnNextListener {

	private HttpManager manager;
	private TextView tv_head_title;
	private TextView tv_head_right;
	private View iv_back;
	private ListView wallet_lv;
	private WalletAdapter adapter;
	/**
	 * Index 0 is the balance row, and its title is the only value the balance response changes.
	 */
	private ArrayList<WalletList> list = new ArrayList<WalletList>();
	private RelativeLayout rl_head_bar_bg;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_wallet);
		// Created in onCreate, which runs before onResume, so the balance request issued on resume
		// always has a manager.
		manager = new HttpManager(this,this);
		initView();
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void onNext(String resulte, String mMethod) {
		dismissDialog();
		RedpacketResult.GetBalanceResult result = null;
		Gson gson = new Gson();
		result = gson.fromJson(resulte, RedpacketResult.GetBalanceResult.class);
		// A reply that fails to parse or whose msg is not "ok" leaves the "￥0.00" placeholder
		// untouched; an empty money value below does the same.
		if (result == null || !result.msg.equals("ok")) {
			return;
		}
		if (result.getData().getMoney() == null
				|| result.getData().getMoney().isEmpty()) {
			return;
		}
		// For example, money "12.50" becomes "￥12.50"; notifyDataSetChanged then rebuilds the row,
		// since getView always creates a new view.
		list.get(0).title = "￥"+result.getData().getMoney();
		adapter.notifyDataSetChanged();
	}

	@Override
	public void onError(ApiException e, String mMethod) {
		dismissDialog();
		// The wait dialog opened in getBanlance is dismissed on both the success and the error
		// path.
		showToast(ResponseManager.getErrorResult(e).msg);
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
		tv_head_right.setText("账单");
		tv_head_right.setTextColor(getResources().getColor(R.color.white));
		tv_head_right.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				Intent intent = new Intent(app, HtmlViewActivity.class);
				// The bill page is an H5 page addressed by the shared wallet base URL plus "bill".
				intent.putExtra("gotoURL", UrlConstants.WALLET_MODULE_URL+"bill");
				startActivity(intent);
			}
		});
		// list must be filled before the adapter is built, because the adapter keeps a reference
		// to this same list.
		initData();
		wallet_lv = (ListView) findViewById(R.id.wallet_lv_module);
		adapter = new WalletAdapter(this, list);
		wallet_lv.setAdapter(adapter);
	}
	
	private void initData() {
		WalletList balance = new WalletList();
		balance.title = "￥0.00";
		list.add(balance);
		WalletList listEntity = new WalletList();
		listEntity.title = "华e服务";
		// Each entry carries a name, an icon, a target activity class, an is_H5 flag and an H5
		// address. In this data, every entry with is_H5 true targets HtmlViewActivity, while
		// native entries name their own activity but still carry an address.
		WalletModuleEntity entity = new WalletModuleEntity();
		entity.m_name = "充值";
		entity.m_icon = R.drawable.top_up;
		entity.cls = RechargeActivity.class;
		entity.is_H5=false;
		entity.h5_address=UrlConstants.WALLET_MODULE_URL+"recharge";
		listEntity.entityList.add(entity);
		WalletModuleEntity entity2 = new WalletModuleEntity();
		entity2.m_name = "余额赎回";
		entity2.m_icon = R.drawable.wallet_redeem;
		entity2.cls = HtmlViewActivity.class;
		entity2.is_H5=true;
		entity2.h5_address=UrlConstants.WALLET_MODULE_URL+"walletRedeem";
		listEntity.entityList.add(entity2);
		WalletModuleEntity entity3 = new WalletModuleEntity();
		entity3.m_name = "红包记录";
		entity3.m_icon = R.drawable.wall_redpacke_record;
		entity3.cls = RedPacketRecordActivity.class;
		entity3.is_H5=false;
		entity3.h5_address=UrlConstants.WALLET_MODULE_URL+"redPacket";
		listEntity.entityList.add(entity3);
		WalletModuleEntity entity4 = new WalletModuleEntity();
		entity4.m_name = "密码管理";
		entity4.m_icon = R.drawable.pass_manage;
		entity4.cls = HtmlViewActivity.class;
		entity4.is_H5=true;
		entity4.h5_address=UrlConstants.WALLET_MODULE_URL+"passManage";
		listEntity.entityList.add(entity4);
		list.add(listEntity);
		WalletList listEntity2 = new WalletList();
		listEntity2.title = "第三方服务";
		WalletModuleEntity entity5 = new WalletModuleEntity();
		entity5.m_name = "话费充值";
		entity5.m_icon = R.drawable.prepaid;
		entity5.cls = HtmlViewActivity.class;
		entity5.is_H5=true;
		entity5.h5_address=UrlConstants.WALLET_MODULE_URL+"prepaid";
		listEntity2.entityList.add(entity5);
		WalletModuleEntity entity6 = new WalletModuleEntity();
		entity6.m_name = "卡券商城";
		entity6.m_icon = R.drawable.card_shop;
		entity6.cls = HtmlViewActivity.class;
		entity6.is_H5=true;
		entity6.h5_address=UrlConstants.WALLET_MODULE_URL+"cardShop";
		listEntity2.entityList.add(entity6);
		list.add(listEntity2);
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		// The balance is fetched again on every resume, so it is current after returning from
		// recharge or other pages.
		getBanlance();
	}
	
	private void getBanlance(){
		showWaitDialog("");
		manager.doHttpDeal(new RedPacketCheckBalanceApi());
	}

	private void showToast(String msg){
		Toast.makeText(WalletActivity.this, msg, Toast.LENGTH_SHORT).show();
	}
	
	@Override
	protected void onClick(int id) {
		// Only the back button id is handled; any other id is ignored.
		if (id == R.id.head_bt_back) {
			finish();
		}
	}

	class WalletAdapter extends BaseAdapter {

		/**
		 * The empty list assigned here is replaced in the constructor by the activity's list, so
		 * later changes to that list show after notifyDataSetChanged.
		 */
		public ArrayList<WalletList> list = new ArrayList<WalletList>();
		private Context context;

		public WalletAdapter(Context context, ArrayList<WalletList> list) {
			this.context = context;
			this.list = list;
		}

		@Override
		public int getCount() {
			return list.size();
		}

		@Override
		public Object getItem(int position) {
			return list.get(position);
		}

		@Override
		public long getItemId(int position) {
			// Item ids are simply the row positions.
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// convertView is never reused: position 0 always inflates a fresh balance layout, and
			// every other position builds a new WalletModuleView from that group's title and
			// entries.
			if (position == 0) {
				convertView = LayoutInflater.from(context).inflate(R.layout.item_wallet, null);
				TextView tvSalary = (TextView) convertView.findViewById(R.id.wallet_tv_balance);
				tvSalary.setText(list.get(position).title);
			} else{
				convertView = new WalletModuleView(context,list.get(position).title, list.get(position).entityList);
			}
			return convertView;
		}

	}

	/**
	 * One row of the wallet list. For the balance row only title is used; for a group row, title
	 * is the heading and entityList holds that group's entries.
	 */
	class WalletList{
		public String title = "";
		public ArrayList<WalletModuleEntity> entityList = new ArrayList<WalletModuleEntity>();
	}
}
