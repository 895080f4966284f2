package com.example.erpproject.model;

import java.io.Serializable;

/**
 * One row of the local search history: the search text and when it was last searched (time).
 */
public class SearchHistoryBean implements Serializable {

    public String name;
    public long time;

    public SearchHistoryBean(String name, long time) {
        this.name = name;
        this.time = time;
    }
}
