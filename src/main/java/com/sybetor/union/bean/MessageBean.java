/*
 * Declares an empty type with no fields or methods.
 */
package com.sybetor.union.bean;

public class MessageBean {
}
