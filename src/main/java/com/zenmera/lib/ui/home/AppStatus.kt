package com.zenmera.lib.ui.home

//正常、编辑、已经选择、常用选择状态
enum class AppStatus {
    /**
     * Edit state of a tile; selects its badge drawable and click handling.
     */
    NORMAL, EDIT, SELECTED, SELECTED_IN_COMMON
}
