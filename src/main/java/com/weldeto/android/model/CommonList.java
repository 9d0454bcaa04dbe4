/*
 * Record linking person_id to contact_person_id, with creation and update times and a delete flag.
 */
package com.weldeto.android.model;

import java.io.Serializable;

public class CommonList implements Serializable {
    public int id;
    public int person_id;
    public int contact_person_id;
    public String create_time;
    public String update_time;
    public int is_delete;
}
