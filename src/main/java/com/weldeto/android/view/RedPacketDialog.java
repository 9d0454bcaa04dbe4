/*
 * Shows a red-packet popup and lets the caller drive it through its states. The Builder collects
 * texts, a contact and click listeners, then build() inflates the layout, fills the views and
 * creates the dialog; show() sizes the window to the screen and displays it. Afterwards the caller
 * moves the same Builder through open(), which starts the button animation, and one outcome method
 * such as grabSuccess, grabFailed, onGrabFailed, overTime or opened, or through setReward for
 * amount entry. Dismissing any instance posts message 2001 to the handler held in a static field.
 */
package com.weldeto.android.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.weldeto.android.DBmodel.Contact;
import com.weldeto.android.R;
import com.weldeto.android.app.WeldeToMOAApplication;
import com.weldeto.android.dbDao.ContactDao;
import com.weldeto.android.utility.ImageUtils;

public class RedPacketDialog extends Dialog {
    /**
     * Static, so every instance shares it: the Builder's dialog, made with the theme constructor
     * that never sets it, still posts to whichever handler was last passed to the two-argument
     * constructor.
     */
    public static  Handler handler ;

    public RedPacketDialog(@NonNull Context context, Handler handler) {
        super(context);
        this.handler = handler;
    }

    public RedPacketDialog(@NonNull Context context) {
        super(context);
    }

    public RedPacketDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    protected RedPacketDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    public void dismiss() {
        // If no handler has ever been set, dismissing only closes the dialog.
        if(handler != null){
            handler.sendEmptyMessage(2001);
        }
        super.dismiss();
    }

    /**
     * Holds both the settings and, after build(), the views, so the same instance must be kept to
     * call the state methods later. The setters only store values, and they take effect only if
     * called before build().
     */
    public static class Builder {
        private final String TAG = "RedPacketDialog";
        /**
         * -1 means unset; build() maps it, like 3 and any unknown value, to the third type text.
         */
        private int typeContent = -1;
        /**
         * Empty strings stand for not set: build() and the outcome methods replace an empty text
         * with a default string resource.
         */
        private String content = "";
        private String title = "";
        private String overtimeContent = "";
        private String failedContent = "";
        private String lookContent = "";
        private String openedContent = "";
        private DialogInterface.OnClickListener openButtonClickListener = null;
        private DialogInterface.OnClickListener closeButtonClickListener = null;
        private DialogInterface.OnClickListener rewardButtonClickListener = null;
        private DialogInterface.OnClickListener lookButtonClicklistener = null;

        private Context mContext;
        private RedPacketDialog dialog;
        private AnimationDrawable animationDrawable;
        private int userId;

        private TextView tv_typecontent;
        private TextView tv_title;
        private TextView tv_content;
        private Button   btn_open;
        private Button   btn_lookover;
        private TextView tv_name;
        private TextView tv_overtime;
        private TextView tv_reward;

        //改赏相关
        private RelativeLayout rl_reward;
        public EditText edit_reward;
        private Button but_reward;
        private Contact contact;

        public Builder(Context context) {
            this.mContext = context;
        }

        /**
         * Looks the contact up at once through ContactDao. build() shows its name and avatar, or
         * the raw userId with a default image when the lookup returned null, so call this before
         * build().
         */
        public Builder setContact(int userId){
            this.userId = userId;
            ContactDao contactDao = new ContactDao(mContext);
            contact = contactDao.queryUserIdData(userId);
            return this;
        }

        public Builder setTitle(String title){
            this.title = title;
            return this;
        }

        public Builder setContent(String content){
            this.content = content;
            return this;
        }

        public Builder setTypeContent(int type){
            this.typeContent = type;
            return this;
        }

        public Builder setOverTimeContent(String overtimeContent){
            this.overtimeContent = overtimeContent;
            return this;
        }

        public Builder setFailedContent(String failedContent){
            this.failedContent = failedContent;
            return this;
        }

        public Builder setLookContent(String lookContent){
            this.lookContent = lookContent;
            return this;
        }

        public Builder setOpenedContent(String openedContent){
            this.openedContent = openedContent;
            return this;
        }

        public Builder setCloseButton(DialogInterface.OnClickListener listener){
            this.closeButtonClickListener = listener;
            return this;
        }

        public Builder setOpenButton(DialogInterface.OnClickListener listener){
            this.openButtonClickListener = listener;
            return this;
        }

        public Builder setLookButton(DialogInterface.OnClickListener listener){
            this.lookButtonClicklistener = listener;
            return this;
        }

        public Builder setRewardButton(DialogInterface.OnClickListener listener){
            this.rewardButtonClickListener = listener;
            return this;
        }

        public Builder build(){
            // Each call creates a new dialog and rebinds every view field, so the state methods
            // then act on the latest one.
            View layout = ((LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                    .inflate(R.layout.dialog_red_packet,null);
            dialog = new RedPacketDialog(mContext,R.style.dialog_red_packet);
            tv_name = (TextView) layout.findViewById(R.id.red_packet_tv_name);
            tv_content = (TextView) layout.findViewById(R.id.red_packet_tv_content);
            tv_title = (TextView) layout.findViewById(R.id.red_packet_tv_title);
            tv_typecontent = (TextView) layout.findViewById(R.id.red_packet_tv_typecontent);
            tv_reward = (TextView) layout.findViewById(R.id.tv_reward);
            ImageView imageView = (ImageView) layout.findViewById(R.id.red_packet_iv_head);
            if(contact != null){
                tv_name.setText(contact.all_name);
                imageView.setImageResource(R.drawable.default_no_sex);
                ImageUtils.loadPathIcon(mContext,contact.avatar,imageView, 1);
            } else{
                tv_name.setText("" + userId);
                imageView.setBackgroundResource(R.drawable.default_no_sex);
            }

            String s_typecontent = getString(R.string.red_packet_type_content3);
            // Maps typeContent to a label: 0 gives empty text, 1 and 2 their own strings, and
            // every other value, including the unset -1, the third string; for example
            // setTypeContent(7) shows red_packet_type_content3.
            switch(typeContent){
                case 0:
                    s_typecontent = "";
                    break;
                case 1:
                    s_typecontent = getString(R.string.red_packet_type_content1);
                    break;
                case 2:
                    s_typecontent = getString(R.string.red_packet_type_content2);
                    break;
                case 3:
                case -1:
                default:
                    s_typecontent = getString(R.string.red_packet_type_content3);
                    break;
            }
            tv_typecontent.setText(s_typecontent);

            // Title and content both fall back to the same red_packet_content string when left
            // empty.
            String s_title = getString(R.string.red_packet_content);
            if(!title.isEmpty()){
                s_title = title;
            }
            tv_title.setText(s_title);

            String s_content = getString(R.string.red_packet_content);
            if(!content.isEmpty()){
                s_content = content;
            }
            tv_content.setText(s_content);
            // The content line starts hidden; only onGrabFailed makes it visible again.
            tv_content.setVisibility(View.GONE);
            btn_open = (Button) layout.findViewById(R.id.red_packet_btn_open);
            btn_lookover = (Button) layout.findViewById(R.id.red_packet_btn_look);
            but_reward = (Button)layout.findViewById(R.id.but_reward);
            rl_reward = (RelativeLayout)layout.findViewById(R.id.rl_reward);
            edit_reward = (EditText)layout.findViewById(R.id.edit_reward);
            // Limits the amount to two digits after the point. Returning null keeps the typed
            // text, returning "" drops it, and any other string replaces it.
            edit_reward.setFilters(new InputFilter[]{
                    new InputFilter() {
                        int decimalNumber = 2;
                        @Override
                        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                            String destText = dest.toString();
                            String sourceText = source.toString();

                            // An empty source comes from a deletion; returning empty lets the
                            // deletion go through unchanged.
                            if(TextUtils.isEmpty(sourceText)){
                                return "";
                            }
                            // Typing a point or a zero into an empty field gives "0." instead.
                            if(sourceText.equals(".") && destText.length() == 0){
                                return "0.";
                            }
                            if(sourceText.equals("0")&&destText.length()==0){
                                return "0.";
                            }
                            if(destText.contains(".")){
                                int index =destText.indexOf(".");
                                // limit is how far the edit ends past the point. With dest "12.3"
                                // the point is at 2; typing at the end (dend 4) gives limit 2 and
                                // is accepted, making "12.34"; the next key at dend 5 gives limit
                                // 3 and is dropped. Edits before the point give a negative limit
                                // and pass.
                                int limit = dend - index;
                                if(limit >= decimalNumber+1){
                                    return "";
                                }
                            }
                            return null;
                        }
                    }
            });
            // Enables the reward button at full opacity and shows tv_reward whenever the field
            // holds text, and dims and disables it when empty. build() sets no starting state
            // here, so this changes only after the first edit.
            edit_reward.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }
                @Override
                public void afterTextChanged(Editable s) {
                    if(edit_reward.getText().toString().length() > 0){
                        but_reward.setAlpha(1.0f);
                        but_reward.setEnabled(true);
                        tv_reward.setVisibility(View.VISIBLE);
                    }else {
                        but_reward.setAlpha(0.7f);
                        but_reward.setEnabled(false);
                        tv_reward.setVisibility(View.GONE);
                    }
                }
            });
            // Default look text, replaced by lookContent when set.
            String s_btn_look = getString(R.string.red_packet_look_content);
            if(!lookContent.isEmpty()){
                s_btn_look = lookContent;
            }
            btn_lookover.setText(s_btn_look);

            // Each button gets a click handler only if its listener was set before build(). All
            // four report the dialog with BUTTON_POSITIVE, so a listener shared between buttons
            // cannot tell them apart by the which argument.
            if(openButtonClickListener != null){
                btn_open.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openButtonClickListener.onClick(dialog,DialogInterface.BUTTON_POSITIVE);
                    }
                });
            }

            if(closeButtonClickListener != null){
                // The close area is looked up only here, when a close listener exists.
                LinearLayout btn_close = (LinearLayout) layout.findViewById(R.id.red_packet_btn_close);
                btn_close.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        closeButtonClickListener.onClick(dialog,DialogInterface.BUTTON_POSITIVE);
                    }
                });
            }

            if(lookButtonClicklistener != null){
                btn_lookover.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        lookButtonClicklistener.onClick(dialog,DialogInterface.BUTTON_POSITIVE);
                    }
                });
            }
            if(rewardButtonClickListener!=null){
                but_reward.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        rewardButtonClickListener.onClick(dialog,DialogInterface.BUTTON_POSITIVE);
                    }
                });
            }
            dialog.addContentView(layout,new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            ));
            dialog.setContentView(layout);
            return this;
        }

        /**
         * build() must run first, since it creates dialog; the window size is applied just before
         * showing.
         */
        public void show(Activity activity){
            setAttributes(activity);
            dialog.show();
        }
        //设置改赏图片的显示
        public void setReward() {
            this.tv_typecontent.setVisibility(View.INVISIBLE);
            this.tv_content.setVisibility(View.GONE);
            this.tv_title.setVisibility(View.GONE);
            this.btn_open.setVisibility(View.GONE);
            this.btn_lookover.setVisibility(View.GONE);
            this.but_reward.setVisibility(View.VISIBLE);
            this.rl_reward.setVisibility(View.VISIBLE);
        }
        //设置开始结果异常查看情况
        public void open(){
            this.btn_open.setBackgroundResource(R.drawable.red_packet_anim);
            animationDrawable = (AnimationDrawable) btn_open.getBackground();
            animationDrawable.start();
        }

        /**
         * Ends the animation and puts the red_packet_open image back on the button, which stays
         * visible.
         */
        public void stop(){
            animationDrawable.stop();
            this.btn_open.setBackgroundResource(R.drawable.red_packet_open);
        }

        /**
         * Unlike the other state methods, this works even if open() or build() never ran.
         */
        public void close(){
            if(animationDrawable != null){
                animationDrawable.stop();
            }
            if(dialog!= null){
                dialog.dismiss();
            }
        }

        //抢到红包
        public void grabSuccess(){
            String s_content = getString(R.string.red_packet_content);
            if(!content.isEmpty()){
                s_content = content;
            }
            tv_content.setText(s_content);

            this.animationDrawable.stop();
            this.btn_open.setVisibility(View.GONE);
            this.btn_lookover.setVisibility(View.VISIBLE);
        }

        /**
         * Unlike grabFailed, uses the main content text, shows the content and type lines, hides
         * the title and leaves the animation alone, so it works even if open() was never called.
         */
        public void onGrabFailed(){
            tv_title.setVisibility(View.GONE);
            String s_content = getString(R.string.red_packet_content);
            if(!content.isEmpty()){
                s_content = content;
            }
            tv_content.setText(s_content);
            tv_content.setVisibility(View.VISIBLE);
            tv_typecontent.setVisibility(View.VISIBLE);
            this.btn_open.setVisibility(View.GONE);
            this.btn_lookover.setVisibility(View.VISIBLE);
        }

        //没抢到红包
        public void grabFailed(){
            String s_content = getString(R.string.red_packet_failed_content);
            if(!failedContent.isEmpty()){
                s_content = failedContent;
            }
            tv_content.setText(s_content);
            tv_typecontent.setVisibility(View.GONE);
            this.animationDrawable.stop();
            this.btn_open.setVisibility(View.GONE);
            this.btn_lookover.setVisibility(View.VISIBLE);
        }


        /**
         * Same steps as grabFailed, using the overtime text.
         */
        public void overTime(){
            String s_content = getString(R.string.red_packet_overtime_content);
            if(!overtimeContent.isEmpty()){
                s_content = overtimeContent;
            }
            tv_content.setText(s_content);
            tv_typecontent.setVisibility(View.GONE);
            this.animationDrawable.stop();
            this.btn_open.setVisibility(View.GONE);
            this.btn_lookover.setVisibility(View.VISIBLE);
        }

        /**
         * Same steps with the opened text, but the look button gets lookContent as is: no default
         * is used, so an empty lookContent leaves the button blank.
         */
        public void opened(){
            String s_content = getString(R.string.red_packet_opened_content);
            if(!openedContent.isEmpty()){
                s_content = openedContent;
            }
            tv_content.setText(s_content);
            tv_typecontent.setVisibility(View.GONE);
            this.animationDrawable.stop();
            this.btn_open.setVisibility(View.GONE);
            this.btn_lookover.setText(lookContent);
            this.btn_lookover.setVisibility(View.VISIBLE);
        }

        /**
         * Sizes the window from the activity's display: on a 1080 by 1920 screen, height becomes
         * (int)(1920*0.6)=1152 and width (int)(1080*0.8)=864.
         */
        private void setAttributes(Activity activity) {//此处可以设置dialog显示的位置
            Window dialogWindow = dialog.getWindow();
            Display d = activity.getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用

            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.height = (int) (d.getHeight() * 0.6); // 高度设置为屏幕的0.6
            lp.width = (int) (d.getWidth() * 0.8); // 宽度设置为屏幕的0.8
            dialogWindow.setAttributes(lp);
        }

        /**
         * Reads resources through the application context rather than mContext.
         */
        private String getString(int id){
            String str =  WeldeToMOAApplication.getAppContext().getResources().getString(id);
            return str;
        }
    }
}
