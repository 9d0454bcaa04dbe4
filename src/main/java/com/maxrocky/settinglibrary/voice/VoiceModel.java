package com.maxrocky.settinglibrary.voice;

/**
 * 语音通话（电话会议）的描述，以JSON随通话Intent传递。
 */
public class VoiceModel {
    private int type;
    private String createTime;
    private int roomID;
    private String persons;
    private int personCount;
    private String creatorName;
    private int creatorID;
    private int isGroup;

    public void setType(int type) {
        this.type = type;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setRoomID(int roomID) {
        this.roomID = roomID;
    }

    public void setPersons(String persons) {
        this.persons = persons;
    }

    public void setPersonCount(int personCount) {
        this.personCount = personCount;
    }

    public void setCreatorName(String creatorName) {
        this.creatorName = creatorName;
    }

    public void setCreatorID(int creatorID) {
        this.creatorID = creatorID;
    }

    public void setIsGroup(int isGroup) {
        this.isGroup = isGroup;
    }
}
