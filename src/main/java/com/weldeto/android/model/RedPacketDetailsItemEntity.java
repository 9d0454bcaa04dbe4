/*
 * One claim row for the red packet details screen: packet, person, amount, time and is_max flag.
 */
package com.weldeto.android.model;

/**
 * 用于红包领取界面详细数据
 */
public class RedPacketDetailsItemEntity {
    public int packet_id;
    public int person_id;
    public String money;
    public String time;
    public int is_max;
    /**
     * The red_packet_id accessor pair reads and writes packet_id; there is no field of that name.
     */
    public int getRed_packet_id() {
        return packet_id;
    }
    public void setRed_packet_id(int red_packet_id) {
        this.packet_id = red_packet_id;
    }
    public int getPerson_id() {
        return person_id;
    }
    public void setPerson_id(int person_id) {
        this.person_id = person_id;
    }
    public String getMoney() {
        return money;
    }
    public void setMoney(String money) {
        this.money = money;
    }
    public String getTime() {
        return time;
    }
    public void setTime(String time) {
        this.time = time;
    }
    public int getIs_max() {
        return is_max;
    }
    public void setIs_max(int is_max) {
        this.is_max = is_max;
    }
    @Override
    public String toString() {
        return "RedPacketDetailsItemEntity{" +
                "packet_id=" + packet_id +
                ", person_id=" + person_id +
                ", money='" + money + '\'' +
                ", time='" + time + '\'' +
                ", is_max=" + is_max +
                '}';
    }
}
