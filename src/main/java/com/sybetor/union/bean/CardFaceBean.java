/*
 * Holds three Strings, FileName, Name and Num, with plain accessors; Num is text, not a number,
 * and each field starts null until set.
 */
package com.sybetor.union.bean;

public class CardFaceBean {

	public String FileName;
	public String Name;
	public String Num;

	public String getFileName() {
		return FileName;
	}

	public String getName() {
		return Name;
	}

	public String getNum() {
		return Num;
	}

	public void setFileName(String FileName) {
		this.FileName = FileName;
	}

	public void setName(String Name) {
		this.Name = Name;
	}

	public void setNum(String Num) {
		this.Num = Num;
	}
}
