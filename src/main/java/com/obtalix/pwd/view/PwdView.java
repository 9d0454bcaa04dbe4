/*
 * Operations a password view offers: getting and setting the text, clearing, visibility control,
 * type selection and a change listener.
 */
package com.obtalix.pwd.view;

interface PwdView {
  String getPassWord();

  void setPassword(String password);

  void clearPassword();

  void setPasswordVisibility(boolean visible);

  void togglePasswordVisibility();

  void setPasswordType(PwdType passwordType);

  void setOnPasswordChangedListener(GridPwdView.OnPasswordChangedListener listener);

}
