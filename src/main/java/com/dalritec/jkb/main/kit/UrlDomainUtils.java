package com.dalritec.jkb.main.kit;

import java.util.HashMap;
import java.util.Map;

public class UrlDomainUtils {

    /**
     * Returns the value of one query parameter of the url, as a map holding that single entry, or
     * an empty map when the url does not carry it. Everything after the first "?" is read as
     * parameters, so one appended after a "#/..." route is found too.
     */
    public static Map<String, String> parseURLParam(String url, String key) {
        Map<String, String> map = new HashMap<>();
        if (url == null || url.indexOf('?') < 0) {
            return map;
        }
        for (String pair : url.substring(url.indexOf('?') + 1).split("[&?#]")) {
            int eq = pair.indexOf('=');
            String name = eq >= 0 ? pair.substring(0, eq) : pair;
            if (name.equals(key)) {
                map.put(name, eq >= 0 ? pair.substring(eq + 1) : "");
            }
        }
        return map;
    }
}
