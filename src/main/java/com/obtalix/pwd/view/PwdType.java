/*
 * Password box styles, passed to PwdView.setPasswordType.
 */
package com.obtalix.pwd.view;

/**
 * 密码框样式
 */
public enum PwdType {
  NUMBER,
  TEXT,
  TEXTVISIBLE,
  TEXTWEB;
}
