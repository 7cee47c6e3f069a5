package com.milania.common.event;

/**
 * Posted on EventBus by a tab page for the tab bar that hosts it: expand its header, or show a
 * search word in its search box.
 */
public class TabBarEvent {

    public static final int TYPE_EXPAND = 10000;
    public static final int TYPE_SEARCH_WORD = 10002;

    private final int type;
    private final String artSearchWord;

    private TabBarEvent(int type, String artSearchWord) {
        this.type = type;
        this.artSearchWord = artSearchWord;
    }

    /** The host expands its collapsed header. */
    public static TabBarEvent getExpandEvent() {
        return new TabBarEvent(TYPE_EXPAND, null);
    }

    /** The host shows the art page's first search word in its search box. */
    public static TabBarEvent createSearchWordEvent(String searchWord) {
        return new TabBarEvent(TYPE_SEARCH_WORD, searchWord);
    }

    public int getType() {
        return type;
    }

    public String getArtSearchWord() {
        return artSearchWord;
    }
}
