/*
 * Maps a response made of success, errcode and msg strings plus a list of picture entries, each
 * holding one Picurl string.
 */
package com.sybetor.union.bean;

import java.util.List;

public class ViewBean {

    /**
     * success : 1
     * errcode : null
     * data : [{"Picurl":"null"},{"Picurl":"null"},{"Picurl":"null"},{"Picurl":"/Images/BigPic/201612/1_1634593316204117.jpg"},{"Picurl":"null"}]
     * msg : 申请车辆同意订单
     */

    public String success;
    public String errcode;
    public String msg;
    /**
     * In the sample, missing pictures arrive as the string "null" rather than as JSON null, while
     * present ones arrive as relative paths. A check for a picture must therefore test for that
     * text as well as for null.
     */
    public List<DataBean> data;

    public String getSuccess() {
        return success;
    }

    public void setSuccess(String success) {
        this.success = success;
    }

    public String getErrcode() {
        return errcode;
    }

    public void setErrcode(String errcode) {
        this.errcode = errcode;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Picurl : null
         */

        public String Picurl;

        public String getPicurl() {
            return Picurl;
        }

        public void setPicurl(String Picurl) {
            this.Picurl = Picurl;
        }
    }
}
