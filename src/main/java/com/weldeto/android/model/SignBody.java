/*
 * Serializable holder of a sign position: two double coordinates and a position string.
 */
package com.weldeto.android.model;

import java.io.Serializable;

public class SignBody implements Serializable{
    public double xaxis;
    public double yaxis;
    public String position;

}
