/*
 * Gives a fixed money packet on a work-circle article. The password, the constructor's id (stored
 * as article_id) and the amount are sent to redPacketArticleMoney in that order.
 */
package com.weldeto.android.api;

import retrofit2.Retrofit;

import rx.Observable;

/**
 * 工作圈中的直接金额红包
 */

public class RedPacketArticleMoneyApi extends MyBaseApi {

    private String pwd;
    private int article_id;
    private float money;

    public RedPacketArticleMoneyApi(String pwd, int id, float money){
        this.pwd = pwd;
        this.article_id = id;
        this.money = money;

        setMethod("article/money");
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        return getAppService(retrofit).redPacketArticleMoney(pwd, article_id, money);
    }
}
