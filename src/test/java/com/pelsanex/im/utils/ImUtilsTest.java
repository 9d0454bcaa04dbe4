package com.pelsanex.im.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.pelsanex.im.core.protocol.MsgBody;
import com.pelsanex.im.core.protocol.RecallBody;
import com.pelsanex.im.core.protocol.UnsupportBody;

import org.junit.Test;

public class ImUtilsTest {

    @Test
    public void bodiesAreReadByMtypeAndUnknownOnesKeptAsUnsupported() {
        MsgBody recall = GsonKt.getGson().fromJson("{\"mtype\":1001,\"mid\":\"m9\",\"t\":5}", MsgBody.class);
        assertEquals(new RecallBody("m9", 5), recall);

        MsgBody unknown = GsonKt.getGson().fromJson("{\"mtype\":777,\"x\":\"y\"}", MsgBody.class);
        assertTrue(unknown instanceof UnsupportBody);
        assertEquals(777, unknown.getMtype());
        String json = GsonKt.getGson().toJson(unknown, MsgBody.class);
        assertEquals(777, GsonKt.getGson().fromJson(json, MsgBody.class).getMtype());
    }

    @Test
    public void singleChatIdIsTheSameFromBothSides() {
        String id = IDUtil.createSingleChatId(11244, 5);
        assertEquals("5#2BEC", id);
        assertEquals(id, IDUtil.createSingleChatId(5, 11244));
        assertEquals(5, IDUtil.parseTargetId(11244, id));
        assertEquals(11244, IDUtil.parseTargetId(5, id));
    }
}
