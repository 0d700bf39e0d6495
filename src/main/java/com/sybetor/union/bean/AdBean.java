/*
 * Models an advertisement response: a message, a success value kept as a string, and one nested
 * DataBean with a title, picture URL, id and content URL. Accessors do no checks, so a missing
 * data block leaves getData returning null.
 */
package com.sybetor.union.bean;

public class AdBean {

    public DataBean data;
    public String msg;
    /**
     * Held as a string rather than a boolean, so callers compare its text instead of testing a
     * flag.
     */
    public String success;

    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public String getSuccess() {
        return success;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setSuccess(String success) {
        this.success = success;
    }

    /**
     * Describes a single ad. The outer bean carries one instance, not a list, so only one ad
     * arrives per response.
     */
    public static class DataBean {

        public String Title;
        public String PicUrl;
        public String ID;
        public String ContUrl;

        public String getContUrl() {
            return ContUrl;
        }

        public String getID() {
            return ID;
        }

        public String getPicUrl() {
            return PicUrl;
        }

        public String getTitle() {
            return Title;
        }

        public void setContUrl(String ContUrl) {
            this.ContUrl = ContUrl;
        }

        public void setID(String ID) {
            this.ID = ID;
        }

        public void setPicUrl(String PicUrl) {
            this.PicUrl = PicUrl;
        }

        public void setTitle(String Title) {
            this.Title = Title;
        }
    }
}
