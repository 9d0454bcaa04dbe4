/*
 * Serializable holder for a list of m_url strings.
 */
package com.weldeto.android.model;

import java.io.Serializable;
import java.util.ArrayList;

public class EndFlowEntity implements Serializable{
    public  ArrayList<String> m_url;
}
