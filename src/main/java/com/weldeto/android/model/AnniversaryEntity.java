/*
 * A message text plus two anniversary URL strings.
 */
package com.weldeto.android.model;

import java.io.Serializable;

public class AnniversaryEntity implements Serializable{
   public String msg;
    public String anniversaryurl1;
    public String anniversaryurl2;
}
