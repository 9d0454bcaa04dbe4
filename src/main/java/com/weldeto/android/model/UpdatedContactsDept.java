/*
 * Holds the updated part of a sync response as two lists of the Contact and Dept database models,
 * one for persons and one for depts.
 */
package com.weldeto.android.model;

import com.weldeto.android.DBmodel.Contact;
import com.weldeto.android.DBmodel.Dept;

import java.io.Serializable;
import java.util.List;

/**  服务器返回内容updates
 * 
 * "person":[],
"dept" :[]
 */
public class UpdatedContactsDept implements Serializable{
	public List<Contact> persons;
	public List<Dept> depts;
	
}
