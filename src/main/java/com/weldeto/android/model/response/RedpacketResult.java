package com.weldeto.android.model.response;

import com.weldeto.android.model.BalanceEntity;
import com.weldeto.android.model.RedPacketDetailsItemEntity;
import com.weldeto.android.model.RedPacketGetEntity;
import com.weldeto.android.model.RedPacketSendEntity;

import java.util.ArrayList;

/**
 * 红包、钱包接口的返回结果。
 */
public class RedpacketResult {

    /** 余额 */
    public static class GetBalanceResult extends RequestBaseResult {
        private BalanceEntity data;

        public BalanceEntity getData() {
            return data;
        }
    }

    /** 充值下单：data 为 AES 加密的 RechargeEntity JSON */
    public static class RechargeResult extends RequestBaseResult {
        private String data;

        public String getData() {
            return data;
        }
    }

    /** 红包详情与领取记录；is_show 为 0 时不显示领取信息 */
    public static class RedPacketDetailsResult extends RequestBaseResult {
        public int is_show;
        private int send_person_id;
        private String money;
        private String memo;
        private String title;
        private int type;
        private ArrayList<RedPacketDetailsItemEntity> data = new ArrayList<>();

        public int getSend_person_id() {
            return send_person_id;
        }

        public String getMoney() {
            return money;
        }

        public String getMemo() {
            return memo;
        }

        public String getTitle() {
            return title;
        }

        public int getType() {
            return type;
        }

        public ArrayList<RedPacketDetailsItemEntity> getData() {
            return data;
        }
    }

    /** 发出的红包（分页，total 为总页数） */
    public static class RedPacketSendRecordResult extends RequestBaseResult {
        public String money;
        public int total;
        private int send_num;
        private ArrayList<RedPacketSendEntity> data = new ArrayList<>();

        public int getSend_num() {
            return send_num;
        }

        public ArrayList<RedPacketSendEntity> getData() {
            return data;
        }
    }

    /** 收到的红包（分页，total 为总页数） */
    public static class RedPacketGetRecordResult extends RequestBaseResult {
        public String money;
        public int total;
        private int recevie_count;
        private int max_count;
        private ArrayList<RedPacketGetEntity> data = new ArrayList<>();

        public int getRecevie_count() {
            return recevie_count;
        }

        public int getMax_count() {
            return max_count;
        }

        public ArrayList<RedPacketGetEntity> getData() {
            return data;
        }
    }
}
