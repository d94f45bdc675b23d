/*
 * Holds an item-name lookup response: status, msg and a list of Result entries, each pairing an
 * ItemId with an ItemName, both kept as strings.
 */
package com.galnelio.assets.rent.lessor.bean;

import java.util.List;

public class ItemNameBean {
    /**
     * Null when the response has no data key.
     */
    private List<Result> data;
    private String msg;
    private boolean status;

    public List<Result> getData() {
        return data;
    }

    public void setData(List<Result> data) {
        this.data = data;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    /**
     * Inner rather than static, so new instances need an enclosing ItemNameBean, written as
     * outer.new Result().
     */
    public class Result{
        /**
         * A String, so matching it against the int ItemId in AreaStreetItemsBean needs a
         * conversion.
         */
        private String ItemId;
        private String ItemName;

        public String getItemId() {
            return ItemId;
        }

        public void setItemId(String itemId) {
            ItemId = itemId;
        }

        public String getItemName() {
            return ItemName;
        }

        public void setItemName(String itemName) {
            ItemName = itemName;
        }
    }
}
