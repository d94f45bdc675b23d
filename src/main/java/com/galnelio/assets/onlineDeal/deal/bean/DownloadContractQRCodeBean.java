/*
 * Holds a contract number and a printing id for a contract QR-code download, set either through
 * the constructor or through the setters.
 */
package com.galnelio.assets.onlineDeal.deal.bean;

public class DownloadContractQRCodeBean {
    private String PrintingId;

    private String Contractno;

    public DownloadContractQRCodeBean() {

    }

    public String getContractno() {
        return Contractno;
    }

    public String getPrintingId() {
        return PrintingId;
    }

    public void setContractno(String contractno) {
        Contractno = contractno;
    }

    public void setPrintingId(String printingId) {
        PrintingId = printingId;
    }

    /**
     * Fills both fields at once; the no-argument constructor leaves them null until the setters
     * run.
     */
    public DownloadContractQRCodeBean(String printingId, String contractno) {
        PrintingId = printingId;
        Contractno = contractno;
    }
}
