/*
 * Holds a layer code with a title and a content string. CreateOrderReturnBean carries a field
 * named JalmeRelLayerCode, but nothing here links the two or checks the code.
 */
package com.sybetor.union.bean.jalmerel;

public class LegalDetailBean {
    public String LayerCode;
    public String LegalCont;
    public String LegalTitle;

    public String getLayerCode() {
        return LayerCode;
    }

    public String getLegalCont() {
        return LegalCont;
    }

    public String getLegalTitle() {
        return LegalTitle;
    }

    public void setLayerCode(String layerCode) {
        LayerCode = layerCode;
    }

    public void setLegalCont(String legalCont) {
        LegalCont = legalCont;
    }

    public void setLegalTitle(String legalTitle) {
        LegalTitle = legalTitle;
    }
}
