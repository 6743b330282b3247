/*
 * LitePal model for one log row holding a time, a title and content. Extending DataSupport gives
 * it save and query methods, and each private field maps to a column.
 */
package com.bravevel.network.entity;

import org.litepal.crud.DataSupport;

/**
 * 本地日志记录（LitePal 表）
 */
public class LogRecordEntity extends DataSupport {

    private long time;
    private String title;
    private String content;

    /**
     * LitePal builds rows through the no-argument constructor when reading them back, so it must
     * stay.
     */
    public LogRecordEntity() {
    }

    public LogRecordEntity(long time, String title, String content) {
        this.time = time;
        this.title = title;
        this.content = content;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
