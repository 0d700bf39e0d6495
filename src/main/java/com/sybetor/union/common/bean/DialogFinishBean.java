package com.sybetor.union.common.bean;

/**
 * 通知 Activity finish 的 dialog
 */

public class DialogFinishBean {
}
