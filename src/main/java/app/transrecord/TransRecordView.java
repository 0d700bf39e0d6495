/*
 * Callback the transaction-record presenter uses to deliver a page of records.
 */
package app.transrecord;

import com.sybetor.union.bean.selrarex.TransRecordBean;

import app.mvp.BaseView;

public interface TransRecordView extends BaseView {
    void showTransRecord(TransRecordBean data);
}
