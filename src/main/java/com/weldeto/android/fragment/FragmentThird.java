/*
 * Hosts the contact directory tab and switches the page shown in contact_frame between the full
 * department list, the common contacts, search history and search results. onCreateView binds the
 * views, sets the child fragment manager and then picks the first page from the stored department
 * and GlobalPamas flags. Those flags are shared with the rest of the app: is_search_on, changeId,
 * change_common and deptID decide which page initDate and cancelSearch restore. In picker mode
 * (addressBook equal to "pass_addressbook"), a back bar with a check-all action replaces the title
 * bar. Searches are written to a per-user keyword history through ContactHistoryDao before the
 * result page is committed.
 */
package com.weldeto.android.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.weldeto.android.DBmodel.ContactHistory;
import com.weldeto.android.DBmodel.Dept;
import com.weldeto.android.DBmodel.LoginInfo;
import com.weldeto.android.R;
import com.weldeto.android.activity.BaseFragment;
import com.weldeto.android.app.GlobalPamas;
import com.weldeto.android.dbDao.ContactHistoryDao;
import com.weldeto.android.dbDao.DesktopDao;
import com.weldeto.android.utility.Log;
import com.weldeto.android.utility.WaterMarkerUtil;
import com.maxrocky.settinglibrary.SettingFest;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.ArrayList;

@SuppressLint({ "NewApi", "ValidFragment" }) public class FragmentThird extends BaseFragment {
  private final String TAG = "FragmentThird";
  // Passed to FragmentContactSearch.newInstance to choose the history page (keyword null) or the
  // result page (with a keyword).
  public static final int CASE_SEARCH_HISTORY = 1;
  public static final int CASE_SEARCH_RESULT = 2;
  private Dept deptsEntity;
  private RadioGroup contact_radioGroup;
  private RadioButton contact_radiobtn_all, contact_radiobuttton_common;
  private EditText editText;
  private TextView tv_title;
  private Button contact_delete_button;
  private TextView contact_cancel_button;
  private String keyword;
  private FragmentManager mChildFragmentManager;
  private FragmentContactSearch searchResult;
  private RelativeLayout contact_title;
  private View view;
  private int deptID;
  // Department id reopened when "all" is chosen again; it starts at 0 and is set from
  // GlobalPamas.deptID whenever the common tab is chosen.
  private int index;
  private ContactHistoryDao mHistoryDao;
  private LinearLayout ll_contact_back;
  private TextView tv_check_all;
  private LinearLayout bt_back;
  private RelativeLayout ll_oa_contact;
  private LinearLayout contact_ll_search_hint;
  // Read from the arguments in onCreateView; the back handler checks it for "im" to decide whether
  // to clear the selection globals.
  private String passType = "";
  // Kept so the check-all action can reach the list currently shown; reassigned every time a new
  // FragmentAll page is committed.
  private FragmentAll fragmentAll;

  // Stores passType in the arguments bundle so it is restored with the fragment; onCreateView
  // reads it back.
  public static FragmentThird newInstance(String passType) {
    Bundle bundle = new Bundle();
    FragmentThird fragment = new FragmentThird();
    bundle.putString("passType", passType);
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override public View onCreateView(LayoutInflater inflater,
      @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    view = inflater.inflate(R.layout.fragment_third, null);
    Bundle bundle = getArguments();
    if (bundle != null) {
      passType = bundle.getString("passType");
    }

    // Must exist before any search runs, because searchfromAll and saveSearchKeyWordContact read
    // and write history through it.
    mHistoryDao = new ContactHistoryDao(getActivity());

    FrameLayout water_react =
        (FrameLayout) view.findViewById(R.id.contact_water);
    // initView must run first: it sets mChildFragmentManager and the radio views that initDate and
    // setLinstener use.
    initView();

    initDate();
    setLinstener();
    // 添加水印
    String water_text = "机密文件禁止外传\n来自" + SettingFest.currentAllName + "\n("
        + SettingFest.currentUser + ")的华e";
    // The watermark text is built from the current SettingFest names each time the view is
    // created.
    WaterMarkerUtil.init(water_react, water_text, 2, 5);

    return view;
  }

  // Can arrive before onCreateView; the department is then only stored, and initDate in
  // onCreateView shows it once mChildFragmentManager is set.
  public void onPassValues(Dept deptsEntity) {
    this.deptsEntity = deptsEntity;
    if (mChildFragmentManager != null) {
      initDate();
    }
  }

  // Tries the cases in order and commits the first match. Example: deptsEntity null, deptID 0,
  // changeId 1 and search off skip the first four branches and show FragmentCommon. With changeId
  // 0 as well, initMeDept shows the default FragmentAll. A stored department wins over all flags
  // except an active search.
  private void initDate() {
    if (deptsEntity != null && !GlobalPamas.is_search_on
        && mChildFragmentManager != null) {
      mChildFragmentManager.beginTransaction().addToBackStack(null);
      FragmentTransaction transc = mChildFragmentManager.beginTransaction();
      fragmentAll = new FragmentAll();
      fragmentAll = FragmentAll.newInstance(deptsEntity.id);
      transc.replace(R.id.contact_frame, fragmentAll).commit();
    } else if (deptID != 0 && GlobalPamas.changeId != 1
        && (!GlobalPamas.is_search_on)) {
      fragmentAll = new FragmentAll();
      FragmentTransaction transc = mChildFragmentManager.beginTransaction();
      fragmentAll = FragmentAll.newInstance(deptID);
      transc.replace(R.id.contact_frame, fragmentAll).commit();
    } else if (deptID != 0 && GlobalPamas.change_common == 1
        && (!GlobalPamas.is_search_on)) {
      contact_radiobuttton_common.setChecked(true);
      mChildFragmentManager.beginTransaction().replace(R.id.contact_frame, new FragmentCommon())
          .commit();
    } else if (deptID != 0 && GlobalPamas.is_search_on) {
      search();
    } else if (GlobalPamas.changeId == 1 && (!GlobalPamas.is_search_on)) {
      mChildFragmentManager.beginTransaction().replace(R.id.contact_frame, new FragmentCommon())
          .commit();
      // check() fires the group listener when the id changes, which sets changeId and
      // change_common to 1 and commits FragmentCommon a second time.
      contact_radioGroup.check(R.id.linkman_radiobuttton_common);
    } else {
      initMeDept();
    }
  }

  // Creates FragmentAll with no department id and keeps it in fragmentAll so check-all can reach
  // it.
  public void initMeDept() {
    mChildFragmentManager.beginTransaction()
        .replace(R.id.contact_frame, fragmentAll = new FragmentAll()).commit();
  }

  // 对相关控件进行初始化
  private void initView() {
    contact_ll_search_hint = (LinearLayout) view.findViewById(R.id.contact_ll_search_hint);
    tv_title = (TextView) view.findViewById(R.id.id_tv_title);
    contact_radioGroup = (RadioGroup) view.findViewById(R.id.linkman_radioGroup);
    contact_radiobtn_all = (RadioButton) view.findViewById(R.id.linkman_radiobtn_all);
    contact_radiobuttton_common =
        (RadioButton) view.findViewById(R.id.linkman_radiobuttton_common);

    editText = (EditText) view.findViewById(R.id.linkman_history_track_record_auto);
    contact_title = (RelativeLayout) view.findViewById(R.id.linkman_title);
    contact_delete_button = (Button) view.findViewById(R.id.linkman_history_track_record_quxiaoshuru_button);
    contact_cancel_button = (TextView) view.findViewById(R.id.linkman_history_track_record_quexiao_button);
    ll_oa_contact = (RelativeLayout) view.findViewById(R.id.ll_oa_contact);
    tv_check_all = (TextView) view.findViewById(R.id.tv_check_all);
    ll_contact_back= (LinearLayout) view.findViewById(R.id.ll_contact_back);
    mChildFragmentManager = getChildFragmentManager();
    new DesktopDao(getActivity());
    // Picker mode hides the normal title bar and wires the back bar and check-all action; in
    // normal mode these handlers are never set.
    if (!GlobalPamas.addressBook.equals("pass_addressbook")) {
      contact_title.setVisibility(View.VISIBLE);
      ll_oa_contact.setVisibility(View.GONE);
    } else {
      ll_oa_contact.setVisibility(View.VISIBLE);
      tv_check_all.setVisibility(View.VISIBLE);
      contact_title.setVisibility(View.GONE);

      tv_check_all.setOnClickListener(new View.OnClickListener() {
        @Override public void onClick(View view) {
          if (!isDoubleClick()) {
            // The check-all click is ignored unless the current list page is attached.
            if (fragmentAll != null && fragmentAll.isAdded()) {
              fragmentAll.checkAll();
            }
          }
        }
      });
      ll_contact_back.setOnClickListener(new View.OnClickListener() {
        @Override public void onClick(View view) {
          if (!isDoubleClick()) {
            // "im" callers get their selection globals reset; otherwise, when GlobalPamas.oa is
            // "oa", result code 222 is set. The activity finishes in both cases.
            if (passType.equals("im")) {
              clearChooseContactData();
            }else if(GlobalPamas.oa.equals("oa")){
              getActivity().setResult(222);
            }
            getActivity().finish();
          }
        }
      });
    }

    contact_radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
      @Override public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        switch (checkedId) {
          case R.id.linkman_radiobtn_all:
            GlobalPamas.changeId = 0;  //GlobalPamas.changeId=0 可能是0表示走all
            GlobalPamas.change_common = 0;
            contact_radiobtn_all.setChecked(true);
            mChildFragmentManager.beginTransaction().addToBackStack(null);
            // index is 0 until the common tab is chosen, so returning to "all" shows FragmentAll
            // for the department remembered at that moment. Example: GlobalPamas.deptID 12 when
            // common is picked gives index 12, and "all" then opens FragmentAll.newInstance(12).
            if (index != -1) {
              FragmentTransaction transaction = mChildFragmentManager.beginTransaction();
              fragmentAll = new FragmentAll();
              fragmentAll = FragmentAll.newInstance(index);
              transaction.replace(R.id.contact_frame, fragmentAll).commit();
            } else {
              mChildFragmentManager.beginTransaction()
                  .replace(R.id.contact_frame, fragmentAll = new FragmentAll()).commit();
            }
            break;
          case R.id.linkman_radiobuttton_common:
            // Both flags become 1 so that initDate and cancelSearch restore FragmentCommon rather
            // than the department list.
            GlobalPamas.changeId = 1;
            GlobalPamas.change_common = 1;
            contact_radiobuttton_common.setChecked(true);
            mChildFragmentManager.beginTransaction().addToBackStack(null);
            index = GlobalPamas.deptID;
            mChildFragmentManager.beginTransaction()
                .replace(R.id.contact_frame, new FragmentCommon()).commit();
            break;
          default:
            break;
        }
      }
    });
  }

  // Resets every selection list to a new empty list and clears addressBook, so the next picker
  // session starts with nothing chosen and not in picker mode.
  private void clearChooseContactData() {
    GlobalPamas.AB_IS_SLT_USER = false;
    GlobalPamas.addressBook = "";
    GlobalPamas.names = null;
    GlobalPamas.ids = null;
    GlobalPamas.userNames = null;
    GlobalPamas.listNoCheck = new ArrayList<>();
    GlobalPamas.names = new ArrayList<>();
    GlobalPamas.userNames = new ArrayList<>();
    GlobalPamas.ids = new ArrayList<>();
  }

  public void setLinstener() {
    // 监听软键盘的搜索、完成键
    editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override public boolean onEditorAction(TextView textView, int i,
          KeyEvent keyEvent) {
        // IME_NULL covers the Enter key, which arrives with no IME action; both hide the keyboard
        // before searching. Returning true consumes the event.
        if (i == EditorInfo.IME_ACTION_SEARCH
            || i == EditorInfo.IME_NULL) {
          InputMethodManager imm =
              (InputMethodManager) textView.getContext()
                  .getSystemService(Context.INPUT_METHOD_SERVICE);

          if (imm.isActive()) {
            imm.hideSoftInputFromWindow(textView.getApplicationWindowToken(),
                0);
          }
          keyword = editText.getText().toString().trim();// 搜索框输入内容

          searchfromAll(keyword);
          return true;

        } else if (i == EditorInfo.IME_ACTION_DONE) {//完成
          keyword = editText.getText().toString().trim();// 搜索框输入内容
          searchfromAll(keyword);
          return true;
        }
        return false;
      }
    });
    editText.setOnTouchListener(new View.OnTouchListener() {

      @Override public boolean onTouch(View arg0, MotionEvent arg1) {

        // Runs on every touch event the field receives, so each one marks search as on and commits
        // a new history page. Returning false lets the EditText still take focus and place the
        // cursor.
        GlobalPamas.is_search_on = true;
        search();
        return false;
      }
    });

    // 实时监听输入状态
    editText.addTextChangedListener(new TextWatcher() {

      @Override public void afterTextChanged(Editable s) {
        // Whitespace-only text counts as empty, so the clear button stays hidden for it.
        if (!editText.getText().toString().trim().equals("")) {
          contact_delete_button.setVisibility(View.VISIBLE);
        } else {
          contact_delete_button.setVisibility(View.GONE);
        }
      }

      @Override public void beforeTextChanged(CharSequence sequence, int i,
          int i2, int i3) {

      }

      @Override public void onTextChanged(CharSequence sequence, int i, int i2,
          int i3) {

      }
    });

    contact_delete_button.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        editText.setText("");
      }
    });

    contact_cancel_button.setOnClickListener(new View.OnClickListener() {

      @Override public void onClick(View arg0) {
        cancelSearch();

      }

    });
  }

  // 调用数据库搜索人脉
  public void searchfromAll(String keyword) {
    // Empty input or the literal text "null" is only logged and no page changes. The keyword is
    // already trimmed by the caller.
    if (keyword.equals("") || keyword.equals("null")) {
      Log.log(TAG, "FragmentThird中keyword "
          + "为null或空字符串");
    } else {
      searchResult = FragmentContactSearch.newInstance(FragmentThird.CASE_SEARCH_RESULT, keyword);
      // Shared globally so other pages can read the last searched keyword.
      GlobalPamas.key = keyword;

      long time = System.currentTimeMillis();
      SimpleDateFormat format =
          new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
      String d = format.format(time);
      int userID = LoginInfo.getCurrentUserID(getActivity());
      // An existing history row for this user and keyword only gets a new timestamp; an unknown
      // one is saved as a new row.
      if (mHistoryDao.querySearchKeyWordExist_contact(userID,keyword).size() > 0) {
        mHistoryDao.updateContactHistoryTime(d, userID, keyword);
        Log.log(TAG,
            "searchfromAll()的updateContactHistoryTime（）中修该time==" + d);
      } else {
        saveSearchKeyWordContact(keyword, d);
      }
      // The result page is committed through the child manager, like every other page shown in
      // contact_frame.
      mChildFragmentManager
          .beginTransaction()
          .replace(R.id.contact_frame, searchResult)
          .commit();

    }
  }

  // 显示搜索框
  public void search() {
    // Hides whichever top bar is active and the hint, then shows the cancel button and the history
    // page (keyword null).
    if (GlobalPamas.addressBook.equals("pass_addressbook")) {
      ll_oa_contact.setVisibility(View.GONE);
    }
    contact_title.setVisibility(View.GONE);

    contact_ll_search_hint.setVisibility(View.GONE);
    contact_cancel_button.setVisibility(View.VISIBLE);
    searchResult = FragmentContactSearch.newInstance(FragmentThird.CASE_SEARCH_HISTORY, null);
    mChildFragmentManager.beginTransaction()
        .replace(R.id.contact_frame, searchResult)
        .commit();
  }
  // Loads the row for this user and keyword. A new row starts at count 1 with the given time. An
  // existing row only has its count increased by one and keeps its old time. Either way the row is
  // written back through saveContactSearchHistory.
  public void saveSearchKeyWordContact(String keyword, String time) {
    ContactHistory personLoad = null;
    int userID = LoginInfo.getCurrentUserID(getActivity());
    personLoad = mHistoryDao.querySearchkey(userID,keyword);
    if (personLoad == null) {
      personLoad = new ContactHistory();
      personLoad.count = 1;
      personLoad.keyword = keyword;
      personLoad.time = time;
      personLoad.userID = userID;
    } else {
      personLoad.count = personLoad.count + 1;
    }
    mHistoryDao.saveContactSearchHistory(personLoad);
  }

  // 取消搜索
  public void cancelSearch() {
    // Restores the same top bar that initView chose for the current mode.
    if (GlobalPamas.addressBook.equals("pass_addressbook")) {
      ll_oa_contact.setVisibility(View.VISIBLE);
    } else {
      contact_title.setVisibility(View.VISIBLE);
    }

    contact_ll_search_hint.setVisibility(View.VISIBLE);

    // Cleared before the page is restored so a later initDate does not reopen the search page.
    GlobalPamas.is_search_on = false;
    contact_cancel_button.setVisibility(View.GONE);
    // Any failure while hiding the keyboard, such as having no focused view, is swallowed so the
    // page is still restored.
    try {
      InputMethodManager inputMethodManager =
          (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
      inputMethodManager.hideSoftInputFromWindow(getActivity().getCurrentFocus()
          .getApplicationWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    } catch (Exception e) {

    }
    // Example: changeId 0 shows FragmentAll for GlobalPamas.deptID. changeId 1 with change_common
    // 0 does the same, and change_common 1 shows FragmentCommon. Any other combination leaves the
    // search page in place.
    if (GlobalPamas.changeId != 1) {
      int currentChoice = GlobalPamas.deptID;
      FragmentTransaction fragmentTransaction =
          mChildFragmentManager.beginTransaction();
      fragmentAll = new FragmentAll();
      fragmentAll = FragmentAll.newInstance(currentChoice);
      fragmentTransaction.replace(R.id.contact_frame, fragmentAll).commit();
    } else if (GlobalPamas.change_common == 0) {
      int currentChoice = GlobalPamas.deptID;
      FragmentTransaction fragmentTransaction =
          mChildFragmentManager.beginTransaction();
      fragmentAll = new FragmentAll();
      fragmentAll = FragmentAll.newInstance(currentChoice);
      fragmentTransaction.replace(R.id.contact_frame, fragmentAll).commit();
    } else if (GlobalPamas.change_common == 1) {
      mChildFragmentManager.beginTransaction()
          .replace(R.id.contact_frame, new FragmentCommon())
          .commit();
    }
  }

  @Override public void onActivityResult(int requestCode, int resultCode,
      Intent data) {
    // Result code 10 refreshes the common-contacts list in place. The cast requires the page in
    // contact_frame to be a FragmentCommon at that moment.
    if (resultCode == 10) {

      FragmentCommon fragment =
          (FragmentCommon) mChildFragmentManager.findFragmentById(R.id.contact_frame);
      fragment.updateList();
    }
  }

  // Uses reflection to clear the support Fragment's private mChildFragmentManager field, so a
  // later reattach builds a new child manager. If the field is missing or can't be written, the
  // error is rethrown as a RuntimeException.
  @Override public void onDetach() {
    super.onDetach();
    try {
      Field childFragmentManager =
          Fragment.class.getDeclaredField("mChildFragmentManager");
      childFragmentManager.setAccessible(true);
      childFragmentManager.set(this, null);
    } catch (NoSuchFieldException e) {
      throw new RuntimeException(e);
    } catch (IllegalAccessException e) {
      throw new RuntimeException(e);
    }
  }
}
