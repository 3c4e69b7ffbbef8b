package com.jalnovo.utils;

/**
 * Cleans question HTML before Html.fromHtml: script/style blocks and every tag are removed except
 * img (loaded by ImageGetterUtils), br and p (line breaks).
 */
public class HtmlMatch {

    public static String delHTMLTag(String html) {
        return html.replaceAll("(?is)<(script|style)[^>]*>.*?</\\1>", "")
                .replaceAll("(?i)<(?!/?(img|br|p)\\b)[^>]*>", "");
    }
}
