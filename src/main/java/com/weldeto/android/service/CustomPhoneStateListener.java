package com.weldeto.android.service;

import android.content.Context;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.weldeto.android.DBmodel.Contact;
import com.weldeto.android.R;
import com.weldeto.android.dbDao.ContactDao;
import com.weldeto.android.utility.Utils;

import site.dalvelin.floatwindow.float_view.FloatWindowHelper;

/**
 * 来电识别：来电号码是通讯录中的同事时，在屏幕上浮出其姓名与部门，挂断后收起。
 */
public class CustomPhoneStateListener extends PhoneStateListener {

    private final Context mContext;
    private View mFloatView;

    public CustomPhoneStateListener(Context context) {
        mContext = context.getApplicationContext();
    }

    @Override
    public void onCallStateChanged(int state, String phoneNumber) {
        super.onCallStateChanged(state, phoneNumber);
        if (state == TelephonyManager.CALL_STATE_RINGING) {
            show(phoneNumber);
        } else if (state == TelephonyManager.CALL_STATE_IDLE) {
            close();
        }
    }

    private void show(String number) {
        if (mFloatView != null || TextUtils.isEmpty(number)) {
            return;
        }
        ContactDao dao = new ContactDao(mContext);
        Contact contact = dao.queryContact("mobile", number);
        if (contact == null) {
            contact = dao.queryContact("tel", number);
        }
        if (contact == null) {
            return;
        }
        mFloatView = LayoutInflater.from(mContext).inflate(R.layout.float_incoming_call, null);
        ((TextView) mFloatView.findViewById(R.id.tv_incoming_name)).setText(Utils.jointName(contact.last_name, contact.first_name));
        ((TextView) mFloatView.findViewById(R.id.tv_incoming_dept)).setText(contact.dept_name);
        int width = mContext.getResources().getDisplayMetrics().widthPixels * 4 / 5;
        FloatWindowHelper.showFloatView(mContext, mFloatView, width, Utils.dip2px(mContext, 90));
    }

    private void close() {
        if (mFloatView != null) {
            try {
                FloatWindowHelper.closeFloatView(mContext, mFloatView);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
            mFloatView = null;
        }
    }
}
