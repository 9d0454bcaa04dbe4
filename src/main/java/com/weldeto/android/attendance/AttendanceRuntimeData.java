package com.weldeto.android.attendance;

import com.weldeto.android.model.response.AttendanceConfigResult;

/**
 * 考勤页运行时的共享状态：考勤配置（打卡范围等）、选中地点的动画是否在进行。
 */
public class AttendanceRuntimeData {
    private AttendanceConfigResult configResult;
    private boolean selectedLocAnimating;

    public AttendanceConfigResult getConfigResult() {
        return configResult;
    }

    public void setConfigResult(AttendanceConfigResult configResult) {
        this.configResult = configResult;
    }

    public void setSelectedLocAnimating(boolean animating) {
        this.selectedLocAnimating = animating;
    }
}
