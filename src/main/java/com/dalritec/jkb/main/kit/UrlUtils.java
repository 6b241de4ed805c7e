package com.dalritec.jkb.main.kit;

public class UrlUtils {

    /**
     * Builds the script that calls a page function with one string argument, for
     * evaluateJavascript, e.g. getJSFunctionUrl("onRefresh", "") gives javascript:onRefresh('').
     * Backslashes, quotes and line breaks in the argument are escaped.
     */
    public static String getJSFunctionUrl(String function, String arg) {
        String value = arg == null ? "" : arg;
        value = value.replace("\\", "\\\\").replace("'", "\\'")
                .replace("\n", "\\n").replace("\r", "\\r");
        return "javascript:" + function + "('" + value + "')";
    }
}
