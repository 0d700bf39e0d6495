/*
 * Declares an empty public class with only the implicit no-argument constructor and no fields.
 */
package com.sybetor.union.bean;

public class yuecheOrderBean {
}
