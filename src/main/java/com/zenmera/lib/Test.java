/*
 * A standalone main that prints a default UploadInfo as Gson JSON, then searches a sample string
 * for an @-word followed by one whitespace at the very end.
 */
package com.zenmera.lib;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.pelsanex.im.core.bean.UploadInfo;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Test {
    public static void main (String[] args){

        Gson gson = new GsonBuilder().create();
        UploadInfo uploadInfo = new UploadInfo();
        System.out.println(gson.toJson(uploadInfo));


        // The sample ends in a letter, so \s$ cannot match and the loop prints nothing;
        // regionStart and regionEnd report the whole input's bounds, not a match position.
        Matcher matcher = Pattern.compile("\\@[\\w\\d]*\\s$").matcher("dsfadsfas@dsadsfasf @sdfadfsa@dsfad@@fsa@dsfasdf   @@sdfasdfasfdsdf");
        while( matcher.find() ){
            System.out.println(matcher.group());
            System.out.println(matcher.regionStart());
            System.out.println(matcher.regionEnd());
        }

    }
}
