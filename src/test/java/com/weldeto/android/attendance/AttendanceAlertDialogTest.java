package com.weldeto.android.attendance;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.widget.TextView;

import com.weldeto.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The sign-in result dialog: the status picks the headline and its colour. */
@RunWith(RobolectricTestRunner.class)
public class AttendanceAlertDialogTest {

    private final Context context = RuntimeEnvironment.getApplication();

    private TextView headline(int status) {
        AttendanceAlertDialog dialog = new AttendanceAlertDialog.Builder(context)
                .createSignInSuccessDialog("09:01", "已在考勤范围内", status);
        return (TextView) dialog.findViewById(R.id.tv_success);
    }

    @Test
    public void failedStatusShowsFailureInYellowAndOnTimeShowsSuccessInBlue() {
        TextView failed = headline(-1);
        assertEquals("打卡失败", failed.getText().toString());
        assertEquals(context.getResources().getColor(R.color.attendance_yellou), failed.getCurrentTextColor());

        TextView onTime = headline(1);
        assertEquals("打卡成功", onTime.getText().toString());
        assertEquals(context.getResources().getColor(R.color.attendance_blue), onTime.getCurrentTextColor());
    }
}
