package com.weldeto.android.interfac;

/**
 * Callbacks for editing the quick-entry modules; id and type are passed as the caller gives them.
 */
public interface QuickRedactInterfac {
    /**
     * 快捷入口增加
     *
     * @param id
     * @param type
     */
    void addModule(int id, int type);

    /**
     * 快捷入口删除
     *
     * @param id
     * @param type
     */
    void delModule(int id, int type);

    /**
     * 快捷入口模块删除
     *
     * @param id
     */
    void delQuickModule(int id);
}
