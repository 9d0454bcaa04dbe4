/*
 * Dept and Contact lists in the same shape as ContactsJsonParseEntity, without its time field.
 */
package com.weldeto.android.model;

import com.weldeto.android.DBmodel.Contact;
import com.weldeto.android.DBmodel.Dept;

import java.io.Serializable;
import java.util.List;

public class DeleteContactsDept implements Serializable {
    public List<Dept> depts;
    public List<Contact> persons;
}
