/*
 * Holds two lists, one of house records and one of service items, inside a single wrapper reached
 * through getDto. Callers read getDto().getHouse() or getDto().getMaintains(). The wrapper and
 * both lists stay null until their setters fill them, so each read must allow for null.
 */
package com.galnelio.assets.personalcenter.repair;

import java.util.List;

public class HouseNoListBean {

    private Dto dto;

    public Dto getDto() {
        return dto;
    }

    public void setDto(Dto dto) {
        this.dto = dto;
    }

    /**
     * Dto, HouseNo and EquipmentBean are non-static inner classes. Each instance therefore carries
     * a reference to an enclosing HouseNoListBean, and code outside this class must create one as
     * outer.new Dto().
     */
    public class Dto{
        private List<HouseNo> house;
        private List<EquipmentBean> maintains;

        public List<HouseNo> getHouse() {
            return house;
        }

        public List<EquipmentBean> getMaintains() {
            return maintains;
        }

        public void setHouse(List<HouseNo> house) {
            this.house = house;
        }

        public void setMaintains(List<EquipmentBean> maintains) {
            this.maintains = maintains;
        }
    }

    public class HouseNo {
        /**
         * Boxed types let an id that was never set stay null instead of defaulting to zero.
         */
        private Long contractId;
        private Integer houseId;
        private String houseNo;

        public Long getContractId() {
            return contractId;
        }

        public Integer getHouseId() {
            return houseId;
        }

        public String getHouseNo() {
            return houseNo;
        }

        public void setContractId(Long contractId) {
            this.contractId = contractId;
        }

        public void setHouseId(Integer houseId) {
            this.houseId = houseId;
        }

        public void setHouseNo(String houseNo) {
            this.houseNo = houseNo;
        }
    }


    public class EquipmentBean {//服务项目
        private String AddTime;
        private Integer SeqId;
        private String ServiceName;

        public String getAddTime() {
            return AddTime;
        }

        public Integer getSeqId() {
            return SeqId;
        }

        public String getServiceName() {
            return ServiceName;
        }

        public void setAddTime(String addTime) {
            AddTime = addTime;
        }

        public void setSeqId(Integer seqId) {
            SeqId = seqId;
        }

        public void setServiceName(String serviceName) {
            ServiceName = serviceName;
        }
    }

}
