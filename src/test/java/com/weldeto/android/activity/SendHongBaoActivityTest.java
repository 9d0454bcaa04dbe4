package com.weldeto.android.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.weldeto.android.StandIns.shows;

import android.app.Dialog;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.maxrocky.settinglibrary.redpacket.RedPacketInfo;
import com.maxrocky.settinglibrary.redpacket.RedPacketProxy;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.weldeto.android.R;
import com.weldeto.android.StandIns;
import com.weldeto.android.app.WeldeToMOAApplication;
import com.weldeto.android.utility.PayUtils;
import com.weldeto.android.wxapi.WXPayEntryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Red packets and wallet: the app server keeps balances, payment passwords and red packets. */
@RunWith(RobolectricTestRunner.class)
@Config(application = WeldeToMOAApplication.class)
public class SendHongBaoActivityTest {

    private static final int[] KEYS = {com.obtalix.pwd.R.id.zeroKeyBtn, com.obtalix.pwd.R.id.oneKeyBtn, com.obtalix.pwd.R.id.twoKeyBtn,
            com.obtalix.pwd.R.id.threadKeyBtn, com.obtalix.pwd.R.id.fourKeyBtn, com.obtalix.pwd.R.id.fiveKeyBtn,
            com.obtalix.pwd.R.id.sixKeyBtn, com.obtalix.pwd.R.id.sevenKeyBtn, com.obtalix.pwd.R.id.eightKeyBtn, com.obtalix.pwd.R.id.nineKeyBtn};

    /** Fills in a lucky packet, taps send and keys the payment password into the keypad; then the server's refusal shows, or the screen closes. */
    private static void send(SendHongBaoActivity screen, String number, String money, String password, String refusal) throws Exception {
        Thread.sleep(600); // a second tap on the send button within 500 ms is ignored
        StandIns.type(screen, R.id.edit_number, number);
        StandIns.type(screen, R.id.edit_money, money);
        screen.findViewById(R.id.but_send).performClick();
        Dialog keypad = ShadowDialog.getLatestDialog();
        for (char digit : password.toCharArray()) {
            keypad.findViewById(KEYS[digit - '0']).performClick();
        }
        StandIns.await(() -> refusal == null ? screen.isFinishing() : shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), refusal));
    }

    /** Whether a view with that text is laid out within the screen's window. */
    private static boolean onScreen(android.app.Activity screen, String text) {
        android.view.View v = StandIns.byText(screen.getWindow().getDecorView(), text);
        android.graphics.Rect r = new android.graphics.Rect();
        return v != null && v.getHeight() > 0 && v.getGlobalVisibleRect(r) && r.height() > 0;
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi") // a phone's screen, as the start command's: the rows are checked on it
    public void aPacketSentWithThePaymentPasswordIsOpenedByAnotherAndRecorded() throws Exception {
        StandIns.logIn("zhangsan", "zs123456", false);
        java.math.BigDecimal before = new java.math.BigDecimal(StandIns.get("user/money").replaceAll(".*\"money\":\"([0-9.]+)\".*", "$1")); // a reward may have spent some
        RedPacketInfo[] sent = new RedPacketInfo[1];
        RedPacketProxy.inst.setRedPacketCallback(info -> sent[0] = info);
        Intent group = new Intent(RuntimeEnvironment.getApplication(), SendHongBaoActivity.class)
                .putExtra("hostID", 1001).putExtra("max_count", 3).putExtra("receiverID", "g1").putExtra("receiverType", 2);
        SendHongBaoActivity screen = Robolectric.buildActivity(SendHongBaoActivity.class, group).setup().get();
        StandIns.await(() -> true);
        StandIns.type(screen, R.id.edit_money, "6"); // an amount without a count leaves the send button off
        assertFalse(screen.findViewById(R.id.but_send).isEnabled());
        send(screen, "2", "300", "123456", "余额不足");
        send(screen, "2", "10", "111111", "支付密码错误");
        send(screen, "2", "10.50", "123456", null);
        assertTrue(screen.isFinishing());
        assertTrue(StandIns.get("user/money"), StandIns.get("user/money").contains("\"money\":\"" + before.subtract(new java.math.BigDecimal("10.50")) + "\""));

        // lisi opens it from the group: the packet's detail shows what he got; his balance grows by it
        StandIns.logIn("lisi", "ls123456", false);
        Intent open = new Intent(RuntimeEnvironment.getApplication(), OpenHongBaoActivity.class).putExtra("redPacketID", sent[0].redPacketId)
                .putExtra("hostID", 1001).putExtra("pullID", 1002).putExtra("receiverID", "g1").putExtra("receiverType", 2);
        OpenHongBaoActivity opener = Robolectric.buildActivity(OpenHongBaoActivity.class, open).setup().get();
        StandIns.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.red_packet_btn_open) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.red_packet_btn_open).performClick();
        GrabRedDetailActivity detail = StandIns.next(GrabRedDetailActivity.class);
        String got = ((TextView) detail.findViewById(R.id.grab_red_packet_tv_money)).getText().toString();
        assertEquals("张三", ((TextView) detail.findViewById(R.id.grab_red_packet_tv_name)).getText().toString());
        assertEquals(1, ((ListView) detail.findViewById(R.id.grab_red_packet_lv)).getAdapter().getCount());
        assertEquals(new java.math.BigDecimal("50.00").add(new java.math.BigDecimal(got)).toPlainString(),
                StandIns.get("user/money").replaceAll(".*\"money\":\"([0-9.]+)\".*", "$1"));

        // his records: received by default, the filter switches to sent (none)
        RedPacketRecordActivity records = Robolectric.buildActivity(RedPacketRecordActivity.class).setup().get();
        StandIns.await(() -> "1".equals(((TextView) records.findViewById(R.id.red_packet_record_tv_get)).getText().toString()));
        assertEquals(got, ((TextView) records.findViewById(R.id.red_packet_record_tv_money)).getText().toString());
        StandIns.await(() -> onScreen(records, got + "元")); // the record's row, laid out on screen
        records.findViewById(R.id.red_packet_head_btn_right).performClick();
        SelectRecordActivity filter = StandIns.next(SelectRecordActivity.class);
        filter.findViewById(R.id.select_record_send).performClick();
        shadowOf(records).receiveResult(filter.getIntent(), shadowOf(filter).getResultCode(), null);
        StandIns.await(() -> "0".equals(((TextView) records.findViewById(R.id.red_packet_record_tv_num)).getText().toString()));

        // wallet: the balance; a recharge goes to WeChat Pay, which is not here: the order stays unpaid, the balance as it was
        WalletActivity wallet = Robolectric.buildActivity(WalletActivity.class).setup().get();
        StandIns.await(() -> ("￥" + new java.math.BigDecimal("50.00").add(new java.math.BigDecimal(got)))
                .equals(((WalletActivity.WalletList) ((ListView) wallet.findViewById(R.id.wallet_lv_module)).getAdapter().getItem(0)).title));
        StandIns.await(() -> onScreen(wallet, "红包记录") && onScreen(wallet, "密码管理"));
        RechargeActivity recharge = Robolectric.buildActivity(RechargeActivity.class).setup().get();
        StandIns.type(recharge, R.id.recharge_activity_et_money, "20");
        recharge.findViewById(R.id.rbtn_wechat).performClick();
        recharge.findViewById(R.id.recharge_activity_btn_recharge).performClick();
        StandIns.await(() -> PayUtils.entity != null && !StandIns.app().rechargeOrders().isEmpty());
        assertEquals(false, StandIns.app().rechargeOrders().get(0).get("paid").getAsBoolean());
        assertFalse(recharge.isFinishing());
        // only WeChat's own answer, played here, reports a payment as made: the recharge screen closes on it
        PayResp paid = new PayResp();
        paid.errCode = 0;
        WXPayEntryActivity entry = Robolectric.buildActivity(WXPayEntryActivity.class).get();
        entry.onResp(paid);
        assertTrue(recharge.isFinishing());
    }
}
