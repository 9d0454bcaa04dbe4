/*
 * One saved text entry of a person, with id, timestamps and a delete flag.
 */
package com.weldeto.android.model;

import java.io.Serializable;

public class MycollectPost implements Serializable {
    public int id;
    public int person_id;
    public String create_time;
    public String update_time;
    public String content;
    public int is_delete;
}
