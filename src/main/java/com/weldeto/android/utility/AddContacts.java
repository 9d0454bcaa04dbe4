/*
 * Copies one app Contact into the device address book through the ContactsContract provider. The
 * constructor takes the contact's name, mobile, email, work tel, title and avatar path.
 * queryContacts is the entry point: it looks up the mobile number and either fills in missing
 * photo, tel, email and job on the matching raw contact, or inserts a new raw contact with name
 * and mobile plus those fields. The result is a localized message kept in msgString. One
 * ContentValues and the ContentResolver cr are shared by every add method, so each clears values
 * around its insert.
 */
package com.weldeto.android.utility;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.ContactsContract;
import android.text.TextUtils;

import com.weldeto.android.DBmodel.Contact;
import com.weldeto.android.R;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;

public class AddContacts {

	private Context context;
	/**
	 * Defaults to the contact_add_phone message, which is what callers get after a new contact is
	 * inserted without error.
	 */
	private String msgString = "";
	private String name;
	private String phone;
	private String email;
	private String tel;
	private String avatar;
	private String job;
	private ContentValues values;
	private ContentResolver cr;
	private String path;
	private Uri dataUri = ContactsContract.Data.CONTENT_URI;
	private String imageDownloadTAG;

	public AddContacts(String imageDownloadTAG, Context context, Contact contact) {
		super();
		this.imageDownloadTAG = imageDownloadTAG;
		this.context = context;
		msgString = context.getString(R.string.contact_add_phone);
		name = Utils.jointName(contact.last_name, contact.first_name);
		phone = contact.mobile;
		email = contact.email;
		tel = contact.tel;
		avatar = contact.avatar;
		path=Constants.CACHE_STORE_PATH+avatar;
		job = contact.title;
		values = new ContentValues();
	}

	public String queryContacts() {
		// Null, blank and the literal text "null" all count as no mobile number.
		if(phone == null || phone.trim().equals("") || phone.equals("null")) {
			msgString = context.getString(R.string.contact_add_phoneNUll);
		}else{
			queryContact();
		}
		return msgString;
	}
	/**
	 * cr is assigned only here, so the add methods depend on this having run first.
	 */
	public void queryContact() {
		cr = context.getContentResolver();
		Uri uri = Uri.parse(ContactsContract.CommonDataKinds.Phone.CONTENT_FILTER_URI
				+ "/" + phone);
		
		String rawId = "";
		Cursor cursor = cr.query(uri, new String[] { ContactsContract.Data.CONTACT_ID },
				null, null, null);
		// Only the first contact found with this number is updated when several share it.
		if (cursor != null && cursor.moveToFirst()) {// 如果已经有此联系人
			String contID = cursor.getString(0);
			cursor.close();
			Cursor myCursor = cr.query(ContactsContract.RawContacts.CONTENT_URI, null,ContactsContract.Data.CONTACT_ID+"=?",
					new String[] { contID }, null);
			// rawId stays empty when no raw contact row matches contID, and the later inserts then
			// use that empty id.
			if (myCursor.moveToFirst()) {
				rawId = myCursor.getString(myCursor
						.getColumnIndex(ContactsContract.RawContacts._ID));
			}
			myCursor.close();

			Cursor cur = null;
			String contactId = null;
			String _id = ContactsContract.Contacts._ID + " = " + contID;
			cur = cr.query(ContactsContract.Contacts.CONTENT_URI, null, _id, null,null);
			
			if (cur.getCount() > 0) {
				cur.moveToFirst();
				// contactId receives the contact's PHOTO_ID column; it stays null when there is no
				// photo or no row, which leads to addPhoto.
				contactId = cur.getString(cur.getColumnIndex(ContactsContract.Contacts.PHOTO_ID));
			}
			cur.close();
			// 联系人没有头像时添加头像
			if (contactId == null) {
				addPhoto(rawId);
			}

			// The tel lookup searches every contact, so the number is skipped if any contact
			// already has it, not only this one; the email check below works the same way.
			if(!TextUtils.isEmpty(tel)) {
				//检测该Tel是否存在；
				String temp = tel;
				uri = Uri.parse(ContactsContract.CommonDataKinds.Phone.CONTENT_FILTER_URI + "/" + temp);
				cursor = cr.query(uri, new String[]{ContactsContract.Data.CONTACT_ID}, null, null, null);
				//如果不存在
				if(cursor.moveToFirst() == false) {
					addTel(rawId);
				}
				cursor.close();
			}
			//添加Email信息
			if(!TextUtils.isEmpty(email)) {
				//检测该Email是否存在；
				String temp = email;
				uri = Uri.parse(ContactsContract.CommonDataKinds.Email.CONTENT_FILTER_URI + "/" + temp);
				cursor = cr.query(uri, new String[]{ContactsContract.Data.CONTACT_ID}, null, null, null);
				//如果不存在
				if(cursor.moveToFirst() == false) {
					addEmail(rawId);
				}
				cursor.close();
			}
			//添加工作信息
			if(!TextUtils.isEmpty(job)) {
				// Any existing Organization row on this contact, even one with another title,
				// stops the job from being added.
				cursor = cr.query(ContactsContract.Data.CONTENT_URI,
						null,
						ContactsContract.Data.CONTACT_ID + " = ?" + " AND "
								+ ContactsContract.Data.MIMETYPE + " = ?",
						new String[] {
								contID,
								ContactsContract.CommonDataKinds.Organization.CONTENT_ITEM_TYPE,
						},
						null);
				if(cursor.moveToFirst() == false) {
					addjob(rawId);
				}
				cursor.close();
			}
			// Set even when nothing was missing and no row was inserted.
			msgString = context.getString(R.string.contact_update_phone);
		} else {//如果手机中不存在此联系人
			// Reached when the cursor is null or the number matches nobody.
			addContact();
			if (cursor != null) cursor.close();
		}
	}
	
	/**
	 * 向已有的联系人中加入头像
	 * @param rawId
	 */
	public void addPhoto(String rawId){
		// If the cached avatar file is missing, this only ensures the cache folder exists and adds
		// no photo. Otherwise the image is decoded and re-encoded as PNG; an undecodable file adds
		// nothing.
		if(avatar != null&&!avatar.trim().equals("")){
			File myCaptureFile = new File(path);
			if(!myCaptureFile.exists()){
				File dir = new File(Constants.CACHE_STORE_PATH);
				if (!dir.exists()||!dir.isDirectory()) {
					dir.mkdir(); 
				}
			} else{
				byte[] photo = getDrawableToByte(path);
				if (photo == null) {
					return;
				}
				values.clear();
				values.put(ContactsContract.Data.RAW_CONTACT_ID, rawId);
				values.put(ContactsContract.Data.MIMETYPE,ContactsContract.CommonDataKinds.Photo.CONTENT_ITEM_TYPE);
				values.put(ContactsContract.CommonDataKinds.Photo.PHOTO,photo);
				cr.insert(dataUri, values);
				values.clear();
			}
		}
	}
	
	public void addEmail(String rawId){
		addData(rawId, ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE, ContactsContract.CommonDataKinds.Email.ADDRESS, email,
				ContactsContract.CommonDataKinds.Email.TYPE, ContactsContract.CommonDataKinds.Email.TYPE_WORK);
	}
	
	public void addTel(String rawId){
		addData(rawId, ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE, ContactsContract.CommonDataKinds.Phone.NUMBER, tel,
				ContactsContract.CommonDataKinds.Phone.TYPE, ContactsContract.CommonDataKinds.Phone.TYPE_WORK);
	}
	
	public void addjob(String rawId){
		addData(rawId, ContactsContract.CommonDataKinds.Organization.CONTENT_ITEM_TYPE, ContactsContract.CommonDataKinds.Organization.TITLE, job,
				ContactsContract.CommonDataKinds.Organization.TYPE, ContactsContract.CommonDataKinds.Organization.TYPE_WORK);
	}

	/** 向data表插入一行（值为空时不插入） */
	private void addData(String rawId, String mimeType, String column, String value, String typeColumn, int type) {
		// Also skips the literal text "null". Every row written here is tagged with the kind's
		// TYPE_WORK value.
		if (TextUtils.isEmpty(value) || value.equals("null")) {
			return;
		}
		values.clear();
		values.put(ContactsContract.Data.RAW_CONTACT_ID, rawId);
		values.put(ContactsContract.Data.MIMETYPE, mimeType);
		values.put(column, value);
		values.put(typeColumn, type);
		cr.insert(dataUri, values);
		values.clear();
	}
	
	

	/**
	 * values must be empty here, so inserting it creates a bare raw contact, and parseId reads the
	 * new id from the returned URI.
	 */
	public void addContact() {
		try {
			// 向RawContacts.CONTENT_URI空值插入,
			// 先获取Android系统返回的rawContactId
			Uri rawContactUri = cr.insert(ContactsContract.RawContacts.CONTENT_URI, values);
			long rawContactId = ContentUris.parseId(rawContactUri);

			// Removes every "null" substring from the joined name, so "nullSmith" becomes "Smith".
			if(name.contains("null")) {
				name = name.replace("null", "");
			}
			// 向data表插入姓名数据
				values.clear();
				values.put(ContactsContract.Data.RAW_CONTACT_ID, rawContactId);
				values.put(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE);
				// The whole joined name is stored as the given name; no family name is written.
				values.put(ContactsContract.CommonDataKinds.StructuredName.GIVEN_NAME, name);
				cr.insert(dataUri, values);
				values.clear();

			// 向data表插入电话数据
			values.put(ContactsContract.Data.RAW_CONTACT_ID, rawContactId);
			values.put(ContactsContract.Contacts.Data.MIMETYPE,ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE);
			values.put(ContactsContract.CommonDataKinds.Phone.NUMBER, phone);
			// queryContacts has already ruled out an empty phone before this path runs.
			values.put(ContactsContract.CommonDataKinds.Phone.TYPE, ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE);
			cr.insert(dataUri, values);
			values.clear();
			loadHeadIcon(avatar, rawContactId+"");
		} catch (Exception e) {
			e.printStackTrace();
			msgString = context.getString(R.string.contact_add_phone_failed);
		}
	}

	/**
	 * Every branch adds tel, email and job; only when the cached avatar file exists is the photo
	 * added too. path comes from the avatar field, not from this parameter.
	 */
	public void loadHeadIcon(String avatar,String rawId ){
		if (avatar != null&&!avatar.trim().equals("")) {
			File myCaptureFile = new File(path);
			if(!myCaptureFile.exists()){
				File dir = new File(Constants.CACHE_STORE_PATH);
				if (!dir.exists()||!dir.isDirectory()) {
					dir.mkdir();
				}
				addTel(rawId);
				addEmail(rawId);
				addjob(rawId);
			} else{
				addPhoto(rawId);
				addTel(rawId);
				addEmail(rawId);
				addjob(rawId);
			}
		}else{
			addTel(rawId);
			addEmail(rawId);
			addjob(rawId);
		}
	}

	/**
	 * Returns null when BitmapFactory cannot decode the file. PNG is lossless, so the quality
	 * value 100 has no effect.
	 */
	private byte[] getDrawableToByte(String path) {
		byte[] imageInByte = null;
		Bitmap bitmap = BitmapFactory.decodeFile(path);
		if (bitmap == null) {
			return null;
		}
		ByteArrayOutputStream stream = new ByteArrayOutputStream();
		bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
		imageInByte = stream.toByteArray();
		try {
			stream.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return imageInByte;
	}

}
