/*
 * Holds two Strings, End_date and FileBackName; End_date stays text, so any date parsing is left
 * to the caller.
 */
package com.sybetor.union.bean;

public class CardBackBean {

	public String End_date;
	public String FileBackName;

	public String getEnd_date() {
		return End_date;
	}

	public String getFileBackName() {
		return FileBackName;
	}

	public void setEnd_date(String End_date) {
		this.End_date = End_date;
	}

	public void setFileBackName(String FileBackName) {
		this.FileBackName = FileBackName;
	}
}
