/*
 * Keeps a most-recent-first list of search words, capped at 15 and stored under the scene key from
 * getScene. The list is reloaded from SearchSourceUtil in onResume and written back in onPause and
 * clearHistory, so additions made in between are saved only when the activity pauses. Entries are
 * either a bare word or a word tagged with its source, and both adding methods first drop an older
 * entry for the same word.
 */
package com.dorsavex.modules.search.activity;

import com.dorsavex.modules.search.util.SearchSourceUtil;
import com.milania.common.base.BaseActivity;
import com.milania.utils.StringUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class BaseSearchActivity extends BaseActivity {
    /**
     * Replaced as a whole on resume and when trimmed, so other code should read this field again
     * rather than keep a reference to the list.
     */
    protected List<String> history = new ArrayList();

    /**
     * Only word and source go into the stored entry. An empty word records nothing.
     */
    public void recordSearch(String word, String entryType, String eid, String search_source, String source) {
        if (!StringUtils.isEmpty(word)) {
            recordSearchWithExtra(word, source);
        }
    }

    public void submitSearch(String word) {
        if (!StringUtils.isEmpty(word)) {
            addToHistory(word);
        }
    }

    public void addToHistory(String word) {
        Iterator<String> it2 = this.history.iterator();
        while (true) {
            if (!it2.hasNext()) {
                break;
            }
            String w = it2.next();
            // Matches the bare word and any tagged entry for it, so adding "shoes" also removes
            // "shoes&&&x". The loop stops right after the removal, so the iterator is never
            // advanced again.
            if (w.equals(word) || w.startsWith(word + "&&&")) {
                this.history.remove(w);
                break;
            }
        }
        this.history.add(0, word);
        // Keeps the 15 newest entries, so a 16th distinct word drops the oldest one from the tail.
        if (this.history.size() > 15) {
            this.history = this.history.subList(0, 15);
        }
    }

    public String getScene() {
        return "LIVE_HOUSE";
    }

    public void onPause() {
        super.onPause();
        SearchSourceUtil.saveHistoryWords(getScene(), this.history);
    }

    public void onResume() {
        super.onResume();
        this.history = SearchSourceUtil.getHistoryWords(getScene());
    }

    public void clearHistory() {
        this.history.clear();
        SearchSourceUtil.saveHistoryWords(getScene(), this.history);
    }

    public void recordSearchWithExtra(String word, String source) {
        // entries are stored as "word&&&source"; match on the word part only
        for (String w : this.history) {
            String absWord = w;
            if (w.contains("&&&")) {
                absWord = w.split("&&&")[0];
            }
            if (absWord.equals(word)) {
                this.history.remove(w);
                break;
            }
        }
        this.history.add(0, word + "&&&" + source);
        if (this.history.size() > 15) {
            this.history = this.history.subList(0, 15);
        }
    }
}
