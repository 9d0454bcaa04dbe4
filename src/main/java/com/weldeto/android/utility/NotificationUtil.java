package com.weldeto.android.utility;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.weldeto.android.DBmodel.Desktop;
import com.weldeto.android.DBmodel.LoginInfo;
import com.weldeto.android.activity.MainActivity;
import com.weldeto.android.app.WeldeToMOAApplication;
import com.weldeto.android.dbDao.DesktopDao;
import com.weldeto.android.dbDao.SettingDao;
import com.weldeto.android.model.MessagePush;

import java.sql.SQLException;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class NotificationUtil {


    private final String TAG = "NotificationUtil";
    private Context context;
    private SharedPreferences sp;
    private int userID;
    private List<MessagePush> pushs;
    private SettingDao dao;
    private DesktopDao deskTopDao;

    public NotificationUtil(Context context, List<MessagePush> pushs) {
        this.pushs = pushs;
        this.context = context;
        sp = context.getSharedPreferences("HY_SP", Context.MODE_PRIVATE);
        userID = LoginInfo.getCurrentUserID(context);
        dao  = new SettingDao(context);
        deskTopDao = new DesktopDao(context);
    }

    /**
     * Iterates in order so the vibration flag can be given to the last push alone.
     */
    public void send() {
        for(int i=0;i<pushs.size();i++){
            // Assumes every push carries a numeric "m" entry; a missing key throws and aborts the
            // rest of the loop.
            int moduleID = pushs.get(i).data.get("m").intValue();
            if (!SettingIsOpen(moduleID))
                continue;

            Desktop desk = null;
            try {
                // Pushes whose module has no desktop entry are dropped without a notification.
                desk = deskTopDao.getMessageDesktopAttr(moduleID);
                if(desk == null)
                    continue;
                String msg = pushs.get(i).message;
                String moduleName = desk.getName();
                // Only the final push in the batch vibrates and plays sound, so one batch alerts
                // once.
                boolean showVib = i == (pushs.size()-1);
                int tab = pushs.get(i).tab;
                createNotification(moduleID,msg,moduleName,tab,showVib);

            } catch (SQLException e) {
                e.printStackTrace();
            }

        }
    }

    public  boolean SettingIsOpen(int moduleId){
        return dao.getIsOpen(moduleId);
    }

    public void createNotification(int moduleID,String msg,String moduleName,int tab,boolean isShowVib) {
        Log.log(TAG, "moduleID=" + moduleID +
                ";msg=" + msg + ";moduleName=" +  moduleName + ";tab="+tab+";userID=" + userID + ";vib="+isShowVib);
        NotificationManager manager = (NotificationManager) context.getSystemService(
                Context.NOTIFICATION_SERVICE);
        Notification.Builder builder = new Notification.Builder(context);

        // In the background the notification carries no icon or text, only vibration, sound and
        // lights.
        if(WeldeToMOAApplication.isBackground()){
            long[] pattern = {0, 200, 300, 200};
            Intent intent = new Intent();
            intent.setAction("action_message_receiver");
            PendingIntent pi = PendingIntent.getActivity(context, 0, intent, 0);
            builder.setVibrate(pattern);
            builder.setDefaults(Notification.DEFAULT_SOUND);
            // Each setDefaults call replaces the previous value, so DEFAULT_LIGHTS is the one that
            // remains.
            builder.setDefaults(Notification.DEFAULT_LIGHTS);
            builder.setContentIntent(pi);
            // Notifications use the module ID as their ID, so a newer push for a module replaces
            // the older one.
            manager.notify(moduleID, builder.build());
        }else{
            // Unread counts are kept per user and module; for example user 7 and module 3 use key
            // "7sp_module_num3".
            int preNum = sp.getInt(userID + "sp_module_num" + moduleID, 0);
            sp.edit().putInt(userID + "sp_module_num" + moduleID, preNum + 1).commit();
            // The set of modules with unread messages is stored under "sp_module_num" followed by
            // the user ID.
            Set<String> dataSet = sp.getStringSet("sp_module_num" + userID, new HashSet<String>());
            dataSet.add(moduleID + "");
            sp.edit().putStringSet("sp_module_num" + userID, dataSet).commit();

            builder.setSmallIcon(Constants.app_icon);
            builder.setTicker(msg);

            if (isShowVib) {
                long[] pattern = {0, 200, 300, 200};
                builder.setVibrate(pattern);
                builder.setDefaults(Notification.DEFAULT_SOUND);
                builder.setDefaults(Notification.DEFAULT_LIGHTS);

                Intent intent = new Intent();
                intent.setAction("action_message_receiver");
                context.sendBroadcast(intent);

            }
            Notification notification = builder.build();
            // These flags go to a notification that is never posted; the one posted below is built
            // again after the title and intent are set.
            notification.flags = Notification.FLAG_AUTO_CANCEL;
            String contentText = "您有" + (preNum + 1) + "条" + moduleName + "未读消息";
            Intent intent = new Intent();
            intent.setClass(context, MainActivity.class);
            intent.putExtra("Notification_TAG", true);
            intent.putExtra("tab", tab);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                    | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // Using moduleID as the request code keeps each module's PendingIntent distinct, so
            // their "tab" extras do not overwrite each other.
            PendingIntent pi = PendingIntent.getActivity(context, moduleID, intent, 0);
            builder.setContentTitle(contentText);
            builder.setContentText(msg);
            builder.setContentIntent(pi);
            builder.setAutoCancel(true);
            manager.notify(moduleID, builder.build());
        }
    }
}
