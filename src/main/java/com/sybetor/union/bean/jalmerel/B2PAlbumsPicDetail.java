/*
 * Carries one picture as three strings: content, file name and category. Because ByteArr is a
 * String rather than a byte array, any binary image data must already be text-encoded before it is
 * set, and decoded by whoever reads it.
 */
package com.sybetor.union.bean.jalmerel;

public class B2PAlbumsPicDetail {
    public String ByteArr;
    public String FileName;
    public String ImgCategory;

    public String getByteArr() {
        return ByteArr;
    }

    public String getFileName() {
        return FileName;
    }

    public String getImgCategory() {
        return ImgCategory;
    }

    public void setByteArr(String byteArr) {
        ByteArr = byteArr;
    }

    public void setFileName(String fileName) {
        FileName = fileName;
    }

    public void setImgCategory(String imgCategory) {
        ImgCategory = imgCategory;
    }
}
