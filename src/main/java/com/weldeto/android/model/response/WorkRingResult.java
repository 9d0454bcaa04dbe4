/*
 * Work ring list response: a black flag, a remind count and remind person, a time string and a
 * list of WorkRingDetailEntity. Each public field also has a plain getter and setter that only
 * reads or assigns it.
 */
package com.weldeto.android.model.response;

import com.weldeto.android.model.WorkRingDetailEntity;

import java.io.Serializable;
import java.util.ArrayList;

public class WorkRingResult extends RequestBaseResult implements Serializable {


    /**
     * Kept as an int rather than a boolean, so whatever number the response carries is kept as it
     * is.
     */
    public int is_black;
    public int remind_count;
    public int remind_person;
    public String time;
    /**
     * Not initialized, so it stays null when the response does not fill it; check for null before
     * iterating.
     */
    public ArrayList<WorkRingDetailEntity> list;

    public int getIs_black() {
        return is_black;
    }

    public void setIs_black(int is_black) {
        this.is_black = is_black;
    }

    public int getRemind_count() {
        return remind_count;
    }

    public void setRemind_count(int remind_count) {
        this.remind_count = remind_count;
    }

    public int getRemind_person() {
        return remind_person;
    }

    public void setRemind_person(int remind_person) {
        this.remind_person = remind_person;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public ArrayList<WorkRingDetailEntity> getList() {
        return list;
    }

    public void setList(ArrayList<WorkRingDetailEntity> list) {
        this.list = list;
    }

    @Override
    public String toString() {
        // Prints the five fields declared here but none inherited from RequestBaseResult, so error
        // and msg do not appear; a null list prints as null.
        return "WorkRingResult{" +
                "is_black=" + is_black +
                ", remind_count=" + remind_count +
                ", remind_person=" + remind_person +
                ", time='" + time + '\'' +
                ", list=" + list +
                '}';
    }
}
