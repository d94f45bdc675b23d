/*
 * Holds a reply made of a status flag, a string code, a message and a data payload; the payload
 * carries a URL and a form of named string values. Data and FormDto are non-static inner classes,
 * so creating one directly needs an enclosing BankCardPostBean instance. The getters and setters
 * only store and return values, with no checks. Any field never set stays null, and status stays
 * false.
 */
package com.galnelio.assets.personalcenter.bankCard.bean;

public class BankCardPostBean {

    /**
     * Null until set, so a caller reading getData().getUrl() has to check it first.
     */
    private Data data;
    private String msg;
    private String code;
    private boolean status;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    /**
     * Pairs a URL with the form values held in formDto; either may be null.
     */
    public class Data {

        private FormDto formDto;
        private String url;

        public FormDto getFormDto() {
            return formDto;
        }

        public void setFormDto(FormDto formDto) {
            this.formDto = formDto;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    /**
     * Every field is a String, version and encoding included, so nothing is parsed or validated
     * here.
     */
    public class FormDto {

        private String accNo;
        /**
         * The only field here starting with a capital letter; its setter assigns without this
         * because the parameter differs from it in case.
         */
        private String RequestUnionPayUrl;
        private String accSysId;
        private String backUrl;
        private String certId;
        private String customerInfo;
        private String encoding;
        private String frontUrl;
        private String reqReserved;
        private String requestId;
        private String signMethod;
        /**
         * signature, signMethod and certId are stored as received; this class never checks or
         * recomputes them.
         */
        private String signature;
        private String svcTp;
        private String version;

        public String getAccNo() {
            return accNo;
        }

        public void setAccNo(String accNo) {
            this.accNo = accNo;
        }

        public String getRequestUnionPayUrl() {
            return RequestUnionPayUrl;
        }

        public void setRequestUnionPayUrl(String requestUnionPayUrl) {
            RequestUnionPayUrl = requestUnionPayUrl;
        }

        public String getAccSysId() {
            return accSysId;
        }

        public void setAccSysId(String accSysId) {
            this.accSysId = accSysId;
        }

        public String getBackUrl() {
            return backUrl;
        }

        public void setBackUrl(String backUrl) {
            this.backUrl = backUrl;
        }

        public String getCertId() {
            return certId;
        }

        public void setCertId(String certId) {
            this.certId = certId;
        }

        public String getCustomerInfo() {
            return customerInfo;
        }

        public void setCustomerInfo(String customerInfo) {
            this.customerInfo = customerInfo;
        }

        public String getEncoding() {
            return encoding;
        }

        public void setEncoding(String encoding) {
            this.encoding = encoding;
        }

        public String getFrontUrl() {
            return frontUrl;
        }

        public void setFrontUrl(String frontUrl) {
            this.frontUrl = frontUrl;
        }

        public String getReqReserved() {
            return reqReserved;
        }

        public void setReqReserved(String reqReserved) {
            this.reqReserved = reqReserved;
        }

        public String getRequestId() {
            return requestId;
        }

        public void setRequestId(String requestId) {
            this.requestId = requestId;
        }

        public String getSignMethod() {
            return signMethod;
        }

        public void setSignMethod(String signMethod) {
            this.signMethod = signMethod;
        }

        public String getSignature() {
            return signature;
        }

        public void setSignature(String signature) {
            this.signature = signature;
        }

        public String getSvcTp() {
            return svcTp;
        }

        public void setSvcTp(String svcTp) {
            this.svcTp = svcTp;
        }

        public String getVersion() {
            return version;
        }

        public void setVersion(String version) {
            this.version = version;
        }
    }
}
