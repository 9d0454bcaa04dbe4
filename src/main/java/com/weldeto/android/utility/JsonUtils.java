/*
 * Turns server JSON text into contact and department model objects. getParse reads a sync payload
 * with a time, an updates object and a deletes object, each holding depts and persons arrays.
 * getParseJson reads a flat payload with time, depts and persons at the top level. Both share
 * parseDept and parsePerson, and both return null on any JSONException, so one missing or mistyped
 * field discards the whole result.
 */
package com.weldeto.android.utility;

import com.weldeto.android.DBmodel.Contact;
import com.weldeto.android.DBmodel.Dept;
import com.weldeto.android.model.ContactsJsonParseEntity;
import com.weldeto.android.model.DeleteContactsDept;
import com.weldeto.android.model.UpdatedAll;
import com.weldeto.android.model.UpdatedContactsDept;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonUtils {
	
	public static UpdatedAll getParse(String string){
		
		UpdatedAll updetedAll = null ;
		
		try {
			
			JSONObject jsonObject = new JSONObject(string);
			
			// getString and getJSONObject throw JSONException when the key is absent, which ends
			// the parse with null.
			String time = jsonObject.getString("time");
			
			updetedAll = new UpdatedAll();
			
			updetedAll.time = time ;
			
			JSONObject updatesObject = jsonObject.getJSONObject("updates");
			
			UpdatedContactsDept updatedObject = new UpdatedContactsDept();
			
			ArrayList<Dept> findDepet = parseDept(updatesObject);
			updatedObject.depts = findDepet;
			
			ArrayList<Contact> findContacts = parsePerson(updatesObject);
			updatedObject.persons = findContacts;
			
			updetedAll.updates = updatedObject ;
			
			JSONObject deletesObject = jsonObject.getJSONObject("deletes");
			
			DeleteContactsDept deleteObject = new DeleteContactsDept();
			
			// getString renders an array as its JSON text, so an empty array reads as "[]" and
			// leaves deleteObject.depts unset. Any other value is read again by parseDept as a
			// JSONArray.
			String depts = deletesObject.getString("depts");
			if (depts.equals("") || depts == null || depts.equals("[]")) {
				
			}else{
				deleteObject.depts = parseDept(deletesObject);
			}
			// Same check as for depts, so an empty persons array leaves deleteObject.persons
			// unset.
			String persons = deletesObject.getString("persons");
			if (persons.equals("") || persons == null || persons.equals("[]")) {
				
			}else{
				deleteObject.persons = parsePerson(deletesObject);
			}
			updetedAll.deletes = deleteObject ;
			
		} catch (JSONException e) {
			// Any parse failure drops the partly built UpdatedAll and returns null.
			e.printStackTrace();
			return null;
		}
		return updetedAll ;
	}
	
	/**
	 * Reads the persons array of the given object and maps each element to a Contact. getInt and
	 * getString throw on a missing key, so every listed field must be present in each element.
	 */
	private static ArrayList<Contact> parsePerson(JSONObject jsonObject) throws JSONException{
		JSONArray jsonArray = jsonObject.getJSONArray("persons");
		
		ArrayList<Contact> contacts = new ArrayList<Contact>();
		for (int i = 0; i < jsonArray.length(); i++) {
			Contact contact = new Contact();
			JSONObject object = jsonArray.getJSONObject(i);
			
			
			contact.id = object.getInt("id");
			contact.dept_id_mdm = object.getString("dept_id_mdm");
			contact.update_time = object.getString("update_time");
			contact.first_name = object.getString("first_name");
			contact.last_name = object.getString("last_name");
			contact.gender = object.getInt("gender");
			contact.birthday = object.getString("birthday");
			contact.email = object.getString("email");
			contact.tel = object.getString("tel");
			contact.mobile = object.getString("mobile");
			contact.sign = object.getString("sign");
			contact.addr = object.getString("addr");
			contact.avatar = object.getString("avatar");
			contact.status = object.getInt("status");
			contact.dept_id = object.getString("dept_id");
			contact.dept_name = object.getString("dept_name");
			contact.title_id = object.getString("title_id");
			contact.title = object.getString("title");
			contact.is_delete = object.getInt("is_delete");
			String delete_time = object.getString("delete_time");
			// org.json returns a JSON null from getString as the text "null", so that value and an
			// empty string are both stored as "".
			if (delete_time == null || delete_time.equals("") || delete_time.equals("null")) {
				contact.delete_time = "";
			} else {
				contact.delete_time = delete_time;
			}

			contact.additional_01 = object.getString("additional_01");
			contact.additional_02 = object.getString("additional_02");
			contact.additional_03 = object.getString("additional_03");
			contact.job_level = object.getInt("job_level");
			contact.avatar_big = object.getString("avatar_big");
			
			contacts.add(contact);
		}
		
		return contacts;
		
	}
	
	
	/**
	 * Maps each element of the depts array to a Dept with id, description, delete flag and parent
	 * id; an empty array gives an empty list.
	 */
	public static ArrayList<Dept> parseDept(JSONObject jsonObject) throws JSONException{
		JSONArray jsonArray = jsonObject.getJSONArray("depts");
		
		ArrayList<Dept> depets = new ArrayList<Dept>();
		for (int i = 0; i < jsonArray.length(); i++) {
			
			Dept dept = new Dept();
			
			JSONObject object = jsonArray.getJSONObject(i);
			dept.id = object.getInt("id");
			dept.descript = object.getString("descript");
			dept.is_delete = object.getInt("is_delete");
			dept.parent_id = object.getInt("parent_id");
			
			depets.add(dept);
		}
		
		return depets;
		
	}

	/**
	 * The entity is built before parsing, but it is returned only if time, depts and persons all
	 * parse; otherwise the method returns null.
	 */
	public static ContactsJsonParseEntity getParseJson(String string) {
		
		ContactsJsonParseEntity entity = new ContactsJsonParseEntity();
		try {
			JSONObject jsonObject = new JSONObject(string);
			
			entity.time = jsonObject.getString("time");
			
			entity.depts = parseDept(jsonObject);
			
			entity.persons = parsePerson(jsonObject);
			
			return entity;
			
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return null;
	}

}
