/*
 * Wraps the list of per-area rental rows. getStatistic returns the stored reference, which stays
 * null until setStatistic is called.
 */
package com.galnelio.assets.personalHouse.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 功能：获取个人出租住房情况的bean
 */

public class PersonalHouseRentSituationBean implements Serializable{
    private List<PersonalHouseRentBean> statistic;

    public List<PersonalHouseRentBean> getStatistic() {
        return statistic;
    }

    public void setStatistic(List<PersonalHouseRentBean> statistic) {
        this.statistic = statistic;
    }
}
