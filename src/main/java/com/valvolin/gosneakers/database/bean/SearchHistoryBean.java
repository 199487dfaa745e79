/*
 * Holds one keyword read from the search history table, set in the constructor and never changed.
 */
package com.valvolin.gosneakers.database.bean;

/**
 * 搜索历史
 */
public class SearchHistoryBean {

    private String keyWord;

    public SearchHistoryBean(String keyWord) {
        this.keyWord = keyWord;
    }

    public String getKeyWord() {
        return keyWord;
    }
}
