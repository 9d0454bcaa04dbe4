/*
 * Groups three static nested types: two wrap a balance or recharge entity, and one has no fields.
 */
package com.weldeto.android.event;

import com.weldeto.android.model.BalanceEntity;
import com.weldeto.android.model.RechargeEntity;

/**
 * The outer class holds no state, and its nested classes are static, so each is created without an
 * outer instance.
 */
public class RedpacketSuccessEvent {
    //获取用户余额信息
    public static class GetBalanceEvent {
        public BalanceEntity entity;

        public GetBalanceEvent(BalanceEntity entity) {
            this.entity = entity;
        }
    }

    //充值
    public static class RechargeEvent {
        public RechargeEntity entity;

        public RechargeEvent(RechargeEntity entity) {
            this.entity = entity;
        }
    }

    public static class RechargeSuccessEvent {

    }
}
