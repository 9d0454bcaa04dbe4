/*
 * Loads key-value pairs from a named asset file into one shared Properties object and serves them
 * by key. getPropertiesIns must run before getStringValue can find anything. Loading a second file
 * adds to the same object and overwrites any duplicate keys.
 */
package meeting.confcloud.cn.bizaudiosdk;

import android.content.Context;

import java.io.IOException;
import java.util.Properties;

/**
 * 属性文件工具类
 */
public class PropertiesTools {

    static Properties properties;

    static {
      properties = new Properties();
    }



    public static void getPropertiesIns(Context context,String configName){
        try {
            // An I/O failure is printed and swallowed; keys from earlier loads stay available.
            properties.load(context.getAssets().open(configName));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static String getStringValue(String key) throws Exception {
        // A missing key raises a plain Exception instead of returning null, so callers must catch
        // it.
        if (properties != null && properties.containsKey(key)) {
            Object object = properties.get(key);
            return object.toString();
        }
        throw new Exception("Can`t get specified key");
    }


}
