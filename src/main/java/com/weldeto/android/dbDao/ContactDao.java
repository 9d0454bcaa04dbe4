package com.weldeto.android.dbDao;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.SelectArg;
import com.j256.ormlite.stmt.Where;
import com.weldeto.android.DBmodel.Contact;
import com.weldeto.android.db.DatabaseHelper;
import com.weldeto.android.model.MyProfileEntity;
import com.weldeto.android.utility.Log;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * 通讯录人员
 */
public class ContactDao {

    final public String TAG = "ContactDao";

    DatabaseHelper helper = DatabaseHelper.getInstance();
    private Dao<Contact, Integer> dao;

    public ContactDao(Context context) {
        try {
            if (helper == null) {
                helper = DatabaseHelper.getInstance(context);
            }
            dao = helper.findDao(Contact.class);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    private Contact first(String column, Object value) {
        try {
            return dao.queryBuilder().where().eq(column, new SelectArg(value)).queryForFirst();
        } catch (SQLException e) {
            e.printStackTrace();
            return null;
        }
    }

    /** 按人员id */
    public Contact queryUserIdData(int id) {
        return first("id", id);
    }

    /** 按登录名（MDM人员编号） */
    public Contact queryUserNameData(String userName) {
        return first("fullPinYinName", userName);
    }

    /** 按任一列的值 */
    public Contact queryContact(String column, String value) {
        return first(column, value);
    }

    public Contact getIMKEYContact(int imkey) {
        return first("imkey", imkey);
    }

    /** 待办的发起人：按MDM人员编号 */
    public Contact getPromoter(String personIdMdm) {
        return first("fullPinYinName", personIdMdm);
    }

    public Contact getContactAttr(int id) throws SQLException {
        return dao.queryBuilder().where().eq("id", new SelectArg(id)).queryForFirst();
    }

    /** 人员所在部门id，没有该人员为0 */
    public int getUserDept(int id) {
        Contact contact = queryUserIdData(id);
        return contact == null ? 0 : contact.getDeptID();
    }

    /** 部门（dept_id 为逗号分隔的多个部门之一）下未删除的人员 */
    public ArrayList<Contact> getUserDeptAllPerson(int deptId) {
        String id = String.valueOf(deptId);
        try {
            QueryBuilder<Contact, Integer> qb = dao.queryBuilder();
            Where<Contact, Integer> w = qb.where();
            w.and(w.or(w.eq("dept_id", new SelectArg(id)), w.like("dept_id", new SelectArg(id + ",%")),
                    w.like("dept_id", new SelectArg("%," + id)), w.like("dept_id", new SelectArg("%," + id + ",%"))),
                    w.eq("is_delete", 0));
            return new ArrayList<>(qb.query());
        } catch (SQLException e) {
            e.printStackTrace();
            return new ArrayList<>();
        }
    }

    /** 按姓名、登录名、手机号搜索未删除的人员 */
    public List<Contact> getContactSearchResultPerson(String key) {
        try {
            QueryBuilder<Contact, Integer> qb = dao.queryBuilder();
            Where<Contact, Integer> w = qb.where();
            String like = "%" + key + "%";
            w.and(w.or(w.like("all_name", new SelectArg(like)), w.like("fullPinYinName", new SelectArg(like)),
                    w.like("mobile", new SelectArg(like))), w.eq("is_delete", 0));
            return qb.query();
        } catch (SQLException e) {
            e.printStackTrace();
            return new ArrayList<>();
        }
    }

    /** 批量插入 */
    public void addContact(final List<Contact> contacts) {
        addContact2(contacts, 0, 0, null);
    }

    /**
     * isN is the number of rows already handled before this list and partk is the overall total.
     * Progress is sent as a percentage of partk (message 103).
     */
    public void addContact2(final List<Contact> contacts, final int isN, final int partk, final Handler mHandler) {
        batch(contacts, isN, partk, mHandler, new Step() {
            @Override
            public void run(Contact contact) throws SQLException {
                dao.create(contact);
            }
        });
    }

    /** 有则更新（保留本地_id），无则插入 */
    public void upContact(final List<Contact> contacts, final int isN, final int partk, final Handler mHandler) {
        batch(contacts, isN, partk, mHandler, new Step() {
            @Override
            public void run(Contact contact) throws SQLException {
                Contact old = getContactAttr(contact.id);
                if (old == null) {
                    dao.create(contact);
                } else {
                    contact._id = old._id;
                    dao.update(contact);
                }
            }
        });
    }

    public void dlContact(final List<Contact> contacts, final int isN, final int partk, final Handler mHandler) {
        batch(contacts, isN, partk, mHandler, new Step() {
            @Override
            public void run(Contact contact) throws SQLException {
                DeleteBuilder<Contact, Integer> delete = dao.deleteBuilder();
                delete.where().eq("id", new SelectArg(contact.id));
                delete.delete();
            }
        });
    }

    private interface Step {
        void run(Contact contact) throws SQLException;
    }

    private void batch(final List<Contact> contacts, final int isN, final int partk, final Handler mHandler, final Step step) {
        try {
            dao.callBatchTasks(new Callable<Void>() {
                @Override
                public Void call() throws Exception {
                    int count = isN;
                    int k = 0;
                    for (Contact contact : contacts) {
                        count++;
                        if (null != contact) {
                            step.run(contact);
                        }
                        if (mHandler != null && partk > 0 && k < count * 100 / partk) {
                            k = count * 100 / partk;
                            Message msg = mHandler.obtainMessage();
                            msg.what = 103;
                            msg.arg1 = k;
                            mHandler.sendMessage(msg);
                        }
                    }
                    return null;
                }
            });
        } catch (Exception e) {
            Log.log(TAG, "批量写入人员失败:" + e);
            e.printStackTrace();
        }
    }

    /** 同一人员id有多行时只留最早的一行 */
    public void deleteSamedate() {
        try {
            dao.executeRaw("delete from Contact where _id not in (select min(_id) from Contact group by id)");
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /** 登录后把本人资料存为通讯录人员 */
    public void insertProfile(MyProfileEntity me) {
        try {
            dao.create(copy(new Contact(), me));
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    public void updateProfile(Contact contact, MyProfileEntity me) {
        updateProfile(copy(contact, me));
    }

    public void updateProfile(Contact contact) {
        try {
            dao.update(contact);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    private static Contact copy(Contact c, MyProfileEntity me) {
        c.id = me.id;
        c.imkey = me.imkey;
        c.first_name = me.first_name;
        c.last_name = me.last_name;
        c.all_name = me.fullName;
        c.gender = me.gender;
        c.avatar = me.avatar;
        c.avatar_big = me.avatar_big;
        c.person_id_mdm = me.person_id_mdm;
        c.person_code_mdm = me.person_code_mdm;
        c.job_level = me.job_level;
        c.mobile = me.mobile;
        c.tel = me.tel;
        c.email = me.email;
        c.addr = me.addr;
        c.title = me.title;
        c.title_id = me.title_id;
        c.dept_id = me.dept_id;
        c.dept_id_mdm = me.dept_id_mdm;
        c.dept_name = me.dept_name;
        c.sign = me.sign;
        c.wechat_num = me.wechat_num;
        c.is_show_wechat = me.is_show_wechat;
        c.birthday = me.birthday;
        c.post = me.post;
        c.work_age = me.work_age;
        c.status = me.status;
        c.is_delete = me.is_delete;
        c.update_time = me.update_time;
        c.unavailable = me.unavailable;
        return c;
    }
}
