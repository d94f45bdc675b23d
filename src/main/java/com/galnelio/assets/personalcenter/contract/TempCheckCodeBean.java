package com.galnelio.assets.personalcenter.contract;

/**
 * Answer of LeaseContract/CreateTempCheckCode. data.resultMsg.data holds the temporary check code,
 * its time and whether it was freshly made (false: the room already has a valid code).
 */
public class TempCheckCodeBean {

    private Integer code;
    private String msg;
    private boolean status;
    private Data data;

    public Integer getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public boolean isStatus() {
        return status;
    }

    public Data getData() {
        return data;
    }

    public static class Data {
        private ResultMsg resultMsg;

        public ResultMsg getResultMsg() {
            return resultMsg;
        }
    }

    public static class ResultMsg {
        private CheckCodeData data;

        public CheckCodeData getData() {
            return data;
        }
    }

    public static class CheckCodeData {
        private String CheckCode;
        private String Time;
        private Boolean Status;

        public String getCheckCode() {
            return CheckCode;
        }

        public String getTime() {
            return Time;
        }

        public Boolean isStatus() {
            return Status;
        }
    }
}
