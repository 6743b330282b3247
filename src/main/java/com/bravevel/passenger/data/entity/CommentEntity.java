/*
 * An int status and three strings, contents, remark and result. The status values are not defined
 * here, and each string stays null unless set.
 */
package com.bravevel.passenger.data.entity;

public class CommentEntity {

    private int status;
    private String contents;
    private String remark;
    private String result;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getContents() {
        return contents;
    }

    public void setContents(String contents) {
        this.contents = contents;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
