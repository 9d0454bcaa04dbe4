package com.weldeto.android.utility;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.weldeto.android.DBmodel.Contact;
import com.weldeto.android.DBmodel.Desktop;
import com.weldeto.android.DBmodel.LoginInfo;
import com.weldeto.android.DBmodel.MessageModel;
import com.weldeto.android.DBmodel.UnreadMessage;
import com.weldeto.android.R;
import com.weldeto.android.dbDao.ContactDao;
import com.weldeto.android.dbDao.DesktopDao;
import com.weldeto.android.dbDao.MessageOperateDao;
import com.weldeto.android.dbDao.UnreadMessageOperateDao;
import com.weldeto.android.model.MessageReminder;
import com.weldeto.android.model.Search4ShowInfo;
import com.weldeto.android.model.response.MessagesResult;
import com.weldeto.android.model.response.RequestBaseResult;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

@SuppressLint("SimpleDateFormat")
public class MessageUtil{

	private static final String TAG = "MessageUtil";
	/**
	 * These DAOs are set in execSaveMessage and then used by MSG2UnreadMSG, so they are null until
	 * a save has run.
	 */
	private static MessageOperateDao msgDao;
	private static UnreadMessageOperateDao unreadDao;
	/**
	 * 获取消息列表记录
	 * @param context
	 * @return
	 */
	public static ArrayList<MessageModel> getOAMessageDatas(
			Context context,int skip,int limit,int userID,int is_delete,boolean unread) {

		ArrayList<MessageModel> list = new ArrayList<MessageModel>();

		MessageOperateDao dbhelper = new MessageOperateDao(context);
		List<MessageModel> templist = dbhelper.getOAMessage(skip,limit,userID,is_delete,unread);
		if (templist == null) {
			return list;
		}

		for (int iLoop = 0; iLoop < templist.size(); iLoop++) {
			Desktop desktop = null;
			try {
				desktop = new DesktopDao(context)
						.getMessageDesktopAttr(templist.get(iLoop).biz_module_id);
			} catch (SQLException e1) {
				e1.printStackTrace();
			}
			Contact tempContact = null;
			try {
				tempContact = new ContactDao(context).
						getContactAttr(Integer.parseInt(templist.get(iLoop).sender_person_id));
			} catch (NumberFormatException e) {
				e.printStackTrace();
			} catch (SQLException e) {
				e.printStackTrace();
			}

			MessageModel mTemp = templist.get(iLoop);
			if (desktop != null) {
				mTemp.moduleIcon = desktop.list_icon;
                mTemp.setModuleName(desktop.getname());
                mTemp.moduleName_en = desktop.name_en;
			}

			if (tempContact != null) {
				mTemp.deptName = tempContact.dept_name;
				// Removes the text "null" left behind when a name part was missing. It would also
				// remove "null" from inside a real name.
				mTemp.allName = tempContact.all_name.replace("null", "");
			}

			list.add(mTemp);
		}


		return list;
	}
	
	/**
	 * 获取消息列表记录，不包含OA审批
	 * @param context
	 * @return
	 */
	public static ArrayList<MessageModel> getOtherMessageDatas(
			Context context,int skip,int limit,int userID,int is_delete) {
		
		ArrayList<MessageModel> list = new ArrayList<MessageModel>();
		
		MessageOperateDao dbhelper = new MessageOperateDao(context);
		List<MessageModel> templist = dbhelper.getOtherMessages(skip,limit,userID,is_delete);
		if (templist == null) {
			return list;
		}
		
		for (int iLoop = 0; iLoop < templist.size(); iLoop++) {
			Desktop desktop = null;
			try {
				desktop = new DesktopDao(context).getMessageDesktopAttr(templist.get(iLoop).biz_module_id);
			} catch (SQLException e) {
				e.printStackTrace();
			}
			
			Contact tempContact = null;
			try {
				tempContact = new ContactDao(context).getContactAttr(Integer.parseInt(templist.get(iLoop).sender_person_id));
			} catch (NumberFormatException e) {
				e.printStackTrace();
			} catch (SQLException e) {
				e.printStackTrace();
			}
			
			MessageModel mTemp = templist.get(iLoop);
			if (desktop != null) {
				mTemp.moduleIcon = desktop.list_icon;
                mTemp.setModuleName(desktop.getname());
                mTemp.moduleName_en = desktop.name_en;
			}
			if (tempContact != null) {
				mTemp.deptName = tempContact.dept_name;
				mTemp.allName = tempContact.all_name.replace("null", "");
			}
			list.add(mTemp);
		}
		
		
		return list;
	}


	/**
	 * Groups messages by module name, keeping first-seen order. Messages with no desktop go into a
	 * group named "".
	 */
	public static ArrayList<Search4ShowInfo> getMessageSearchResult(Context context,List<MessageModel> msgList){

		ArrayList<Search4ShowInfo> result = new ArrayList<Search4ShowInfo>();

		DesktopDao deskDao = new DesktopDao(context);

		if(msgList != null && msgList.size() > 0){
			for (int i = 0; i < msgList.size(); i++) {

				MessageReminder msg = new MessageReminder();
				MessageModel curMsg = msgList.get(i);

				msg.title = curMsg.title;
				msg.gotoURL = curMsg.goto_url;
				msg.msgID = curMsg.id;
				msg.isRead = curMsg.is_read;
				msg.gotoMode =curMsg.goto_mode;
				msg.typeID = curMsg.typeID;
				msg.toUserID= curMsg.receiver_person_id ;
				msg.bizModuleID = curMsg.biz_module_id;
				msg.todoType = curMsg.todo_type;

				Desktop desktop  =getDeskTop(deskDao,curMsg.biz_module_id);

				if(desktop != null){
					msg.moduleIcon=desktop.list_icon;
					msg.moduleName=desktop.getname();
				}else{
					msg.moduleIcon="";
					msg.moduleName="";
				}

				int index = -1;
				// There is no break, so the last match wins, although names should be unique in
				// result.
				for (int j = 0; j < result.size(); j++) {
					if(result.get(j).typeName.equals(msg.moduleName)){
						index=j;
					}
				}

				if(index>=0){
					result.get(index).searchResult.add(msg);
				}else{
					Search4ShowInfo result4Show = new Search4ShowInfo();
					result4Show.typeName = msg.moduleName;
					result4Show.searchResult = new ArrayList<MessageReminder>();
					result4Show.searchResult.add(msg);
					result.add(result4Show);
				}
			}
		}

		return result;
	}

	private static Desktop getDeskTop(DesktopDao dao,int typeID){
		Desktop  result = null;
		try {
			result = dao.getMessageDesktopAttr(typeID);
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return result;
	}


	/**
	 * Saves on a background thread and answers through returnHandler. The handler gets msgNo with
	 * the sync time on success, or errNo with an error result on SQLException. Other exceptions
	 * send no message.
	 */
	public static void saveMessage(final Context mContext, final MessagesResult result, final Handler returnHandler, final int msgNo, final int errNo){
		new Thread(){
			@Override
			public void run() {
				super.run();
				try{
					OALogUtil.w(TAG, "执行消息保存");
					execSaveMessage(mContext,result);
					Message message = new Message();
					message.what =msgNo;
					message.obj=result.time;
					returnHandler.sendMessage(message);
					OALogUtil.w(TAG, "完成消息保存，保存时间：" + result.time);
				}catch(SQLException e){
					OALogUtil.w(TAG, "执行消息保存失败");
					Message message = new Message();
					message.what =errNo;
					RequestBaseResult res =new RequestBaseResult();
					res.error = -1;
					res.msg =mContext.getString(R.string.text_addMsg_error) ;
					res.httpCode = -1;
					message.obj = res;
					returnHandler.sendMessage(message);
				}
			}
		}.start();
	}

	/**
	 * Deletions from dropid are applied before the new and updated messages. If a message appears
	 * in both lists, it ends up present again.
	 */
	private static void execSaveMessage(Context mContext,MessagesResult result) throws SQLException{

		List<MessageModel> listMsg = result.message;
		
		List<Integer> drop = result.dropid;

		if (listMsg == null)
			listMsg = new ArrayList<MessageModel>();

		if (drop == null)
			drop = new ArrayList<Integer>();

		OALogUtil.w(TAG, "获取Message数据：新增及更新" + listMsg.size() +"条;删除" +drop.size());

		DesktopDao deskDao = new DesktopDao(mContext);

		msgDao = new MessageOperateDao(mContext);
		unreadDao = new UnreadMessageOperateDao(mContext);



		// A dropid is deleted only for the current user, and one that is missing locally is just
		// logged.
		if(drop != null && drop.size() > 0){
			int userID = LoginInfo.getCurrentUserID(mContext);
			for (int i = 0; i < drop.size(); i++) {
				MessageModel msgModel  = msgDao.queryMessage(drop.get(i),userID);
				if(msgModel == null ){
					OALogUtil.w(TAG, "dropid数据不存在，消息ID：" + drop.get(i));
				}else{
					msgDao.delete(drop.get(i), userID);
				}

			}
		}

		for (int i = 0; i < listMsg.size(); i++) {

			MessageModel newMsg = listMsg.get(i);

			// is_delete must be non-null, or this throws NullPointerException and the thread dies
			// without notifying the handler.
			if (newMsg.is_delete.equals("1")) {//删除了这一条消息
				msgDao.delete(newMsg.id, newMsg.receiver_person_id);
			}else{
				int _id = msgDao.queryMessageID(newMsg.id,newMsg.receiver_person_id);
				Desktop desktop = deskDao.getMessageDesktopAttr(newMsg.biz_module_id);

				// Reusing the existing local _id makes createOrupdate update the row rather than
				// insert a duplicate.
				if (_id != -1) {
					newMsg._id = _id;
					OALogUtil.w(TAG, "更新消息ID:" + newMsg.id);
				} else {
					OALogUtil.w(TAG, "新增消息ID:" + newMsg.id);
				}
				
				if(desktop != null)
					newMsg.typeID = desktop.type;
				else
					OALogUtil.w(TAG,newMsg.id + ">没有部门的消息：biz_module_id = " + newMsg.biz_module_id);

				// the module's unread summary, counted against the row as it was before this save
				UnreadMessage unread = MSG2UnreadMSG(newMsg, desktop, false);
				msgDao.createOrupdate(newMsg);
				unreadDao.createOrUpdate(unread);

			}

		}

	}

	private static UnreadMessage MSG2UnreadMSG(MessageModel msg,Desktop desk,boolean isDelete) throws SQLException{
		UnreadMessage result = new UnreadMessage();

		UnreadMessage unread = unreadDao.queryUnreadMessage(msg.biz_module_id, msg.receiver_person_id, msg.todo_type);

		if(unread != null){
			if(!isDelete){

				result = ConvertMessageModel(msg, desk);
				result.updateTime = Utils.compareDate(msg.msg_time, unread.updateTime);
				result.sendTime = msg.msg_time;

				MessageModel dbMsg = msgDao.queryMessage(msg.id,msg.receiver_person_id);

				if(dbMsg == null){
					if(msg.is_read == 0){
						result.count = unread.count + 1;
					}else{
						result.count = unread.count;
					}
				}else{
					result.count = unread.count;

					if(dbMsg.is_read == 0){
						if(msg.is_read == 1){
							result.count = unread.count - 1;
						}
					}else{
						if(msg.is_read == 0){
							result.count = unread.count + 1;
						}
					}
				}

			}else{

				// After a delete, the summary shows the module's latest remaining message. If none
				// remain, the summary row is deleted, but a mostly empty result is still returned.
				MessageModel message = msgDao.getMaxUpdateTime(msg.biz_module_id,msg.receiver_person_id);
				if(message != null){
					result = ConvertMessageModel(message, desk);
					result.updateTime = message.update_time;
					result.bizModuleID = message.biz_module_id;
					result.content = message.content;
					result.gotoMode = message.goto_mode;
					result.gotoURL = message.goto_url;
					result.title = message.title == null?"":message.title;
					result.todoType = message.todo_type;
					result.toUserID = message.receiver_person_id;


					// The count drops only if the deleted message was unread.
					if(msg.is_read == 0){
						result.count = unread.count - 1;
					}else{
						result.count = unread.count;
					}

				}else{
					unreadDao.deleteUnreadMessage(msg.biz_module_id, msg.receiver_person_id, msg.todo_type);
				}
			}
			result.orderInTop = unread.orderInTop;
			result._id = unread._id;
		}else{
			result = ConvertMessageModel(msg,desk);
			result.updateTime = msg.msg_time;
			result.sendTime = msg.msg_time;
			if(msg.is_read == 0){
				result.count =1;
			}else{
				result.count =0;
			}

			if(msg.todo_type != 0)
				result.orderInTop = 1;
			else
				result.orderInTop = 0;
		}
		return result;
	}

	/**
	 * Copies the common fields. With no desktop, the icon and name become "" and typeID keeps its
	 * default.
	 */
	private static UnreadMessage ConvertMessageModel(MessageModel messageModel,Desktop desk){
		UnreadMessage result = new UnreadMessage();
		result.bizModuleID = messageModel.biz_module_id;
		result.content = messageModel.content;
		result.gotoMode = messageModel.goto_mode;
		result.gotoURL = messageModel.goto_url;
		result.title = messageModel.title == null?"":messageModel.title;
		result.todoType = messageModel.todo_type;
		result.toUserID = messageModel.receiver_person_id;

		if(desk != null){
			result.typeID = desk.type;
			result.moduleIcon = desk.message_icon;
            result.setModuleName(desk.getname());
            result.moduleName_en = desk.name_en;
		}else{
			result.moduleIcon = "";
            result.setModuleName("");
		}
		return result;
	}

}
