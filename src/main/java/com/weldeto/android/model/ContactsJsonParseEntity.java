/*
 * Parsed contacts payload: Dept and Contact lists plus a time string.
 */
package com.weldeto.android.model;

import com.weldeto.android.DBmodel.Contact;
import com.weldeto.android.DBmodel.Dept;

import java.io.Serializable;
import java.util.List;

public class ContactsJsonParseEntity implements Serializable {
    public String time; //返回列表的时间戳
    public List<Dept> depts;
    public List<Contact> persons;
}
