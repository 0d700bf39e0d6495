/*
 * Carries two capitalized text fields through plain accessors; each setter's parameter differs
 * from its field in case, so assigning without this still reaches the field.
 */
package com.sybetor.union.bean.selrarex;

public class DriverBackInfoBean {


    public String Archive_no;
    public String FileBackName;

    public String getArchive_no() {
        return Archive_no;
    }

    public void setArchive_no(String archive_no) {
        Archive_no = archive_no;
    }

    public String getFileBackName() {
        return FileBackName;
    }

    public void setFileBackName(String fileBackName) {
        FileBackName = fileBackName;
    }
}
