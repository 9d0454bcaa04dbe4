package com.weldeto.android.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import cn.jpush.android.api.JPushInterface;

import com.weldeto.android.DBmodel.LoginInfo;
import com.weldeto.android.R;
import com.weldeto.android.app.GlobalPamas;
import com.weldeto.android.app.WeldeToMOAApplication;
import com.weldeto.android.dbDao.LoginDao;
import com.weldeto.android.event.PermissionEventDeniedEvent;
import com.weldeto.android.event.PermissionEventGrantedEvent;
import com.weldeto.android.model.response.RequestBaseResult;
import com.weldeto.android.utility.BadgeUtils;
import com.weldeto.android.utility.Constants;
import com.weldeto.android.view.CustomAlertDialog;
import com.zenmera.lib.util.LoginUtilKt;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Rationale;
import com.yanzhenjie.permission.RequestExecutor;

import java.lang.reflect.Field;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class BaseFragment extends Fragment
{
	private CustomAlertDialog waitDialog;
	// 设置一个最后点击的时间，用于截断多次点击操作
	private long preClickTime = 0l;

	private Rationale mRationale = new Rationale() {
		@Override
		public void showRationale(Context context, List<String> permissions, final RequestExecutor executor) {
			executor.execute();
		}
	};

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		if(savedInstanceState != null) {
			Constants.loginInfo = (LoginInfo) savedInstanceState.get("loginInfo");
		}
		return super.onCreateView(inflater, container, savedInstanceState);
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putSerializable("loginInfo", Constants.loginInfo);
	}

	protected void hideInput(View editTextView){
		InputMethodManager inputManager = (InputMethodManager) editTextView.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
		if(inputManager.isActive()) {
			inputManager.hideSoftInputFromWindow(editTextView.getApplicationWindowToken(), 0);
		}
	}

	/**
	 * 设置该方法的功能就是截断多次点击
	 */
	public final boolean isDoubleClick() {
		long nowClickTime = System.currentTimeMillis();
		if(nowClickTime - preClickTime < 500) {
			return true;
		}
		preClickTime = nowClickTime;
		return false;
	}

	protected void showInput(View editTextView){
		editTextView.setFocusable(true);
		editTextView.setFocusableInTouchMode(true);
		editTextView.requestFocus();
		InputMethodManager inputManager = (InputMethodManager) editTextView.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
		inputManager.showSoftInput(editTextView,InputMethodManager.SHOW_FORCED);//强制打开
		inputManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY); //切换
	}

	/**
     * 重新登陆
     */
    public void relogin() {
        GlobalPamas.deptID = 0;
        GlobalPamas.changeId = 0;
        GlobalPamas.click_position = -1;
        GlobalPamas.scroll_right_position = 0;
        GlobalPamas.scroll_position = 0;
		//mq 退出登录
		LoginUtilKt.logout().subscribe();
        saveData("sp_is_login_out", true);
        LoginDao loginDao = new LoginDao(getActivity());
        LoginInfo info = loginDao.getCurrentUser(); //返回当前用户
        clearLoginInfo(info);
        Intent loginAtivity = new Intent(getActivity(), LoginActivity.class);
        startActivity(loginAtivity);
        WeldeToMOAApplication.applicationContext.finishAllActivity();
    }

    private void clearLoginInfo(LoginInfo info) {
        if (info != null) {
            info.isCurrentUser = 0;
            info.token = "";
            info.tokenExpire = "";
            info.cookie = "";
            info.cookieExpire = "";
            new LoginDao(getActivity()).update(info);
            Constants.loginInfo = info;
        }

    }

    /**
     * 处理请求错误信息
     *
     * @param result
     */
    protected void dealErrorMsg(String title, RequestBaseResult result, boolean finish) {
        switch (result.error) {
			case 2:
            case 6:
                //操作提示
                Toast.makeText(getContext(), result.msg, Toast.LENGTH_SHORT).show();
                break;
            case 100000:
            case 100001:
                //session失败
            case 100005:
            case 100008:
            case 100013:
                JPushInterface.deleteAlias(WeldeToMOAApplication.getAppContext(), 1);
                new BadgeUtils(getActivity()).clearBadgeCount();
                try {

                    showAlertDialog(false, getActivity().getString(R.string.text_tishi), result.msg, new String[]{getActivity().getString(R.string.text_ok)},

                            new CustomAlertDialog.DialogButtonClickListener() {

                                @Override
                                public void positiveButtonClick() {
                                    GlobalPamas.COMPANY.equals("1");
                                    relogin();
                                }

                                @Override
                                public void negativeButtonClick() {

                                }

                                @Override
                                public void neutralButtonClick() {

                                }
                            });
                } catch (Exception e) {

                    e.printStackTrace();
                }
                break;

            default:
                if (result.httpCode == 500) {
                    result.msg = getActivity().getString(R.string.text_httpCode_500);
                }
                if (!TextUtils.isEmpty(title)) {
                    if (finish) {
                        showConfirmFinishDialog(result.msg);
                    } else {
                        showConfirmDialog(title, result.msg);
                    }
                } else {
                    if (finish) {
                        showConfirmFinishDialog(result.msg);
                    } else {
                        showConfirmDialog(title, result.msg);
                    }
                }
                break;
        }
    }

    protected final void showListDialog(String title, String[] items, DialogInterface.OnClickListener onClickListener) {
        new AlertDialog.Builder(getActivity()).setTitle(title).setItems(items, onClickListener).create().show();
    }

    protected final CustomAlertDialog showWaitDialog() {
        return showWaitDialog(getActivity().getString(R.string.text_msg_loading));
    }

    protected final CustomAlertDialog showWaitDialog(String message) {
        dismissDialog();
        CustomAlertDialog.Builder alertDialog = createAlertDialog(true, "", message, null, null);
        waitDialog = alertDialog.createDialog();
        if (!getActivity().isFinishing()) {
            if (!waitDialog.isShowing()) {
                waitDialog.show();
            }
        }
        return waitDialog;
    }

    protected final CustomAlertDialog showWaitDialog(DialogInterface.OnClickListener onClickListener) {
        return showWaitDialog(getActivity().getString(R.string.text_msg_loading), onClickListener);
    }

    protected final CustomAlertDialog showWaitDialog(String message, final DialogInterface.OnClickListener onClickListener) {
        dismissDialog();
        CustomAlertDialog.Builder alertDialog = createAlertDialog(true, "", message, new String[]{getActivity().getString(R.string.text_cancel)},
                new CustomAlertDialog.DialogButtonClickListener() {

                    @Override
                    public void positiveButtonClick() {
                        if (onClickListener != null) {
                            onClickListener.onClick(waitDialog, 0);
                        }
                    }

                    @Override
                    public void neutralButtonClick() {

                    }

                    @Override
                    public void negativeButtonClick() {

                    }
                });
        waitDialog = alertDialog.createDialog();
        if (!getActivity().isFinishing()) {
            if (!waitDialog.isShowing()) {
                waitDialog.show();
            }
        }
        return waitDialog;
    }

    protected final void dismissDialog() {
        if (waitDialog != null) {
            if (waitDialog.isShowing()) {
                waitDialog.dismiss();
                waitDialog = null;
            }
        }
    }

    protected final void showConfirmDialog(String message) {
        showAlertDialog(false, getActivity().getString(R.string.text_tishi), message, new String[]{getActivity()
				.getString(R.string.text_ok)}, new CustomAlertDialog.DialogButtonClickListener() {

            @Override
            public void positiveButtonClick() {

            }

            @Override
            public void negativeButtonClick() {

            }

            @Override
            public void neutralButtonClick() {

            }
        });
    }

    protected final void showConfirmDialog(String title, String message) {
        showAlertDialog(false, title, message, new String[]{getContext()
				.getString(R.string.text_ok)}, new CustomAlertDialog.DialogButtonClickListener() {

            @Override
            public void positiveButtonClick() {

            }

            @Override
            public void negativeButtonClick() {

            }

            @Override
            public void neutralButtonClick() {

            }
        });
    }

    public void phoneCall(String url) {
        final String tel = url.substring(url.lastIndexOf("/") + 1).replace("-", "");
        showAlertDialog(false, null, getActivity().getString(R.string.text_boda) + ":" + tel, new String[]{getActivity().getString(R.string.text_cancel),
                getActivity().getString(R.string.text_ok)}, new CustomAlertDialog.DialogButtonClickListener() {

            @Override
            public void positiveButtonClick() {

            }

            @Override
            public void neutralButtonClick() {
                gotoCALL(tel);
            }

            @Override
            public void negativeButtonClick() {

            }
        });
    }

	public void pwdSetting(final Context mContext, String message) {
		showAlertDialog(false, null, message, new String[]{getActivity().getString(R.string.text_cancel),
				getActivity().getString(R.string.text_ok)}, new CustomAlertDialog.DialogButtonClickListener() {

			@Override
			public void positiveButtonClick() {

			}

			@Override
			public void neutralButtonClick() {
				String url = WeldeToMOAApplication.getAppContext().
						getSharedPreferences("HY_SP", Context.MODE_PRIVATE).
						getString("RED_PACKET_CARD_PASS", "");
				if(!url.isEmpty()){
					Intent intent = new Intent(mContext, HtmlViewActivity.class);
					intent.putExtra("gotoURL",url );
					mContext.startActivity(intent);
				}

			}

			@Override
			public void negativeButtonClick() {

			}
		});
	}

    protected void gotoCALL(String tel) {
        Intent intent = new Intent(Intent.ACTION_CALL);
        Uri data = Uri.parse("tel:" + tel);
        intent.setData(data);
        startActivity(intent);
    }

    protected final void showConfirmFinishDialog(String message) {
        showAlertDialog(false, getActivity().getString(R.string.text_tishi), message,
				new String[]{getActivity().getString(R.string.text_ok)},
				new CustomAlertDialog.DialogButtonClickListener() {

            @Override
            public void positiveButtonClick() {
                getActivity().finish();
            }

            @Override
            public void negativeButtonClick() {

            }

            @Override
            public void neutralButtonClick() {

            }
        });
    }

    protected final void showExitDialog() {
        showAlertDialog(false, getActivity().getString(R.string.text_tishi), getActivity().getString(R.string.text_is_quit) + "<" + getActivity().getString(R.string.app_name) + ">？", new String[]{getActivity()
                .getString(R.string.text_cancel), getActivity().getString(R.string.text_ok)}, new CustomAlertDialog.DialogButtonClickListener() {

            @Override
            public void positiveButtonClick() {

            }

            @Override
            public void negativeButtonClick() {

            }

            @Override
            public void neutralButtonClick() {
                getActivity().onBackPressed();
            }
        });
    }

    protected final void showAlertDialog(boolean isLoading, String title, String message, String[] buttons,
										 CustomAlertDialog.DialogButtonClickListener buttonClickListener) {
        CustomAlertDialog.Builder alertDialog = createAlertDialog(isLoading, title, message, buttons, buttonClickListener);
        alertDialog.createDialog().show();
    }

    public CustomAlertDialog.Builder createAlertDialog(boolean isLoading, String title, String message, String[] buttons,
                                                       CustomAlertDialog.DialogButtonClickListener buttonClickListener) {
        CustomAlertDialog.Builder alertDialog = new CustomAlertDialog.Builder(getActivity());
        alertDialog.setMessage(message);
        alertDialog.setTitle(title);
        alertDialog.setIsLoading(isLoading);
        alertDialog.setCancelable(false);
        alertDialog.addButton(buttons, buttonClickListener);
        return alertDialog;
    }

	public final SharedPreferences getSP(){
		return WeldeToMOAApplication.getAppContext().
				getSharedPreferences("HY_SP", Context.MODE_PRIVATE);
	}

	public final void saveData(String key, String value) {
		getSP().edit().putString(key, value).commit();
	}

	public final void saveData(String key, int value) {
		getSP().edit().putInt(key, value).commit();
	}

	public final void saveData(String key, boolean value) {
		getSP().edit().putBoolean(key, value).commit();
	}

	public final void saveData(String key, float value) {
		getSP().edit().putFloat(key, value).commit();
	}

	public final void saveData(String key, long value) {
		getSP().edit().putLong(key, value).commit();
	}

	public final String getSaveStringData(String key, String defaultValue) {
		return getSP().getString(key, defaultValue);
	}

	public final int getSaveIntData(String key, int defaultValue) {
		return getSP().getInt(key, defaultValue);
	}

	public final boolean getSaveBooleanData(String key, boolean defaultValue) {
		return getSP().getBoolean(key, defaultValue);
	}

	public final float getSaveFloatData(String key, float defaultValue) {
		return getSP().getFloat(key, defaultValue);
	}

	public final long getSaveLongData(String key, long defaultValue) {
		return getSP().getLong(key, defaultValue);
	}

    //通过反射清空子 FragmentManager
	@Override
	public void onDetach() {
		super.onDetach();
		try {
			Field childFragmentManager = Fragment.class.getDeclaredField("mChildFragmentManager");
			childFragmentManager.setAccessible(true);
			childFragmentManager.set(this, null);
		} catch (NoSuchFieldException e) {
			throw new RuntimeException(e);
		} catch (IllegalAccessException e) {
			throw new RuntimeException(e);
		}
	}

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
	 * 检测单一权限
	 */
	public void checkPermission(final Fragment fragment, String permission, final int requestCode){
		AndPermission.with(fragment).permission(permission).rationale(mRationale).onGranted(new Action() {
			@Override
			public void onAction(List<String> permissions) {
				EventBus.getDefault().post(new PermissionEventGrantedEvent(requestCode));
			}
		}).onDenied(new Action() {
			@Override
			public void onAction(List<String> permissions) {
				EventBus.getDefault().post(new PermissionEventDeniedEvent(requestCode));
			}
		}).start();
	}

	/**
	 * 检测多个权限
	 */
	public void checkPermissions(final Fragment fragment, String permission[], final int requestCode){
		AndPermission.with(fragment).permission(permission).onGranted(new Action() {
			@Override
			public void onAction(List<String> permissions) {
				EventBus.getDefault().post(new PermissionEventGrantedEvent(requestCode));
			}
		}).onDenied(new Action() {
			@Override
			public void onAction(List<String> permissions) {
				EventBus.getDefault().post(new PermissionEventDeniedEvent(requestCode));
			}
		}).start();
	}
}
